/*
 * Runs the parent's random exercise end to end under Robolectric and checks the marking rules
 * through the repository. exerciseAndReport walks through the settings screen, the chapter tree,
 * the five exercise pages and the report, and also checks where buttons and figures sit on the
 * window. markedAgainstTheBank submits an exercise with Parents.doExercise and compares the report
 * and each question's result with the bank's answers. The third test calls the page's bridge from
 * another thread and destroys the bridge before the main thread runs the posted toast. The helpers
 * answer a page through its xgj interface, compare window rectangles and find the first EditText
 * in a view tree. Each test logs in its own parent before the repository is used.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.chapter.ChapterTreeActivity;
import com.daldalio.ctjl.parents.ui.exercise.report.ExerciseReportActivity;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.FragmentParentHomeBinding;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;
import com.daldalio.ctjl.teacher.ui.base.ExerciseJavaScriptInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A random exercise from the home screen: grade, subject, textbook and chapters chosen
 * (chapters need a textbook first), five questions answered (one wrongly), one put into the
 * child's book, its analysis shown, and the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseSettingsActivityTest {

    @Test
    public void exerciseAndReport() {
        long studentId = Parents.parentWithChildren("13600000880", "小明").getStudentId();
        ParentMainActivity main = Parents.main();
        // The banner is reached through the home tab's binding, tab index 0.
        Host.press(Parents.<FragmentParentHomeBinding>tab(main, 0).exerciseBannerImageView);
        Host.settle(100);
        ExerciseSettingsActivity settings = Host.follow(ExerciseSettingsActivity.class);

        // The tap goes to the label's parent, the row that holds it, not to the label text itself.
        Host.touch(((View) Host.viewWithText(settings, "年级科目").getParent()));
        Host.settle(100);
        Parents.clickItem(settings.findViewById(R.id.subjectRecyclerView), 1);
        Parents.clickItem(settings.findViewById(R.id.termRecyclerView), 4);
        Host.click(settings, "确定");
        // After subject row 1 and term row 4 are picked and confirmed, the summary shows this
        // grade and subject.
        assertTrue(Host.texts(settings).contains("小学数学三年级(上)"));
        Host.touch(((View) Host.viewWithText(settings, "章节范围").getParent()));
        Host.settle(100);
        // Choosing chapters before a textbook only shows this toast and opens no chapter screen.
        assertEquals("请先选择教材版本", ShadowToast.getTextOfLatestToast());

        Host.touch(((View) Host.viewWithText(settings, "教材版本").getParent()));
        Host.waitUntil("textbooks", () -> Host.texts(settings).contains("人教版"), 10000);
        Parents.clickItem(settings.findViewById(R.id.recyclerView), 0);
        // The chapter-range row was tapped less than a second ago, so the double-tap guard must
        // pass before it is tapped again.
        Parents.nextTap();
        Host.touch(((View) Host.viewWithText(settings, "章节范围").getParent()));
        Host.settle(100);
        ChapterTreeActivity chapters = Host.follow(ChapterTreeActivity.class);
        Host.waitUntil("units", () -> Host.texts(chapters).contains("第一单元"), 10000);
        RecyclerView units = chapters.findViewById(R.id.recyclerView);
        // Tapping unit 0 expands it; rows 1 and 2 are then taken as its sections, and the confirm
        // label counts the two chosen.
        Parents.clickItem(units, 0);
        Host.waitUntil("first unit opened", () -> Host.texts(chapters).contains("第一单元第2节"), 10000);
        Parents.clickItem(units, 1);
        Parents.clickItem(units, 2);
        Host.click(chapters, "确定(2)");
        Host.returnResult(settings, chapters);
        // The question count goes into the first EditText found in the window, here set to 5.
        edit(settings.getWindow().getDecorView()).setText("5");
        Host.settle(50);
        Host.click(settings, "开始练习");
        // Questions are drawn asynchronously, so the test waits for the next started activity
        // before following it.
        Host.waitUntil("questions drawn", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        TopicExerciseActivity exercise = Host.follow(TopicExerciseActivity.class);

        for (int i = 0; i < 5; i++) {
            ExerciseTopic topic = exercise.getExerciseTopicByPos(i);
            // The answer letter becomes a 1-based choice, e.g. "C" gives 3; question 1 gets right
            // % 4 + 1 instead (3 gives 4, 4 gives 1) with state 2, so 4 of 5 are right.
            int right = topic.getAnswerContent().charAt(0) - 'A' + 1;
            answer(exercise, i, i == 1 ? right % 4 + 1 : right, i == 1 ? 2 : 1);
            if (i == 0) {
                // 解析, 录入错题本, 上一题 and 下一题 lie apart in the bottom row, each 48dp high.
                assertTrue(Host.standApartInRow((View) Host.viewWithText(exercise, "解析").getParent(),
                        (View) Host.viewWithText(exercise, "录入错题本").getParent(),
                        Host.viewWithText(exercise, "上一题"), Host.viewWithText(exercise, "下一题")));
                Host.touch(((View) Host.viewWithText(exercise, "录入错题本").getParent()));
                Host.waitUntil("put into the book", () -> Host.texts(exercise).contains("移出错题本"), 10000);
                Host.touch(((View) Host.viewWithText(exercise, "解析").getParent()));
                Host.settle(100);
                // getNextStartedActivity removes the analysis intent, so the later peek for the
                // report cannot match it.
                Intent analysis = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(ExerciseTopicAnalysisDialogActivity.class.getName(), analysis.getComponent().getClassName());
                assertTrue(analysis.getStringExtra("EXTRA_KEY_EXERCISE_TOPIC_ANALYSIS_CONTENT").contains(topic.getAnswerContent()));
                // The dialog is built from the captured intent because Robolectric records started
                // activities without creating them.
                ExerciseTopicAnalysisDialogActivity dialog = Robolectric.buildActivity(
                        ExerciseTopicAnalysisDialogActivity.class, analysis).setup().get();
                WebView analysisWeb = dialog.findViewById(R.id.webView);
                Host.pageLoaded(analysisWeb);
                assertTrue(shadowOf(analysisWeb).getLastEvaluatedJavascript().startsWith("javascript:addTopic("));
            }
            // Every page taps the same next button within a second, so the guard must pass first.
            Parents.nextTap();
            Host.click(exercise, i < 4 ? "下一题" : "完成");
            Host.settle(100);
        }
        Host.waitUntil("the answers sent", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        ExerciseReportActivity report = Host.follow(ExerciseReportActivity.class);
        // The expected 80 is 4 correct out of 5, as set up by the answers above.
        Host.waitUntil("report", () -> Host.texts(report).contains("80"), 10000);
        // 查看练习 ends the exercise name's row, clear of the name and of the accuracy ring.
        View show = Host.viewWithText(report, "查看练习");
        String name = Host.texts(report).stream().filter(text -> text.contains("随手练")).findFirst().get();
        assertFalse(Host.overlap(show, Host.viewWithText(report, name))
                || Host.overlap(show, report.findViewById(R.id.accuracyProgressView)));
        // Each figure has its word: 80 with its % over 正确率, 5 under 题目数量, 4 under 答对题数.
        TextView accuracy = report.findViewById(R.id.accuracyText);
        assertTrue(Host.onWindow(Host.viewWithText(report, "正确率")).top >= Host.onWindow(accuracy).bottom
                && Host.onWindow(Host.viewWithText(report, "%")).left >= Host.onWindow(accuracy).right);
        assertUnder(report.findViewById(R.id.answerCountText), Host.viewWithText(report, "题目数量"));
        assertUnder(report.findViewById(R.id.correctCountText), Host.viewWithText(report, "答对题数"));
        // The one question put into the book must appear in the statistics for subject 2.
        assertTrue("the question put into the book is there", Parents.repository()
                .getChildWrongTopicStatistics(studentId).blockingFirst().getData().stream()
                .anyMatch(stat -> stat.getSubjectId() == 2 && stat.getNumber() == 1));
    }

    /**
     * The marking rule: the stand-in checks each chosen answer against the question bank, not
     * the result the page reports.
     */
    @Test
    public void markedAgainstTheBank() {
        Parents.parentWithChildren("13600000881", "小明");
        long exerciseId = Parents.doExercise(2, 1, 4);
        List<ExerciseTopic> done = Parents.repository().getExerciseResultTopics(exerciseId).blockingFirst().getData();
        // doExercise answers every question with choice 1, so the correct questions are those
        // whose answer is A; results must be 1 for those and 2 for the rest.
        long right = done.stream().filter(topic -> topic.getAnswerContent().equals("A")).count();
        assertEquals(right, Parents.repository().getExerciseReport(exerciseId).blockingFirst().getData().getCorrectCount());
        assertTrue(done.stream().allMatch(topic -> topic.getResult() == (topic.getAnswerContent().equals("A") ? 1 : 2)));
    }

    @Test
    public void aToastAskedForAsThePageClosesDoesNotCrash() throws InterruptedException {
        Parents.parentWithChildren("13600000882", "小明");
        // The exercise is started from a bare Activity with one empty topic, which is enough to
        // create a page and its bridge.
        TopicExerciseActivity.start(Robolectric.buildActivity(Activity.class).setup().get(),
                new ArrayList<>(List.of(new ExerciseTopic())));
        TopicExerciseActivity exercise = Host.follow(TopicExerciseActivity.class);
        Host.settle(100);
        TopicExerciseDetailFragment page = (TopicExerciseDetailFragment) exercise.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TopicExerciseDetailFragment).findFirst().get();
        ExerciseJavaScriptInterface xgj = (ExerciseJavaScriptInterface) shadowOf((WebView) page.getView()
                .findViewById(R.id.webView)).getJavascriptInterface("xgj");
        // The page asks on its own thread, so the toast is posted; the page is torn down first.
        Thread bridge = new Thread(() -> xgj.h5callShowToast("请先作答"));
        bridge.start();
        // join makes sure the toast request has been posted before the bridge is destroyed.
        bridge.join();
        xgj.destroy();
        // Settling runs the posted toast after destroy; the test passes as long as nothing throws.
        Host.settle(100);
    }

    /**
     * Answers the question on a page as its H5 page does: the page is loaded with the question,
     * and the chosen answer goes back through the page's xgj bridge.
     */
    private static void answer(TopicExerciseActivity exercise, int position, int seq, int state) {
        // The page for a question is found by its position argument, not by its order in the
        // fragment list.
        TopicExerciseDetailFragment page = (TopicExerciseDetailFragment) exercise.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TopicExerciseDetailFragment
                        && f.getArguments().getInt("EXTRA_KEY_EXERCISE_TOPIC_POSITION") == position)
                .findFirst().get();
        WebView web = page.getView().findViewById(R.id.webView);
        Host.pageLoaded(web);
        // The page must be loaded and given its question before an answer is sent back through the
        // bridge.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:setExerciseObj("));
        ((ExerciseJavaScriptInterface) shadowOf(web).getJavascriptInterface("xgj"))
                .chooseAnswer("{\"choosedSeq\":" + seq + ",\"chooseState\":" + state + "}");
    }

    /**
     * A figure stands under its word, centred on it.
     */
    private static void assertUnder(View figure, View word) {
        // A centre within 1 pixel allows for rounding in layout.
        assertTrue(Host.onWindow(figure).top >= Host.onWindow(word).bottom
                && Math.abs(Host.onWindow(figure).centerX() - Host.onWindow(word).centerX()) <= 1);
    }

    /**
     * A depth-first search in child order that returns the first EditText found, or null when
     * there is none.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
