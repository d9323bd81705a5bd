package com.daldalio.ctjl.teacher.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A student whose family has neither the app nor the WeChat account is invited from the
 * student's home page by sharing the app's QR image to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class InviteStudentActivityTest {

    @Test
    public void sharesInviteImage() {
        StudentFixtures.teacherWithStudents("13400001201", "王小明", "13400001211");
        StudentHomePageActivity home = StudentFixtures.homePage("王小明");
        StudentFixtures.tap(home, "邀请家长");
        InviteStudentActivity invite = Host.follow(InviteStudentActivity.class);
        assertFalse(Host.texts(invite).contains("家长已安装错题本App"));
        Host.click(invite, "分享");
        Host.waitUntil("shared", () -> invite.getString(R.string.wechat_not_installed)
                .equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(invite.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
    }
}
