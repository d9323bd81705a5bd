package com.daldalio.ctjl.teacher.ui.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StudentData;
import server.TopicData;

/**
 * The teacher composes a paper from a student's wrong questions in the H5 paper page,
 * where a similar question arrives for one once its period and a knowledge point are picked, and
 * goes into the paper; the teacher names it, and the stand-in's PDF of it opens in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPaperActivityTest {

    @Test
    public void composesAPaperAndPreviewsItsPdf() {
        TeacherUser teacher = Host.teacher("13700000010", "组卷一中");
        StudentData.Student student = PaperFixtures.student(teacher, "张三");
        TopicData.Question first = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "1+1=?");
        TopicData.Question second = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "2×3=?");
        WrongTopic firstTopic = PaperFixtures.topic(first, student);
        GroupPaperActivity activity = openPaperPage(student, firstTopic, PaperFixtures.topic(second, student));
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().startsWith("javascript:setStemList("));
        assertTrue(page.getLastEvaluatedJavascript().contains("2×3"));

        // "+ similar question" on a question with no period or knowledge point: the teacher picks
        // 初中, then a point of its tree, and a question of the bank arrives.
        TopicJavaScriptInterface xgj = (TopicJavaScriptInterface) page.getJavascriptInterface("xgj");
        xgj.generateSimilar("{\"result\":\"onSimilar\",\"stem\":" + new Gson().toJson(firstTopic) + "}");
        // The 学段 sheet is a panel of its own, wholly inside the window, its words off its edges.
        Host.settle(100);
        View title = Host.viewWithText(activity, "选择学段");
        View sheet = (View) title.getParent();
        assertNotNull("the 学段 sheet has no background", sheet.getBackground());
        Rect window = Host.onWindow(activity.getWindow().getDecorView());
        Rect panel = Host.onWindow(sheet);
        assertTrue(panel + " not inside " + window, window.contains(panel));
        Rect sure = Host.onWindow(Host.viewWithText(sheet, "确定"));
        Rect words = Host.onWindow(title);
        words.union(sure);
        assertTrue(words + " touch the edge of " + panel, words.left > panel.left && words.top > panel.top
                && words.right < panel.right && words.bottom < panel.bottom);
        Host.tap(activity, "初中");
        Host.tap(activity, "确定");
        TopicKnowledgePointTreeActivity tree = Host.followWhenStarted(TopicKnowledgePointTreeActivity.class);
        Host.waitUntil("the tree", () -> Host.texts(tree).contains("有理数"), 10000);
        Host.tap(tree, "有理数");
        Host.pause(1000);
        Host.tap(tree, "确定(1)");
        Host.returnResult(activity, tree);
        Host.waitUntil("similar question sent to the page",
                () -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith("javascript:(onSimilar)("), 10000);
        Matcher similar = Pattern.compile("\"questionId\":(\\d+)").matcher(page.getLastEvaluatedJavascript());
        assertTrue(page.getLastEvaluatedJavascript(), similar.find() && page.getLastEvaluatedJavascript().contains("\"stemContent\""));

        // The page reports all three topics picked; the teacher finishes and names the paper.
        xgj.setTotalStem("{\"total\":3,\"allCount\":3}");
        Host.settle(100);
        Host.click(activity, "完成组卷(3)");
        assertEquals("javascript:generatePaper()", page.getLastEvaluatedJavascript());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("[{\"questionId\":" + first.id + ",\"stemId\":"
                + first.stemId + "},{\"questionId\":" + second.id + ",\"stemId\":" + second.stemId
                + "},{\"questionId\":" + similar.group(1) + "}]");
        Host.settle(100);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("请输入试卷名称"));
        Host.click(activity, "保存");
        Host.waitUntil("paper composed", activity::isFinishing, 10000);
        assertTrue(Host.openedPdf().startsWith("https://api.example/files/paper/paper_"));
    }

    @Test
    public void aPaperWithoutTopicsIsNotComposed() {
        TeacherUser teacher = Host.teacher("13700000011", "组卷二中");
        StudentData.Student student = PaperFixtures.student(teacher, "李四");
        TopicData.Question question = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "3-1=?");
        GroupPaperActivity activity = openPaperPage(student, PaperFixtures.topic(question, student));
        ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.webView));
        ((TopicJavaScriptInterface) page.getJavascriptInterface("xgj")).setTotalStem("{\"total\":1,\"allCount\":1}");
        Host.settle(100);
        Host.click(activity, "完成组卷(1)");
        // The teacher unticked everything in the page meanwhile: it gives no stems.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("[]");
        assertEquals("还没有题目，无法组卷", ShadowToast.getTextOfLatestToast());
        assertTrue(!Host.texts(activity).contains("请输入试卷名称"));
    }

    /**
     * Opens the paper page as the student's wrong-question book does, and lets the page load.
     */
    private static GroupPaperActivity openPaperPage(StudentData.Student student, WrongTopic... topics) {
        List<WrongTopic> list = new ArrayList<>();
        for (WrongTopic topic : topics) {
            list.add(topic);
        }
        // Started as the student's wrong-question book starts it, from its screen.
        Activity book = Robolectric.buildActivity(Activity.class).setup().get();
        GroupPaperActivity.start(book, student.id, student.name, PaperFixtures.MATH, "数学", list);
        GroupPaperActivity activity = Host.follow(GroupPaperActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/www/topic_paper_edit.html", shadowOf(webView).getLastLoadedUrl());
        Host.pageLoaded(webView);
        return activity;
    }
}
