/*
 * Covers the parent's daily review against the repository. The first test drives the UI from the
 * review tab through the topic list web page and the per-question review screen to the completion
 * screen. The second calls the repository directly to check how a completed review is rescheduled
 * by the subject's plan. Both seed a child, add questions under subject 2 and take today's date
 * from DateTimeUtil, so that page calls and queries use the same day string. markReviewed is the
 * shared step that taps the mark row and waits for the done label.
 */
package com.daldalio.ctjl.parents.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewBinding;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewTaskControlRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopicWithSubject;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.List;

/**
 * From the review tab the parent opens today's plan, shares its list (the PDF opens), goes
 * through its questions with the child, marks each reviewed (a reviewed one cannot be marked
 * again) and sees the completion screen; the next reviews are planned.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentReviewFragmentTest {

    @Test
    public void reviewTodaysQuestions() {
        long studentId = Parents.parentWithChildren("13600000830", "小明").getStudentId();
        Parents.addTopics(2, true, "3加4等于几", "5减2等于几");
        ParentMainActivity main = Parents.main();
        RecyclerView days = Parents.<FragmentParentReviewBinding>tab(main, 1).recyclerView;
        // One adapter item means the plan holds exactly one day, today, so position 0 below opens
        // today's list.
        Host.waitUntil("today in the plan", () -> days.getAdapter().getItemCount() == 1, 10000);
        Parents.clickItem(days, 0);
        ParentReviewTopicListActivity list = Host.follow(ParentReviewTopicListActivity.class);
        WebView listWeb = list.findViewById(R.id.webView);
        Host.pageLoaded(listWeb);
        ShadowWebView web = shadowOf(listWeb);
        String today = DateTimeUtil.getDateString(System.currentTimeMillis());
        // The list page is filled by evaluating javascript:setStemGroupList(...). String.valueOf
        // keeps the poll from failing while nothing has been evaluated yet and the last script is
        // still null.
        Host.waitUntil("today's questions sent to the page",
                () -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("javascript:setStemGroupList("), 10000);
        // The call must end with the question count and today's date, for example ,2,'<today>')
        // for the two seeded questions, which ties the page content to the seeded data.
        assertTrue(web.getLastEvaluatedJavascript().contains("5减2等于几") && web.getLastEvaluatedJavascript().endsWith(",2,'" + today + "')"));
        // The number of questions due is the text that follows the 应复习 label in the screen's
        // ordered text list.
        assertEquals("2", Host.texts(list).get(Host.texts(list).indexOf("应复习") + 1));

        Host.click(list, "分享");
        // peekNextStartedActivity only looks at the queue, so the started intent is still queued
        // when Host.openedPdf runs.
        Host.waitUntil("PDF of the day's questions", () -> shadowOf(list.getApplication()).peekNextStartedActivity() != null, 10000);
        Host.openedPdf();

        // The regex keeps the digits after the first "id": in the evaluated script, so a script
        // holding "id":57, yields 57. That task id is then handed to the page bridge's clickStem
        // as a tap on the first question.
        long taskId = Long.parseLong(web.getLastEvaluatedJavascript().replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));
        ((TopicJavaScriptInterface) web.getJavascriptInterface("xgj")).clickStem("{\"taskId\":" + taskId + "}");
        Host.settle(100);
        ParentTopicReviewActivity review = Host.follow(ParentTopicReviewActivity.class);
        TextView title = review.findViewById(R.id.toolbar_center_title);
        // The toolbar shows position over total, so the first of two questions reads 1/2.
        assertEquals("1/2", title.getText().toString());
        markReviewed(review);
        Parents.nextTap();
        // Touching 复习完成 on a question already marked must not complete it again, so one of the two
        // questions is still expected to be not complete.
        Host.touch(((View) Host.viewWithText(review, "复习完成").getParent()));
        Host.settle(300);
        assertEquals("a reviewed question is not marked again", 1,
                Parents.repository().getTodayReviewPlan(studentId).blockingFirst().getData().getNotCompleteCount());
        Host.click(review, "下一题");
        assertEquals("2/2", title.getText().toString());
        Parents.nextTap();
        // Marking the last question leads on to the completion screen without a further tap, and
        // the next line follows that screen.
        markReviewed(review);

        ParentTopicReviewCompletedActivity completed = Host.follow(ParentTopicReviewCompletedActivity.class);
        Host.waitUntil("week's statistics", () -> Host.texts(completed).contains("累计录入2题"), 10000);
        TodayReviewPlanResponse plan = Parents.repository().getTodayReviewPlan(studentId).blockingFirst().getData();
        // After both marks none are left and two reviews are counted.
        assertEquals(0, plan.getNotCompleteCount());
        assertEquals(2, plan.getReviewNum());
    }

    /**
     * The plan's rules the review rests on: a reviewed question's next review falls on the next
     * day of its subject's plan ("1,3": the third day), and a review not yet due is refused.
     */
    @Test
    public void nextReviewFollowsThePlan() {
        long studentId = Parents.parentWithChildren("13600000831", "小明").getStudentId();
        UpdateReviewPlanRequest plan = new UpdateReviewPlanRequest();
        plan.setStudentId(studentId);
        plan.setSubjectId(2);
        // The plan lists review days, here the first and third. The later query for the third day
        // relies on this.
        plan.setReviewPlan("1,3");
        Parents.repository().updateReviewPlanConfig(RequestUtils.createRequestBody(plan)).blockingFirst();
        Parents.addTopics(2, true, "3加4等于几");
        String today = DateTimeUtil.getDateString(System.currentTimeMillis());
        long taskId = Parents.repository().getParentDailyReviewTopics(studentId, today).blockingFirst().getData()
                .get(0).getReviewPlanTopics().get(0).getId();
        ReviewTaskControlRequest done = new ReviewTaskControlRequest();
        done.setStudentId(studentId);
        done.setTaskIds(Collections.singletonList(taskId));
        // Completing today's task returns it with one completion counted.
        assertEquals(1, Parents.repository().parentCompleteReview(RequestUtils.createRequestBody(done))
                .blockingFirst().getData().get(0).getCompleteTimes());

        // Adding two days of milliseconds to now gives the plan's third day, so if today is the
        // 10th this is the 12th.
        String third = DateTimeUtil.getDateString(System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000L);
        List<ReviewPlanTopicWithSubject> later = Parents.repository().getParentDailyReviewTopics(studentId, third)
                .blockingFirst().getData();
        done.setTaskIds(Collections.singletonList(later.get(0).getReviewPlanTopics().get(0).getId()));
        // Completing that future task today must be refused, and the assertion compares what
        // Parents.refusal returns with the text 还没到复习时间.
        assertEquals("还没到复习时间", Parents.refusal(
                () -> Parents.repository().parentCompleteReview(RequestUtils.createRequestBody(done)).blockingFirst()));
    }

    /**
     * Shared by the first test. It touches the mark row through its label's parent and waits up to
     * 10000 ms for 复习完成 to appear, which shows the mark was accepted.
     */
    private static void markReviewed(ParentTopicReviewActivity review) {
        Host.touch(((View) Host.viewWithText(review, "标记为已复习").getParent()));
        Host.waitUntil("marked reviewed", () -> Host.texts(review).contains("复习完成"), 10000);
    }
}
