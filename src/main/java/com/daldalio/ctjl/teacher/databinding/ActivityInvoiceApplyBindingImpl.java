/*
 * Connects the invoice-application screen's layout to an InvoiceApplyViewModel in both directions.
 * In one direction, executeBindings reads the view model's observable fields and pushes their
 * values into eight EditTexts, two radio buttons, the visibility of ten rows and an apply-click
 * command. In the other, the text watchers and the radio-button listener copy user edits back into
 * those fields. Each observable is registered under a slot from 0 to 8. A change in one sets a
 * matching bit in mDirtyFlags and schedules a rebind. On the next pass, executeBindings takes and
 * clears those bits and refreshes only the views whose bits are set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyViewModel;

/**
 * The superclass holds the shared fields this class reads and writes: personRadio, unitRadio,
 * mView and mInvoiceApplyViewModel. This class adds the untagged child views, the inverse
 * listeners and the dirty-bit logic.
 */
public class ActivityInvoiceApplyBindingImpl extends ActivityInvoiceApplyBinding  {

    /**
     * Null because the layout includes no nested layouts, so mapBindings produces no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. mapBindings stores each one at
        // the index given here, so the constructor can pull it out of the same array as the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        // Indexes 22 and 23 sit after the bound views, which fill slots 0 to 21. That is why the
        // public constructor asks mapBindings for 24 slots.
        sViewsWithIds.put(R.id.typeRadioGroup, 22);
        sViewsWithIds.put(R.id.invoiceTipText, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Address input, two-way bound to viewModel.addressText. Its edits flow back through
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * This view and mboundView12, 14, 15, 17, 18, 5, 6, 8 and 9 all take the same visibility in
     * executeBindings. They are shown only while personalInvoice is false.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.EditText mboundView20;
    /**
     * Apply button. Its click is wired to viewModel.onApplyClicked, and that wiring is refreshed
     * only when the view model is replaced or everything is invalidated.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Invoice title input (viewModel.invoiceTitleText). mboundView4 is email (emailText) and
     * mboundView7 is tax number (taxNumberText).
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Reverse path for the address field. The EditText's text watcher calls onChange after each
     * edit, and the current text is copied into viewModel.addressText.
     */
    @NonNull
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.get()
            //         is viewModel.addressText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.addressText
            ObservableField<String> viewModelAddressText = null;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressText != null
            boolean viewModelAddressTextJavaLangObjectNull = false;



            // If either the view model or its addressText field is null, the edit is dropped and
            // nothing is written back. The view still shows what the user typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressText = viewModel.addressText;

                viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {




                    // Calling set notifies observers, which reaches onFieldChange slot 7. That
                    // sets dirty bit 0x80 and schedules a rebind. The rebind writes the same
                    // string back through TextViewBindingAdapter.setText, which returns early when
                    // the text has not changed, so the round trip does not loop or move the
                    // cursor.
                    viewModelAddressText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for mboundView13 into viewModel.telText. It has the same null guards as the
     * address listener, and a successful set marks dirty bit 0x10 through slot 4.
     */
    @NonNull
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.telText.get()
            //         is viewModel.telText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.telText
            ObservableField<String> viewModelTelText = null;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel.telText != null
            boolean viewModelTelTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTelText = viewModel.telText;

                viewModelTelTextJavaLangObjectNull = (viewModelTelText) != (null);
                if (viewModelTelTextJavaLangObjectNull) {




                    viewModelTelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for mboundView16 into viewModel.accountBankText. It skips the write when the
     * view model or field is null, and a successful set marks dirty bit 0x20 through slot 5.
     */
    @NonNull
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountBankText.get()
            //         is viewModel.accountBankText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel.accountBankText
            ObservableField<String> viewModelAccountBankText = null;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountBankText != null
            boolean viewModelAccountBankTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountBankText = viewModel.accountBankText;

                viewModelAccountBankTextJavaLangObjectNull = (viewModelAccountBankText) != (null);
                if (viewModelAccountBankTextJavaLangObjectNull) {




                    viewModelAccountBankText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for mboundView19 into viewModel.bankCardNoText. It skips the write when the
     * view model or field is null, and a successful set marks dirty bit 0x8 through slot 3.
     */
    @NonNull
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNoText.get()
            //         is viewModel.bankCardNoText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel.bankCardNoText
            ObservableField<String> viewModelBankCardNoText = null;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel.bankCardNoText != null
            boolean viewModelBankCardNoTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankCardNoText = viewModel.bankCardNoText;

                viewModelBankCardNoTextJavaLangObjectNull = (viewModelBankCardNoText) != (null);
                if (viewModelBankCardNoTextJavaLangObjectNull) {




                    viewModelBankCardNoText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for mboundView20 into viewModel.phoneText. It skips the write when the view
     * model or field is null, and a successful set marks dirty bit 0x40 through slot 6.
     */
    @NonNull
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel.phoneText
            ObservableField<String> viewModelPhoneText = null;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.phoneText;

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {




                    viewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for mboundView3 into viewModel.invoiceTitleText. It skips the write when the
     * view model or field is null, and a successful set marks dirty bit 0x4 through slot 2.
     */
    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleText.get()
            //         is viewModel.invoiceTitleText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.invoiceTitleText
            ObservableField<String> viewModelInvoiceTitleText = null;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel.invoiceTitleText != null
            boolean viewModelInvoiceTitleTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleText = viewModel.invoiceTitleText;

                viewModelInvoiceTitleTextJavaLangObjectNull = (viewModelInvoiceTitleText) != (null);
                if (viewModelInvoiceTitleTextJavaLangObjectNull) {




                    viewModelInvoiceTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for mboundView4 into viewModel.emailText. It skips the write when the view
     * model or field is null, and a successful set marks dirty bit 0x2 through slot 1.
     */
    @NonNull
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailText.get()
            //         is viewModel.emailText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel.emailText
            ObservableField<String> viewModelEmailText = null;
            // viewModel.emailText != null
            boolean viewModelEmailTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailText = viewModel.emailText;

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {




                    viewModelEmailText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for mboundView7 into viewModel.taxNumberText. It skips the write when the view
     * model or field is null, and a successful set marks dirty bit 0x1 through slot 0.
     */
    @NonNull
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxNumberText.get()
            //         is viewModel.taxNumberText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.taxNumberText != null
            boolean viewModelTaxNumberTextJavaLangObjectNull = false;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taxNumberText
            ObservableField<String> viewModelTaxNumberText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaxNumberText = viewModel.taxNumberText;

                viewModelTaxNumberTextJavaLangObjectNull = (viewModelTaxNumberText) != (null);
                if (viewModelTaxNumberTextJavaLangObjectNull) {




                    viewModelTaxNumberText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the radio choice. personRadio's checked state, whether true or false, is
     * copied into viewModel.personalInvoice. unitRadio has no listener of its own, so the model
     * learns about a switch to unit only through personRadio changing.
     */
    @NonNull
    private InverseBindingListener personRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInvoice.get()
            //         is viewModel.personalInvoice.set((boolean) callbackArg_0)
            boolean callbackArg_0 = personRadio.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
            // viewModel.personalInvoice
            ObservableBoolean viewModelPersonalInvoice = null;
            // viewModel.personalInvoice != null
            boolean viewModelPersonalInvoiceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInvoice = viewModel.personalInvoice;

                viewModelPersonalInvoiceJavaLangObjectNull = (viewModelPersonalInvoice) != (null);
                if (viewModelPersonalInvoiceJavaLangObjectNull) {




                    // The set marks dirty bit 0x100 through slot 8. The rebind that follows
                    // re-applies both radio states and the visibility of the ten unit-only rows.
                    viewModelPersonalInvoice.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns a 24-slot array. Tagged bound views
     * fill indexes 0 to 21, and the two id-only views go to 22 and 23 as set in sViewsWithIds.
     */
    public ActivityInvoiceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable slots, 0 to 8, that updateRegistration and
        // onFieldChange use. The four views that follow become the superclass's public fields.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[23]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[2]
            );
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found, so the layout tag used to
        // locate it does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.personRadio.setTag(null);
        this.unitRadio.setTag(null);
        // Attaches this binding to the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Forces the first full pass. Only a pass with bit 0x800 set attaches the text watchers
        // and the radio listener, so without this call edits would never reach the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here. Every mask in executeBindings
                // includes 0x800, so this single bit refreshes every view and re-registers every
                // observable.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it at once. Callers that need the views
        // updated right away must also call executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x400 from a new view model or a field bit
            // set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 154 goes to setView and 31 goes to
        // setInvoiceApplyViewModel. The cast throws ClassCastException if the object has the wrong
        // type.
        if (154 == variableId) {
            setView((android.view.View) variable);
        }
        else if (31 == variableId) {
            setInvoiceApplyViewModel((com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyViewModel) variable);
        }
        else {
            // An id not used by this layout is ignored and reported as false, so the caller can
            // tell it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference. Unlike setInvoiceApplyViewModel, it sets no dirty bit and
        // schedules no rebind.
        this.mView = View;
    }
    @Override
    public void setInvoiceApplyViewModel(@Nullable com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyViewModel InvoiceApplyViewModel) {
        // May be null. Every read in executeBindings guards against a null view model, leaving
        // text fields null, personRadio unchecked, unitRadio checked and the unit-only rows
        // visible.
        this.mInvoiceApplyViewModel = InvoiceApplyViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every section mask (0xc01 through 0xd00). A new view model
            // therefore makes the next pass re-read all nine observables, move the registrations
            // from the old model's fields to the new ones, and rebind the apply command.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the variable with id 31 has changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, from 0 for
     * taxNumberText to 8 for personalInvoice. A returned true makes the base class schedule a
     * rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceApplyViewModelTaxNumberText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInvoiceApplyViewModelEmailText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInvoiceApplyViewModelInvoiceTitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInvoiceApplyViewModelBankCardNoText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInvoiceApplyViewModelTelText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeInvoiceApplyViewModelAccountBankText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeInvoiceApplyViewModelPhoneText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeInvoiceApplyViewModelAddressText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeInvoiceApplyViewModelPersonalInvoice((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceApplyViewModelTaxNumberText(ObservableField<String> InvoiceApplyViewModelTaxNumberText, int fieldId) {
        // fieldId 0 is the id ObservableField uses when its whole value changes through set. Other
        // property ids are ignored and return false, so they trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after taxNumberText.set is called, this ORs in 0x1. The next
                    // executeBindings finds 0x1 & 0xc01 nonzero and updates only mboundView7,
                    // because no other mask includes bit 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, emailText: on a whole-value change, marks bit 0x2, which executeBindings matches
     * with mask 0xc02 to refresh mboundView4.
     */
    private boolean onChangeInvoiceApplyViewModelEmailText(ObservableField<String> InvoiceApplyViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, invoiceTitleText: marks bit 0x4, which selects the mboundView3 refresh through mask
     * 0xc04.
     */
    private boolean onChangeInvoiceApplyViewModelInvoiceTitleText(ObservableField<String> InvoiceApplyViewModelInvoiceTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bankCardNoText: marks bit 0x8, which selects the mboundView19 refresh through mask
     * 0xc08.
     */
    private boolean onChangeInvoiceApplyViewModelBankCardNoText(ObservableField<String> InvoiceApplyViewModelBankCardNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, telText: marks bit 0x10, which selects the mboundView13 refresh through mask 0xc10.
     */
    private boolean onChangeInvoiceApplyViewModelTelText(ObservableField<String> InvoiceApplyViewModelTelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, accountBankText: marks bit 0x20, which selects the mboundView16 refresh through mask
     * 0xc20.
     */
    private boolean onChangeInvoiceApplyViewModelAccountBankText(ObservableField<String> InvoiceApplyViewModelAccountBankText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, phoneText: marks bit 0x40, which selects the mboundView20 refresh through mask
     * 0xc40.
     */
    private boolean onChangeInvoiceApplyViewModelPhoneText(ObservableField<String> InvoiceApplyViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, addressText: marks bit 0x80, which selects the mboundView10 refresh through mask
     * 0xc80.
     */
    private boolean onChangeInvoiceApplyViewModelAddressText(ObservableField<String> InvoiceApplyViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, personalInvoice: marks bit 0x100, which selects the visibility and radio refresh
     * through mask 0xd00.
     */
    private boolean onChangeInvoiceApplyViewModelPersonalInvoice(ObservableBoolean InvoiceApplyViewModelPersonalInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. Each section reads one observable only when
     * its own bit, 0x400 or 0x800 is set, then writes only the views that depend on it. Unchanged
     * fields cost nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass is
        // running sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPersonalInvoiceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddressTextGet = null;
        // The view model is read once, so a setInvoiceApplyViewModel call made during this pass
        // cannot mix fields from two models.
        com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyViewModel viewModel = mInvoiceApplyViewModel;
        java.lang.String viewModelTaxNumberTextGet = null;
        java.lang.String viewModelEmailTextGet = null;
        java.lang.String viewModelTelTextGet = null;
        boolean viewModelPersonalInvoiceGet = false;
        java.lang.String viewModelBankCardNoTextGet = null;
        java.lang.String viewModelInvoiceTitleTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInvoice = false;
        java.lang.String viewModelAccountBankTextGet = null;
        java.lang.String viewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxNumberText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnApplyClicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountBankText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNoText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        androidx.databinding.ObservableBoolean viewModelPersonalInvoice = null;

        // 0xdff covers field bits 0x1 to 0x100 plus 0x400 and 0x800. When none of them is set, all
        // reads are skipped and the locals keep their null or false defaults.
        if ((dirtyFlags & 0xdffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxNumberText
                        viewModelTaxNumberText = viewModel.taxNumberText;
                    }
                    // Registers a listener on this observable under slot 0, replacing any earlier
                    // one for that slot. With a null view model, null is passed, which drops the
                    // old registration.
                    updateRegistration(0, viewModelTaxNumberText);


                    if (viewModelTaxNumberText != null) {
                        // read viewModel.taxNumberText.get()
                        viewModelTaxNumberTextGet = viewModelTaxNumberText.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText = viewModel.emailText;
                    }
                    updateRegistration(1, viewModelEmailText);


                    if (viewModelEmailText != null) {
                        // read viewModel.emailText.get()
                        viewModelEmailTextGet = viewModelEmailText.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceTitleText
                        viewModelInvoiceTitleText = viewModel.invoiceTitleText;
                    }
                    updateRegistration(2, viewModelInvoiceTitleText);


                    if (viewModelInvoiceTitleText != null) {
                        // read viewModel.invoiceTitleText.get()
                        viewModelInvoiceTitleTextGet = viewModelInvoiceTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNoText
                        viewModelBankCardNoText = viewModel.bankCardNoText;
                    }
                    updateRegistration(3, viewModelBankCardNoText);


                    if (viewModelBankCardNoText != null) {
                        // read viewModel.bankCardNoText.get()
                        viewModelBankCardNoTextGet = viewModelBankCardNoText.get();
                    }
            }
            // onApplyClicked is read as a plain field with no registration. Reassigning it inside
            // the view model is not seen until the view model is set again or all is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onApplyClicked
                        viewModelOnApplyClicked = viewModel.onApplyClicked;
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telText
                        viewModelTelText = viewModel.telText;
                    }
                    updateRegistration(4, viewModelTelText);


                    if (viewModelTelText != null) {
                        // read viewModel.telText.get()
                        viewModelTelTextGet = viewModelTelText.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountBankText
                        viewModelAccountBankText = viewModel.accountBankText;
                    }
                    updateRegistration(5, viewModelAccountBankText);


                    if (viewModelAccountBankText != null) {
                        // read viewModel.accountBankText.get()
                        viewModelAccountBankTextGet = viewModelAccountBankText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.phoneText;
                    }
                    updateRegistration(6, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressText = viewModel.addressText;
                    }
                    updateRegistration(7, viewModelAddressText);


                    if (viewModelAddressText != null) {
                        // read viewModel.addressText.get()
                        viewModelAddressTextGet = viewModelAddressText.get();
                    }
            }
            // Example: with personalInvoice true, the negation is false, so the ten unit-only rows
            // get GONE, personRadio is checked and unitRadio unchecked. With false, the rows are
            // VISIBLE and only unitRadio is checked.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalInvoice
                        viewModelPersonalInvoice = viewModel.personalInvoice;
                    }
                    // Slot 8 is the only registration of an ObservableBoolean. Its changes come
                    // back through onChangeInvoiceApplyViewModelPersonalInvoice.
                    updateRegistration(8, viewModelPersonalInvoice);


                    if (viewModelPersonalInvoice != null) {
                        // read viewModel.personalInvoice.get()
                        viewModelPersonalInvoiceGet = viewModelPersonalInvoice.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelPersonalInvoiceGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !viewModel.personalInvoice.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInvoice = !viewModelPersonalInvoiceGet;

                    // read !viewModel.personalInvoice.get() ? View.VISIBLE : View.GONE
                    viewModelPersonalInvoiceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInvoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null value from a missing view model or field is passed straight to the adapter. The
        // adapter skips the write when the text already matches, which keeps the cursor steady
        // while the user is typing.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAddressTextGet);
        }
        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor. Replacing the view model does not re-attach them, because the listeners
        // read mInvoiceApplyViewModel at the moment of each edit.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-text callback, the inverse listener, is supplied. setTextWatcher
            // tracks the watcher per view and swaps out any earlier one instead of stacking a
            // second.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // Gives personRadio only the inverse listener, with no custom OnCheckedChangeListener,
            // so every checked change is written to personalInvoice.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.personRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, personRadioandroidCheckedAttrChanged);
        }
        // Visibility and radio states depend only on personalInvoice and the view model. They are
        // refreshed under the same mask that read the value, so the locals used here have been
        // set.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView11.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelPersonalInvoiceViewVISIBLEViewGONE);
            // personRadio follows the flag directly and unitRadio follows its negation. The two
            // always show opposite states after a pass, even when the view model is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personRadio, viewModelPersonalInvoiceGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unitRadio, androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalInvoice);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTelTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelAccountBankTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelBankCardNoTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Binds the apply button to the view model's command through the shared ViewAdapter
            // helper. With a null view model, a null command is passed.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelOnApplyClicked, false);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInvoiceTitleTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailTextGet);
        }
        // Last of the text refreshes. Each EditText is written only under its own mask, so the
        // order of these blocks does not affect the result.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTaxNumberTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceApplyViewModel.taxNumberText
        flag 1 (0x2L): invoiceApplyViewModel.emailText
        flag 2 (0x4L): invoiceApplyViewModel.invoiceTitleText
        flag 3 (0x8L): invoiceApplyViewModel.bankCardNoText
        flag 4 (0x10L): invoiceApplyViewModel.telText
        flag 5 (0x20L): invoiceApplyViewModel.accountBankText
        flag 6 (0x40L): invoiceApplyViewModel.phoneText
        flag 7 (0x80L): invoiceApplyViewModel.addressText
        flag 8 (0x100L): invoiceApplyViewModel.personalInvoice
        flag 10 (0x400L): invoiceApplyViewModel
        flag 11 (0x800L): null (invalidate all)
        flag 12 (0x1000L): invoiceApplyViewModel.personalInvoice.get() is false
        flag 13 (0x2000L): invoiceApplyViewModel.personalInvoice.get() is true
    flag mapping end*/
}
