/*
 * Records three questions over two subjects and opens the statistics screen from the book, reached
 * through the main screen. It checks this week's count, the range choice's row, the share intent,
 * and the step back to last week.
 */
package com.daldalio.ctjl.parents.ui.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The statistics of the questions recorded for the child, opened from the book: this week
 * by day, last week empty, shared as a poster.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentTopicInputStatisticsActivityTest {

    @Test
    public void recordedThisWeek() {
        Parents.parentWithChildren("13600000870", "小明");
        Parents.addTopics(2, false, "3加4等于几", "5减2等于几");
        // Two questions under subject 2 plus this one under subject 3 give the total of 3 that the
        // screen and the share extra must show.
        Parents.addTopics(3, false, "How are you");
        ParentMainActivity main = Parents.main();
        Host.touch(main.findViewById(R.id.topicMoreLayout));
        Host.settle(100);
        ParentChildTopicBookActivity book = Host.follow(ParentChildTopicBookActivity.class);
        Host.touch(((View) Host.viewWithText(book, "统计").getParent()));
        Host.settle(100);
        ParentTopicInputStatisticsActivity statistics = Host.follow(ParentTopicInputStatisticsActivity.class);
        Host.waitUntil("this week's count", () -> Host.texts(statistics).contains("3"), 10000);
        // The range choice (周, 月, 年) has a row of its own: nothing else of the page lies on it.
        View ranges = statistics.findViewById(R.id.dateRangeRadioGroup);
        assertEquals(Collections.emptyList(), Host.siblingsOn(ranges));

        Host.tap(statistics, "转发");
        // getNextStartedActivity removes the started intent from the queue and returns it, so its
        // target class and total count extra can be read.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParentTopicInputStatisticShareActivity.class.getName(), share.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(3L, share.getLongExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", -1));

        Host.press(statistics.findViewById(R.id.dateRangePreviousBtn));
        // Last week holds no recorded questions, so the count reads 0. The next button is on
        // because a later week, this one, exists.
        Host.waitUntil("last week", () -> Host.texts(statistics).contains("0"), 10000);
        assertTrue(statistics.findViewById(R.id.dateRangeNextBtn).isEnabled());
    }
}
