/*
 * Keeps the parent child topic book screen in step with its view model: six views get click
 * commands, and the statistics menu, cancel-edit text and bottom control bar take their visibility
 * from three ObservableInt fields. Setting the view model or a change in one of those observables
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears the
 * flags and updates only the views whose bits are set. The bits are 0x1 statistics menu, 0x2
 * cancel edit, 0x4 bottom control, 0x8 view model and 0x10 full invalidate.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;

public class ActivityParentChildTopicBookBindingImpl extends ActivityParentChildTopicBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take slots 8 to 10; slots 0 to 7 hold the root
        // and the tagged views.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.filterRecyclerView, 9);
        sViewsWithIds.put(R.id.webContainer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityParentChildTopicBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityParentChildTopicBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per ObservableInt: 0 statistics menu, 1 cancel edit, 2
        // bottom control.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tags used to locate the bound views, leaving the tags free for other use.
        this.backIcon.setTag(null);
        this.bottomControlLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.menuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set; every mask tested in executeBindings includes 0x10, so a
                // full invalidate refreshes every binding.
                mDirtyFlags = 0x10L;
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
        // Only variable id 51 is accepted; the setter below notifies listeners with the same id.
        if (51 == variableId) {
            setParentChildTopicBookViewModel((com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParentChildTopicBookViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookViewModel ParentChildTopicBookViewModel) {
        this.mParentChildTopicBookViewModel = ParentChildTopicBookViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read all six commands and all three observables
            // from the new model, and re-register the observables so the previous model's fields
            // stop driving the views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observable registered through updateRegistration reports
        // a change, with the slot it was registered in; returning true makes it request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeParentChildTopicBookViewModelStatisticsMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParentChildTopicBookViewModelCancelEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeParentChildTopicBookViewModelBottomControlVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentChildTopicBookViewModelStatisticsMenuVisible(androidx.databinding.ObservableInt ParentChildTopicBookViewModelStatisticsMenuVisible, int fieldId) {
        // Only field id 0, the id an ObservableInt sends when its value is set, marks the
        // statistics menu dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentChildTopicBookViewModelCancelEditVisible(androidx.databinding.ObservableInt ParentChildTopicBookViewModelCancelEditVisible, int fieldId) {
        // Same rule as above, for the cancel-edit bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentChildTopicBookViewModelBottomControlVisible(androidx.databinding.ObservableInt ParentChildTopicBookViewModelBottomControlVisible, int fieldId) {
        // Same rule again, for the bottom-control bit 0x4.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updated sets a fresh bit and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 when the view model or an observable is null; 0 equals View.VISIBLE, so
        // those views are then shown.
        int parentChildTopicBookViewModelStatisticsMenuVisibleGet = 0;
        int parentChildTopicBookViewModelCancelEditVisibleGet = 0;
        int parentChildTopicBookViewModelBottomControlVisibleGet = 0;
        com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookViewModel parentChildTopicBookViewModel = mParentChildTopicBookViewModel;
        androidx.databinding.ObservableInt parentChildTopicBookViewModelStatisticsMenuVisible = null;
        androidx.databinding.ObservableInt parentChildTopicBookViewModelCancelEditVisible = null;
        androidx.databinding.ObservableInt parentChildTopicBookViewModelBottomControlVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookViewModelOnEditCancelClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookViewModelOnBackClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookViewModelOnMultiDeleteClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookViewModelOnGroupPaperClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookViewModelOnStatisticsMenuClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookViewModelOnFilterClicked = null;

        // 0x1f covers all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: the statistics menu value is re-read on a full invalidate,
            // a new view model, or its own change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (parentChildTopicBookViewModel != null) {
                        parentChildTopicBookViewModelStatisticsMenuVisible = parentChildTopicBookViewModel.statisticsMenuVisible;
                    }
                    // Runs even when the field is null, which drops any registration left in slot
                    // 0 by a previous view model.
                    updateRegistration(0, parentChildTopicBookViewModelStatisticsMenuVisible);

                    if (parentChildTopicBookViewModelStatisticsMenuVisible != null) {
                        parentChildTopicBookViewModelStatisticsMenuVisibleGet = parentChildTopicBookViewModelStatisticsMenuVisible.get();
                    }
            }

            // 0x18: the commands are plain fields, not observables, so only a new view model or a
            // full invalidate refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (parentChildTopicBookViewModel != null) {
                        parentChildTopicBookViewModelOnEditCancelClicked = parentChildTopicBookViewModel.onEditCancelClicked;
                        parentChildTopicBookViewModelOnBackClicked = parentChildTopicBookViewModel.onBackClicked;
                        parentChildTopicBookViewModelOnMultiDeleteClicked = parentChildTopicBookViewModel.onMultiDeleteClicked;
                        parentChildTopicBookViewModelOnGroupPaperClicked = parentChildTopicBookViewModel.onGroupPaperClicked;
                        parentChildTopicBookViewModelOnStatisticsMenuClicked = parentChildTopicBookViewModel.onStatisticsMenuClicked;
                        parentChildTopicBookViewModelOnFilterClicked = parentChildTopicBookViewModel.onFilterClicked;
                    }
            }

            // 0x1a is 0x10 | 0x8 | 0x2, for the cancel-edit value.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (parentChildTopicBookViewModel != null) {
                        parentChildTopicBookViewModelCancelEditVisible = parentChildTopicBookViewModel.cancelEditVisible;
                    }
                    updateRegistration(1, parentChildTopicBookViewModelCancelEditVisible);

                    if (parentChildTopicBookViewModelCancelEditVisible != null) {
                        parentChildTopicBookViewModelCancelEditVisibleGet = parentChildTopicBookViewModelCancelEditVisible.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, for the bottom-control value.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (parentChildTopicBookViewModel != null) {
                        parentChildTopicBookViewModelBottomControlVisible = parentChildTopicBookViewModel.bottomControlVisible;
                    }
                    updateRegistration(2, parentChildTopicBookViewModelBottomControlVisible);

                    if (parentChildTopicBookViewModelBottomControlVisible != null) {
                        parentChildTopicBookViewModelBottomControlVisibleGet = parentChildTopicBookViewModelBottomControlVisible.get();
                    }
            }
        }
        // With a null view model every command passed here is null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, parentChildTopicBookViewModelOnBackClicked, false);
            ViewAdapter.onClickCommand(this.filterLayout, parentChildTopicBookViewModelOnFilterClicked, false);
            ViewAdapter.onClickCommand(this.mboundView3, parentChildTopicBookViewModelOnEditCancelClicked, false);
            ViewAdapter.onClickCommand(this.mboundView6, parentChildTopicBookViewModelOnMultiDeleteClicked, false);
            ViewAdapter.onClickCommand(this.mboundView7, parentChildTopicBookViewModelOnGroupPaperClicked, false);
            ViewAdapter.onClickCommand(this.menuView, parentChildTopicBookViewModelOnStatisticsMenuClicked, false);
        }
        // Example: the bottom control observable is set, onFieldChange sets 0x4, and the next pass
        // sees dirtyFlags 0x4; only the 0x1c checks pass, so just bottomControlLayout changes
        // while the clicks and the other two visibilities are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bottomControlLayout.setVisibility(parentChildTopicBookViewModelBottomControlVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(parentChildTopicBookViewModelCancelEditVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.menuView.setVisibility(parentChildTopicBookViewModelStatisticsMenuVisibleGet);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
