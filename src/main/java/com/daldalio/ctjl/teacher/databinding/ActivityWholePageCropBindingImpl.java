/*
 * Keeps the whole-page crop screen's views in step with its view model. Six observable values
 * drive visibility, text and enabled state, and six click commands are attached to views. Each
 * observable owns one bit of mDirtyFlags, the view model reference owns bit 0x40 and a full
 * refresh uses bit 0x80. Setters and change callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, re-reads only the inputs
 * whose bit (or 0x40 or 0x80) is set, and then writes those values into the matching views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.WholePageCropViewModel;

/**
 * Concrete binding for this layout; its constructor ends with invalidateAll so that the first pass
 * writes every bound view.
 */
public class ActivityWholePageCropBindingImpl extends ActivityWholePageCropBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 14 of the bindings array; executeBindings writes none of
        // these views, while slots 0 to 9 hold every view it does write.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropContainer, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.originRadio, 12);
        sViewsWithIds.put(R.id.erasureRadio, 13);
        sViewsWithIds.put(R.id.bottomControlLayout, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Receives submitText, submitEnable and the onSubmitClicked command, and its visibility
     * follows normalControlVisible.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shown or hidden by singleEditControlVisible.
     */
    @NonNull
    private final ConstraintLayout mboundView7;
    /**
     * Click target for the onEditSubmitClicked command.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Click target for the onEditCancelClicked command.
     */
    @NonNull
    private final TextView mboundView9;

    public ActivityWholePageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWholePageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each onFieldChange case and each
        // updateRegistration id from 0 to 5. Each cast follows a slot number from mapBindings, so
        // if the layout moves a view, its index here must move with it.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[10]
            , (RadioButton) bindings[13]
            , (TextView) bindings[4]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[11]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view. Each bound view in slots 0 to 9
        // gets the same reset below.
        this.addEditLayout.setTag(null);
        this.captureLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newTipText.setTag(null);
        this.removeEditLayout.setTag(null);
        this.tipText.setTag(null);
        // Links the root view to this binding, so a later lookup from the view returns this
        // object.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super() returned.
        // invalidateAll narrows it to 0x80, which every mask in executeBindings includes, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. It appears in every mask tested in executeBindings
                // (0xc0 through 0xff), so one pass rewrites all views and click commands.
                mDirtyFlags = 0x80L;
        }
        // Schedules a later executeBindings pass instead of writing views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a recorded change has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 157 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows it was not taken, and an object of the wrong type for 157 throws
        // ClassCastException.
        if (157 == variableId) {
            setWholePageCropViewModel((WholePageCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWholePageCropViewModel(@Nullable WholePageCropViewModel WholePageCropViewModel) {
        mWholePageCropViewModel = WholePageCropViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask. A new view model, or null, therefore makes the next pass
            // re-read all six observables and all commands and move the listeners to the new
            // observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding using the same id that setVariable accepts.
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must match that id. Returning true makes the superclass request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWholePageCropViewModelNormalControlVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeWholePageCropViewModelSingleEditControlVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeWholePageCropViewModelSubmitEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeWholePageCropViewModelSubmitText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeWholePageCropViewModelAddRectNewTipVisible((ObservableInt) object, fieldId);
            case 5 :
                return onChangeWholePageCropViewModelSelectTipVisible((ObservableInt) object, fieldId);
        }
        // A slot with no case reports no change.
        return false;
    }
    private boolean onChangeWholePageCropViewModelNormalControlVisible(ObservableInt WholePageCropViewModelNormalControlVisible, int fieldId) {
        // fieldId 0 is the whole-value notification these observables send when set, so only that
        // id sets bit 0x1. Other ids are ignored and return false. The five handlers below follow
        // the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWholePageCropViewModelSingleEditControlVisible(ObservableInt WholePageCropViewModelSingleEditControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWholePageCropViewModelSubmitEnable(ObservableBoolean WholePageCropViewModelSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWholePageCropViewModelSubmitText(ObservableField<String> WholePageCropViewModelSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWholePageCropViewModelAddRectNewTipVisible(ObservableInt WholePageCropViewModelAddRectNewTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWholePageCropViewModelSelectTipVisible(ObservableInt WholePageCropViewModelSelectTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits happen in one locked step. A change that arrives while
        // views are being written sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or an observable is null: visibilities stay 0
        // (View.VISIBLE), the text stays null, enabled stays false and commands stay null.
        int wholePageCropViewModelNormalControlVisibleCallbackAddEditLayoutcaptureLayoutVisibilityInt = 0;
        BindingCommand wholePageCropViewModelOnEditSubmitClickedCallbackOnClickCommand = null;
        ObservableInt wholePageCropViewModelNormalControlVisible = null;
        BindingCommand wholePageCropViewModelRemoveEditClickedCallbackOnClickCommand = null;
        int wholePageCropViewModelSingleEditControlVisibleCallbackMboundView7VisibilityInt = 0;
        ObservableBoolean wholePageCropViewModelSubmitEnable = null;
        int wholePageCropViewModelAddRectNewTipVisibleCallbackNewTipTextVisibilityInt = 0;
        BindingCommand wholePageCropViewModelReCaptureClickedCallbackOnClickCommand = null;
        ObservableInt wholePageCropViewModelSelectTipVisible = null;
        String wholePageCropViewModelSubmitTextGet = null;
        ObservableField<String> wholePageCropViewModelSubmitText = null;
        int TipTextVisibilityInt = 0;
        ObservableInt wholePageCropViewModelSingleEditControlVisible = null;
        int wholePageCropViewModelNormalControlVisibleCallbackMboundView5VisibilityInt = 0;
        // Read once, so every expression in this pass uses the same view model even if the setter
        // runs in the meantime.
        WholePageCropViewModel wholePageCropViewModel = mWholePageCropViewModel;
        BindingCommand wholePageCropViewModelOnSubmitClickedCallbackOnClickCommand = null;
        BindingCommand wholePageCropViewModelOnAddEditClickedCallbackOnClickCommand = null;
        boolean wholePageCropViewModelSubmitEnableGet = false;
        ObservableInt wholePageCropViewModelAddRectNewTipVisible = null;
        BindingCommand wholePageCropViewModelOnEditCancelClickedCallbackOnClickCommand = null;

        // 0xff covers all eight bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (wholePageCropViewModel != null) {
                        // read wholePageCropViewModel.onEditSubmitClicked
                        wholePageCropViewModelOnEditSubmitClickedCallbackOnClickCommand = wholePageCropViewModel.onEditSubmitClicked;
                        // read wholePageCropViewModel.removeEditClicked
                        wholePageCropViewModelRemoveEditClickedCallbackOnClickCommand = wholePageCropViewModel.removeEditClicked;
                        // read wholePageCropViewModel.reCaptureClicked
                        wholePageCropViewModelReCaptureClickedCallbackOnClickCommand = wholePageCropViewModel.reCaptureClicked;
                        // read wholePageCropViewModel.onAddEditClicked
                        wholePageCropViewModelOnAddEditClickedCallbackOnClickCommand = wholePageCropViewModel.onAddEditClicked;
                        // read wholePageCropViewModel.onSubmitClicked
                        wholePageCropViewModelOnSubmitClickedCallbackOnClickCommand = wholePageCropViewModel.onSubmitClicked;
                        // read wholePageCropViewModel.onEditCancelClicked
                        wholePageCropViewModelOnEditCancelClickedCallbackOnClickCommand = wholePageCropViewModel.onEditCancelClicked;
                    }
            }


                // Mask 0xc1 is this observable's bit 0x1 plus 0x40 and 0x80. If only
                // normalControlVisible changed, dirtyFlags is 0x1. Then 0x1 & 0xc1 is nonzero and
                // this block runs, while 0x1 & 0xc2 is zero and the singleEditControlVisible block
                // is skipped.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (wholePageCropViewModel != null) {
                            // read wholePageCropViewModel.normalControlVisible
                            wholePageCropViewModelNormalControlVisible = wholePageCropViewModel.normalControlVisible;
                        }
                        // Runs even when the value is null, so the listener moves to the current
                        // observable or is dropped. Slot 0 matches case 0 in onFieldChange.
                        updateRegistration(0, wholePageCropViewModelNormalControlVisible);


                        if (wholePageCropViewModelNormalControlVisible != null) {
                            // read wholePageCropViewModel.normalControlVisible.get()
                            wholePageCropViewModelNormalControlVisibleCallbackAddEditLayoutcaptureLayoutVisibilityInt = wholePageCropViewModelNormalControlVisible.get();

                            // One value drives addEditLayout, captureLayout and mboundView5.
                            wholePageCropViewModelNormalControlVisibleCallbackMboundView5VisibilityInt = wholePageCropViewModelNormalControlVisibleCallbackAddEditLayoutcaptureLayoutVisibilityInt;
                        }
                }


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (wholePageCropViewModel != null) {
                            // read wholePageCropViewModel.singleEditControlVisible
                            wholePageCropViewModelSingleEditControlVisible = wholePageCropViewModel.singleEditControlVisible;
                        }
                        // Slot 1 matches case 1 in onFieldChange.
                        updateRegistration(1, wholePageCropViewModelSingleEditControlVisible);


                        if (wholePageCropViewModelSingleEditControlVisible != null) {
                            // read wholePageCropViewModel.singleEditControlVisible.get()
                            wholePageCropViewModelSingleEditControlVisibleCallbackMboundView7VisibilityInt = wholePageCropViewModelSingleEditControlVisible.get();
                        }
                }


                if ((dirtyFlags & 0xc4L) != 0) {

                        if (wholePageCropViewModel != null) {
                            // read wholePageCropViewModel.submitEnable
                            wholePageCropViewModelSubmitEnable = wholePageCropViewModel.submitEnable;
                        }
                        // Slot 2 matches case 2; the boolean stays false if the observable is
                        // missing.
                        updateRegistration(2, wholePageCropViewModelSubmitEnable);


                        if (wholePageCropViewModelSubmitEnable != null) {
                            // read wholePageCropViewModel.submitEnable.get()
                            wholePageCropViewModelSubmitEnableGet = wholePageCropViewModelSubmitEnable.get();
                        }
                }


                // Mask 0xc8 is bit 0x8 plus 0x40 and 0x80; a submitText change alone leaves every
                // other block skipped.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (wholePageCropViewModel != null) {
                            // read wholePageCropViewModel.submitText
                            wholePageCropViewModelSubmitText = wholePageCropViewModel.submitText;
                        }
                        updateRegistration(3, wholePageCropViewModelSubmitText);


                        if (wholePageCropViewModelSubmitText != null) {
                            // read wholePageCropViewModel.submitText.get()
                            wholePageCropViewModelSubmitTextGet = wholePageCropViewModelSubmitText.get();
                        }
                }


                // Mask 0xd0 is bit 0x10 plus 0x40 and 0x80; the value goes to newTipText.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (wholePageCropViewModel != null) {
                            // read wholePageCropViewModel.addRectNewTipVisible
                            wholePageCropViewModelAddRectNewTipVisible = wholePageCropViewModel.addRectNewTipVisible;
                        }
                        updateRegistration(4, wholePageCropViewModelAddRectNewTipVisible);


                        if (wholePageCropViewModelAddRectNewTipVisible != null) {
                            // read wholePageCropViewModel.addRectNewTipVisible.get()
                            wholePageCropViewModelAddRectNewTipVisibleCallbackNewTipTextVisibilityInt = wholePageCropViewModelAddRectNewTipVisible.get();
                        }
                }

                // Mask 0xe0 is bit 0x20 plus 0x40 and 0x80; the value goes to tipText.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (wholePageCropViewModel != null) {
                            // read wholePageCropViewModel.selectTipVisible
                            wholePageCropViewModelSelectTipVisible = wholePageCropViewModel.selectTipVisible;
                        }
                        updateRegistration(5, wholePageCropViewModelSelectTipVisible);


                        if (wholePageCropViewModelSelectTipVisible != null) {
                            // read wholePageCropViewModel.selectTipVisible.get()
                            TipTextVisibilityInt = wholePageCropViewModelSelectTipVisible.get();
                        }
                }
        }
        // Writes use the same masks as the reads, so a view is touched only when one of its inputs
        // changed or on a full refresh.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.addEditLayout.setVisibility(wholePageCropViewModelNormalControlVisibleCallbackAddEditLayoutcaptureLayoutVisibilityInt);
            this.captureLayout.setVisibility(wholePageCropViewModelNormalControlVisibleCallbackAddEditLayoutcaptureLayoutVisibilityInt);
            this.mboundView5.setVisibility(wholePageCropViewModelNormalControlVisibleCallbackMboundView5VisibilityInt);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All six click targets are rebound together. With no view model, each one gets a null
            // command.
            ViewAdapter.onClickCommand(this.addEditLayout, wholePageCropViewModelOnAddEditClickedCallbackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.captureLayout, wholePageCropViewModelReCaptureClickedCallbackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, wholePageCropViewModelOnSubmitClickedCallbackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, wholePageCropViewModelOnEditSubmitClickedCallbackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, wholePageCropViewModelOnEditCancelClickedCallbackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.removeEditLayout, wholePageCropViewModelRemoveEditClickedCallbackOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writes the string read above; it is null when the view model or submitText is null.
            TextViewBindingAdapter.setText(this.mboundView5, wholePageCropViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Enabled state comes from submitEnable and is false when that observable is
            // unavailable.
            this.mboundView5.setEnabled(wholePageCropViewModelSubmitEnableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility comes straight from singleEditControlVisible.
            this.mboundView7.setVisibility(wholePageCropViewModelSingleEditControlVisibleCallbackMboundView7VisibilityInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility comes from addRectNewTipVisible.
            this.newTipText.setVisibility(wholePageCropViewModelAddRectNewTipVisibleCallbackNewTipTextVisibilityInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility comes from selectTipVisible.
            this.tipText.setVisibility(TipTextVisibilityInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wholePageCropViewModel.normalControlVisible
        flag 1 (0x2L): wholePageCropViewModel.singleEditControlVisible
        flag 2 (0x4L): wholePageCropViewModel.submitEnable
        flag 3 (0x8L): wholePageCropViewModel.submitText
        flag 4 (0x10L): wholePageCropViewModel.addRectNewTipVisible
        flag 5 (0x20L): wholePageCropViewModel.selectTipVisible
        flag 6 (0x40L): wholePageCropViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
