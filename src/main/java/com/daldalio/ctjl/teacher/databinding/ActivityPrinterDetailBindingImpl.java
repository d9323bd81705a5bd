/*
 * Binds the printer detail screen's views to a PrinterDetailViewModel through a 64-bit dirty mask.
 * setPrinterDetailViewModel and invalidateAll set whole-model bits, and onFieldChange sets one bit
 * per observable field when that field's listener fires; each change requests a rebind.
 * executeBindings later snapshots and clears the mask, reads only the model values whose bits are
 * set, and re-registers listeners on the six observables. It then pushes those values into the
 * matching text views, click handlers and the order view's visibility, with every access to the
 * mask locked on the binding itself.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityPrinterDetailBindingImpl extends ActivityPrinterDetailBinding  {

    /**
     * Null because this layout includes no other bound layouts; it is passed straight into
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 10 through 14 of the bindings array, for views located by id;
     * slots 0 to 9 are filled from the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.bottomControlLayout, 11);
        sViewsWithIds.put(R.id.coverImageView, 12);
        sViewsWithIds.put(R.id.videoPlayer, 13);
        sViewsWithIds.put(R.id.detailImageView, 14);
    }
    /**
     * Private references to the root and to bound views with no public field in the parent class;
     * the number in each name is that view's slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and returns a 15-element array, slots 0 to 14, which the
     * private constructor unpacks by casting each slot.
     */
    public ActivityPrinterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one per observable field read in executeBindings; these
     * are the ids 0 to 5 shared by updateRegistration and onFieldChange.
     */
    private ActivityPrinterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.daldalio.ctjl.teacher.ui.video.LandLayoutVideo) bindings[13]
            );
        // Clears the tag each bound view carried so mapBindings could locate it; setRootTag below
        // then associates this binding with the root view.
        this.backIcon.setTag(null);
        this.customerServiceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderView.setTag(null);
        this.originPriceTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before a view model is
        // set, in which case the texts get null and the order view gets visibility 0,
        // View.VISIBLE.
        invalidateAll();
    }

    /**
     * Sets only flag 7, which appears in every mask executeBindings tests, so one pass refreshes
     * all bindings and replacing the mask instead of ORing loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change and the executeBindings pass that
     * clears the mask.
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
     * Handles only variable id 76, the same id the setter reports through notifyPropertyChanged;
     * any other id returns false so the caller can tell the variable is not part of this layout,
     * and a value of the wrong type under id 76 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setPrinterDetailViewModel((com.daldalio.ctjl.teacher.ui.printer.PrinterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: every read in executeBindings then stays at its default and the field
     * listeners are dropped. Flag 6 is ORed in so pending field bits survive, and observers of
     * this binding hear about the change before the rebind is requested.
     */
    public void setPrinterDetailViewModel(@Nullable com.daldalio.ctjl.teacher.ui.printer.PrinterDetailViewModel PrinterDetailViewModel) {
        this.mPrinterDetailViewModel = PrinterDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the id it was registered under,
     * so case n must stay in step with updateRegistration(n, ...) in executeBindings. Unknown ids
     * return false and schedule no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrinterDetailViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrinterDetailViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrinterDetailViewModelIntroductionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrinterDetailViewModelOriginPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePrinterDetailViewModelOrderMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePrinterDetailViewModelDiscountSimpleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit, from 0x1 for nameText up to 0x20 for
     * discountSimpleText. Only fieldId 0, the whole-value change that ObservableField and
     * ObservableInt report from set, counts; returning true lets the base class schedule a rebind.
     */
    private boolean onChangePrinterDetailViewModelNameText(androidx.databinding.ObservableField<java.lang.String> PrinterDetailViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrinterDetailViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> PrinterDetailViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrinterDetailViewModelIntroductionText(androidx.databinding.ObservableField<java.lang.String> PrinterDetailViewModelIntroductionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrinterDetailViewModelOriginPriceText(androidx.databinding.ObservableField<java.lang.String> PrinterDetailViewModelOriginPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableInt variant; its bit 0x10 drives only the order view's visibility.
     */
    private boolean onChangePrinterDetailViewModelOrderMenuVisible(androidx.databinding.ObservableInt PrinterDetailViewModelOrderMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrinterDetailViewModelDiscountSimpleText(androidx.databinding.ObservableField<java.lang.String> PrinterDetailViewModelDiscountSimpleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock so a change arriving mid-pass sets a fresh bit
     * and causes another pass instead of being lost. All values are read first, then written to
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> printerDetailViewModelPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> printerDetailViewModelIntroductionText = null;
        int printerDetailViewModelOrderMenuVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> printerDetailViewModelOriginPriceText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelDiscountSimpleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> printerDetailViewModelNameText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand printerDetailViewModelOnPurchaseClicked = null;
        com.daldalio.ctjl.teacher.ui.printer.PrinterDetailViewModel printerDetailViewModel = mPrinterDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> printerDetailViewModelDiscountSimpleText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelPriceTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelIntroductionTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand printerDetailViewModelOnCustomerServiceClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand printerDetailViewModelOnBackClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand printerDetailViewModelOnOrderMenuClicked = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelOriginPriceTextGet = null;
        androidx.databinding.ObservableInt printerDetailViewModelOrderMenuVisible = null;

        // 0xff covers all eight flags; when none is set nothing is read, and no view is written
        // either because every apply test below fails as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // The click commands are plain fields rather than observables, so they are re-read
            // only when flag 6, model replaced, or flag 7, full invalidate, is set.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (printerDetailViewModel != null) {
                        // read printerDetailViewModel.onPurchaseClicked
                        printerDetailViewModelOnPurchaseClicked = printerDetailViewModel.onPurchaseClicked;
                        // read printerDetailViewModel.onCustomerServiceClicked
                        printerDetailViewModelOnCustomerServiceClicked = printerDetailViewModel.onCustomerServiceClicked;
                        // read printerDetailViewModel.onBackClicked
                        printerDetailViewModelOnBackClicked = printerDetailViewModel.onBackClicked;
                        // read printerDetailViewModel.onOrderMenuClicked
                        printerDetailViewModelOnOrderMenuClicked = printerDetailViewModel.onOrderMenuClicked;
                    }
            }
            // Example: after nameText.set(...) onFieldChange sets 0x1; 0x1 & 0xc1 is nonzero so
            // the name is re-read, while 0x1 & 0xc0 is zero so the click handlers are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (printerDetailViewModel != null) {
                        // read printerDetailViewModel.nameText
                        printerDetailViewModelNameText = printerDetailViewModel.nameText;
                    }
                    // Registers a listener on the field under local id 0, replacing any earlier
                    // one; a null field, as with a null model, removes it, so a replaced model's
                    // field no longer triggers rebinds.
                    updateRegistration(0, printerDetailViewModelNameText);


                    if (printerDetailViewModelNameText != null) {
                        // read printerDetailViewModel.nameText.get()
                        androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelNameTextGet = printerDetailViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (printerDetailViewModel != null) {
                        // read printerDetailViewModel.priceText
                        printerDetailViewModelPriceText = printerDetailViewModel.priceText;
                    }
                    updateRegistration(1, printerDetailViewModelPriceText);


                    if (printerDetailViewModelPriceText != null) {
                        // read printerDetailViewModel.priceText.get()
                        androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelPriceTextGet = printerDetailViewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (printerDetailViewModel != null) {
                        // read printerDetailViewModel.introductionText
                        printerDetailViewModelIntroductionText = printerDetailViewModel.introductionText;
                    }
                    updateRegistration(2, printerDetailViewModelIntroductionText);


                    if (printerDetailViewModelIntroductionText != null) {
                        // read printerDetailViewModel.introductionText.get()
                        androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelIntroductionTextGet = printerDetailViewModelIntroductionText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (printerDetailViewModel != null) {
                        // read printerDetailViewModel.originPriceText
                        printerDetailViewModelOriginPriceText = printerDetailViewModel.originPriceText;
                    }
                    updateRegistration(3, printerDetailViewModelOriginPriceText);


                    if (printerDetailViewModelOriginPriceText != null) {
                        // read printerDetailViewModel.originPriceText.get()
                        androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelOriginPriceTextGet = printerDetailViewModelOriginPriceText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (printerDetailViewModel != null) {
                        // read printerDetailViewModel.orderMenuVisible
                        printerDetailViewModelOrderMenuVisible = printerDetailViewModel.orderMenuVisible;
                    }
                    updateRegistration(4, printerDetailViewModelOrderMenuVisible);


                    // With a null model or field the value stays 0, which is View.VISIBLE.
                    if (printerDetailViewModelOrderMenuVisible != null) {
                        // read printerDetailViewModel.orderMenuVisible.get()
                        printerDetailViewModelOrderMenuVisibleGet = printerDetailViewModelOrderMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (printerDetailViewModel != null) {
                        // read printerDetailViewModel.discountSimpleText
                        printerDetailViewModelDiscountSimpleText = printerDetailViewModel.discountSimpleText;
                    }
                    updateRegistration(5, printerDetailViewModelDiscountSimpleText);


                    if (printerDetailViewModelDiscountSimpleText != null) {
                        // read printerDetailViewModel.discountSimpleText.get()
                        androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelDiscountSimpleTextGet = printerDetailViewModelDiscountSimpleText.get();
                    }
            }
        }
        // Each apply mask mirrors its read mask above, so a view is written only in a pass where
        // its value was actually read; otherwise it would receive the null or 0 default.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, printerDetailViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.customerServiceView, printerDetailViewModelOnCustomerServiceClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, printerDetailViewModelOnPurchaseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.orderView, printerDetailViewModelOnOrderMenuClicked, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Price goes to mboundView5, discount text to mboundView7, name to mboundView8 and
            // introduction to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelPriceTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelDiscountSimpleTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelNameTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelIntroductionTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The ObservableInt is passed straight to setVisibility, so it is expected to hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.orderView.setVisibility(printerDetailViewModelOrderMenuVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceTextView, androidxDatabindingViewDataBindingSafeUnboxPrinterDetailViewModelOriginPriceTextGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass runs; only bits 0 to 7 are ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerDetailViewModel.nameText
        flag 1 (0x2L): printerDetailViewModel.priceText
        flag 2 (0x4L): printerDetailViewModel.introductionText
        flag 3 (0x8L): printerDetailViewModel.originPriceText
        flag 4 (0x10L): printerDetailViewModel.orderMenuVisible
        flag 5 (0x20L): printerDetailViewModel.discountSimpleText
        flag 6 (0x40L): printerDetailViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
