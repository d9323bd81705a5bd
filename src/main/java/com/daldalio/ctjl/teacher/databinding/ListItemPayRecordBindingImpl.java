/*
 * Keeps the pay record item views in step with a PayRecordItemViewModel whose fields are
 * observables. setItemViewModel and each observable change set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads only the
 * fields whose bits are set, re-registers listeners on them and pushes the values into the views.
 * Bit 1<<n stands for registration slot n (0 fee, 1 model, 2 title, 3 workmate text, 4 invoice
 * flag, 5 workmate visibility, 6 time), and 0x80 marks a full invalidation. The masks in
 * executeBindings decide which views a given change touches.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemPayRecordBindingImpl extends ListItemPayRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dividerLine has no binding expression, so it is found by id and put in slot 7 of the
        // bindings array. The other views are found by their tags in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerLine, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemPayRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an array of 8 views, with slot 0 holding the
        // root FrameLayout. The private constructor then passes them to the base class by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots used below, numbered 0 to 6.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate views during mapping are cleared so the views' tags are free
        // again. setRootTag then links the root view to this binding so a later bind call on it
        // finds this instance.
        this.feeText.setTag(null);
        this.invoiceText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.workmateCountText.setTag(null);
        setRootTag(root);
        // The first pass binds every view, because bit 0x80 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every view. This
                // also replaces the all-ones field default during construction.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are behind the model, including a bit set by an
            // observable before a rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one this binding accepts. Any other id returns false, so the
        // caller knows the value was not applied here.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.vip.record.PayRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.vip.record.PayRecordItemViewModel ItemViewModel) {
        // Slot 1 listens to the model object itself. Passing a new model drops the listener on the
        // old one, and passing null just removes it.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new model refreshes all seven
            // views. For example, dirty 0x2 & 0x83 = 0x2, which is non-zero, so feeText is
            // re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case pairs with one
        // registration in executeBindings. A change from any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelFeeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.vip.record.PayRecordItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelWorkmateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelInvoiceEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemViewModelWorkmateVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelFeeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFeeText, int fieldId) {
        // Only the whole-object notification (field id 0), which these observables send when set,
        // marks the view dirty. Returning true tells the base class to schedule a rebind. The
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.vip.record.PayRecordItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object change on the model counts. Single-property notifications are
        // ignored here, because each watched field has its own slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelWorkmateText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelWorkmateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelInvoiceEnable(androidx.databinding.ObservableBoolean ItemViewModelInvoiceEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelWorkmateVisible(androidx.databinding.ObservableInt ItemViewModelWorkmateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being set then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean invoiceEnableGet = false;
        // Read once into a local, so the whole pass works on one model even if setItemViewModel
        // runs at the same time.
        com.daldalio.ctjl.teacher.ui.vip.record.PayRecordItemViewModel itemViewModel = mItemViewModel;
        java.lang.String feeTextGet = null;
        java.lang.String titleTextGet = null;
        java.lang.String itemViewModelWorkmateTextGet = null;
        java.lang.String invoiceTextAndroidStringStrToInvokeRequireViewT2 = null;
        // With no model these defaults apply: null text for the text views, invoiceEnableGet
        // false, and visibility 0, which is View.VISIBLE.
        int itemViewModelWorkmateVisibleGet = 0;
        java.lang.String itemViewModelTimeTextGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x83 combines the fee bit, the model bit and the full-invalidation bit. For
            // example, a fee change sets only 0x1, so only this read and the feeText update run.
            if ((dirtyFlags & 0x83L) != 0) {
                    // read itemViewModel.feeText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelFeeText = null;
                if (itemViewModel != null) {
                    itemViewModelFeeText = itemViewModel.feeText;
                }
                // Registering even a null field keeps slot 0 tied to the current model's field.
                // Swapping models therefore moves the listener, and the old model's field stops
                // triggering rebinds.
                updateRegistration(0, itemViewModelFeeText);

                if (itemViewModelFeeText != null) {
                    // read itemViewModel.feeText.get()
                    feeTextGet = itemViewModelFeeText.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    // read itemViewModel.titleText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
                if (itemViewModel != null) {
                    itemViewModelTitleText = itemViewModel.titleText;
                }
                updateRegistration(2, itemViewModelTitleText);

                if (itemViewModelTitleText != null) {
                    // read itemViewModel.titleText.get()
                    titleTextGet = itemViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    // read itemViewModel.workmateText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelWorkmateText = null;
                if (itemViewModel != null) {
                    itemViewModelWorkmateText = itemViewModel.workmateText;
                }
                updateRegistration(3, itemViewModelWorkmateText);

                if (itemViewModelWorkmateText != null) {
                    // read itemViewModel.workmateText.get()
                    itemViewModelWorkmateTextGet = itemViewModelWorkmateText.get();
                }
            }
            // Mask 0x92 covers the invoice flag. The label literal is chosen from invoiceEnableGet
            // after that read, so the text and the enabled state always come from the same value.
            if ((dirtyFlags & 0x92L) != 0) {
                    // read itemViewModel.invoiceEnable
                    androidx.databinding.ObservableBoolean itemViewModelInvoiceEnable = null;
                if (itemViewModel != null) {
                    itemViewModelInvoiceEnable = itemViewModel.invoiceEnable;
                }
                updateRegistration(4, itemViewModelInvoiceEnable);

                if (itemViewModelInvoiceEnable != null) {
                    // read itemViewModel.invoiceEnable.get()
                    invoiceEnableGet = itemViewModelInvoiceEnable.get();
                }
            if((dirtyFlags & 0x92L) != 0) {
                if(invoiceEnableGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // invoiceEnable ? "apply for invoice" : "invoice already applied"
                invoiceTextAndroidStringStrToInvokeRequireViewT2 = ((invoiceEnableGet) ? ("\u7533\u8bf7\u53d1\u7968") : ("\u53d1\u7968\u5df2\u7533\u8bf7"));
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read itemViewModel.workmateVisible
                    androidx.databinding.ObservableInt itemViewModelWorkmateVisible = null;
                if (itemViewModel != null) {
                    itemViewModelWorkmateVisible = itemViewModel.workmateVisible;
                }
                updateRegistration(5, itemViewModelWorkmateVisible);

                if (itemViewModelWorkmateVisible != null) {
                    // read itemViewModel.workmateVisible.get()
                    itemViewModelWorkmateVisibleGet = itemViewModelWorkmateVisible.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read itemViewModel.timeText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
                if (itemViewModel != null) {
                    itemViewModelTimeText = itemViewModel.timeText;
                }
                updateRegistration(6, itemViewModelTimeText);

                if (itemViewModelTimeText != null) {
                    // read itemViewModel.timeText.get()
                    itemViewModelTimeTextGet = itemViewModelTimeText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // The view updates run only after every read, each guarded by the same mask as its
            // read. A view is touched only when one of its inputs changed, the model was replaced,
            // or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, feeTextGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceText, invoiceTextAndroidStringStrToInvokeRequireViewT2);
            // The invoice view is enabled only while invoiceEnable is true, so it stays disabled
            // when there is no model.
            this.invoiceText.setEnabled(invoiceEnableGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The int from workmateVisible goes straight to setVisibility, so it must hold a View
            // visibility constant. The list and its count text share this one value and are always
            // shown or hidden together.
            this.recyclerView.setVisibility(itemViewModelWorkmateVisibleGet);
            this.workmateCountText.setVisibility(itemViewModelWorkmateVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workmateCountText, itemViewModelWorkmateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
