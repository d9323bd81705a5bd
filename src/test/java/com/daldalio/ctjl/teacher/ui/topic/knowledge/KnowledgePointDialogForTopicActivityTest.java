package com.daldalio.ctjl.teacher.ui.topic.knowledge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivityTest;
import com.daldalio.ctjl.teacher.ui.topic.teacher.BankTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A question gets knowledge points suggested from the organisation's questions of its
 * subject, one more is chosen from the subject's tree (choosing none is not taken), and they are
 * saved on the question; the bank's list page hears back about the points it asked to edit.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgePointDialogForTopicActivityTest {

    @Test
    public void suggestsChoosesAndSavesKnowledgePoints() {
        Host.teacher("13300000081", "知识点测试学校");
        TopicSeed.recordWithKnowledge(2, "(-2)+(-3)=?", "有理数");
        TopicSeed.recordWithKnowledge(2, "三角形的三边关系", "有理数", "三角形");
        WrongTopic photo = TopicSeed.recordPhoto(2, TopicSeed.upload(TopicSeed.photo()));
        WrongTopicDetailActivity detail = WrongTopicDetailActivityTest.open(photo);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("数学 >"), 10000);

        // The question has no points yet: its knowledge part offers "补充".
        Host.press(detail.findViewById(R.id.knowledgePointSupplementBtn));
        Host.waitUntil("the suggestions", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 10000);
        KnowledgePointDialogForTopicActivity dialog = Host.follow(KnowledgePointDialogForTopicActivity.class);
        assertTrue(Host.texts(dialog).toString(), Host.texts(dialog).contains("有理数"));
        assertTrue(Host.texts(dialog).contains("三角形"));

        Host.tap(dialog, "添加知识点");
        TopicKnowledgePointTreeActivity tree = Host.follow(TopicKnowledgePointTreeActivity.class);
        Host.waitUntil("the tree", () -> Host.texts(tree).contains("一元一次方程"), 10000);
        // A branch folds and unfolds its points.
        Host.tap(tree, "数与代数");
        assertFalse(Host.texts(tree).contains("一元一次方程"));
        Host.tap(tree, "数与代数");
        assertTrue(Host.texts(tree).contains("一元一次方程"));
        Host.tap(tree, "确定");
        assertFalse(tree.isFinishing());
        Host.tap(tree, "一元一次方程");
        Host.pause(1000);
        Host.tap(tree, "确定(1)");
        Host.returnResult(dialog, tree);
        assertTrue(Host.texts(dialog).contains("一元一次方程"));
        Host.tap(dialog, "确定");
        Host.returnResult(detail, dialog);

        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        Host.waitUntil("the saved points", () -> repository.getQuestionDetail(photo.getQuestionId(), photo.getTeacherId())
                .blockingFirst().getData().getKnowledgeList().size() == 3, 10000);
        List<String> names = new ArrayList<>();
        for (KnowledgePoint point : repository.getQuestionDetail(photo.getQuestionId(), photo.getTeacherId())
                .blockingFirst().getData().getKnowledgeList()) {
            names.add(point.getKnowledgeName());
        }
        assertTrue(names.toString(), names.contains("一元一次方程") && names.contains("有理数") && names.contains("三角形"));
    }

    /**
     * From the bank's list page: the page asks for a question's knowledge points, the dialog
     * shows those it has, and after saving the page hears back about the question.
     */
    @Test
    public void editsKnowledgePointsAskedForByTheListPage() {
        Host.teacher("13300000082", "列表知识点测试学校");
        WrongTopic question = TopicSeed.recordWithKnowledge(2, "x-5=3", "一元一次方程");
        BankTab tab = BankTab.open();
        TopicJavaScriptInterface xgj = (TopicJavaScriptInterface) shadowOf(tab.webView).getJavascriptInterface("xgj");
        xgj.selectKnowledge("{\"stem\":" + JsonParser.toJson(question) + ",\"result\":\"onKnowledge\"}");
        Host.settle(100);
        KnowledgePointDialogForTopicActivity dialog = Host.follow(KnowledgePointDialogForTopicActivity.class);
        assertTrue(Host.texts(dialog).contains("一元一次方程"));
        Host.tap(dialog, "确定");
        Host.returnResult(tab.main, dialog);
        // The list reloads right after, so the answer to the page is read from the bridge's log.
        Host.waitUntil("the page told", () -> ShadowLog.getLogsForTag("TJavaScriptInterface").stream()
                .anyMatch(log -> log.msg.startsWith("sendJsResponse = javascript:(onKnowledge)(")
                        && log.msg.contains("一元一次方程")), 10000);
    }
}
