/*
 * Creates two VIP orders for one teacher through the VIP centre and marks both paid directly in
 * the server store. It then walks from the purchase records into the invoice form and back. The
 * invoice form's result is handed to the records screen by hand through the shadows, since the two
 * activities are driven separately. The records screen must then show the applied state, and the
 * store must hold exactly one invoice.
 */
package com.daldalio.ctjl.teacher.ui.vip.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyActivity;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.VipData;

/**
 * A teacher with two paid VIP orders (paid by this test in WeChat Pay's place) opens the
 * purchase records from the VIP centre and applies for an invoice of one; leaving out the email
 * is refused, and the applied record shows so.
 */
@RunWith(RobolectricTestRunner.class)
public class PayRecordActivityTest {

    @Test
    public void appliesForTheInvoiceOfAPaidOrder() {
        Host.teacher("13500000321", "八中");
        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        Host.waitUntil("the terms", () -> Host.texts(center).contains("12个月"), 10000);
        // This press pays for the term selected by default, which the records later show as the
        // one-month renewal.
        Host.click(center, "立即支付");
        Host.waitUntil("the first order", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Clearing toasts keeps the next wait from passing on the first order's toast.
        ShadowToast.reset();
        Host.tapRow(center, "12个月", 0);
        Host.later(1000);
        Host.click(center, "立即支付");
        Host.waitUntil("the second order", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Host.server().withStore(store -> {
            // Every order of this teacher is marked paid, both orders included.
            for (VipData.Order order : store.vip.orders.values()) {
                if (order.userId == store.accountByPhone("13500000321").userId) {
                    order.tradeState = VipData.SUCCESS;
                    order.paidAt = System.currentTimeMillis();
                }
            }
            return null;
        });

        Host.click(center, "购买记录");
        PayRecordActivity records = Host.follow(PayRecordActivity.class);
        Host.waitUntil("the records", () -> Host.texts(records).contains("续费12个月VIP会员"), 10000);
        assertTrue(Host.texts(records).contains("续费1个月VIP会员"));

        Host.tapRow(records, "续费12个月VIP会员", R.id.invoiceText);
        // The intent is peeked, not taken, so follow can still start the activity. It is kept to
        // pair the result with its request in receiveResult.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        InvoiceApplyActivity invoice = Host.follow(InvoiceApplyActivity.class);
        List<EditText> fields = Host.all(invoice, EditText.class);
        // Checks each neighbouring pair of inputs. With fewer than two inputs the loop does
        // nothing.
        for (int i = 1; i < fields.size(); i++) {
            assertFalse("invoice inputs " + (i - 1) + " and " + i + " lie on each other", Host.overlap(fields.get(i - 1), fields.get(i)));
        }
        fields.get(0).setText("某某学校");
        Host.click(invoice, "提交申请");
        // Only the first input is filled, so the missing email is refused before any request.
        assertEquals("请填写联系邮箱", ShadowToast.getTextOfLatestToast());
        fields.get(1).setText("teacher@mail.example");
        Host.later(1000);
        Host.click(invoice, "提交申请");
        // The form finishing is the sign that the server accepted the application.
        Host.waitUntil("the application", () -> invoice.isFinishing(), 10000);
        assertEquals("发票已申请成功", ShadowToast.getTextOfLatestToast());

        // Hands the invoice form's result code and data to the records screen, as the system would
        // on return.
        shadowOf(records).receiveResult(started, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        Host.settle(100);
        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        assertTrue(Host.texts(records).contains("发票已申请"));
        assertEquals(1, (int) Host.server().withStore(store -> store.vip.invoices.size()));
    }
}
