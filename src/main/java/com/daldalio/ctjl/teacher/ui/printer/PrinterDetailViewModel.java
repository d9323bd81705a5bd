/*
 * Loads the printer detail from the parent or teacher endpoint, depending on who is logged in, and
 * exposes it as bound text fields plus a one-shot event for the activity. getData fetches the
 * detail, and showDetail keeps it and fills the fields. Only then is the event posted and the
 * loading view hidden. The detail kept here is what the purchase command hands to
 * PrinterOrderPrepareActivity.
 */
package com.daldalio.ctjl.teacher.ui.printer;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PrinterDetail;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareActivity;
import com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordActivity;
import com.daldalio.ctjl.teacher.util.CustomerServiceUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.text.DecimalFormat;

public class PrinterDetailViewModel extends BaseViewModel<AppRepository> {

    /**
     * Drops trailing zeros and keeps at most two decimal places.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private SingleLiveEvent<PrinterDetail> showDetailEvent;
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originPriceText = new ObservableField<>();
    public ObservableField<String> discountSimpleText = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> introductionText = new ObservableField<>();

    public ObservableInt orderMenuVisible = new ObservableInt(View.VISIBLE);

    /**
     * Null until getData delivers a detail; the purchase command reads it.
     */
    private PrinterDetail printerDetail;

    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);

    /**
     * Opens the customer service chat for every user but logs the analytics event only for a
     * parent login.
     */
    public BindingCommand onCustomerServiceClicked = new BindingCommand<>(() -> {
        CustomerServiceUtil.openCustomerServiceChat(this);
        if (model.isParentLogin()) {
            EventLogUtil.logEvent(LogEventEnum.p_wode_wode_lianxikefu);
        }
    });

    public BindingCommand onOrderMenuClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(PrinterOrderRecordActivity.class, null);
    });

    /**
     * Sends the kept detail under the key that PrinterOrderPrepareActivity.initData reads. That
     * activity finishes when it finds no detail, which is the case if this runs before loading
     * completes.
     */
    public BindingCommand onPurchaseClicked = new BindingCommand<>(() -> {
        Bundle extras = new Bundle();
        extras.putSerializable("EXTRA_KEY_PRINTER_DETAIL", printerDetail);
        postStartActivityEvent(PrinterOrderPrepareActivity.class, extras);
    });

    public PrinterDetailViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Passes the current field to createLiveData and stores the result, so the activity and
     * getData work with the same event object.
     */
    public SingleLiveEvent<PrinterDetail> getShowDetailEvent() {
        return showDetailEvent = createLiveData(showDetailEvent);
    }

    public void getData() {
        // Shows the loading view. It is hidden only after a non-null detail arrives; an error or
        // empty data shows the network error view instead.
        postShowInitLoadViewEvent(true);

        (model.isParentLogin() ? model.parentGetPrinterDetail() : model.teacherGetPrinterDetail())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<PrinterDetail>(this, false) {
                    @Override
                    public void onNext(PrinterDetail printerDetail) {
                        super.onNext(printerDetail);
                        // A response without data is handled the same way as a request failure.
                        if (printerDetail != null) {
                            // Fields are filled before the event is posted, so the activity reacts
                            // to a page whose text is already set.
                            showDetail(printerDetail);
                            getShowDetailEvent().postValue(printerDetail);
                            postShowInitLoadViewEvent(false);
                        } else {
                            postShowNetWorkErrViewEvent(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Prices are divided by 100 and formatted with decimalFormat: 1999 gives 19.99, 2050 gives
     * 20.5 and 2000 gives 20. Only the original price gets the currency symbol prefix.
     */
    private void showDetail(PrinterDetail printerDetail) {
        this.printerDetail = printerDetail;
        priceText.set(decimalFormat.format(((float) printerDetail.getPrice()) / 100));
        originPriceText.set(getApplication().getString(R.string.rmb_symbol) + decimalFormat.format(((float) printerDetail.getOriginalPrice()) / 100));
        discountSimpleText.set(printerDetail.getDiscountReason());
        nameText.set(printerDetail.getName());
        introductionText.set(printerDetail.getIntroduction());
    }
}
