/*
 * Puts a newer release into the test server's store, sets up a teacher and starts from the splash,
 * then waits for the update dialog and follows its update button to a view intent. The method
 * marked @After removes the same release object, so later tests see no newer version.
 */
package com.daldalio.ctjl.teacher.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daldalio.ctjl.teacher.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/**
 * Its update check: opening the teacher's main screen offers a newer release of the app
 * (version 2.9.2, code 41, is installed), and "update now" opens its download address.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by the test and read by withdrawRelease, so the release removed is the one that was
     * added.
     */
    private Store.Release release;

    @After
    public void withdrawRelease() {
        Host.server().withStore(store -> store.releases.remove(release));
    }

    @Test
    public void offersANewerRelease() {
        release = new Store.Release();
        release.channelType = 0;
        release.version = "2.9.3";
        // 42 is above the installed code 41, which makes this release the newer one.
        release.versionCode = 42;
        release.describe = "修复已知问题";
        release.downloadUrl = "https://download.example/ctjl-2.9.3.apk";
        Host.server().withStore(store -> store.releases.add(release));
        Host.teacher("13200000101", "更新测试学校");

        MainActivity main = Host.startFromSplash(MainActivity.class);
        Host.waitUntil("the update offer", () -> Host.texts(main).contains("发现新版本"), 10000);
        // The dialog body joins the version and the description with a blank line between them.
        Host.viewWithText(main, "2.9.3\n\n修复已知问题");
        Host.click(main, "立即更新");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/ctjl-2.9.3.apk", download.getDataString());
    }
}
