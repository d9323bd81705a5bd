/*
 * Walks a paper through two web pages. The book page receives the questions through setStemList,
 * and the test answers for the page by calling the xgj JavaScript interface and by feeding replies
 * into the last evaluated script's callback. The chosen questions then go to the paper page, where
 * a similar question is generated and opened, and the paper is saved with three questions. The
 * final checks read the repository for the paper count and the child's grade.
 */
package com.daldalio.ctjl.parents.ui.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookActivity;
import com.daldalio.ctjl.parents.ui.topic.ParentWrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A practice paper from the child's book: two questions chosen in the book, a similar
 * question added (the child's grade is asked for first, as none was chosen), the paper composed
 * and its PDF opened; the paper is among the child's papers.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentGroupPaperActivityTest {

    @Test
    public void composePaperWithSimilarQuestion() {
        // The cast binds null to the Long parameter. With it the child has no grade, which is why
        // a grade is asked for later.
        long studentId = Parents.parentWithChildren("13600000810", (Long) null, "小明").getStudentId();
        Parents.addTopics(2, false, "3加4等于几", "5减2等于几");
        ParentMainActivity main = Parents.main();
        Host.touch(main.findViewById(R.id.topicMoreLayout));
        Host.settle(100);
        ParentChildTopicBookActivity book = Host.follow(ParentChildTopicBookActivity.class);
        Host.waitUntil("book list", () -> book.findViewById(R.id.webView) != null, 10000);
        WebView bookWeb = book.findViewById(R.id.webView);
        // Marks the page as loaded, after which the questions are sent to it.
        Host.pageLoaded(bookWeb);
        Host.waitUntil("questions sent to the page",
                () -> String.valueOf(shadowOf(bookWeb).getLastEvaluatedJavascript()).startsWith("javascript:setStemList("), 10000);
        String url = shadowOf(bookWeb).getLastEvaluatedJavascript();
        // Keeps only the argument: for javascript:setStemList([...], 'p1') it takes the text
        // between the first '(' and the last ", 'p1')", which is the JSON array [...].
        String chosen = url.substring(url.indexOf('(') + 1, url.lastIndexOf(", 'p1')"));

        Host.click(book, "组卷");
        Host.settle(100);
        ((TopicJavaScriptInterface) shadowOf(bookWeb).getJavascriptInterface("xgj")).setTotalStem("{\"total\":2,\"allCount\":2}");
        Host.settle(100);
        Host.click(book, "已选2题");
        Host.settle(100);
        // Answers the script run by 已选2题 with the chosen questions, which opens the paper screen.
        shadowOf(bookWeb).getLastEvaluatedJavascriptCallback().onReceiveValue(chosen);
        Host.settle(100);
        ParentGroupPaperActivity paper = Host.follow(ParentGroupPaperActivity.class);
        WebView web = paper.findViewById(R.id.webView);
        Host.pageLoaded(web);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:setStemList(")
                && shadowOf(web).getLastEvaluatedJavascript().endsWith(", 'p3')"));

        List<WrongTopic> topics = new Gson().fromJson(chosen, new TypeToken<List<WrongTopic>>() {
        }.getType());
        TopicJavaScriptInterface xgj = (TopicJavaScriptInterface) shadowOf(web).getJavascriptInterface("xgj");
        xgj.generateSimilar("{\"result\":\"onSimilar\",\"stem\":" + new Gson().toJson(topics.get(0)) + "}");
        Host.waitUntil("grade asked for", () -> Host.texts(paper).contains("三年级"), 10000);
        // Two getParent steps lead from the grade label up to its list. The pick at position 2 is
        // the one later stored as grade 3.
        Parents.clickItem((RecyclerView) Host.viewWithText(paper, "三年级").getParent().getParent(), 2);
        Host.waitUntil("similar question sent to the page",
                () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:(onSimilar)("), 10000);
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        // The reply has the form javascript:(onSimilar)(json). Dropping the prefix and the final
        // ')' leaves the JSON, whose data object is the similar question.
        JsonObject similar = JsonParser.parseString(reply.substring("javascript:(onSimilar)(".length(),
                reply.length() - 1)).getAsJsonObject().getAsJsonObject("data");

        xgj.clickSimilar("{\"similarObj\":" + similar + "}");
        Host.settle(100);
        Intent similarDetail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParentWrongTopicDetailActivity.class.getName(), similarDetail.getComponent().getClassName());
        // The detail screen is built by hand from the started intent so that its layout can be
        // checked.
        ParentWrongTopicDetailActivity shown = Robolectric.buildActivity(ParentWrongTopicDetailActivity.class,
                similarDetail).setup().get();
        Host.settle(200);
        assertFalse(shown.isFinishing());
        assertFalse(Host.overlap(shown.findViewById(R.id.joinReviewBtn), shown.findViewById(R.id.questionTitle)));

        // There are now three questions, so the button reads 完成组卷(3).
        xgj.setTotalStem("{\"total\":3,\"allCount\":3}");
        Host.settle(100);
        // 完成组卷 stands under the page of questions, not on it.
        assertFalse(Host.overlap(Host.viewWithText(paper, "完成组卷(3)"), (View) web.getParent()));
        Host.click(paper, "完成组卷(3)");
        Host.settle(100);
        JsonArray stems = new JsonArray();
        for (WrongTopic topic : topics) {
            JsonObject stem = new JsonObject();
            stem.addProperty("questionId", topic.getQuestionId());
            stems.add(stem);
        }
        JsonObject added = new JsonObject();
        added.addProperty("stemId", similar.get("stemId").getAsLong());
        added.addProperty("origQuestion", 1);
        stems.add(added);
        // The page's reply lists the two original questions by questionId and the similar one by
        // stemId with origQuestion set to 1.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(stems.toString());
        Host.settle(100);
        Host.click(paper, "保存");
        Host.waitUntil("paper composed", paper::isFinishing, 10000);
        Host.openedPdf();
        // Saving closes the book screen as well as the paper screen.
        assertTrue(book.isFinishing());
        // One paper is expected in the first subject's statistics.
        assertEquals(1, Parents.repository().getParentChildPaperStatistics(studentId).blockingFirst().getData()
                .get(0).getNumber());
        assertEquals(3, Parents.repository().getDefaultChildUser().getGradeId());
    }
}
