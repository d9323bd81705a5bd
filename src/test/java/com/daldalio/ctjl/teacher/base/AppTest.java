package com.daldalio.ctjl.teacher.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Once the user agrees on the splash, App sets up its tools, the WeChat registration
 * among them; its receiver registers the app with WeChat again whenever WeChat asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final Intent REFRESH_WXAPP = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");

    @Test
    public void weChatReceiverRegistersAgain() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Host.server();
        AppRepository.getInstance(app).setProtocolAgreed(false);
        int receivers = shadowOf(app).getReceiversForIntent(REFRESH_WXAPP).size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitUntil("agreement dialog", () -> Host.texts(splash).contains("同意"), 10000);
        Host.click(splash, "同意");
        assertEquals(receivers + 1, shadowOf(app).getReceiversForIntent(REFRESH_WXAPP).size());

        ShadowLog.clear();
        app.sendBroadcast(REFRESH_WXAPP);
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver asks the WeChat SDK to register the app; with no WeChat on this host the SDK
        // refuses at its signature check.
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.startsWith("register app failed")));
    }
}
