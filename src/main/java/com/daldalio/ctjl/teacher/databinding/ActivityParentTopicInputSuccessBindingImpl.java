/*
 * Binds a ParentTopicInputSuccessViewModel to a screen of a back icon, a menu view, three text
 * views, three clickable text views and a statistics area, and keeps them current as the model
 * changes. The constructor takes views from the mapped bindings array and calls invalidateAll,
 * which sets a dirty flag and requests a rebind; executeBindings later reads the model and writes
 * to the views. Four observables on the model report changes through onFieldChange, and each sets
 * its own bit in mDirtyFlags; setting a new view model sets another bit. Every read or write of
 * mDirtyFlags is done while synchronized on this, so raising flags and consuming them never
 * interleave.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityParentTopicInputSuccessBindingImpl extends ActivityParentTopicInputSuccessBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 10 to 15 of the bindings array, so mapBindings puts those views
        // where the constructor reads them. None of these views is written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.dividerLine, 11);
        sViewsWithIds.put(R.id.countLabel, 12);
        sViewsWithIds.put(R.id.inputCountLayout, 13);
        sViewsWithIds.put(R.id.rateLabel, 14);
        sViewsWithIds.put(R.id.inputRateLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityParentTopicInputSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 9 for tagged views plus the six
        // id-mapped slots 10 to 15. A slot index above 15 in sViewsWithIds would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityParentTopicInputSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registration indices 0 to 3 in
        // executeBindings and onFieldChange. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Tags are cleared once the bindings array holds the view references, since mapBindings
        // used them to find the views.
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuView.setTag(null);
        this.statLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every group mask in
                // executeBindings includes it. For example, 0x20 & 0x38 = 0x20, which is nonzero,
                // so the inputCountText group runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the variable id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not used here.
        if (67 == variableId) {
            setParentTopicInputSuccessViewModel((com.daldalio.ctjl.parents.ui.topic.ParentTopicInputSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentTopicInputSuccessViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.ParentTopicInputSuccessViewModel ParentTopicInputSuccessViewModel) {
        // The reference is stored before the flag is raised, so a pass that sees 0x10 reads the
        // new model.
        this.mParentTopicInputSuccessViewModel = ParentTopicInputSuccessViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model refreshes all views and re-registers all
            // four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base class
        // a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeParentTopicInputSuccessViewModelStatisticsVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParentTopicInputSuccessViewModelInputRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentTopicInputSuccessViewModelTotalCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentTopicInputSuccessViewModelInputCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentTopicInputSuccessViewModelStatisticsVisible(androidx.databinding.ObservableInt ParentTopicInputSuccessViewModelStatisticsVisible, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other field id on this observable returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicInputSuccessViewModelInputRateText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputSuccessViewModelInputRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicInputSuccessViewModelTotalCountText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputSuccessViewModelTotalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicInputSuccessViewModelInputCountText(androidx.databinding.ObservableField<java.lang.String> ParentTopicInputSuccessViewModelInputCountText, int fieldId) {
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
            // Flags are read and cleared in one locked step. A flag raised while the views are
            // being updated stays in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works on a single model. With a null model every
        // local keeps its default: texts and commands stay null, and visibility stays 0, which is
        // View.VISIBLE.
        com.daldalio.ctjl.parents.ui.topic.ParentTopicInputSuccessViewModel parentTopicInputSuccessViewModel = mParentTopicInputSuccessViewModel;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputSuccessViewModelInputRateText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputSuccessViewModelOnMenuClickedCommand = null;
        androidx.databinding.ObservableInt parentTopicInputSuccessViewModelStatisticsVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputSuccessViewModelOnContinueClickedCommand = null;
        java.lang.String parentTopicInputSuccessViewModelInputCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputSuccessViewModelOnBackClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputSuccessViewModelOnShowTopicClickedCommand = null;
        int parentTopicInputSuccessViewModelStatisticsVisibleInt = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTopicInputSuccessViewModelOnShareClickedCommand = null;
        java.lang.String parentTopicInputSuccessViewModelInputRateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputSuccessViewModelTotalCountText = null;
        java.lang.String parentTopicInputSuccessViewModelTotalCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentTopicInputSuccessViewModelInputCountText = null;

        // 0x3f is the union of all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group mask is the group's own flag plus 0x10 (new model) and 0x20 (invalidate
            // all). For example, a change to totalCountText alone sets 0x4; that value passes only
            // 0x34, so every other group is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (parentTopicInputSuccessViewModel != null) {
                        // read parentTopicInputSuccessViewModel.statisticsVisible
                        parentTopicInputSuccessViewModelStatisticsVisible = parentTopicInputSuccessViewModel.statisticsVisible;
                    }
                    // This is called outside the null check, so with no model slot 0 is registered
                    // with null, replacing whatever it watched before.
                    updateRegistration(0, parentTopicInputSuccessViewModelStatisticsVisible);


                    if (parentTopicInputSuccessViewModelStatisticsVisible != null) {
                        // read parentTopicInputSuccessViewModel.statisticsVisible.get()
                        parentTopicInputSuccessViewModelStatisticsVisibleInt = parentTopicInputSuccessViewModelStatisticsVisible.get();
                    }
            }
            // The commands are plain fields, not observables. They are re-read only when the model
            // is replaced or everything is invalidated, so a command assigned on the model later
            // reaches the views only at the next such pass.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (parentTopicInputSuccessViewModel != null) {
                        // read parentTopicInputSuccessViewModel.onMenuClicked
                        parentTopicInputSuccessViewModelOnMenuClickedCommand = parentTopicInputSuccessViewModel.onMenuClicked;
                        // read parentTopicInputSuccessViewModel.onShowTopicClicked
                        parentTopicInputSuccessViewModelOnShowTopicClickedCommand = parentTopicInputSuccessViewModel.onShowTopicClicked;
                        // read parentTopicInputSuccessViewModel.onContinueClicked
                        parentTopicInputSuccessViewModelOnContinueClickedCommand = parentTopicInputSuccessViewModel.onContinueClicked;
                        // read parentTopicInputSuccessViewModel.onBackClicked
                        parentTopicInputSuccessViewModelOnBackClickedCommand = parentTopicInputSuccessViewModel.onBackClicked;
                        // read parentTopicInputSuccessViewModel.onShareClicked
                        parentTopicInputSuccessViewModelOnShareClickedCommand = parentTopicInputSuccessViewModel.onShareClicked;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (parentTopicInputSuccessViewModel != null) {
                        // read parentTopicInputSuccessViewModel.inputRateText
                        parentTopicInputSuccessViewModelInputRateText = parentTopicInputSuccessViewModel.inputRateText;
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets 0x2 for this
                    // observable.
                    updateRegistration(1, parentTopicInputSuccessViewModelInputRateText);


                    if (parentTopicInputSuccessViewModelInputRateText != null) {
                        // read parentTopicInputSuccessViewModel.inputRateText.get()
                        parentTopicInputSuccessViewModelInputRateTextGet = parentTopicInputSuccessViewModelInputRateText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (parentTopicInputSuccessViewModel != null) {
                        // read parentTopicInputSuccessViewModel.totalCountText
                        parentTopicInputSuccessViewModelTotalCountText = parentTopicInputSuccessViewModel.totalCountText;
                    }
                    // Slot 2 pairs with case 2 in onFieldChange and flag 0x4.
                    updateRegistration(2, parentTopicInputSuccessViewModelTotalCountText);


                    if (parentTopicInputSuccessViewModelTotalCountText != null) {
                        // read parentTopicInputSuccessViewModel.totalCountText.get()
                        parentTopicInputSuccessViewModelTotalCountTextGet = parentTopicInputSuccessViewModelTotalCountText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (parentTopicInputSuccessViewModel != null) {
                        // read parentTopicInputSuccessViewModel.inputCountText
                        parentTopicInputSuccessViewModelInputCountText = parentTopicInputSuccessViewModel.inputCountText;
                    }
                    // Slot 3 pairs with case 3 in onFieldChange and flag 0x8.
                    updateRegistration(3, parentTopicInputSuccessViewModelInputCountText);


                    if (parentTopicInputSuccessViewModelInputCountText != null) {
                        // read parentTopicInputSuccessViewModel.inputCountText.get()
                        parentTopicInputSuccessViewModelInputCountTextGet = parentTopicInputSuccessViewModelInputCountText.get();
                    }
            }
        }
        // Click commands are attached to the back icon, mboundView7 to mboundView9 and the menu
        // view. With a null model each receives a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, parentTopicInputSuccessViewModelOnBackClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, parentTopicInputSuccessViewModelOnContinueClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, parentTopicInputSuccessViewModelOnShowTopicClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, parentTopicInputSuccessViewModelOnShareClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuView, parentTopicInputSuccessViewModelOnMenuClickedCommand, false);
        }
        // Each text view is written only when its own flag, 0x10 or 0x20 is set, using the value
        // read in the matching group above.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentTopicInputSuccessViewModelInputCountTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parentTopicInputSuccessViewModelTotalCountTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, parentTopicInputSuccessViewModelInputRateTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // One int drives both mboundView9 and statLayout, so the two views are shown or hidden
            // together. The value is passed through unchanged.
            this.mboundView9.setVisibility(parentTopicInputSuccessViewModelStatisticsVisibleInt);
            this.statLayout.setVisibility(parentTopicInputSuccessViewModelStatisticsVisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentTopicInputSuccessViewModel.statisticsVisible
        flag 1 (0x2L): parentTopicInputSuccessViewModel.inputRateText
        flag 2 (0x4L): parentTopicInputSuccessViewModel.totalCountText
        flag 3 (0x8L): parentTopicInputSuccessViewModel.inputCountText
        flag 4 (0x10L): parentTopicInputSuccessViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
