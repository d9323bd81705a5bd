/*
 * Binds one notification-record list row to a NotificationRecordItemViewModel, using a bitmask to
 * re-apply only the views whose inputs changed. Setting the view model, or a change in any of its
 * four observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of the mask and clears it. It re-registers listeners on the observables it reads and
 * pushes text or visibility into the matching views. Every read and write of the mask happens
 * inside synchronized(this), so a change that arrives during a pass still sets a bit for the next
 * pass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemNotificationRecordBindingImpl extends ListItemNotificationRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because this row has no included layouts and no views found by id
        // alone, so mapBindings fills the array only from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.ImageView detailIcon;

    public ListItemNotificationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views into an array indexed by each view's binding tag, and
        // the private constructor reads indices 0 to 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 sizes the observable slots 0 to 4 that updateRegistration and onFieldChange
        // use. Array positions 3, 5, 4 and 2 go to contentText, detailLabel, dividerLine and
        // titleText, in the superclass constructor's order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.contentText.setTag(null);
        this.detailLabel.setTag(null);
        this.dividerLine.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.detailIcon = (android.widget.ImageView) bindings[6];
        this.detailIcon.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which has no source but is part of every mask in executeBindings
                // (0x23, 0x26, 0x2a, 0x32), so it forces all four updates. A plain assignment is
                // enough because it already covers all other bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This row has no child bindings, so pending work means only that some dirty bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the same id passed to notifyPropertyChanged below. Any other id returns false
        // and changes nothing, and an object of the wrong type fails the cast.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.notification.NotificationRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.notification.NotificationRecordItemViewModel ItemViewModel) {
        // Slot 1 watches the view model itself, so its own change notifications reach
        // onChangeItemViewModel. Registering a new object replaces the previous listener.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every update mask, so a new view model makes all four fields be
            // read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Each handler sets that
        // slot's bit, and returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.notification.NotificationRecordItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelDetailVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelContentText, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField and ObservableInt report,
        // marks the text dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.notification.NotificationRecordItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) counts here. The displayed values come from
        // the nested observables, which have their own slots.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDetailVisible(androidx.databinding.ObservableInt ItemViewModelDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared inside the same lock that reads it, so a change arriving while
            // this method runs sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelContentText2 = null;
        com.daldalio.ctjl.teacher.ui.notification.NotificationRecordItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelTitleText2 = null;
        java.lang.String itemViewModelTimeTextGet = null;
        int itemViewModelDetailVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
        androidx.databinding.ObservableInt itemViewModelDetailVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelContentText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;

        // 0x3f covers all six flags. If none is set, nothing is read and the view checks below
        // also fail.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is contentText (0x1), view model (0x2) and invalidate (0x20). For example, if
            // only titleText changed, dirtyFlags is 0x4: 0x4 & 0x23 is 0, so contentText is
            // skipped, while 0x4 & 0x26 is 0x4, so titleText is read.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read itemViewModel.contentText
                    itemViewModelContentText = (itemViewModel != null) ? itemViewModel.contentText : null;
                    // Re-registering slot 0 moves the listener to the current observable, or drops
                    // it when the view model or field is null.
                    updateRegistration(0, itemViewModelContentText);


                    // With no view model or no field, the text stays null and the TextView is
                    // given null.
                    if (itemViewModelContentText != null) {
                        // read itemViewModel.contentText.get()
                        itemViewModelContentText2 = itemViewModelContentText.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    // read itemViewModel.titleText
                    itemViewModelTitleText = (itemViewModel != null) ? itemViewModel.titleText : null;
                    updateRegistration(2, itemViewModelTitleText);


                    if (itemViewModelTitleText != null) {
                        // read itemViewModel.titleText.get()
                        itemViewModelTitleText2 = itemViewModelTitleText.get();
                    }
            }
            // When the view model or the field is null, the value stays 0, which is View.VISIBLE,
            // so the detail views are shown.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read itemViewModel.detailVisible
                    itemViewModelDetailVisible = (itemViewModel != null) ? itemViewModel.detailVisible : null;
                    updateRegistration(3, itemViewModelDetailVisible);


                    if (itemViewModelDetailVisible != null) {
                        // read itemViewModel.detailVisible.get()
                        itemViewModelDetailVisibleGet = itemViewModelDetailVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read itemViewModel.timeText
                    itemViewModelTimeText = (itemViewModel != null) ? itemViewModel.timeText : null;
                    updateRegistration(4, itemViewModelTimeText);


                    if (itemViewModelTimeText != null) {
                        // read itemViewModel.timeText.get()
                        itemViewModelTimeTextGet = itemViewModelTimeText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemViewModelContentText2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // One int drives the label, the divider and the icon together, so it must be a View
            // visibility constant.
            this.detailLabel.setVisibility(itemViewModelDetailVisibleGet);
            this.dividerLine.setVisibility(itemViewModelDetailVisibleGet);
            this.detailIcon.setVisibility(itemViewModelDetailVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.contentText
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.titleText
        flag 3 (0x8L): itemViewModel.detailVisible
        flag 4 (0x10L): itemViewModel.timeText
        flag 5 (0x20L): null
    flag mapping end*/
}
