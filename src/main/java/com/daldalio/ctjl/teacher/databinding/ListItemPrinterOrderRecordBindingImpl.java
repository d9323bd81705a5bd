/*
 * Binds one printer order record row to a PrinterOrderRecordItemViewModel, filling an image view
 * and four text views from five observable strings on the view model. Setting the view model, or a
 * change in any field it observes, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the flags, clears them under the lock, and refreshes only the views
 * whose bits were set. Each observed object is registered under a local field id from 0 to 5, and
 * onFieldChange uses that id to map a change notification back to its bit.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.binding.image.ViewAdapter;

public class ListItemPrinterOrderRecordBindingImpl extends ListItemPrinterOrderRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 to 9 of the bindings array,
     * so mapBindings puts them where the constructor's super call reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderLabel, 6);
        sViewsWithIds.put(R.id.copyLayout, 7);
        sViewsWithIds.put(R.id.topDivider, 8);
        sViewsWithIds.put(R.id.bottomDivider, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 3 to 5 hold the text views that executeBindings fills with the name, count and pay
     * price text, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemPrinterOrderRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a 10-slot array. Slots 0 to 5 come from views
        // that carry binding expressions, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemPrinterOrderRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, matching cases 0 to 5 in onFieldChange. The
        // casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clearing each captured view's tag releases the tag mapBindings used to find it, so the
        // app can use the tag afterwards.
        this.iconImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderNoText.setTag(null);
        setRootTag(root);
        // Runs the first full bind, because every view starts empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which appears in every mask in executeBindings (0x43, 0x46,
                // 0x4a, 0x52, 0x62). Assigning it alone therefore forces all five views to
                // refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor runs invalidateAll, because the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the itemViewModel variable, the same number passed to
        // notifyPropertyChanged below. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordItemViewModel ItemViewModel) {
        // Registers the new view model as local field 1 in place of the previous one, so its
        // change events arrive in onFieldChange as case 1.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is in all five masks, so a new view model causes every field to be read and
            // every view to be reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as follows: 0 is iconUrl, 1 the view model, 2 payPriceText, 3 nameText, 4
        // countText and 5 orderNoText. Returning true tells the base class to request a rebind,
        // and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelPayPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelOrderNoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelIconUrl, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField sends on set. Any other
        // id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordItemViewModel ItemViewModel, int fieldId) {
        // For the view model itself, only the whole-object notification marks it dirty.
        // Notifications for single properties with other ids are dropped here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelPayPriceText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPayPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelOrderNoText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelOrderNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a change that arrives
            // during this bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelCountTextGet = null;
        java.lang.String itemViewModelPayPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPayPriceText = null;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;
        java.lang.String itemViewModelOrderNoTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        java.lang.String itemViewModelIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelOrderNoText = null;

        // 0x7f covers bits 0 to 6, so when no bit is set no field is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, if only iconUrl changed, dirtyFlags is 0x1. Then 0x1 & 0x43 is nonzero
            // and this block runs, while 0x1 & 0x46 is zero and pay price is skipped.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.iconUrl
                        itemViewModelIconUrl = itemViewModel.iconUrl;
                    }
                    // Runs even when the field is null, so the listener on a field from an old
                    // view model is replaced rather than left in place.
                    updateRegistration(0, itemViewModelIconUrl);


                    // If the view model or the field is null, the value stays null and that null
                    // is what reaches the view.
                    if (itemViewModelIconUrl != null) {
                        // read itemViewModel.iconUrl.get()
                        itemViewModelIconUrlGet = itemViewModelIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.payPriceText
                        itemViewModelPayPriceText = itemViewModel.payPriceText;
                    }
                    updateRegistration(2, itemViewModelPayPriceText);


                    if (itemViewModelPayPriceText != null) {
                        // read itemViewModel.payPriceText.get()
                        itemViewModelPayPriceTextGet = itemViewModelPayPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(3, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.countText;
                    }
                    updateRegistration(4, itemViewModelCountText);


                    if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.orderNoText
                        itemViewModelOrderNoText = itemViewModel.orderNoText;
                    }
                    updateRegistration(5, itemViewModelOrderNoText);


                    if (itemViewModelOrderNoText != null) {
                        // read itemViewModel.orderNoText.get()
                        itemViewModelOrderNoTextGet = itemViewModelOrderNoText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Guarded by the same mask as the read of iconUrl, so the image is rebound only when
            // iconUrl, the view model or the full-refresh bit changed.
            ViewAdapter.bindUrl(this.iconImageView, itemViewModelIconUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelCountTextGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Each setText uses its own field's mask, so the order of these blocks does not affect
            // the result. Here pay price goes to mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelPayPriceTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, itemViewModelOrderNoTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.iconUrl
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.payPriceText
        flag 3 (0x8L): itemViewModel.nameText
        flag 4 (0x10L): itemViewModel.countText
        flag 5 (0x20L): itemViewModel.orderNoText
        flag 6 (0x40L): null
    flag mapping end*/
}
