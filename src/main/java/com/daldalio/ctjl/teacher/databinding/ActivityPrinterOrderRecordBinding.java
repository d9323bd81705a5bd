/*
 * Declares the view fields and static factories for the printer order record layout, whose list is
 * a RecyclerView inside a SmartRefreshLayout. The inflate and bind overloads go through
 * ViewDataBinding with R.layout.activity_printer_order_record and cast the result to this type,
 * and the forms without a component pass DataBindingUtil's default one. The view-model setter is
 * left to a concrete subclass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordViewModel;

public abstract class ActivityPrinterOrderRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.LinearLayout customerServiceView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Current view model; it starts as null and is returned as is by
     * getPrinterOrderRecordViewModel.
     */
    @Bindable
    protected PrinterOrderRecordViewModel mPrinterOrderRecordViewModel;

    /**
     * Stores each view once; the views come already cast from the subclass's bindings array.
     */
    protected ActivityPrinterOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.LinearLayout customerServiceView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.customerServiceView = customerServiceView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setPrinterOrderRecordViewModel(@Nullable PrinterOrderRecordViewModel PrinterOrderRecordViewModel);
    @Nullable
    public PrinterOrderRecordViewModel getPrinterOrderRecordViewModel() {
        return mPrinterOrderRecordViewModel;
    }

    /**
     * root gives layout parameters and, with attachToRoot true, becomes the parent of the inflated
     * view.
     */
    @NonNull
    public static ActivityPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrinterOrderRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer_order_record, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching, so the caller places the returned root view itself.
     */
    @NonNull
    public static ActivityPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrinterOrderRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer_order_record, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityPrinterOrderRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrinterOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrinterOrderRecordBinding)bind(component, view, R.layout.activity_printer_order_record);
    }
}
