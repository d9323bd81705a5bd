/*
 * Fills ActivityAssignMenuBinding with the assign-menu views and wires the exercise, daka and
 * barrier-pass rows to click commands held by AssignMenuViewModel. Setting the view model marks
 * dirty bit 0 and requests a rebind; executeBindings then reads the three commands and attaches
 * them with ViewAdapter.onClickCommand. No observable fields are watched, so the rows change only
 * when the view model is replaced or the binding is invalidated.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.assign.AssignMenuViewModel;

public class ActivityAssignMenuBindingImpl extends ActivityAssignMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 13 are views found by resource id; slots 0 to 3 are the root scroll view and
        // the three row layouts, found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.habitLabel, 4);
        sViewsWithIds.put(R.id.habitIconView, 5);
        sViewsWithIds.put(R.id.dakaIcon, 6);
        sViewsWithIds.put(R.id.dakaArrow, 7);
        sViewsWithIds.put(R.id.barrierPassIcon, 8);
        sViewsWithIds.put(R.id.barrierPassArrow, 9);
        sViewsWithIds.put(R.id.exerciseLabel, 10);
        sViewsWithIds.put(R.id.exerciseIconView, 11);
        sViewsWithIds.put(R.id.exerciseIcon, 12);
        sViewsWithIds.put(R.id.exerciseArrow, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAssignMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 through 13, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAssignMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing here calls updateRegistration, and onFieldChange handles
        // no slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers on the tagged views now that they are mapped.
        this.barrierPassLayout.setTag(null);
        this.dakaLayout.setTag(null);
        this.exerciseLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh; the 0x3 masks in executeBindings include it, so the
                // first bind attaches all three commands.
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
        // Id 7 is the only variable accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setAssignMenuViewModel((AssignMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignMenuViewModel(@Nullable AssignMenuViewModel AssignMenuViewModel) {
        this.mAssignMenuViewModel = AssignMenuViewModel;
        synchronized(this) {
            // Bit 0 records that the view model changed, so the next executeBindings reattaches
            // the commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no watched fields, every change report returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand assignMenuViewModelOnAssignExerciseClickedJavaLangObjectNull = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignMenuViewModelOnAssignDakaClickedJavaLangObjectNull = null;
        com.daldalio.ctjl.teacher.ui.assign.AssignMenuViewModel assignMenuViewModel = mAssignMenuViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignMenuViewModelOnAssignBarrierPassClickedJavaLangObjectNull = null;

        // Both the set-view-model bit and the full-refresh bit fall in 0x3; for example, flags 0x1
        // after setAssignMenuViewModel read the three commands here and apply them below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three commands stay null and are passed to the rows
                // as null.
                if (assignMenuViewModel != null) {
                    // read assignMenuViewModel.onAssignExerciseClicked
                    assignMenuViewModelOnAssignExerciseClickedJavaLangObjectNull = assignMenuViewModel.onAssignExerciseClicked;
                    // read assignMenuViewModel.onAssignBarrierPassClicked
                    assignMenuViewModelOnAssignBarrierPassClickedJavaLangObjectNull = assignMenuViewModel.onAssignBarrierPassClicked;
                    // read assignMenuViewModel.onAssignDakaClicked
                    assignMenuViewModelOnAssignDakaClickedJavaLangObjectNull = assignMenuViewModel.onAssignDakaClicked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.barrierPassLayout, assignMenuViewModelOnAssignBarrierPassClickedJavaLangObjectNull, false);
            ViewAdapter.onClickCommand(this.dakaLayout, assignMenuViewModelOnAssignDakaClickedJavaLangObjectNull, false);
            ViewAdapter.onClickCommand(this.exerciseLayout, assignMenuViewModelOnAssignExerciseClickedJavaLangObjectNull, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignMenuViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
