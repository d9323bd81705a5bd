package com.daldalio.ctjl.parents.ui.knowledge.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.PageQuery;

import moe.codeest.enviews.ENDownloadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The explanation videos (with their covers) from the home screen: the parent likes one in
 * the list and opens it (a view is counted; the player shows its loading indicator until the video
 * is ready, then plays); it opens liked, so a tap there takes the like back; forwarding offers
 * WeChat. A row shown again keeps its like.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeExplainListActivityTest {

    @Test
    public void likeAndWatch() {
        KnowledgeExplainListActivity list = openList("13600000900", "小明");
        Host.waitUntil("their covers", () -> Parents.coversShown(list), 10000);

        RecyclerView videos = list.findViewById(R.id.recyclerView);
        Parents.clickItemChild(videos, 0, R.id.thumbsUpLayout);
        Host.waitUntil("liked", () -> first().isHasSupport(), 10000);
        assertEquals(1, first().getSupports());

        // The host's media player knows the video: a minute long, ready half a second after opening.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(first().getExplainUrl())), new ShadowMediaPlayer.MediaInfo(60_000, 500));
        Parents.clickItem(videos, 0);
        KnowledgeExplainVideoPlayActivity video = Host.follow(KnowledgeExplainVideoPlayActivity.class);
        assertFalse("the hide icon lies off the name", Host.overlap(video.findViewById(R.id.hideImageView),
                Host.viewWithText(video, first().getUserName())));
        // A tap on the introduction opens it, with 收起 under it to close it again.
        Host.press(video.findViewById(R.id.introductionText));
        assertTrue("收起 under the open introduction", Host.texts(video).contains("收起"));
        Host.press(Host.viewWithText(video, "收起"));
        // Playback waits for the shared-element entry, which the host does not run: the parent
        // taps play.
        Host.press(video.findViewById(R.id.gsy_start));
        View loading = video.findViewById(R.id.gsy_loading);
        assertTrue(loading instanceof ENDownloadView);
        assertEquals("loading while the video prepares", View.VISIBLE, loading.getVisibility());
        Host.later(600);
        assertEquals("no loading once it plays", View.INVISIBLE, loading.getVisibility());
        assertEquals("01:00", ((TextView) video.findViewById(R.id.gsy_total)).getText().toString());
        Host.waitUntil("view counted", () -> first().getViews() == 1, 10000);
        Host.press(video.findViewById(R.id.thumbsUpLayout));
        Host.waitUntil("the like taken back", () -> !first().isHasSupport(), 10000);
        assertEquals(0, first().getSupports());

        // Forwarding goes to WeChat, which this phone does not have.
        Host.clickDescribed(video, "转发");
        Host.press(video, "微信好友");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeKeptWhenRowShownAgain() {
        KnowledgeExplainListActivity list = openList("13600000901", "小红");

        RecyclerView videos = list.findViewById(R.id.recyclerView);
        Parents.clickItemChild(videos, 1, R.id.thumbsUpLayout);
        Host.waitUntil("liked", () -> video(1).isHasSupport(), 10000);
        // Bound again, as when the row scrolls off the screen and back.
        videos.getAdapter().notifyItemChanged(1);
        Host.settle(100);
        ViewGroup thumbs = videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbsUpLayout);
        assertEquals("1", ((TextView) thumbs.getChildAt(1)).getText().toString());
        Parents.clickItemChild(videos, 1, R.id.thumbsUpLayout);
        Host.waitUntil("the like taken back", () -> !video(1).isHasSupport(), 10000);
    }

    @Test
    public void playWithoutVideoFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeExplainVideoPlayActivity.class);
        // Created only: Android destroys a screen that finishes while it is created, without
        // starting it.
        ActivityController<KnowledgeExplainVideoPlayActivity> video =
                Robolectric.buildActivity(KnowledgeExplainVideoPlayActivity.class, intent).create();
        assertTrue(video.get().isFinishing());
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
        video.destroy();
    }

    /**
     * A parent with one child opens all videos from the home screen.
     */
    private static KnowledgeExplainListActivity openList(String phone, String child) {
        Parents.parentWithChildren(phone, child);
        ParentMainActivity main = Parents.main();
        Host.waitUntil("videos on the home screen", () -> Host.texts(main).contains("植物的光合作用"), 10000);
        Host.press(main.findViewById(R.id.knowledgeExplainMoreLayout));
        Host.settle(100);
        KnowledgeExplainListActivity list = Host.follow(KnowledgeExplainListActivity.class);
        Host.waitUntil("all videos", () -> Host.texts(list).contains("比喻句"), 10000);
        return list;
    }

    private static KnowledgeExplain first() {
        return video(0);
    }

    private static KnowledgeExplain video(int position) {
        return Parents.repository().getKnowledgeExplainList(RequestUtils.createRequestBody(new PageQuery(10)))
                .blockingFirst().getData().get(position);
    }
}
