/*
 * Keeps the statistic-share screen's views in step with a ParentTopicInputStatisticShareViewModel.
 * Setting the view model, or a change to any of its five observable string fields (avatarUrl,
 * dateRangeText, totalCountText, nameText, totalRateText), ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes those bits, rereads only the affected values, and pushes
 * them into the avatar image, four text views and three click layouts. The constructor must run
 * mapBindings before any view field is assigned, and it ends with invalidateAll so the first pass
 * binds everything. Every read and write of mDirtyFlags sits inside synchronized(this), so setters
 * and change callbacks can run while a pass reads and clears the flags.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityParentTopicInputStatisticShareBindingImpl extends ActivityParentTopicInputStatisticShareBinding {

    /**
     * No included layouts are declared, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has only an id to its slot in the bindings array. Slots 9 to 14 hold
        // these views, while slots 0 to 8 are filled from the tagged, bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareLayout, 9);
        sViewsWithIds.put(R.id.chartView, 10);
        sViewsWithIds.put(R.id.statLayout, 11);
        sViewsWithIds.put(R.id.dividerLine, 12);
        sViewsWithIds.put(R.id.countLabel, 13);
        sViewsWithIds.put(R.id.rateLabel, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityParentTopicInputStatisticShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 15-slot array. Its indexes
        // run from 0 to 14, so the size is the largest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityParentTopicInputStatisticShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields this binding watches, with ids 0 to 4;
        // these are the same ids used by updateRegistration and onFieldChange. Each cast assumes
        // the inflated layout places that view type at that slot.
        super(bindingComponent, root, 5
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clearing the tags removes the markers used to find bound views, which leaves each view's
        // tag free for other use.
        this.avatarImageView.setTag(null);
        this.downloadLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextView.setTag(null);
        this.shareFriendLayout.setTag(null);
        this.shareMomentsLayout.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it.
        setRootTag(root);
        // Without this first invalidation, the view model would not be read until something set a
        // dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (65 == variableId) {
            setParentTopicInputStatisticShareViewModel((com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentTopicInputStatisticShareViewModel(@Nullable com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticShareViewModel ParentTopicInputStatisticShareViewModel) {
        this.mParentTopicInputStatisticShareViewModel = ParentTopicInputStatisticShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentTopicInputStatisticShareViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentTopicInputStatisticShareViewModelDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentTopicInputStatisticShareViewModelTotalCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentTopicInputStatisticShareViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeParentTopicInputStatisticShareViewModelTotalRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a change of its value with fieldId 0, and any other id is
     * ignored. For example, an avatarUrl change sets 0x1, which passes only the 0x61 mask in
     * executeBindings, so just the avatar is rebound.
     */
    private boolean onChangeParentTopicInputStatisticShareViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticShareViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0x62 matches, so only the date range text view is rewritten.
     */
    private boolean onChangeParentTopicInputStatisticShareViewModelDateRangeText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticShareViewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only mask 0x64 matches, so only the total count text view is rewritten.
     */
    private boolean onChangeParentTopicInputStatisticShareViewModelTotalCountText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticShareViewModelTotalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only mask 0x68 matches, so only the name text view is rewritten.
     */
    private boolean onChangeParentTopicInputStatisticShareViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticShareViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only mask 0x70 matches, so only the total rate text view is rewritten.
     */
    private boolean onChangeParentTopicInputStatisticShareViewModelTotalRateText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputStatisticShareViewModelTotalRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        java.lang.String parentTopicInputStatisticShareViewModelGetAvatarUrlJavaLangObjectNullStringParentTopicInputStatisticShareViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticShareViewModelAvatarUrl = null;
        java.lang.String parentTopicInputStatisticShareViewModelDateRangeTextJavaLangObjectNullString = null;
        java.lang.String parentTopicInputStatisticShareViewModelTotalCountTextJavaLangObjectNullString = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticShareViewModelTotalCountText = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticShareViewModelDateRangeText = null;
        java.lang.String parentTopicInputStatisticShareViewModelNameTextJavaLangObjectNullString = null;
        com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticShareViewModel parentTopicInputStatisticShareViewModel = mParentTopicInputStatisticShareViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputStatisticShareViewModelOnShareFriendClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputStatisticShareViewModelOnShareMomentsClicked = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticShareViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputStatisticShareViewModelTotalRateText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputStatisticShareViewModelOnDownloadClicked = null;
        java.lang.String parentTopicInputStatisticShareViewModelTotalRateTextJavaLangObjectNullString = null;

        // 0x7f is the union of all seven bits. Every later mask is a subset of it, so with no bit
        // set nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (parentTopicInputStatisticShareViewModel != null) {
                        // read ParentTopicInputStatisticShareViewModel.avatarUrl
                        parentTopicInputStatisticShareViewModelAvatarUrl = parentTopicInputStatisticShareViewModel.avatarUrl;
                    }
                    // This is called even when the field is null, because registering null drops
                    // the listener on the previous view model's field. A replaced model then stops
                    // updating these views.
                    updateRegistration(0, parentTopicInputStatisticShareViewModelAvatarUrl);


                    // With no view model or a null field, the value stays null and the avatar
                    // adapter receives null.
                    if (parentTopicInputStatisticShareViewModelAvatarUrl != null) {
                        // read ParentTopicInputStatisticShareViewModel.avatarUrl.get()
                        parentTopicInputStatisticShareViewModelGetAvatarUrlJavaLangObjectNullStringParentTopicInputStatisticShareViewModelAvatarUrl = parentTopicInputStatisticShareViewModelAvatarUrl.get();
                    }
            }
            // The three click commands are not observable, so they are reread only when the model
            // is replaced or everything is invalidated (bits 0x20 and 0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (parentTopicInputStatisticShareViewModel != null) {
                        // read ParentTopicInputStatisticShareViewModel.onShareFriendClicked
                        parentTopicInputStatisticShareViewModelOnShareFriendClicked = parentTopicInputStatisticShareViewModel.onShareFriendClicked;
                        // read ParentTopicInputStatisticShareViewModel.onShareMomentsClicked
                        parentTopicInputStatisticShareViewModelOnShareMomentsClicked = parentTopicInputStatisticShareViewModel.onShareMomentsClicked;
                        // read ParentTopicInputStatisticShareViewModel.onDownloadClicked
                        parentTopicInputStatisticShareViewModelOnDownloadClicked = parentTopicInputStatisticShareViewModel.onDownloadClicked;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (parentTopicInputStatisticShareViewModel != null) {
                        // read ParentTopicInputStatisticShareViewModel.dateRangeText
                        parentTopicInputStatisticShareViewModelDateRangeText = parentTopicInputStatisticShareViewModel.dateRangeText;
                    }
                    // As with the avatar, registering even a null field detaches the listener left
                    // on the previous model's dateRangeText.
                    updateRegistration(1, parentTopicInputStatisticShareViewModelDateRangeText);


                    if (parentTopicInputStatisticShareViewModelDateRangeText != null) {
                        // read ParentTopicInputStatisticShareViewModel.dateRangeText.get()
                        parentTopicInputStatisticShareViewModelDateRangeTextJavaLangObjectNullString = parentTopicInputStatisticShareViewModelDateRangeText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (parentTopicInputStatisticShareViewModel != null) {
                        // read ParentTopicInputStatisticShareViewModel.totalCountText
                        parentTopicInputStatisticShareViewModelTotalCountText = parentTopicInputStatisticShareViewModel.totalCountText;
                    }
                    updateRegistration(2, parentTopicInputStatisticShareViewModelTotalCountText);


                    if (parentTopicInputStatisticShareViewModelTotalCountText != null) {
                        // read ParentTopicInputStatisticShareViewModel.totalCountText.get()
                        parentTopicInputStatisticShareViewModelTotalCountTextJavaLangObjectNullString = parentTopicInputStatisticShareViewModelTotalCountText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (parentTopicInputStatisticShareViewModel != null) {
                        // read ParentTopicInputStatisticShareViewModel.nameText
                        parentTopicInputStatisticShareViewModelNameText = parentTopicInputStatisticShareViewModel.nameText;
                    }
                    updateRegistration(3, parentTopicInputStatisticShareViewModelNameText);


                    if (parentTopicInputStatisticShareViewModelNameText != null) {
                        // read ParentTopicInputStatisticShareViewModel.nameText.get()
                        parentTopicInputStatisticShareViewModelNameTextJavaLangObjectNullString = parentTopicInputStatisticShareViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (parentTopicInputStatisticShareViewModel != null) {
                        // read ParentTopicInputStatisticShareViewModel.totalRateText
                        parentTopicInputStatisticShareViewModelTotalRateText = parentTopicInputStatisticShareViewModel.totalRateText;
                    }
                    updateRegistration(4, parentTopicInputStatisticShareViewModelTotalRateText);


                    if (parentTopicInputStatisticShareViewModelTotalRateText != null) {
                        // read ParentTopicInputStatisticShareViewModel.totalRateText.get()
                        parentTopicInputStatisticShareViewModelTotalRateTextJavaLangObjectNullString = parentTopicInputStatisticShareViewModelTotalRateText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The third argument is passed to bindAvatar as null.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, parentTopicInputStatisticShareViewModelGetAvatarUrlJavaLangObjectNullStringParentTopicInputStatisticShareViewModelAvatarUrl, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Every onClickCommand call gets false as its last argument. A null command, as with
            // no view model, is passed on unchanged.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.downloadLayout, parentTopicInputStatisticShareViewModelOnDownloadClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareFriendLayout, parentTopicInputStatisticShareViewModelOnShareFriendClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareMomentsLayout, parentTopicInputStatisticShareViewModelOnShareMomentsClicked, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null string from a missing model or field reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parentTopicInputStatisticShareViewModelDateRangeTextJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentTopicInputStatisticShareViewModelTotalCountTextJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parentTopicInputStatisticShareViewModelTotalRateTextJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, parentTopicInputStatisticShareViewModelNameTextJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentTopicInputStatisticShareViewModel.avatarUrl
        flag 1 (0x2L): parentTopicInputStatisticShareViewModel.dateRangeText
        flag 2 (0x4L): parentTopicInputStatisticShareViewModel.totalCountText
        flag 3 (0x8L): parentTopicInputStatisticShareViewModel.nameText
        flag 4 (0x10L): parentTopicInputStatisticShareViewModel.totalRateText
        flag 5 (0x20L): parentTopicInputStatisticShareViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
