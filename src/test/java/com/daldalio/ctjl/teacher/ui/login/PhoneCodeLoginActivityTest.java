package com.daldalio.ctjl.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.util.LogoutHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The checks before a code is sent: an empty or malformed phone number, or an agreement
 * not ticked, sends no code and opens no screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginActivityTest {

    @Test
    public void badNumberOrNoAgreementSendsNoCode() {
        Host.server();
        LogoutHelper.clearLogin(RuntimeEnvironment.getApplication());
        PhoneCodeLoginActivity login = Robolectric.buildActivity(PhoneCodeLoginActivity.class).setup().get();
        EditText phoneEdit = login.findViewById(R.id.phoneEdit);
        Host.click(login, "我已阅读并同意");

        phoneEdit.setText("");
        Host.click(login, "获取验证码");
        assertEquals("您输入的手机号格式错误，请重新输入", ShadowToast.getTextOfLatestToast());

        phoneEdit.setText("1310000030");
        pause();
        Host.click(login, "获取验证码");
        assertEquals("您输入的手机号格式错误，请重新输入", ShadowToast.getTextOfLatestToast());

        phoneEdit.setText("13100000301");
        Host.click(login, "我已阅读并同意");
        pause();
        Host.click(login, "获取验证码");
        assertEquals("请先阅读并同意用户服务协议、隐私保护政策", ShadowToast.getTextOfLatestToast());

        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(Host.server().smsCode("13100000301"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The user's pause between two taps: a button takes one tap in half a second.
     */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
