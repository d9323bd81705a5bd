/*
 * Turns one order into the display strings a list row binds to: the order number, the formatted
 * total, and the logo, name and quantity of the first commodity.
 */
package com.daldalio.ctjl.teacher.ui.printer.record;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemPrinterOrderRecordBinding;
import com.daldalio.ctjl.teacher.entity.CommodityOrder;
import com.daldalio.ctjl.teacher.entity.OrderCommodity;

import java.text.DecimalFormat;

/**
 * 画像冲印记录Adapter ItemViewModel
 */
public class PrinterOrderRecordItemViewModel extends BaseItemViewModel<PrinterOrderRecordAdapter, ListItemPrinterOrderRecordBinding, CommodityOrder> {

    //数字格式化工具
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    //订单号文字
    public ObservableField<String> orderNoText = new ObservableField<>();
    //商品图片链接
    public ObservableField<String> iconUrl = new ObservableField<>();
    //商品名字文字
    public ObservableField<String> nameText = new ObservableField<>();
    //商品数量文字
    public ObservableField<String> countText = new ObservableField<>();
    //总价文字
    public ObservableField<String> payPriceText = new ObservableField<>();

    public PrinterOrderRecordItemViewModel(Context context, PrinterOrderRecordAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemPrinterOrderRecordBinding mBinding, CommodityOrder data, int position) {
        // A null order leaves every field empty.
        if (data == null) {
            return;
        }
        orderNoText.set(data.getOutTradeNo());
        // The fee is divided by 100 and formatted with at most two decimals and no trailing zeros:
        // 1999 gives 19.99, 1250 gives 12.5, 1200 gives 12.
        payPriceText.set(decimalFormat.format(data.getTotalFee() / 100f));
        // With a null or empty commodity list, icon, name and count stay unset; commodities after
        // the first are never shown.
        if (data.getCommodityList() != null && !data.getCommodityList().isEmpty()) {
            //只显示第一个商品
            OrderCommodity orderCommodity = data.getCommodityList().get(0);
            if (orderCommodity != null) {
                iconUrl.set(orderCommodity.getLogo());
                nameText.set(orderCommodity.getName());
                // A buy count of 3 shows as x3.
                countText.set("x" + orderCommodity.getBuyNum());
            }
        }
    }

}
