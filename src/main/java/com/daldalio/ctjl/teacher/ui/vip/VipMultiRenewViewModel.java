/*
 * Holds the batch renewal state and drives the flow from loading options to paying. getData
 * fetches the price terms and colleague list and passes them to the activity through single-shot
 * events. calculatePrice stores the chosen term id, the selected colleagues and a locally
 * estimated fee, and the bound text fields are refreshed from those values. The pay command then
 * runs a fixed chain: a server-side price check, order creation, a WeChat payment request and,
 * once the activity relays the payment result, status polling until a final trade state comes
 * back. Amounts are kept as whole numbers and shown divided by 100 with two decimals.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.entity.VipRenewTerm;
import com.daldalio.ctjl.teacher.entity.WeChatOrder;
import com.daldalio.ctjl.teacher.entity.Workmate;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.CalculatePriceRequest;
import com.daldalio.ctjl.teacher.entity.api.request.OrderStatusRequest;
import com.daldalio.ctjl.teacher.entity.api.request.PayOrderRequest;
import com.daldalio.ctjl.teacher.entity.api.response.CalculatePriceResponse;
import com.daldalio.ctjl.teacher.entity.api.response.MultiVipRenewResponse;
import com.daldalio.ctjl.teacher.entity.api.response.OrderResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class VipMultiRenewViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> payPriceText = new ObservableField<>();//实付多少钱
    public ObservableField<String> discountsText = new ObservableField<>();//已选多少人，共优惠多少钱
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    public ObservableInt selectAllVisible = new ObservableInt(View.GONE);

    private SingleLiveEvent<List<VipRenewTerm>> showPriceListEvent;
    private SingleLiveEvent<List<Workmate>> showWorkmateListEvent;
    private SingleLiveEvent<Void> selectAllWorkmateEvent;

    /**
     * These four values are written only by calculatePrice and the server price check.
     * remoteCalcPrice and order read them, so payment always uses the last calculated selection.
     */
    private long priceId = 0;
    private int userCount = 0;
    private long payFee = 0;
    private long discountFee = 0;
    /**
     * The same list the adapter returned, kept so order can collect teacher ids.
     */
    private List<Workmate> workmateList = null;

    /**
     * The pattern "0.00" always prints two decimals, for example 1000 becomes "10.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public VipMultiRenewViewModel(Application application, AppRepository model) {
        super(application, model);
        // Fills the text fields with zero values, "已选0人" and "0.00", before any term or colleague
        // is chosen.
        showCalcResult();
    }

    public SingleLiveEvent<List<VipRenewTerm>> getShowPriceListEvent() {
        // createLiveData is passed the current field and its result is stored back, so the getter
        // is safe to call before the activity observes.
        return showPriceListEvent = createLiveData(showPriceListEvent);
    }

    public SingleLiveEvent<List<Workmate>> getShowWorkmateListEvent() {
        return showWorkmateListEvent = createLiveData(showWorkmateListEvent);
    }

    public SingleLiveEvent<Void> getSelectAllWorkmateEvent() {
        return selectAllWorkmateEvent = createLiveData(selectAllWorkmateEvent);
    }

    /**
     * 全选
     */
    public BindingCommand onSelectAllClicked = new BindingCommand<>(() -> {
        // The activity decides whether this selects or clears all, based on its own record of
        // whether every row is already selected.
        getSelectAllWorkmateEvent().call();
    });

    public BindingCommand onPayClicked = new BindingCommand<>(this::remoteCalcPrice);

    public void getData(boolean init) {
        if (init) {
            //显示加载框
            postShowInitLoadViewEvent(true);
        }
        // The response is unwrapped to its data before delivery. The false flag passed to
        // BaseObserver is kept on every silent query here, and true is used for the calls that run
        // during payment.
        model.getMultiVipRenewInfo()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<MultiVipRenewResponse>(this, false) {
                    @Override
                    public void onNext(MultiVipRenewResponse multiVipRenewResponse) {
                        super.onNext(multiVipRenewResponse);
                        if (init) {
                            postShowInitLoadViewEvent(false);
                        }
                        setData(multiVipRenewResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (init) {
                            postShowInitLoadViewEvent(false);
                            // The error view is only posted for the initial load, so a failed
                            // silent refresh leaves the current lists on screen.
                            postShowNetWorkErrViewEvent(true);
                        }
                    }
                });
    }

    private void setData(MultiVipRenewResponse data) {
        getShowPriceListEvent().postValue(data.getPriceList()); //价格
        getShowWorkmateListEvent().postValue(data.getWorkmateList()); //教师列表
    }

    /**
     * Gives an estimate only; remoteCalcPrice later replaces both fees with the server's figures.
     * A null term or no colleagues resets every figure to zero, which also blocks payment.
     */
    public void calculatePrice(VipRenewTerm priceItem, List<Workmate> workmates) {
        workmateList = workmates;
        userCount = workmateList != null ? workmateList.size() : 0;
        if (priceItem == null || userCount == 0) {
            priceId = 0;
            payFee = 0;
            discountFee = 0;
        } else {
            this.priceId = priceItem.getId();
            // Each colleague from the discount threshold onward gets the per-person discount.
            // Example: price 10000, threshold 3, discount 500 and 4 colleagues give a discount of
            // 500 × (4 − 3 + 1) = 1000 and a payment of 40000 − 1000 = 39000, shown as "390.00".
            // With 2 colleagues the discount is 0.
            discountFee = userCount >= priceItem.getDiscountNumber()
                    ? priceItem.getDiscountPrice() * (userCount - priceItem.getDiscountNumber() + 1) : 0;
            payFee = priceItem.getPrice() * userCount - discountFee;
        }

        showCalcResult();
    }

    private void showCalcResult() {
        // Fees are divided by 100F and formatted, so 1000 shows as "¥10.00".
        String discountText = "已选" + userCount + "人，共优惠¥" + decimalFormat.format(discountFee / 100F);
        String payText = decimalFormat.format(payFee / 100F);
        discountsText.set(discountText);
        payPriceText.set(payText);
    }

    private void remoteCalcPrice() {
        // Both checks use the last calculatePrice values, so nothing is sent until a term and at
        // least one colleague are chosen.
        if (userCount <= 0) {
            postShowToastEvent("请选择续费的同事");
            return;
        }
        if (priceId <= 0) {
            postShowToastEvent("请选择续费时长");
            return;
        }

        CalculatePriceRequest request = new CalculatePriceRequest();
        request.setMemberPriceId(priceId);
        request.setNumber(userCount);
        model.calculateMultiRenewPrice(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CalculatePriceResponse>(this, true) {
                    @Override
                    public void onNext(CalculatePriceResponse calculatePriceResponse) {
                        super.onNext(calculatePriceResponse);

                        // The server's discount and actual fee overwrite the local estimate and
                        // are shown before the order is placed, so the user sees the amount that
                        // is actually charged.
                        discountFee = calculatePriceResponse.getDiscountFee();
                        payFee = calculatePriceResponse.getActualFee();
                        showCalcResult();

                        order();
                    }
                });
    }

    private void order() {
        // Without a calculated selection there is nothing to order, and the flow stops silently.
        if (workmateList == null) {
            return;
        }
        List<Long> uids = new ArrayList<>();
        for (Workmate workmate : workmateList) {
            // Null entries are skipped, so the id list can be shorter than userCount.
            if (workmate != null) {
                uids.add(workmate.getTeacherId());
            }
        }
        PayOrderRequest request = new PayOrderRequest();
        request.setMemberPriceId(priceId);
        request.setUserIds(uids);
        request.setPayType(1);
        model.payOrder(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<OrderResponse>(this, true) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The payment loading view appears when the request is subscribed.
                        // dealOrderResult hides it once a final trade state arrives.
                        postShowTransMessageLoadingViewEvent(true, "正在支付");
                    }

                    @Override
                    public void onNext(OrderResponse orderResponse) {
                        super.onNext(orderResponse);
                        // The pay info string is parsed as JSON. A null result is reported as a
                        // failed order, and no payment is started.
                        WeChatOrder payInfo = JsonParser.fromJson(orderResponse.getPayInfo(), WeChatOrder.class);
                        if (payInfo != null) {
                            pay(payInfo, orderResponse.getOutTradeNo());
                        } else {
                            postShowToastEvent("下单失败，请重试");
                        }
                    }
                });
    }

    private void pay(WeChatOrder payInfo, String outTradeNo) {
        IWXAPI iwxapi = AppCache.getIwxapi();
        // Payment is only attempted when the cached WeChat API exists and the app is installed;
        // otherwise a toast is shown.
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            PayExtra payExtra = new PayExtra();
            payExtra.setOutTradeNo(outTradeNo);
            // Single-pay false and type 0 are the values the activity's result handler requires
            // before it polls the order status.
            payExtra.setSinglePay(false);
            payExtra.setType(0);
            PayReq req = new PayReq();
            req.appId = payInfo.getAppId();
            req.partnerId = payInfo.getPartnerId();
            req.prepayId = payInfo.getPrepayId();
            req.packageValue = payInfo.getPackageValue();
            req.nonceStr = payInfo.getNonceStr();
            req.timeStamp = payInfo.getTimestamp();
            req.sign = payInfo.getSign();
            // The payment extra travels as JSON in extData, so it can come back with the payment
            // result.
            req.extData = JsonParser.toJson(payExtra);
            iwxapi.sendReq(req);
        } else {
            postShowToastEvent(getApplication().getString(R.string.wechat_not_installed));
        }
    }

    /**
     * Called by the activity after a payment result. It polls again from onError and from
     * dealOrderResult, so one trade number can be queried several times.
     */
    public void queryOrderStatus(final String outTradeNo) {
        OrderStatusRequest request = new OrderStatusRequest(outTradeNo);
        model.queryOrderStatus(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(response -> response.getData().getTradeState())
                .subscribe(new BaseObserver<String>(this, false) {
                    @Override
                    public void onNext(String tradeState) {
                        super.onNext(tradeState);
                        dealOrderResult(tradeState, outTradeNo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed query does not end polling; it is retried after two seconds.
                        queryOrderStatusDelayed(outTradeNo);
                    }
                });
    }

    private void queryOrderStatusDelayed(String outTradeNo) {
        Log.d("renew_debug", "queryOrderStatusDelayed");
        // The timer is registered with addSubscribe, so the view model's subscriptions include the
        // pending retry.
        addSubscribe(Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong -> queryOrderStatus(outTradeNo)));
    }

    private void dealOrderResult(String tradeState, String outTradeNo) {
        // USERPAYING means the payment is still in progress, so the loading view stays and polling
        // continues.
        if (tradeState.equalsIgnoreCase("USERPAYING")) {
            queryOrderStatusDelayed(outTradeNo);
        } else {
            postShowTransLoadingViewEvent(false);
            // States not listed here only hide the loading view, with no toast.
            switch (tradeState) {
                case "SUCCESS":
                    postShowToastEvent("支付成功");
                    // On success the lists are reloaded silently and an EventMsg with code 16 is
                    // posted for other subscribers.
                    getData(false);
                    EventBus.getDefault().post(new EventMsg<PayExtra>(16));
                    break;
                case "REFUND":
                    postShowToastEvent("转入退款");
                    break;
                case "NOTPAY":
                    postShowToastEvent("支付取消");
                    break;
                case "CLOSED":
                    postShowToastEvent("支付已关闭");
                    break;
                case "REVOKED":
                    postShowToastEvent("支付已撤销");
                    break;
                case "PAYERROR":
                    postShowToastEvent("支付失败");
                    break;
            }
        }
    }
}
