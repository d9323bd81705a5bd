package com.daldalio.ctjl.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A phone whose role the server knows logs in with an SMS code and goes straight to its
 * main screen; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeCheckActivityTest {

    @Test
    public void teacherLogsInToTeacherMain() {
        String phone = "13100000201";
        TeacherUser teacher = Host.teacher(phone, "实验小学");
        Host.minutePassesForSms(phone);
        PhoneCodeCheckActivity check = sendCode(phone);
        assertTrue(Host.texts(check).contains("131****0201"));
        enterCode(check, Host.server().smsCode(phone));
        Host.waitForScreen(10000);
        Host.follow(MainActivity.class);
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(teacher.getId(), repository.getUser().getTeacherId());
        assertEquals(teacher.getId(), repository.getTeacherUser().getId());
    }

    @Test
    public void parentLogsInToParentMain() {
        String phone = "13100000202";
        Host.login(phone, UserTypeEnum.PARENTS);
        Host.minutePassesForSms(phone);
        PhoneCodeCheckActivity check = sendCode(phone);
        enterCode(check, Host.server().smsCode(phone));
        Host.waitForScreen(10000);
        Host.follow(ParentMainActivity.class);
        assertTrue(AppRepository.getInstance(RuntimeEnvironment.getApplication()).isParentLogin());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = "13100000203";
        PhoneCodeCheckActivity check = sendCode(phone);
        String wrong = "000000".equals(Host.server().smsCode(phone)) ? "111111" : "000000";
        enterCode(check, wrong);
        Host.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("", ((EditText) check.findViewById(R.id.splitEdit)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * From a logged-out phone login screen, asks for a code for the phone and opens the code
     * screen the app asks for.
     */
    static PhoneCodeCheckActivity sendCode(String phone) {
        Host.server();
        // Requests still running for an earlier test's screens end while their user is logged in;
        // cut off by the logout, they would send the app back to its start.
        Host.settle(1000);
        LogoutHelper.clearLogin(RuntimeEnvironment.getApplication());
        PhoneCodeLoginActivity login = Robolectric.buildActivity(PhoneCodeLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(phone);
        Host.click(login, "我已阅读并同意");
        Host.click(login, "获取验证码");
        Host.waitForScreen(10000);
        return Host.follow(PhoneCodeCheckActivity.class);
    }

    /**
     * Types a code into the code screen's boxes, as the user does.
     */
    static void enterCode(PhoneCodeCheckActivity check, String code) {
        ((EditText) check.findViewById(R.id.splitEdit)).setText(code);
    }
}
