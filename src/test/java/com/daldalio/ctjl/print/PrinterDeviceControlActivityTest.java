/*
 * Tests drive the printer search screen by opening it from the print preview's 连接设备 button, with
 * the printers that can be found read from the caysn.printers system property. The set-up resets
 * state shared across tests: the static connector's connection, the saved default printer, the
 * Bluetooth adapter and its runtime permissions. The success test checks the saved default's
 * address and that the screen closes. The failure test rewrites the property after the scan, so
 * the connect finds nothing.
 */
package com.daldalio.ctjl.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.caysn.autoreplyprint.caprint.CAPrinterDevice;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * From the print preview, the teacher looks for the Bluetooth printers around (the Caysn
 * stand-in finds those configured in caysn.printers), connects one, and it becomes the default
 * printer.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterDeviceControlActivityTest {

    @Before
    public void printersAround() {
        // Entries are split by ";" and each holds name, transport and address split by "|"; three
        // are listed here, yet the tests expect two found devices, with Speaker not shown.
        System.setProperty("caysn.printers", "P100 Printer|BT|00:11:22:33:44:55;Printer-58|BT|66:77:88:99:AA:BB;"
                + "Speaker|BT|10:20:30:40:50:60");
        // printerConnector is static, so a connection made by an earlier test in the same JVM
        // would carry over; disconnecting first makes each test start unconnected.
        PrinterDeviceControlActivity.printerConnector.disconnectPrinter();
        // Clearing the saved default is what lets the failure test assert null and the success
        // test see only the printer it connected.
        AppRepository.getInstance(RuntimeEnvironment.getApplication()).saveDefaultPrinterDevice(null);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The screen needs these runtime Bluetooth permissions to scan and connect; granting them
        // up front keeps a permission prompt out of the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void noPrinters() {
        // System properties are JVM-wide, so leaving this set would hand these printers to other
        // test classes.
        System.clearProperty("caysn.printers");
    }

    @Test
    public void findsAndConnectsAPrinter() {
        PrinterDeviceControlActivity devices = openFromPrintPreview();
        Host.waitUntil("printers found", () -> Host.texts(devices).contains("发现2台设备"), 10000);
        assertTrue(Host.texts(devices).contains("Printer-58"));
        assertFalse(Host.texts(devices).contains("Speaker"));

        // Host.row climbs from the name label to its list row, so the connect control touched
        // belongs to P100 Printer and not to another row.
        Host.touch(Host.row(Host.viewWithText(devices, "P100 Printer")).findViewById(R.id.connectText));
        Host.waitUntil("connected", () -> Host.texts(devices).contains("已连接"), 10000);
        CAPrinterDevice saved = AppRepository.getInstance(RuntimeEnvironment.getApplication()).getDefaultPrinterDevice();
        assertEquals("00:11:22:33:44:55", saved.port_address);
        // The connected state shows for a second, then the screen goes back to the preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(devices.isFinishing());
    }

    @Test
    public void aPrinterSwitchedOffDoesNotConnect() {
        PrinterDeviceControlActivity devices = openFromPrintPreview();
        Host.waitUntil("printers found", () -> Host.texts(devices).contains("发现2台设备"), 10000);
        // The printer is switched off after it was found.
        System.setProperty("caysn.printers", "Printer-58|BT|66:77:88:99:AA:BB");
        // P100 Printer is still listed from the earlier scan but is gone from the property, so the
        // connect must fail, save no default and keep the screen open.
        Host.touch(Host.row(Host.viewWithText(devices, "P100 Printer")).findViewById(R.id.connectText));
        Host.waitUntil("failure shown", () -> Host.texts(devices).contains("打印机连接失败"), 10000);
        assertEquals(null, AppRepository.getInstance(RuntimeEnvironment.getApplication()).getDefaultPrinterDevice());
        assertFalse(devices.isFinishing());
    }

    /**
     * The print preview of a question, whose device button opens the printer screen.
     */
    private static PrinterDeviceControlActivity openFromPrintPreview() {
        WrongTopicDetail topic = new WrongTopicDetail();
        topic.setQuestionId(1);
        topic.setStemContent("3+4=?");
        // A bare Activity acts as the caller; start only records the intent, which Host.follow
        // then builds into the preview.
        TopicPrintPreviewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), topic);
        TopicPrintPreviewActivity preview = Host.follow(TopicPrintPreviewActivity.class);
        // The short settles run the main looper so the preview's work and the click's screen start
        // happen before the button is looked up and before follow reads the next started activity.
        Host.settle(100);
        Host.tap(preview, "连接设备");
        Host.settle(50);
        return Host.follow(PrinterDeviceControlActivity.class);
    }
}
