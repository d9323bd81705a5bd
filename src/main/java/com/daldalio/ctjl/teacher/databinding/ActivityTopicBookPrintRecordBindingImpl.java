/*
 * Binds a TopicBookPrintRecordViewModel to the print-record screen. Two text views show the
 * model's subject and date-range strings, addBtn and a LinearLayout take their visibility from two
 * ObservableInt fields, and four views get the model's click commands. Setting the model, or a
 * change in any of its four observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the model members
 * whose bits are set, moves listener registrations to the current observables, and writes the
 * results to the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintRecordViewModel;

/**
 * 习题册打印记录-实现。
 */
public class ActivityTopicBookPrintRecordBindingImpl extends ActivityTopicBookPrintRecordBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 8 to 13. These views are found by
     * id, not by tag, and none of them has a bound value in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterLayout, 8);
        sViewsWithIds.put(R.id.dividerLine, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_label, 13);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits
     * 0 to 3 track the four observable fields, bit 4 tracks the model reference and bit 5 forces a
     * full pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    public ActivityTopicBookPrintRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, which covers slots 0 to 13 across the tagged and
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityTopicBookPrintRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registrations 0 to 3 in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 4,
              (TextView) bindings[7], (TextView) bindings[6],
              (View) bindings[9], (LinearLayout) bindings[8],
              (ImageView) bindings[12], (RecyclerView) bindings[11],
              (SmartRefreshLayout) bindings[10], (TextView) bindings[13]);
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // the tags are free for other use.
        this.addBtn.setTag(null);
        this.btnAdd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass so every view is written once, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because 0x20 lies inside every mask that executeBindings
            // tests. The pending pass therefore rewrites every view whatever bits were set before.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every write to mDirtyFlags, because observable callbacks can set
        // bits while a pass is running.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 124 is handled. Any other id returns false, so the caller learns the
        // variable does not belong to this layout. A wrong object type under id 124 fails on the
        // cast.
        if (124 == variableId) {
            setTopicBookPrintRecordViewModel((TopicBookPrintRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopicBookPrintRecordViewModel(@Nullable TopicBookPrintRecordViewModel viewModel) {
        // A null model is accepted. The next pass then writes the defaults: visibility 0, null
        // text and null commands.
        this.mTopicBookPrintRecordViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear about the new model before the views are refreshed by the
        // rebind that follows.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n.
        // Unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeTopicBookPrintRecordViewModelBottomBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeTopicBookPrintRecordViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeTopicBookPrintRecordViewModelDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeTopicBookPrintRecordViewModelSubjectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopicBookPrintRecordViewModelBottomBtnVisible(androidx.databinding.ObservableInt observableInt, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableInt reports on set. Any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopicBookPrintRecordViewModelEmptyVisible(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read dateRangeText and reset only mboundView4's text.
     */
    private boolean onChangeTopicBookPrintRecordViewModelDateRangeText(androidx.databinding.ObservableField<java.lang.String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopicBookPrintRecordViewModelSubjectText(androidx.databinding.ObservableField<java.lang.String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass, instead of being wiped out when the pass
        // ends.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateRangeTextValue = null;
        TopicBookPrintRecordViewModel viewModel = mTopicBookPrintRecordViewModel;
        int viewModelEmptyVisibleGet = 0;
        int viewModelBottomBtnVisibleGet = 0;
        BindingCommand viewModelOnAddPrintClickedGetCommand = null;
        java.lang.String viewModelSubjectTextValue = null;
        BindingCommand viewModelOnDateRangeClickedGetCommand = null;
        BindingCommand viewModelOnSubjectFilterClickedGetCommand = null;

        // 0x3f covers all six bits. If no bit is set, every read below is skipped, and the write
        // blocks are skipped too because they test subsets of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x30 means a new model or a full pass. The commands are plain fields, not
            // observables, so they are re-read only when the model reference itself changes.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onAddPrintClicked
                    viewModelOnAddPrintClickedGetCommand = viewModel.onAddPrintClicked;
                    // read viewModel.onSubjectFilterClicked
                    viewModelOnSubjectFilterClickedGetCommand = viewModel.onSubjectFilterClicked;
                    // read viewModel.onDateRangeClicked
                    viewModelOnDateRangeClickedGetCommand = viewModel.onDateRangeClicked;
                }
            }
            // For example, if only bottomBtnVisible fired, dirtyFlags is 0x1 and 0x1 & 0x31 is not
            // 0, so this block runs. The 0x30 command block is skipped because 0x1 & 0x30 is 0.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelBottomBtnVisible = null;
                if (viewModel != null) {
                    // read viewModel.bottomBtnVisible
                    viewModelBottomBtnVisible = viewModel.bottomBtnVisible;
                }
                // Moves slot 0's listener to the current observable, or drops it when the value is
                // null. Later set calls on a replaced model's field then no longer reach
                // onFieldChange.
                updateRegistration(0, viewModelBottomBtnVisible);
                if (viewModelBottomBtnVisible != null) {
                    // read viewModel.bottomBtnVisible.get()
                    viewModelBottomBtnVisibleGet = viewModelBottomBtnVisible.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt viewModelEmptyVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                // Slot 1 follows emptyVisible, so its changes set bit 0x2 through onFieldChange.
                updateRegistration(1, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.String> viewModelDateRangeText = null;
                if (viewModel != null) {
                    // read viewModel.dateRangeText
                    viewModelDateRangeText = viewModel.dateRangeText;
                }
                // Slot 2 follows dateRangeText. When the model is null, the text read below stays
                // null.
                updateRegistration(2, viewModelDateRangeText);
                if (viewModelDateRangeText != null) {
                    // read viewModel.dateRangeText.get()
                    viewModelDateRangeTextValue = viewModelDateRangeText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.String> viewModelSubjectText = null;
                if (viewModel != null) {
                    // read viewModel.subjectText
                    viewModelSubjectText = viewModel.subjectText;
                }
                // Slot 3 follows subjectText, which feeds mboundView2.
                updateRegistration(3, viewModelSubjectText);
                if (viewModelSubjectText != null) {
                    // read viewModel.subjectText.get()
                    viewModelSubjectTextValue = viewModelSubjectText.get();
                }
            }
        }
        // If the model or its field is null, the value stays 0, which equals View.VISIBLE, so
        // addBtn is shown.
        if ((dirtyFlags & 0x31L) != 0) {
            this.addBtn.setVisibility(viewModelBottomBtnVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // addBtn and btnAdd share the same add-print command. With a null model, a null
            // command is passed to both.
            ViewAdapter.onClickCommand(this.addBtn, viewModelOnAddPrintClickedGetCommand, false);
            ViewAdapter.onClickCommand(this.btnAdd, viewModelOnAddPrintClickedGetCommand, false);
            // mboundView1 gets the subject-filter command and mboundView3 gets the date-range
            // command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSubjectFilterClickedGetCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnDateRangeClickedGetCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the data binding text adapter rather than setText directly, and null text is
            // passed on unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubjectTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDateRangeTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView5 follows emptyVisible. Like addBtn, it gets 0 (visible) when the model is
            // null.
            this.mboundView5.setVisibility(viewModelEmptyVisibleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topicBookPrintRecordViewModel.bottomBtnVisible
        flag 1 (0x2L): topicBookPrintRecordViewModel.emptyVisible
        flag 2 (0x4L): topicBookPrintRecordViewModel.dateRangeText
        flag 3 (0x8L): topicBookPrintRecordViewModel.subjectText
        flag 4 (0x10L): topicBookPrintRecordViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
