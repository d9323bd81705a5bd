/*
 * Holds the single action of the payment-success page, used through data binding by
 * PrinterPaySuccessActivity.
 */
package com.daldalio.ctjl.teacher.ui.printer.purchase;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordActivity;

public class PrinterPaySuccessViewModel extends BaseViewModel<AppRepository> {

    public PrinterPaySuccessViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Opens the order list first, then finishes this page so Back from the list does not return to
     * the success screen.
     */
    public BindingCommand onOrderClicked = new BindingCommand<>(() -> {
        //跳转订单列表
        postStartActivityEvent(PrinterOrderRecordActivity.class, null);
        //关闭支付成功页面
        postFinishActivityEvent();
    });
}
