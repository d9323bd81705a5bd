/*
 * Creates a pending PC login in the server store, starts the PC scanner through
 * MainActivity.scanWithPermissionCheck and shows its camera the login JSON with that sign, using
 * QRCodeScanActivityTest.camera. The first scan must finish the scanner, open the success screen
 * and bind the login to the teacher's user id. A second scan of the same code must give the
 * expired toast and leave the scanner open.
 */
package com.daldalio.ctjl.teacher.ui.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.MessageData;

/**
 * A teacher scans the QR code of the PC client with the PC login scanner (as the
 * question tab's tip starts it) and the PC client is logged in as them; a code already used is
 * refused and scanning goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanForPCActivityTest {

    @Test
    public void logsThePcClientIn() {
        TeacherUser teacher = Host.teacher("13500000811", "二十一中");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sign comes from the server store, so the scanned JSON names a login the server
        // knows.
        MessageData.PcLogin pc = Host.server().withStore(store -> store.messages.newPcLogin(store));
        String code = "{\"type\":\"login\",\"sign\":\"" + pc.sign + "\"}";

        main.scanWithPermissionCheck(true, "扫描电脑端的二维码登录");
        QRCodeScanForPCActivity scan = Host.follow(QRCodeScanForPCActivity.class);
        // The prompt passed to scanWithPermissionCheck must appear as the scanner's text.
        assertTrue(Host.texts(scan).contains("扫描电脑端的二维码登录"));
        QRCodeScanActivityTest.camera(scan, code);
        Host.waitUntil("the PC login", scan::isFinishing, 10000);
        Host.follow(ScanLoginSuccessActivity.class);
        // The PcLogin returned earlier is read again inside withStore to see the user id that the
        // scan set on it.
        assertEquals(teacher.getUserId(), (long) Host.server().withStore(store -> pc.userId));

        main.scanWithPermissionCheck(true, "扫描电脑端的二维码登录");
        QRCodeScanForPCActivity again = Host.follow(QRCodeScanForPCActivity.class);
        QRCodeScanActivityTest.camera(again, code);
        Host.waitUntil("the refusal", () -> "二维码已失效，请刷新后重新扫码".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The refused scan leaves the scanner open so the teacher can scan a fresh code.
        assertFalse(again.isFinishing());
    }
}
