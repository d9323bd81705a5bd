/*
 * Opens the password login screen from the code login screen, and the find-password screen from
 * it, and checks only hints, masking, layout overlap, toasts and that no activity starts and no
 * code reaches the server. Every step is a tap on a screen already followed, so the steps run in
 * the order written.
 */
package com.daldalio.ctjl.teacher.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.password.FindPasswordActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * As the code has it: the password login asks for the agreement and goes no further (it
 * sends no request), and find-password checks the phone number and the password format but sends
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonePasswordLoginActivityTest {

    @Test
    public void passwordScreensCheckInputOnly() {
        // The test server is obtained before the stored login is cleared, the same order
        // PhoneCodeCheckActivityTest.sendCode uses.
        Host.server();
        // Clearing any login left by an earlier test makes the code login screen open logged out.
        LogoutHelper.clearLogin(RuntimeEnvironment.getApplication());
        PhoneCodeLoginActivity codeLogin = Robolectric.buildActivity(PhoneCodeLoginActivity.class).setup().get();
        Host.click(codeLogin, "密码登录");
        PhonePasswordLoginActivity login = Host.follow(PhonePasswordLoginActivity.class);
        // The login button must stay clear of the privacy-policy link, and the two login-type
        // labels clear of each other.
        assertFalse(Host.overlap(Host.viewWithText(login, "登录"), Host.viewWithText(login, "《隐私保护政策》")));
        assertFalse(Host.overlap(Host.viewWithText(login, "验证码登录"), Host.viewWithText(login, "密码登录")));
        EditText phone = login.findViewById(R.id.phoneEdit);
        EditText password = login.findViewById(R.id.passwordEdit);
        assertEquals(Arrays.asList("请输入手机号", "请输入密码"),
                Arrays.asList(String.valueOf(phone.getHint()), String.valueOf(password.getHint())));
        // The password field masks what is typed.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.setText("13100000501");
        password.setText("abc12345");
        // The agreement is not ticked yet, so this first tap is stopped with the agreement toast.
        Host.click(login, "登录");
        assertEquals("请先阅读并同意用户服务协议、隐私保护政策", ShadowToast.getTextOfLatestToast());
        Host.click(login, "我已阅读并同意");
        // A one-second idle takes the next tap past the half-second window in which a button takes
        // only one tap; without it the second login tap could be swallowed.
        PhoneCodeLoginActivityTest.pause();
        Host.click(login, "登录");
        // The looper gets time for any follow-up, so an empty started-activity queue shows the
        // ticked login goes no further.
        Host.settle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Host.click(login, "忘记密码");
        FindPasswordActivity find = Host.follow(FindPasswordActivity.class);
        ((EditText) find.findViewById(R.id.phoneEdit)).setText("1310000050");
        // A ten-digit number is refused before any code is asked for.
        Host.click(find, "获取验证码");
        assertEquals("您输入的手机号格式错误，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.phoneEdit)).setText("13100000501");
        ((EditText) find.findViewById(R.id.verifyCodeEdit)).setText("123456");
        ((EditText) find.findViewById(R.id.passwordEdit)).setText("1");
        // A one-character password fails the format check when finishing.
        Host.click(find, "完成");
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        PhoneCodeLoginActivityTest.pause();
        // After another pause, a code request for a well-formed number still leaves the server
        // with no SMS code for it.
        Host.click(find, "获取验证码");
        Host.settle(300);
        assertNull(Host.server().smsCode("13100000501"));
    }
}
