/*
 * Drives one VIP renewal-term row from a VipRenewTermItemViewModel. It observes the view model and
 * seven of its observables, one slot each, and turns every change into a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, rereads only the fields whose masks
 * match, then writes the views. The selected flag sets the card background and three text colours
 * together, four string fields fill four text views, and two int fields set visibility. Bit 0x100
 * stands for a full refresh; invalidateAll sets it, so the constructor's call fills every view
 * once.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemVipRenewTermBindingImpl extends ListItemVipRenewTermBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * priceLayout is found by its id into slot 8. The other eight views, slots 0 to 7, are located
     * through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings fills a 9-slot array. Slot 0 is the root FrameLayout and 1 is the
     * ConstraintLayout whose background follows selection. Slots 2 to 5 and 7 are plain text
     * views, 6 is descText and 8 is priceLayout.
     */
    public ListItemVipRenewTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemVipRenewTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, matching cases 0 to 7 in onFieldChange. Slot n always marks bit 1 <<
        // n; for example, slot 5 (priceText) sets 0x20.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clearing each tag after mapBindings has used it leaves the view's tag free.
        this.descText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass sets every view even before a view model
        // arrives. With none, texts are null, colours take the unselected values and both
        // visibility ints read 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask tested in executeBindings (0x105, 0x106, 0x10c,
                // 0x114, 0x124, 0x144, 0x184), so this one bit rebinds everything.
                mDirtyFlags = 0x100L;
        }
        // Posts the pass for a later frame rather than running it now, so several changes share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, including the constructor's full refresh, is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: id of the itemViewModel variable
        if (32 == variableId) {
            // A non-null value of another type throws ClassCastException here. Null is accepted
            // and empties the row.
            setItemViewModel((com.daldalio.ctjl.teacher.ui.vip.VipRenewTermItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.vip.VipRenewTermItemViewModel ItemViewModel) {
        // Slot 2 holds the view model itself. Registering the new one unhooks the old, so the old
        // one's changes stop reaching onFieldChange.
        updateRegistration(2, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 is in every read mask, so a new view model rereads all seven observables and
            // re-registers each of them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property 32, the itemViewModel variable,
        // changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered in that slot by executeBindings or
        // setItemViewModel, then records its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemViewModelPromoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.vip.VipRenewTermItemViewModel) object, fieldId);
            case 3 :
                return onChangeItemViewModelPromoteVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelFirstMonthDiscountVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unregistered slot reports no change, so no rebind follows.
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeItemViewModelSelected(androidx.databinding.ObservableBoolean ItemViewModelSelected, int fieldId) {
        // fieldId 0 is a whole-value change, the kind ObservableBoolean.set sends. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the promote text mask 0x106 contains.
     */
    private boolean onChangeItemViewModelPromoteText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPromoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification on the view model marks it dirty. A notification for one
     * property id is ignored.
     */
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.vip.VipRenewTermItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the promote visibility mask 0x10c reaches.
     */
    private boolean onChangeItemViewModelPromoteVisible(androidx.databinding.ObservableInt ItemViewModelPromoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDescText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDescText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelMonthText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which only the first-month visibility mask 0x184 contains.
     */
    private boolean onChangeItemViewModelFirstMonthDiscountVisible(androidx.databinding.ObservableInt ItemViewModelFirstMonthDiscountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so bits set by other threads during this pass
        // trigger a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter. With no view model the visibility ints stay 0, which is
        // View.VISIBLE, and selected stays false.
        int itemViewModelPromoteVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelFirstMonthDiscountVisible = null;
        androidx.databinding.ObservableInt itemViewModelPromoteVisible = null;
        int itemViewModelFirstMonthDiscountVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDescText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPriceText = null;
        java.lang.String itemViewModelPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelMonthText = null;
        java.lang.String itemViewModelMonthTextGet = null;
        java.lang.String itemViewModelDescTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPromoteText = null;
        android.graphics.drawable.Drawable mboundView1MboundView1selectedBoolean0mboundView1AndroidDrawableVipBorder212RadiusMboundView1AndroidDrawableStandardBorderRadius12 = null;
        int mboundView2TextColorMboundView2AndroidColorColorThemeRedMboundView2TextColorVipDeep = 0;
        int mboundView3TextColorColorThemeRedMboundView3TextColorVipDeep = 0;
        int mboundView4TextColorColorThemeRedMboundView4TextColorVipDeep = 0;
        boolean itemViewModelSelectedGet = false;
        java.lang.String itemViewModelPromoteTextGet = null;
        com.daldalio.ctjl.teacher.ui.vip.VipRenewTermItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableBoolean itemViewModelSelected = null;

        // 0x1ff covers all nine bits, so the reads below run only when something is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105 = 0x100 | 0x4 | 0x1: selection-dependent values are recomputed after a full
            // refresh, a new view model or a change to selected. One boolean picks all four
            // results. True gives shape_vip_border_2_radius_12 as the background and colorThemeRed
            // text on views 2, 3 and 4. False gives shape_standard_border_radius_12 and
            // textColorVipDeep.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.selected
                        itemViewModelSelected = itemViewModel.selected;
                    }
                    // Passing null when there is no view model removes the listener from the
                    // previous selected observable.
                    updateRegistration(0, itemViewModelSelected);


                    if (itemViewModelSelected != null) {
                        // read itemViewModel.selected.get()
                        itemViewModelSelectedGet = itemViewModelSelected.get();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(itemViewModelSelectedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read itemViewModel.selected.get() ? @color/colorThemeRed : @color/textColorVipDeep
                    mboundView4TextColorColorThemeRedMboundView4TextColorVipDeep = ((itemViewModelSelectedGet) ? (getColorFromResource(mboundView4, R.color.colorThemeRed)) : (getColorFromResource(mboundView4, R.color.textColorVipDeep)));
                    // read itemViewModel.selected.get() ? @drawable/shape_vip_border_2_radius_12 : @drawable/shape_standard_border_radius_12
                    mboundView1MboundView1selectedBoolean0mboundView1AndroidDrawableVipBorder212RadiusMboundView1AndroidDrawableStandardBorderRadius12 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), itemViewModelSelectedGet ? R.drawable.shape_vip_border_2_radius_12 : R.drawable.shape_standard_border_radius_12);

                    // read itemViewModel.selected.get() ? @color/colorThemeRed : @color/textColorVipDeep
                    mboundView2TextColorMboundView2AndroidColorColorThemeRedMboundView2TextColorVipDeep = ((itemViewModelSelectedGet) ? (getColorFromResource(mboundView2, R.color.colorThemeRed)) : (getColorFromResource(mboundView2, R.color.textColorVipDeep)));

                    // read itemViewModel.selected.get() ? @color/colorThemeRed : @color/textColorVipDeep
                    mboundView3TextColorColorThemeRedMboundView3TextColorVipDeep = ((itemViewModelSelectedGet) ? (getColorFromResource(mboundView3, R.color.colorThemeRed)) : (getColorFromResource(mboundView3, R.color.textColorVipDeep)));
            }
            // 0x106 = 0x100 | 0x4 | 0x2: promoteText is reread after a full refresh, a new view
            // model or its own change.
            if ((dirtyFlags & 0x106L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.promoteText
                        itemViewModelPromoteText = itemViewModel.promoteText;
                    }
                    updateRegistration(1, itemViewModelPromoteText);


                    if (itemViewModelPromoteText != null) {
                        // read itemViewModel.promoteText.get()
                        itemViewModelPromoteTextGet = itemViewModelPromoteText.get();
                    }
            }
            // 0x10c = 0x100 | 0x8 | 0x4, the same pattern for promoteVisible. The masks below
            // follow it with 0x10, 0x20, 0x40 and 0x80 in place of 0x8.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.promoteVisible
                        itemViewModelPromoteVisible = itemViewModel.promoteVisible;
                    }
                    // Slot 3 now tracks the current promoteVisible, or nothing when it or the view
                    // model is null.
                    updateRegistration(3, itemViewModelPromoteVisible);


                    if (itemViewModelPromoteVisible != null) {
                        // read itemViewModel.promoteVisible.get()
                        itemViewModelPromoteVisibleGet = itemViewModelPromoteVisible.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.descText
                        itemViewModelDescText = itemViewModel.descText;
                    }
                    updateRegistration(4, itemViewModelDescText);


                    if (itemViewModelDescText != null) {
                        // read itemViewModel.descText.get()
                        itemViewModelDescTextGet = itemViewModelDescText.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.priceText
                        itemViewModelPriceText = itemViewModel.priceText;
                    }
                    updateRegistration(5, itemViewModelPriceText);


                    if (itemViewModelPriceText != null) {
                        // read itemViewModel.priceText.get()
                        itemViewModelPriceTextGet = itemViewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.monthText
                        itemViewModelMonthText = itemViewModel.monthText;
                    }
                    updateRegistration(6, itemViewModelMonthText);


                    if (itemViewModelMonthText != null) {
                        // read itemViewModel.monthText.get()
                        itemViewModelMonthTextGet = itemViewModelMonthText.get();
                    }
            }
            // firstMonthDiscountVisible is reread only under 0x184, so a change to any other field
            // leaves this visibility untouched.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.firstMonthDiscountVisible
                        itemViewModelFirstMonthDiscountVisible = itemViewModel.firstMonthDiscountVisible;
                    }
                    updateRegistration(7, itemViewModelFirstMonthDiscountVisible);


                    // If the observable is null the value stays 0, which shows the view.
                    if (itemViewModelFirstMonthDiscountVisible != null) {
                        // read itemViewModel.firstMonthDiscountVisible.get()
                        itemViewModelFirstMonthDiscountVisibleGet = itemViewModelFirstMonthDiscountVisible.get();
                    }
            }
        }
        // View writes use the same masks as the reads above, so each view is touched only when a
        // value it depends on was read in this pass.
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemViewModelDescTextGet);
        }
        // The background and three text colours are written together because all four come from
        // the selected flag.
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1MboundView1selectedBoolean0mboundView1AndroidDrawableVipBorder212RadiusMboundView1AndroidDrawableStandardBorderRadius12);
            this.mboundView2.setTextColor(mboundView2TextColorMboundView2AndroidColorColorThemeRedMboundView2TextColorVipDeep);
            this.mboundView3.setTextColor(mboundView3TextColorColorThemeRedMboundView3TextColorVipDeep);
            this.mboundView4.setTextColor(mboundView4TextColorColorThemeRedMboundView4TextColorVipDeep);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The int is passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE. This view takes its colour from selection and its
            // visibility from this value.
            this.mboundView2.setVisibility(itemViewModelFirstMonthDiscountVisibleGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // The price string goes to the same view whose text colour follows selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelMonthTextGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // mboundView7 gets promoteText here and promoteVisible just below, under separate
            // masks, so a change to one does not rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelPromoteTextGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.mboundView7.setVisibility(itemViewModelPromoteVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.selected
        flag 1 (0x2L): itemViewModel.promoteText
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): itemViewModel.promoteVisible
        flag 4 (0x10L): itemViewModel.descText
        flag 5 (0x20L): itemViewModel.priceText
        flag 6 (0x40L): itemViewModel.monthText
        flag 7 (0x80L): itemViewModel.firstMonthDiscountVisible
        flag 8 (0x100L): null
    flag mapping end*/
}
