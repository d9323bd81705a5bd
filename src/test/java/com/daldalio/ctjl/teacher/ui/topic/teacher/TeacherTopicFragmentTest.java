package com.daldalio.ctjl.teacher.ui.topic.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The teacher's question-bank tab lists the questions they recorded in the H5 list page,
 * filters them by subject in the drawer, and opens the one the page reports tapped; a date range
 * chosen in the drawer's calendar picker lists the questions recorded then.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherTopicFragmentTest {

    @Test
    public void listsFiltersAndOpensQuestions() {
        Host.teacher("13300000001", "题库测试学校");
        WrongTopic math = TopicSeed.record(2, "有理数的加法：(-3)+5=?");
        // The maths question was recorded a month ago.
        Host.server().withStore(store -> store.topics.questions.get(math.getQuestionId()).createdAt -= 30L * 24 * 3600 * 1000);
        WrongTopic english = TopicSeed.record(3, "Translate: apple");
        BankTab tab = BankTab.open();
        MainActivity main = tab.main;
        TeacherTopicFragment topics = tab.topics;
        WebView webView = tab.webView;
        String shown = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(shown, shown.contains("Translate: apple") && shown.contains("有理数的加法"));
        // The top row's words stand apart, each with a tap area of its own.
        String[] top = {"多选", "搜索", "筛选", "更多"};
        for (int i = 1; i < top.length; i++) {
            assertFalse(top[i - 1] + " and " + top[i] + " apart", Host.overlap((View) Host.viewWithText(main, top[i - 1]).getParent(),
                    (View) Host.viewWithText(main, top[i]).getParent()));
        }

        // The drawer offers the subjects that have questions; choosing English lists only those.
        Host.tap(main, "筛选");
        Host.waitUntil("the filter drawer", () -> Host.texts(main).contains("英语"), 10000);
        assertTrue(Host.texts(main).contains("数学"));
        Host.tap(main, "英语");
        Host.waitUntil("the English count", () -> Host.texts(main).contains("确定(1)"), 10000);
        TextView reset = Host.viewWithText(main, "重置");
        TextView sure = Host.viewWithText(main, "确定(1)");
        assertTrue("重置 and 确定 apart", sure.getLeft() + sure.getLayout().getLineLeft(0)
                > reset.getLeft() + reset.getLayout().getLineRight(0));
        Host.click(main, "确定(1)");
        Host.waitUntil("the English list", () -> !shadowOf(webView).getLastEvaluatedJavascript().contains("有理数"), 10000);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("Translate: apple"));

        // The page reports taps through the xgj interface; one without ids is dropped.
        TopicJavaScriptInterface xgj = (TopicJavaScriptInterface) shadowOf(webView).getJavascriptInterface("xgj");
        xgj.clickStem("{\"questionId\":0,\"wrongTopicId\":0}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        xgj.clickStem("{\"questionId\":" + english.getQuestionId() + ",\"x3TeacherId\":" + english.getTeacherId() + "}");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WrongTopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(english.getQuestionId(), opened.getLongExtra("EXTRA_KEY_QUESTION_ID", 0));

        // All subjects, recorded 40 to 20 days ago: the picker shows over the drawer and the list
        // follows the range chosen on its wheels. A second passes, as between a user's taps, so the
        // drawer has closed and the filter button takes the tap.
        Host.pause(1100);
        Host.tap(main, "筛选");
        Host.waitUntil("the filter drawer", () -> Host.texts(main).contains("+ 自定义"), 10000);
        Host.tap(main, "全部科目");
        Host.waitUntil("all subjects listed", () -> shadowOf(webView).getLastEvaluatedJavascript().contains("有理数"), 10000);
        Host.tap(main, "+ 自定义");
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -40);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, -20);
        Host.pickOnWheels(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH),
                to.get(Calendar.YEAR), to.get(Calendar.MONTH) + 1, to.get(Calendar.DAY_OF_MONTH));
        Host.waitUntil("the month-old list", () -> !shadowOf(webView).getLastEvaluatedJavascript().contains("Translate"), 10000);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("有理数的加法"));

        // The questions shared by workmates: none here, the teacher's own are not among them.
        Host.press(main, "同事录入");
        Host.waitUntil("the workmates' list", () -> webView.getVisibility() == android.view.View.GONE
                || !shadowOf(webView).getLastEvaluatedJavascript().contains("有理数"), 10000);
    }

    /**
     * A question whose text holds a percent sign and two hex digits reaches the list page as
     * typed: the list goes to the page as evaluated script, not in a javascript: URL, which the
     * WebView would percent-decode.
     */
    @Test
    public void listsAQuestionWithAPercentSignAsTyped() {
        Host.teacher("13300000005", "百分号测试学校");
        TopicSeed.record(5, "配制5%CaCl2溶液");
        BankTab tab = BankTab.open();
        assertEquals("file:///android_asset/www/render/stem_list.html", tab.lastJs());
        assertTrue(shadowOf(tab.webView).getLastEvaluatedJavascript().contains("配制5%CaCl2溶液"));
    }
}
