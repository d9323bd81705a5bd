/*
 * Binds the VIP multi-renew screen's views to a VipMultiRenewViewModel: it shows discount,
 * select-all and pay-price text, toggles the select-all view's visibility and wires two click
 * commands. Each observable value in the view model, the view model itself and a full invalidation
 * has one bit in mDirtyFlags. Change callbacks and setters set bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the object lock, and it reads and pushes to
 * views only the values whose bits, or the view-model or invalidate-all bits, are set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.VipMultiRenewViewModel;

public class ActivityVipMultiRenewBindingImpl extends ActivityVipMultiRenewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5–9 of the 10-slot bindings array; slots 0–4 hold the root and
        // the four views the constructor reads by index without an id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipRenewTitle, 5);
        sViewsWithIds.put(R.id.priceRecyclerView, 6);
        sViewsWithIds.put(R.id.selectWorkmateTitle, 7);
        sViewsWithIds.put(R.id.userRecyclerView, 8);
        sViewsWithIds.put(R.id.bottomControlLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityVipMultiRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the highest slot index used (9) plus one, or the casts in the
        // private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVipMultiRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use; a new observable needs this count raised.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each bound view so it no longer carries the layout's binding tag;
        // setRootTag then marks the root as owned by this binding.
        this.discountsTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones start value with just
                // the invalidate-all bit, and that bit is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, meaning a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 is the id notifyPropertyChanged also uses for the view model; any other id returns
        // false so the caller knows this binding has no such variable.
        if (156 == variableId) {
            setVipMultiRenewViewModel((VipMultiRenewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipMultiRenewViewModel(@Nullable VipMultiRenewViewModel VipMultiRenewViewModel) {
        this.mVipMultiRenewViewModel = VipMultiRenewViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so a new view model, or null, re-reads
            // all four observables and both click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 discounts text, 1 select-all
        // text, 2 select-all visibility, 3 pay price text. Unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVipMultiRenewViewModelDiscountsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVipMultiRenewViewModelSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVipMultiRenewViewModelSelectAllVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVipMultiRenewViewModelPayPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipMultiRenewViewModelDiscountsText(androidx.databinding.ObservableField<java.lang.String> VipMultiRenewViewModelDiscountsText, int fieldId) {
        // Only fieldId 0 sets the bit; returning true lets the base class schedule a rebind, while
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipMultiRenewViewModelSelectAllText(androidx.databinding.ObservableField<java.lang.String> VipMultiRenewViewModelSelectAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipMultiRenewViewModelSelectAllVisible(androidx.databinding.ObservableInt VipMultiRenewViewModelSelectAllVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipMultiRenewViewModelPayPriceText(androidx.databinding.ObservableField<java.lang.String> VipMultiRenewViewModelPayPriceText, int fieldId) {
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
            // Copy and clear under the lock, so a change that arrives during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VipMultiRenewViewModelDiscountsTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand VipMultiRenewViewModelOnPayClicked = null;
        java.lang.String VipMultiRenewViewModelSelectAllTextGet = null;
        int VipMultiRenewViewModelSelectAllVisibleGet = 0;
        java.lang.String VipMultiRenewViewModelPayPriceTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand VipMultiRenewViewModelOnSelectAllClicked = null;
        com.daldalio.ctjl.teacher.ui.vip.VipMultiRenewViewModel vipMultiRenewViewModel = mVipMultiRenewViewModel;
        androidx.databinding.ObservableField<java.lang.String> vipMultiRenewViewModelDiscountsText = null;
        androidx.databinding.ObservableField<java.lang.String> vipMultiRenewViewModelSelectAllText = null;
        androidx.databinding.ObservableInt vipMultiRenewViewModelSelectAllVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vipMultiRenewViewModelPayPriceText = null;

        // 0x3f covers all six bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is discounts bit, view-model bit or invalidate-all bit. Example: after only
            // selectAllText changes, flags are 0x2, so this block, the 0x30 and the 0x34 blocks
            // are skipped and only the select-all text is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vipMultiRenewViewModel != null) {
                        // read VipMultiRenewViewModel.discountsText
                        vipMultiRenewViewModelDiscountsText = vipMultiRenewViewModel.discountsText;
                    }
                    // Moves the listener for slot 0 to the current observable, so later changes to
                    // it reach onFieldChange; with a null view model the value stays null and the
                    // text is set to null.
                    updateRegistration(0, vipMultiRenewViewModelDiscountsText);


                    if (vipMultiRenewViewModelDiscountsText != null) {
                        // read VipMultiRenewViewModel.discountsText.get()
                        VipMultiRenewViewModelDiscountsTextGet = vipMultiRenewViewModelDiscountsText.get();
                    }
            }
            // Click commands have no observable of their own, so they are re-read only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vipMultiRenewViewModel != null) {
                        // read VipMultiRenewViewModel.onPayClicked
                        VipMultiRenewViewModelOnPayClicked = vipMultiRenewViewModel.onPayClicked;
                        // read VipMultiRenewViewModel.onSelectAllClicked
                        VipMultiRenewViewModelOnSelectAllClicked = vipMultiRenewViewModel.onSelectAllClicked;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vipMultiRenewViewModel != null) {
                        // read VipMultiRenewViewModel.selectAllText
                        vipMultiRenewViewModelSelectAllText = vipMultiRenewViewModel.selectAllText;
                    }
                    updateRegistration(1, vipMultiRenewViewModelSelectAllText);


                    if (vipMultiRenewViewModelSelectAllText != null) {
                        // read VipMultiRenewViewModel.selectAllText.get()
                        VipMultiRenewViewModelSelectAllTextGet = vipMultiRenewViewModelSelectAllText.get();
                    }
            }
            // The visibility defaults to 0 when the view model or the observable is null, which is
            // View.VISIBLE, so the select-all view shows in that case.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vipMultiRenewViewModel != null) {
                        // read VipMultiRenewViewModel.selectAllVisible
                        vipMultiRenewViewModelSelectAllVisible = vipMultiRenewViewModel.selectAllVisible;
                    }
                    updateRegistration(2, vipMultiRenewViewModelSelectAllVisible);


                    if (vipMultiRenewViewModelSelectAllVisible != null) {
                        // read VipMultiRenewViewModel.selectAllVisible.get()
                        VipMultiRenewViewModelSelectAllVisibleGet = vipMultiRenewViewModelSelectAllVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vipMultiRenewViewModel != null) {
                        // read VipMultiRenewViewModel.payPriceText
                        vipMultiRenewViewModelPayPriceText = vipMultiRenewViewModel.payPriceText;
                    }
                    updateRegistration(3, vipMultiRenewViewModelPayPriceText);


                    if (vipMultiRenewViewModelPayPriceText != null) {
                        // read VipMultiRenewViewModel.payPriceText.get()
                        VipMultiRenewViewModelPayPriceTextGet = vipMultiRenewViewModelPayPriceText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The setters below use the same masks as the reads above, so a view is written only
            // when its value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountsTextView, VipMultiRenewViewModelDiscountsTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VipMultiRenewViewModelSelectAllTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int goes straight to setVisibility, so selectAllVisible must hold one of the
            // View visibility constants.
            this.mboundView1.setVisibility(VipMultiRenewViewModelSelectAllVisibleGet);
        }
        // Both click handlers are set together; mboundView1 is the select-all view and mboundView4
        // the pay view, and a null command is passed through when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, VipMultiRenewViewModelOnSelectAllClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, VipMultiRenewViewModelOnPayClicked, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView3 shows the pay price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VipMultiRenewViewModelPayPriceTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipMultiRenewViewModel.discountsText
        flag 1 (0x2L): vipMultiRenewViewModel.selectAllText
        flag 2 (0x4L): vipMultiRenewViewModel.selectAllVisible
        flag 3 (0x8L): vipMultiRenewViewModel.payPriceText
        flag 4 (0x10L): vipMultiRenewViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
