/*
 * Gives one teacher two students in review by two routes. 王小明's parent accepts the invite, and his
 * questions join review through the app's request. 李华's review entry is written straight into the
 * server's store, with no accepted invite. The review plans, opened from the home tab, must list
 * both students. A tap on 王小明 starts the day's question list for his id and today's date. A tap on
 * 李华 shows the authorization prompt instead.
 */
package com.daldalio.ctjl.teacher.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/**
 * The home tab's 复习计划 tile opens the review plans, which show the day's students in
 * review with their counts; a student opens that day's questions, one whose parent has not
 * authorized shows how to ask.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class StudentsReviewPlanActivityTest {

    @Test
    public void followsStudentsReviewPlans() {
        StudentFixtures.parentOf("13400001411");
        List<StudentContact> students = StudentFixtures.teacherWithStudents("13400001401",
                "王小明", "13400001411", "李华", "13400001412");
        long ming = students.get(0).getBusinessStudentId();
        long hua = students.get(1).getBusinessStudentId();
        StudentFixtures.acceptInvite("13400001411", ming);
        StudentFixtures.joinReview(ming, StudentFixtures.wrongQuestions(ming, 2, "1+1=?", 1, "默写静夜思"));
        // 李华's family keeps a plan of its own, which the organisation may not see.
        List<Long> huaBook = StudentFixtures.wrongQuestions(hua, 2, "2+2=?");
        // Writing into the store bypasses the app, so 李华 has a plan while his family has granted
        // the organisation nothing.
        Host.server().withStore(store -> store.reviews.join(hua, store.topics.studentTopics.get(huaBook.get(0)).questionId, 2, 0));

        MainActivity main = StudentFixtures.mainTab(0);
        Host.press(main, "复习计划");
        Host.settle(100);
        // The plans screen is followed only after the press has settled, because the press starts
        // it asynchronously.
        StudentsReviewPlanActivity plans = Host.follow(StudentsReviewPlanActivity.class);
        Host.waitUntil("students in review", () -> Host.texts(plans).contains("王小明")
                && Host.texts(plans).contains("李华"), 10000);
        assertTrue(Host.texts(plans).toString(), Host.texts(plans).contains("当天的复习数据")
                && Host.texts(plans).contains("全部学科"));

        StudentFixtures.clickRow(plans, "王小明");
        // This takes the started intent off the queue without opening the screen, so only its
        // target and extras are checked.
        Intent day = shadowOf(plans).getNextStartedActivity();
        assertEquals(ParentReviewTopicListActivity.class.getName(), day.getComponent().getClassName());
        // The default of 0 cannot match a real id, so a missing extra fails here.
        assertEquals(ming, day.getLongExtra("EXTRA_KEY_STUDENT_ID", 0));
        assertEquals(LocalDate.now().toString(), day.getStringExtra("EXTRA_KEY_REVIEW_TASK_DATE"));

        StudentFixtures.clickRow(plans, "李华");
        // This student is not authorized, so the row shows guidance on the same screen; the test
        // does not expect a started activity.
        Host.waitUntil("how to authorize", () -> Host.texts(plans).contains("如何授权"), 10000);
    }
}
