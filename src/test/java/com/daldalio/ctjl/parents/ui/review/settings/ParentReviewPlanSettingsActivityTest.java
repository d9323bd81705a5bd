/*
 * Completes today's review through the repository so that the review tab lists two days. It then
 * changes the math plan on the settings screen. The test checks that the saved plan and the tab's
 * second day follow the change. The day helper reads a day's date straight from the tab's adapter
 * data, and the layout checks compare views' window positions.
 */
package com.daldalio.ctjl.parents.ui.review.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewBinding;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewTaskControlRequest;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * From the review tab the parent sets a subject's review days; at least one day must be
 * chosen; the subject's planned reviews move to the new days and the review tab shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentReviewPlanSettingsActivityTest {

    /**
     * One day in milliseconds, 86400000. The trailing L makes the product a long, so adding
     * multiples of it to the current time cannot overflow an int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void changeMathPlan() {
        long studentId = Parents.parentWithChildren("13600000850", "小明").getStudentId();
        Parents.addTopics(2, true, "3加4等于几");
        String today = DateTimeUtil.getDateString(System.currentTimeMillis());
        long taskId = Parents.repository().getParentDailyReviewTopics(studentId, today).blockingFirst().getData()
                .get(0).getReviewPlanTopics().get(0).getId();
        ReviewTaskControlRequest done = new ReviewTaskControlRequest();
        done.setStudentId(studentId);
        done.setTaskIds(Collections.singletonList(taskId));
        // With today's review done, the tab shows today and the next planned day.
        Parents.repository().parentCompleteReview(RequestUtils.createRequestBody(done)).blockingFirst();

        ParentMainActivity main = Parents.main();
        FragmentParentReviewBinding reviewTab = Parents.tab(main, 1);
        Host.waitUntil("review days", () -> reviewTab.recyclerView.getAdapter().getItemCount() == 2, 10000);
        // Under the plan in force before the change, the next review falls on the following day.
        assertEquals(DateTimeUtil.getDateString(System.currentTimeMillis() + DAY), day(reviewTab, 1));
        Host.touch(((View) Host.viewWithText(main, "设置").getParent()));
        Host.settle(100);
        ParentReviewPlanSettingsActivity settings = Host.follow(ParentReviewPlanSettingsActivity.class);
        RecyclerView subjects = settings.findViewById(R.id.recyclerView);
        Host.waitUntil("subjects", () -> Host.texts(settings).contains("数学"), 10000);
        // The 说明 icon stands above the subjects, not on the first one.
        ArrayList<View> tip = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(tip, "说明", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The icon's bottom edge must not lie below the list's top edge, both measured in window
        // coordinates.
        assertTrue(Host.onWindow(tip.get(0)).bottom <= Host.onWindow(subjects).top);
        // A subject's name and its plan stand apart in its row.
        View first = subjects.getChildAt(0);
        assertFalse(Host.overlap(first.findViewById(R.id.subjectText), first.findViewById(R.id.planTextView)));
        // Opens the second subject's plan. The saved plan is later read at index 1 of the
        // settings, so both must be the same subject.
        Parents.clickItem(subjects, 1);
        Host.waitUntil("plan days", () -> Host.texts(settings).contains("第1天"), 10000);

        // The day list is found two levels above a day's label.
        RecyclerView days = (RecyclerView) Host.viewWithText(settings, "第1天").getParent().getParent();
        // Tapping these five positions, days 1, 2, 4, 7 and 10, must switch off every chosen day,
        // because the next assert expects none left.
        for (int position : new int[]{0, 1, 3, 6, 9}) {
            Parents.clickItem(days, position);
        }
        assertFalse("no day chosen, nothing to save", Host.viewWithText(settings, "确定").isEnabled());
        // Choosing positions 0 and 2, the first and third days, gives the plan string 1,3 that is
        // checked below.
        Parents.clickItem(days, 0);
        Parents.clickItem(days, 2);
        assertTrue(Host.viewWithText(settings, "确定").isEnabled());
        Host.click(settings, "确定");
        Host.waitUntil("math plan saved", () -> "1,3".equals(Parents.repository()
                .getStudentReviewPlanSettings(studentId).blockingFirst().getData().get(1).getReviewPlanStr()), 10000);

        // With the plan 1,3, the next review after today's falls two days on, so the tab's second
        // entry moves from today plus one DAY to today plus two.
        Host.waitUntil("review tab follows the new plan", () -> reviewTab.recyclerView.getAdapter().getItemCount() == 2
                && DateTimeUtil.getDateString(System.currentTimeMillis() + 2 * DAY).equals(day(reviewTab, 1)), 10000);
    }

    /**
     * Casts the adapter to BaseQuickAdapter to reach its data and returns the task date of the
     * ChildDailyReviewPlan at that position. A different adapter or item type fails the cast.
     */
    private static String day(FragmentParentReviewBinding reviewTab, int position) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) reviewTab.recyclerView.getAdapter()).getData();
        return ((ChildDailyReviewPlan) data.get(position)).getTaskDate();
    }
}
