/*
 * Binds a StudentRemovedTopicSubjectViewModel to the removed-topic layout by setting two of its
 * click commands on the LinearLayout in slot 1 and the TextView in slot 2. With no observable
 * fields, only the setter (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty.
 * executeBindings re-reads and re-applies both commands whenever either bit is set. A later
 * command change inside the same view model is therefore not seen until the setter or
 * invalidateAll runs again.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicSubjectViewModel;

public class FragmentStudentRemovedTopicSubjectBindingImpl extends FragmentStudentRemovedTopicSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 hold views found by id; slots 0 to 2 are the root and the two clickable
        // views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.bottomControlLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public FragmentStudentRemovedTopicSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStudentRemovedTopicSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 and sets both click commands, null if no view model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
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
        // 103 is the variable id of studentRemovedTopicSubjectViewModel
        if (103 == variableId) {
            // A non-null object of another type makes the cast throw; any other id returns false.
            setStudentRemovedTopicSubjectViewModel((StudentRemovedTopicSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentRemovedTopicSubjectViewModel(@Nullable StudentRemovedTopicSubjectViewModel StudentRemovedTopicSubjectViewModel) {
        this.mStudentRemovedTopicSubjectViewModel = StudentRemovedTopicSubjectViewModel;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask, so both commands are re-read from the new view model,
            // or cleared to null when it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so every call falls through and reports no change.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicSubjectViewModel studentRemovedTopicSubjectViewModel = mStudentRemovedTopicSubjectViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentRemovedTopicSubjectViewModelOnMoveInClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentRemovedTopicSubjectViewModelOnDeleteTopicsClicked = null;

        // 0x3 covers both possible bits, so the only pass that skips this is one with nothing
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {



                if (studentRemovedTopicSubjectViewModel != null) {
                    // read studentRemovedTopicSubjectViewModel.onMoveInClicked
                    studentRemovedTopicSubjectViewModelOnMoveInClicked = studentRemovedTopicSubjectViewModel.onMoveInClicked;
                    // read studentRemovedTopicSubjectViewModel.onDeleteTopicsClicked
                    studentRemovedTopicSubjectViewModelOnDeleteTopicsClicked = studentRemovedTopicSubjectViewModel.onDeleteTopicsClicked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Delete goes to the LinearLayout and move-in to the TextView.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, studentRemovedTopicSubjectViewModelOnDeleteTopicsClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, studentRemovedTopicSubjectViewModelOnMoveInClicked, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): studentRemovedTopicSubjectViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
