/*
 * Binds a ReviewDayStatisticsViewModel to the day-statistics layout. The constructor collects the
 * layout's views into an array and hands them to the superclass. After that, each change is
 * recorded as a bit in mDirtyFlags and applied later in one pass. Bits 0 to 6 belong to seven
 * observable fields of the view model, bit 7 to the view model reference itself and bit 8 to a
 * full invalidation. Observer callbacks and the setter set bits and request a rebind.
 * executeBindings then takes and clears the mask under the lock, re-registers observers on the
 * current fields and writes only the views whose bits are set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewDayStatisticsViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;

public class FragmentReviewDayStatisticsBindingImpl extends FragmentReviewDayStatisticsBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings, and hasPendingBindings
     * checks only this class's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 19 of the bindings array for views that no binding expression
     * writes to. mapBindings fills the lower slots, and the array has 20 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateRangeRadioGroup, 11);
        sViewsWithIds.put(R.id.weekRadio, 12);
        sViewsWithIds.put(R.id.monthRadio, 13);
        sViewsWithIds.put(R.id.yearRadio, 14);
        sViewsWithIds.put(R.id.countLayout, 15);
        sViewsWithIds.put(R.id.dataViewContainer, 16);
        sViewsWithIds.put(R.id.chartView, 17);
        sViewsWithIds.put(R.id.calendarLayout, 18);
        sViewsWithIds.put(R.id.calendarView, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These text views have no public field in the superclass and are kept only here. Slot 3 shows
     * dateRangeText, slot 4 topicCountText, slot 6 exceedPercentText and slot 9 rankDateRangeText.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks root and returns the 20-slot array that the private constructor unpacks by
     * index. If a slot holds a view of another type, the cast there fails with ClassCastException.
     */
    public FragmentReviewDayStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentReviewDayStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, ids 0 to 6, used by updateRegistration
        // and onFieldChange. The casts pass the views in the superclass's parameter order. Several
        // share a type, so a swapped index would still compile but bind the wrong view.
        super(bindingComponent, root, 7
            , (CalendarLayout) bindings[18]
            , (CalendarView) bindings[19]
            , (AAChartView) bindings[17]
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[16]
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
        // Clears the tag on each bound view once mapBindings has located it.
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
        // Stores this binding on the root view so DataBindingUtil can map the root back to this
        // instance.
        setRootTag(root);
        // The field initializer sets every bit, but this call replaces that with bit 8 alone. That
        // bit is enough for the first executeBindings to read every field and write every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen. Any
        // set bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 87, the same id the setter reports through notifyPropertyChanged.
     * Any other id returns false, so the caller learns the variable does not belong to this
     * layout. A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setReviewDayStatisticsViewModel((ReviewDayStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 7. Every field mask in executeBindings contains 0x80, so
     * the next pass re-reads all seven fields from the new model and moves the observers onto
     * them.
     */
    @Override
    public void setReviewDayStatisticsViewModel(@Nullable ReviewDayStatisticsViewModel ReviewDayStatisticsViewModel) {
        this.mReviewDayStatisticsViewModel = ReviewDayStatisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change listeners on this binding that the view model variable itself
        // changed.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the id passed to
     * updateRegistration, so each case must map to the same field and bit that executeBindings
     * uses. Returning true marks the binding dirty and leads to a rebind. Unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewDayStatisticsViewModelExceedPercentText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeReviewDayStatisticsViewModelRankDateRangeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReviewDayStatisticsViewModelRankListVisible((ObservableInt) object, fieldId);
            case 3 :
                return onChangeReviewDayStatisticsViewModelExceedPercentVisible((ObservableInt) object, fieldId);
            case 4 :
                return onChangeReviewDayStatisticsViewModelDateRangeText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeReviewDayStatisticsViewModelNextRangeBtnEnable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeReviewDayStatisticsViewModelTopicCountText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for fieldId 0, the id an ObservableField reports when set; other field ids
     * are ignored. The six handlers below follow the same rule with bits 1 to 6, for example
     * topicCountText sets 0x40.
     */
    private boolean onChangeReviewDayStatisticsViewModelExceedPercentText(ObservableField<String> ReviewDayStatisticsViewModelExceedPercentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewDayStatisticsViewModelRankDateRangeText(ObservableField<String> ReviewDayStatisticsViewModelRankDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewDayStatisticsViewModelRankListVisible(ObservableInt ReviewDayStatisticsViewModelRankListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewDayStatisticsViewModelExceedPercentVisible(ObservableInt ReviewDayStatisticsViewModelExceedPercentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewDayStatisticsViewModelDateRangeText(ObservableField<String> ReviewDayStatisticsViewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewDayStatisticsViewModelNextRangeBtnEnable(ObservableBoolean ReviewDayStatisticsViewModelNextRangeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewDayStatisticsViewModelTopicCountText(ObservableField<String> ReviewDayStatisticsViewModelTopicCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: only topicCountText changes, so dirtyFlags is 0x40. Only the 0x1c0 tests pass,
     * so only mboundView4 is rewritten, and the other six fields keep their observers and views
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving during this pass then sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass works against a single instance.
        ReviewDayStatisticsViewModel reviewDayStatisticsViewModel = this.mReviewDayStatisticsViewModel;
        int exceedPercentVisibleGet;
        String dateRangeTextGet;
        BindingCommand onPreviousDateRangeClicked;
        boolean nextRangeBtnEnableGet;
        String rankDateRangeTextGet;
        String exceedPercentTextGet;
        String topicCountTextGet;
        int rankListVisibleGet;
        BindingCommand onNextDateRangeClicked;

        // 0x1ff covers all nine bits. When none is set, the else branch gives every value its
        // null, zero or false default.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each block tests its own field bit plus bits 7 and 8. It therefore runs on its own
            // change, on a new view model or on a full invalidation; for example 0x181 is 0x1,
            // 0x80 and 0x100 combined.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> exceedPercentText;
                if (reviewDayStatisticsViewModel != null) {
                    exceedPercentText = reviewDayStatisticsViewModel.exceedPercentText;
                } else {
                    exceedPercentText = null;
                }
                // Registering keeps later set calls on this field firing onFieldChange with local
                // id 0. Passing null drops the old observer when there is no view model.
                updateRegistration(0, exceedPercentText);
                if (exceedPercentText != null) {
                    exceedPercentTextGet = exceedPercentText.get();
                } else {
                    exceedPercentTextGet = null;
                }
            } else {
                exceedPercentTextGet = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> rankDateRangeText;
                if (reviewDayStatisticsViewModel != null) {
                    rankDateRangeText = reviewDayStatisticsViewModel.rankDateRangeText;
                } else {
                    rankDateRangeText = null;
                }
                updateRegistration(1, rankDateRangeText);
                if (rankDateRangeText != null) {
                    rankDateRangeTextGet = rankDateRangeText.get();
                } else {
                    rankDateRangeTextGet = null;
                }
            } else {
                rankDateRangeTextGet = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt rankListVisible;
                if (reviewDayStatisticsViewModel != null) {
                    rankListVisible = reviewDayStatisticsViewModel.rankListVisible;
                } else {
                    rankListVisible = null;
                }
                updateRegistration(2, rankListVisible);
                if (rankListVisible != null) {
                    rankListVisibleGet = rankListVisible.get();
                } else {
                    // A missing view model yields 0, which equals View.VISIBLE.
                    rankListVisibleGet = 0;
                }
            } else {
                rankListVisibleGet = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt exceedPercentVisible;
                if (reviewDayStatisticsViewModel != null) {
                    exceedPercentVisible = reviewDayStatisticsViewModel.exceedPercentVisible;
                } else {
                    exceedPercentVisible = null;
                }
                updateRegistration(3, exceedPercentVisible);
                if (exceedPercentVisible != null) {
                    exceedPercentVisibleGet = exceedPercentVisible.get();
                } else {
                    exceedPercentVisibleGet = 0;
                }
            } else {
                exceedPercentVisibleGet = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> dateRangeText;
                if (reviewDayStatisticsViewModel != null) {
                    dateRangeText = reviewDayStatisticsViewModel.dateRangeText;
                } else {
                    dateRangeText = null;
                }
                updateRegistration(4, dateRangeText);
                if (dateRangeText != null) {
                    dateRangeTextGet = dateRangeText.get();
                } else {
                    dateRangeTextGet = null;
                }
            } else {
                dateRangeTextGet = null;
            }
            // The two click commands are plain fields with no observer registration. They are read
            // only when the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && reviewDayStatisticsViewModel != null) {
                onPreviousDateRangeClicked = reviewDayStatisticsViewModel.onPreviousDateRangeClicked;
                onNextDateRangeClicked = reviewDayStatisticsViewModel.onNextDateRangeClicked;
            } else {
                onPreviousDateRangeClicked = null;
                onNextDateRangeClicked = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean nextRangeBtnEnable;
                if (reviewDayStatisticsViewModel != null) {
                    nextRangeBtnEnable = reviewDayStatisticsViewModel.nextRangeBtnEnable;
                } else {
                    nextRangeBtnEnable = null;
                }
                updateRegistration(5, nextRangeBtnEnable);
                if (nextRangeBtnEnable != null) {
                    nextRangeBtnEnableGet = nextRangeBtnEnable.get();
                } else {
                    // With no view model the next button ends up disabled.
                    nextRangeBtnEnableGet = false;
                }
            } else {
                nextRangeBtnEnableGet = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> topicCountText;
                if (reviewDayStatisticsViewModel != null) {
                    topicCountText = reviewDayStatisticsViewModel.topicCountText;
                } else {
                    topicCountText = null;
                }
                updateRegistration(6, topicCountText);
                if (topicCountText != null) {
                    topicCountTextGet = topicCountText.get();
                } else {
                    topicCountTextGet = null;
                }
            } else {
                topicCountTextGet = null;
            }
        } else {
            rankListVisibleGet = 0;
            topicCountTextGet = null;
            exceedPercentTextGet = null;
            onNextDateRangeClicked = null;
            dateRangeTextGet = null;
            onPreviousDateRangeClicked = null;
            rankDateRangeTextGet = null;
            nextRangeBtnEnableGet = false;
            exceedPercentVisibleGet = 0;
        }
        // Each view write uses the same mask as the block that read its value. A view is therefore
        // touched only when its value was re-read in this pass, and a default from a skipped block
        // never reaches a view.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.dateRangeNextBtn.setEnabled(nextRangeBtnEnableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Re-attaches both click commands, which are null when there is no view model.
            ViewAdapter.onClickCommand(this.dateRangeNextBtn, onNextDateRangeClicked, false);
            ViewAdapter.onClickCommand(this.dateRangePreviousBtn, onPreviousDateRangeClicked, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // One rankListVisible value drives three views, so the divider, the list and its label
            // show or hide together.
            this.dividerLine.setVisibility(rankListVisibleGet);
            this.recyclerView.setVisibility(rankListVisibleGet);
            this.studentsListLabelView.setVisibility(rankListVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.exceedLayout.setVisibility(exceedPercentVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // TextViewBindingAdapter.setText returns without writing when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.mboundView3, dateRangeTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, topicCountTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, exceedPercentTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, rankDateRangeTextGet);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewDayStatisticsViewModel.exceedPercentText
        flag 1 (0x2L): reviewDayStatisticsViewModel.rankDateRangeText
        flag 2 (0x4L): reviewDayStatisticsViewModel.rankListVisible
        flag 3 (0x8L): reviewDayStatisticsViewModel.exceedPercentVisible
        flag 4 (0x10L): reviewDayStatisticsViewModel.dateRangeText
        flag 5 (0x20L): reviewDayStatisticsViewModel.nextRangeBtnEnable
        flag 6 (0x40L): reviewDayStatisticsViewModel.topicCountText
        flag 7 (0x80L): reviewDayStatisticsViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
