/*
 * Runs a printer purchase from the Mine tab: the test checks the prices and that the buy button
 * and the address fields do not overlap. It then submits an order, first with a short phone number
 * that is refused and then with a full one. With no WeChat app present, the order reaches the
 * server store unpaid. The test marks it paid in the store and hands the app a WeChat pay answer
 * carrying the order's trade number, after which the paid screen must open. lastOrder is also used
 * by the order-record test.
 */
package com.daldalio.ctjl.teacher.ui.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareActivity;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterPaySuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.PrinterData;
import server.VipData;

/**
 * A teacher opens the printer from the Mine tab, orders it with a shipping address (a
 * wrong phone number is refused) and pays; WeChat is not here, so the order stays unpaid until
 * this test pays it in WeChat Pay's place, and WeChat's answer then opens the paid screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterDetailActivityTest {

    @Test
    public void ordersAPrinterAndShowsThePaidScreen() {
        Host.teacher("13500000401", "九中");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.touch(main.findViewById(R.id.printerLayout));
        Host.settle(100);
        PrinterDetailActivity detail = Host.follow(PrinterDetailActivity.class);
        Host.waitUntil("the printer", () -> Host.texts(detail).contains("错题打印机"), 10000);
        // The order placed below must carry totalFee 19900, which is this 199 times 100.
        assertTrue(Host.texts(detail).contains("199"));
        assertTrue(Host.texts(detail).contains("¥299"));

        assertFalse("立即购买 lies on the price", Host.overlap(Host.viewWithText(detail, "立即购买"), Host.viewWithText(detail, "199")));
        Host.click(detail, "立即购买");
        PrinterOrderPrepareActivity order = Host.follow(PrinterOrderPrepareActivity.class);
        Host.settle(200);
        List<EditText> fields = Host.all(order, EditText.class);
        assertFalse("the address inputs lie on each other", Host.overlap(fields.get(0), fields.get(1))
                || Host.overlap(fields.get(1), fields.get(2)) || Host.overlap(fields.get(0), fields.get(2)));
        fields.get(0).setText("刘老师");
        // Seven digits fail the phone check, which gives the toast asserted after the submit.
        fields.get(1).setText("1350000");
        fields.get(2).setText("北京市海淀区某某路1号");
        Host.click(order, "提交订单");
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        fields.get(1).setText("13500000401");
        Host.later(1000);
        Host.click(order, "提交订单");
        Host.waitUntil("the order", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The order is read back from the server store, not the screen, to check its fee, address
        // and unpaid state.
        PrinterData.Order placed = Host.server().withStore(store -> lastOrder(store, "13500000401"));
        assertEquals(19900, placed.totalFee);
        assertEquals("北京市海淀区某某路1号", placed.detailAddress);
        assertEquals(VipData.NOTPAY, placed.tradeState);

        // Pays the order in the store as WeChat Pay would, setting SUCCESS and the paid time,
        // before the app is told the payment went through.
        Host.server().withStore(store -> {
            placed.tradeState = VipData.SUCCESS;
            placed.paidAt = System.currentTimeMillis();
            return null;
        });
        PayExtra extra = new PayExtra();
        extra.setOutTradeNo(placed.outTradeNo);
        extra.setType(1);
        // ERR_OK with the extra's JSON is the answer the app receives in place of WeChat's. It
        // must open PrinterPaySuccessActivity and finish the order screen.
        Host.weChatPayResult(BaseResp.ErrCode.ERR_OK, JsonParser.toJson(extra));
        Host.follow(PrinterPaySuccessActivity.class);
        assertTrue(order.isFinishing());
    }

    /**
     * Walks every order in the store and keeps the last one, in orders.values() order, whose user
     * id matches the account for the phone. It returns null when that user has no order. The
     * account is looked up again for each order.
     */
    public static PrinterData.Order lastOrder(server.Store store, String phone) {
        PrinterData.Order last = null;
        for (PrinterData.Order order : store.printers.orders.values()) {
            if (order.userId == store.accountByPhone(phone).userId) {
                last = order;
            }
        }
        return last;
    }
}
