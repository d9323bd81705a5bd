/*
 * Opens the review statistics screen from the main screen's 统计 entry and checks its two ViewPager
 * pages. Page 0 counts reviewed questions, page 1 counts days reviewed, and each page's share
 * Intent carries its total. The first test completes both of today's reviews through the
 * repository before opening the screen. The second runs under a French locale and compares the
 * week labels with a Monday to Sunday range from java.time.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewTaskControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The review statistics from the review tab: this week's reviewed questions (a week not
 * yet begun cannot be chosen), shared as a poster, and the days reviewed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewStatisticsTabActivityTest {

    @Test
    public void weekStatisticsAndShare() {
        long studentId = Parents.parentWithChildren("13600000860", "小明").getStudentId();
        Parents.addTopics(2, true, "3加4等于几", "5减2等于几");
        String today = DateTimeUtil.getDateString(System.currentTimeMillis());
        List<Long> taskIds = new ArrayList<>();
        for (ReviewPlanTopic topic : Parents.repository().getParentDailyReviewTopics(studentId, today)
                .blockingFirst().getData().get(0).getReviewPlanTopics()) {
            taskIds.add(topic.getId());
        }
        ReviewTaskControlRequest done = new ReviewTaskControlRequest();
        done.setStudentId(studentId);
        done.setTaskIds(taskIds);
        // Both tasks are completed in one request, so the week has two reviewed questions, all on
        // one day.
        Parents.repository().parentCompleteReview(RequestUtils.createRequestBody(done)).blockingFirst();

        ParentMainActivity main = Parents.main();
        Host.touch(((View) Host.viewWithText(main, "统计").getParent()));
        Host.settle(100);
        ReviewStatisticsTabActivity statistics = Host.follow(ReviewStatisticsTabActivity.class);
        Host.waitUntil("questions reviewed this week", () -> Host.texts(statistics).contains("2"), 10000);
        // The range choice (周, 月, 年) has a row of its own: nothing else of the page lies on it.
        View ranges = statistics.findViewById(R.id.dateRangeRadioGroup);
        assertEquals(Collections.emptyList(), Host.siblingsOn(ranges));
        assertFalse("a week not yet begun cannot be chosen",
                statistics.findViewById(R.id.dateRangeNextBtn).isEnabled());

        // The back icon and the share icon stand in one row at the top: back at the start, share at the end.
        View shareIcon = statistics.findViewById(R.id.statisticShareView);
        // The back icon is taken to be the first child of the share icon's parent, and both rects
        // are in window coordinates.
        Rect back = Host.onWindow(((ViewGroup) shareIcon.getParent()).getChildAt(0));
        Rect shareAt = Host.onWindow(shareIcon);
        // The message prints both rects so that a failure shows where they sat. The centres must
        // match exactly and back must end at or before share's left edge.
        assertTrue(back + " " + shareAt, back.centerY() == shareAt.centerY() && back.right <= shareAt.left);

        Host.touch(statistics.findViewById(R.id.statisticShareView));
        Host.settle(100);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParentReviewStatisticShareActivity.class.getName(), share.getComponent().getClassName());
        // The first page shares the question count, 2.
        assertEquals(2L, share.getLongExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", -1));

        ((ViewPager) statistics.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle(100);
        Parents.nextTap();
        Host.touch(statistics.findViewById(R.id.statisticShareView));
        Host.settle(100);
        Intent days = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Two reviews done on one day count as one day reviewed, so page 1 shares 1.
        assertEquals(1L, days.getLongExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", -1));
    }

    /**
     * On a device whose weeks start on Monday, both pages still show this Monday to Sunday.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void weekRunsMondayToSundayWhereWeeksStartOnMonday() {
        Parents.parentWithChildren("13600000861", "小明");
        ParentMainActivity main = Parents.main();
        Host.touch(((View) Host.viewWithText(main, "统计").getParent()));
        Host.settle(100);
        ReviewStatisticsTabActivity statistics = Host.follow(ReviewStatisticsTabActivity.class);
        ((ViewPager) statistics.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle(100);
        // with(DayOfWeek.MONDAY) stays inside the ISO Monday-based week, so on a Sunday it moves
        // back six days, not forward one.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        // The expected label is the Monday as yyyy年M月d日, a dash, then the Sunday six days later as
        // M月d日, with no leading zeros in either.
        String week = monday.format(DateTimeFormatter.ofPattern("yyyy年M月d日")) + "-"
                + monday.plusDays(6).format(DateTimeFormatter.ofPattern("M月d日"));
        // Every text shaped like a week label is collected. There must be exactly two, one per
        // page, and both must equal the computed week.
        assertEquals(Arrays.asList(week, week), Host.texts(statistics).stream()
                .filter(text -> text.matches("\\d+年\\d+月\\d+日-.*")).collect(Collectors.toList()));
    }
}
