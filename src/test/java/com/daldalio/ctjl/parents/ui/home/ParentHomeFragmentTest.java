package com.daldalio.ctjl.parents.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainVideoPlayActivity;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.FragmentParentHomeBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterActivity;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The parent's home: the default child, the book's subjects, today's review (started from
 * here) and the explanation videos with their covers, the book, the random exercise and the videos
 * each under its heading (更多 at the end of the book's and the videos' heading rows); a tap on the
 * printer banner's word opens the printer's page; with nothing to review today the button is off.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeFragmentTest {

    @Test
    public void homeShowsTheChildsDay() {
        Parents.parentWithChildren("13600000750", "小明");
        ParentMainActivity idle = Parents.main();
        Host.waitUntil("no review today", () -> Host.texts(idle).contains("今天没有复习任务"), 10000);
        assertFalse("nothing to review, the button is off", Host.viewWithText(idle, "今天没有复习任务").isEnabled());

        Parents.addTopics(2, true, "3加4等于几", "5减2等于几");
        ParentMainActivity main = Parents.main();
        Host.waitUntil("today's review", () -> Host.texts(main).contains("开始复习"), 10000);
        assertTrue(Host.texts(main).contains("小明"));
        assertTrue(Host.texts(main).contains("植物的光合作用"));
        Host.waitUntil("the videos' covers", () -> Parents.coversShown(main), 10000);
        FragmentParentHomeBinding home = Parents.tab(main, 0);
        assertTrue(home.topicStatBanner.getAdapter().getItemCount() > 0);
        // The three sections name themselves, the random exercise's heading over its banner.
        assertEquals("错题本", home.wrongTopicBookTitle.getText().toString());
        assertEquals("随机练习", home.randomExerciseTitle.getText().toString());
        assertEquals("知识点讲解", home.knowledgeExplainTitle.getText().toString());
        for (TextView heading : new TextView[]{home.wrongTopicBookTitle, home.randomExerciseTitle, home.knowledgeExplainTitle}) {
            assertTrue(heading.isShown() && heading.getWidth() > 0 && heading.getHeight() > 0);
        }
        assertTrue(Host.onWindow(home.randomExerciseTitle).bottom <= Host.onWindow(home.exerciseBannerImageView).top);
        // The videos' and the book's 更多 stand at the end of their headings' rows.
        assertAtRowEnd(home.knowledgeExplainTitle, home.getRoot().findViewById(R.id.knowledgeExplainMoreLayout));
        assertAtRowEnd(home.wrongTopicBookTitle, home.getRoot().findViewById(R.id.topicMoreLayout));
        // A finger on 购买打印机 presses the printer banner under it, which opens the printer's page.
        Host.tapAtCentre(main, Host.viewWithText(main, "购买打印机"));
        assertEquals(PrinterDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Parents.nextTap();
        Host.click(main, "开始复习");
        Host.settle(100);
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParentReviewTopicListActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(DateTimeUtil.getDateString(System.currentTimeMillis()), review.getStringExtra("EXTRA_KEY_REVIEW_TASK_DATE"));
    }

    /**
     * Pushes that come while the parent's home is open stay in the shade and count on its
     * bell, until the message centre, opened from the bell, is read.
     */
    @Test
    public void pushesCountOnTheBellUntilTheMessageCentreOpens() {
        Parents.parentWithChildren("13600000691", "小明");
        ParentMainActivity main = Parents.main();
        TextView badge = main.findViewById(R.id.messageCountText);
        Host.push("新消息", "小明的老师布置了复习");
        assertEquals("1", badge.getText().toString());
        Host.push("新消息", "小明的老师上传了讲解");
        assertEquals("2", badge.getText().toString());
        assertTrue(badge.isShown());
        NotificationManager shade = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(2, shadowOf(shade).getAllNotifications().size());

        Host.press(main.findViewById(R.id.messageImageView));
        Host.follow(NotificationCenterActivity.class).onBackPressed();
        Host.settle(100);
        assertFalse(badge.isShown());
    }

    /**
     * A video liked on the home opens liked, so a tap on its play screen takes the like back.
     */
    @Test
    public void videoLikedOnHomeOpensLiked() {
        Parents.parentWithChildren("13600000752", "小明");
        ParentMainActivity main = Parents.main();
        Host.waitUntil("videos on the home screen", () -> Host.texts(main).contains("植物的光合作用"), 10000);
        RecyclerView videos = main.findViewById(R.id.knowledgeExplainRecyclerView);
        Parents.clickItemChild(videos, 0, R.id.thumbsUpLayout);
        Host.waitUntil("liked", () -> firstVideo().isHasSupport(), 10000);
        Parents.clickItem(videos, 0);
        KnowledgeExplainVideoPlayActivity video = Host.follow(KnowledgeExplainVideoPlayActivity.class);
        Host.press(video.findViewById(R.id.thumbsUpLayout));
        Host.waitUntil("the like taken back", () -> !firstVideo().isHasSupport(), 10000);
    }

    private static KnowledgeExplain firstVideo() {
        return Parents.repository().getKnowledgeExplainList(RequestUtils.createRequestBody(new PageQuery(1)))
                .blockingFirst().getData().get(0);
    }

    /**
     * A control stands after its heading, on the heading's row.
     */
    private static void assertAtRowEnd(View heading, View control) {
        Rect title = Host.onWindow(heading);
        Rect at = Host.onWindow(control);
        assertTrue(at.top <= title.centerY() && title.centerY() <= at.bottom && title.right <= at.left);
    }
}
