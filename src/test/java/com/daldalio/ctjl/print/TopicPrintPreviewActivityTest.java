/*
 * Tests run the print preview for one question and for a list, acting as the web page themselves
 * by calling the JavaScript bridge named "xgj" with PNG data URLs built in memory. Each test gets
 * a saved default printer and caysn.output pointed at a temporary folder, and counts the
 * caysn_print_ files written there to tell what was printed. The single-question case also
 * measures the printed width. The other cases cover a refused first list attempt, Bluetooth off,
 * and a toast asked for from another thread around teardown.
 */
package com.daldalio.ctjl.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.webkit.WebView;

import com.caysn.autoreplyprint.caprint.CAPrinterDevice;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.ui.base.TopicToolJavaScriptInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A question, or a list of them, is printed on the default thermal printer: the print
 * page renders each question as a picture, the app scales it to the printer's width and the
 * Caysn stand-in takes the bitmap (written to caysn.output). A list print starts from its first
 * question again after an attempt the printer refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicPrintPreviewActivityTest {

    /**
     * TemporaryFolder gives each test a new empty folder, so printed() counts only the current
     * test's files.
     */
    @Rule
    public TemporaryFolder output = new TemporaryFolder();

    @Before
    public void defaultPrinterAround() {
        System.setProperty("caysn.printers", "P100 Printer|BT|00:11:22:33:44:55");
        // Set before any print, so every printed bitmap lands in this test's folder.
        System.setProperty("caysn.output", output.getRoot().getPath());
        // Disconnecting the static connector and saving a default printer lets the preview print
        // without visiting the device screen.
        PrinterDeviceControlActivity.printerConnector.disconnectPrinter();
        AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .saveDefaultPrinterDevice(new CAPrinterDevice("P100 Printer", "BT", "00:11:22:33:44:55"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void noPrinters() {
        System.clearProperty("caysn.printers");
        System.clearProperty("caysn.output");
    }

    @Test
    public void printsAQuestion() {
        WrongTopicDetail topic = new WrongTopicDetail();
        topic.setQuestionId(101);
        topic.setStemContent("小明有3个苹果，又买了4个，一共几个？");
        TopicPrintPreviewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), topic);
        TopicPrintPreviewActivity preview = Host.follow(TopicPrintPreviewActivity.class);
        // loaded checks the single-question page was requested and fires onPageFinished; only then
        // does the activity evaluate the script that hands the stem to the page.
        ShadowWebView page = loaded(preview, "file:///android_asset/www/render/stem_print_preview.html");
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().startsWith("javascript:setPrintStem("));

        Host.click(preview, "打印");
        // Pressing 打印 only asks the page for its image; the test answers by calling
        // setPreviewImage as the page would.
        assertEquals("javascript:getPreviewImage()", page.getLastEvaluatedJavascript());
        // A 600-pixel-wide image must come out at 384, a scale factor of 384 / 600 = 0.64.
        bridge(page).setPreviewImage(png(600, 200));
        Host.waitUntil("printed", () -> "打印成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(1, printed().length);
        // Scaled to the 58 mm printer's 384 dots.
        assertEquals(384, widthOf(printed()[0]));
    }

    @Test
    public void printsAListOneQuestionAtATime() {
        List<WrongTopic> topics = new ArrayList<>();
        for (long id = 201; id <= 203; id++) {
            WrongTopic topic = new WrongTopic();
            topic.setQuestionId(id);
            topic.setStemContent("第" + id + "题");
            topics.add(topic);
        }
        // The printer is off: the first attempt can't print the first question and stops.
        System.clearProperty("caysn.printers");
        // The list overload of start is what selects the stemlist page.
        TopicPrintPreviewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), topics);
        TopicPrintPreviewActivity preview = Host.follow(TopicPrintPreviewActivity.class);
        ShadowWebView page = loaded(preview, "file:///android_asset/www/render/stemlist_print_preview.html");
        assertTrue(page.getLastEvaluatedJavascript().startsWith("javascript:setPrintStemList("));

        Host.click(preview, "打印");
        // The answer names question 201 in JSON with its image; with no printer in the property,
        // the connection failure toast is expected.
        bridge(page).setListPreviewImage("{\"id\":201,\"img\":\"" + png(300, 80) + "\"}");
        Host.waitUntil("refused", () -> "打印机连接失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        System.setProperty("caysn.printers", "P100 Printer|BT|00:11:22:33:44:55");
        // Advancing the looper clock by 1000 ms makes the second 打印 a fresh tap instead of a
        // repeat of the first.
        Host.pause(1000);
        Host.click(preview, "打印");
        // Each id is answered only after the page is asked for it; the retry asks again from 201,
        // and exactly three files are expected, so the refused attempt wrote none.
        for (long id = 201; id <= 203; id++) {
            // A final copy of id, since the lambda can capture only effectively final locals.
            long asked = id;
            Host.waitUntil("page asked for " + id,
                    () -> ("javascript:getPreviewImageById('" + asked + "')").equals(page.getLastEvaluatedJavascript()), 10000);
            bridge(page).setListPreviewImage("{\"id\":" + id + ",\"img\":\"" + png(300, 80) + "\"}");
        }
        Host.waitUntil("printed", () -> "打印成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(3, printed().length);
    }

    @Test
    public void withBluetoothOffNothingIsPrinted() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        WrongTopicDetail topic = new WrongTopicDetail();
        topic.setQuestionId(301);
        topic.setStemContent("1+2=?");
        TopicPrintPreviewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), topic);
        TopicPrintPreviewActivity preview = Host.follow(TopicPrintPreviewActivity.class);
        ShadowWebView page = loaded(preview, "file:///android_asset/www/render/stem_print_preview.html");
        Host.click(preview, "打印");
        // With Bluetooth off, the expected result is an on-screen message rather than a toast, and
        // no file.
        bridge(page).setPreviewImage(png(384, 120));
        Host.settle(100);
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).contains("蓝牙连接失败，请确认打印机已开机并靠近手机"));
        assertEquals(0, printed().length);
    }

    @Test
    public void aToastAskedForAsTheScreenClosesDoesNotCrash() throws InterruptedException {
        WrongTopicDetail topic = new WrongTopicDetail();
        topic.setQuestionId(401);
        topic.setStemContent("2+3=?");
        TopicPrintPreviewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), topic);
        TopicPrintPreviewActivity preview = Host.follow(TopicPrintPreviewActivity.class);
        // The bridge is taken from the WebView by its registered name, before the other thread
        // calls it.
        TopicToolJavaScriptInterface xgj = bridge(shadowOf((WebView) preview.findViewById(R.id.webView)));
        // The page asks on its own thread, so the toast is posted; the screen is torn down first.
        Thread page = new Thread(() -> xgj.h5callShowToast("正在生成"));
        page.start();
        // join makes sure the toast request was made before destroy; the test passes if the settle
        // that follows throws nothing.
        page.join();
        xgj.destroy();
        Host.settle(100);
    }

    /**
     * Lets the print page load, as the WebView would, and returns it.
     */
    private static ShadowWebView loaded(TopicPrintPreviewActivity preview, String url) {
        WebView webView = preview.findViewById(R.id.webView);
        // Fails early if the activity loaded some other page than the one the test then marks as
        // finished.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        Host.pageLoaded(webView);
        return shadowOf(webView);
    }

    private static TopicToolJavaScriptInterface bridge(ShadowWebView page) {
        // The name must match the one the activity registers the bridge under, or the cast gets
        // null.
        return (TopicToolJavaScriptInterface) page.getJavascriptInterface("xgj");
    }

    /**
     * A white PNG as the print page's canvas gives it: a data URL.
     */
    private static String png(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // The image is encoded to PNG in memory; an IOException becomes an AssertionError, so
            // callers need no throws clause.
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static int widthOf(File file) {
        try {
            // Reads a printed file back as an image to measure its width in pixels.
            return ImageIO.read(file).getWidth();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private File[] printed() {
        // Only files with the caysn_print_ prefix count, so anything else in the folder is
        // ignored.
        return output.getRoot().listFiles((dir, name) -> name.startsWith("caysn_print_"));
    }
}
