/*
 * Binds the activity_topic_relate layout only to locate its views: the tab layout and view pager
 * from slots 1 and 2, and the root from slot 0. No expression reads the view model, so the setter
 * stores it without marking anything dirty. onFieldChange always returns false, and
 * executeBindings only clears the dirty flags.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicRelateBindingImpl extends ActivityTopicRelateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // With a bindings array of size 3, these ids take slots 1 and 2, leaving slot 0 for the
        // root.
        sViewsWithIds.put(R.id.slidingTabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only bit 0x2, full invalidation, is ever set. The -1 start makes bindings pending until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicRelateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTopicRelateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding never calls updateRegistration.
        super(bindingComponent, root, 0
            ,(com.flyco.tablayout.SlidingScaleTabLayout) bindings[1]
            ,(androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind this requests only clears the flags, since no view reads the model.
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
        // 142 is the only variable id accepted; other ids return false.
        if (142 == variableId) {
            setTopicRelateViewModel((com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicRelateViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateViewModel TopicRelateViewModel) {
        // Sets no dirty bit, notifies nothing and requests no rebind, so assigning the model
        // changes no view.
        this.mTopicRelateViewModel = TopicRelateViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
