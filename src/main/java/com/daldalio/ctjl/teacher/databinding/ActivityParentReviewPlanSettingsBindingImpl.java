/*
 * Binds the parent review-plan settings layout to its view model, whose only data are three click
 * commands wired to the back button and two image views. setParentReviewPlanSettingsViewModel sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, then reads the commands and hands them to the click adapter
 * whenever either bit was set. No observable field is registered, so field callbacks never arrive.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsViewModel;
import com.daldalio.ctjl.teacher.R;

public class ActivityParentReviewPlanSettingsBindingImpl extends ActivityParentReviewPlanSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id in slots 4 to 8; slots 0 to 3 hold the root container, the
        // back button and the two image views that carry bindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_center_title, 5);
        sViewsWithIds.put(R.id.tipText, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityParentReviewPlanSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers slot indexes 0 to 8, all of which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityParentReviewPlanSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, because nothing
        // observable is watched; the root container comes from slot 0 and the back button from
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.containerLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with bit 0x2, so the first pass wires all
        // three click commands.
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
        if (58 == variableId) {
            setParentReviewPlanSettingsViewModel((ParentReviewPlanSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentReviewPlanSettingsViewModel(@Nullable ParentReviewPlanSettingsViewModel ParentReviewPlanSettingsViewModel) {
        this.mParentReviewPlanSettingsViewModel = ParentReviewPlanSettingsViewModel;
        synchronized(this) {
            // The setter does not compare with the current value, so setting the same view model
            // again still re-binds all three commands.
            mDirtyFlags |= 0x1L;
        }
        // 58 is the same id that setVariable accepts, so observers of this binding learn of the
        // change.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewPlanSettingsViewModelOnTitleTipClickedGetValue = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewPlanSettingsViewModelOnBackClickedGetValue = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewPlanSettingsViewModelOnTipVideoClickedGetValue = null;
        ParentReviewPlanSettingsViewModel parentReviewPlanSettingsViewModel = mParentReviewPlanSettingsViewModel;

        // 0x3 covers both bits, and either one is a reason to re-read all three commands, since
        // none of them is tracked separately.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves all three locals null, and they are then passed to the
                // adapter as null commands.
                if (parentReviewPlanSettingsViewModel != null) {
                    // read parentReviewPlanSettingsViewModel.onTipVideoClicked
                    parentReviewPlanSettingsViewModelOnTipVideoClickedGetValue = parentReviewPlanSettingsViewModel.onTipVideoClicked;
                    // read parentReviewPlanSettingsViewModel.onBackClicked
                    parentReviewPlanSettingsViewModelOnBackClickedGetValue = parentReviewPlanSettingsViewModel.onBackClicked;
                    // read parentReviewPlanSettingsViewModel.onTitleTipClicked
                    parentReviewPlanSettingsViewModelOnTitleTipClickedGetValue = parentReviewPlanSettingsViewModel.onTitleTipClicked;
                }
        }
        // This repeats the 0x3 test for the write phase, so reads and writes are split but guarded
        // by the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            // The title-tip command goes to the slot-2 image, the tip-video command to the slot-3
            // image and the back command to the toolbar back button; the false argument is the
            // same for every view.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, parentReviewPlanSettingsViewModelOnTitleTipClickedGetValue, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, parentReviewPlanSettingsViewModelOnTipVideoClickedGetValue, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolbarBack, parentReviewPlanSettingsViewModelOnBackClickedGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentReviewPlanSettingsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
