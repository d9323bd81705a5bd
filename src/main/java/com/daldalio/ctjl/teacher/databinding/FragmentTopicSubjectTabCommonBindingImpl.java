/*
 * Binds the topic subject tab layout to a TopicSubjectTabCommonViewModel. The view model's
 * tipVisible ObservableInt sets the visibility of both the tip text and the image in slot 2, and
 * its onTipClicked and onTipCloseClicked commands become the click handlers of those two views.
 * Three dirty bits drive rebinding: 0x1 for a tipVisible change, 0x2 for a new view model and 0x4
 * for invalidateAll. The observable is watched as local field 0, so a change in it reaches
 * onFieldChange, which sets 0x1 and triggers executeBindings. That pass refreshes only the
 * visibility and leaves the click handlers as they were.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.tab.TopicSubjectTabCommonViewModel;

public class FragmentTopicSubjectTabCommonBindingImpl extends FragmentTopicSubjectTabCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bound views take slots 0 to 2 (root, tip text, image). The unbound filter layout,
        // check box, tab layout and pager follow at 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterLayout, 3);
        sViewsWithIds.put(R.id.allocationCheckBox, 4);
        sViewsWithIds.put(R.id.slidingTabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentTopicSubjectTabCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTopicSubjectTabCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, which updateRegistration(0, ...) uses for
        // tipVisible.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // The first pass therefore sets both the visibility and the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 still makes every block in executeBindings run,
                // because 0x4 is inside both the 0x7 and the 0x6 masks.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setTopicSubjectTabCommonViewModel((TopicSubjectTabCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicSubjectTabCommonViewModel(@Nullable TopicSubjectTabCommonViewModel TopicSubjectTabCommonViewModel) {
        this.mTopicSubjectTabCommonViewModel = TopicSubjectTabCommonViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model re-reads tipVisible, re-registers it
            // and rebinds both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tipVisible observable registered in executeBindings.
                // Returning true tells the base class to schedule a rebind.
                return onChangeTopicSubjectTabCommonViewModelTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Any nonzero fieldId returns false, so only whole-object notifications mark bit 0x1.
     */
    private boolean onChangeTopicSubjectTabCommonViewModelTipVisible(androidx.databinding.ObservableInt TopicSubjectTabCommonViewModelTipVisible, int fieldId) {
        // field id 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which equals View.VISIBLE, so with no view model or no tipVisible both
        // the tip text and the close image are shown.
        int topicSubjectTabCommonViewModelTipVisibleGet = 0;
        // field/expression variables
        com.daldalio.ctjl.teacher.ui.topic.tab.TopicSubjectTabCommonViewModel topicSubjectTabCommonViewModel = mTopicSubjectTabCommonViewModel;
        androidx.databinding.ObservableInt topicSubjectTabCommonViewModelTipVisible = null;
        // field/expression variable nulls
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSubjectTabCommonViewModelOnTipCloseClickedMboundView2AndroidViewViewOnClickListener = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSubjectTabCommonViewModelOnTipClickedTipTextAndroidViewViewOnClickListener = null;


        if ((dirtyFlags & 0x7L) != 0) {

            if (topicSubjectTabCommonViewModel != null) {
                // read topicSubjectTabCommonViewModel.tipVisible
                topicSubjectTabCommonViewModelTipVisible = topicSubjectTabCommonViewModel.tipVisible;
            }
            // Runs on every pass through this block, including with null, so the watched
            // observable always matches the current view model's tipVisible.
            updateRegistration(0, topicSubjectTabCommonViewModelTipVisible);


            if (topicSubjectTabCommonViewModelTipVisible != null) {
                // read topicSubjectTabCommonViewModel.tipVisible.get()
                topicSubjectTabCommonViewModelTipVisibleGet = topicSubjectTabCommonViewModelTipVisible.get();
            }
        }
        // For example, if only tipVisible changes, dirty is 0x1. Then 0x1 & 0x7 is nonzero and the
        // visibility updates, but 0x1 & 0x6 is zero, so the commands are not re-read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (topicSubjectTabCommonViewModel != null) {
                    // read topicSubjectTabCommonViewModel.onTipCloseClicked
                    topicSubjectTabCommonViewModelOnTipCloseClickedMboundView2AndroidViewViewOnClickListener = topicSubjectTabCommonViewModel.onTipCloseClicked;
                    // read topicSubjectTabCommonViewModel.onTipClicked
                    topicSubjectTabCommonViewModelOnTipClickedTipTextAndroidViewViewOnClickListener = topicSubjectTabCommonViewModel.onTipClicked;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so tipVisible must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.mboundView2.setVisibility(topicSubjectTabCommonViewModelTipVisibleGet);
            this.tipText.setVisibility(topicSubjectTabCommonViewModelTipVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, topicSubjectTabCommonViewModelOnTipCloseClickedMboundView2AndroidViewViewOnClickListener, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, topicSubjectTabCommonViewModelOnTipClickedTipTextAndroidViewViewOnClickListener, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicSubjectTabCommonViewModel.tipVisible
        flag 1 (0x2L): topicSubjectTabCommonViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
