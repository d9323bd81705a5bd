/*
 * Connects the paper-list layout's root refresh layout and its recycler view to the binding, and
 * stores a ParentChildPaperListFragmentViewModel. No view takes a value from the model and there
 * are no observable slots, so executeBindings only clears the dirty bits and onFieldChange never
 * asks for a rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class FragmentParentChildPaperListBindingImpl extends FragmentParentChildPaperListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view needs an id entry; the root refresh layout is always slot 0.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentParentChildPaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentParentChildPaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in the layout reads the model.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root was found by its layout tag, so the tag is cleared after capture.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding defines.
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
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setParentChildPaperListFragmentViewModel((com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentChildPaperListFragmentViewModel(@Nullable com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListFragmentViewModel ParentChildPaperListFragmentViewModel) {
        // Stores the model without setting bits or requesting a rebind, since no view depends on
        // it.
        this.mParentChildPaperListFragmentViewModel = ParentChildPaperListFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no view updates to do, the pass only marks the bindings as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
