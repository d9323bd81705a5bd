/*
 * Keeps the views of the file preview screen in step with a view model that exposes seven
 * observable values (one String, six ints) and three click commands. Each observable has its own
 * bit in mDirtyFlags. Its onChange handler sets that bit when the base class forwards a change
 * through onFieldChange. Bit 7 marks a new view model and bit 8 a full refresh. executeBindings
 * takes and clears those bits under the lock, re-reads only the observables whose masks match,
 * re-registers their listeners and then writes the values to the views. Setters and handlers only
 * mark bits and ask for a rebind; the views are written only in executeBindings.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * The masks in executeBindings assume nine bits (0x1ff), so a new bindable value needs a new bit,
 * its own mask, and a place in every mask that includes 0x180.
 */
public class ActivityTbsFilePreviewBindingImpl extends ActivityTbsFilePreviewBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that carry ids but no expressions to slots 8 to 11 of the bindings
        // array; slots 0 to 7 hold the root and the views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.bottomControlLayout, 10);
        sViewsWithIds.put(R.id.segmentTabLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityTbsFilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 through 11, the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTbsFilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching localFieldIds 0 to 6 in
        // onFieldChange and in the updateRegistration calls; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[9]
            );
        // Each bound view's tag is cleared once the view is held in a field, so the layout's
        // markers do not stay on the views.
        this.eraseHandwritingLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.pushText.setTag(null);
        this.shareText.setTag(null);
        this.shareView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 8 alone is enough because every mask in
                // executeBindings includes 0x100, so every block runs. It also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change; there are no
            // child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the variable was not taken; a
        // value of the wrong type under id 114 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 114 is the id of the tbsFilePreviewViewModel variable
        if (114 == variableId) {
            setTbsFilePreviewViewModel((com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTbsFilePreviewViewModel(@Nullable com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewViewModel TbsFilePreviewViewModel) {
        // Bit 7 (0x80) is part of every mask in executeBindings. A new model, or null, therefore
        // makes the next pass re-read all seven observables, move their listeners and re-apply the
        // three click commands.
        this.mTbsFilePreviewViewModel = TbsFilePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding object that variable 114 changed, separately from the
        // rebind of the views.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so case n
        // must cast to the type registered under n; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTbsFilePreviewViewModelOtherOpenVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTbsFilePreviewViewModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTbsFilePreviewViewModelPushParentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTbsFilePreviewViewModelDownloadStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTbsFilePreviewViewModelEraseHandwritingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTbsFilePreviewViewModelShareVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTbsFilePreviewViewModelDownloadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeTbsFilePreviewViewModelOtherOpenVisible(androidx.databinding.ObservableInt TbsFilePreviewViewModelOtherOpenVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0 is tested by masks 0x181 and 0x1ff in executeBindings; returning true lets
                // the base class schedule that pass.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTbsFilePreviewViewModelDownloadProgress(androidx.databinding.ObservableInt TbsFilePreviewViewModelDownloadProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 1 alone re-reads only downloadProgress. 0x2 & 0x182 is nonzero, so
                // setProgress runs, while 0x2 & 0x180 is zero, so the click commands are not
                // re-applied.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeTbsFilePreviewViewModelPushParentVisible(androidx.databinding.ObservableInt TbsFilePreviewViewModelPushParentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeTbsFilePreviewViewModelDownloadStatusText(androidx.databinding.ObservableField<java.lang.String> TbsFilePreviewViewModelDownloadStatusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 3 covers both reading downloadStatusText and setting mboundView2's text,
                // through mask 0x188.
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeTbsFilePreviewViewModelEraseHandwritingVisible(androidx.databinding.ObservableInt TbsFilePreviewViewModelEraseHandwritingVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeTbsFilePreviewViewModelShareVisible(androidx.databinding.ObservableInt TbsFilePreviewViewModelShareVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeTbsFilePreviewViewModelDownloadVisible(androidx.databinding.ObservableInt TbsFilePreviewViewModelDownloadVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 6 feeds two views, the status text and the progress bar, through mask 0x1c0.
                mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A change that
            // arrives while views are being updated therefore sets a fresh bit for the next pass
            // and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: null text and 0 for every
        // int. Since 0 equals View.VISIBLE, with no model every bound view is shown and progress
        // is 0.
        java.lang.String tbsFilePreviewViewModelDownloadStatusTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand tbsFilePreviewViewModelOnOtherOpenClickedGet = null;
        int tbsFilePreviewViewModelDownloadVisibleGet = 0;
        int tbsFilePreviewViewModelShareVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand tbsFilePreviewViewModelOnShareWeChatClickedGet = null;
        int tbsFilePreviewViewModelEraseHandwritingVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand tbsFilePreviewViewModelOnPushToParentClickedGet = null;
        int tbsFilePreviewViewModelPushParentVisibleGet = 0;
        int tbsFilePreviewViewModelDownloadProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> tbsFilePreviewViewModelDownloadStatusText = null;
        androidx.databinding.ObservableInt tbsFilePreviewViewModelEraseHandwritingVisible = null;
        int tbsFilePreviewViewModelOtherOpenVisibleGet = 0;
        androidx.databinding.ObservableInt tbsFilePreviewViewModelShareVisible = null;
        androidx.databinding.ObservableInt tbsFilePreviewViewModelDownloadVisible = null;
        androidx.databinding.ObservableInt tbsFilePreviewViewModelOtherOpenVisible = null;
        androidx.databinding.ObservableInt tbsFilePreviewViewModelDownloadProgress = null;
        com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewViewModel tbsFilePreviewViewModel = mTbsFilePreviewViewModel;
        androidx.databinding.ObservableInt tbsFilePreviewViewModelPushParentVisible = null;

        // 0x1ff covers all nine bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // The three commands are read on any change but applied only under mask 0x180,
                // that is, when the model itself changes or everything is invalidated.
                if (tbsFilePreviewViewModel != null) {
                    // read tbsFilePreviewViewModel.onOtherOpenClicked
                    tbsFilePreviewViewModelOnOtherOpenClickedGet = tbsFilePreviewViewModel.onOtherOpenClicked;
                    // read tbsFilePreviewViewModel.onPushToParentClicked
                    tbsFilePreviewViewModelOnPushToParentClickedGet = tbsFilePreviewViewModel.onPushToParentClicked;
                    // read tbsFilePreviewViewModel.onShareWeChatClicked
                    tbsFilePreviewViewModelOnShareWeChatClickedGet = tbsFilePreviewViewModel.onShareWeChatClicked;
                }
            if ((dirtyFlags & 0x181L) != 0) {


                    if (tbsFilePreviewViewModel != null) {
                        // read tbsFilePreviewViewModel.otherOpenVisible
                        tbsFilePreviewViewModelOtherOpenVisible = tbsFilePreviewViewModel.otherOpenVisible;
                    }
                    // Moves listener slot 0 to the current model's observable, so bit 0 follows
                    // that field and no longer one from a previous model.
                    updateRegistration(0, tbsFilePreviewViewModelOtherOpenVisible);


                    if (tbsFilePreviewViewModelOtherOpenVisible != null) {
                        // read tbsFilePreviewViewModel.otherOpenVisible.get()
                        tbsFilePreviewViewModelOtherOpenVisibleGet = tbsFilePreviewViewModelOtherOpenVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (tbsFilePreviewViewModel != null) {
                        // read tbsFilePreviewViewModel.downloadProgress
                        tbsFilePreviewViewModelDownloadProgress = tbsFilePreviewViewModel.downloadProgress;
                    }
                    updateRegistration(1, tbsFilePreviewViewModelDownloadProgress);


                    if (tbsFilePreviewViewModelDownloadProgress != null) {
                        // read tbsFilePreviewViewModel.downloadProgress.get()
                        tbsFilePreviewViewModelDownloadProgressGet = tbsFilePreviewViewModelDownloadProgress.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (tbsFilePreviewViewModel != null) {
                        // read tbsFilePreviewViewModel.pushParentVisible
                        tbsFilePreviewViewModelPushParentVisible = tbsFilePreviewViewModel.pushParentVisible;
                    }
                    updateRegistration(2, tbsFilePreviewViewModelPushParentVisible);


                    if (tbsFilePreviewViewModelPushParentVisible != null) {
                        // read tbsFilePreviewViewModel.pushParentVisible.get()
                        tbsFilePreviewViewModelPushParentVisibleGet = tbsFilePreviewViewModelPushParentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (tbsFilePreviewViewModel != null) {
                        // read tbsFilePreviewViewModel.downloadStatusText
                        tbsFilePreviewViewModelDownloadStatusText = tbsFilePreviewViewModel.downloadStatusText;
                    }
                    // Index 3 must stay paired with case 3 in onFieldChange, which casts to
                    // ObservableField<String> rather than ObservableInt.
                    updateRegistration(3, tbsFilePreviewViewModelDownloadStatusText);


                    if (tbsFilePreviewViewModelDownloadStatusText != null) {
                        // read tbsFilePreviewViewModel.downloadStatusText.get()
                        tbsFilePreviewViewModelDownloadStatusTextGet = tbsFilePreviewViewModelDownloadStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (tbsFilePreviewViewModel != null) {
                        // read tbsFilePreviewViewModel.eraseHandwritingVisible
                        tbsFilePreviewViewModelEraseHandwritingVisible = tbsFilePreviewViewModel.eraseHandwritingVisible;
                    }
                    updateRegistration(4, tbsFilePreviewViewModelEraseHandwritingVisible);


                    if (tbsFilePreviewViewModelEraseHandwritingVisible != null) {
                        // read tbsFilePreviewViewModel.eraseHandwritingVisible.get()
                        tbsFilePreviewViewModelEraseHandwritingVisibleGet = tbsFilePreviewViewModelEraseHandwritingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (tbsFilePreviewViewModel != null) {
                        // read tbsFilePreviewViewModel.shareVisible
                        tbsFilePreviewViewModelShareVisible = tbsFilePreviewViewModel.shareVisible;
                    }
                    updateRegistration(5, tbsFilePreviewViewModelShareVisible);


                    if (tbsFilePreviewViewModelShareVisible != null) {
                        // read tbsFilePreviewViewModel.shareVisible.get()
                        tbsFilePreviewViewModelShareVisibleGet = tbsFilePreviewViewModelShareVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (tbsFilePreviewViewModel != null) {
                        // read tbsFilePreviewViewModel.downloadVisible
                        tbsFilePreviewViewModelDownloadVisible = tbsFilePreviewViewModel.downloadVisible;
                    }
                    updateRegistration(6, tbsFilePreviewViewModelDownloadVisible);


                    if (tbsFilePreviewViewModelDownloadVisible != null) {
                        // read tbsFilePreviewViewModel.downloadVisible.get()
                        tbsFilePreviewViewModelDownloadVisibleGet = tbsFilePreviewViewModelDownloadVisible.get();
                    }
            }
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is written only in a pass that re-read its source.
        if ((dirtyFlags & 0x190L) != 0) {

            // The int goes to setVisibility unchanged, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.eraseHandwritingLayout.setVisibility(tbsFilePreviewViewModelEraseHandwritingVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tbsFilePreviewViewModelDownloadStatusTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // downloadVisible controls both the status text and the progress bar, so they always
            // show or hide together.
            this.mboundView2.setVisibility(tbsFilePreviewViewModelDownloadVisibleGet);
            this.progressBar.setVisibility(tbsFilePreviewViewModelDownloadVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView3.setVisibility(tbsFilePreviewViewModelOtherOpenVisibleGet);
        }
        // Commands are bound only on bit 7 or 8. A command replaced inside an existing model
        // reaches the views only after the model is set again or invalidateAll runs.
        if ((dirtyFlags & 0x180L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, tbsFilePreviewViewModelOnOtherOpenClickedGet, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pushText, tbsFilePreviewViewModelOnPushToParentClickedGet, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareText, tbsFilePreviewViewModelOnShareWeChatClickedGet, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // ProgressBar clamps the value to its own minimum and maximum.
            this.progressBar.setProgress(tbsFilePreviewViewModelDownloadProgressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.pushText.setVisibility(tbsFilePreviewViewModelPushParentVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.shareView.setVisibility(tbsFilePreviewViewModelShareVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbsFilePreviewViewModel.otherOpenVisible
        flag 1 (0x2L): tbsFilePreviewViewModel.downloadProgress
        flag 2 (0x4L): tbsFilePreviewViewModel.pushParentVisible
        flag 3 (0x8L): tbsFilePreviewViewModel.downloadStatusText
        flag 4 (0x10L): tbsFilePreviewViewModel.eraseHandwritingVisible
        flag 5 (0x20L): tbsFilePreviewViewModel.shareVisible
        flag 6 (0x40L): tbsFilePreviewViewModel.downloadVisible
        flag 7 (0x80L): tbsFilePreviewViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
