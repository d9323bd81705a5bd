/*
 * Checks the subject statistics screen and the tabs by subject it opens. Subject ids passed to
 * TopicSeed.record are mapped to tabs: 1 is 语文, 2 is 数学 and 4 is 物理, as the counted labels show.
 * The ViewPager of TopicStatisticsActivity holds one page per subject after 全部, and an EventMsg
 * with 9 makes it rebuild its tabs.
 */
package com.daldalio.ctjl.teacher.ui.topic.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.flyco.tablayout.SlidingScaleTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The wrong-question statistics, which nothing in the app starts, count the teacher's
 * questions by subject; a subject opens the tabs by subject on that subject's list.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicStatisticsFullActivityTest {

    /**
     * The counts expected are two maths questions and one physics question.
     */
    @Test
    public void countsBySubjectAndOpensTheSubject() {
        Host.teacher("13900001004", "统计学校");
        TopicSeed.record(2, "统计数学题一");
        TopicSeed.record(4, "统计物理题");
        TopicSeed.record(2, "统计数学题二");

        TopicStatisticsFullActivity full = Robolectric.buildActivity(TopicStatisticsFullActivity.class).setup().get();
        Host.waitUntil("the counts", () -> Host.texts(full).containsAll(List.of("数学", "2道题", "物理", "1道题")), 10000);
        assertTrue(Host.texts(full).contains("学生错题统计"));

        Host.tap(full, "物理");
        TopicStatisticsActivity bySubject = Host.follow(TopicStatisticsActivity.class);
        Host.waitUntil("subject tabs", () -> Host.texts(bySubject).containsAll(List.of("全部(3)", "数学(2)", "物理(1)")), 10000);
        SlidingScaleTabLayout tabs = bySubject.findViewById(R.id.slidingTabLayout);
        // Tapping 物理 opens the tabs on index 2, after 全部 and 数学.
        assertEquals(2, tabs.getCurrentTab());
        // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>" naming,
        // so position 2 is the physics page.
        Fragment physics = bySubject.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
        WebView webView = physics.getView().findViewById(R.id.webView);
        Host.pageLoaded(webView);
        Host.waitUntil("the list", () -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:setStemList("), 10000);
        String shown = shadowOf(webView).getLastEvaluatedJavascript();
        // The physics page must list only the physics stem.
        assertTrue(shown, shown.contains("统计物理题") && !shown.contains("统计数学题"));
    }

    /**
     * A subject that gets its first question must gain a tab after the reload event, without the
     * screen being restarted.
     */
    @Test
    public void addsTheTabOfASubjectThatGetsItsFirstQuestion() {
        Host.teacher("13900001005", "统计学校");
        TopicSeed.record(2, "统计数学题");
        TopicSeed.record(4, "统计物理题");
        TopicStatisticsActivity bySubject = Robolectric.buildActivity(TopicStatisticsActivity.class).setup().get();
        Host.waitUntil("subject tabs", () -> Host.texts(bySubject).containsAll(List.of("全部(2)", "数学(1)", "物理(1)")), 10000);

        TopicSeed.record(1, "统计语文题");
        // The event carries 9 with no second argument, unlike the search test's (9, true).
        EventBus.getDefault().post(new EventMsg<>(9));
        Host.waitUntil("the new tab", () -> Host.texts(bySubject).contains("语文(1)"), 10000);
        ViewPager pager = bySubject.findViewById(R.id.viewPager);
        // Four pages: 全部, 数学, 物理 and the new 语文.
        assertEquals(4, pager.getAdapter().getCount());
        Host.tap(bySubject, "语文(1)");
        Fragment shown = null;
        for (Fragment page : bySubject.getSupportFragmentManager().getFragments()) {
            // The last fragment whose user-visible hint is true is taken as the page now shown.
            shown = page.getUserVisibleHint() ? page : shown;
        }
        // Subject id 1 matches the 统计语文题 recorded with 1, so the tap reached the new tab's page.
        assertEquals(1L, shown.getArguments().getLong("EXTRA_KEY_TOPIC_SUBJECT_ID"));
    }
}
