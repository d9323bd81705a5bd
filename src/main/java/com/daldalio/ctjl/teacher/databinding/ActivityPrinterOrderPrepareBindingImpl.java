/*
 * Keeps the views of a printer order preparation screen in step with a
 * PrinterOrderPrepareViewModel. Each of the model's thirteen observable fields owns one bit in
 * mDirtyFlags. A change sets that bit through onFieldChange, and requestRebind then schedules
 * executeBindings, which takes a snapshot of the bits, clears them, and re-reads and pushes only
 * the values whose masks match. Three EditText views also write user edits back into the model's
 * observable strings through InverseBindingListener objects, and two of them pass afterTextChanged
 * on to the model through AfterTextChangedImpl. The constructor must finish first: it resolves all
 * 24 view slots, clears their tags and calls invalidateAll, so the first pass binds every value.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;

/**
 * Adds the views that only this class touches, the dirty-bit bookkeeping, and the listeners that
 * carry view edits back to the model, on top of the views the superclass already holds.
 */
public class ActivityPrinterOrderPrepareBindingImpl extends ActivityPrinterOrderPrepareBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have ids but no binding expressions to their slots in the
     * bindings array; slots 19 to 23 follow the tagged slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar lands in slot 19 and is cast to Toolbar in the constructor; slots 21, 22 and
        // 23 reach the superclass as the three label TextViews.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.bottomControlLayout, 20);
        sViewsWithIds.put(R.id.consigneeLabel, 21);
        sViewsWithIds.put(R.id.phoneLabel, 22);
        sViewsWithIds.put(R.id.addressLabel, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10; shows the string from nameText.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11; shows priceText.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 14; shows countText.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 15; has no text of its own and only receives the onAddCountClicked command.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Slot 16; two-way bound to consigneeText, and its text watcher also passes afterTextChanged
     * on to the model.
     */
    @NonNull
    private final android.widget.EditText mboundView16;
    /**
     * Slot 17; two-way bound to phoneText, with the same afterTextChanged forwarding as slot 16.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    /**
     * Slot 4; shows totalPriceText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; shows the text of mailPriceText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6; its visibility is set straight from the int in discountVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 7; shows totalDiscountText.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private AfterTextChangedImpl mAfterTextChanged;

    /**
     * mapBindings walks the view tree under root and fills a 24-entry array: slots 0 to 18 come
     * from views tagged by the layout, and slots 19 to 23 come from sViewsWithIds.
     */
    public ActivityPrinterOrderPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view type; the slot numbers must match
     * the layout's tags, or the casts fail.
     */
    private ActivityPrinterOrderPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable ids this binding can register, which are 0 to
        // 12 in updateRegistration and onFieldChange. The views follow in the order of the
        // superclass's fields.
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        // The tags were needed only so mapBindings could find each view; clearing them leaves the
        // views' tags free once the references are stored.
        this.addressEdit.setTag(null);
        this.backIcon.setTag(null);
        this.customerServiceView.setTag(null);
        this.iconImageView.setTag(null);
        // Slot 0 is the root ConstraintLayout. Its tag is cleared like the others before
        // setRootTag runs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderView.setTag(null);
        this.originPriceTextView.setTag(null);
        this.reduceCountBtn.setTag(null);
        this.submitText.setTag(null);
        // Attaches this binding to root so the library can find it again from the view.
        setRootTag(root);
        // Runs last because the rebind it schedules reads every view field assigned above.
        invalidateAll();
    }

    /**
     * Sets only bit 14 (0x4000) and overwrites any other bits. Every read and write mask in
     * executeBindings includes that bit, so this one bit forces a complete pass, and it alone also
     * installs the addressEdit watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock; requestRebind only schedules executeBindings, so no view is
        // touched while the monitor is held.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This binding has no nested bindings
     * whose state would also need checking.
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
     * 77 is the BR id of the PrinterOrderPrepareViewModel variable; any other id leaves everything
     * unchanged and returns false, so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setPrinterOrderPrepareViewModel((com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 13 (0x2000). Because every field mask carries bit 13, a new
     * model, or null, makes the next pass re-read every field and move each registration over to
     * the new model's observables.
     */
    @Override
    public void setPrinterOrderPrepareViewModel(@Nullable com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel PrinterOrderPrepareViewModel) {
        this.mPrinterOrderPrepareViewModel = PrinterOrderPrepareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 77 changed; the rebind request follows
        // separately.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that observable, 0 to 12. A true
     * result tells the base class to schedule a rebind, and any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrinterOrderPrepareViewModelTotalPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrinterOrderPrepareViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrinterOrderPrepareViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrinterOrderPrepareViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePrinterOrderPrepareViewModelConsigneeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePrinterOrderPrepareViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePrinterOrderPrepareViewModelReduceEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePrinterOrderPrepareViewModelDiscountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangePrinterOrderPrepareViewModelOriginPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePrinterOrderPrepareViewModelMailPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePrinterOrderPrepareViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePrinterOrderPrepareViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePrinterOrderPrepareViewModelTotalDiscountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField, ObservableBoolean and ObservableInt report a change of their whole value
     * with BR._all, so only that id sets the bit. For example, totalPriceText.set(...) sets 0x1,
     * and the next pass re-reads it under mask 0x6001 and updates mboundView4.
     */
    private boolean onChangePrinterOrderPrepareViewModelTotalPriceText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelTotalPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, for phoneText; the next pass refreshes mboundView17.
     */
    private boolean onChangePrinterOrderPrepareViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, for iconUrl; the next pass calls bindUrl on iconImageView again.
     */
    private boolean onChangePrinterOrderPrepareViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, for nameText, which feeds mboundView10.
     */
    private boolean onChangePrinterOrderPrepareViewModelNameText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, for consigneeText. It is also set after mboundView16's inverse listener writes a
     * user edit into the field.
     */
    private boolean onChangePrinterOrderPrepareViewModelConsigneeText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelConsigneeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, for priceText, which feeds mboundView11.
     */
    private boolean onChangePrinterOrderPrepareViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, for reduceEnable. It drives both the icon chosen for reduceCountBtn and whether
     * the button is enabled.
     */
    private boolean onChangePrinterOrderPrepareViewModelReduceEnable(androidx.databinding.ObservableBoolean PrinterOrderPrepareViewModelReduceEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, for discountVisible, whose int goes directly to mboundView6.setVisibility.
     */
    private boolean onChangePrinterOrderPrepareViewModelDiscountVisible(androidx.databinding.ObservableInt PrinterOrderPrepareViewModelDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, for originPriceText, which feeds originPriceTextView.
     */
    private boolean onChangePrinterOrderPrepareViewModelOriginPriceText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelOriginPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, for mailPriceText, which feeds mboundView5.
     */
    private boolean onChangePrinterOrderPrepareViewModelMailPriceText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelMailPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, for countText, which feeds mboundView14.
     */
    private boolean onChangePrinterOrderPrepareViewModelCountText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, for addressText; edits in addressEdit come back through here after its inverse
     * listener sets the field.
     */
    private boolean onChangePrinterOrderPrepareViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, for totalDiscountText, which feeds mboundView7.
     */
    private boolean onChangePrinterOrderPrepareViewModelTotalDiscountText(androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelTotalDiscountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the model values that the dirty bits select, then it
     * writes them into the views, using the same masks so each value goes only to its own views.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. Any change that arrives during the
        // pass sets fresh bits and starts another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0, and these defaults are what the views receive
        // when the model or one of its fields is null.
        java.lang.String PrinterOrderPrepareViewModelTotalPriceText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand PrinterOrderPrepareViewModelOnOrderMenuClickedAndroidBindingCommand = null;
        java.lang.String PrinterOrderPrepareViewModelPhoneText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand PrinterOrderPrepareViewModelOnSubmitClickedAndroidBindingCommand = null;
        int reduceCountBtnAndroidDrawableReduceCountBtnIsEnabledIcRe = 0;
        java.lang.String PrinterOrderPrepareViewModelPriceText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand PrinterOrderPrepareViewModelOnBackClickedAndroidBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand PrinterOrderPrepareViewModelOnCustomerServiceClickedAndroidBindingCommand = null;
        java.lang.String PrinterOrderPrepareViewModelCountText = null;
        java.lang.String PrinterOrderPrepareViewModelConsigneeText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand PrinterOrderPrepareViewModelOnReduceCountClickedAndroidBindingCommand = null;
        java.lang.String PrinterOrderPrepareViewModelAddressText = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelPhoneText1 = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelAddressText1 = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelConsigneeText1 = null;
        // The model is read once into a local, so the whole pass uses one model even if the setter
        // runs in the meantime.
        com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel PrinterOrderPrepareViewModel = mPrinterOrderPrepareViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxReduceEnable = false;
        java.lang.String PrinterOrderPrepareViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelMailPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelTotalPriceText1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxDiscountVisible = 0;
        android.graphics.drawable.Drawable reduceCountBtnAndroidDrawableReduceCountBtnIsEnabledIcReArdDr = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelTotalDiscountText1 = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelPriceText1 = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelNameText = null;
        androidx.databinding.ObservableBoolean PrinterOrderPrepareViewModelReduceEnable = null;
        androidx.databinding.ObservableInt PrinterOrderPrepareViewModelDiscountVisible = null;
        java.lang.String PrinterOrderPrepareViewModelMailPrice = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelOriginPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelIconUrl1 = null;
        java.lang.String PrinterOrderPrepareViewModelTotalDiscount = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand PrinterOrderPrepareViewModelOnAddCountClickedAndroidBindingCommand = null;
        AfterTextChangedImpl PrinterOrderPrepareViewModelAfterTextChangedAndroidTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelCountText1 = null;
        java.lang.String PrinterOrderPrepareViewModelOriginPrice = null;
        java.lang.String PrinterOrderPrepareViewModelIconUrl = null;

        // 0x7fff covers bits 0 to 14; if none is set there is nothing to read, and the write masks
        // below will not match either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 combines bit 0 (totalPriceText changed), bit 13 (new model) and bit 14 (full
            // invalidate). The same three-part form repeats for every field below.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.totalPriceText
                    PrinterOrderPrepareViewModelTotalPriceText1 = PrinterOrderPrepareViewModel.totalPriceText;
                }
                // Replaces the listener at local id 0: the old observable is dropped and the
                // current one, if any, is watched. It runs even for a null model so a stale field
                // stops reporting.
                updateRegistration(0, PrinterOrderPrepareViewModelTotalPriceText1);


                // A null field leaves the text null, which clears mboundView4.
                if (PrinterOrderPrepareViewModelTotalPriceText1 != null) {
                    // read PrinterOrderPrepareViewModel.totalPriceText.get()
                    PrinterOrderPrepareViewModelTotalPriceText = PrinterOrderPrepareViewModelTotalPriceText1.get();
                }
            }
            // Handles phoneText under local id 1, in the same way.
            if ((dirtyFlags & 0x6002L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.phoneText
                    PrinterOrderPrepareViewModelPhoneText1 = PrinterOrderPrepareViewModel.phoneText;
                }
                updateRegistration(1, PrinterOrderPrepareViewModelPhoneText1);


                if (PrinterOrderPrepareViewModelPhoneText1 != null) {
                    // read PrinterOrderPrepareViewModel.phoneText.get()
                    PrinterOrderPrepareViewModelPhoneText = PrinterOrderPrepareViewModelPhoneText1.get();
                }
            }
            // Handles consigneeText under local id 4.
            if ((dirtyFlags & 0x6010L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.consigneeText
                    PrinterOrderPrepareViewModelConsigneeText1 = PrinterOrderPrepareViewModel.consigneeText;
                }
                updateRegistration(4, PrinterOrderPrepareViewModelConsigneeText1);


                if (PrinterOrderPrepareViewModelConsigneeText1 != null) {
                    // read PrinterOrderPrepareViewModel.consigneeText.get()
                    PrinterOrderPrepareViewModelConsigneeText = PrinterOrderPrepareViewModelConsigneeText1.get();
                }
            }
            // Handles addressText under local id 11; the value goes to addressEdit.
            if ((dirtyFlags & 0x6800L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.addressText
                    PrinterOrderPrepareViewModelAddressText1 = PrinterOrderPrepareViewModel.addressText;
                }
                updateRegistration(11, PrinterOrderPrepareViewModelAddressText1);


                if (PrinterOrderPrepareViewModelAddressText1 != null) {
                    // read PrinterOrderPrepareViewModel.addressText.get()
                    PrinterOrderPrepareViewModelAddressText = PrinterOrderPrepareViewModelAddressText1.get();
                }
            }
            // Handles reduceEnable under local id 6. A missing model or field leaves the flag
            // false, which selects the gray icon and disables the button.
            if ((dirtyFlags & 0x6040L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.reduceEnable
                    PrinterOrderPrepareViewModelReduceEnable = PrinterOrderPrepareViewModel.reduceEnable;
                }
                updateRegistration(6, PrinterOrderPrepareViewModelReduceEnable);


                if (PrinterOrderPrepareViewModelReduceEnable != null) {
                    // read PrinterOrderPrepareViewModel.reduceEnable.get()
                    androidxDatabindingViewDataBindingSafeUnboxReduceEnable = PrinterOrderPrepareViewModelReduceEnable.get();
                }
            // Records in the local copy of the bits which drawable branch was chosen; mDirtyFlags
            // itself is not changed here.
            if((dirtyFlags & 0x6040L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReduceEnable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxReduceEnable ? @drawable/ic_reduce_black_small : @drawable/ic_reduce_gray_small
                reduceCountBtnAndroidDrawableReduceCountBtnIsEnabledIcRe = ((androidxDatabindingViewDataBindingSafeUnboxReduceEnable) ? (R.drawable.ic_reduce_black_small) : (R.drawable.ic_reduce_gray_small));
                // read the drawable for the chosen resource
                reduceCountBtnAndroidDrawableReduceCountBtnIsEnabledIcReArdDr = androidx.appcompat.content.res.AppCompatResources.getDrawable(reduceCountBtn.getContext(), reduceCountBtnAndroidDrawableReduceCountBtnIsEnabledIcRe);
            }
            // discountVisible is copied as a raw int; with a null model it stays 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x6080L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.discountVisible
                    PrinterOrderPrepareViewModelDiscountVisible = PrinterOrderPrepareViewModel.discountVisible;
                }
                updateRegistration(7, PrinterOrderPrepareViewModelDiscountVisible);


                if (PrinterOrderPrepareViewModelDiscountVisible != null) {
                    // read PrinterOrderPrepareViewModel.discountVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxDiscountVisible = PrinterOrderPrepareViewModelDiscountVisible.get();
                }
            }
            // The commands and the text-change forwarder are plain model fields, not observables,
            // so they are refreshed only for a new model or a full invalidate, never on a field
            // notification.
            if ((dirtyFlags & 0x6000L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.onAddCountClicked
                    PrinterOrderPrepareViewModelOnAddCountClickedAndroidBindingCommand = PrinterOrderPrepareViewModel.onAddCountClicked;
                    // read PrinterOrderPrepareViewModel.onOrderMenuClicked
                    PrinterOrderPrepareViewModelOnOrderMenuClickedAndroidBindingCommand = PrinterOrderPrepareViewModel.onOrderMenuClicked;
                    // read PrinterOrderPrepareViewModel.onSubmitClicked
                    PrinterOrderPrepareViewModelOnSubmitClickedAndroidBindingCommand = PrinterOrderPrepareViewModel.onSubmitClicked;
                    // read PrinterOrderPrepareViewModel.onCustomerServiceClicked
                    PrinterOrderPrepareViewModelOnCustomerServiceClickedAndroidBindingCommand = PrinterOrderPrepareViewModel.onCustomerServiceClicked;
                    // read PrinterOrderPrepareViewModel.onBackClicked
                    PrinterOrderPrepareViewModelOnBackClickedAndroidBindingCommand = PrinterOrderPrepareViewModel.onBackClicked;
                }

                // One AfterTextChangedImpl is reused across passes and pointed at the current
                // model. A null model leaves the local null, so the watchers get no after-text
                // callback.
                if (PrinterOrderPrepareViewModel != null) {
                    // the listener object is reused across rebinds
                    if (mAfterTextChanged == null) {
                        mAfterTextChanged = new AfterTextChangedImpl();
                    }
                    PrinterOrderPrepareViewModelAfterTextChangedAndroidTextViewBindingAdapterAfterTextChanged = mAfterTextChanged.setValue(PrinterOrderPrepareViewModel);
                }
                // onReduceCountClicked is read in its own null check, but it sits under the same
                // 0x6000 mask as the other commands.
                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.onReduceCountClicked
                    PrinterOrderPrepareViewModelOnReduceCountClickedAndroidBindingCommand = PrinterOrderPrepareViewModel.onReduceCountClicked;
                }
            }
            // Handles nameText under local id 3; its string is held in
            // PrinterOrderPrepareViewModelName.
            if ((dirtyFlags & 0x6008L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.nameText
                    PrinterOrderPrepareViewModelNameText = PrinterOrderPrepareViewModel.nameText;
                }
                updateRegistration(3, PrinterOrderPrepareViewModelNameText);


                if (PrinterOrderPrepareViewModelNameText != null) {
                    // read PrinterOrderPrepareViewModel.nameText.get()
                    PrinterOrderPrepareViewModelName = PrinterOrderPrepareViewModelNameText.get();
                }
            }
            // Handles mailPriceText under local id 9; its string is held in
            // PrinterOrderPrepareViewModelMailPrice.
            if ((dirtyFlags & 0x6200L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.mailPriceText
                    PrinterOrderPrepareViewModelMailPriceText = PrinterOrderPrepareViewModel.mailPriceText;
                }
                updateRegistration(9, PrinterOrderPrepareViewModelMailPriceText);


                if (PrinterOrderPrepareViewModelMailPriceText != null) {
                    // read PrinterOrderPrepareViewModel.mailPriceText.get()
                    PrinterOrderPrepareViewModelMailPrice = PrinterOrderPrepareViewModelMailPriceText.get();
                }
            }
            // Handles priceText under local id 5.
            if ((dirtyFlags & 0x6020L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.priceText
                    PrinterOrderPrepareViewModelPriceText1 = PrinterOrderPrepareViewModel.priceText;
                }
                updateRegistration(5, PrinterOrderPrepareViewModelPriceText1);


                if (PrinterOrderPrepareViewModelPriceText1 != null) {
                    // read PrinterOrderPrepareViewModel.priceText.get()
                    PrinterOrderPrepareViewModelPriceText = PrinterOrderPrepareViewModelPriceText1.get();
                }
            }
            // Handles originPriceText under local id 8; its string is held in
            // PrinterOrderPrepareViewModelOriginPrice.
            if ((dirtyFlags & 0x6100L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.originPriceText
                    PrinterOrderPrepareViewModelOriginPriceText = PrinterOrderPrepareViewModel.originPriceText;
                }
                updateRegistration(8, PrinterOrderPrepareViewModelOriginPriceText);


                if (PrinterOrderPrepareViewModelOriginPriceText != null) {
                    // read PrinterOrderPrepareViewModel.originPriceText.get()
                    PrinterOrderPrepareViewModelOriginPrice = PrinterOrderPrepareViewModelOriginPriceText.get();
                }
            }
            // Handles iconUrl under local id 2; the string value is what bindUrl receives.
            if ((dirtyFlags & 0x6004L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.iconUrl
                    PrinterOrderPrepareViewModelIconUrl1 = PrinterOrderPrepareViewModel.iconUrl;
                }
                updateRegistration(2, PrinterOrderPrepareViewModelIconUrl1);


                if (PrinterOrderPrepareViewModelIconUrl1 != null) {
                    // read PrinterOrderPrepareViewModel.iconUrl.get()
                    PrinterOrderPrepareViewModelIconUrl = PrinterOrderPrepareViewModelIconUrl1.get();
                }
            }
            // Handles countText under local id 10.
            if ((dirtyFlags & 0x6400L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.countText
                    PrinterOrderPrepareViewModelCountText1 = PrinterOrderPrepareViewModel.countText;
                }
                updateRegistration(10, PrinterOrderPrepareViewModelCountText1);


                if (PrinterOrderPrepareViewModelCountText1 != null) {
                    // read PrinterOrderPrepareViewModel.countText.get()
                    PrinterOrderPrepareViewModelCountText = PrinterOrderPrepareViewModelCountText1.get();
                }
            }
            // 0x7000 is bit 12 (totalDiscountText) together with bits 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {

                if (PrinterOrderPrepareViewModel != null) {
                    // read PrinterOrderPrepareViewModel.totalDiscountText
                    PrinterOrderPrepareViewModelTotalDiscountText1 = PrinterOrderPrepareViewModel.totalDiscountText;
                }
                updateRegistration(12, PrinterOrderPrepareViewModelTotalDiscountText1);


                if (PrinterOrderPrepareViewModelTotalDiscountText1 != null) {
                    // read PrinterOrderPrepareViewModel.totalDiscountText.get()
                    PrinterOrderPrepareViewModelTotalDiscount = PrinterOrderPrepareViewModelTotalDiscountText1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, PrinterOrderPrepareViewModelAddressText);
        }
        // Only a full invalidate installs addressEdit's watcher. Its inverse listener looks up
        // mPrinterOrderPrepareViewModel each time it fires, so a new model needs no new watcher.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
        }
        // The click commands are rebound for a new model or a full invalidate. The last argument
        // is true only for mboundView15 and reduceCountBtn, and false for the other four views.
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, PrinterOrderPrepareViewModelOnBackClickedAndroidBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.customerServiceView, PrinterOrderPrepareViewModelOnCustomerServiceClickedAndroidBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, PrinterOrderPrepareViewModelOnAddCountClickedAndroidBindingCommand, true);
            // The watchers for mboundView16 and mboundView17 are reinstalled with each new model
            // because their after-text forwarder comes from the model; each watcher also holds
            // that view's inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, PrinterOrderPrepareViewModelAfterTextChangedAndroidTextViewBindingAdapterAfterTextChanged, mboundView16androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, PrinterOrderPrepareViewModelAfterTextChangedAndroidTextViewBindingAdapterAfterTextChanged, mboundView17androidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.orderView, PrinterOrderPrepareViewModelOnOrderMenuClickedAndroidBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reduceCountBtn, PrinterOrderPrepareViewModelOnReduceCountClickedAndroidBindingCommand, true);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, PrinterOrderPrepareViewModelOnSubmitClickedAndroidBindingCommand, false);
        }
        // Passes the iconUrl string with the three remaining arguments fixed at 0.
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.iconImageView, PrinterOrderPrepareViewModelIconUrl, 0, 0, 0);
        }
        // When nameText changes, only the text of mboundView10 is replaced.
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, PrinterOrderPrepareViewModelName);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, PrinterOrderPrepareViewModelPriceText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, PrinterOrderPrepareViewModelCountText);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops a
        // loop: typing in mboundView16 sets consigneeText, that sets bit 0x10, and the resulting
        // pass writes back the same text, so nothing happens.
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, PrinterOrderPrepareViewModelConsigneeText);
        }
        // The same early return applies to phone edits coming back from mboundView17.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, PrinterOrderPrepareViewModelPhoneText);
        }
        // totalPriceText goes to mboundView4.
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, PrinterOrderPrepareViewModelTotalPriceText);
        }
        // mailPriceText goes to mboundView5.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, PrinterOrderPrepareViewModelMailPrice);
        }
        // Any int from discountVisible is passed through as is, for example View.GONE to hide
        // mboundView6.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDiscountVisible);
        }
        // totalDiscountText goes to mboundView7.
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, PrinterOrderPrepareViewModelTotalDiscount);
        }
        // originPriceText goes to originPriceTextView.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceTextView, PrinterOrderPrepareViewModelOriginPrice);
        }
        // The icon and the enabled state come from the same boolean, so they always change
        // together. For example, reduceEnable set to false gives ic_reduce_gray_small and a
        // disabled button.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reduceCountBtn, reduceCountBtnAndroidDrawableReduceCountBtnIsEnabledIcReArdDr);
            this.reduceCountBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxReduceEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerOrderPrepareViewModel.totalPriceText
        flag 1 (0x2L): printerOrderPrepareViewModel.phoneText
        flag 2 (0x4L): printerOrderPrepareViewModel.iconUrl
        flag 3 (0x8L): printerOrderPrepareViewModel.nameText
        flag 4 (0x10L): printerOrderPrepareViewModel.consigneeText
        flag 5 (0x20L): printerOrderPrepareViewModel.priceText
        flag 6 (0x40L): printerOrderPrepareViewModel.reduceEnable
        flag 7 (0x80L): printerOrderPrepareViewModel.discountVisible
        flag 8 (0x100L): printerOrderPrepareViewModel.originPriceText
        flag 9 (0x200L): printerOrderPrepareViewModel.mailPriceText
        flag 10 (0x400L): printerOrderPrepareViewModel.countText
        flag 11 (0x800L): printerOrderPrepareViewModel.addressText
        flag 12 (0x1000L): printerOrderPrepareViewModel.totalDiscountText
        flag 13 (0x2000L): printerOrderPrepareViewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): printerOrderPrepareViewModel.reduceEnable ? @drawable/ic_reduce_black_small : @drawable/ic_reduce_gray_small
        flag 16 (0x10000L): printerOrderPrepareViewModel.reduceEnable ? @drawable/ic_reduce_black_small : @drawable/ic_reduce_gray_small
    flag mapping end*/
public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    /**
     * The model that receives the callback; setValue replaces it on each pass in which a model is
     * present.
     */
    private com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel value;
    /**
     * Returns itself for a non-null model and null otherwise, so the caller can pass the result
     * straight to setTextWatcher.
     */
    public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    /**
     * Passes the Editable unchanged to the model's afterTextChanged method.
     */
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        value.afterTextChanged(arg0); 
    }
}
    /**
     * Carries edits in addressEdit back to the model. The model is read at call time, and the text
     * is stored only if both the model and addressText are non-null; otherwise the edit stays in
     * the view alone.
     */
    private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidxDatabindingViewDataBindingSafeUnboxAddressEditGetText
            //         is PrinterOrderPrepareViewModel.addressText.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // PrinterOrderPrepareViewModel.addressText
            androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelAddressText = null;
            // PrinterOrderPrepareViewModel.addressText != null
            boolean PrinterOrderPrepareViewModelAddressTextJavaLangObjectNull = false;
            // androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString(androidxDatabindingViewDataBindingSafeUnboxAddressEdit)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString = null;
            // androidxDatabindingViewDataBindingSafeUnboxAddressEdit
            android.widget.EditText androidxDatabindingViewDataBindingSafeUnboxAddressEdit = null;
            // PrinterOrderPrepareViewModel
            com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel PrinterOrderPrepareViewModel = mPrinterOrderPrepareViewModel;



            // androidxDatabindingViewDataBindingSafeUnboxAddressEdit
            androidxDatabindingViewDataBindingSafeUnboxAddressEdit = addressEdit;
            // getTextString returns the view's current text as a String; that string is what
            // addressText receives.
            androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(androidxDatabindingViewDataBindingSafeUnboxAddressEdit);


            // With no model bound, the edit is not recorded anywhere.
            if (PrinterOrderPrepareViewModel != null) {



                // PrinterOrderPrepareViewModel.addressText
                PrinterOrderPrepareViewModelAddressText = PrinterOrderPrepareViewModel.addressText;
                // PrinterOrderPrepareViewModel.addressText != null
                PrinterOrderPrepareViewModelAddressTextJavaLangObjectNull = (PrinterOrderPrepareViewModelAddressText) != (null);
                if (PrinterOrderPrepareViewModelAddressTextJavaLangObjectNull) {




                    // Setting the field notifies local id 11, which sets bit 0x800 and schedules a
                    // pass that writes the same text back, and setText then skips it.
                    PrinterOrderPrepareViewModelAddressText.set(((java.lang.String) (androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString)));
                }
            }
        }
    };
    /**
     * Carries edits in mboundView16 back to consigneeText, following the same null rules as the
     * address listener.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidxDatabindingViewDataBindingSafeUnboxMboundView16GetText
            //         is PrinterOrderPrepareViewModel.consigneeText.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // androidxDatabindingViewDataBindingSafeUnboxMboundView16
            android.widget.EditText androidxDatabindingViewDataBindingSafeUnboxMboundView16 = null;
            // PrinterOrderPrepareViewModel
            com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel PrinterOrderPrepareViewModel = mPrinterOrderPrepareViewModel;
            // androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString(androidxDatabindingViewDataBindingSafeUnboxMboundView16)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString = null;
            // PrinterOrderPrepareViewModel.consigneeText
            androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelConsigneeText = null;
            // PrinterOrderPrepareViewModel.consigneeText != null
            boolean PrinterOrderPrepareViewModelConsigneeTextJavaLangObjectNull = false;



            // androidxDatabindingViewDataBindingSafeUnboxMboundView16
            androidxDatabindingViewDataBindingSafeUnboxMboundView16 = mboundView16;
            // Reads mboundView16's current text as a String.
            androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(androidxDatabindingViewDataBindingSafeUnboxMboundView16);


            // With no model bound, the edit is not recorded anywhere.
            if (PrinterOrderPrepareViewModel != null) {



                // PrinterOrderPrepareViewModel.consigneeText
                PrinterOrderPrepareViewModelConsigneeText = PrinterOrderPrepareViewModel.consigneeText;
                // PrinterOrderPrepareViewModel.consigneeText != null
                PrinterOrderPrepareViewModelConsigneeTextJavaLangObjectNull = (PrinterOrderPrepareViewModelConsigneeText) != (null);
                if (PrinterOrderPrepareViewModelConsigneeTextJavaLangObjectNull) {




                    // The set notifies local id 4 and leads to a pass under mask 0x6010.
                    PrinterOrderPrepareViewModelConsigneeText.set(((java.lang.String) (androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString)));
                }
            }
        }
    };
    /**
     * Carries edits in mboundView17 back to phoneText, following the same null rules as the other
     * two listeners.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidxDatabindingViewDataBindingSafeUnboxMboundView17GetText
            //         is PrinterOrderPrepareViewModel.phoneText.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // PrinterOrderPrepareViewModel
            com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel PrinterOrderPrepareViewModel = mPrinterOrderPrepareViewModel;
            // PrinterOrderPrepareViewModel.phoneText != null
            boolean PrinterOrderPrepareViewModelPhoneTextJavaLangObjectNull = false;
            // androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString(androidxDatabindingViewDataBindingSafeUnboxMboundView17)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString = null;
            // androidxDatabindingViewDataBindingSafeUnboxMboundView17
            android.widget.EditText androidxDatabindingViewDataBindingSafeUnboxMboundView17 = null;
            // PrinterOrderPrepareViewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> PrinterOrderPrepareViewModelPhoneText = null;



            // androidxDatabindingViewDataBindingSafeUnboxMboundView17
            androidxDatabindingViewDataBindingSafeUnboxMboundView17 = mboundView17;
            // Reads mboundView17's current text as a String.
            androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(androidxDatabindingViewDataBindingSafeUnboxMboundView17);


            // With no model bound, the edit is not recorded anywhere.
            if (PrinterOrderPrepareViewModel != null) {



                // PrinterOrderPrepareViewModel.phoneText
                PrinterOrderPrepareViewModelPhoneText = PrinterOrderPrepareViewModel.phoneText;
                // PrinterOrderPrepareViewModel.phoneText != null
                PrinterOrderPrepareViewModelPhoneTextJavaLangObjectNull = (PrinterOrderPrepareViewModelPhoneText) != (null);
                if (PrinterOrderPrepareViewModelPhoneTextJavaLangObjectNull) {




                    // The set notifies local id 1 and leads to a pass under mask 0x6002, which
                    // refreshes mboundView17 with the text it already shows.
                    PrinterOrderPrepareViewModelPhoneText.set(((java.lang.String) (androidxDatabindingAdaptersTextViewBindingAdaptersGetTextString)));
                }
            }
        }
    };
}
