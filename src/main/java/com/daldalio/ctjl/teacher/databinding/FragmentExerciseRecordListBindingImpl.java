/*
 * Implements the binding for fragment_exercise_record_list. The constructor maps the inflated tree
 * into a two-slot array and hands slot 1, the list, and slot 0, the root refresh layout, to the
 * superclass. It then tags the root and marks the binding dirty. The dirty flags are guarded by
 * this object's lock: invalidateAll sets them, hasPendingBindings reads them, and executeBindings
 * clears them without updating any view. setVariable routes one variable id to the model setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Concrete binding for fragment_exercise_record_list. No expression reads the view model, so
 * setting it only stores the reference.
 */
public class FragmentExerciseRecordListBindingImpl extends FragmentExerciseRecordListBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that have an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        // Slot 1 holds a view found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id recyclerView into slot 1 of the bindings array.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Called with the root of an already inflated fragment_exercise_record_list tree.
     */
    public FragmentExerciseRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, one past the highest index, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings, indexed by slot.
     */
    private FragmentExerciseRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable-field count; slot 1 is cast to the list and slot 0, the root, to the
        // refresh layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings read, so the view's tag is free for other use.
        this.smartRefreshLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) alone, which makes the flags non-zero without marking the
                // model bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // For example, right after construction the flags are 0x2, so this returns true
                // until executeBindings resets them to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; a null model passes the cast and is stored.
        if (16 == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setExerciseRecordListFragmentViewModel((com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordListFragmentViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty flag is set and no rebind is requested.
     */
    public void setExerciseRecordListFragmentViewModel(@Nullable com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordListFragmentViewModel ExerciseRecordListFragmentViewModel) {
        this.mExerciseRecordListFragmentViewModel = ExerciseRecordListFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered there is never a change to react to, so it always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy of the flags is read but drives no view updates, because no expression
        // exists in this layout.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 is what lets hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseRecordListFragmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
