/*
 * Drives one student's removed-questions screen end to end against the test server that
 * Host.server() exposes. It seeds two wrong questions that are taken out of the book, one of them
 * also in the review plan, then walks from the main tab's student list through the student's home
 * page to the removed screen. Robolectric's WebView does not run the page, so the test plays it:
 * it finishes the page load by hand and answers the JavaScript callbacks with the picks. Put-back
 * and clear are checked on the screen's counts and in the server store.
 */
package com.daldalio.ctjl.teacher.ui.student.removed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The questions taken out of a student's book, by subject; the teacher puts one back into
 * the book and clears the rest for good, which leave the review plan too; putting back with
 * nothing picked is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentRemovedTopicActivityTest {

    @Test
    public void putsBackAndClears() {
        List<StudentContact> students = StudentFixtures.teacherWithStudents("13400000801", "王小明", "13400000811");
        long studentId = students.get(0).getBusinessStudentId();
        // Returns the new wrong-question ids in argument order. The first two are removed below,
        // and the subject counts later show them as one math and one Chinese question. The third
        // stays in the book, which is why its stem must not reach the removed page.
        List<Long> book = StudentFixtures.wrongQuestions(studentId, 2, "1+1=?", 1, "默写静夜思", 2, "5-3=?");
        long teacherId = StudentFixtures.repository().getTeacherUser().getId();
        // Taken out of the book earlier, as the book's "移出错题本" does.
        StudentFixtures.repository().removeWrongTopic(book.get(0), teacherId).blockingFirst();
        StudentFixtures.repository().removeWrongTopic(book.get(1), teacherId).blockingFirst();
        // The second was in today's review plan.
        Host.server().withStore(store -> store.reviews.join(studentId,
                store.topics.studentTopics.get(book.get(1)).questionId, 1, 0));

        MainActivity main = StudentFixtures.mainTab(2);
        Host.waitUntil("students listed", () -> Host.texts(main).contains("王小明"), 10000);
        StudentFixtures.clickRow(main, "王小明");
        StudentHomePageActivity home = Host.follow(StudentHomePageActivity.class);
        Host.waitUntil("home page", () -> Host.texts(home).contains("王小明"), 10000);
        StudentFixtures.tap(home, "已移出的错题");
        StudentRemovedTopicActivity removed = Host.follow(StudentRemovedTopicActivity.class);
        // 全部(2) is the total over both removed questions. The per-subject counts then split it 1
        // and 1.
        Host.waitUntil("subjects", () -> Host.texts(removed).contains("全部(2)"), 10000);
        assertTrue(Host.texts(removed).toString(), Host.texts(removed).contains("数学(1)")
                && Host.texts(removed).contains("语文(1)"));
        WebView web = removed.findViewById(R.id.webView);
        // The shadow WebView never loads the asset, so onPageFinished is called by hand; that is
        // what makes the activity push its list with setStemList.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/www/topic_overcomed.html");
        Host.waitUntil("questions sent to the page", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript())
                .startsWith("javascript:setStemList("), 10000);
        // The removed first question is listed, and the third question, still in the book, is not.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("1+1") && !shadowOf(web).getLastEvaluatedJavascript().contains("5-3"));

        Host.click(removed, "移入错题本");
        // 移入错题本 asks the page for its picks through evaluateJavascript; answering the callback
        // with an empty JSON array plays "nothing picked", which is refused with a toast and
        // changes nothing.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("[]");
        assertEquals("请先选择题目", ShadowToast.getTextOfLatestToast());

        StudentFixtures.pause();
        Host.click(removed, "移入错题本");
        // One pick, the first removed question, given by its wrongTopicId. The total drops from 2
        // to 1 and the server marks it as no longer removed.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("[{\"wrongTopicId\":" + book.get(0) + "}]");
        Host.waitUntil("put back", () -> Host.texts(removed).contains("全部(1)"), 10000);
        assertEquals("已移入学生错题本", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.server().withStore(store -> store.topics.studentTopics.get(book.get(0)).removed));

        Host.click(removed, "清空");
        Host.waitUntil("clear confirmation", () -> Host.texts(removed).contains("确定"), 10000);
        // Clearing needs the confirmation dialog's 确定. Afterwards the remaining removed question
        // is gone from the store altogether, not just flagged.
        Host.click(removed, "确定");
        Host.waitUntil("cleared", () -> Host.texts(removed).contains("全部(0)"), 10000);
        assertFalse(Host.server().withStore(store -> store.topics.studentTopics.containsKey(book.get(1))));
        // Because the cleared question was the only one joined to today's plan, the plan comes
        // back with no data.
        assertNull("the cleared question left the review plan",
                StudentFixtures.repository().getStudentTodayReviewPlan(studentId).blockingFirst().getData());
    }
}
