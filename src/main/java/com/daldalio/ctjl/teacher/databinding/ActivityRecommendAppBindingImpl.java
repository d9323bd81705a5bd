/*
 * Fills the recommend screen from a RecommendAppViewModel. An ObservableInt drives the visibility
 * of the award panel, three ObservableFields fill the VIP-days, tip and code texts, and three
 * commands go on the copy, share and detail views. Slots 0 to 3 hold listeners on those four
 * observables, each with the dirty bit of the same number; 0x10 marks a new view model and 0x20 a
 * full rebind. executeBindings takes and clears the bits under the object lock, then re-reads and
 * re-applies only the values whose mask matches, so setting one field updates one view.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the activity_recommend_app views from RecommendAppViewModel: the award panel, the tip and
 * code texts, and the copy, share and detail commands.
 */
public class ActivityRecommendAppBindingImpl extends ActivityRecommendAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 9 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Nothing in executeBindings writes to these two views; they are only handed to the parent
        // class.
        sViewsWithIds.put(R.id.awardLabelView, 8);
        sViewsWithIds.put(R.id.loginText, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings fills ten slots: slots 0 to 7 come from layout tags and slots 8 and 9 from the
     * ids above.
     */
    public ActivityRecommendAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one past the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. The five slots passed up (8, 5, 1, 9, 7) become the
        // parent's view fields; the rest stay here as mboundView fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are also cleared on parent-held views such as dayCountLayout, copyTextView and
        // showDetailTextView, since they too were found by tag.
        this.dayCountLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.copyTextView.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.showDetailTextView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so a
                // full invalidate refreshes every view once.
                mDirtyFlags = 0x20L;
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
        // 85 is the only id accepted; any other id returns false and changes nothing.
        if (85 == variableId) {
            setRecommendAppViewModel((com.daldalio.ctjl.teacher.ui.recommend.RecommendAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendAppViewModel(@Nullable com.daldalio.ctjl.teacher.ui.recommend.RecommendAppViewModel RecommendAppViewModel) {
        this.mRecommendAppViewModel = RecommendAppViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view mask as well, so a new view model re-reads all commands
            // and observables and moves all four listeners to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration below. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendAppViewModelAwardVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRecommendAppViewModelAwardVipDaysText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecommendAppViewModelRecommendTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecommendAppViewModelRecommendCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendAppViewModelAwardVisible(androidx.databinding.ObservableInt RecommendAppViewModelAwardVisible, int fieldId) {
        // The same rule holds for all four slots: only fieldId 0, the whole-value change raised on
        // set, marks the slot's bit (0x1, 0x2, 0x4, 0x8 in turn), and returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendAppViewModelAwardVipDaysText(androidx.databinding.ObservableField<java.lang.String> RecommendAppViewModelAwardVipDaysText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendAppViewModelRecommendTipText(androidx.databinding.ObservableField<java.lang.String> RecommendAppViewModelRecommendTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendAppViewModelRecommendCodeText(androidx.databinding.ObservableField<java.lang.String> RecommendAppViewModelRecommendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copy, then clear, under the lock, so a change that arrives during this pass raises a
            // fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.recommend.RecommendAppViewModel recommendAppViewModel = mRecommendAppViewModel;
        androidx.databinding.ObservableInt recommendAppViewModelAwardVisible = null;
        // This default 0 reaches setVisibility when the view model or its awardVisible is null. 0
        // is View.VISIBLE, so the award panel shows in that case.
        int recommendAppViewModelAwardVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> recommendAppViewModelAwardVipDaysText = null;
        java.lang.String recommendAppViewModelAwardVipDaysTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> recommendAppViewModelRecommendTipText = null;
        java.lang.String recommendAppViewModelRecommendTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> recommendAppViewModelRecommendCodeText = null;
        java.lang.String recommendAppViewModelRecommendCodeTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand recommendAppViewModelOnCopyClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand recommendAppViewModelOnShareClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand recommendAppViewModelOnDetailClicked = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands are plain fields, so only a new view model (0x10) or a full rebind
            // (0x20) reads them again.
            if ((dirtyFlags & 0x30L) != 0) {
                if (recommendAppViewModel != null) {
                    // read recommendAppViewModel.onCopyClicked
                    recommendAppViewModelOnCopyClicked = recommendAppViewModel.onCopyClicked;
                    // read recommendAppViewModel.onShareClicked
                    recommendAppViewModelOnShareClicked = recommendAppViewModel.onShareClicked;
                    // read recommendAppViewModel.onDetailClicked
                    recommendAppViewModelOnDetailClicked = recommendAppViewModel.onDetailClicked;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (recommendAppViewModel != null) {
                    // read recommendAppViewModel.awardVisible
                    recommendAppViewModelAwardVisible = recommendAppViewModel.awardVisible;
                }
                // Moves the slot-0 listener onto the current awardVisible; a null value leaves the
                // slot without a listener, so an earlier model's observable no longer raises bit
                // 0x1.
                updateRegistration(0, recommendAppViewModelAwardVisible);
                if (recommendAppViewModelAwardVisible != null) {
                    // read recommendAppViewModel.awardVisible.get()
                    recommendAppViewModelAwardVisibleGet = recommendAppViewModelAwardVisible.get();
                }
            }
            // Example: awardVipDaysText.set raises 0x2. 0x2 matches 0x3f and 0x32 but not 0x30,
            // 0x31, 0x34 or 0x38, so only the text of mboundView2 is rewritten.
            if ((dirtyFlags & 0x32L) != 0) {
                if (recommendAppViewModel != null) {
                    // read recommendAppViewModel.awardVipDaysText
                    recommendAppViewModelAwardVipDaysText = recommendAppViewModel.awardVipDaysText;
                }
                updateRegistration(1, recommendAppViewModelAwardVipDaysText);
                if (recommendAppViewModelAwardVipDaysText != null) {
                    // read recommendAppViewModel.awardVipDaysText.get()
                    recommendAppViewModelAwardVipDaysTextGet = recommendAppViewModelAwardVipDaysText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (recommendAppViewModel != null) {
                    // read recommendAppViewModel.recommendTipText
                    recommendAppViewModelRecommendTipText = recommendAppViewModel.recommendTipText;
                }
                // Same as slot 0, for the tip text.
                updateRegistration(2, recommendAppViewModelRecommendTipText);
                if (recommendAppViewModelRecommendTipText != null) {
                    // read recommendAppViewModel.recommendTipText.get()
                    recommendAppViewModelRecommendTipTextGet = recommendAppViewModelRecommendTipText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (recommendAppViewModel != null) {
                    // read recommendAppViewModel.recommendCodeText
                    recommendAppViewModelRecommendCodeText = recommendAppViewModel.recommendCodeText;
                }
                // Same as slot 0, for the code text.
                updateRegistration(3, recommendAppViewModelRecommendCodeText);
                if (recommendAppViewModelRecommendCodeText != null) {
                    // read recommendAppViewModel.recommendCodeText.get()
                    recommendAppViewModelRecommendCodeTextGet = recommendAppViewModelRecommendCodeText.get();
                }
            }
        }
        // copyTextView takes the copy command, mboundView6 share and showDetailTextView detail.
        // Null commands are still passed through.
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.copyTextView, recommendAppViewModelOnCopyClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, recommendAppViewModelOnShareClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showDetailTextView, recommendAppViewModelOnDetailClicked, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int goes straight to setVisibility, so awardVisible must hold a View visibility
            // constant such as VISIBLE, INVISIBLE or GONE.
            this.dayCountLayout.setVisibility(recommendAppViewModelAwardVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The VIP-days text goes to mboundView2, the tip to mboundView3 and the code to
            // mboundView4; null strings pass through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recommendAppViewModelAwardVipDaysTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recommendAppViewModelRecommendTipTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recommendAppViewModelRecommendCodeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendAppViewModel.awardVisible
        flag 1 (0x2L): recommendAppViewModel.awardVipDaysText
        flag 2 (0x4L): recommendAppViewModel.recommendTipText
        flag 3 (0x8L): recommendAppViewModel.recommendCodeText
        flag 4 (0x10L): recommendAppViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
