package com.daldalio.ctjl.teacher.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Store;

/**
 * The about screen (settings, about us) shows the app's version and checks for a newer
 * one: a release no newer than the installed 2.9.2 (code 41) is "the latest version", a newer
 * one is offered for download.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private final Store.Release release = new Store.Release();

    @After
    public void withdrawRelease() {
        Host.server().withStore(store -> store.releases.remove(release));
    }

    @Test
    public void checksForANewerVersion() {
        Host.teacher("13200000501", "关于测试学校");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        Host.click(main, "我的");
        Host.tap(main, "设置");
        SettingsActivity settings = Host.follow(SettingsActivity.class);
        Host.tap(settings, "关于我们");
        AboutActivity about = Host.follow(AboutActivity.class);
        assertTrue(Host.texts(about).contains("错题本教师版 Version 2.9.2"));

        // The same version as the installed one is no update.
        release.channelType = 0;
        release.version = "2.9.2";
        release.versionCode = 41;
        release.describe = "当前版本";
        Host.server().withStore(store -> store.releases.add(release));
        Host.tap(about, "检查更新");
        Host.waitUntil("the answer", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000);

        release.version = "3.0.0";
        release.versionCode = 50;
        release.describe = "新增错题导出";
        release.downloadUrl = "https://download.example/ctjl-3.0.0.apk";
        release.mandatory = true;
        // A user's pause: a button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.tap(about, "检查更新");
        Host.waitUntil("the update offer", () -> Host.texts(about).contains("发现新版本"), 10000);
        Host.viewWithText(about, "3.0.0\n\n新增错题导出");
        // A mandatory update offers no "later".
        assertTrue(!Host.texts(about).contains("以后再说"));
        Host.click(about, "立即更新");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://download.example/ctjl-3.0.0.apk", download.getDataString());
    }
}
