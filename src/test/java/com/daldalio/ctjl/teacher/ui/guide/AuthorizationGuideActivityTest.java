package com.daldalio.ctjl.teacher.ui.guide;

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
 * A student whose parent has not authorized the teachers shows so on the home page; the
 * guide it opens is shared to the parent on WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AuthorizationGuideActivityTest {

    @Test
    public void sharesGuideWithParent() {
        StudentFixtures.parentOf("13400001311");
        StudentFixtures.teacherWithStudents("13400001301", "王小明", "13400001311");
        StudentHomePageActivity home = StudentFixtures.homePage("王小明");
        StudentFixtures.tap(home, "家长未授权，查看授权指南");
        AuthorizationGuideActivity guide = Host.follow(AuthorizationGuideActivity.class);
        Host.click(guide, "分享给家长");
        Host.waitUntil("shared", () -> guide.getString(R.string.wechat_not_installed)
                .equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
