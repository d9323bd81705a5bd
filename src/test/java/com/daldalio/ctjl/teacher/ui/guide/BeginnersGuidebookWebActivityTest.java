/*
 * Opens the tutorial from the Mine tab of the main screen, checks the web page URL, and calls the
 * page's "ctjl" bridge directly with a JSON argument. The playVideo call must start the video
 * player with the video URL among its extras.
 */
package com.daldalio.ctjl.teacher.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.base.H5JavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine tab opens the teacher's web tutorial with the "ctjl" bridge; the page's
 * playVideo call starts the video player with the video.
 */
@RunWith(RobolectricTestRunner.class)
public class BeginnersGuidebookWebActivityTest {

    @Test
    public void opensTheTutorialAndPlaysItsVideo() {
        Host.teacher("13500000711", "十八中");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        // The guidebook row is touched, and the looper run, before the started screen is followed.
        Host.touch(main.findViewById(R.id.guidebookLayout));
        Host.settle(100);
        BeginnersGuidebookWebActivity screen = Host.follow(BeginnersGuidebookWebActivity.class);
        Host.settle(200);
        WebView webView = screen.getWebView();
        // Only the URL's start is fixed, because a timestamp follows.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://app.example/#/tutorial?timestamp="));
        H5JavaScriptInterface bridge = (H5JavaScriptInterface) shadowOf(webView).getJavascriptInterface("ctjl");

        // The JSON carries the video URL and a title, as the page's script would send them.
        bridge.playVideo("{\"videoUrl\":\"https://video.example/tutorial/1.mp4\",\"title\":\"录入错题\"}");
        Host.settle(100);
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseVideoActivity.class.getName(), video.getComponent().getClassName());
        // Any extra key may carry the URL, so each extra value is compared with it.
        assertTrue(video.getExtras().keySet().stream()
                .anyMatch(key -> "https://video.example/tutorial/1.mp4".equals(video.getExtras().get(key))));
    }
}
