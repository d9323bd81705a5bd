/*
 * Binds a parent review screen's views to a ParentReviewViewModel. Clickable views get the model's
 * BindingCommand objects, three text views and a button show observable strings, and the button's
 * enabled state and two views' visibility follow observable values. Changes collect as bits in
 * mDirtyFlags: setting a new model marks 0x80, each of the seven observed fields marks its own bit
 * through onFieldChange, and invalidateAll marks 0x100. executeBindings takes and clears those
 * bits under the object lock, re-reads only the model members whose masks match, re-registers
 * listeners on the current observables, and then pushes the values to the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * Holds the concrete views and dirty-flag state behind FragmentParentReviewBinding;
 * mParentReviewViewModel and the public view fields it touches are not declared here, so they come
 * from that base type.
 */
public class FragmentParentReviewBindingImpl extends FragmentParentReviewBinding {

    /**
     * No included layouts exist for this screen, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 9 through 23 of the 24-slot array that mapBindings fills.
        // Slots 0 through 8 are not listed here; the constructor reads those as the views the
        // model drives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.topRefreshLayout, 10);
        sViewsWithIds.put(R.id.todayReviewLayout, 11);
        sViewsWithIds.put(R.id.todayReviewTitle, 12);
        sViewsWithIds.put(R.id.reviewStatLayout, 13);
        sViewsWithIds.put(R.id.listHeaderLayout, 14);
        sViewsWithIds.put(R.id.reviewPlanTitle, 15);
        sViewsWithIds.put(R.id.reviewedText, 16);
        sViewsWithIds.put(R.id.reviewedColorView, 17);
        sViewsWithIds.put(R.id.reviewingText, 18);
        sViewsWithIds.put(R.id.reviewingColorView, 19);
        sViewsWithIds.put(R.id.toReviewText, 20);
        sViewsWithIds.put(R.id.toReviewColorView, 21);
        sViewsWithIds.put(R.id.listRefreshLayout, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView2 above only receives the statistics menu click command; mboundView3 below shows
     * the today-increase count text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the to-review count text, refreshed under mask 0x190.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the reviewed count text, refreshed under mask 0x188.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Acts as the start-review button: it gets the button text, the enabled flag and the
     * start-review click command, each under its own mask.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Only gets the tip video click command; no observable drives it.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Gets the today button click command, and its visibility follows todayButtonVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the root's hierarchy into a 24-element array (indices 0 to 23) using
     * sViewsWithIds, and the private constructor reads each view from that array by index.
     */
    public FragmentParentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentParentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed as the local field count matches the seven observable ids, 0 to 6, that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            );
        // Clears the tag on each view this binding writes to once mapBindings has located it.
        this.containerLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.settingsView.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every view field above has
        // been assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing it in. Every mask tested in executeBindings
     * contains that bit, so the next pass refreshes every view and re-registers every observable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes all bits at the
     * start of a pass.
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
     * Accepts only variable id 62 and forwards it to setParentReviewViewModel; any other id
     * returns false and leaves the binding unchanged. A non-null value of another type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setParentReviewViewModel((com.daldalio.ctjl.parents.ui.review.ParentReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 0x80, which every model-reading block in executeBindings
     * tests. It then notifies property 62 to this binding's own listeners and schedules a rebind.
     * Null is allowed: the next pass registers no observables and writes null text, false enabled
     * state and visibility 0.
     */
    @Override
    public void setParentReviewViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.ParentReviewViewModel ParentReviewViewModel) {
        this.mParentReviewViewModel = ParentReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Routes a local field id, the same index given to updateRegistration in executeBindings, to
     * its handler; ids 0 to 6 pair with flags 0x1 to 0x40 in the mapping at the end of the class.
     * An unknown id returns false. A true return tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentReviewViewModelReviewBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeParentReviewViewModelTodayIncreaseCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentReviewViewModelTodayButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeParentReviewViewModelReviewedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeParentReviewViewModelToReviewCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParentReviewViewModelSettingsIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeParentReviewViewModelReviewBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change notification (field id 0); other property ids
     * are ignored and return false.
     */
    private boolean onChangeParentReviewViewModelReviewBtnEnable(androidx.databinding.ObservableBoolean ParentReviewViewModelReviewBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the today-increase text, marking 0x2.
     */
    private boolean onChangeParentReviewViewModelTodayIncreaseCountText(androidx.databinding.ObservableField<java.lang.String> ParentReviewViewModelTodayIncreaseCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the today button visibility, marking 0x4.
     */
    private boolean onChangeParentReviewViewModelTodayButtonVisible(androidx.databinding.ObservableInt ParentReviewViewModelTodayButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 for the reviewed count text.
     */
    private boolean onChangeParentReviewViewModelReviewedCountText(androidx.databinding.ObservableField<java.lang.String> ParentReviewViewModelReviewedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 for the to-review count text.
     */
    private boolean onChangeParentReviewViewModelToReviewCountText(androidx.databinding.ObservableField<java.lang.String> ParentReviewViewModelToReviewCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20 for the settings icon visibility.
     */
    private boolean onChangeParentReviewViewModelSettingsIconVisible(androidx.databinding.ObservableInt ParentReviewViewModelSettingsIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40 for the review button text.
     */
    private boolean onChangeParentReviewViewModelReviewBtnText(androidx.databinding.ObservableField<java.lang.String> ParentReviewViewModelReviewBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change arriving mid-pass sets fresh bits
     * and is handled on a later pass instead of being lost. The locals start at null, 0 or false,
     * and those defaults are what the views receive when the model or one of its observables is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.parents.ui.review.ParentReviewViewModel parentReviewViewModel = mParentReviewViewModel;
        java.lang.String parentReviewViewModelTodayIncreaseCountTextGet = null;
        java.lang.String parentReviewViewModelToReviewCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewViewModelOnReviewSettingsClicked = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewViewModelReviewedCountText = null;
        androidx.databinding.ObservableBoolean parentReviewViewModelReviewBtnEnable = null;
        java.lang.String parentReviewViewModelReviewedCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewViewModelOnStatisticsMenuClicked = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewViewModelToReviewCountText = null;
        androidx.databinding.ObservableInt parentReviewViewModelTodayButtonVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewViewModelOnTipVideoClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewViewModelOnTodayButtonClicked = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewViewModelTodayIncreaseCountText = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewViewModelReviewBtnText = null;
        int parentReviewViewModelTodayButtonVisibleGet = 0;
        java.lang.String parentReviewViewModelReviewBtnTextGet = null;
        int parentReviewViewModelSettingsIconVisibleGet = 0;
        boolean parentReviewViewModelReviewBtnEnableGet = false;
        androidx.databinding.ObservableInt parentReviewViewModelSettingsIconVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewViewModelOnStartReviewClicked = null;

        // 0x1ff covers all nine flag bits, so a pass with no bits set reads nothing from the
        // model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins one field bit with 0x80 (new model) and 0x100 (invalidateAll). For
            // example, if only reviewBtnEnable changed, the flags are 0x1: 0x1 & 0x181 is nonzero,
            // so this block reads the boolean, while 0x1 & 0x182 is zero, so the today-increase
            // text is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.reviewBtnEnable
                            parentReviewViewModelReviewBtnEnable = parentReviewViewModel.reviewBtnEnable;
                        }
                        // Runs even when the observable is null, so the listener for local field 0
                        // moves to whichever observable the current model holds. A replaced
                        // model's old field therefore stops reaching this binding.
                        updateRegistration(0, parentReviewViewModelReviewBtnEnable);


                        if (parentReviewViewModelReviewBtnEnable != null) {
                            // read parentReviewViewModel.reviewBtnEnable.get()
                            parentReviewViewModelReviewBtnEnableGet = parentReviewViewModelReviewBtnEnable.get();
                        }
                    }
            // The click commands are plain fields rather than observables, so they are re-read
            // only when the model is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {



                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.onStartReviewClicked
                            parentReviewViewModelOnStartReviewClicked = parentReviewViewModel.onStartReviewClicked;
                            // read parentReviewViewModel.onReviewSettingsClicked
                            parentReviewViewModelOnReviewSettingsClicked = parentReviewViewModel.onReviewSettingsClicked;
                            // read parentReviewViewModel.onStatisticsMenuClicked
                            parentReviewViewModelOnStatisticsMenuClicked = parentReviewViewModel.onStatisticsMenuClicked;
                            // read parentReviewViewModel.onTipVideoClicked
                            parentReviewViewModelOnTipVideoClicked = parentReviewViewModel.onTipVideoClicked;
                            // read parentReviewViewModel.onTodayButtonClicked
                            parentReviewViewModelOnTodayButtonClicked = parentReviewViewModel.onTodayButtonClicked;
                        }
                    }
            if ((dirtyFlags & 0x182L) != 0) {


                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.todayIncreaseCountText
                            parentReviewViewModelTodayIncreaseCountText = parentReviewViewModel.todayIncreaseCountText;
                        }
                        // Ties local field 1 to the current todayIncreaseCountText, so its changes
                        // arrive in onFieldChange as case 1.
                        updateRegistration(1, parentReviewViewModelTodayIncreaseCountText);


                        if (parentReviewViewModelTodayIncreaseCountText != null) {
                            // read parentReviewViewModel.todayIncreaseCountText.get()
                            parentReviewViewModelTodayIncreaseCountTextGet = parentReviewViewModelTodayIncreaseCountText.get();
                        }
                    }
            if ((dirtyFlags & 0x184L) != 0) {


                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.todayButtonVisible
                            parentReviewViewModelTodayButtonVisible = parentReviewViewModel.todayButtonVisible;
                        }
                        // Ties local field 2 to todayButtonVisible; its int is later passed
                        // straight to setVisibility.
                        updateRegistration(2, parentReviewViewModelTodayButtonVisible);


                        if (parentReviewViewModelTodayButtonVisible != null) {
                            // read parentReviewViewModel.todayButtonVisible.get()
                            parentReviewViewModelTodayButtonVisibleGet = parentReviewViewModelTodayButtonVisible.get();
                        }
                    }
            if ((dirtyFlags & 0x188L) != 0) {


                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.reviewedCountText
                            parentReviewViewModelReviewedCountText = parentReviewViewModel.reviewedCountText;
                        }
                        // Ties local field 3 to reviewedCountText.
                        updateRegistration(3, parentReviewViewModelReviewedCountText);


                        if (parentReviewViewModelReviewedCountText != null) {
                            // read parentReviewViewModel.reviewedCountText.get()
                            parentReviewViewModelReviewedCountTextGet = parentReviewViewModelReviewedCountText.get();
                        }
                    }
            if ((dirtyFlags & 0x190L) != 0) {


                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.toReviewCountText
                            parentReviewViewModelToReviewCountText = parentReviewViewModel.toReviewCountText;
                        }
                        // Ties local field 4 to toReviewCountText.
                        updateRegistration(4, parentReviewViewModelToReviewCountText);


                        if (parentReviewViewModelToReviewCountText != null) {
                            // read parentReviewViewModel.toReviewCountText.get()
                            parentReviewViewModelToReviewCountTextGet = parentReviewViewModelToReviewCountText.get();
                        }
                    }
            if ((dirtyFlags & 0x1a0L) != 0) {


                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.settingsIconVisible
                            parentReviewViewModelSettingsIconVisible = parentReviewViewModel.settingsIconVisible;
                        }
                        // Ties local field 5 to settingsIconVisible.
                        updateRegistration(5, parentReviewViewModelSettingsIconVisible);


                        if (parentReviewViewModelSettingsIconVisible != null) {
                            // read parentReviewViewModel.settingsIconVisible.get()
                            parentReviewViewModelSettingsIconVisibleGet = parentReviewViewModelSettingsIconVisible.get();
                        }
                    }
            if ((dirtyFlags & 0x1c0L) != 0) {


                        if (parentReviewViewModel != null) {
                            // read parentReviewViewModel.reviewBtnText
                            parentReviewViewModelReviewBtnText = parentReviewViewModel.reviewBtnText;
                        }
                        // Ties local field 6 to reviewBtnText, the text on the start-review
                        // button.
                        updateRegistration(6, parentReviewViewModelReviewBtnText);


                        if (parentReviewViewModelReviewBtnText != null) {
                            // read parentReviewViewModel.reviewBtnText.get()
                            parentReviewViewModelReviewBtnTextGet = parentReviewViewModelReviewBtnText.get();
                        }
                    }
        }
        // Click commands are reattached only on the model-level bits; with a null model every one
        // of these views gets a null command.
        if ((dirtyFlags & 0x180L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, parentReviewViewModelOnStatisticsMenuClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, parentReviewViewModelOnStartReviewClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, parentReviewViewModelOnTipVideoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, parentReviewViewModelOnTodayButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingsView, parentReviewViewModelOnReviewSettingsClicked, false);
        }
        // The write masks equal the read masks above, so a view is written only when its value was
        // re-read in this pass. Text changes for other views leave this one untouched.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parentReviewViewModelTodayIncreaseCountTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentReviewViewModelToReviewCountTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parentReviewViewModelReviewedCountTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, parentReviewViewModelReviewBtnTextGet);
        }
        // mboundView6 takes text under 0x1c0 and enabled state under 0x181, so a change to one
        // leaves the other as it was.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setEnabled(parentReviewViewModelReviewBtnEnableGet);
        }
        // The int goes straight to setVisibility, so the model must hold View.VISIBLE, INVISIBLE
        // or GONE; with no model it is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView8.setVisibility(parentReviewViewModelTodayButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Same rule for the settings view: its visibility is the raw settingsIconVisible int,
            // or 0 (visible) when the model or field is null.
            this.settingsView.setVisibility(parentReviewViewModelSettingsIconVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentReviewViewModel.reviewBtnEnable
        flag 1 (0x2L): parentReviewViewModel.todayIncreaseCountText
        flag 2 (0x4L): parentReviewViewModel.todayButtonVisible
        flag 3 (0x8L): parentReviewViewModel.reviewedCountText
        flag 4 (0x10L): parentReviewViewModel.toReviewCountText
        flag 5 (0x20L): parentReviewViewModel.settingsIconVisible
        flag 6 (0x40L): parentReviewViewModel.reviewBtnText
        flag 7 (0x80L): parentReviewViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
