/*
 * Binds a ParentTopicReviewCompletedViewModel to a layout that has three text views, a statistics
 * area and four clickable views. Setting the view model, or a change in one of its four observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose masks match. During that pass
 * each observable is registered again in its own slot, so later changes come back through
 * onFieldChange with that slot number.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * Holds only the views that have no public field, and does every write from the view model to the
 * views.
 */
public class ActivityParentTopicReviewCompletedBindingImpl extends ActivityParentTopicReviewCompletedBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for the views found by id, slots 9 to 14. Slots 0 to 8
     * are the views that carry data or clicks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.dividerLine, 10);
        sViewsWithIds.put(R.id.countLabel, 11);
        sViewsWithIds.put(R.id.inputCountLayout, 12);
        sViewsWithIds.put(R.id.rateLabel, 13);
        sViewsWithIds.put(R.id.inputRateLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows reviewDaysCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows totalTopicsCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows inputRateText.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Sends clicks to the view model's onContinueClicked command.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Sends clicks to onShareClicked, and its visibility follows statisticsVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills a 15-slot array from the root view; 15 is one more than the highest slot
     * index, 14. The private constructor then casts each slot to its view type.
     */
    public ActivityParentTopicReviewCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityParentTopicReviewCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. It matches the four cases in onFieldChange and
        // registration indexes 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Each view found through its binding tag has that tag cleared once it is stored.
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menuView.setTag(null);
        this.statLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // The first pass then writes every bound view, even before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 5 (0x20) rather than adding to them. Every mask in
     * executeBindings includes 0x20, so the next pass reads every field and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by invalidateAll, the view-model setter or a field change is still
     * waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 68 is accepted; it is passed to the view-model setter. Any other id changes
     * nothing and returns false, so the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setParentTopicReviewCompletedViewModel((com.daldalio.ctjl.parents.ui.review.ParentTopicReviewCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, even null, then sets bit 4 (0x10). Every field mask in
     * executeBindings includes that bit, so the next pass rereads all four observables and
     * commands and registers the new instances. Listeners on this binding are notified with id 68
     * before the rebind is requested.
     */
    @Override
    public void setParentTopicReviewCompletedViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.ParentTopicReviewCompletedViewModel ParentTopicReviewCompletedViewModel) {
        this.mParentTopicReviewCompletedViewModel = ParentTopicReviewCompletedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Receives changes by the slot used in updateRegistration: 0 totalTopicsCountText, 1
     * statisticsVisible, 2 inputRateText, 3 reviewDaysCountText. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentTopicReviewCompletedViewModelTotalTopicsCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentTopicReviewCompletedViewModelStatisticsVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeParentTopicReviewCompletedViewModelInputRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentTopicReviewCompletedViewModelReviewDaysCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 dirty and returns true, and any other fieldId is ignored. The
     * three handlers below follow the same rule with bits 1, 2 and 3.
     */
    private boolean onChangeParentTopicReviewCompletedViewModelTotalTopicsCountText(androidx.databinding.ObservableField<java.lang.String> ParentTopicReviewCompletedViewModelTotalTopicsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewCompletedViewModelStatisticsVisible(androidx.databinding.ObservableInt ParentTopicReviewCompletedViewModelStatisticsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewCompletedViewModelInputRateText(androidx.databinding.ObservableField<java.lang.String> ParentTopicReviewCompletedViewModelInputRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewCompletedViewModelReviewDaysCountText(androidx.databinding.ObservableField<java.lang.String> ParentTopicReviewCompletedViewModelReviewDaysCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change that arrives during the pass
     * sets new bits for the next pass. Each mask is bits 4 and 5 plus one field bit. For example,
     * a change to inputRateText alone sets 0x4, so only the 0x34 blocks run: they read
     * inputRateText and write the text of mboundView6.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalTopicsCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnShareClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalTopicsCountText = null;
        // Read once, so the whole pass works with a single view model reference.
        com.daldalio.ctjl.parents.ui.review.ParentTopicReviewCompletedViewModel viewModel = mParentTopicReviewCompletedViewModel;
        java.lang.String viewModelInputRateTextGet = null;
        int viewModelStatisticsVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnMenuClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnContinueClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputRateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewDaysCountText = null;
        androidx.databinding.ObservableInt viewModelStatisticsVisible = null;
        java.lang.String viewModelReviewDaysCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnBackClickedCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced or all flags are invalidated. With a null view model all four stay
            // null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onShareClicked
                        viewModelOnShareClickedCommand = viewModel.onShareClicked;
                        // read viewModel.onMenuClicked
                        viewModelOnMenuClickedCommand = viewModel.onMenuClicked;
                        // read viewModel.onBackClicked
                        viewModelOnBackClickedCommand = viewModel.onBackClicked;
                        // read viewModel.onContinueClicked
                        viewModelOnContinueClickedCommand = viewModel.onContinueClicked;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel != null ? viewModel.totalTopicsCountText : null
                    viewModelTotalTopicsCountText = (viewModel != null ? viewModel.totalTopicsCountText : null);


                    // Registers slot 0 on the observable held now, or on null, so later changes to
                    // this instance reach onFieldChange.
                    updateRegistration(0, viewModelTotalTopicsCountText);


                    if (viewModelTotalTopicsCountText != null) {
                        // read viewModel.totalTopicsCountText.get()
                        viewModelTotalTopicsCountTextGet = viewModelTotalTopicsCountText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel != null ? viewModel.statisticsVisible : null
                    viewModelStatisticsVisible = (viewModel != null ? viewModel.statisticsVisible : null);


                    // Slot 1 here, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelStatisticsVisible);


                    // If the view model or statisticsVisible is null, the value stays 0, which
                    // setVisibility treats as View.VISIBLE.
                    if (viewModelStatisticsVisible != null) {
                        // read viewModel.statisticsVisible.get()
                        viewModelStatisticsVisibleGet = viewModelStatisticsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null ? viewModel.inputRateText : null
                    viewModelInputRateText = (viewModel != null ? viewModel.inputRateText : null);


                    // Slot 2 here, matching case 2 in onFieldChange.
                    updateRegistration(2, viewModelInputRateText);


                    if (viewModelInputRateText != null) {
                        // read viewModel.inputRateText.get()
                        viewModelInputRateTextGet = viewModelInputRateText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel != null ? viewModel.reviewDaysCountText : null
                    viewModelReviewDaysCountText = (viewModel != null ? viewModel.reviewDaysCountText : null);


                    // Slot 3 here, matching case 3 in onFieldChange.
                    updateRegistration(3, viewModelReviewDaysCountText);


                    if (viewModelReviewDaysCountText != null) {
                        // read viewModel.reviewDaysCountText.get()
                        viewModelReviewDaysCountTextGet = viewModelReviewDaysCountText.get();
                    }
            }
        }
        // Runs only when the view model is replaced or everything is invalidated; a null view
        // model passes null commands to all four views.
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, viewModelOnBackClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnContinueClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnShareClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuView, viewModelOnMenuClickedCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when the view model or its observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReviewDaysCountTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalTopicsCountTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInputRateTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One observable drives both the share view and the statistics layout, so the two
            // always show or hide together.
            this.mboundView8.setVisibility(viewModelStatisticsVisibleGet);
            this.statLayout.setVisibility(viewModelStatisticsVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTopicsCountText
        flag 1 (0x2L): viewModel.statisticsVisible
        flag 2 (0x4L): viewModel.inputRateText
        flag 3 (0x8L): viewModel.reviewDaysCountText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
