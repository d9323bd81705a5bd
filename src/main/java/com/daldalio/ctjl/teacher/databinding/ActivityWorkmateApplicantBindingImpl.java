/*
 * Concrete binding for the applicant layout that only locates its two views. It tracks no
 * observables and writes no expressions, so a binding pass just clears the dirty bits. The view
 * model is stored when set, but nothing in this class reads it.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantViewModel;

public class ActivityWorkmateApplicantBindingImpl extends ActivityWorkmateApplicantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is found by id, into slot 1; slot 0 is the root refresh layout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public ActivityWorkmateApplicantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWorkmateApplicantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root refresh layout.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the mDirtyFlags bit 0x2 and requests a rebind, so hasPendingBindings is true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; no other bit is ever set in this class.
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
        // 158 is the only id accepted; any other id returns false.
        if (158 == variableId) {
            setWorkmateApplicantViewModel((WorkmateApplicantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkmateApplicantViewModel(@Nullable WorkmateApplicantViewModel WorkmateApplicantViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        mWorkmateApplicantViewModel = WorkmateApplicantViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only clears the bits, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workmateApplicantViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
