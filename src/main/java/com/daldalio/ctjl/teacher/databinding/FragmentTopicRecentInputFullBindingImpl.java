/*
 * Concrete binding for the full recent-input layout. The constructor locates the root
 * ConstraintLayout, the tab layout and the ViewPager in one pass, hands the two views with ids to
 * the parent, and schedules a first rebind. The view model setter only stores the reference, and
 * no observable fields are registered, so executeBindings does nothing beyond clearing the dirty
 * flags. hasPendingBindings reports true from construction until that first executeBindings runs.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class FragmentTopicRecentInputFullBindingImpl extends FragmentTopicRecentInputFullBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTopicRecentInputFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 3 slots: the root at 0, the tab layout
        // at 1 and the ViewPager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTopicRecentInputFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag marks the root with this binding so the
        // view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it to 0.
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
        // Only variable id 134 is accepted and routed to the view model setter; any other id
        // returns false, telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (134 == variableId) {
            setTopicInputRecentFullViewModel((com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentFullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicInputRecentFullViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentFullViewModel TopicInputRecentFullViewModel) {
        this.mTopicInputRecentFullViewModel = TopicInputRecentFullViewModel;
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
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before construction ends; each method that changes or tests it does so while holding the
     * lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
