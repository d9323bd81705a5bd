package com.daldalio.ctjl.teacher.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.VipData;

/**
 * A teacher opens the VIP centre from the Mine tab, picks a term and pays. WeChat is not
 * here, so the order stays unpaid; WeChat Pay's answer then comes back through the app's pay
 * callback: a cancelled payment is reported as such, and once the order is paid (set by this
 * test in WeChat Pay's place) the membership shows its new due date.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Test
    public void ordersATermAndShowsThePayResult() {
        Host.teacher("13500000301", "六中");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.touch(main.findViewById(R.id.vipLayout));
        Host.settle(100);
        VipCenterActivity screen = Host.follow(VipCenterActivity.class);
        Host.waitUntil("the terms", () -> Host.texts(screen).contains("12个月"), 10000);
        assertTrue(Host.texts(screen).contains("未开通VIP会员"));
        // The terms and the rights have their headings, the terms' over their grid.
        TextView renewTitle = screen.findViewById(R.id.vipRenewTitle);
        TextView rightsTitle = screen.findViewById(R.id.vipRightsTitle);
        assertEquals("选择续费时长", renewTitle.getText().toString());
        assertEquals("VIP会员权益", rightsTitle.getText().toString());
        assertTrue(renewTitle.isShown() && rightsTitle.isShown() && renewTitle.getWidth() > 0 && rightsTitle.getWidth() > 0);
        assertTrue(Host.onWindow(renewTitle).bottom <= Host.onWindow(screen.findViewById(R.id.recyclerView)).top);
        // The first price card shows its term, price and original price apart, one under another.
        View card = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0);
        TextView term = Host.viewWithText(card, "1个月");
        TextView price = Host.viewWithText(card, "30");
        TextView original = Host.viewWithText(card, "原价38");
        assertFalse(Host.overlap(term, price) || Host.overlap(price, original) || Host.overlap(term, original));
        assertTrue(Host.onWindow(term).bottom <= Host.onWindow(price).top && Host.onWindow(price).bottom <= Host.onWindow(original).top);

        Host.tapRow(screen, "6个月", 0);
        Host.click(screen, "立即支付");
        Host.waitUntil("the order", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);
        VipData.Order order = Host.server().withStore(store -> lastOrder(store, "13500000301"));
        assertEquals(6, order.month);
        assertEquals(VipData.NOTPAY, order.tradeState);
        PayExtra extra = new PayExtra();
        extra.setOutTradeNo(order.outTradeNo);
        extra.setSinglePay(true);
        extra.setType(0);

        Host.weChatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL, JsonParser.toJson(extra));
        Host.waitUntil("the cancelled payment", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 10000);

        Host.server().withStore(store -> {
            order.tradeState = VipData.SUCCESS;
            order.paidAt = System.currentTimeMillis();
            return null;
        });
        Host.weChatPayResult(BaseResp.ErrCode.ERR_OK, JsonParser.toJson(extra));
        Host.waitUntil("the payment", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Calendar due = Calendar.getInstance();
        due.add(Calendar.MONTH, 6);
        String dueText = DateTimeUtil.getDateTimeString(due.getTimeInMillis(), "yyyy年M月d日") + "到期";
        Host.waitUntil("the new due date", () -> Host.texts(screen).contains(dueText), 10000);
    }

    static VipData.Order lastOrder(server.Store store, String phone) {
        VipData.Order last = null;
        for (VipData.Order order : store.vip.orders.values()) {
            if (order.userId == store.accountByPhone(phone).userId) {
                last = order;
            }
        }
        return last;
    }
}
