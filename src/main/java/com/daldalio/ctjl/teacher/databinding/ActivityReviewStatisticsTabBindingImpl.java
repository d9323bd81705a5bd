/*
 * Binds the review statistics tab screen. The constructor locates five views by slot.
 * executeBindings then wires the back and share ImageViews to click commands read from the view
 * model. Dirty bits in mDirtyFlags are set under the instance lock by invalidateAll and by the
 * view model setter, and they decide whether a pass does any work. executeBindings takes and
 * clears those bits in one locked step. No observable fields are tracked, so only a new view model
 * or a full invalidation leads to a rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the activity_review_statistics_tab views from ReviewStatisticsTabViewModel: the back and
 * share commands.
 */
public class ActivityReviewStatisticsTabBindingImpl extends ActivityReviewStatisticsTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 4 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    /**
     * These views are not exposed by the base class: slot 0 is the root, and slots 1 and 2 are the
     * icons that executeBindings wires to the back and share commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityReviewStatisticsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one past the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReviewStatisticsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on, now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 is the full-pass flag, and any pending 0x1 is
                // dropped, which is harmless because the 0x3 mask in executeBindings covers both
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the generated id of this layout's view model variable; any other id returns false,
        // telling the caller the variable was not accepted.
        if (88 == variableId) {
            setReviewStatisticsTabViewModel((com.daldalio.ctjl.parents.ui.statistic.review.ReviewStatisticsTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewStatisticsTabViewModel(@Nullable com.daldalio.ctjl.parents.ui.statistic.review.ReviewStatisticsTabViewModel ReviewStatisticsTabViewModel) {
        this.mReviewStatisticsTabViewModel = ReviewStatisticsTabViewModel;
        synchronized(this) {
            // Flag 0 is set under the lock before the rebind is requested, so the scheduled pass
            // sees it; 0x1 & 0x3 is nonzero, so the click handlers are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing observable is registered and no field
        // change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a setter running during this pass sets
            // bits that survive for the next pass.
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.parents.ui.statistic.review.ReviewStatisticsTabViewModel reviewStatisticsTabViewModel = mReviewStatisticsTabViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand reviewStatisticsTabViewModelOnBackClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand reviewStatisticsTabViewModelOnShareClicked = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block
        // runs; with no view model set yet, both commands stay null and are handed to the icons as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (reviewStatisticsTabViewModel != null) {
                    // read reviewStatisticsTabViewModel.onBackClicked
                    reviewStatisticsTabViewModelOnBackClicked = reviewStatisticsTabViewModel.onBackClicked;
                    // read reviewStatisticsTabViewModel.onShareClicked
                    reviewStatisticsTabViewModelOnShareClicked = reviewStatisticsTabViewModel.onShareClicked;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, reviewStatisticsTabViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, reviewStatisticsTabViewModelOnShareClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewStatisticsTabViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
