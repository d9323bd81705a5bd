/*
 * Concrete binding for the same layout. It finds the two views by slot index, records itself on
 * the root, and keeps a word of dirty flags that drives rebinds. No expression in the layout reads
 * the view model, so a rebind only clears the flags. Setting the view model stores the reference
 * without marking anything dirty. The order of calls is constructor, invalidateAll, requestRebind,
 * then executeBindings, after which hasPendingBindings reports false.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityExplainVideoSelectBindingImpl extends ActivityExplainVideoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root takes slot 0 without
        // needing an id, so only recyclerView is listed, at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public ActivityExplainVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: slot 0 holds the SmartRefreshLayout root and slot 1 holds
        // recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityExplainVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tag the layout left on the root before setRootTag stores this binding on it.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings returns true until executeBindings
                // clears the word.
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
        // For example, setVariable(24, vm) stores vm and returns true, while setVariable(7, vm)
        // changes nothing and returns false.
        boolean variableSet = true;
        // 24 is the generated id of the explainVideoSelectViewModel variable
        if (24 == variableId) {
            setExplainVideoSelectViewModel((com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplainVideoSelectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectViewModel ExplainVideoSelectViewModel) {
        this.mExplainVideoSelectViewModel = ExplainVideoSelectViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change is ignored because the constructor registers no observed fields, having a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2. It is read and
     * written only while holding this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
