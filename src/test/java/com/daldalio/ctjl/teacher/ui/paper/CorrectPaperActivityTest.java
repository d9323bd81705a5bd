/*
 * Runs the correcting flow end to end under Robolectric. Each test seeds a teacher, a student and
 * that student's wrong questions, composes a paper from them, and uses openCorrecting to go from
 * the paper's student list to CorrectPaperActivity with its H5 page loaded. The tests then act as
 * the page themselves: they feed JSON to the callback of the last evaluated script, or call the
 * "xgj" JavaScript interface directly. They check what the activity evaluates back, which screen
 * it starts, and what the server store records. paperQuestionIds reads the store so the fed JSON
 * can name real paper question ids.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

import server.StudentData;
import server.TopicData;

/**
 * The teacher corrects a student's paper question by question in the H5 correcting page,
 * from the paper's students, and sees the result; a right answer marked "remove" leaves the
 * student's wrong-question book.
 */
@RunWith(RobolectricTestRunner.class)
public class CorrectPaperActivityTest {

    @Test
    public void correctsAStudentsPaper() {
        TeacherUser teacher = Host.teacher("13700000050", "批改中学");
        StudentData.Student student = PaperFixtures.student(teacher, "陈一");
        TopicData.Question first = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "3×3=?");
        TopicData.Question second = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "10÷5=?");
        TopicPaper paper = PaperFixtures.paper("数学订正卷", PaperFixtures.list(first, second), student);
        // openCorrecting returns once any "javascript:" call has been evaluated; the assertion
        // below narrows that to setStemList, the call that pushes the paper's questions into the
        // page.
        CorrectPaperActivity correct = openCorrecting(paper);
        ShadowWebView page = shadowOf((WebView) correct.findViewById(R.id.webView));
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().startsWith("javascript:setStemList("));
        // The server assigns paper question ids when it composes the paper, so they are read back
        // here; index 0 and 1 follow the store's question order, which the JSON below pairs with
        // sort 0 and 1.
        List<Long> ids = paperQuestionIds(paper);

        // The first answer is wrong, the second right and taken out of the book.
        Host.click(correct, "提交批改");
        // Submitting does not post at once: the activity first asks the page for its marks and
        // waits for the callback.
        assertEquals("javascript:getCorrectingResult()", page.getLastEvaluatedJavascript());
        // The page's reply is handed over by hand: sort 0 is marked wrong and kept, and sort 1 is
        // marked right with remove 1, which is what makes the server flag the second question's
        // student copy as removed.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("[{\"sort\":0,\"result\":0,\"remove\":0,"
                + "\"paperQuestionId\":" + ids.get(0) + "},{\"sort\":1,\"result\":1,\"remove\":1,\"paperQuestionId\":"
                + ids.get(1) + "}]");
        // The correction goes to the server asynchronously, so the result screen only starts after
        // the reply arrives.
        Host.waitForScreen(10000);
        PaperCorrectResultActivity result = Host.follow(PaperCorrectResultActivity.class);
        // "共2题" counts both questions of the paper, whatever their marks.
        Host.waitUntil("result shown", () -> Host.texts(result).contains("共2题"), 10000);
        // The result names its heading, the answer sheet's legend and the right and wrong counts.
        assertTrue(Host.texts(result).toString(), Host.texts(result).containsAll(
                Arrays.asList("批改结果", "正确", "错误", "答对", "答错")));
        assertTrue(correct.isFinishing());
        // The store is looked up by question id and student id, so this checks that student's own
        // copy of each question.
        assertTrue(Host.server().withStore(store -> store.topics.copyOf(second.id, student.id).removed));
        assertTrue(!Host.server().withStore(store -> store.topics.copyOf(first.id, student.id).removed));
    }

    @Test
    public void correctsOneQuestionInItsDetail() {
        TeacherUser teacher = Host.teacher("13700000052", "批改三中");
        StudentData.Student student = PaperFixtures.student(teacher, "沈三");
        TopicData.Question first = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "2+7=?");
        TopicData.Question second = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "9-2=?");
        TopicPaper paper = PaperFixtures.paper("数学单题卷", PaperFixtures.list(first, second), student);
        CorrectPaperActivity correct = openCorrecting(paper);
        WebView webView = correct.findViewById(R.id.webView);
        // Index 1 is the second question in the paper's order.
        long paperQuestionId = paperQuestionIds(paper).get(1);

        // The page opens the second question; the teacher marks it right there and goes back.
        ((TopicJavaScriptInterface) shadowOf(webView).getJavascriptInterface("xgj")).clickPaperQuestion(
                "{\"paperQuestionId\":" + paperQuestionId + ",\"result\":\"function (r) { onCorrected(1, r); }\"}");
        // clickPaperQuestion starts the detail screen for a result; the recorded intent is then
        // used to build that screen, so it gets the extras the correcting screen put in.
        ShadowActivity.IntentForResult opened = shadowOf(correct).getNextStartedActivityForResult();
        assertEquals(WrongTopicDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        WrongTopicDetailActivity detail = Robolectric.buildActivity(WrongTopicDetailActivity.class, opened.intent)
                .setup().get();
        // The detail loads its question asynchronously, so the test waits until the right/wrong
        // radios are on screen.
        Host.waitUntil("question shown", () -> detail.findViewById(R.id.rightRadio).isShown(), 10000);
        // Correcting, the question is marked and may be taken out; it is not joined to the elite set.
        assertFalse(Host.texts(detail).toString(), Host.texts(detail).contains("加入精选"));
        View right = detail.findViewById(R.id.rightRadio);
        View wrong = detail.findViewById(R.id.errorRadio);
        View remove = detail.findViewById(R.id.removeCheckBox);
        assertTrue(wrong.isShown() && remove.isShown());
        // None of the three controls may share screen area with another.
        assertFalse(Host.overlap(right, wrong) || Host.overlap(right, remove) || Host.overlap(wrong, remove));
        ((RadioButton) detail.findViewById(R.id.rightRadio)).setChecked(true);
        // Pressing back is what sets the detail's result. Because the two activities were built
        // separately, receiveResult passes that result back to the correcting screen by hand.
        detail.onBackPressed();
        shadowOf(correct).receiveResult(opened.intent, shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        Host.settle(50);
        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        // The "result" text given to clickPaperQuestion comes back wrapped in parentheses and
        // called with the detail's mark; "result":1 is the right mark set above.
        assertTrue(reply, reply.startsWith("javascript:(function (r) { onCorrected(1, r); })("));
        assertTrue(reply, reply.contains("\"result\":1"));
    }

    @Test
    public void nothingMarkedIsNotSubmitted() {
        TeacherUser teacher = Host.teacher("13700000051", "批改二中");
        StudentData.Student student = PaperFixtures.student(teacher, "褚二");
        TopicData.Question question = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "5×5=?");
        TopicPaper paper = PaperFixtures.paper("数学练习卷", PaperFixtures.list(question), student);
        CorrectPaperActivity correct = openCorrecting(paper);
        Host.click(correct, "提交批改");
        // An empty array means the page reports no question marked.
        shadowOf((WebView) correct.findViewById(R.id.webView)).getLastEvaluatedJavascriptCallback().onReceiveValue("[]");
        Host.settle(50);
        // The activity rejects the empty result with a toast, stays open, and leaves the copy's
        // status at 0, so nothing reached the server.
        assertEquals("您还未完成批改", ShadowToast.getTextOfLatestToast());
        assertTrue(!correct.isFinishing());
        assertEquals(0, (int) Host.server().withStore(store ->
                store.papers.copiesOf(paper.getPaperId()).get(0).status));
    }

    /**
     * Opens the paper's students, as the paper list does, and the first one's copy for correction,
     * with the correcting page loaded.
     */
    private static CorrectPaperActivity openCorrecting(TopicPaper paper) {
        // Fetches the paper's students through the repository, blocking for the first response, to
        // pass the same list the paper list screen passes.
        List<PaperRelateStudent> students = AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .getPaperRelateStudents(paper.getPaperId()).blockingFirst().getData();
        // The screen is started from a bare Activity; Host.follow then builds the activity from
        // the intent that was started.
        PaperStudentActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), paper.getPaperId(), students);
        PaperStudentActivity list = Host.follow(PaperStudentActivity.class);
        // "去批改" is tapped on the list's row, and opening the student's copy for correction is what
        // the rest of the tests rely on.
        Host.tap(list, "去批改");
        CorrectPaperActivity correct = Host.follow(CorrectPaperActivity.class);
        WebView webView = correct.findViewById(R.id.webView);
        assertEquals("file:///android_asset/www/topic_paper_correcting.html", shadowOf(webView).getLastLoadedUrl());
        // Reports the page as loaded, which is what triggers the activity to evaluate its first
        // script into it.
        Host.pageLoaded(webView);
        // String.valueOf keeps the check from failing on null before any script has been
        // evaluated.
        Host.waitUntil("paper loaded", () -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:"), 10000);
        return correct;
    }

    /**
     * Returns the paper's question ids in the order the store keeps them; withStore runs the
     * lambda against the server store and returns its value.
     */
    private static List<Long> paperQuestionIds(TopicPaper paper) {
        return Host.server().withStore(store -> {
            List<Long> ids = new java.util.ArrayList<>();
            store.papers.papers.get(paper.getPaperId()).questions.forEach(question -> ids.add(question.id));
            return ids;
        });
    }
}
