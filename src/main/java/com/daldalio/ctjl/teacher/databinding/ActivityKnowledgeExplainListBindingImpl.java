/*
 * Concrete binding for the list layout: it maps the root ConstraintLayout and the two views with
 * ids into slots, hands them to the abstract parent, and keeps a dirty-flag word that tracks
 * whether a rebind is pending. invalidateAll sets a bit and schedules a rebind, executeBindings
 * clears every flag, and hasPendingBindings reports whether any bit remains. No view property is
 * bound from the view model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityKnowledgeExplainListBindingImpl extends ActivityKnowledgeExplainListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: smartRefreshLayout to 1 and
        // recyclerView to 2, while slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKnowledgeExplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, the root plus two views with ids, so the private constructor reads
        // indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeExplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets; hasPendingBindings treats any
                // nonzero value as pending.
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
        // Only id 33 is accepted; any other id leaves the binding untouched and returns false, so
        // the caller knows the variable does not belong here.
        if (33 == variableId) {
            setKnowledgeExplainListViewModel((com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKnowledgeExplainListViewModel(@Nullable com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainListViewModel KnowledgeExplainListViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so no view
        // changes when the view model is replaced.
        this.mKnowledgeExplainListViewModel = KnowledgeExplainListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; resetting to 0 is what makes hasPendingBindings return
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
