/*
 * Checks batch VIP renewal against the in-process server reached through Host.server(). Two extra
 * teacher accounts apply into the buyer's organization through the store and are passed through
 * AppRepository, giving the buyer three people to choose from, the buyer included. The screen is
 * then driven through refusal, selection, price preview and order. The order is read back from the
 * store, marked paid there, and reported through Host.weChatPayResult, after which the rows must
 * show new validity dates.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.VipData;

/**
 * From the VIP centre a teacher renews two workmates in one order. Paying with nobody
 * chosen is refused; the server's price, with the discount from the third person on, replaces
 * the preview; the order stays unpaid until this test pays it in WeChat Pay's place.
 */
@RunWith(RobolectricTestRunner.class)
public class VipMultiRenewActivityTest {

    @Test
    public void renewsSeveralWorkmatesInOneOrder() {
        Host.login("13500000311", UserTypeEnum.TEACHER);
        Host.login("13500000312", UserTypeEnum.TEACHER);
        // The workmates must have accounts before apply can look them up by phone.
        TeacherUser buyer = Host.teacher("13500000313", "七中");
        long[] invites = Host.server().withStore(store -> new long[]{
                store.organizations.apply(store, buyer.getCompanyId(), store.accountByPhone("13500000311").userId, "郑老师").id,
                store.organizations.apply(store, buyer.getCompanyId(), store.accountByPhone("13500000312").userId, "冯老师").id});
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        for (long invite : invites) {
            // blockingFirst waits for each approval to finish before the next step.
            repository.passApplicant(invite).blockingFirst();
        }
        // The buyer is named in the store so its own row can be pressed by that name later.
        Host.server().withStore(store -> store.teachers.get(buyer.getId()).name = "陈老师");

        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        Host.waitUntil("the terms", () -> Host.texts(center).contains("1个月"), 10000);
        Host.click(center, "批量续费VIP");
        VipMultiRenewActivity screen = Host.follow(VipMultiRenewActivity.class);
        Host.waitUntil("the workmates", () -> Host.texts(screen).contains("冯老师"), 10000);

        Host.click(screen, "立即支付");
        // The refusal is immediate, so no wait is needed before reading the toast.
        assertEquals("请选择续费的同事", ShadowToast.getTextOfLatestToast());

        Host.press(screen, "郑老师");
        Host.press(screen, "冯老师");
        // Two people at 30.00 each give 60.00, with no discount yet.
        assertTrue(Host.texts(screen).contains("60.00"));
        Host.click(screen, "全选");
        // Select-all adds the buyer as a third person. 3 × 30.00 = 90.00, minus the 3.00 discount,
        // gives the 87.00 checked next.
        assertTrue(Host.texts(screen).contains("已选3人，共优惠¥3.00"));
        assertTrue(Host.texts(screen).contains("87.00"));
        // Unselecting the buyer returns to two people and 60.00.
        Host.press(screen, "陈老师");
        Host.later(1000);
        Host.click(screen, "立即支付");
        Host.waitUntil("the order", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);
        VipData.Order order = Host.server().withStore(store -> VipCenterActivityTest.lastOrder(store, "13500000313"));
        assertEquals(2, order.teacherIds.size());
        // 6000 is 60.00 counted in hundredths, matching the preview for two with no discount.
        assertEquals(6000, order.payFee);
        assertEquals(VipData.NOTPAY, order.tradeState);

        Host.server().withStore(store -> {
            order.tradeState = VipData.SUCCESS;
            order.paidAt = System.currentTimeMillis();
            return null;
        });
        PayExtra extra = new PayExtra();
        extra.setOutTradeNo(order.outTradeNo);
        // false here, where the single-term purchase test sets true.
        extra.setSinglePay(false);
        extra.setType(0);
        Host.weChatPayResult(BaseResp.ErrCode.ERR_OK, JsonParser.toJson(extra));
        Host.waitUntil("the payment", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The two still chosen now renew from their new due date, a month from today.
        Calendar renewed = Calendar.getInstance();
        renewed.add(Calendar.MONTH, 1);
        // Two separate one-month steps: from 31 January the first gives the end of February and
        // the second 28 or 29 March, not 31 March.
        renewed.add(Calendar.MONTH, 1);
        String renewedText = "续费有效期：" + DateTimeUtil.getDateString(renewed.getTimeInMillis());
        // Exactly two rows must carry this text, one for each renewed workmate.
        Host.waitUntil("the renewed workmates", () -> Host.texts(screen).stream().filter(renewedText::equals).count() == 2, 10000);
    }
}
