/*
 * Opens the teacher's QR code screen through the Mine tab and the profile, and checks that the
 * organization name shows. It then waits for the code image saved in the temp storage directory
 * and decodes it with ZXing's QRCodeReader. The decoded text is compared with the invitation JSON
 * built from the teacher's id and company id. saved finds that image by its teacher_qr_code_ file
 * name prefix.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The teacher's QR code (profile, my QR code) shows the teacher and organization and a
 * code that a parent's scanner reads as the teacher's invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherQrCodeActivityTest {

    @Test
    public void showsTheInvitationCode() throws Exception {
        TeacherUser teacher = Host.teacher("13200000801", "二维码测试学校");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        Host.click(main, "我的");
        Host.waitUntil("the teacher's info", () -> Host.texts(main).contains("老师"), 10000);
        Host.tap(main, "老师");
        ProfileActivity profile = Host.follow(ProfileActivity.class);
        Host.tap(profile, "我的二维码");
        TeacherQrCodeActivity qrCode = Host.follow(TeacherQrCodeActivity.class);
        assertTrue(Host.texts(qrCode).contains("二维码测试学校"));

        File directory = new File(StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP));
        // The check repeats until the file exists instead of reading the directory once.
        Host.waitUntil("the saved code", () -> saved(directory) != null, 10000);
        Bitmap bitmap = BitmapFactory.decodeFile(saved(directory).getPath());
        assertNotNull(bitmap);
        // getPixels fills one int per pixel in row order, width × height in all;
        // RGBLuminanceSource reads them as grey levels, and HybridBinarizer makes the
        // black-and-white bitmap the reader decodes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // info joins teacher id and company id with an underscore: ids 12 and 3 give "12_3".
        assertEquals("{\"type\":\"studentInvite\",\"info\":\"" + teacher.getId() + "_" + teacher.getCompanyId() + "\"}",
                content);
    }

    private static File saved(File directory) {
        File[] files = directory.listFiles((dir, name) -> name.startsWith("teacher_qr_code_"));
        // Null when the directory can't be listed (listFiles gives null) or holds no such file;
        // with several matches, listFiles' order picks the one returned.
        return files == null || files.length == 0 ? null : files[0];
    }
}
