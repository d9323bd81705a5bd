package com.daldalio.ctjl.teacher.ui.topic.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The old question-bank tabs, a fragment nothing in the app creates (hosted here on the
 * teacher main screen, whose bar it drives), list the teacher's input by subject, give the ticked
 * questions to the students chosen in the main screen's bar, and filter the unallocated ones.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicFragmentTest {

    @Test
    public void listsBySubjectAllocatesAndFiltersUnallocated() {
        TeacherUser teacher = Host.teacher("13900001005", "旧题库学校");
        long student = Host.server().withStore(store ->
                store.students.enrol(teacher.getCompanyId(),
                        store.students.addStudent("小强", "13900001105", 0, null).id, "小强", 0).studentId);
        WrongTopic algebra = TopicSeed.record(2, "旧题库数学题");
        TopicSeed.record(3, "旧题库英语题");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicFragment topics = new TopicFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, topics).commitNow();
        Host.waitUntil("subject tabs", () -> Host.texts(main).containsAll(
                List.of("我的录入", "同事录入", "全部(2)", "数学(1)", "英语(1)")), 10000);
        WebView webView = allSubjects(topics).getView().findViewById(R.id.webView);
        Host.pageLoaded(webView);
        Host.waitUntil("the list", () -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:setStemList("), 10000);
        String shown = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(shown, shown.contains("旧题库数学题") && shown.contains("旧题库英语题"));

        // Multi-select: the page shows its boxes and reports one ticked question to the main bar.
        Host.clickDescribed(main, "多选");
        assertEquals("javascript:changeCbState(1)", shadowOf(webView).getLastLoadedUrl());
        TopicJavaScriptInterface xgj = (TopicJavaScriptInterface) shadowOf(webView).getJavascriptInterface("xgj");
        xgj.setTotalStem("{\"total\":1,\"allCount\":2}");
        Host.settle(100);

        // Choosing students while the page has nothing ticked is refused.
        chooseStudent(main, student);
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("[]");
        assertEquals("请先选择题目", ShadowToast.getTextOfLatestToast());

        // A second press a moment later (the bar ignores a double tap).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        chooseStudent(main, student);
        assertEquals("javascript:getChooseStems()", shadowOf(webView).getLastEvaluatedJavascript());
        List<WrongTopic> ticked = new ArrayList<>(List.of(algebra));
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue(JsonParser.toJson(ticked));
        Host.waitUntil("the allocation", () -> Host.server().withStore(store ->
                store.topics.bookOf(student, false).size()) == 1, 10000);

        // Only the unallocated question is left under the filter.
        Host.click(main, "只看未分配");
        Host.waitUntil("the unallocated tabs", () -> Host.texts(main).containsAll(List.of("全部(1)", "英语(1)")), 10000);
        assertFalse(Host.texts(main).contains("数学(1)"));
    }

    @Test
    public void aToastAskedForAsTheListClosesDoesNotCrash() throws InterruptedException {
        Host.teacher("13900001006", "旧题库学校");
        TopicSeed.record(2, "旧题库数学题");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicFragment topics = new TopicFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, topics).commitNow();
        Host.waitUntil("subject tabs", () -> Host.texts(main).contains("全部(1)"), 10000);
        WebView webView = allSubjects(topics).getView().findViewById(R.id.webView);
        TopicJavaScriptInterface xgj = (TopicJavaScriptInterface) shadowOf(webView).getJavascriptInterface("xgj");
        // The page asks on its own thread, so the toast is posted; the list is torn down first.
        Thread page = new Thread(() -> xgj.h5callShowToast("已加入复习计划"));
        page.start();
        page.join();
        xgj.destroy();
        Host.settle(100);
    }

    /**
     * The list of all subjects on the "my input" tab.
     */
    private static Fragment allSubjects(TopicFragment topics) {
        Fragment mine = topics.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        for (Fragment fragment : mine.getChildFragmentManager().getFragments()) {
            if (fragment instanceof TopicInSubjectCommonFragment && ((TopicInSubjectCommonFragment) fragment).getSubjectId() == 0) {
                return fragment;
            }
        }
        throw new AssertionError("no all-subjects list");
    }

    /**
     * Presses the main bar's allocate button and hands back one chosen student, as the student
     * picker it opens does.
     */
    private static void chooseStudent(MainActivity main, long studentId) {
        Host.click(main, "分配给所选学生(1)");
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(StudentSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS, picker.requestCode);
        Intent result = new Intent().putExtra("EXTRA_KEY_SELECTED_STUDENT_IDS", new ArrayList<>(List.of(studentId)));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, result);
        Host.settle(100);
    }
}
