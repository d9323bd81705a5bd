/*
 * Binds a ParentTopicReviewRecordViewModel to the review-record layout. Clicks on close,
 * review-again and never-review views go to the view model's commands, two text views follow its
 * enabled flags, and a bottom bar follows its visibility value. Setting the view model, or a
 * change in one of its three observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * match, registering each observable again in slots 0 to 2 so its changes come back through
 * onFieldChange.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityParentTopicReviewRecordBindingImpl extends ActivityParentTopicReviewRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 9 are found by id and receive no data. Slots 0 to 5 are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.tipText, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain view that sends clicks to the same close command as cancelImageView.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Sends clicks to onAgainReviewClicked; it is enabled by againReviewEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Sends clicks to onReviewNeverClicked; it is enabled by reviewNeverEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * The array has 10 slots, one more than the highest index, 9.
     */
    public ActivityParentTopicReviewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityParentTopicReviewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each view found by its binding tag has that tag cleared once it is stored.
        this.bottomControlLayout.setTag(null);
        this.cancelImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass writes every bound view, even before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10, which every mask in executeBindings includes, so the next pass
     * rereads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings.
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
     * Only variable id 69 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setParentTopicReviewRecordViewModel((com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, even null, and sets bit 3 (0x8). Every field mask includes that bit,
     * so all commands and observables are reread and registered again on the next pass.
     */
    @Override
    public void setParentTopicReviewRecordViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordViewModel ParentTopicReviewRecordViewModel) {
        this.mParentTopicReviewRecordViewModel = ParentTopicReviewRecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Slot 0 is againReviewEnable, 1 is bottomControlVisible and 2 is reviewNeverEnable, matching
     * the indexes in updateRegistration. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentTopicReviewRecordViewModelAgainReviewEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeParentTopicReviewRecordViewModelBottomControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeParentTopicReviewRecordViewModelReviewNeverEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; the same rule holds for bits 1 and 2 below.
     */
    private boolean onChangeParentTopicReviewRecordViewModelAgainReviewEnable(androidx.databinding.ObservableBoolean ParentTopicReviewRecordViewModelAgainReviewEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewRecordViewModelBottomControlVisible(androidx.databinding.ObservableInt ParentTopicReviewRecordViewModelBottomControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewRecordViewModelReviewNeverEnable(androidx.databinding.ObservableBoolean ParentTopicReviewRecordViewModelReviewNeverEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change during the pass is kept for the next
     * one. Each mask is bits 3 and 4 plus one field bit. For example, a change to
     * reviewNeverEnable alone sets 0x4, so only the 0x1c blocks run, rereading that flag and
     * calling setEnabled on mboundView5.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBottomControlVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnReviewNeverClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnAgainReviewClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnCloseClickedCommand = null;
        androidx.databinding.ObservableInt viewModelBottomControlVisible = null;
        boolean viewModelAgainReviewEnableGet = false;
        com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordViewModel viewModel = mParentTopicReviewRecordViewModel;
        boolean viewModelReviewNeverEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelAgainReviewEnable = null;
        androidx.databinding.ObservableBoolean viewModelReviewNeverEnable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are reread only when the view model is replaced or all flags are
            // invalidated; with a null view model they stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onReviewNeverClicked
                        viewModelOnReviewNeverClickedCommand = viewModel.onReviewNeverClicked;
                        // read viewModel.onAgainReviewClicked
                        viewModelOnAgainReviewClickedCommand = viewModel.onAgainReviewClicked;
                        // read viewModel.onCloseClicked
                        viewModelOnCloseClickedCommand = viewModel.onCloseClicked;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel != null ? viewModel.againReviewEnable : null
                    viewModelAgainReviewEnable = (viewModel != null ? viewModel.againReviewEnable : null);


                    // Registers slot 0 on the observable held now, or on null, so later changes to
                    // it reach onFieldChange.
                    updateRegistration(0, viewModelAgainReviewEnable);


                    // If the view model or this observable is null, the value stays false and
                    // mboundView4 ends up disabled.
                    if (viewModelAgainReviewEnable != null) {
                        // read viewModel.againReviewEnable.get()
                        viewModelAgainReviewEnableGet = viewModelAgainReviewEnable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.bottomControlVisible : null
                    viewModelBottomControlVisible = (viewModel != null ? viewModel.bottomControlVisible : null);


                    updateRegistration(1, viewModelBottomControlVisible);


                    // A null view model or observable leaves 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (viewModelBottomControlVisible != null) {
                        // read viewModel.bottomControlVisible.get()
                        viewModelBottomControlVisibleGet = viewModelBottomControlVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.reviewNeverEnable : null
                    viewModelReviewNeverEnable = (viewModel != null ? viewModel.reviewNeverEnable : null);


                    updateRegistration(2, viewModelReviewNeverEnable);


                    // As with againReviewEnable, a null source leaves false, so mboundView5 is
                    // disabled.
                    if (viewModelReviewNeverEnable != null) {
                        // read viewModel.reviewNeverEnable.get()
                        viewModelReviewNeverEnableGet = viewModelReviewNeverEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bottomControlLayout.setVisibility(viewModelBottomControlVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both the cancel image and mboundView1 send the same close command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelImageView, viewModelOnCloseClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnCloseClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnAgainReviewClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnReviewNeverClickedCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setEnabled(viewModelAgainReviewEnableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setEnabled(viewModelReviewNeverEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.againReviewEnable
        flag 1 (0x2L): viewModel.bottomControlVisible
        flag 2 (0x4L): viewModel.reviewNeverEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
