package com.daldalio.ctjl.teacher.ui.guide;

import static org.junit.Assert.assertTrue;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On first start the splash asks for agreement to the protocols; refusing closes the app,
 * agreeing saves it and routes a user who is not logged in to the phone login. Once agreed, the
 * splash routes at once: a logged-in teacher to the teacher main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void refusingTheProtocolFinishes() {
        AppRepository.getInstance(RuntimeEnvironment.getApplication()).setProtocolAgreed(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitUntil("agreement dialog", () -> Host.texts(splash).contains("拒绝"), 10000);
        Host.click(splash, "拒绝");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingRoutesToPhoneLogin() {
        Host.server();
        LogoutHelper.clearLogin(RuntimeEnvironment.getApplication());
        AppRepository.getInstance(RuntimeEnvironment.getApplication()).setProtocolAgreed(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitUntil("agreement dialog", () -> Host.texts(splash).contains("同意"), 10000);
        Host.click(splash, "同意");
        Host.settle(200);
        Host.follow(PhoneCodeLoginActivity.class);
    }

    @Test
    public void agreedTeacherGoesToMain() {
        Host.teacher("13100000101", "春晖小学");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitForScreen(10000);
        assertTrue(Host.texts(splash).isEmpty());
        Host.follow(MainActivity.class);
    }
}
