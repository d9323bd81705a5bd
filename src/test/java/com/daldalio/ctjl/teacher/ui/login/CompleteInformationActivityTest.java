package com.daldalio.ctjl.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.LoginStatusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * On a teacher's first login the teacher gives a name and creates an organisation; the
 * screen waits until the organisation is initialised, names the teacher and opens the teacher
 * main screen. Without an organisation name the server refuses; back logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteInformationActivityTest {

    @Test
    public void createsOrganizationThenOpensMain() {
        CompleteInformationActivity screen = open("13100000601");
        ((EditText) screen.findViewById(R.id.nameEdit)).setText("王老师");
        ((EditText) screen.findViewById(R.id.companyEdit)).setText("星光小学");
        Host.click(screen, "完成");
        Host.waitForScreen(15000);
        Host.follow(MainActivity.class);

        TeacherUser teacher = AppRepository.getInstance(RuntimeEnvironment.getApplication()).getTeacherUser();
        assertEquals("星光小学", teacher.getCompanyName());
        assertEquals("王老师", Host.server().withStore(store -> store.teachers.get(teacher.getId()).name));
    }

    @Test
    public void organizationNameIsRequired() {
        CompleteInformationActivity screen = open("13100000602");
        ((EditText) screen.findViewById(R.id.nameEdit)).setText("李老师");
        Host.click(screen, "完成");
        Host.waitUntil("the refusal", () -> "请输入机构名称".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backLogsOut() {
        CompleteInformationActivity screen = open("13100000603");
        screen.onBackPressed();
        Host.follow(SplashActivity.class);
        assertEquals(0, AppRepository.getInstance(RuntimeEnvironment.getApplication()).getUser().getUserId());
    }

    /**
     * Logs a new teacher in and opens the screen the app routes them to.
     */
    private static CompleteInformationActivity open(String phone) {
        Host.login(phone, UserTypeEnum.TEACHER);
        new LoginStatusUtils(RuntimeEnvironment.getApplication()).route();
        return Host.follow(CompleteInformationActivity.class);
    }
}
