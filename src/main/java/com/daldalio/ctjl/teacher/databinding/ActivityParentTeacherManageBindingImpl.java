/*
 * Connects a ParentTeacherManageViewModel to the teacher-management layout. The view model's
 * totalCountVisible observable sets the visibility of tipText, and its onAddTeacherClicked command
 * becomes the click handler of the second bound text view. Three bits in mDirtyFlags record what
 * changed: the observable's value (0x1), the view-model reference (0x2) and a full invalidation
 * (0x4). Setters and observable callbacks set these bits and request a rebind. executeBindings
 * later takes and clears the bits under the object lock and refreshes only the views whose masks
 * match.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherManageViewModel;
import com.daldalio.ctjl.teacher.R;

public class ActivityParentTeacherManageBindingImpl extends ActivityParentTeacherManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the six-slot bindings array are filled by looking up these view ids.
        // Slots 0 to 2 hold the root, tipText and the clickable text view, which are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomControlLayout, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityParentTeacherManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns six views, indexed as listed in
        // sViewsWithIds plus the three tagged slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityParentTeacherManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, and only totalCountVisible
        // uses it, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been captured, so they no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes both the
        // visibility and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings. With dirty = 0x4, 0x4 & 0x7
                // = 4 and 0x4 & 0x6 = 4, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable callback that has not been bound
            // yet, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (63 == variableId) {
            setParentTeacherManageViewModel((ParentTeacherManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentTeacherManageViewModel(@Nullable ParentTeacherManageViewModel ParentTeacherManageViewModel) {
        this.mParentTeacherManageViewModel = ParentTeacherManageViewModel;
        synchronized(this) {
            // 0x2 is in both masks 0x7 and 0x6, so replacing the view model refreshes both the
            // visibility and the click command.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id returns false and
                // triggers no rebind.
                return onChangeParentTeacherManageViewModelTotalCountVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentTeacherManageViewModelTotalCountVisible(androidx.databinding.ObservableInt ParentTeacherManageViewModelTotalCountVisible, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id is ignored and
        // returns false.
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    // 0x1 alone rebinds only the visibility. For example, dirty = 0x1 gives 0x1 &
                    // 0x6 = 0, so the click handler is not reattached.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt parentTeacherManageViewModelTotalCountVisible = null;
        // Stays 0 (View.VISIBLE) when the view model or its observable is null, so tipText is
        // shown in that case.
        int parentTeacherManageViewModelTotalCountVisibleGetValue = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTeacherManageViewModelOnAddTeacherClickedGetOnAddTeacherClicked = null;
        com.daldalio.ctjl.parents.ui.teacher.ParentTeacherManageViewModel parentTeacherManageViewModel = mParentTeacherManageViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (parentTeacherManageViewModel != null) {
                    // read ParentTeacherManageViewModel.totalCountVisible
                    parentTeacherManageViewModelTotalCountVisible = parentTeacherManageViewModel.totalCountVisible;
                }
                // Points local field 0 at the current observable, so after a view-model swap,
                // changes come only from the new one.
                updateRegistration(0, parentTeacherManageViewModelTotalCountVisible);


                if (parentTeacherManageViewModelTotalCountVisible != null) {
                    // read ParentTeacherManageViewModel.totalCountVisible.get()
                    parentTeacherManageViewModelTotalCountVisibleGetValue = parentTeacherManageViewModelTotalCountVisible.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (parentTeacherManageViewModel != null) {
                    // read ParentTeacherManageViewModel.onAddTeacherClicked
                    parentTeacherManageViewModelOnAddTeacherClickedGetOnAddTeacherClicked = parentTeacherManageViewModel.onAddTeacherClicked;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives a null command when no view model is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, parentTeacherManageViewModelOnAddTeacherClickedGetOnAddTeacherClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is used directly as the visibility, so totalCountVisible must hold VISIBLE,
            // INVISIBLE or GONE.
            this.tipText.setVisibility(parentTeacherManageViewModelTotalCountVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentTeacherManageViewModel.totalCountVisible
        flag 1 (0x2L): parentTeacherManageViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
