/*
 * Opens the single-question review screen directly, with an Intent built from today's review
 * topics. It reaches the review records screen through the page's xgj bridge and checks the record
 * actions against the repository. The first test rejoins the question to the plan, removes it, and
 * hands the records screen's result back to the review screen. The second destroys the bridge and
 * then calls it, to check that the late call throws nothing.
 */
package com.daldalio.ctjl.parents.ui.review.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.review.ParentTopicReviewActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.ui.base.ReviewJavaScriptInterface;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A question's review records, opened from the review of the day's questions: the parent
 * starts its reviews again (only once: the button then stays off) and then takes it out of the
 * plan, which ends the review.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentTopicReviewRecordActivityTest {

    @Test
    public void reviewAgainThenNever() {
        long studentId = Parents.parentWithChildren("13600000840", "小明").getStudentId();
        Parents.addTopics(2, true, "3加4等于几");
        String today = DateTimeUtil.getDateString(System.currentTimeMillis());
        // Intent.putExtra has no List overload, so the topics are copied into an ArrayList, which
        // is Serializable.
        ArrayList<ReviewPlanTopic> topics = new ArrayList<>(Parents.repository()
                .getParentDailyReviewTopics(studentId, today).blockingFirst().getData().get(0).getReviewPlanTopics());
        long taskId = topics.get(0).getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentTopicReviewActivity.class);
        // These extras are everything the review screen is given: the task to show, its date, the
        // full topic list and a student id of 0.
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_ID", taskId);
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_DATE", today);
        intent.putExtra("EXTRA_KEY_REVIEW_TOPICS", topics);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", 0L);
        ParentTopicReviewActivity review = Robolectric.buildActivity(ParentTopicReviewActivity.class, intent).setup().get();
        // Lets pending main-thread work run for 200 ms before the bridge is looked up on the page.
        Host.settle(200);
        WebView detail = review.findViewById(R.id.webView);
        ((ReviewJavaScriptInterface) shadowOf(detail).getJavascriptInterface("xgj")).toReviewRecord();
        Host.settle(100);
        ParentTopicReviewRecordActivity records = Host.follow(ParentTopicReviewRecordActivity.class);
        // The records screen counts as loaded only when both the first review entry and the
        // pending entry are shown.
        Host.waitUntil("records", () -> Host.texts(records).contains("第1次复习") && Host.texts(records).contains("待复习"), 10000);

        Host.click(records, "重新加入复习");
        Host.click(records, "确定");
        // Rejoining is confirmed by the button states: 重新加入复习 turns off while 移出复习计划 stays on.
        Host.waitUntil("joined again", () -> !Host.viewWithText(records, "重新加入复习").isEnabled()
                && Host.viewWithText(records, "移出复习计划").isEnabled(), 10000);
        long newTask = Parents.repository().getParentDailyReviewTopics(studentId, today).blockingFirst().getData()
                .get(0).getReviewPlanTopics().get(0).getId();
        // Rejoining creates a new task for today, so today's first task id must differ from the
        // one the screen was opened with.
        assertTrue(newTask != taskId);
        assertFalse("joined again once, the button stays off", Host.viewWithText(records, "重新加入复习").isEnabled());

        Host.click(records, "移出复习计划");
        Host.click(records, "确定");
        // Removing the question from the plan finishes the records screen. Its result is then
        // handed to the review screen, which finishes in turn, and no question is left to review
        // today.
        Host.waitUntil("taken out of the plan", records::isFinishing, 10000);
        Host.returnResult(review, records);
        assertTrue(review.isFinishing());
        assertEquals(0, Parents.repository().getTodayReviewPlan(studentId).blockingFirst().getData().getNotCompleteCount());
    }

    @Test
    public void theRecordsAskedForAfterTheScreenClosesDoNotCrash() {
        long studentId = Parents.parentWithChildren("13600000841", "小明").getStudentId();
        // Seeds one question so that today's plan has a topic to open the review screen with.
        Parents.addTopics(2, true, "5加6等于几");
        String today = DateTimeUtil.getDateString(System.currentTimeMillis());
        ArrayList<ReviewPlanTopic> topics = new ArrayList<>(Parents.repository()
                .getParentDailyReviewTopics(studentId, today).blockingFirst().getData().get(0).getReviewPlanTopics());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentTopicReviewActivity.class);
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_ID", topics.get(0).getId());
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_DATE", today);
        intent.putExtra("EXTRA_KEY_REVIEW_TOPICS", topics);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", 0L);
        ParentTopicReviewActivity review = Robolectric.buildActivity(ParentTopicReviewActivity.class, intent).setup().get();
        Host.settle(200);
        ReviewJavaScriptInterface xgj = (ReviewJavaScriptInterface) shadowOf((WebView) review.findViewById(R.id.webView))
                .getJavascriptInterface("xgj");
        // The page is still running when the screen's teardown has let go of the bridge.
        xgj.destroy();
        // Called after destroy, as a page would do late. The test passes if this call and the
        // settle that follows throw nothing.
        xgj.toReviewRecord();
        Host.settle(100);
    }
}
