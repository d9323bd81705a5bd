/*
 * Maps the removed-topic layout's root, tab strip and pager into array slots and keeps a
 * dirty-flag word for pending work. The constructor maps the views, tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings reads nothing from the
 * view model and only clears the flags, and the setter just stores the reference.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityStudentRemovedTopicBindingImpl extends ActivityStudentRemovedTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tab strip's id to slot 1 and the pager's to slot 2; slot 0 is the root
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slidingTabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at first, so hasPendingBindings is true before the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudentRemovedTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStudentRemovedTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag used; it stays set, and hasPendingBindings stays true,
                // until executeBindings zeroes it.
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
        // 104 is the only accepted variable id; other ids return false and leave the view model
        // untouched.
        if (104 == variableId) {
            setStudentRemovedTopicViewModel((com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentRemovedTopicViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicViewModel StudentRemovedTopicViewModel) {
        this.mStudentRemovedTopicViewModel = StudentRemovedTopicViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
