/*
 * Concrete binding for activity_find_menu. It fills seven slots from the view tree, hands six of
 * them to the parent constructor, and keeps the root ConstraintLayout for itself. A long of dirty
 * flags, guarded by this object's lock, records pending work: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it. The layout binds no expressions, so executeBindings
 * changes no views, and setting the view model only stores the reference.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityFindMenuBindingImpl extends ActivityFindMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are numbered in the order the ids appear here. Slot 0 is kept for the root,
        // which needs no entry.
        sViewsWithIds.put(R.id.paperLayout, 1);
        sViewsWithIds.put(R.id.paperIcon, 2);
        sViewsWithIds.put(R.id.paperArrow, 3);
        sViewsWithIds.put(R.id.questionLayout, 4);
        sViewsWithIds.put(R.id.questionIcon, 5);
        sViewsWithIds.put(R.id.questionArrow, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 counts the root plus the six id entries above, so adding a view means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFindMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes and argument order differ. For example, paperArrow is slot 3 but the first
        // view argument, so a new view needs both an id entry and a matching constructor position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The root is kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x2 as pending. requestRebind then schedules executeBindings, which
                // resets the word to 0.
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
        // Only variable id 25 is accepted. setVariable(25, null) clears the view model and returns
        // true, while any other id leaves it untouched and returns false.
        boolean variableSet = true;
        // 25 is the generated id of the findMenuViewModel variable
        if (25 == variableId) {
            setFindMenuViewModel((com.daldalio.ctjl.teacher.ui.find.FindMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindMenuViewModel(@Nullable com.daldalio.ctjl.teacher.ui.find.FindMenuViewModel FindMenuViewModel) {
        this.mFindMenuViewModel = FindMenuViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
