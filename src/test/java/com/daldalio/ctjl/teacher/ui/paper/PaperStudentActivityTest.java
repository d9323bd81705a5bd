/*
 * Reaches PaperStudentActivity the way a teacher does. openPaperList starts MainActivity, touches
 * its paper entry and follows to TeacherPaperListActivity. allSubjects then finds the fragment for
 * subject id 0, and the test touches the paper row's push view there. The paper push tip flag in
 * AppRepository decides whether a "我知道了" tip must be dismissed first. The student picker is never
 * run; its result is delivered through the shadow activity, either a list of ids or a cancel.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import server.StudentData;
import server.TopicData;

/**
 * A composed paper is sent to more students from the paper list, and the students who
 * have it are listed with their correction status.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperStudentActivityTest {

    @Test
    public void sendsAPaperToMoreStudents() {
        TeacherUser teacher = Host.teacher("13700000040", "发卷中学");
        StudentData.Student first = PaperFixtures.student(teacher, "吴一");
        StudentData.Student second = PaperFixtures.student(teacher, "郑二");
        TopicData.Question question = PaperFixtures.wrongQuestion(teacher, first, PaperFixtures.MATH, "12+8=?");
        PaperFixtures.paper("吴一数学卷", PaperFixtures.list(question), first);
        // With the tip marked not yet shown, touching the push view brings up the "我知道了" tip
        // before the student list opens.
        AppRepository.getInstance(RuntimeEnvironment.getApplication()).setPaperPushTipLoaded(false);

        TeacherPaperListActivity list = openPaperList();
        Host.waitUntil("paper listed", () -> Host.texts(list).contains("吴一数学卷"), 10000);
        // The row is looked up inside the all-subjects tab only, since the same title may also
        // show in a subject tab; Host.row climbs from the title to its list row.
        Host.touch(Host.row(Host.viewWithText(allSubjects(list), "吴一数学卷")).findViewById(R.id.pushView));
        Host.settle(50);
        Host.click(list, "我知道了");
        Host.waitForScreen(10000);
        PaperStudentActivity students = Host.follow(PaperStudentActivity.class);
        assertTrue(Host.texts(students).toString(), Host.texts(students).contains("吴一"));
        // The student who already has the paper is offered "去批改", since the copy has not been
        // corrected.
        assertTrue(Host.texts(students).contains("去批改"));

        // Send it to the second student too, picked in the student picker.
        Host.click(students, "发送给学生");
        ShadowActivity shadow = shadowOf(students);
        // The button starts the student picker for a result rather than picking in place.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(StudentSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's answer carries the chosen student ids as an ArrayList under this extra key;
        // only the second student is picked.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_SELECTED_STUDENT_IDS",
                new ArrayList<>(Collections.singletonList(second.id))));
        // Waits because the list reloads from the server after the paper is sent.
        Host.waitUntil("second student listed", () -> Host.texts(students).contains("郑二"), 10000);
        assertTrue(Host.texts(students).contains("吴一"));
    }

    @Test
    public void aPaperNotSentClosesWhenNoStudentIsPicked() {
        TeacherUser teacher = Host.teacher("13700000041", "发卷二中");
        StudentData.Student student = PaperFixtures.student(teacher, "冯三");
        TopicData.Question question = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "20-7=?");
        // Composed with no students, so no one has the paper yet.
        PaperFixtures.paper("通用数学卷", PaperFixtures.list(question));
        // With the tip marked as shown, touching the push view goes straight to the student list.
        AppRepository.getInstance(RuntimeEnvironment.getApplication()).setPaperPushTipLoaded(true);

        TeacherPaperListActivity list = openPaperList();
        Host.waitUntil("paper listed", () -> Host.texts(list).contains("通用数学卷"), 10000);
        Host.touch(Host.row(Host.viewWithText(allSubjects(list), "通用数学卷")).findViewById(R.id.pushView));
        Host.waitForScreen(10000);
        PaperStudentActivity students = Host.follow(PaperStudentActivity.class);
        ShadowActivity shadow = shadowOf(students);
        // No click comes before this: with no student holding the paper, the screen opens the
        // picker by itself.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(StudentSelectActivity.class.getName(), picker.getComponent().getClassName());
        // Cancelling the picker with no student listed closes the screen.
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(students.isFinishing());
    }

    private static TeacherPaperListActivity openPaperList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the main screen time to load before its entry is touched.
        Host.settle(200);
        Host.touch(main.findViewById(R.id.groupPaperLayout));
        Host.settle(50);
        return Host.follow(TeacherPaperListActivity.class);
    }

    /**
     * Returns the view of the first fragment for subject id 0 that has a view, and fails the test
     * if there is none.
     */
    private static android.view.View allSubjects(TeacherPaperListActivity list) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TeacherPaperListSubjectFragment
                    && ((TeacherPaperListSubjectFragment) fragment).getSubjectId() == 0 && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no all-subjects tab");
    }
}
