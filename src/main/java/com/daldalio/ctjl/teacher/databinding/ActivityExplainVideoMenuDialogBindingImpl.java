/*
 * Binds the menu dialog layout to its view model through dirty flags. The setter and the
 * contentVisible listener each set a bit, and requestRebind schedules a pass. executeBindings then
 * snapshots and clears the bits and rereads only the values those bits cover. Bit 0x1 comes from a
 * contentVisible change, 0x2 from a new view model, and 0x4 from invalidateAll. The click commands
 * are rebound only for 0x2 or 0x4, the panel visibility for any bit, and the ObservableInt
 * registration is refreshed on every such pass, so the listener follows the current view model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the activity_explain_video_menu_dialog views from ExplainVideoMenuDialogViewModel: the
 * menu panel visibility and the four menu commands.
 */
public class ActivityExplainVideoMenuDialogBindingImpl extends ActivityExplainVideoMenuDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts, and all six views are located
        // through their layout tags rather than by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityExplainVideoMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one past the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExplainVideoMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for contentVisible; onFieldChange and
        // updateRegistration both refer to that same index.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view has been captured, since mapBindings located the view
        // by that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces the all-ones start value.
                // executeBindings treats it as matching both the command mask 0x6 and the
                // visibility mask 0x7, so every view is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags, and again after any
            // setter call or contentVisible change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false and leaves the binding untouched. A
        // value of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setExplainVideoMenuDialogViewModel((com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExplainVideoMenuDialogViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogViewModel ExplainVideoMenuDialogViewModel) {
        this.mExplainVideoMenuDialogViewModel = ExplainVideoMenuDialogViewModel;
        synchronized(this) {
            // 0x2 is set even when the same model is passed again, so commands and visibility are
            // reread on the next pass. The notify lets observers of property 23 react.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExplainVideoMenuDialogViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExplainVideoMenuDialogViewModelContentVisible(androidx.databinding.ObservableInt ExplainVideoMenuDialogViewModelContentVisible, int fieldId) {
        // fieldId 0 sets 0x1, and returning true tells the base class that a rebind is needed. Any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogViewModel explainVideoMenuDialogViewModel = mExplainVideoMenuDialogViewModel;
        androidx.databinding.ObservableInt explainVideoMenuDialogViewModelContentVisible = null;
        int explainVideoMenuDialogViewModelContentVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand explainVideoMenuDialogViewModelOnCloseClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand explainVideoMenuDialogViewModelOnExplainVideoSelectClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand explainVideoMenuDialogViewModelOnRecordExplainClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand explainVideoMenuDialogViewModelOnAlbumSelectClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: only contentVisible changed, so dirtyFlags is 0x1. Then 0x1 & 0x6 is 0, so
            // the four commands are neither read nor rebound, while 0x1 & 0x7 is nonzero, so the
            // visibility is read again.
            if ((dirtyFlags & 0x6L) != 0) {
                if (explainVideoMenuDialogViewModel != null) {
                    // read explainVideoMenuDialogViewModel.onCloseClicked
                    explainVideoMenuDialogViewModelOnCloseClicked = explainVideoMenuDialogViewModel.onCloseClicked;
                    // read explainVideoMenuDialogViewModel.onExplainVideoSelectClicked
                    explainVideoMenuDialogViewModelOnExplainVideoSelectClicked = explainVideoMenuDialogViewModel.onExplainVideoSelectClicked;
                    // read explainVideoMenuDialogViewModel.onRecordExplainClicked
                    explainVideoMenuDialogViewModelOnRecordExplainClicked = explainVideoMenuDialogViewModel.onRecordExplainClicked;
                    // read explainVideoMenuDialogViewModel.onAlbumSelectClicked
                    explainVideoMenuDialogViewModelOnAlbumSelectClicked = explainVideoMenuDialogViewModel.onAlbumSelectClicked;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (explainVideoMenuDialogViewModel != null) {
                    // read explainVideoMenuDialogViewModel.contentVisible
                    explainVideoMenuDialogViewModelContentVisible = explainVideoMenuDialogViewModel.contentVisible;
                }
                // Registering the current ObservableInt in slot 0 moves the listener onto a new
                // model's field; with a null model, null is passed, so no field stays observed.
                updateRegistration(0, explainVideoMenuDialogViewModelContentVisible);
                // With no model or no contentVisible, the value stays 0, which is View.VISIBLE, so
                // the panel is shown.
                if (explainVideoMenuDialogViewModelContentVisible != null) {
                    // read explainVideoMenuDialogViewModel.contentVisible.get()
                    explainVideoMenuDialogViewModelContentVisibleGet = explainVideoMenuDialogViewModelContentVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root frame and mboundView5 share onCloseClicked. With a null model, every view
            // here receives a null command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, explainVideoMenuDialogViewModelOnCloseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, explainVideoMenuDialogViewModelOnExplainVideoSelectClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, explainVideoMenuDialogViewModelOnRecordExplainClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, explainVideoMenuDialogViewModelOnAlbumSelectClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, explainVideoMenuDialogViewModelOnCloseClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so contentVisible must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(explainVideoMenuDialogViewModelContentVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explainVideoMenuDialogViewModel.contentVisible
        flag 1 (0x2L): explainVideoMenuDialogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
