/*
 * Backs the printer purchase screen, holding the chosen product, a purchase quantity and the
 * buyer's contact fields as observable values for data binding. init stores the product detail and
 * derives every price text through calculatePrice, and the quantity buttons call calculatePrice
 * again after each change. getAddress prefills the contact fields from the last order. Submit
 * validates the inputs and asks the server to prepare an order through the parent or teacher
 * endpoint, chosen by login type. It then passes the payment parameters the server returns to the
 * WeChat SDK, and init must run before submit because prepareOrder reads printerDetail without a
 * null check.
 */
package com.daldalio.ctjl.teacher.ui.printer.purchase;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.OrderCommodity;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.entity.PrinterDetail;
import com.daldalio.ctjl.teacher.entity.UserAddress;
import com.daldalio.ctjl.teacher.entity.WeChatOrder;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.PrepareOrderRequest;
import com.daldalio.ctjl.teacher.entity.api.response.OrderResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordActivity;
import com.daldalio.ctjl.teacher.util.CustomerServiceUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PrinterOrderPrepareViewModel extends BaseViewModel<AppRepository> {
    /**
     * Product set by init; calculatePrice reads it for prices and prepareOrder reads it for the
     * commodity id.
     */
    private PrinterDetail printerDetail;
    /**
     * Prices arrive in cents and are divided by 100; this pattern drops trailing zeros, so 1990
     * shows as "19.9" and 2000 as "20".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    //商品价格
    public ObservableField<String> priceText = new ObservableField<>();
    //商品原价
    public ObservableField<String> originPriceText = new ObservableField<>();
    //商品名
    public ObservableField<String> nameText = new ObservableField<>();
    //商品logo
    public ObservableField<String> iconUrl = new ObservableField<>();
    //购买数量
    public ObservableField<String> countText = new ObservableField<>();

    //收货人
    public ObservableField<String> consigneeText = new ObservableField<>("");
    //联系方式
    public ObservableField<String> phoneText = new ObservableField<>("");
    /**
     * Detailed delivery address, the third field that must be non-blank to enable submit.
     */
    public ObservableField<String> addressText = new ObservableField<>("");
    //商品总金额
    public ObservableField<String> totalPriceText = new ObservableField<>("");
    //邮费
    public ObservableField<String> mailPriceText = new ObservableField<>("");
    //总折扣
    public ObservableField<String> totalDiscountText = new ObservableField<>("");

    //提交按钮是否可用
    public ObservableBoolean submitBtnEnable = new ObservableBoolean(
            false);
    //减少按钮是否可用
    public ObservableBoolean reduceEnable = new ObservableBoolean(
            false);
    //优惠图标是否可见
    public ObservableInt discountVisible = new ObservableInt(View.GONE);

    /**
     * Purchase quantity, starting at 1; changeCount keeps it at 1 or more.
     */
    private int count = 1;

    /**
     * Increase has no upper bound, and each click recomputes the totals.
     */
    public BindingCommand onAddCountClicked = new BindingCommand<>(() -> {
        changeCount(true);
    });
    /**
     * Decrease stops at 1, so clicking at count 1 leaves it unchanged.
     */
    public BindingCommand onReduceCountClicked = new BindingCommand<>(() -> {
        changeCount(false);
    });
    public BindingCommand onSubmitClicked = new BindingCommand<>(this::prepareOrder);
    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);

    /**
     * Opens the customer service chat for any user, but logs the analytics event only for parent
     * logins.
     */
    public BindingCommand onCustomerServiceClicked = new BindingCommand<>(() -> {
        CustomerServiceUtil.openCustomerServiceChat(this);
        if (model.isParentLogin()) {
            EventLogUtil.logEvent(LogEventEnum.p_wode_wode_lianxikefu);
        }
    });
    /**
     * Opens the order history list without extras.
     */
    public BindingCommand onOrderMenuClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(PrinterOrderRecordActivity.class, null);
    });

    public PrinterOrderPrepareViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Called once the product detail is known; sets name, logo and freight label, then fills the
     * price texts.
     */
    public void init(PrinterDetail printerDetail) {
        this.printerDetail = printerDetail;
        nameText.set(printerDetail.getName());
        iconUrl.set(printerDetail.getLogo());
        // Freight is in cents: 0 or less shows the free-shipping label, while 800 shows "(邮费:¥8)".
        mailPriceText.set(printerDetail.getFreight() <= 0 ? "(包邮)" :
                "(邮费:¥" + decimalFormat.format((float) printerDetail.getFreight() / 100) + ")");
        calculatePrice();
    }

    /**
     * Text-change hook for the contact inputs, re-evaluating the submit button after each edit.
     */
    public void afterTextChanged(Editable editable) {
        checkInputState();
    }

    /**
     * Enables submit only when consignee, phone and address are all non-blank after trimming;
     * phone format is checked later, in prepareOrder.
     */
    private void checkInputState() {
        submitBtnEnable.set(
                !StringUtil.isTrimEmpty(consigneeText.get()) &&
                        !StringUtil.isTrimEmpty(phoneText.get()) &&
                        !StringUtil.isTrimEmpty(addressText.get())
        );
    }

    private void changeCount(boolean isAdd) {
        if (isAdd) {
            count++;
        } else {
            // Lifts a count below 1 back to 1 before decrementing; with count 2 a decrement gives
            // 1, and a further one leaves 1.
            if (count < 1) {
                count = 1;
            }
            if (count > 1) {
                count--;
            }
        }
        // Reduce button is enabled only while a decrement would still leave at least 1.
        reduceEnable.set(count > 1);
        calculatePrice();
    }

    /**
     * Returns early until init has set printerDetail, so a count change before init updates
     * neither countText nor the prices.
     */
    private void calculatePrice() {
        if (printerDetail == null) {
            return;
        }

        long price = printerDetail.getPrice();
        long originPrice = printerDetail.getOriginalPrice();
        // Per-unit saving in cents; with original 2990 and price 1990 it is 1000, and at count 3
        // the total saving is 3000, shown as "30".
        long differPrice = originPrice - price;
        long totalDifferPrice = differPrice * count;

        countText.set(String.valueOf(count));
        priceText.set(decimalFormat.format((float) (printerDetail.getPrice()) / 100));
        originPriceText.set(getApplication().getString(R.string.rmb_symbol) + decimalFormat.format((float) printerDetail.getOriginalPrice() / 100));

        // Total in cents is count times unit price, e.g. 3 × 1990 = 5970, displayed as "59.7";
        // freight is not added here.
        totalPriceText.set(decimalFormat.format((float) (count * price) / 100));
        totalDiscountText.set(decimalFormat.format((float) (totalDifferPrice) / 100));
        // Discount badge shows only when the total saving is positive; a price equal to or above
        // the original hides it.
        discountVisible.set(totalDifferPrice > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取最后填写的订单地址
     */
    public void getAddress() {
        // Parent and teacher accounts read the last address from separate endpoints; both handlers
        // apply the same rules.
        if (model.isParentLogin()) {
            model
                    .parentGetLastOrderAddress()
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<UserAddress>(this, false) {
                        @Override
                        public void onNext(UserAddress data) {
                            super.onNext(data);
                            // Only non-blank fields overwrite the current text, so a partial saved
                            // address keeps whatever the user already typed for the missing parts.
                            if (data != null) {
                                if (!StringUtil.isTrimEmpty(data.getContactName())) {
                                    consigneeText.set(data.getContactName());
                                }
                                if (!StringUtil.isTrimEmpty(data.getContactPhone())) {
                                    phoneText.set(data.getContactPhone());
                                }
                                if (!StringUtil.isTrimEmpty(data.getDetailAddress())) {
                                    addressText.set(data.getDetailAddress());
                                }
                            }
                        }
                    });
        } else {
            model
                    .teacherGetLastOrderAddress()
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<UserAddress>(this, false) {
                        @Override
                        public void onNext(UserAddress data) {
                            super.onNext(data);
                            // Same merge rule as the parent branch: blank or null fields are
                            // skipped.
                            if (data != null) {
                                if (!StringUtil.isTrimEmpty(data.getContactName())) {
                                    consigneeText.set(data.getContactName());
                                }
                                if (!StringUtil.isTrimEmpty(data.getContactPhone())) {
                                    phoneText.set(data.getContactPhone());
                                }
                                if (!StringUtil.isTrimEmpty(data.getDetailAddress())) {
                                    addressText.set(data.getDetailAddress());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 准备订单
     */
    private void prepareOrder() {
        // Checks run in order and stop at the first failure with a toast: count, consignee, phone
        // present, phone format, address.
        if (count <= 0) {
            postShowToastEvent(getApplication().getString(R.string.plz_select_purchase_count));
            return;
        }
        if (StringUtil.isTrimEmpty(consigneeText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_consignee_name));
            return;
        }
        if (StringUtil.isTrimEmpty(phoneText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_consignee_phone));
            return;
        }
        //手机格式检验
        if (!StringUtils.isMobile(phoneText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_correct_phone));
            return;
        }
        if (StringUtil.isTrimEmpty(addressText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_detail_address));
            return;
        }

        // Order holds a single commodity line, the product id from init with the chosen quantity,
        // plus the contact details exactly as entered, untrimmed.
        PrepareOrderRequest request = new PrepareOrderRequest();
        List<OrderCommodity> commodityList = new ArrayList<>();
        OrderCommodity commodity = new OrderCommodity();
        commodity.setBuyNum(count);
        commodity.setCommodityId(printerDetail.getId());
        commodityList.add(commodity);
        request.setCommodityList(commodityList);
        request.setContactName(consigneeText.get());
        request.setContactPhone(phoneText.get());
        request.setDetailAddress(addressText.get());
        (model.isParentLogin()
                ? model.parentPrepareCommodityOrder(RequestUtils.createRequestBody(request))
                : model.teacherPrepareCommodityOrder(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<OrderResponse>(this, true) {
                    @Override
                    public void onNext(OrderResponse data) {
                        super.onNext(data);
                        // The server's payInfo is a JSON string parsed into WeChat payment
                        // parameters; a null result aborts with a failure toast instead of paying.
                        WeChatOrder weChatOrder = JsonParser.fromJson(data.getPayInfo(), WeChatOrder.class);
                        if (weChatOrder != null) {
                            PrinterOrderPrepareViewModel.this.pay(weChatOrder, data.getOutTradeNo());
                        } else {
                            postShowToastEvent("下单失败，请重试");
                        }
                    }
                });
    }

    /**
     * 支付
     */
    private void pay(WeChatOrder weChatOrder, String outTradeNo) {
        // Payment stops with a toast when the cached WeChat API is absent or the WeChat app is not
        // installed.
        IWXAPI iwxapi = AppCache.getIwxapi();
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
            postShowToastEvent(getApplication().getString(R.string.wechat_not_installed));
            return;
        }
        // Extra data sent with the payment request carries this order's trade number as JSON.
        PayExtra payExtra = new PayExtra();
        payExtra.setOutTradeNo(outTradeNo);
        payExtra.setType(1);

        // Payment fields are copied unchanged from the server's parsed order; no signature is
        // computed here.
        PayReq request = new PayReq();
        request.appId = weChatOrder.getAppId();
        request.partnerId = weChatOrder.getPartnerId();
        request.prepayId = weChatOrder.getPrepayId();
        request.packageValue = weChatOrder.getPackageValue();
        request.nonceStr = weChatOrder.getNonceStr();
        request.timeStamp = weChatOrder.getTimestamp();
        request.sign = weChatOrder.getSign();
        request.extData = JsonParser.toJson(payExtra);
        iwxapi.sendReq(request);
    }

}
