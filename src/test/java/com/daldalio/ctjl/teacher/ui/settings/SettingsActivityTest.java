/*
 * Each test logs in a teacher under its own phone, starts from the splash and reaches settings
 * through the Mine tab with openSettings. The role switch must send the splash on to the parent
 * main screen and set the repository's parent flag. A settings screen built directly then switches
 * back, and the server's account must record the teacher type as its last type. Logout is checked
 * both ways: cancelling leaves the server session in place, confirming removes it. Cancelling the
 * account deletes it on the server. Clearing the cache deletes a file written beforehand and
 * resets the shown size.
 */
package com.daldalio.ctjl.teacher.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.Store;

/**
 * From the settings screen that the Mine tab opens: switching role (teacher to
 * parent and back, each time restarting at the splash), logging out, cancelling the account and
 * clearing the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Clicks Mine, then taps the settings entry there; the settings screen is the activity that
     * tap starts.
     */
    private static SettingsActivity openSettings(String phone) {
        Host.teacher(phone, "设置测试学校");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        Host.click(main, "我的");
        Host.tap(main, "设置");
        return Host.follow(SettingsActivity.class);
    }

    @Test
    public void switchesRoleToParentAndBack() {
        SettingsActivity settings = openSettings("13200000401");
        assertTrue(Host.texts(settings).contains("当前身份：老师"));
        Host.tap(settings, "切换为家长");
        Host.click(settings, "确定");
        // The splash decides where to route asynchronously, so the test waits until the
        // application has a started activity queued.
        Host.followWhenStarted(SplashActivity.class);
        Host.waitUntil("the splash to route", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 10000);
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParentMainActivity.class.getName(), route.getComponent().getClassName());
        assertTrue(AppRepository.getInstance(RuntimeEnvironment.getApplication()).isParentLogin());

        // The parent's settings (reached from the parent's Mine tab) switch back to the teacher.
        SettingsActivity parentSettings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(Host.texts(parentSettings).contains("当前身份：家长"));
        Host.tap(parentSettings, "切换为老师");
        Host.click(parentSettings, "确定");
        Host.followWhenStarted(SplashActivity.class);
        // On the way back, the splash leads straight to the teacher's main screen, which shows the
        // organisation name given at login.
        MainActivity main = Host.followWhenStarted(MainActivity.class);
        assertFalse(AppRepository.getInstance(RuntimeEnvironment.getApplication()).isParentLogin());
        assertTrue(Host.texts(main).contains("设置测试学校"));
        // lastType on the server account shows the switch was recorded on the server, not only in
        // local state.
        assertEquals(Integer.valueOf(Store.TEACHER), Host.server().withStore(store ->
                store.accountByPhone("13200000401").lastType));
    }

    @Test
    public void logsOutAfterConfirmingOnly() {
        SettingsActivity settings = openSettings("13200000402");
        Host.click(settings, "退出登录");
        // Cancelling the confirmation keeps the login.
        Host.click(settings, "取消");
        // Null means cancelling the dialog started no activity, so the user stays logged in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The access token is read before logging out so that the same session can be looked up
        // again afterwards.
        String token = AppCache.getRefreshTokenModel().getAccessToken();
        assertTrue(Host.server().withStore(store -> store.sessionsByAccess.containsKey(token)));

        // A user's pause: a button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.click(settings, "退出登录");
        Host.viewWithText(settings, "确定退出登录吗？");
        // The dialog's confirm button shows the same text as the settings row.
        TextView confirm = settings.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertEquals("退出登录", confirm.getText().toString());
        Host.touch(confirm);
        Host.followWhenStarted(SplashActivity.class);
        Host.followWhenStarted(PhoneCodeLoginActivity.class);
        // After confirming, the server no longer holds the session for the old token.
        assertFalse(Host.server().withStore(store -> store.sessionsByAccess.containsKey(token)));
    }

    @Test
    public void cancelsTheAccount() {
        SettingsActivity settings = openSettings("13200000403");
        Host.tap(settings, "注销账号");
        Host.click(settings, "确定");
        Host.followWhenStarted(SplashActivity.class);
        Host.followWhenStarted(PhoneCodeLoginActivity.class);
        // Null means the server no longer has an account for this phone.
        assertNull(Host.server().withStore(store -> store.accountByPhone("13200000403")));
    }

    @Test
    public void clearsTheCache() throws Exception {
        // 2048 bytes in the cache directory, which the screen should show as 2.0KB (2048 / 1024 =
        // 2.0).
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = openSettings("13200000404");
        // The size is computed after the screen opens, hence the wait.
        Host.waitUntil("the cache size", () -> Host.texts(settings).contains("2.0KB"), 10000);
        Host.tap(settings, "清除缓存");
        Host.click(settings, "清除");
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        // After clearing, the label reads 0.0B, and the file itself is checked as gone.
        assertTrue(Host.texts(settings).contains("0.0B"));
        assertFalse(cached.exists());
    }
}
