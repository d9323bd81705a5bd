/*
 * Binds the review-topic statistics screen to its view model, pushing only changed values onto the
 * views. Each watched observable in the view model has its own dirty bit; setting a new view model
 * and a full refresh each have one more. Observers attached through updateRegistration call
 * onFieldChange, which sets the matching bit, and requestRebind then schedules executeBindings.
 * That method copies and clears the bits under the lock, re-reads only the affected fields, and
 * updates text, visibility, enabled state and click commands. All bit tests and writes are guarded
 * by `synchronized (this)`, because observers may fire off the UI thread.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewTopicStatisticsViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;

public class FragmentReviewTopicStatisticsBindingImpl extends FragmentReviewTopicStatisticsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 11 to 17 follow the tagged, bound views in slots 0 to 10, which gives the 18 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateRangeRadioGroup, 11);
        sViewsWithIds.put(R.id.weekRadio, 12);
        sViewsWithIds.put(R.id.monthRadio, 13);
        sViewsWithIds.put(R.id.yearRadio, 14);
        sViewsWithIds.put(R.id.countLayout, 15);
        sViewsWithIds.put(R.id.chartView, 16);
        sViewsWithIds.put(R.id.bottomSpaceView, 17);
    }

    /**
     * Root and tagged text views that the superclass does not expose; each field's number is its
     * slot in the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;

    public FragmentReviewTopicStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 18 slots: bound views by their tags,
        // the others through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentReviewTopicStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 7 is the number of observables this binding can watch at once, matching local field ids
        // 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (View) bindings[17]
                , (AAChartView) bindings[16]
                , (LinearLayout) bindings[15]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[1]
                , (RadioGroup) bindings[11]
                , (View) bindings[7]
                , (LinearLayout) bindings[5]
                , (RadioButton) bindings[13]
                , (RecyclerView) bindings[10]
                , (LinearLayout) bindings[8]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[14]
                );
        // Tags served only to locate views during mapBindings, so they are cleared once the views
        // are held in fields.
        this.dateRangeNextBtn.setTag(null);
        this.dateRangePreviousBtn.setTag(null);
        this.dividerLine.setTag(null);
        this.exceedLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.studentsListLabelView.setTag(null);
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment instead of OR is enough: 0x100 is part of every branch mask in
                // executeBindings, so it alone makes every field be re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags matter because there are no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 89 is the only variable this layout declares. Any other id returns false, telling the
        // caller the variable was not taken.
        if (89 == variableId) {
            setReviewTopicStatisticsViewModel((ReviewTopicStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewTopicStatisticsViewModel(@Nullable ReviewTopicStatisticsViewModel ReviewTopicStatisticsViewModel) {
        // Bit 0x80 is in every branch mask. The next executeBindings therefore re-reads all fields
        // from the new model and moves every observer registration onto its observables. With a
        // null model all reads stay at their defaults: texts null, visibility 0 and the next
        // button disabled.
        this.mReviewTopicStatisticsViewModel = ReviewTopicStatisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that the view-model variable itself changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, so 0 to 6 map to bits 0x1 to 0x40.
        // Returning true asks the framework to schedule a rebind; an unknown id returns false and
        // nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewTopicStatisticsViewModelRankDateRangeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeReviewTopicStatisticsViewModelExceedPercentText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReviewTopicStatisticsViewModelTopicCountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeReviewTopicStatisticsViewModelDateRangeText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeReviewTopicStatisticsViewModelRankListVisible((ObservableInt) object, fieldId);
            case 5 :
                return onChangeReviewTopicStatisticsViewModelExceedPercentVisible((ObservableInt) object, fieldId);
            case 6 :
                return onChangeReviewTopicStatisticsViewModelNextRangeBtnEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an observable sends when its whole value changes, which is the only case
     * that dirties this field. Other property ids are ignored and return false.
     */
    private boolean onChangeReviewTopicStatisticsViewModelRankDateRangeText(ObservableField<String> ReviewTopicStatisticsViewModelRankDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewTopicStatisticsViewModelExceedPercentText(ObservableField<String> ReviewTopicStatisticsViewModelExceedPercentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewTopicStatisticsViewModelTopicCountText(ObservableField<String> ReviewTopicStatisticsViewModelTopicCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewTopicStatisticsViewModelDateRangeText(ObservableField<String> ReviewTopicStatisticsViewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewTopicStatisticsViewModelRankListVisible(ObservableInt ReviewTopicStatisticsViewModelRankListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewTopicStatisticsViewModelExceedPercentVisible(ObservableInt ReviewTopicStatisticsViewModelExceedPercentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above, for bit 0x40, which drives only the next button's
     * enabled state.
     */
    private boolean onChangeReviewTopicStatisticsViewModelNextRangeBtnEnable(ObservableBoolean ReviewTopicStatisticsViewModelNextRangeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change that arrives during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive for any field whose view
        // model or observable is null.
        String reviewTopicStatisticsViewModelExceedPercentTextGet = null;
        String reviewTopicStatisticsViewModelRankDateRangeTextGet = null;
        BindingCommand reviewTopicStatisticsViewModelOnPreviousDateRangeClickedOnBindingClickListener = null;
        int reviewTopicStatisticsViewModelRankListVisibleGet = 0;
        int reviewTopicStatisticsViewModelExceedPercentVisibleGet = 0;
        boolean reviewTopicStatisticsViewModelNextRangeBtnEnableGet = false;
        ReviewTopicStatisticsViewModel reviewTopicStatisticsViewModel = mReviewTopicStatisticsViewModel;
        ObservableField<String> reviewTopicStatisticsViewModelExceedPercentText = null;
        ObservableField<String> reviewTopicStatisticsViewModelTopicCountText = null;
        String reviewTopicStatisticsViewModelTopicCountTextGet = null;
        BindingCommand reviewTopicStatisticsViewModelOnNextDateRangeClickedOnBindingClickListener = null;
        ObservableField<String> reviewTopicStatisticsViewModelDateRangeText = null;
        ObservableField<String> reviewTopicStatisticsViewModelRankDateRangeText = null;
        String reviewTopicStatisticsViewModelDateRangeTextGet = null;
        ObservableInt reviewTopicStatisticsViewModelRankListVisible = null;
        ObservableInt reviewTopicStatisticsViewModelExceedPercentVisible = null;
        ObservableBoolean reviewTopicStatisticsViewModelNextRangeBtnEnable = null;

        // 0x1ff covers all nine bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. For example, 0x181 = 0x100 |
            // 0x80 | 0x1, so this field is re-read when rankDateRangeText changes, when a new
            // model is set, or on a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.rankDateRangeText
                        reviewTopicStatisticsViewModelRankDateRangeText = reviewTopicStatisticsViewModel.rankDateRangeText;
                    }
                    // Called even with null: the registration in slot 0 is replaced, so an
                    // observable from a previous model stops setting bit 0x1.
                    updateRegistration(0, reviewTopicStatisticsViewModelRankDateRangeText);


                    if (reviewTopicStatisticsViewModelRankDateRangeText != null) {
                        // read reviewTopicStatisticsViewModel.rankDateRangeText.get()
                        reviewTopicStatisticsViewModelRankDateRangeTextGet = reviewTopicStatisticsViewModelRankDateRangeText.get();
                    }
            }
            // Same read-register-get sequence for exceedPercentText in slot 1, guarded by mask
            // 0x182.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.exceedPercentText
                        reviewTopicStatisticsViewModelExceedPercentText = reviewTopicStatisticsViewModel.exceedPercentText;
                    }
                    updateRegistration(1, reviewTopicStatisticsViewModelExceedPercentText);


                    if (reviewTopicStatisticsViewModelExceedPercentText != null) {
                        // read reviewTopicStatisticsViewModel.exceedPercentText.get()
                        reviewTopicStatisticsViewModelExceedPercentTextGet = reviewTopicStatisticsViewModelExceedPercentText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.topicCountText
                        reviewTopicStatisticsViewModelTopicCountText = reviewTopicStatisticsViewModel.topicCountText;
                    }
                    updateRegistration(2, reviewTopicStatisticsViewModelTopicCountText);


                    if (reviewTopicStatisticsViewModelTopicCountText != null) {
                        // read reviewTopicStatisticsViewModel.topicCountText.get()
                        reviewTopicStatisticsViewModelTopicCountTextGet = reviewTopicStatisticsViewModelTopicCountText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.dateRangeText
                        reviewTopicStatisticsViewModelDateRangeText = reviewTopicStatisticsViewModel.dateRangeText;
                    }
                    updateRegistration(3, reviewTopicStatisticsViewModelDateRangeText);


                    if (reviewTopicStatisticsViewModelDateRangeText != null) {
                        // read reviewTopicStatisticsViewModel.dateRangeText.get()
                        reviewTopicStatisticsViewModelDateRangeTextGet = reviewTopicStatisticsViewModelDateRangeText.get();
                    }
            }
            // The two click commands are plain fields, not observables. They have no own bit and
            // no registration, and are read again only on a new model or full refresh (mask
            // 0x180).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.onPreviousDateRangeClicked
                        reviewTopicStatisticsViewModelOnPreviousDateRangeClickedOnBindingClickListener = reviewTopicStatisticsViewModel.onPreviousDateRangeClicked;
                        // read reviewTopicStatisticsViewModel.onNextDateRangeClicked
                        reviewTopicStatisticsViewModelOnNextDateRangeClickedOnBindingClickListener = reviewTopicStatisticsViewModel.onNextDateRangeClicked;
                    }
            }
            // The int read here is passed straight to setVisibility, so the view model supplies
            // the platform visibility constant itself.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.rankListVisible
                        reviewTopicStatisticsViewModelRankListVisible = reviewTopicStatisticsViewModel.rankListVisible;
                    }
                    updateRegistration(4, reviewTopicStatisticsViewModelRankListVisible);


                    if (reviewTopicStatisticsViewModelRankListVisible != null) {
                        // read reviewTopicStatisticsViewModel.rankListVisible.get()
                        reviewTopicStatisticsViewModelRankListVisibleGet = reviewTopicStatisticsViewModelRankListVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.exceedPercentVisible
                        reviewTopicStatisticsViewModelExceedPercentVisible = reviewTopicStatisticsViewModel.exceedPercentVisible;
                    }
                    updateRegistration(5, reviewTopicStatisticsViewModelExceedPercentVisible);


                    if (reviewTopicStatisticsViewModelExceedPercentVisible != null) {
                        // read reviewTopicStatisticsViewModel.exceedPercentVisible.get()
                        reviewTopicStatisticsViewModelExceedPercentVisibleGet = reviewTopicStatisticsViewModelExceedPercentVisible.get();
                    }
            }
            // nextRangeBtnEnable registers in slot 6; its bit 0x40 plus 0x180 gives mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (reviewTopicStatisticsViewModel != null) {
                        // read reviewTopicStatisticsViewModel.nextRangeBtnEnable
                        reviewTopicStatisticsViewModelNextRangeBtnEnable = reviewTopicStatisticsViewModel.nextRangeBtnEnable;
                    }
                    updateRegistration(6, reviewTopicStatisticsViewModelNextRangeBtnEnable);


                    if (reviewTopicStatisticsViewModelNextRangeBtnEnable != null) {
                        // read reviewTopicStatisticsViewModel.nextRangeBtnEnable.get()
                        reviewTopicStatisticsViewModelNextRangeBtnEnableGet = reviewTopicStatisticsViewModelNextRangeBtnEnable.get();
                    }
            }
        }
        // Writes come after all reads and reuse each read's mask, so a view is touched only when
        // its own source, the model, or a full refresh made it dirty.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.dateRangeNextBtn.setEnabled(reviewTopicStatisticsViewModelNextRangeBtnEnableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both buttons are rebound together because both commands come from the same model
            // read under mask 0x180.
            ViewAdapter.onClickCommand(this.dateRangeNextBtn, reviewTopicStatisticsViewModelOnNextDateRangeClickedOnBindingClickListener, (boolean) false);
            ViewAdapter.onClickCommand(this.dateRangePreviousBtn, reviewTopicStatisticsViewModelOnPreviousDateRangeClickedOnBindingClickListener, (boolean) false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One value drives three views, so the divider, the list and its label always show or
            // hide together.
            this.dividerLine.setVisibility(reviewTopicStatisticsViewModelRankListVisibleGet);
            this.recyclerView.setVisibility(reviewTopicStatisticsViewModelRankListVisibleGet);
            this.studentsListLabelView.setVisibility(reviewTopicStatisticsViewModelRankListVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The same kind of int controls only exceedLayout, independently of the list views
            // above.
            this.exceedLayout.setVisibility(reviewTopicStatisticsViewModelExceedPercentVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView3 shows dateRangeText. A null text from a missing model or observable is
            // passed on unchanged to the adapter.
            TextViewBindingAdapter.setText(this.mboundView3, reviewTopicStatisticsViewModelDateRangeTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView4 shows topicCountText and is refreshed only under mask 0x184.
            TextViewBindingAdapter.setText(this.mboundView4, reviewTopicStatisticsViewModelTopicCountTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView6 shows exceedPercentText and is refreshed only under mask 0x182.
            TextViewBindingAdapter.setText(this.mboundView6, reviewTopicStatisticsViewModelExceedPercentTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView9 shows rankDateRangeText and is refreshed only under mask 0x181.
            TextViewBindingAdapter.setText(this.mboundView9, reviewTopicStatisticsViewModelRankDateRangeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewTopicStatisticsViewModel.rankDateRangeText
        flag 1 (0x2L): reviewTopicStatisticsViewModel.exceedPercentText
        flag 2 (0x4L): reviewTopicStatisticsViewModel.topicCountText
        flag 3 (0x8L): reviewTopicStatisticsViewModel.dateRangeText
        flag 4 (0x10L): reviewTopicStatisticsViewModel.rankListVisible
        flag 5 (0x20L): reviewTopicStatisticsViewModel.exceedPercentVisible
        flag 6 (0x40L): reviewTopicStatisticsViewModel.nextRangeBtnEnable
        flag 7 (0x80L): reviewTopicStatisticsViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
