/*
 * Keeps one audio list row in step with a MediaAudioItemViewModel. setItemViewModel and the change
 * callbacks of the model's observable fields each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-registers listeners on whatever observables
 * the current model holds, reads their values and pushes them to the delete icon, play button,
 * seek bar and two time labels. Each view is written only when a bit it depends on is set, and the
 * invalidateAll bit (0x40) selects every write. mDirtyFlags is the shared state, and every access
 * to it is guarded by synchronized(this).
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Concrete binding for the audio row: bit 0x4 stands for the model as a whole and is folded into
 * every field mask, so replacing the model refreshes every view.
 */
public class ListItemMediaAudioBindingImpl extends ListItemMediaAudioBinding {

    /**
     * No included layouts, so mapBindings only has tagged views and the id table below to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The audio container is found by its id and placed in slot 6 of the bindings array, which
        // the constructor hands to the superclass as the LinearLayout.
        sViewsWithIds.put(R.id.audioContainer, 6);
    }
    /**
     * Views reachable only through their slot in bindings: slot 1 is the play button, whose click
     * and image are bound; slot 2 shows the progress time; slot 3 is the seek bar; slot 4 shows
     * the total time.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.NoTouchSeekBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemMediaAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 5 come from the layout's binding tags
        // and slot 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMediaAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, matching cases 0 to 5 of onFieldChange; the casts
        // give the superclass its views from slots 6, 0 and 5.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags used to locate the views, so the row's views carry no leftover tag
        // values.
        this.container.setTag(null);
        this.deleteIcon.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.daldalio.ctjl.teacher.widget.NoTouchSeekBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before a model is set;
        // with no model, the views get 0 and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32, the id also used in notifyPropertyChanged, is accepted; any other
        // id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel ItemViewModel) {
        // Moves listener slot 2 from the previous model to this one; passing null just drops it.
        updateRegistration(2, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 is in every field mask, so a new model refreshes all five observables and
            // both click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which handler applies; unknown slots report no change and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelAudioProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelDeleteVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel) object, fieldId);
            case 3 :
                return onChangeItemViewModelPlayIconResId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelTotalTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelProgressTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelAudioProgress(androidx.databinding.ObservableInt ItemViewModelAudioProgress, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the bit; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDeleteVisible(androidx.databinding.ObservableInt ItemViewModelDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel ItemViewModel, int fieldId) {
        // A notification from the model under any id other than 0 is ignored here, so only a
        // whole-object change refreshes the row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelPlayIconResId(androidx.databinding.ObservableInt ItemViewModelPlayIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTotalTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTotalTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelProgressTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelProgressTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelAudioProgress = 0;
        com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelProgressTimeText = null;
        java.lang.String itemViewModelProgressTimeTextGet = null;
        int itemViewModelDeleteVisible = 0;
        androidx.databinding.ObservableInt itemViewModelAudioProgress1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTotalTimeText = null;
        java.lang.String itemViewModelTotalTimeTextGet = null;
        int itemViewModelPlayIconResId = 0;

        // 0x7f is all seven bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 = 0x40 | 0x04 | 0x01, so progress is reread on invalidateAll, on a new model,
            // or when audioProgress itself changes.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read itemViewModel != null ? itemViewModel.audioProgress : null
                    itemViewModelAudioProgress1 = (itemViewModel != null) ? itemViewModel.audioProgress : null;
                    // Registering again on every pass makes the listener follow the observable the
                    // current model holds, and passing null removes it.
                    updateRegistration(0, itemViewModelAudioProgress1);


                    if (itemViewModelAudioProgress1 != null) {
                        // read itemViewModel.audioProgress.get()
                        itemViewModelAudioProgress = itemViewModelAudioProgress1.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    // read itemViewModel != null ? itemViewModel.deleteVisible : null
                    androidx.databinding.ObservableInt itemViewModelDeleteVisible1 = (itemViewModel != null) ? itemViewModel.deleteVisible : null;
                    updateRegistration(1, itemViewModelDeleteVisible1);


                    if (itemViewModelDeleteVisible1 != null) {
                        // read itemViewModel.deleteVisible.get()
                        itemViewModelDeleteVisible = itemViewModelDeleteVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read itemViewModel != null ? itemViewModel.playIconResId : null
                    androidx.databinding.ObservableInt itemViewModelPlayIconResId1 = (itemViewModel != null) ? itemViewModel.playIconResId : null;
                    updateRegistration(3, itemViewModelPlayIconResId1);


                    if (itemViewModelPlayIconResId1 != null) {
                        // read itemViewModel.playIconResId.get()
                        itemViewModelPlayIconResId = itemViewModelPlayIconResId1.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read itemViewModel != null ? itemViewModel.totalTimeText : null
                    itemViewModelTotalTimeText = (itemViewModel != null) ? itemViewModel.totalTimeText : null;
                    updateRegistration(4, itemViewModelTotalTimeText);


                    if (itemViewModelTotalTimeText != null) {
                        // read itemViewModel.totalTimeText.get()
                        itemViewModelTotalTimeTextGet = itemViewModelTotalTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read itemViewModel != null ? itemViewModel.progressTimeText : null
                    itemViewModelProgressTimeText = (itemViewModel != null) ? itemViewModel.progressTimeText : null;
                    updateRegistration(5, itemViewModelProgressTimeText);


                    if (itemViewModelProgressTimeText != null) {
                        // read itemViewModel.progressTimeText.get()
                        itemViewModelProgressTimeTextGet = itemViewModelProgressTimeText.get();
                    }
            }
        }

        // With no model the value stays 0, which is View.VISIBLE, so the delete icon shows by
        // default.
        if ((dirtyFlags & 0x46L) != 0) {

            this.deleteIcon.setVisibility(itemViewModelDeleteVisible);
        }
        // 0x44 leaves out every field bit, so click commands are set again only on invalidateAll
        // or when the model is replaced.
        if ((dirtyFlags & 0x44L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, (com.daldalio.common.mvvm.binding.command.BindingCommand)(itemViewModel != null ? itemViewModel.onDeleteBtnClicked : null), false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (com.daldalio.common.mvvm.binding.command.BindingCommand)(itemViewModel != null ? itemViewModel.onPlayBtnClicked : null), false);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The play icon is chosen by the resource id read from playIconResId, which is 0 when
            // the model or the field is missing.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.mboundView1, null, itemViewModelPlayIconResId, 0, 0);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The seek bar gets audioProgress, or 0 with no model.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView3, itemViewModelAudioProgress);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Progress time goes to slot 2 and total time to slot 4; a missing field yields null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelProgressTimeTextGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelTotalTimeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.audioProgress
        flag 1 (0x2L): itemViewModel.deleteVisible
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): itemViewModel.playIconResId
        flag 4 (0x10L): itemViewModel.totalTimeText
        flag 5 (0x20L): itemViewModel.progressTimeText
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
