package com.daldalio.ctjl.teacher.ui.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The home tab's scan button opens the QR scanner, which dispatches what the camera
 * decodes: a PC login code logs the PC client in, an invite-parent page is refused to a teacher
 * and scanning goes on, and another app's code goes back to the main screen, which says so. A
 * parent gets the invite page only from the app's own host.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanActivityTest {

    @Test
    public void dispatchesTheScannedCodes() {
        Host.teacher("13500000801", "二十中");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        QRCodeScanActivity scan = openScanner(main);
        camera(scan, "https://app.example/#/invite-parent?teacherId=1");
        assertEquals("请使用学生身份登录后扫码。", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());

        String sign = Host.server().withStore(store -> store.messages.newPcLogin(store).sign);
        camera(scan, "{\"type\":\"login\",\"sign\":\"" + sign + "\"}");
        Host.waitUntil("the PC login", scan::isFinishing, 10000);
        Host.follow(ScanLoginSuccessActivity.class);
        assertTrue(Host.server().withStore(store -> store.messages.pcLogins.get(sign).confirmedAt > 0));

        QRCodeScanActivity other = openScanner(main);
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        camera(other, "https://other.example/coupon");
        Host.waitUntil("the scanner to close", other::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(other).getResultIntent());
        Host.settle(100);
        assertEquals("请扫描错题教练的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aParentIsShownOnlyTheAppsOwnInvitePage() {
        Parents.parentWithChildren("13500000802", "小明");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeScanActivity other = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        camera(other, "https://other.example/invite-parent");
        Host.waitUntil("the scanner to close", other::isFinishing, 10000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        QRCodeScanActivity own = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        camera(own, "https://app.example/#/invite-parent?teacherId=1");
        Host.follow(QRCodeWebActivity.class);
        assertTrue(own.isFinishing());
    }

    private static QRCodeScanActivity openScanner(MainActivity main) {
        Host.later(1000);
        Host.press(main.findViewById(R.id.scanImageView));
        Host.settle(100);
        return Host.follow(QRCodeScanActivity.class);
    }

    /**
     * Shows a QR code holding a text to the scanner's camera: the code is drawn to an image file,
     * decoded from its pixels, and handed to the capture manager's decode callback, as the
     * camera's decoder does.
     */
    static void camera(QRCodeScanActivity scan, String text) {
        Result result = Host.decodeQrCode(Host.qrCodeFile(text));
        assertEquals(text, result.getText());
        try {
            Field capture = QRCodeScanActivity.class.getDeclaredField("capture");
            capture.setAccessible(true);
            Field callback = CaptureManager.class.getDeclaredField("callback");
            callback.setAccessible(true);
            // The host's sound device: the capture manager beeps on a decoded code.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            ((BarcodeCallback) callback.get(capture.get(scan))).barcodeResult(new BarcodeResult(result, null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Host.settle(100);
    }
}
