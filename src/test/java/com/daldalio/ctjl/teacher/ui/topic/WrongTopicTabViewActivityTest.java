/*
 * Walks the teacher home's recent and often-wrong question lists to the subject tabs and then the
 * search, all hosted on a built MainActivity. Each test seeds a teacher, students and questions
 * through Host and TopicSeed. It then reads what an H5 list page shows from the last script the
 * fragment's WebView was given, through listShown. Clicks are followed into the next screen with
 * Host.follow, so each step depends on the one before it having started its activity.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongFragment;
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentFragment;
import com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchActivity;
import com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchFragment;
import com.flyco.tablayout.SlidingScaleTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The recent and often-wrong question lists of the teacher's home, which nothing in the
 * app shows (they are hosted here on the teacher main screen), open the tabbed lists by subject
 * with "show more", and the tabbed lists open the search.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongTopicTabViewActivityTest {

    /**
     * Three questions are recorded in the order 甲, 乙, 丙. Two are maths and one is English, which
     * gives the tab labels 全部(3), 数学(2) and 英语(1).
     */
    @Test
    public void recentListOpensSubjectTabsAndSearch() {
        TeacherUser teacher = Host.teacher("13900001001", "最近录入学校");
        // The returned enrolment ids are passed to TopicSeed.record as the students who got a
        // question wrong.
        long first = student(teacher, "小明", "13900001101");
        long second = student(teacher, "小红", "13900001102");
        TopicSeed.record(2, "数学题甲");
        TopicSeed.record(3, "英语题乙", first, second);
        TopicSeed.record(2, "数学题丙", first);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicInputRecentFragment recent = new TopicInputRecentFragment();
        // commitNow attaches the fragment at once, so its view and WebView exist when listShown
        // reads them.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recent).commitNow();
        String shown = listShown(recent);
        // The recent list is expected newest first: 丙 comes before 乙, and 乙 before 甲, in the
        // setStemList payload.
        assertTrue(shown, shown.indexOf("数学题丙") < shown.indexOf("英语题乙")
                && shown.indexOf("英语题乙") < shown.indexOf("数学题甲"));

        // The link is waited for because it appears only once the list has loaded; the empty-list
        // test shows it is absent when nothing is recorded.
        Host.waitUntil("show more", () -> Host.texts(main).contains("查看更多"), 10000);
        Host.click(main, "查看更多");
        WrongTopicTabViewActivity tabs = Host.follow(WrongTopicTabViewActivity.class);
        Host.waitUntil("subject tabs", () -> Host.texts(tabs).containsAll(List.of("全部(3)", "数学(2)", "英语(1)")), 10000);
        // The first fragment of the tab screen holds the subject pages as child fragments, and its
        // first child is read as the list of all questions.
        Fragment recentTabs = tabs.getSupportFragmentManager().getFragments().get(0);
        shown = listShown(recentTabs.getChildFragmentManager().getFragments().get(0));
        assertTrue(shown, shown.contains("数学题甲") && shown.contains("英语题乙") && shown.contains("数学题丙"));

        // The search button is found by its content description rather than its text.
        Host.clickDescribed(tabs, "搜索");
        WrongTopicSearchActivity search = Host.follow(WrongTopicSearchActivity.class);
        // The search screen registers its result fragment under the tag BaseWebFragment.
        WrongTopicSearchFragment results = (WrongTopicSearchFragment) search.getSupportFragmentManager()
                .findFragmentByTag("BaseWebFragment");
        Host.pageLoaded(results.getView().findViewById(R.id.webView));
        // Typing 英语 narrows the results to the English question, with no maths stem left in the
        // payload.
        results.getSearchText().setText("英语");
        shown = listShown(results);
        assertTrue(shown, shown.contains("英语题乙") && !shown.contains("数学"));
    }

    /**
     * A search already showing results must fetch its list again after the reload event. Both the
     * new stem 英语题丁 and the old 英语题乙 are expected in the next setStemList call.
     */
    @Test
    public void searchReloadsFromTheFirstPageOnAChangedList() {
        Host.teacher("13900001004", "搜索刷新学校");
        TopicSeed.record(3, "英语题乙");
        WrongTopicSearchActivity search = Robolectric.buildActivity(WrongTopicSearchActivity.class).setup().get();
        WrongTopicSearchFragment results = (WrongTopicSearchFragment) search.getSupportFragmentManager()
                .findFragmentByTag("BaseWebFragment");
        Host.pageLoaded(results.getView().findViewById(R.id.webView));
        results.getSearchText().setText("英语");
        assertTrue(listShown(results).contains("英语题乙"));

        // Another screen records a question and tells the lists to reload.
        TopicSeed.record(3, "英语题丁");
        // The event is posted on the default EventBus with 9 and true. This is the message the
        // search is expected to reload on.
        EventBus.getDefault().post(new EventMsg<>(9, true));
        WebView webView = results.getView().findViewById(R.id.webView);
        // String.valueOf turns a null last script, before any has run, into "null", so startsWith
        // never throws.
        Host.waitUntil("the list reloaded", () -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript())
                .startsWith("javascript:setStemList(") && shadowOf(webView).getLastEvaluatedJavascript().contains("英语题丁"), 10000);
        // The older stem in the same call shows the reload sent the whole first page, not only the
        // new row.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("英语题乙"));
    }

    /**
     * Only the question both students got wrong qualifies, so the one-student maths question stays
     * out and the tabs count 全部(1) and 英语(1).
     */
    @Test
    public void oftenWrongListsQuestionsSeveralStudentsGotWrong() {
        TeacherUser teacher = Host.teacher("13900001002", "常错题学校");
        long first = student(teacher, "小刚", "13900001103");
        long second = student(teacher, "小丽", "13900001104");
        TopicSeed.record(2, "只有一人错的数学题", first);
        TopicSeed.record(3, "两人都错的英语题", first, second);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicEasyWrongFragment easy = new TopicEasyWrongFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, easy).commitNow();
        String shown = listShown(easy);
        assertTrue(shown, shown.contains("两人都错的英语题") && !shown.contains("数学题"));

        Host.waitUntil("show more", () -> Host.texts(main).contains("查看更多"), 10000);
        Host.click(main, "查看更多");
        WrongTopicTabViewActivity tabs = Host.follow(WrongTopicTabViewActivity.class);
        Host.waitUntil("subject tabs", () -> Host.texts(tabs).containsAll(List.of("全部(1)", "英语(1)")), 10000);
        SlidingScaleTabLayout tabLayout = tabs.findViewById(R.id.slidingTabLayout);
        // The tab screen is expected to open on index 1, not the first tab.
        assertEquals(1, tabLayout.getCurrentTab());
    }

    /**
     * With no questions, the page's WebView goes GONE, 还没有错题 is shown, and no 查看更多 link appears.
     */
    @Test
    public void nothingRecordedShowsEmptyListWithoutMore() {
        Host.teacher("13900001003", "空题库学校");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicInputRecentFragment recent = new TopicInputRecentFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recent).commitNow();
        Host.pageLoaded(recent.getView().findViewById(R.id.webView));
        Host.waitUntil("the empty list", () -> Host.texts(main).contains("还没有错题"), 10000);
        // The extra 2000 ms settle gives a late 查看更多 time to appear before its absence is
        // asserted.
        Host.settle(2000);
        assertFalse(Host.texts(main).contains("查看更多"));
        assertEquals(View.GONE, recent.getView().findViewById(R.id.webView).getVisibility());
    }

    /**
     * The list that an H5 list fragment put in its page, once the page has loaded.
     */
    static String listShown(Fragment fragment) {
        // The fragment must already be committed, or getView returns null here.
        WebView webView = fragment.getView().findViewById(R.id.webView);
        Host.pageLoaded(webView);
        // The return value is the whole setStemList call with its data, so callers check stems
        // with contains and indexOf on that text.
        Host.waitUntil("the list", () -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:setStemList("), 10000);
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private static long student(TeacherUser teacher, String name, String phone) {
        // A student is added, then enrolled in the teacher's company, and the enrolment's
        // studentId is returned for TopicSeed.record.
        return Host.server().withStore(store -> store.students.enrol(teacher.getCompanyId(),
                store.students.addStudent(name, phone, 0, null).id, name, 0).studentId);
    }
}
