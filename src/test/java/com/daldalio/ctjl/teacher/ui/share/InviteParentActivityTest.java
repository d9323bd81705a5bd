/*
 * First builds the invite screen with no extras, the general invite: its QR code must load and it
 * must offer no SMS entry. Then builds it for student 4321 named 小明. That screen must show the
 * student title and load a QR code, and the server must have stored a share code of type 1 for
 * that student. Sharing to WeChat must end in the not-installed toast. The SMS entry must open a
 * preview, and after confirming, the server's latest invite SMS must belong to that student.
 */
package com.daldalio.ctjl.teacher.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing: a teacher shows a student's parents the QR code of the official account, shares it
 * (WeChat is not here) and sends the invite SMS; the general invite, for no student, offers no
 * SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteParentActivityTest {

    @Test
    public void invitesAStudentsParents() {
        Host.teacher("13500000901", "二十二中");
        InviteParentActivity general = Robolectric.buildActivity(InviteParentActivity.class).setup().get();
        ImageView generalCode = general.findViewById(R.id.qrCodeImageView);
        // The QR image is fetched asynchronously; a drawable on the ImageView marks its arrival.
        Host.waitUntil("the general QR code", () -> generalCode.getDrawable() != null, 10000);
        assertFalse(Host.texts(general).contains("短信邀请家长"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteParentActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", 4321L);
        intent.putExtra("EXTRA_KEY_STUDENT_NAME", "小明");
        InviteParentActivity screen = Robolectric.buildActivity(InviteParentActivity.class, intent).setup().get();
        assertEquals("邀请学生", ((TextView) screen.findViewById(R.id.toolbar_center_title)).getText().toString());
        ImageView code = screen.findViewById(R.id.qrCodeImageView);
        Host.waitUntil("the student's QR code", () -> code.getDrawable() != null, 10000);
        // The code shown must come from a share code that the server created for this very
        // student.
        assertTrue(Host.server().withStore(store -> store.messages.shareCodes.values().stream()
                .anyMatch(shared -> shared.qrType == 1 && shared.studentId == 4321L)));

        Host.click(screen, "微信邀请");
        Host.waitUntil("the share", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // Pressing opens the preview on the same screen; sending happens only after the confirm
        // click.
        Host.press(screen, "短信邀请家长");
        assertTrue(Host.texts(screen).contains("短信预览"));
        Host.click(screen, "确定发送吗？");
        Host.waitUntil("the SMS", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The list is in insertion order, so its last element is the SMS this confirm just sent.
        assertEquals(4321L, (long) Host.server().withStore(store ->
                store.messages.inviteSms.get(store.messages.inviteSms.size() - 1).studentId));
    }
}
