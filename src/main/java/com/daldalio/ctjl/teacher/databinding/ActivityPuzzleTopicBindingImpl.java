/*
 * Binds a PuzzleTopicViewModel to a puzzle screen: two tip TextViews take their visibility from
 * ObservableInts, the next button takes its enabled state from an ObservableBoolean, and the back
 * icon, menu and next button get click commands. The model setter and each observable change set a
 * bit in mDirtyFlags and request a rebind. executeBindings then swaps the bits out and updates
 * only the views whose mask matches. The bits are 0x1 tipTextVisible, 0x2 topTipTextVisible, 0x4
 * nextButtonEnable, 0x8 model replaced and 0x10 full refresh.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityPuzzleTopicBindingImpl extends ActivityPuzzleTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbar and webView carry no binding tag, so they are found by id and placed in slots 6
        // and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public ActivityPuzzleTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: the root at 0, the tagged views at 1 to 5 and the id-found views at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 listener slots, one each for tipTextVisible, topTipTextVisible and
        // nextButtonEnable.
        super(bindingComponent, root, 3
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.LinearLayout) bindings[2]
            ,(android.widget.TextView) bindings[4]
            ,(androidx.appcompat.widget.Toolbar) bindings[6]
            ,(android.webkit.WebView) bindings[7]
            );
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.menuView.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so every bound view starts in the model's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings, so this pass applies
                // everything.
                mDirtyFlags = 0x10L;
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
        // 83 matches the id the setter passes to notifyPropertyChanged; other ids return false.
        if (83 == variableId) {
            setPuzzleTopicViewModel((com.daldalio.ctjl.teacher.ui.topic.puzzle.PuzzleTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPuzzleTopicViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.puzzle.PuzzleTopicViewModel PuzzleTopicViewModel) {
        this.mPuzzleTopicViewModel = PuzzleTopicViewModel;
        synchronized(this) {
            // Bit 0x8 selects every block in executeBindings, so a new model re-reads all
            // observables and commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 for tipTextVisible, 1 for
        // topTipTextVisible and 2 for nextButtonEnable.
        switch (localFieldId) {
            case 0 :
                return onChangePuzzleTopicViewModelTipTextVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePuzzleTopicViewModelTopTipTextVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePuzzleTopicViewModelNextButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePuzzleTopicViewModelTipTextVisible(androidx.databinding.ObservableInt PuzzleTopicViewModelTipTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleTopicViewModelTopTipTextVisible(androidx.databinding.ObservableInt PuzzleTopicViewModelTopTipTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleTopicViewModelNextButtonEnable(androidx.databinding.ObservableBoolean PuzzleTopicViewModelNextButtonEnable, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x4 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a change arriving during the update is kept for the
            // next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int puzzleTopicViewModelTipTextVisibleGet = 0;
        int puzzleTopicViewModelTopTipTextVisibleGet = 0;
        androidx.databinding.ObservableInt puzzleTopicViewModelTipTextVisible = null;
        boolean puzzleTopicViewModelNextButtonEnableGet = false;
        androidx.databinding.ObservableBoolean puzzleTopicViewModelNextButtonEnable = null;
        androidx.databinding.ObservableInt puzzleTopicViewModelTopTipTextVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand puzzleTopicViewModelOnBackClickedGetOnClickCommand0 = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand puzzleTopicViewModelOnNextBtnClickedGetOnClickCommand1 = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand puzzleTopicViewModelOnMenuClickedGetOnClickCommand2 = null;
        com.daldalio.ctjl.teacher.ui.topic.puzzle.PuzzleTopicViewModel puzzleTopicViewModel = mPuzzleTopicViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x18 is a model swap or full refresh; the three commands are plain fields, and a
                // null model leaves them null.
                if (((dirtyFlags & 0x18L) != 0) && (puzzleTopicViewModel != null)) {
                    // read puzzleTopicViewModel.onBackClicked
                    puzzleTopicViewModelOnBackClickedGetOnClickCommand0 = puzzleTopicViewModel.onBackClicked;
                    // read puzzleTopicViewModel.onNextBtnClicked
                    puzzleTopicViewModelOnNextBtnClickedGetOnClickCommand1 = puzzleTopicViewModel.onNextBtnClicked;
                    // read puzzleTopicViewModel.onMenuClicked
                    puzzleTopicViewModelOnMenuClickedGetOnClickCommand2 = puzzleTopicViewModel.onMenuClicked;
                }
            // For example, tipTextVisible.set(View.GONE) sets 0x1; 0x1 & 0x19 is nonzero, so slot
            // 0 is re-registered and the value read, while 0x1 & 0x1a is zero and
            // topTipTextVisible is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read puzzleTopicViewModel.tipTextVisible
                    puzzleTopicViewModelTipTextVisible = (puzzleTopicViewModel != null) ? puzzleTopicViewModel.tipTextVisible : null;
                    updateRegistration(0, puzzleTopicViewModelTipTextVisible);
                    if (puzzleTopicViewModelTipTextVisible != null) {
                        // read puzzleTopicViewModel.tipTextVisible.get()
                        puzzleTopicViewModelTipTextVisibleGet = puzzleTopicViewModelTipTextVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read puzzleTopicViewModel.topTipTextVisible
                    puzzleTopicViewModelTopTipTextVisible = (puzzleTopicViewModel != null) ? puzzleTopicViewModel.topTipTextVisible : null;
                    updateRegistration(1, puzzleTopicViewModelTopTipTextVisible);
                    if (puzzleTopicViewModelTopTipTextVisible != null) {
                        // read puzzleTopicViewModel.topTipTextVisible.get()
                        puzzleTopicViewModelTopTipTextVisibleGet = puzzleTopicViewModelTopTipTextVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read puzzleTopicViewModel.nextButtonEnable
                    puzzleTopicViewModelNextButtonEnable = (puzzleTopicViewModel != null) ? puzzleTopicViewModel.nextButtonEnable : null;
                    // With no model or a null observable the flag stays false, so the next button
                    // ends up disabled.
                    updateRegistration(2, puzzleTopicViewModelNextButtonEnable);
                    if (puzzleTopicViewModelNextButtonEnable != null) {
                        // read puzzleTopicViewModel.nextButtonEnable.get()
                        puzzleTopicViewModelNextButtonEnableGet = puzzleTopicViewModelNextButtonEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 follows topTipTextVisible and mboundView5 follows tipTextVisible; a null
            // model gives 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(puzzleTopicViewModelTopTipTextVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setVisibility(puzzleTopicViewModelTipTextVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.nextBtn.setEnabled(puzzleTopicViewModelNextButtonEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three commands are re-applied together, since they share the 0x18 mask.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, puzzleTopicViewModelOnBackClickedGetOnClickCommand0, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuView, puzzleTopicViewModelOnMenuClickedGetOnClickCommand2, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextBtn, puzzleTopicViewModelOnNextBtnClickedGetOnClickCommand1, false);
        }
    }

}
