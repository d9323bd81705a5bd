/*
 * Declares the view fields and static factories for the printer order preparation layout, and
 * leaves the view-model setter to a concrete subclass. The inflate overloads inflate
 * R.layout.activity_printer_order_prepare through ViewDataBinding.inflateInternal and cast the
 * result to this type. The bind overloads wrap a view that is already inflated, and the overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel;

public abstract class ActivityPrinterOrderPrepareBinding extends ViewDataBinding {
    /**
     * Views from the layout, handed in by the subclass constructor; they are final references, and
     * only the view model below is bindable.
     */
    @NonNull
    public final android.widget.EditText addressEdit;
    @NonNull
    public final android.widget.TextView addressLabel;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final LinearLayout bottomControlLayout;
    @NonNull
    public final android.widget.TextView consigneeLabel;
    @NonNull
    public final android.widget.LinearLayout customerServiceView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView iconImageView;
    @NonNull
    public final android.widget.LinearLayout orderView;
    @NonNull
    public final android.widget.TextView originPriceTextView;
    @NonNull
    public final android.widget.TextView phoneLabel;
    @NonNull
    public final android.widget.ImageButton reduceCountBtn;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Holds the current view model for the concrete subclass; it starts as null, so the getter
     * returns null until a value is stored.
     */
    @Bindable
    protected PrinterOrderPrepareViewModel mPrinterOrderPrepareViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
     * listeners for; the views arrive already cast from the subclass's bindings array.
     */
    protected ActivityPrinterOrderPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText addressEdit
        , android.widget.TextView addressLabel
        , android.widget.ImageView backIcon
        , LinearLayout bottomControlLayout
        , android.widget.TextView consigneeLabel
        , android.widget.LinearLayout customerServiceView
        , com.daldalio.ctjl.teacher.widget.RoundImageView iconImageView
        , android.widget.LinearLayout orderView
        , android.widget.TextView originPriceTextView
        , android.widget.TextView phoneLabel
        , android.widget.ImageButton reduceCountBtn
        , android.widget.TextView submitText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdit = addressEdit;
        this.addressLabel = addressLabel;
        this.backIcon = backIcon;
        this.bottomControlLayout = bottomControlLayout;
        this.consigneeLabel = consigneeLabel;
        this.customerServiceView = customerServiceView;
        this.iconImageView = iconImageView;
        this.orderView = orderView;
        this.originPriceTextView = originPriceTextView;
        this.phoneLabel = phoneLabel;
        this.reduceCountBtn = reduceCountBtn;
        this.submitText = submitText;
        this.toolbar = toolbar;
    }
    public abstract void setPrinterOrderPrepareViewModel(@Nullable PrinterOrderPrepareViewModel PrinterOrderPrepareViewModel);
    @Nullable
    public PrinterOrderPrepareViewModel getPrinterOrderPrepareViewModel() {
        return mPrinterOrderPrepareViewModel;
    }

    /**
     * Delegates with the default component; root supplies layout parameters and, when attachToRoot
     * is true, also becomes the parent of the inflated view.
     */
    @NonNull
    public static ActivityPrinterOrderPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterOrderPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrinterOrderPrepareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer_order_prepare, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityPrinterOrderPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterOrderPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrinterOrderPrepareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer_order_prepare, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout in its binding, using the default component.
     */
    public static ActivityPrinterOrderPrepareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrinterOrderPrepareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrinterOrderPrepareBinding)bind(component, view, R.layout.activity_printer_order_prepare);
    }
}
