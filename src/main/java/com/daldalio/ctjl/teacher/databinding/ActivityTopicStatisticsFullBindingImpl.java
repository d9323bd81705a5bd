/*
 * Concrete binding for the topic statistics layout, with no observable fields to watch. The public
 * constructor maps the inflated hierarchy into an array, and the private one casts its entries to
 * the two views and marks the binding dirty. The view model setter only stores the reference, and
 * executeBindings only clears the dirty flags, so no view is written from the view model here.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicStatisticsFullBindingImpl extends ActivityTopicStatisticsFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 of the bindings array is found by view id; index 0 holds the root refresh
        // layout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public ActivityTopicStatisticsFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTopicStatisticsFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the view's tag once it has been resolved into the array.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is what hasPendingBindings reports as pending work.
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
        // Any other variable id leaves the binding unchanged and returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (149 == variableId) {
            setTopicStatisticsFullViewModel((com.daldalio.ctjl.teacher.ui.topic.statistics.TopicStatisticsFullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicStatisticsFullViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.statistics.TopicStatisticsFullViewModel TopicStatisticsFullViewModel) {
        this.mTopicStatisticsFullViewModel = TopicStatisticsFullViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
