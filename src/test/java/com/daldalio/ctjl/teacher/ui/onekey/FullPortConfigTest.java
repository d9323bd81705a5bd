package com.daldalio.ctjl.teacher.ui.onekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectActivity;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-out start on a machine whose carrier knows its number (gatewayauth.phone) shows
 * the one-key login page, configured by FullPortConfig, over the splash: its switch view opens the
 * SMS-code login, a login with the protocols unticked asks for them to be ticked and sends
 * nothing, and a ticked login takes the number through the role choice to the teacher main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FullPortConfigTest {

    private static final String PHONE = "13100000311";

    @After
    public void noNumber() {
        System.clearProperty("gatewayauth.phone");
    }

    @Test
    public void logsTheMachinesNumberIn() {
        Host.teacher(PHONE, "一键小学");
        LogoutHelper.clearLogin(RuntimeEnvironment.getApplication());
        System.setProperty("gatewayauth.phone", PHONE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitUntil("the one-key page", () -> Host.texts(splash).contains("131****0311"), 10000);

        Host.click(splash, splash.getString(R.string.switch_login_type));
        Host.follow(PhoneCodeLoginActivity.class);

        Host.click(splash, "本机号码一键登录");
        assertEquals(splash.getString(R.string.user_protocol_check_tip), ShadowToast.getTextOfLatestToast());
        Host.settle(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        Host.touch(Host.first(splash, CheckBox.class));
        Host.click(splash, "本机号码一键登录");
        LoginRoleSelectActivity role = Host.followWhenStarted(LoginRoleSelectActivity.class);
        Host.touch((View) Host.viewWithText(role, "我是老师").getParent());
        shadowOf(Looper.getMainLooper()).idle();
        Host.followWhenStarted(MainActivity.class);
        assertEquals(PHONE, AppRepository.getInstance(RuntimeEnvironment.getApplication()).getAccount());
    }
}
