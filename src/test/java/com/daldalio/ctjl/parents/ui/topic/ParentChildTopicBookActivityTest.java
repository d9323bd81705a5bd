/*
 * Runs one Robolectric test that walks a parent through the child's question book, driving the H5
 * list through its ShadowWebView rather than a real page. Questions are seeded through Parents,
 * and the book is reached from the main screen. After that, each step alternates: the test answers
 * the page's JavaScript calls or callbacks by hand, then polls the JavaScript the activity last
 * evaluated or loaded. Results are checked through the repository's review-plan and statistics
 * calls. The steps share the one book activity and WebView, so their order matters: joining, then
 * deleting, then the date filter.
 */
package com.daldalio.ctjl.parents.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;
import java.util.List;

/**
 * The child's book opens on the first subject with questions and hands them to the H5
 * list; a question joins the review plan from the list, and selected questions are deleted (with
 * none selected, the screen asks to select first); a date range chosen in the filter drawer's
 * calendar picker lists the questions added then.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentChildTopicBookActivityTest {

    @Test
    public void browseJoinReviewAndDelete() {
        // The student id is kept for the repository checks after the join and the delete.
        long studentId = Parents.parentWithChildren("13600000790", "小明").getStudentId();
        // Subject 2 gets two questions and subject 3 one, so the first list sent must carry both
        // subject-2 stems and not the subject-3 one.
        Parents.addTopics(2, false, "3加4等于几", "5减2等于几");
        Parents.addTopics(3, false, "How are you");
        ParentMainActivity main = Parents.main();
        // Touching the book entry on the main screen starts the book activity, which Host.follow
        // then picks up.
        Host.touch(main.findViewById(R.id.topicMoreLayout));
        Host.settle(100);
        ParentChildTopicBookActivity book = Host.follow(ParentChildTopicBookActivity.class);
        Host.waitUntil("book list", () -> book.findViewById(R.id.webView) != null, 10000);
        WebView webView = book.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        // The stem list is only sent once the page reports it has loaded, so the load is signalled
        // by hand before polling.
        Host.pageLoaded(webView);
        Host.waitUntil("math questions sent to the page",
                () -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("javascript:setStemList("), 10000);
        String url = web.getLastEvaluatedJavascript();
        assertTrue(url.contains("3加4等于几") && url.contains("5减2等于几") && !url.contains("How are you"));
        // The JSON array sits between the first '(' and the last ", 'p1')". For
        // "javascript:setStemList([...], 'p1')" that yields "[...]", which is parsed back into
        // WrongTopic objects for the later bridge calls.
        List<WrongTopic> topics = new Gson().fromJson(url.substring(url.indexOf('(') + 1, url.lastIndexOf(", 'p1')")),
                new TypeToken<List<WrongTopic>>() {
                }.getType());

        // The bridge is the object registered under the name "xgj". Calling addReview2Plan on it
        // plays the page's part, and the "result" field names the callback the activity answers
        // with.
        TopicJavaScriptInterface xgj = (TopicJavaScriptInterface) web.getJavascriptInterface("xgj");
        xgj.addReview2Plan("{\"result\":\"onJoined\",\"stem\":" + new Gson().toJson(topics.get(0)) + "}");
        Host.waitUntil("joined to the review plan",
                () -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("javascript:(onJoined)"), 10000);
        // A single joined question must show up as a review count of 1 in today's plan.
        assertEquals(1, Parents.repository().getTodayReviewPlan(studentId).blockingFirst().getData().getReviewNum());

        // The touch goes to the parent of the "删除" text, which switches the list into selection
        // mode. The delete button then reads "删除(0)".
        Host.touch(((View) Host.viewWithText(book, "删除").getParent()));
        Host.settle(100);
        View deleteButton = Host.viewWithText(book, "删除(0)");
        Host.touch(deleteButton);
        Host.settle(50);
        // Deleting asks the page for the chosen stems through an evaluate callback. Answering "[]"
        // means nothing is chosen, which must give the select-first toast.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("[]");
        assertEquals("请先选择题目", ShadowToast.getTextOfLatestToast());
        Parents.nextTap();
        Host.touch(deleteButton);
        Host.settle(50);
        // This time only the second stem comes back (subList(1, 2)), so after "确定" exactly one
        // math question is deleted.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(topics.subList(1, 2)));
        Host.settle(50);
        Host.click(book, "确定");
        // The removal reaches the page through loadUrl, not evaluateJavascript, so the last loaded
        // URL is polled.
        Host.waitUntil("question deleted", () -> String.valueOf(web.getLastLoadedUrl())
                .equals("javascript:removeChooseStems()"), 10000);
        List<SubjectStat> stats = Parents.repository().getChildWrongTopicStatistics(studentId).blockingFirst().getData();
        // Subject 2 falls from two questions to one.
        assertEquals(1, stats.stream().filter(s -> s.getSubjectId() == 2).findFirst().get().getNumber());
        assertFalse(book.isFinishing());

        // A question added a month ago is the only one of 40 to 20 days ago.
        Parents.addTopics(2, false, "6乘7等于几");
        // The new question is moved back in the server store by 30 days in milliseconds: 30 × 24 ×
        // 3600 × 1000 = 2,592,000,000. That is above Integer.MAX_VALUE, hence the long 30L.
        Host.server().withStore(store -> {
            store.topics.studentTopics.values().stream()
                    .filter(entry -> "6乘7等于几".equals(store.topics.questions.get(entry.questionId).stem))
                    .forEach(entry -> entry.createdAt -= 30L * 24 * 3600 * 1000);
            return null;
        });
        Parents.nextTap();
        Host.tap(book, "筛选");
        Host.waitUntil("the filter drawer", () -> Host.texts(book).contains("+ 自定义"), 10000);
        Host.tap(book, "+ 自定义");
        // Calendar months count from 0, so 1 is added for the wheels. From -40 to -20 days covers
        // the question at -30 and leaves out the two created today.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -40);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, -20);
        Host.pickOnWheels(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH),
                to.get(Calendar.YEAR), to.get(Calendar.MONTH) + 1, to.get(Calendar.DAY_OF_MONTH));
        Host.waitUntil("the month-old question listed",
                () -> String.valueOf(web.getLastEvaluatedJavascript()).contains("6乘7等于几"), 10000);
        String dated = web.getLastEvaluatedJavascript();
        // The whole script is the failure message, so a failing run shows which stems leaked into
        // the dated list.
        assertFalse(dated, dated.contains("3加4等于几") || dated.contains("5减2等于几"));
    }
}
