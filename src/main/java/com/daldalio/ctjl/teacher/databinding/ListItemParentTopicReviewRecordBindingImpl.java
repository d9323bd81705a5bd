/*
 * Binds one review-record row to a ParentTopicReviewRecordItemViewModel: three texts (day, status
 * and times), the visibility of a top and a bottom line view, and an image that switches between
 * two circle drawables on a boolean. The model is observed under local id 0 and each of its six
 * observable fields under ids 1 to 6. A change sets the matching bit in mDirtyFlags and schedules
 * a rebind. executeBindings takes and clears the bits under the lock, re-reads only the affected
 * fields, picks the drawable from the boolean and writes each view property whose mask matched.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemParentTopicReviewRecordBindingImpl extends ListItemParentTopicReviewRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * container is the only view found by id; it lands in slot 7 and is the one view whose tag the
     * constructor leaves alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemParentTopicReviewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping: 0 root FrameLayout, 1 currentImageView, 2 topLine, 3 bottomLine, 4 statusText,
     * 5 dayText, 6 timesText, 7 container. The 7 passed to super is the count of local observable
     * ids, 0 to 6.
     */
    private ListItemParentTopicReviewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.bottomLine.setTag(null);
        this.currentImageView.setTag(null);
        this.dayText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.timesText.setTag(null);
        this.topLine.setTag(null);
        // invalidateAll comes after every view field is set, because the first pass it schedules
        // writes to them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x80 alone. Every mask in executeBindings includes 0x80, so
     * all six view properties are rewritten. Example: 0x80 masked with 0x83, 0x85, 0x89, 0x91,
     * 0xa1 and 0xc1 is non-zero each time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 32 and routes it to setItemViewModel; other ids return false, and a value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Here the model is local id 0 with bit 0x1. Registering the new model drops the listener on
     * the old one. Bit 0x1 is part of every group mask, so all six fields are re-read and their
     * listeners moved to the new model's observables.
     */
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordItemViewModel ItemViewModel) {
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Returns true only when a handler set a bit; ids outside 0 to 6 return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelTopLineVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelTaskIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelTaskDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelBottomLineVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModelCurrentMarkBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemViewModelTaskStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below sets its bit only for fieldId 0, the whole-value change id; other
     * property ids return false.
     */
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTopLineVisible(androidx.databinding.ObservableInt ItemViewModelTopLineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTaskIndexText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTaskIndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTaskDateText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTaskDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelBottomLineVisible(androidx.databinding.ObservableInt ItemViewModelBottomLineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCurrentMarkBoolean(androidx.databinding.ObservableBoolean ItemViewModelCurrentMarkBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTaskStatusText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTaskStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock lets a change arriving mid-pass set a fresh
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelTopLineVisibleGet = 0;
        boolean itemViewModelCurrentMarkBooleanGet = false;
        java.lang.String itemViewModelTaskIndexTextGet = null;
        androidx.databinding.ObservableInt itemViewModelBottomLineVisible = null;
        com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelTopLineVisible = null;
        int itemViewModelBottomLineVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTaskIndexText = null;
        java.lang.String itemViewModelTaskStatusTextGet = null;
        // Holds the drawable chosen from currentMarkBoolean. It stays null unless the 0xa1 group
        // runs, and it is only applied under that same mask.
        android.graphics.drawable.Drawable BooleanCurrentMarkImageViewAndroidDrawableIcCircleThemeThickCurrentMarkImageViewAndroidDrawableIcCircleGrayThick = null;
        java.lang.String itemViewModelTaskDateTextGet = null;
        androidx.databinding.ObservableBoolean itemViewModelCurrentMarkBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTaskStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTaskDateText = null;

        // 0xff covers bits 0 to 7, and each group mask is one field's bit plus 0x1 for the model
        // and 0x80 for invalidateAll. Example: only taskDateText changed, so the flags are 0x8.
        // Then 0x8 & 0x89 is non-zero, so dayText is re-read and written, while every other mask
        // gives zero.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.topLineVisible
                        itemViewModelTopLineVisible = itemViewModel.topLineVisible;
                    }
                    updateRegistration(1, itemViewModelTopLineVisible);


                    // With a null model or field the int stays 0, which is View.VISIBLE, so
                    // topLine is shown.
                    if (itemViewModelTopLineVisible != null) {
                        // read itemViewModel.topLineVisible.get()
                        itemViewModelTopLineVisibleGet = itemViewModelTopLineVisible.get();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.taskIndexText
                        itemViewModelTaskIndexText = itemViewModel.taskIndexText;
                    }
                    updateRegistration(2, itemViewModelTaskIndexText);


                    if (itemViewModelTaskIndexText != null) {
                        // read itemViewModel.taskIndexText.get()
                        itemViewModelTaskIndexTextGet = itemViewModelTaskIndexText.get();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.taskDateText
                        itemViewModelTaskDateText = itemViewModel.taskDateText;
                    }
                    updateRegistration(3, itemViewModelTaskDateText);


                    if (itemViewModelTaskDateText != null) {
                        // read itemViewModel.taskDateText.get()
                        itemViewModelTaskDateTextGet = itemViewModelTaskDateText.get();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.bottomLineVisible
                        itemViewModelBottomLineVisible = itemViewModel.bottomLineVisible;
                    }
                    updateRegistration(4, itemViewModelBottomLineVisible);


                    // As with topLine, a null model or field leaves 0, so bottomLine is visible.
                    if (itemViewModelBottomLineVisible != null) {
                        // read itemViewModel.bottomLineVisible.get()
                        itemViewModelBottomLineVisibleGet = itemViewModelBottomLineVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.currentMarkBoolean
                        itemViewModelCurrentMarkBoolean = itemViewModel.currentMarkBoolean;
                    }
                    updateRegistration(5, itemViewModelCurrentMarkBoolean);


                    // A null model or field leaves the boolean false, which selects the gray
                    // drawable.
                    if (itemViewModelCurrentMarkBoolean != null) {
                        // read itemViewModel.currentMarkBoolean.get()
                        itemViewModelCurrentMarkBooleanGet = itemViewModelCurrentMarkBoolean.get();
                    }
                // Records the drawable choice in bit 0x200 when true or 0x100 when false, on the
                // local copy only; mDirtyFlags is not changed.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(itemViewModelCurrentMarkBooleanGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read itemViewModel.currentMarkBoolean ? @drawable/ic_circle_theme_thick : @drawable/ic_circle_gray_thick
                    BooleanCurrentMarkImageViewAndroidDrawableIcCircleThemeThickCurrentMarkImageViewAndroidDrawableIcCircleGrayThick = ((itemViewModelCurrentMarkBooleanGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(currentImageView.getContext(), R.drawable.ic_circle_theme_thick)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(currentImageView.getContext(), R.drawable.ic_circle_gray_thick)));
            }
            // The mask 0xc1 is taskStatusText's bit 0x40 plus the model and invalidateAll bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.taskStatusText
                        itemViewModelTaskStatusText = itemViewModel.taskStatusText;
                    }
                    updateRegistration(6, itemViewModelTaskStatusText);


                    if (itemViewModelTaskStatusText != null) {
                        // read itemViewModel.taskStatusText.get()
                        itemViewModelTaskStatusTextGet = itemViewModelTaskStatusText.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a local left at its default in a skipped
        // group is never pushed to its view.
        if ((dirtyFlags & 0x91L) != 0) {

            // The model's int goes to setVisibility as it is, with no mapping.
            this.bottomLine.setVisibility(itemViewModelBottomLineVisibleGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.currentImageView, BooleanCurrentMarkImageViewAndroidDrawableIcCircleThemeThickCurrentMarkImageViewAndroidDrawableIcCircleGrayThick);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, itemViewModelTaskDateTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemViewModelTaskStatusTextGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesText, itemViewModelTaskIndexTextGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.topLine.setVisibility(itemViewModelTopLineVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.topLineVisible
        flag 2 (0x4L): itemViewModel.taskIndexText
        flag 3 (0x8L): itemViewModel.taskDateText
        flag 4 (0x10L): itemViewModel.bottomLineVisible
        flag 5 (0x20L): itemViewModel.currentMarkBoolean
        flag 6 (0x40L): itemViewModel.taskStatusText
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): itemViewModel.currentMarkBoolean is false (@drawable/ic_circle_gray_thick)
        flag 9 (0x200L): itemViewModel.currentMarkBoolean is true (@drawable/ic_circle_theme_thick)
    flag mapping end*/
}
