/*
 * Drives the wrong-question book screen through its WebView bridge. openBook walks from the
 * students tab to the maths book and fires the page-finished event by hand, after which the app
 * sends the question list with setStemList. The tests then call the page's JavaScript interface
 * directly, as the H5 page would, and read Robolectric's last evaluated script, last callback and
 * last loaded URL to see what the app sent back. One test removes a question and joins another to
 * review with the parent's consent; the other shows the join refused and the authorisation tip
 * shown without it. The server store is read afterwards to confirm each change.
 */
package com.daldalio.ctjl.teacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A subject on the student's home page opens the student's wrong-question book of that
 * subject in its H5 list; the teacher takes a question out of the book and puts another into the
 * student's review plan, which needs the parent's consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentTopicBookActivityTest {

    @Test
    public void removesAndJoinsReview() {
        // Passing true makes the family accept the invite, which the join to review below relies
        // on.
        long studentId = studentWithBook("13400000701", "13400000711", true);
        List<Long> book = StudentFixtures.wrongQuestions(studentId, 2, "1+1=?", 2, "2+3=?", 1, "默写静夜思");
        StudentTopicBookActivity activity = openBook("王小明");
        WebView web = activity.findViewById(R.id.webView);
        String list = shadowOf(web).getLastEvaluatedJavascript();
        // The list sent to the page holds only the questions of the opened subject; the one seeded
        // under the other subject stays out.
        assertTrue(list, list.contains("1+1") && list.contains("2+3") && !list.contains("默写静夜思"));

        // The page's "移出错题本" on the first question.
        page(web).removeStem("{\"wrongTopicId\":" + book.get(0) + ",\"result\":\"removed\"}");
        // The app answers the page by evaluating a script that calls the "removed" callback, so
        // waiting for that prefix waits for the server round trip to finish.
        Host.waitUntil("page told", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:(removed)("), 10000);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().contains("\"code\":1"));
        // The store's flag shows the server marked the entry removed, not only the page.
        assertTrue(Host.server().withStore(store -> store.topics.studentTopics.get(book.get(0)).removed));

        // The page reports one question picked, the teacher presses "加入复习(1)".
        page(web).setTotalStem("{\"total\":1,\"allCount\":1}");
        // The button's label takes the picked count the page reported through setTotalStem.
        Host.waitUntil("button counts", () -> Host.texts(activity).contains("加入复习(1)"), 10000);
        Host.click(activity, "加入复习(1)");
        // Pressing the button asks the page for its chosen questions; the answer arrives through
        // the evaluate callback, which the test invokes by hand below.
        assertEquals("javascript:getChooseStems()", shadowOf(web).getLastEvaluatedJavascript());
        long questionId = Host.server().withStore(store -> store.topics.studentTopics.get(book.get(1)).questionId);
        // The JSON stands in for the page's reply and names the second book entry with its
        // questionId.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("[{\"wrongTopicId\":" + book.get(1)
                + ",\"questionId\":" + questionId + ",\"subjectId\":2}]");
        // The app loads batchJoinReview with the joined question ids back into the page once the
        // server accepts the join.
        Host.waitUntil("joined", () -> ("javascript:batchJoinReview([" + questionId + "])")
                .equals(shadowOf(web).getLastLoadedUrl()), 10000);
        assertEquals("加入复习成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.server().withStore(store -> store.reviews.item(studentId, questionId) != null));
    }

    @Test
    public void reviewNeedsParentsConsent() {
        // Passing false leaves the invite unaccepted, so the family has not consented.
        long studentId = studentWithBook("13400000702", "13400000712", false);
        List<Long> book = StudentFixtures.wrongQuestions(studentId, 2, "3×4=?");
        StudentTopicBookActivity activity = openBook("王小明");
        WebView web = activity.findViewById(R.id.webView);
        page(web).setTotalStem("{\"total\":1,\"allCount\":1}");
        Host.waitUntil("button counts", () -> Host.texts(activity).contains("加入复习(1)"), 10000);
        Host.click(activity, "加入复习(1)");
        long questionId = Host.server().withStore(store -> store.topics.studentTopics.get(book.get(0)).questionId);
        // The reply carries only the questionId of the single seeded question.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("[{\"questionId\":" + questionId + "}]");
        // The authorisation tip shows instead of a success, and the store check below confirms no
        // review item was written.
        Host.waitUntil("consent tip", () -> Host.texts(activity).contains(
                activity.getString(R.string.how_to_authorization_for_teacher)), 10000);
        assertFalse(Host.server().withStore(store -> store.reviews.item(studentId, questionId) != null));
    }

    /**
     * A teacher with the student 王小明 whose family uses the app, consenting or not.
     */
    private static long studentWithBook(String teacherPhone, String familyPhone, boolean consent) {
        StudentFixtures.parentOf(familyPhone);
        List<StudentContact> students = StudentFixtures.teacherWithStudents(teacherPhone, "王小明", familyPhone);
        long studentId = students.get(0).getBusinessStudentId();
        if (consent) {
            StudentFixtures.acceptInvite(familyPhone, studentId);
        }
        return studentId;
    }

    /**
     * Opens the student's home page from the students tab and the maths book from it, and lets the
     * book's H5 page finish loading.
     */
    private static StudentTopicBookActivity openBook(String name) {
        MainActivity main = StudentFixtures.mainTab(2);
        Host.waitUntil("students listed", () -> Host.texts(main).contains(name), 10000);
        StudentFixtures.clickRow(main, name);
        StudentHomePageActivity home = Host.follow(StudentHomePageActivity.class);
        Host.waitUntil("subjects", () -> Host.texts(home).contains("数学"), 10000);
        StudentFixtures.clickRow(home, "数学");
        StudentTopicBookActivity activity = Host.follow(StudentTopicBookActivity.class);
        WebView web = activity.findViewById(R.id.webView);
        // The shadow WebView runs no page, so the client's onPageFinished is called directly; the
        // app reacts by sending the question list, seen as the setStemList script.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/www/topic_book.html");
        Host.waitUntil("questions sent to the page", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript())
                .startsWith("javascript:setStemList("), 10000);
        return activity;
    }

    private static TopicJavaScriptInterface page(WebView web) {
        // Returns the object the activity registered under the name "xgj", cast to the bridge type
        // the tests call into.
        return (TopicJavaScriptInterface) shadowOf(web).getJavascriptInterface("xgj");
    }
}
