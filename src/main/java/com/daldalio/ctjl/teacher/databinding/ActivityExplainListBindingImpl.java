/*
 * Binds one view model to the explain-list layout, keeping which parts are stale as bits in
 * mDirtyFlags. The constructor locates the views through mapBindings, clears their tags and
 * invalidates everything. Setting the view model, or a change in one of its three observables
 * reported through onFieldChange, sets a bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads only the stale parts, moves its observable listeners to
 * the current objects and pushes the values into the status bar, the counter text and three click
 * handlers.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the activity_explain_list views from ExplainListViewModel: the upload status bar and
 * the record and local-video buttons.
 */
public class ActivityExplainListBindingImpl extends ActivityExplainListBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array that mapBindings fills for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottomControlLayout, 8);
    }
    /**
     * Root layout in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Status bar: its visibility follows taskStatusVisible and a click runs onUploadingClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows taskStatusText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows taskCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * A click on it runs onLocalVideoClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityExplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one past the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, matching ids 0 to 2 in onFieldChange; the
        // views in slots 4, 8, 7 and 6 go to fields of the base class.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the view, so the tag does not stay on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.addBtn.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with flag 4 alone; 0x10 lies inside every mask that
                // executeBindings tests (0x18, 0x19, 0x1a, 0x1c), so one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to ask, so pending work means only that some own flag bit is
        // set.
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
        // 21 is the id of explainListViewModel; any other id returns false so the caller knows
        // this binding does not hold it.
        if (21 == variableId) {
            setExplainListViewModel((com.daldalio.ctjl.teacher.ui.explain.ExplainListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then clears the click commands, sets visibility to 0 and
     * sets both texts to null.
     */
    public void setExplainListViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.ExplainListViewModel ExplainListViewModel) {
        this.mExplainListViewModel = ExplainListViewModel;
        synchronized(this) {
            // Flag 3 also lies inside every mask, so a new view model re-reads the commands and
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExplainListViewModelTaskStatusVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeExplainListViewModelTaskStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExplainListViewModelTaskCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExplainListViewModelTaskStatusVisible(androidx.databinding.ObservableInt ExplainListViewModelTaskStatusVisible, int fieldId) {
        // Field id 0 signals a change of the whole observable, which is what a set on an
        // ObservableInt reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplainListViewModelTaskStatusText(androidx.databinding.ObservableField<java.lang.String> ExplainListViewModelTaskStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplainListViewModelTaskCountText(androidx.databinding.ObservableField<java.lang.String> ExplainListViewModelTaskCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.explain.ExplainListViewModel explainListViewModel = mExplainListViewModel;
        androidx.databinding.ObservableInt explainListViewModelTaskStatusVisible = null;
        int explainListViewModelTaskStatusVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> explainListViewModelTaskStatusText = null;
        java.lang.String explainListViewModelTaskStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> explainListViewModelTaskCountText = null;
        java.lang.String explainListViewModelTaskCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand explainListViewModelOnUploadingClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand explainListViewModelOnRecordClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand explainListViewModelOnLocalVideoClicked = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The three commands are plain fields, not observables, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (explainListViewModel != null) {
                    // read explainListViewModel.onUploadingClicked
                    explainListViewModelOnUploadingClicked = explainListViewModel.onUploadingClicked;
                    // read explainListViewModel.onRecordClicked
                    explainListViewModelOnRecordClicked = explainListViewModel.onRecordClicked;
                    // read explainListViewModel.onLocalVideoClicked
                    explainListViewModelOnLocalVideoClicked = explainListViewModel.onLocalVideoClicked;
                }
            }
            // 0x19 is flag 0, 3 or 4. Example: a taskStatusVisible change sets only 0x1, so 0x1 &
            // 0x1a and 0x1 & 0x1c are 0 and only the visibility is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (explainListViewModel != null) {
                    // read explainListViewModel.taskStatusVisible
                    explainListViewModelTaskStatusVisible = explainListViewModel.taskStatusVisible;
                }
                // Moves listener slot 0 to the current observable, dropping the old view model's
                // one; with null it only drops the listener.
                updateRegistration(0, explainListViewModelTaskStatusVisible);
                if (explainListViewModelTaskStatusVisible != null) {
                    // read explainListViewModel.taskStatusVisible.get()
                    explainListViewModelTaskStatusVisibleGet = explainListViewModelTaskStatusVisible.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (explainListViewModel != null) {
                    // read explainListViewModel.taskStatusText
                    explainListViewModelTaskStatusText = explainListViewModel.taskStatusText;
                }
                updateRegistration(1, explainListViewModelTaskStatusText);
                if (explainListViewModelTaskStatusText != null) {
                    // read explainListViewModel.taskStatusText.get()
                    explainListViewModelTaskStatusTextGet = explainListViewModelTaskStatusText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (explainListViewModel != null) {
                    // read explainListViewModel.taskCountText
                    explainListViewModelTaskCountText = explainListViewModel.taskCountText;
                }
                updateRegistration(2, explainListViewModelTaskCountText);
                if (explainListViewModelTaskCountText != null) {
                    // read explainListViewModel.taskCountText.get()
                    explainListViewModelTaskCountTextGet = explainListViewModelTaskCountText.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, explainListViewModelOnUploadingClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addBtn, explainListViewModelOnRecordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, explainListViewModelOnLocalVideoClicked, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so taskStatusVisible must hold View.VISIBLE,
            // INVISIBLE or GONE; with no view model it is 0, which is VISIBLE.
            this.mboundView1.setVisibility(explainListViewModelTaskStatusVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This adapter leaves the view alone when the new text equals the shown text, so
            // repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, explainListViewModelTaskStatusTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, explainListViewModelTaskCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explainListViewModel.taskStatusVisible
        flag 1 (0x2L): explainListViewModel.taskStatusText
        flag 2 (0x4L): explainListViewModel.taskCountText
        flag 3 (0x8L): explainListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
