package com.daldalio.ctjl.teacher.ui.guide;

import static org.junit.Assert.assertTrue;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: on first start the splash asks for agreement to the protocols; refusing closes the app,
 * agreeing saves it and routes a user who is not logged in to the phone login.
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
        // Tests of other screens leave a login cached in this JVM.
        LogoutHelper.clearLogin(RuntimeEnvironment.getApplication());
        AppRepository.getInstance(RuntimeEnvironment.getApplication()).setProtocolAgreed(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitUntil("agreement dialog", () -> Host.texts(splash).contains("同意"), 10000);
        Host.click(splash, "同意");
        Host.settle(200);
        Host.follow(PhoneCodeLoginActivity.class);
    }
}
