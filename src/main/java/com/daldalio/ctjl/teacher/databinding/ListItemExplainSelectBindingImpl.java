/*
 * Binds one list row to an ExplainVideoSelectItemViewModel, copying its thumbnail URL, title,
 * duration and time strings into the row's image and text views. Setting the model, or a change
 * reported by the model or one of its four observable fields, ORs one bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose mask they hit. Each view mask also contains the model bit 0x2 and the
 * invalidate-all bit 0x20, so replacing the model or invalidating refreshes all four views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemExplainSelectBindingImpl extends ListItemExplainSelectBinding  {

    /**
     * sIncludes stays null, so mapBindings resolves no included layouts; sViewsWithIds sends
     * checkImageView, found by resource id, to slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView durationView;
    @NonNull
    private final android.widget.TextView timeView;

    public ListItemExplainSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array: slot 0 is the root layout, slots 1 to 4 are the
        // views tied to expressions, and slot 5 is the id-mapped check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemExplainSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of registration slots, one per case in onFieldChange; bindings 5, 1
        // and 3 become the base class's check image, thumbnail and title views.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each bound view's tag drops the lookup marker that mapBindings used.
        this.rootLayout.setTag(null);
        this.durationView = (android.widget.TextView) bindings[2];
        this.durationView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.thumbImageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll narrows
        // it to 0x20, which every view mask contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops pending field bits, since 0x20 alone already
                // matches all four view masks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; other ids return false, and an object of the wrong type
        // fails the cast with ClassCastException.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectItemViewModel ItemViewModel) {
        // Registration slot 1 moves the change listener from the old model to the new one, or
        // drops it for null. Bit 0x2 is in all four masks, so the next pass rereads every field of
        // the new model.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches the type
        // registered there; returning true makes a rebind pending, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelThumbUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelThumbUrl, int fieldId) {
        // Only field id 0 counts. For example, a thumbUrl change sets 0x1, which only mask 0x23
        // matches, so only the thumbnail is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectItemViewModel ItemViewModel, int fieldId) {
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
    private boolean onChangeItemViewModelDurationText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDurationText, int fieldId) {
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
        // Copying and clearing under the lock means that changes arriving during this pass set
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelThumbUrl = null;
        java.lang.String itemViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDurationText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
        java.lang.String itemViewModelDurationTextGet = null;
        java.lang.String itemViewModelThumbUrlGet = null;
        java.lang.String itemViewModelTimeTextGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // read itemViewModel
                itemViewModel = mItemViewModel;


                // Mask 0x23 is thumbUrl, model and invalidate-all. With a title-only change (0x4),
                // 0x4 & 0x23 is 0, so this block is skipped. updateRegistration re-points slot 0
                // at the current model's thumbUrl, and with a null model it unregisters and the
                // URL stays null.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.thumbUrl
                            itemViewModelThumbUrl = itemViewModel.thumbUrl;
                        }
                        updateRegistration(0, itemViewModelThumbUrl);


                        if (itemViewModelThumbUrl != null) {
                            // read itemViewModel.thumbUrl.get()
                            itemViewModelThumbUrlGet = itemViewModelThumbUrl.get();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.titleText
                            itemViewModelTitleText = itemViewModel.titleText;
                        }
                        updateRegistration(2, itemViewModelTitleText);


                        if (itemViewModelTitleText != null) {
                            // read itemViewModel.titleText.get()
                            itemViewModelTitleTextGet = itemViewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.durationText
                            itemViewModelDurationText = itemViewModel.durationText;
                        }
                        updateRegistration(3, itemViewModelDurationText);


                        if (itemViewModelDurationText != null) {
                            // read itemViewModel.durationText.get()
                            itemViewModelDurationTextGet = itemViewModelDurationText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.timeText
                            itemViewModelTimeText = itemViewModel.timeText;
                        }
                        updateRegistration(4, itemViewModelTimeText);


                        if (itemViewModelTimeText != null) {
                            // read itemViewModel.timeText.get()
                            itemViewModelTimeTextGet = itemViewModelTimeText.get();
                        }
                }
        }
        // Each write uses the same mask as its read, so a view is set only from a value read in
        // this pass; with a null model the text views receive null.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, itemViewModelDurationTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.thumbImageView, itemViewModelThumbUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleTextGet);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.thumbUrl
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.titleText
        flag 3 (0x8L): itemViewModel.durationText
        flag 4 (0x10L): itemViewModel.timeText
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
