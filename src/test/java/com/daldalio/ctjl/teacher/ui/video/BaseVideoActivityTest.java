/*
 * Drives BaseVideoActivity under Robolectric three ways: opened from the explanation list after
 * two uploads, started directly with a share link, and started with no source. Each test first
 * sets up a logged-in teacher through Host. Any source the player should load is registered with
 * ShadowMediaPlayer before the activity starts, so the shadow player can report a duration. The
 * share test changes the WeChat setting in AppCache and sets it back.
 */
package com.daldalio.ctjl.teacher.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListActivity;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * A video plays full screen, here an explanation tapped in the explanation list; a video
 * with a share link can be shared.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseVideoActivityTest {

    @Test
    public void aTappedExplanationPlays() throws Exception {
        // openList and pickVideo come from ExplainListActivityTest, so this test depends on that
        // class's list setup.
        ExplainListActivity list = ExplainListActivityTest.openList("13800000031");
        ExplainListActivityTest.pickVideo(list, "平行四边形.mp4", 20_000);
        // The first title must be listed before the second pick starts.
        Host.waitUntil("first video listed", () -> Host.texts(list).contains("平行四边形"), 20000);
        ExplainListActivityTest.pickVideo(list, "梯形面积.mp4", 20_000);
        Host.waitUntil("second video listed", () -> Host.texts(list).contains("梯形面积"), 20000);
        // The URL is read from the list's own data, so the media info registered below is keyed to
        // the source the player is given.
        String url = ExplainListActivityTest.explains(list).get(1).getExplainUrl();
        // The host's media player knows the uploaded video: 12 s long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(12_000, 0));
        // The touch goes to the row that holds the title, not to the title TextView.
        Host.touch(((android.view.View) ExplainListActivityTest.rowView(list, 1, R.id.titleText).getParent()));
        Host.settle(100);
        BaseVideoActivity video = Host.follow(BaseVideoActivity.class);
        assertTrue(Host.texts(video).contains(ExplainListActivityTest.explains(list).get(1).getExplainName()));
        // Playback starts only on this touch. The wait below looks for 00:12, which is the 12 000
        // ms of the registered media info shown as minutes and seconds.
        Host.touch(video.findViewById(R.id.gsy_start));
        Host.waitUntil("playing", () -> Host.texts(video).contains("00:12"), 10000);
    }

    @Test
    public void aVideoWithAShareLinkIsShared() {
        Host.teacher("13800000032", "视频分享机构");
        // Without WeChat sharing the system chooser shares the link.
        AppCache.setShareToWeChat(false);
        // The video plays (a video that fails to load hides the top bar with its share button).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://video.example/intro.mp4")), new ShadowMediaPlayer.MediaInfo(12_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseVideoActivity.class)
                .putExtra("EXTRA_KEY_VIDEO_SOURCE", "https://video.example/intro.mp4")
                .putExtra("EXTRA_KEY_VIDEO_TITLE", "新手教程")
                .putExtra("EXTRA_KEY_VIDEO_DESC", "三分钟学会录错题")
                .putExtra("EXTRA_KEY_VIDEO_SHARE_URL", "https://video.example/share/intro");
        BaseVideoActivity video = Robolectric.buildActivity(BaseVideoActivity.class, intent).setup().get();
        // The share button is found by position, as child index 2 of the bar that holds the title
        // view, so a change in the bar's child order breaks this lookup.
        android.widget.LinearLayout bar = (android.widget.LinearLayout) video.findViewById(R.id.gsy_title).getParent();
        Host.touch(bar.getChildAt(2));
        Intent chooser = shadowOf(video).getNextStartedActivity();
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The setting is restored before the assertion, so a failing assertion cannot skip the
        // restore.
        AppCache.setShareToWeChat(true);
        // The text is the share URL, then " —", then the title. The description is not part of it.
        assertEquals("https://video.example/share/intro —新手教程", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aVideoWithoutSourceCloses() {
        Host.teacher("13800000033", "视频机构");
        // No extras at all, so there is no video source.
        BaseVideoActivity video = Robolectric.buildActivity(BaseVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BaseVideoActivity.class)).setup().get();
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }
}
