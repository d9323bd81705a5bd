/*
 * Opens WrongTopicDetailActivity through the open helper, the way the question bank list does, for
 * questions seeded with TopicSeed. The tests drive its H5 sub-editors, TopicEditActivity and
 * TopicPicEditActivity, by playing their WebView page loads and JavaScript replies through
 * Robolectric's shadow. Each editor's result goes back to the detail screen with
 * Host.returnResult, and the saved state is then read back from the repository's question detail.
 * Further tests cover the elite flag, the students who got a question wrong (chosen on
 * StudentSelectActivity and read back by mistakeStudents), and the vertical order of the screen's
 * sections.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.ui.base.TopicToolJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A question's detail screen shows it and edits its parts through the H5 editor; an
 * empty stem is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongTopicDetailActivityTest {

    /**
     * The detail screen as the question bank list opens it (startQuestion, editable).
     */
    public static WrongTopicDetailActivity open(WrongTopic question) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongTopicDetailActivity.class);
        intent.putExtra("EXTRA_KEY_QUESTION_ID", question.getQuestionId());
        intent.putExtra("EXTRA_KEY_QUESTION_CREATOR_ID", question.getTeacherId());
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_FROM_SINGLE_STUDENT", false);
        // Not opened from a single student's book, and opened as editable, the way the bank list
        // passes it.
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", true);
        return Robolectric.buildActivity(WrongTopicDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsAndEditsAQuestion() {
        Host.teacher("13300000002", "详情测试学校");
        // A second question, in another subject, is recorded first so the screen must load its
        // question by id rather than finding it alone in the bank.
        TopicSeed.record(3, "Translate: pear");
        WrongTopic question = TopicSeed.record(2, "解方程：2x+3=7");
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        WrongTopicDetailActivity detail = open(question);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("数学 >"), 10000);
        // Subject 2 shows as 数学, and TopicSeed's period 2 shows as 初中 in the same breadcrumb.
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("初中 >"));

        // The answer is edited in the H5 editor, which gets the old answer and gives back the new.
        Host.clickDescribed(detail, "编辑答案");
        TopicEditActivity edit = Host.follow(TopicEditActivity.class);
        WebView editor = edit.findViewById(R.id.webView);
        assertEquals("file:///android_asset/www/topic_editable.html", shadowOf(editor).getLastLoadedUrl());
        Host.pageLoaded(editor);
        // The editor is filled by addTopic with the old answer, which TopicSeed.record stores as
        // 答案： plus the stem.
        assertTrue(shadowOf(editor).getLastEvaluatedJavascript(), shadowOf(editor).getLastEvaluatedJavascript().startsWith("javascript:addTopic("));
        assertTrue(shadowOf(editor).getLastEvaluatedJavascript().contains("答案：解方程"));
        Host.click(edit, "保存");
        assertEquals("javascript:getContent()", shadowOf(editor).getLastEvaluatedJavascript());
        // Save asks the page with getContent(), and the reply is JSON-quoted the way
        // evaluateJavascript delivers strings. The stored answer is the HTML without the outer
        // quotes.
        shadowOf(editor).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>x = 2</p>\"");
        Host.returnResult(detail, edit);
        Host.waitUntil("the saved answer", () -> "<p>x = 2</p>".equals(repository.getQuestionDetail(
                question.getQuestionId(), question.getTeacherId()).blockingFirst().getData().getAnswerContent()), 10000);

        // A stem left empty is not taken back.
        Host.clickDescribed(detail, "编辑题目");
        TopicEditActivity stemEdit = Host.follow(TopicEditActivity.class);
        WebView stemEditor = stemEdit.findViewById(R.id.webView);
        Host.pageLoaded(stemEditor);
        Host.click(stemEdit, "保存");
        // Only a non-breaking space and a line break: empty to the eye. The save is refused, the
        // editor stays open, and the server keeps the old stem.
        shadowOf(stemEditor).getLastEvaluatedJavascriptCallback().onReceiveValue("\"&nbsp;<br>\"");
        assertEquals("题目内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(stemEdit.isFinishing());
        WrongTopicDetail saved = repository.getQuestionDetail(question.getQuestionId(), question.getTeacherId())
                .blockingFirst().getData();
        assertEquals("解方程：2x+3=7", saved.getStemContent());
    }

    @Test
    public void erasesTheHandwritingOfAPhotoQuestion() throws Exception {
        Host.teacher("13300000003", "擦除测试学校");
        String photoUrl = TopicSeed.upload(TopicSeed.photo());
        // Recorded by photo only, in subject 4, shown as 物理.
        WrongTopic question = TopicSeed.recordPhoto(4, photoUrl);
        WrongTopicDetailActivity detail = open(question);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("物理 >"), 10000);

        // The photo opens in the H5 picture editor, which asks for the handwriting to be erased.
        Host.clickDescribed(detail, "编辑题目");
        TopicPicEditActivity picEdit = Host.follow(TopicPicEditActivity.class);
        WebView editor = picEdit.findViewById(R.id.webView);
        Host.pageLoaded(editor);
        Host.waitUntil("the photo in the editor", () -> String.valueOf(shadowOf(editor).getLastEvaluatedJavascript()).startsWith("javascript:addPics("), 10000);
        String photo = Base64.getEncoder().encodeToString(TopicSeed.download(photoUrl));
        // The test plays the page itself. It calls the interface registered as xgj with the
        // original photo as a quoted base64 data URL, and the activity answers with resetOptimize.
        TopicToolJavaScriptInterface xgj = (TopicToolJavaScriptInterface) shadowOf(editor).getJavascriptInterface("xgj");
        xgj.getOptimize("\"data:image/jpeg;base64," + photo + "\"");
        Host.waitUntil("the erased photo", () -> String.valueOf(shadowOf(editor).getLastEvaluatedJavascript()).startsWith("javascript:resetOptimize("), 10000);

        // The erased photo is uploaded and becomes the question's erased photo: the pen stroke is gone.
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        WrongTopicDetail[] saved = new WrongTopicDetail[1];
        // The assignment inside the condition keeps the last detail read, so the checks below use
        // the one that had the erased URL.
        Host.waitUntil("the saved erased photo", () -> (saved[0] = repository.getQuestionDetail(question.getQuestionId(),
                question.getTeacherId()).blockingFirst().getData()).getEraseNoteUrl() != null, 20000);
        // invokeErase is 1 once an erased photo has been saved.
        assertEquals(1, saved[0].getInvokeErase());
        BufferedImage erased = ImageIO.read(new ByteArrayInputStream(TopicSeed.download(saved[0].getEraseNoteUrl())));
        // This pixel lies in the blue pen stroke TopicSeed.photo draws (x 20–120, y 50–60; red 30,
        // blue 220). Red rising above 200 alongside blue means it turned near white, so the stroke
        // was erased.
        int stroke = erased.getRGB(60, 55);
        assertTrue(Integer.toHexString(stroke), (stroke & 0xff) > 200 && (stroke >> 16 & 0xff) > 200);
        // This pixel lies in the first black print line (x 10–190, y 10–18). A blue channel under
        // 80 shows the print survived the erasing.
        int print = erased.getRGB(60, 14);
        assertTrue(Integer.toHexString(print), (print & 0xff) < 80);
    }

    /**
     * A question joins the elite set (after the first-time tip) and leaves it again.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void joinsAndLeavesTheEliteSet() {
        Host.teacher("13300000004", "精选测试学校");
        WrongTopic question = TopicSeed.record(1, "默写《静夜思》");
        WrongTopicDetailActivity detail = open(question);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("加入精选"), 10000);
        // 正确 and 错误 mark a paper's question while it is corrected; a question's own detail has none.
        assertFalse(detail.findViewById(R.id.rightRadio).isShown());
        assertFalse(detail.findViewById(R.id.errorRadio).isShown());
        // The stem's page ends loading; the white loading layer goes 300 ms later.
        Host.pageLoaded(detail.findViewById(R.id.questionWebView));
        // Waits past the 300 ms loading layer. tapAtCentre touches the button's real screen
        // position, which the layer would otherwise catch.
        Host.settle(1000);
        Host.tapAtCentre(detail, Host.viewWithText(detail, "加入精选"));
        // The first join shows this tip, and the join only happens after 确定.
        assertTrue(Host.texts(detail).contains("加入精选后，同事可以看到这道错题"));
        Host.click(detail, "确定");
        Host.waitUntil("joined", () -> Host.texts(detail).contains("已加入精选"), 10000);
        // This teacher has recorded only this question, so the bank's first entry is it; boutique
        // goes 1 when joined and 0 when left.
        assertEquals(1, TopicSeed.bank().get(0).getBoutique());

        Host.pause(1000);
        Host.click(detail, "已加入精选");
        Host.waitUntil("left", () -> Host.texts(detail).contains("加入精选"), 10000);
        assertEquals(0, TopicSeed.bank().get(0).getBoutique());
    }

    /**
     * The students who got a question wrong are chosen on the student picker, which opens
     * with those already set; the one taken off loses the question from the book.
     */
    @Test
    public void setsTheStudentsWhoGotItWrong() {
        Host.teacher("13300000104", "错题学生测试学校");
        long zhang = TopicSeed.student("张三", "13300000105");
        long li = TopicSeed.student("李四", "13300000106");
        long wang = TopicSeed.student("王五", "13300000107");
        WrongTopic question = TopicSeed.record(3, "Fill in: I ___ a student.", zhang, wang);
        WrongTopicDetailActivity detail = open(question);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("(2)"), 10000);
        Host.clickDescribed(detail, "编辑学生");
        StudentSelectActivity picker = Host.follow(StudentSelectActivity.class);
        Host.waitUntil("the students", () -> Host.texts(picker).contains("李四"), 10000);
        // The picker opens with the two students the question was recorded for already set.
        assertTrue(Host.texts(picker).toString(), Host.texts(picker).contains("确定(2)"));
        Host.tap(picker, "李四");
        Host.pause(1000);
        // Tapping the unset student adds him and tapping a set one removes him: {first, third}
        // becomes {first, second}, still two.
        Host.tap(picker, "王五");
        Host.pause(1000);
        Host.click(picker, "确定(2)");
        Host.returnResult(detail, picker);
        Host.waitUntil("the saved students", () -> mistakeStudents(question).contains(li), 10000);
        // Besides the added student, the count stays 2 and keeps the first student, so the third
        // was dropped.
        assertEquals(2, mistakeStudents(question).size());
        assertTrue(mistakeStudents(question).contains(zhang));
        Host.waitUntil("the count shown", () -> Host.texts(detail).contains("(2)"), 10000);
    }

    /**
     * Each section's title sits right above its section and below the one
     * before, so a person can tell which 补充 button or edit icon belongs where; no text of a
     * section lies over its controls.
     */
    @Test
    public void titlesEachSectionFromAbove() {
        Host.teacher("13300000119", "标题测试学校");
        WrongTopicDetailActivity detail = open(TopicSeed.record(2, "计算：3+4"));
        Host.waitUntil("the question", () -> Host.texts(detail).contains("数学 >"), 10000);
        // The first section must start below the print image; each later one must start below
        // where the previous section's shown controls end.
        int above = Host.onWindow(detail.findViewById(R.id.printImageView)).bottom;
        for (int[] section : new int[][]{{R.id.questionTitle, R.id.questionEditView},
                {R.id.answerTitle, R.id.answerSupplementBtn, R.id.answerEditView},
                {R.id.analyzeTitle, R.id.analyzeSupplementBtn, R.id.analyzeEditView},
                {R.id.knowledgePointTitle, R.id.knowledgePointSupplementBtn, R.id.knowledgePointEditView},
                {R.id.tagTitle, R.id.tagSupplementBtn, R.id.tagEditView},
                {R.id.explainTitle, R.id.explainSupplementBtn, R.id.explainEditView},
                {R.id.studentTitle, R.id.studentSupplementBtn, R.id.studentEditView}}) {
            View title = detail.findViewById(section[0]);
            String name = title.getResources().getResourceEntryName(section[0]);
            assertTrue(name + " is above the section before it", Host.onWindow(title).top >= above);
            // below starts at above, so a section whose controls are all hidden leaves below equal
            // to above and fails the check after the loop. For example, with the image ending at
            // 300 and an answer edit view ending at 500, the next title must start at 500 or
            // lower.
            int below = above;
            for (int i = 1; i < section.length; i++) {
                View control = detail.findViewById(section[i]);
                if (control.isShown()) {
                    assertTrue(name + " is below its section", Host.onWindow(title).bottom <= Host.onWindow(control).top);
                    below = Math.max(below, Host.onWindow(control).bottom);
                }
            }
            assertTrue(name + "'s section shows no control", below > above);
            above = below;
        }
        // Besides the order, no text lies over its own section's controls.
        assertFalse(Host.overlap(detail.findViewById(R.id.tagExampleView), detail.findViewById(R.id.tagSupplementBtn)));
        assertFalse("no upload, no progress bar", detail.findViewById(R.id.uploadProgressBar).isShown());
        assertFalse(Host.overlap(detail.findViewById(R.id.studentCountView),
                detail.findViewById(R.id.studentSupplementBtn)));
    }

    /**
     * Reads the question detail from the repository on each call, so every check sees the server's
     * current wrong students, as business student ids.
     */
    private static List<Long> mistakeStudents(WrongTopic question) {
        List<Long> ids = new ArrayList<>();
        for (StudentContact student : AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .getQuestionDetail(question.getQuestionId(), question.getTeacherId()).blockingFirst().getData()
                .getMistakesStudentList()) {
            ids.add(student.getBusinessStudentId());
        }
        return ids;
    }
}
