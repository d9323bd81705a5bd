/*
 * Binds a draft-video list row to an ExplainVideoDraftItemViewModel. Five text views receive the
 * title, duration, time, unionTopicText and unionChangeText, and questionLayout's visibility
 * follows an observable int. Setting the model, or a change from the model or any of its six
 * observable fields, ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, rereads only the fields whose mask is hit, re-points the
 * listeners at the current observables, and then writes the views. Each field mask combines that
 * field's bit with the model bit 0x1 and the invalidate-all bit 0x80.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemExplainVideoDraftBindingImpl extends ListItemExplainVideoDraftBinding  {

    /**
     * sIncludes is null, so no included layout is resolved. sViewsWithIds puts six views looked up
     * by resource id into fixed slots 7 to 12: the thumbnail, the divider, the bottom view, and
     * the upload, edit and delete views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbImageView, 7);
        sViewsWithIds.put(R.id.dividerLine, 8);
        sViewsWithIds.put(R.id.bottomView, 9);
        sViewsWithIds.put(R.id.uploadView, 10);
        sViewsWithIds.put(R.id.editView, 11);
        sViewsWithIds.put(R.id.deleteView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView durationView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView unionTopicView;

    public ListItemExplainVideoDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots. Slot 0 is the root layout. Slots 1 to 6 hold the views tied to
        // expressions: duration, title, time, questionLayout, unionTopic and changeUnion. Slots 7
        // to 12 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemExplainVideoDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of registration slots, matching the seven cases in onFieldChange.
        // The base class receives its nine public views from slots 9, 6, 12, 8, 11, 4, 7, 2 and
        // 10, in its parameter order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Only views from slots 0 to 6 have their lookup tags cleared; the id-mapped views in
        // slots 7 to 12 keep theirs.
        this.changeUnionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationView = (android.widget.TextView) bindings[1];
        this.durationView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.unionTopicView = (android.widget.TextView) bindings[5];
        this.unionTopicView.setTag(null);
        this.questionLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with the single bit 0x80, which every
        // read and write mask contains, so the first pass fills all six bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending field bits, since 0x80 alone
                // already matches every mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is handled; other ids return false, and an object of another type fails the
        // cast with ClassCastException.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftItemViewModel ItemViewModel) {
        // Here the model uses registration slot 0 and bit 0x1, whereas the select row uses slot 1
        // and bit 0x2, so logic copied between the two needs both numbers changed. The listener
        // moves from the old model to the new one, or is dropped for null.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings: 1
        // titleText, 2 unionTopicVisible (an ObservableInt), 3 durationText, 4 unionChangeText, 5
        // timeText, 6 unionTopicText. Changing only one side routes events to the wrong handler
        // and cast.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelUnionTopicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelUnionChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelUnionTopicText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftItemViewModel ItemViewModel, int fieldId) {
        // A field-id-0 change on the model itself sets 0x1, which every mask contains, so all six
        // fields are reread; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnionTopicVisible(androidx.databinding.ObservableInt ItemViewModelUnionTopicVisible, int fieldId) {
        // Worked example: a change to unionTopicVisible sets 0x4. Only mask 0x85 matches it (0x4 &
        // 0x85 = 0x4, while 0x4 & 0x83 = 0), so only questionLayout's visibility is reread and
        // set.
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
    private boolean onChangeItemViewModelUnionChangeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelUnionChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnionTopicText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelUnionTopicText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set by changes during this pass stay pending
        // for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelUnionChangeText = null;
        java.lang.String itemViewModelTitleTextGet = null;
        java.lang.String itemViewModelUnionTopicTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDurationText = null;
        java.lang.String itemViewModelUnionChangeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
        java.lang.String itemViewModelDurationTextGet = null;
        int itemViewModelUnionTopicVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelUnionTopicText = null;
        java.lang.String itemViewModelTimeTextGet = null;
        androidx.databinding.ObservableInt itemViewModelUnionTopicVisible = null;

        // 0xff covers all eight flag bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {



                // read itemViewModel
                itemViewModel = mItemViewModel;


                if ((dirtyFlags & 0x83L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.titleText
                            itemViewModelTitleText = itemViewModel.titleText;
                        }
                        updateRegistration(1, itemViewModelTitleText);


                        if (itemViewModelTitleText != null) {
                            // read itemViewModel.titleText.get()
                            itemViewModelTitleTextGet = itemViewModelTitleText.get();
                        }
                }
                // If the model or unionTopicVisible is null, the int stays 0; setVisibility treats
                // 0 as View.VISIBLE, so questionLayout is shown rather than hidden.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.unionTopicVisible
                            itemViewModelUnionTopicVisible = itemViewModel.unionTopicVisible;
                        }
                        updateRegistration(2, itemViewModelUnionTopicVisible);


                        if (itemViewModelUnionTopicVisible != null) {
                            // read itemViewModel.unionTopicVisible.get()
                            itemViewModelUnionTopicVisibleGet = itemViewModelUnionTopicVisible.get();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {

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
                if ((dirtyFlags & 0x91L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.unionChangeText
                            itemViewModelUnionChangeText = itemViewModel.unionChangeText;
                        }
                        updateRegistration(4, itemViewModelUnionChangeText);


                        if (itemViewModelUnionChangeText != null) {
                            // read itemViewModel.unionChangeText.get()
                            itemViewModelUnionChangeTextGet = itemViewModelUnionChangeText.get();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.timeText
                            itemViewModelTimeText = itemViewModel.timeText;
                        }
                        updateRegistration(5, itemViewModelTimeText);


                        if (itemViewModelTimeText != null) {
                            // read itemViewModel.timeText.get()
                            itemViewModelTimeTextGet = itemViewModelTimeText.get();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.unionTopicText
                            itemViewModelUnionTopicText = itemViewModel.unionTopicText;
                        }
                        updateRegistration(6, itemViewModelUnionTopicText);


                        if (itemViewModelUnionTopicText != null) {
                            // read itemViewModel.unionTopicText.get()
                            itemViewModelUnionTopicTextGet = itemViewModelUnionTopicText.get();
                        }
                }
        }
        // Each write reuses its read mask, so a view is set only from a value read in this pass; a
        // null model gives null text.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeUnionView, itemViewModelUnionChangeTextGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, itemViewModelDurationTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unionTopicView, itemViewModelUnionTopicTextGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The int is passed straight to setVisibility, so the observable is expected to hold a
            // View visibility constant.
            this.questionLayout.setVisibility(itemViewModelUnionTopicVisibleGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleTextGet);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.titleText
        flag 2 (0x4L): itemViewModel.unionTopicVisible
        flag 3 (0x8L): itemViewModel.durationText
        flag 4 (0x10L): itemViewModel.unionChangeText
        flag 5 (0x20L): itemViewModel.timeText
        flag 6 (0x40L): itemViewModel.unionTopicText
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
