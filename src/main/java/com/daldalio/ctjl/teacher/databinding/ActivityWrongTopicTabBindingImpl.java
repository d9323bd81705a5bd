/*
 * Binds the wrong-topic tab layout to a WrongTopicTabViewModel by attaching its onBackClicked and
 * onSearchClicked commands to the back icon and to a second image view. It observes no fields
 * inside the view model, so only setting a new view model or invalidating everything marks the
 * bindings dirty. executeBindings takes and clears the flags under a lock, reads both commands
 * from the current view model, and re-applies both click handlers together.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityWrongTopicTabBindingImpl extends ActivityWrongTopicTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are located by view ID; slots 0 to 2 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.slidingTabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityWrongTopicTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) are mapped and passed to the private constructor for casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWrongTopicTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has nothing to handle; the slot order
        // must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Removes the binding tags mapBindings used to find these views.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a complete first pass so the click handlers are applied even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; 0x2 & 0x3 is nonzero, so the next pass re-applies
                // both click handlers.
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
        // Only id 162 is accepted; other ids return false to signal the variable was not consumed.
        if (162 == variableId) {
            setWrongTopicTabViewModel((com.daldalio.ctjl.teacher.ui.topic.WrongTopicTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongTopicTabViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.WrongTopicTabViewModel WrongTopicTabViewModel) {
        this.mWrongTopicTabViewModel = WrongTopicTabViewModel;
        synchronized(this) {
            // Flag 0x1 passes the 0x3 mask, so the next pass re-reads both commands from the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a view model set during the pass
            // leaves new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand wrongTopicTabViewModelOnSearchClickedAndroidViewViewOnClickListenerCom = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand wrongTopicTabViewModelOnBackClickedAndroidViewViewOnClickListenerCom = null;
        com.daldalio.ctjl.teacher.ui.topic.WrongTopicTabViewModel wrongTopicTabViewModel = mWrongTopicTabViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both commands stay null and are still passed to
                // onClickCommand below.
                if (wrongTopicTabViewModel != null) {
                    // read wrongTopicTabViewModel.onSearchClicked
                    wrongTopicTabViewModelOnSearchClickedAndroidViewViewOnClickListenerCom = wrongTopicTabViewModel.onSearchClicked;
                    // read wrongTopicTabViewModel.onBackClicked
                    wrongTopicTabViewModelOnBackClickedAndroidViewViewOnClickListenerCom = wrongTopicTabViewModel.onBackClicked;
                }
        }
        // Both handlers are updated together because a single flag covers both commands.
        if ((dirtyFlags & 0x3L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, wrongTopicTabViewModelOnBackClickedAndroidViewViewOnClickListenerCom, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, wrongTopicTabViewModelOnSearchClickedAndroidViewViewOnClickListenerCom, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrongTopicTabViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
