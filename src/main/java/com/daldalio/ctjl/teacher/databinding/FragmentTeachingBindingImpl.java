/*
 * Binds the teaching layout. The static id table places the tab layout and pager in slots 1 and 2,
 * mapBindings fills a three-slot array from the root, and the private constructor hands the cast
 * views to FragmentTeachingBinding. mDirtyFlags tracks pending work under synchronized(this):
 * invalidateAll sets it and requests a rebind, and executeBindings resets it to 0. The stored
 * TeachingViewModel is not applied to any view here.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.teaching.TeachingViewModel;

public class  FragmentTeachingBindingImpl extends FragmentTeachingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentTeachingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTeachingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SlidingScaleTabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        // Clears the container's tag once it has been mapped, then records this binding on the
        // root.
        this.containerLayout.setTag(null);
        setRootTag(root);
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
        // Only this single id maps to the view model; any other id leaves state untouched and
        // returns false.
        if (123 == variableId) {
            setTeachingViewModel((TeachingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeachingViewModel(@Nullable TeachingViewModel TeachingViewModel) {
        // Stores the reference without setting a dirty flag or calling requestRebind.
        this.mTeachingViewModel = TeachingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
