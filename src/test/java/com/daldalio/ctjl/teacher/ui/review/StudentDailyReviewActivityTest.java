/*
 * Drives a teacher through a student's review in Robolectric, moving from screen to screen by
 * following each started activity. Fixtures first make a parent account for the family phone, a
 * teacher with one student, the parent's acceptance of the student's invite, and two wrong
 * questions placed in review. The two WebView screens get no page load here, so the test fires
 * onPageFinished itself, reads the JavaScript the activity last evaluated, and calls the pages'
 * "xgj" bridge objects directly to stand in for taps. Each step waits up to ten seconds for its
 * condition before going on.
 */
package com.daldalio.ctjl.teacher.ui.review;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListActivity;
import com.daldalio.ctjl.parents.ui.review.ParentTopicReviewActivity;
import com.daldalio.ctjl.teacher.ui.base.ReviewJavaScriptInterface;
import com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordActivity;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/**
 * From a student's home page the teacher follows the student's review days, opens a day's
 * questions, a question's review and its review history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentDailyReviewActivityTest {

    @Test
    public void opensReviewDays() {
        // parentOf must run before the teacher logs in, and teacherWithStudents logs the teacher
        // in, so the order of these two calls matters.
        StudentFixtures.parentOf("13400001511");
        long studentId = StudentFixtures.teacherWithStudents("13400001501", "王小明", "13400001511")
                .get(0).getBusinessStudentId();
        // Without the accepted invite, the teacher's organisation cannot see this child's work,
        // and the review screens below would have nothing to show.
        StudentFixtures.acceptInvite("13400001511", studentId);
        // Both questions are in subject 2, so one day's list should hold both stems.
        StudentFixtures.joinReview(studentId, StudentFixtures.wrongQuestions(studentId, 2, "1+1=?", 2, "3+5=?"));

        StudentHomePageActivity home = StudentFixtures.homePage("王小明");
        Host.waitUntil("today's review", () -> Host.texts(home).contains("今日复习"), 10000);
        StudentFixtures.tap(home, "今日复习");
        StudentDailyReviewActivity days = Host.follow(StudentDailyReviewActivity.class);
        RecyclerView list = days.findViewById(R.id.recyclerView);
        // Waits for at least five day rows to be bound before it taps the first one.
        Host.waitUntil("review days", () -> list.getChildCount() >= 5, 10000);

        Host.touch(list.getChildAt(0));
        ParentReviewTopicListActivity topics = Host.follow(ParentReviewTopicListActivity.class);
        Host.settle(200);
        WebView web = topics.findViewById(R.id.webView);
        // The page is never really loaded, so the finished callback is called by hand; that
        // callback is what makes the activity push the day's questions into the page by evaluating
        // JavaScript.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/www/render/stem_list.html");
        // String.valueOf turns a null last script, before anything was evaluated, into "null"
        // rather than throwing.
        Host.waitUntil("day's questions", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("3+5"), 10000);
        // Both stems must arrive in the same evaluated script, the last one.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("1+1"));

        // The page's tap on a question opens its review, and the review's history.
        long taskId = Host.server().withStore(store -> store.reviews.tasksOn(studentId, LocalDate.now(), 0).get(0).id);
        ((TopicJavaScriptInterface) shadowOf(web).getJavascriptInterface("xgj")).clickStem("{\"taskId\":" + taskId + "}");
        // Lets the click's work on the looper run before the started activity is followed.
        Host.settle(200);
        ParentTopicReviewActivity review = Host.follow(ParentTopicReviewActivity.class);
        WebView detail = review.findViewById(R.id.webView);
        // The bridge appears only once the review screen has set up its page, so the test waits
        // for it before calling it.
        Host.waitUntil("question shown", () -> detail != null && shadowOf(detail).getJavascriptInterface("xgj") != null, 10000);
        ((ReviewJavaScriptInterface) shadowOf(detail).getJavascriptInterface("xgj")).toReviewRecord();
        Host.settle(200);
        ParentTopicReviewRecordActivity record = Host.follow(ParentTopicReviewRecordActivity.class);
        RecyclerView history = record.findViewById(R.id.recyclerView);
        // The adapter is null until the history loads, hence the null check before counting its
        // five entries.
        Host.waitUntil("review history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 5, 10000);
    }
}
