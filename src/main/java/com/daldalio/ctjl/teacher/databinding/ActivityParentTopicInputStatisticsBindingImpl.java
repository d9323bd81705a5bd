/*
 * Keeps the statistics screen's views in step with a view model's observable fields. It records
 * which inputs changed as bits in mDirtyFlags and redraws only the views that depend on them. The
 * constructor maps the layout's 18 views, clears their tags and marks everything dirty. Setting
 * the view model, or a change in one of its seven observed fields, sets a bit and requests a
 * rebind. executeBindings then takes and clears the bits, re-reads the affected fields and pushes
 * text, visibility, enabled state and click commands to the views. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityParentTopicInputStatisticsBindingImpl extends ActivityParentTopicInputStatisticsBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings receives no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have ids but no bound values to slots 11 to 17 of the array
        // mapBindings fills. Slots 0 to 10 come from the tags the layout puts on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateRangeRadioGroup, 11);
        sViewsWithIds.put(R.id.weekRadio, 12);
        sViewsWithIds.put(R.id.monthRadio, 13);
        sViewsWithIds.put(R.id.yearRadio, 14);
        sViewsWithIds.put(R.id.countLayout, 15);
        sViewsWithIds.put(R.id.chartView, 16);
        sViewsWithIds.put(R.id.bottomSpaceView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text views at slots 3, 4, 6 and 9 have no id-based field. executeBindings writes date
     * range, topic count, exceed percent and rank date range text into them, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityParentTopicInputStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 (the highest index used
        // below is 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityParentTopicInputStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable listener slots, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange. The cast order must match the base constructor's
        // parameters; a view of another type at a slot fails the cast.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[17]
            , (com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            );
        // Clears the markers left on bound views once they are mapped, so their tags are free
        // again.
        this.dateRangeNextBtn.setTag(null);
        this.dateRangePreviousBtn.setTag(null);
        this.dividerLine.setTag(null);
        this.exceedLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.studentsListLabelView.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Requests the first pass so the views get their initial values before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings includes it (0x181,
                // 0x182, 0x184, 0x188, 0x190, 0x180, 0x1a0, 0x1c0). This one bit therefore makes
                // every read and every view update run. Assigning instead of OR-ing drops other
                // pending bits, which 0x100 already covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted; any other id returns false and changes nothing. A null
        // variable is accepted and clears the view model.
        if (66 == variableId) {
            setParentTopicInputStatisticsViewModel((com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80), which every mask in executeBindings contains, so swapping the view model
     * re-reads all seven fields and both click commands. notifyPropertyChanged lets observers of
     * this binding see the new value, and requestRebind schedules the pass.
     */
    public void setParentTopicInputStatisticsViewModel(@Nullable com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticsViewModel ParentTopicInputStatisticsViewModel) {
        this.mParentTopicInputStatisticsViewModel = ParentTopicInputStatisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case's
        // cast matches the observable type registered under that index. A true result tells the
        // base class to request a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeParentTopicInputStatisticsViewModelTopicCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentTopicInputStatisticsViewModelExceedPercentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentTopicInputStatisticsViewModelRankDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentTopicInputStatisticsViewModelNextRangeBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeParentTopicInputStatisticsViewModelRankListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeParentTopicInputStatisticsViewModelExceedPercentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeParentTopicInputStatisticsViewModelDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object change an ObservableField, ObservableBoolean or
     * ObservableInt reports from set. For example, topicCountText.set("12") sets 0x1. The next
     * pass then runs only the blocks masked with 0x181 and updates mboundView4 alone.
     */
    private boolean onChangeParentTopicInputStatisticsViewModelTopicCountText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticsViewModelTopicCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicInputStatisticsViewModelExceedPercentText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticsViewModelExceedPercentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicInputStatisticsViewModelRankDateRangeText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticsViewModelRankDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later drives dateRangeNextBtn.setEnabled and nothing else.
     */
    private boolean onChangeParentTopicInputStatisticsViewModelNextRangeBtnEnable(androidx.databinding.ObservableBoolean ParentTopicInputStatisticsViewModelNextRangeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later drives the visibility of the divider, the list and its label together.
     */
    private boolean onChangeParentTopicInputStatisticsViewModelRankListVisible(androidx.databinding.ObservableInt ParentTopicInputStatisticsViewModelRankListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicInputStatisticsViewModelExceedPercentVisible(androidx.databinding.ObservableInt ParentTopicInputStatisticsViewModelExceedPercentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicInputStatisticsViewModelDateRangeText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticsViewModelDateRangeText, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the views are being updated then sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are what the views receive when the view model or a field is null: null text,
        // visibility 0 (View.VISIBLE), a disabled next button and null click commands.
        java.lang.String parentTopicInputStatisticsViewModelTopicCountTextGet = null;
        java.lang.String parentTopicInputStatisticsViewModelExceedPercentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticsViewModelTopicCountText = null;
        androidx.databinding.ObservableBoolean parentTopicInputStatisticsViewModelNextRangeBtnEnable = null;
        int parentTopicInputStatisticsViewModelRankListVisibleGet = 0;
        com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticsViewModel parentTopicInputStatisticsViewModel = mParentTopicInputStatisticsViewModel;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticsViewModelExceedPercentText = null;
        boolean parentTopicInputStatisticsViewModelNextRangeBtnEnableGet = false;
        java.lang.String parentTopicInputStatisticsViewModelDateRangeTextGet = null;
        androidx.databinding.ObservableInt parentTopicInputStatisticsViewModelRankListVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputStatisticsViewModelOnNextDateRangeClicked = null;
        int parentTopicInputStatisticsViewModelExceedPercentVisibleGet = 0;
        java.lang.String parentTopicInputStatisticsViewModelRankDateRangeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticsViewModelDateRangeText = null;
        androidx.databinding.ObservableInt parentTopicInputStatisticsViewModelExceedPercentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticsViewModelRankDateRangeText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputStatisticsViewModelOnPreviousDateRangeClicked = null;

        // 0x1ff covers all nine flags, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is flag 8, flag 7 and flag 0: a full invalidation, a new view model or a
            // topicCountText change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.topicCountText
                        parentTopicInputStatisticsViewModelTopicCountText = parentTopicInputStatisticsViewModel.topicCountText;
                    }
                    // Runs even when the field is null. It moves listener slot 0 from the previous
                    // observable to the current one, so later changes route to onFieldChange case
                    // 0.
                    updateRegistration(0, parentTopicInputStatisticsViewModelTopicCountText);


                    if (parentTopicInputStatisticsViewModelTopicCountText != null) {
                        // read parentTopicInputStatisticsViewModel.topicCountText.get()
                        parentTopicInputStatisticsViewModelTopicCountTextGet = parentTopicInputStatisticsViewModelTopicCountText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.exceedPercentText
                        parentTopicInputStatisticsViewModelExceedPercentText = parentTopicInputStatisticsViewModel.exceedPercentText;
                    }
                    updateRegistration(1, parentTopicInputStatisticsViewModelExceedPercentText);


                    if (parentTopicInputStatisticsViewModelExceedPercentText != null) {
                        // read parentTopicInputStatisticsViewModel.exceedPercentText.get()
                        parentTopicInputStatisticsViewModelExceedPercentTextGet = parentTopicInputStatisticsViewModelExceedPercentText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.rankDateRangeText
                        parentTopicInputStatisticsViewModelRankDateRangeText = parentTopicInputStatisticsViewModel.rankDateRangeText;
                    }
                    updateRegistration(2, parentTopicInputStatisticsViewModelRankDateRangeText);


                    if (parentTopicInputStatisticsViewModelRankDateRangeText != null) {
                        // read parentTopicInputStatisticsViewModel.rankDateRangeText.get()
                        parentTopicInputStatisticsViewModelRankDateRangeTextGet = parentTopicInputStatisticsViewModelRankDateRangeText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.nextRangeBtnEnable
                        parentTopicInputStatisticsViewModelNextRangeBtnEnable = parentTopicInputStatisticsViewModel.nextRangeBtnEnable;
                    }
                    updateRegistration(3, parentTopicInputStatisticsViewModelNextRangeBtnEnable);


                    if (parentTopicInputStatisticsViewModelNextRangeBtnEnable != null) {
                        // read parentTopicInputStatisticsViewModel.nextRangeBtnEnable.get()
                        parentTopicInputStatisticsViewModelNextRangeBtnEnableGet = parentTopicInputStatisticsViewModelNextRangeBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.rankListVisible
                        parentTopicInputStatisticsViewModelRankListVisible = parentTopicInputStatisticsViewModel.rankListVisible;
                    }
                    updateRegistration(4, parentTopicInputStatisticsViewModelRankListVisible);


                    if (parentTopicInputStatisticsViewModelRankListVisible != null) {
                        // read parentTopicInputStatisticsViewModel.rankListVisible.get()
                        parentTopicInputStatisticsViewModelRankListVisibleGet = parentTopicInputStatisticsViewModelRankListVisible.get();
                    }
            }
            // 0x180 leaves out all field bits. The click commands are plain fields with no
            // listener registration, so they are re-read only when the view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.onNextDateRangeClicked
                        parentTopicInputStatisticsViewModelOnNextDateRangeClicked = parentTopicInputStatisticsViewModel.onNextDateRangeClicked;
                        // read parentTopicInputStatisticsViewModel.onPreviousDateRangeClicked
                        parentTopicInputStatisticsViewModelOnPreviousDateRangeClicked = parentTopicInputStatisticsViewModel.onPreviousDateRangeClicked;
                    }
            }
            // 0x1a0 is flags 8, 7 and 5, for exceedPercentVisible.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.exceedPercentVisible
                        parentTopicInputStatisticsViewModelExceedPercentVisible = parentTopicInputStatisticsViewModel.exceedPercentVisible;
                    }
                    updateRegistration(5, parentTopicInputStatisticsViewModelExceedPercentVisible);


                    if (parentTopicInputStatisticsViewModelExceedPercentVisible != null) {
                        // read parentTopicInputStatisticsViewModel.exceedPercentVisible.get()
                        parentTopicInputStatisticsViewModelExceedPercentVisibleGet = parentTopicInputStatisticsViewModelExceedPercentVisible.get();
                    }
            }
            // 0x1c0 is flags 8, 7 and 6, for dateRangeText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (parentTopicInputStatisticsViewModel != null) {
                        // read parentTopicInputStatisticsViewModel.dateRangeText
                        parentTopicInputStatisticsViewModelDateRangeText = parentTopicInputStatisticsViewModel.dateRangeText;
                    }
                    updateRegistration(6, parentTopicInputStatisticsViewModelDateRangeText);


                    if (parentTopicInputStatisticsViewModelDateRangeText != null) {
                        // read parentTopicInputStatisticsViewModel.dateRangeText.get()
                        parentTopicInputStatisticsViewModelDateRangeTextGet = parentTopicInputStatisticsViewModelDateRangeText.get();
                    }
            }
        }
        // Each view update uses the same mask as the read block that produced its value, so a view
        // is written only in a pass that read its value.
        if ((dirtyFlags & 0x188L) != 0) {

            this.dateRangeNextBtn.setEnabled(parentTopicInputStatisticsViewModelNextRangeBtnEnableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both date range buttons get their commands in the same pass, so they always come
            // from the same view model.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dateRangeNextBtn, parentTopicInputStatisticsViewModelOnNextDateRangeClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dateRangePreviousBtn, parentTopicInputStatisticsViewModelOnPreviousDateRangeClicked, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One visibility value drives the divider, the list and its label, so they show and
            // hide together.
            this.dividerLine.setVisibility(parentTopicInputStatisticsViewModelRankListVisibleGet);
            this.recyclerView.setVisibility(parentTopicInputStatisticsViewModelRankListVisibleGet);
            this.studentsListLabelView.setVisibility(parentTopicInputStatisticsViewModelRankListVisibleGet);
        }
        // Shows or hides the whole exceed layout from a single int.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.exceedLayout.setVisibility(parentTopicInputStatisticsViewModelExceedPercentVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parentTopicInputStatisticsViewModelDateRangeTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentTopicInputStatisticsViewModelTopicCountTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, parentTopicInputStatisticsViewModelExceedPercentTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, parentTopicInputStatisticsViewModelRankDateRangeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentTopicInputStatisticsViewModel.topicCountText
        flag 1 (0x2L): parentTopicInputStatisticsViewModel.exceedPercentText
        flag 2 (0x4L): parentTopicInputStatisticsViewModel.rankDateRangeText
        flag 3 (0x8L): parentTopicInputStatisticsViewModel.nextRangeBtnEnable
        flag 4 (0x10L): parentTopicInputStatisticsViewModel.rankListVisible
        flag 5 (0x20L): parentTopicInputStatisticsViewModel.exceedPercentVisible
        flag 6 (0x40L): parentTopicInputStatisticsViewModel.dateRangeText
        flag 7 (0x80L): parentTopicInputStatisticsViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
