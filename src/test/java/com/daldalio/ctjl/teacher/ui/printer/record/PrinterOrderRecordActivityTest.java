/*
 * Places three printer orders from one detail screen, pays the first two directly in the server
 * store and leaves the third unpaid. It then opens the order records and checks that only the paid
 * trade numbers are listed. The first order fills all three address fields. Each later order types
 * nothing and waits for the form to show the name from before. The last step copies the first
 * trade number and reads it back from the clipboard.
 */
package com.daldalio.ctjl.teacher.ui.printer.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivity;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivityTest;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.PrinterData;
import server.VipData;

/**
 * A teacher orders the printer three times (the second order starts from the address of
 * the first); two orders are paid (by this test in WeChat Pay's place). The order records list
 * the two paid orders, not the unpaid one, and copy an order number.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterOrderRecordActivityTest {

    @Test
    public void listsThePaidOrders() {
        Host.teacher("13500000411", "十中");
        PrinterDetailActivity detail = Robolectric.buildActivity(PrinterDetailActivity.class).setup().get();
        Host.waitUntil("the printer", () -> Host.texts(detail).contains("错题打印机"), 10000);
        // numbers[i] holds the trade number of the i-th order, so numbers[2] is the unpaid one
        // that the records must not show.
        String[] numbers = new String[3];
        for (int i = 0; i < numbers.length; i++) {
            Host.later(1000);
            Host.click(detail, "立即购买");
            PrinterOrderPrepareActivity order = Host.follow(PrinterOrderPrepareActivity.class);
            Host.settle(300);
            List<EditText> fields = Host.all(order, EditText.class);
            if (i == 0) {
                fields.get(0).setText("黄老师");
                fields.get(1).setText("13500000411");
                fields.get(2).setText("上海市某某路" + (i + 1) + "号");
            } else {
                // From the second round on, the name field must show the first order's name, so
                // this order uses the earlier address and nothing is typed.
                Host.waitUntil("the last address", () -> "黄老师".equals(fields.get(0).getText().toString()), 10000);
            }
            // Clearing the toasts makes the wait below see this round's not-installed toast, not
            // the one left over from the round before.
            ShadowToast.reset();
            Host.click(order, "提交订单");
            Host.waitUntil("the order", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);
            // The lambda needs an effectively final copy of the loop counter.
            int index = i;
            numbers[i] = Host.server().withStore(store -> {
                PrinterData.Order placed = PrinterDetailActivityTest.lastOrder(store, "13500000411");
                // Only rounds 0 and 1 are marked paid; round 2 stays unpaid.
                if (index < 2) {
                    placed.tradeState = VipData.SUCCESS;
                    placed.paidAt = System.currentTimeMillis();
                }
                return placed.outTradeNo;
            });
        }

        Host.press(detail.findViewById(R.id.orderView));
        Host.settle(100);
        PrinterOrderRecordActivity records = Host.follow(PrinterOrderRecordActivity.class);
        // The wait is on the second paid number; the first is then checked at once, and the unpaid
        // third must be absent.
        Host.waitUntil("the records", () -> Host.texts(records).contains(numbers[1]), 10000);
        assertTrue(Host.texts(records).contains(numbers[0]));
        assertFalse(Host.texts(records).contains(numbers[2]));
        // Each number stands after its label.
        assertEquals("订单号：", ((android.widget.TextView) Host.rowView(records, numbers[0], R.id.orderLabel)).getText().toString());

        // Taps the copy layout in the row that holds the first number. The success toast and the
        // clipboard's first item must then both confirm that number.
        Host.tapRow(records, numbers[0], R.id.copyLayout);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) records.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(numbers[0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
