/*
 * Backs the VIP center screen by loading the member's info into bindable fields, creating an order
 * for the selected price term and launching WeChat payment, then polling the order's state.
 * getData calls setData, which fills the fields and posts the price list. The activity reports the
 * chosen term through setPriceItem, and onPayClicked runs order, which turns the server's payInfo
 * into a PayReq in pay. The activity later calls queryOrderStatus, which repeats every 2 seconds
 * while the state is USERPAYING or the request fails. A final state hides the loading view and
 * shows a toast, and SUCCESS also reloads the data and posts event code 16.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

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
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.OrderStatusRequest;
import com.daldalio.ctjl.teacher.entity.api.request.PayOrderRequest;
import com.daldalio.ctjl.teacher.entity.api.response.OrderResponse;
import com.daldalio.ctjl.teacher.entity.api.response.OrderStatusResponse;
import com.daldalio.ctjl.teacher.entity.api.response.VipCenterResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.recommend.RecommendAppActivity;
import com.daldalio.ctjl.teacher.util.CustomerServiceUtil;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Vip中心
 */
public class VipCenterViewModel extends BaseViewModel<AppRepository> {

    /**
     * 头像
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();

    /**
     * 教师姓名
     */
    public ObservableField<String> nameText = new ObservableField<>();

    /**
     * vip到期时间
     */
    public ObservableField<String> vipDeadlineText = new ObservableField<>();

    /**
     * vip描述
     */
    public ObservableField<String> vipDescText = new ObservableField<>();

    /**
     * 是否是vip
     */
    public ObservableBoolean vipAvailable = new ObservableBoolean(false);

    /**
     * 邀请朋友，友荐好评
     */
    public BindingCommand onInviteClicked = new BindingCommand<>(() -> postStartActivityEvent(RecommendAppActivity.class, null));

    /**
     * 多版本vip续费
     */
    public BindingCommand onMultiRenewClicked = new BindingCommand<>(() -> postStartActivityEvent(VipMultiRenewActivity.class, null));

    /**
     * 支付
     */
    public BindingCommand onPayClicked = new BindingCommand<>(this::order);

    /**
     * 联系客服
     */
    public BindingCommand onContactServiceClicked = new BindingCommand<>(() -> CustomerServiceUtil.openCustomerServiceChat(this));

    /**
     * 当前选中的续费时长
     */
    private VipRenewTerm priceItem;

    public VipCenterViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private SingleLiveEvent<List<VipRenewTerm>> showPriceListEvent;

    public SingleLiveEvent<List<VipRenewTerm>> getShowPriceListEvent() {
        // The event is created on first use through createLiveData and then reused. setData goes
        // through this getter, so the event exists even before anything observes it.
        return showPriceListEvent = createLiveData(showPriceListEvent);
    }

    /**
     * 获取Vip中心数据
     *
     * @param init 是否是数据初始化
     */
    public void getData(boolean init) {
        if (init) {
            // Only the initial load covers the page. Refreshes from onResume or after payment run
            // silently.
            postShowInitLoadViewEvent(true);
        }
        model.getVipCenterInfo()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<VipCenterResponse>(this, false) {
                    @Override
                    public void onNext(VipCenterResponse vipCenterResponse) {
                        super.onNext(vipCenterResponse);
                        if (init) {
                            // The loading view is hidden before setData so the filled content is
                            // what becomes visible.
                            postShowInitLoadViewEvent(false);
                        }
                        setData(vipCenterResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The network error view appears only for the initial load; a failed
                        // refresh leaves the current data on screen.
                        if (init) {
                            postShowInitLoadViewEvent(false);
                            postShowNetWorkErrViewEvent(true);
                        }
                    }
                });
    }

    private void setData(VipCenterResponse res) {
        // Goes to the activity's setPriceList, which also picks the default term.
        getShowPriceListEvent().postValue(res.getPriceList());

        // A blank name falls back to the generic title 老师.
        String name = StringUtil.isTrimEmpty(res.getName()) ? "老师" : res.getName();
        nameText.set(name);
        // With no photo, the avatar URL is an empty string.
        avatarUrl.set(res.getPhoto() != null ? res.getPhoto().getUrl(): "");

        long deadline = DateTimeUtil.getLongDateFromFormatString(res.getVipDueDate());
        // The member counts as not VIP when the status is not 1, or when now is at or past the due
        // time T plus one day (86,400,000 ms). For example, T is shown as still valid until T +
        // 86,400,000 ms.
        boolean notVip = System.currentTimeMillis() >= deadline + 24 * 60 * 60 * 1000 || res.getVipStatus() != 1;
        vipAvailable.set(!(notVip));
        // The due time is formatted with the pattern yyyy年M月d日 followed by 到期.
        vipDeadlineText.set(notVip ? "未开通VIP会员" : DateTimeUtil.getDateTimeString(deadline, "yyyy年M月d日") + "到期");
        vipDescText.set(notVip? "开通VIP会员，尊享更多功能" : "续费VIP会员，尊享更多功能");
    }

    public void setPriceItem(VipRenewTerm priceItem) {
        // Called from the activity both when the user taps a term and when a default is chosen.
        this.priceItem = priceItem;
    }


    /**
     * 下单
     */
    private void order() {
        // Without a chosen term no order is sent, and the user is told to pick a duration.
        if (priceItem == null) {
            postShowToastEvent("请选择续费时长");
            return;
        }
        List<Long> userIds = new ArrayList<>();
        // The order covers only the current teacher, as a one-element user list.
        userIds.add(model.getTeacherUser().getId());

        PayOrderRequest request = new PayOrderRequest();
        request.setMemberPriceId(priceItem.getId());
        request.setUserIds(userIds);
        request.setPayType(0);
        model.payOrder(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<OrderResponse>(this, true) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The paying message appears as soon as the order request is subscribed,
                        // before any response arrives.
                        postShowTransMessageLoadingViewEvent(true, "正在支付");
                    }

                    @Override
                    public void onNext(OrderResponse res) {
                        super.onNext(res);
                        // payInfo is parsed as JSON into the WeChat pay parameters. If parsing
                        // yields null, no payment is started and a retry toast is shown.
                        WeChatOrder weChatOrder = JsonParser.fromJson(res.getPayInfo(), WeChatOrder.class);
                        if (weChatOrder != null) {
                            pay(weChatOrder, res.getOutTradeNo());
                        }else {
                            postShowToastEvent("下单失败，请重试");
                        }
                    }
                });

    }

    /**
     * 微信支付
     */
    private void pay(WeChatOrder weChatOrder, String outTradeNo) {
        IWXAPI api = AppCache.getIwxapi();
        // Payment needs both a cached IWXAPI and an installed WeChat app; otherwise only a toast
        // is shown.
        if (api != null && api.isWXAppInstalled()) {
            PayExtra extra = new PayExtra();
            extra.setOutTradeNo(outTradeNo);
            // These extData values (trade number, single pay, type 0) are what
            // VipCenterActivity.onEventMainThread checks before it starts polling.
            extra.setSinglePay(true);
            extra.setType(0);

            PayReq request = new PayReq();
            request.appId = weChatOrder.getAppId();
            request.partnerId = weChatOrder.getPartnerId();
            request.prepayId= weChatOrder.getPrepayId();
            request.packageValue = weChatOrder.getPackageValue();
            request.nonceStr= weChatOrder.getNonceStr();
            request.timeStamp= weChatOrder.getTimestamp();
            request.sign= weChatOrder.getSign();

            request.extData = JsonParser.toJson(extra);
            // This hands the request to the WeChat app; the result is not returned by this call.
            api.sendReq(request);
        } else {
            postShowToastEvent(getApplication().getString(R.string.wechat_not_installed));
        }
    }


    /**
     * 订单结果查询
     * @param outTradeNo 商户订单号
     */
    public void queryOrderStatus(String outTradeNo) {
        OrderStatusRequest request = new OrderStatusRequest(outTradeNo);
        model.queryOrderStatus(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(res -> res.getData().getTradeState())
                .subscribe(new BaseObserver<String>(this, false) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        dealOrderResult(s, outTradeNo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed query does not end polling; the same trade number is queried
                        // again after 2 seconds.
                        queryOrderStatusDelayed(outTradeNo);
                    }
                });
    }

    /**
     * 延时2秒后重新查询订单状态
     * @param outTradeNo 商户订单号
     */
    private void queryOrderStatusDelayed(String outTradeNo) {
        Log.d("VipCenter", "queryOrderStatusDelayed");
        // The timer's Disposable is registered through addSubscribe with the view model's other
        // subscriptions.
        addSubscribe(Observable.timer(2, TimeUnit.SECONDS)
                .subscribe(l -> queryOrderStatus(outTradeNo)));
    }

    /**
     * 处理状态
     * @param status 交易状态
     */
    private void dealOrderResult(String status, String outTradeNo){
        // USERPAYING is matched ignoring case, while the final states below must match exactly.
        if (status.equalsIgnoreCase("USERPAYING")) {
            queryOrderStatusDelayed(outTradeNo);
        } else {
            // Any state other than USERPAYING ends polling and hides the loading view, even a
            // state the switch does not list, which shows no toast.
            postShowTransLoadingViewEvent(false);
            switch (status) {
                case "SUCCESS":
                    postShowToastEvent("支付成功");
                    // A successful payment reloads the member info without a loading view so the
                    // deadline and status update, then posts event code 16 to other subscribers.
                    getData(false);
                    EventBus.getDefault().post(new EventMsg<>(16));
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
