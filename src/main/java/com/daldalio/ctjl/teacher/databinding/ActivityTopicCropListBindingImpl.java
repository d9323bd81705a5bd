/*
 * Binds a TopicCropListViewModel to the batch crop list screen. submitEnable sets the enabled
 * state of three text buttons, teacherSubmitVisible and parentSubmitVisible show or hide two
 * bottom panels, and four model commands handle clicks. The setter and the three observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, re-reads only the marked model members, moves listener registrations, and
 * writes the views.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListViewModel;

/**
 * 题目-批量截图列表-实现。
 */
public class ActivityTopicCropListBindingImpl extends ActivityTopicCropListBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 10 are found by view id and passed to the parent constructor. They have no bound
     * values here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottomControlLayout, 8);
        sViewsWithIds.put(R.id.reviewCheckLayout, 9);
        sViewsWithIds.put(R.id.reviewCheckBox, 10);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x10. Bits 0 to 2
     * follow the observables, bit 3 the model and bit 4 a full pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityTopicCropListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: tagged slots 0 to 6 plus id slots 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityTopicCropListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching registrations 0 to 2 and the onFieldChange cases.
        super(bindingComponent, root, 3,
              (FrameLayout) bindings[8], (RecyclerView) bindings[7],
              (AppCompatCheckBox) bindings[10], (LinearLayout) bindings[9]);
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass writes every bound view before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c),
            // so this pass rewrites all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 126 is handled. Other ids return false, and an object of the wrong type under
        // 126 fails on the cast.
        if (126 == variableId) {
            setTopicCropListViewModel((TopicCropListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopicCropListViewModel(@Nullable TopicCropListViewModel viewModel) {
        // A null model is allowed. The views then get the defaults: disabled, visibility 0 and
        // null commands.
        this.mTopicCropListViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n. Slot 0 is submitEnable, which is an ObservableBoolean, unlike
        // the other two slots.
        switch (localFieldId) {
            case 0:
                return onChangeTopicCropListViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTopicCropListViewModelTeacherSubmitVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeTopicCropListViewModelParentSubmitVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopicCropListViewModelSubmitEnable(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit. Other ids return false without a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopicCropListViewModelTeacherSubmitVisible(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopicCropListViewModelParentSubmitVisible(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes arriving mid-pass set new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelParentSubmitVisibleGet = 0;
        BindingCommand viewModelOnAllocateClickedGetCommand = null;
        BindingCommand viewModelOnSaveClickedGetCommand = null;
        boolean viewModelSubmitEnableGet = false;
        BindingCommand viewModelOnParentReviewTipClickedGetCommand = null;
        BindingCommand viewModelOnParentSaveClickedGetCommand = null;
        int viewModelTeacherSubmitVisibleGet = 0;
        TopicCropListViewModel viewModel = mTopicCropListViewModel;

        // 0x1f is all five bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The four commands are plain fields, so they are re-read only for a new model (0x8)
            // or a full pass (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onAllocateClicked
                    viewModelOnAllocateClickedGetCommand = viewModel.onAllocateClicked;
                    // read viewModel.onParentSaveClicked
                    viewModelOnParentSaveClickedGetCommand = viewModel.onParentSaveClicked;
                    // read viewModel.onSaveClicked
                    viewModelOnSaveClickedGetCommand = viewModel.onSaveClicked;
                    // read viewModel.onParentReviewTipClicked
                    viewModelOnParentReviewTipClickedGetCommand = viewModel.onParentReviewTipClicked;
                }
            }
            // For example, when submitEnable alone fires, dirtyFlags is 0x1 and 0x1 & 0x19 is 0x1,
            // so only this read and the matching setEnabled block run.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelSubmitEnable = null;
                if (viewModel != null) {
                    // read viewModel.submitEnable
                    viewModelSubmitEnable = viewModel.submitEnable;
                }
                // Moves slot 0's listener to the current model's submitEnable, or drops it when
                // the model is null.
                updateRegistration(0, viewModelSubmitEnable);
                if (viewModelSubmitEnable != null) {
                    // read viewModel.submitEnable.get()
                    viewModelSubmitEnableGet = viewModelSubmitEnable.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelTeacherSubmitVisible = null;
                if (viewModel != null) {
                    // read viewModel.teacherSubmitVisible
                    viewModelTeacherSubmitVisible = viewModel.teacherSubmitVisible;
                }
                // Slot 1 follows teacherSubmitVisible, so its changes set bit 0x2.
                updateRegistration(1, viewModelTeacherSubmitVisible);
                if (viewModelTeacherSubmitVisible != null) {
                    // read viewModel.teacherSubmitVisible.get()
                    viewModelTeacherSubmitVisibleGet = viewModelTeacherSubmitVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelParentSubmitVisible = null;
                if (viewModel != null) {
                    // read viewModel.parentSubmitVisible
                    viewModelParentSubmitVisible = viewModel.parentSubmitVisible;
                }
                // Slot 2 follows parentSubmitVisible. With a null model the value stays 0.
                updateRegistration(2, viewModelParentSubmitVisible);
                if (viewModelParentSubmitVisible != null) {
                    // read viewModel.parentSubmitVisible.get()
                    viewModelParentSubmitVisibleGet = viewModelParentSubmitVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null model the value is 0, which equals View.VISIBLE, so the teacher panel is
            // shown.
            this.mboundView1.setVisibility(viewModelTeacherSubmitVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // One flag drives all three buttons. With a null model it stays false, so all three
            // are disabled.
            this.mboundView2.setEnabled(viewModelSubmitEnableGet);
            this.mboundView3.setEnabled(viewModelSubmitEnableGet);
            this.mboundView6.setEnabled(viewModelSubmitEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView2 saves, mboundView3 allocates, mboundView5 shows the parent review tip
            // and mboundView6 does the parent save.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSaveClickedGetCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAllocateClickedGetCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnParentReviewTipClickedGetCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnParentSaveClickedGetCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The parent panel, like the teacher panel, is visible (0) when the model is null.
            this.mboundView4.setVisibility(viewModelParentSubmitVisibleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topicCropListViewModel.submitEnable
        flag 1 (0x2L): topicCropListViewModel.teacherSubmitVisible
        flag 2 (0x4L): topicCropListViewModel.parentSubmitVisible
        flag 3 (0x8L): topicCropListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
