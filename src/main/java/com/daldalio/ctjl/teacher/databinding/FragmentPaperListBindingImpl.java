/*
 * Concrete binding for fragment_paper_list: it captures the SmartRefreshLayout root and the
 * RecyclerView, and accepts only the PaperListViewModel variable. The constructor fills a two-slot
 * array from the inflated tree, passes both views up to the base class, frees the root tag,
 * registers the binding on the root and marks it dirty. executeBindings only resets the flags,
 * since no expression reads the view model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;

public class FragmentPaperListBindingImpl extends FragmentPaperListBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 1, so mapBindings can place that view by id rather than
     * by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentPaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slot 0, the root SmartRefreshLayout, and slot 1, the RecyclerView
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root was matched by its tag during mapping; clearing it once the view is held leaves
        // the tag unused.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty value to 0x2L, replacing the all-ones initializer, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 45 is handled; any other id returns false and stores nothing.
        if (45 == variableId) {
            setPaperListViewModel((com.daldalio.ctjl.teacher.ui.paper.PaperListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaperListViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.PaperListViewModel PaperListViewModel) {
        this.mPaperListViewModel = PaperListViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
