/*
 * Covers adding a student from the students tab. A 7-digit phone is refused by a toast. A valid
 * phone plus the grade 三年级 saves the student, finishes the form with RESULT_OK, and the tab's
 * count goes from one to two, with the new student stored at grade 3. In the second test, a second
 * teacher enters a phone that the first teacher's student 小红 already has. The duplicate dialog
 * offers 小红; choosing that she is the same child adds her under the new name as the only student.
 */
package com.daldalio.ctjl.teacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * From the students tab the teacher adds a student by name, phone and grade; a wrong phone
 * is refused on the form; a family phone that another organisation already has offers that child.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentAddActivityTest {

    @Test
    public void addsStudentFromStudentsTab() {
        StudentFixtures.teacherWithStudents("13400000201", "王小明", "13400000211");
        MainActivity main = StudentFixtures.mainTab(2);
        // The count label confirms the tab shows the one existing student before the add starts.
        Host.waitUntil("students listed", () -> Host.texts(main).contains("(共1人)"), 10000);
        Host.press(main.findViewById(R.id.addIcon));
        StudentAddActivity add = Host.follow(StudentAddActivity.class);

        StudentFixtures.type(add, "学生姓名", "赵六");
        // Seven digits fail the form's phone check, so saving shows the toast and the form stays
        // open.
        StudentFixtures.type(add, "家长手机号", "1340000");
        Host.touch(add.findViewById(R.id.saveBtn));
        Host.settle(100);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        StudentFixtures.type(add, "家长手机号", "13400000212");
        Host.touch(add.findViewById(R.id.gradeLayout));
        Host.waitUntil("grade dialog", () -> Host.texts(add).contains("三年级"), 10000);
        StudentFixtures.clickRow(add, "三年级");
        // The save button was tapped less than a second ago, and the screens drop a second tap
        // within a second, so the clock is moved on first.
        StudentFixtures.pause();
        Host.touch(add.findViewById(R.id.saveBtn));
        Host.waitUntil("added", add::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Hands the form's result back to the students tab, which reloads its list.
        Host.returnResult(main, add);
        Host.waitUntil("list refreshed", () -> Host.texts(main).contains("(共2人)"), 10000);
        assertTrue(Host.texts(main).contains("赵六"));
        List<StudentContact> students = StudentFixtures.repository().getStudentList(
                com.daldalio.common.util.network.RequestUtils.createRequestBody(new Object())).blockingFirst().getData();
        // Index 1 is the newly added student, after the original one; 三年级 is stored as grade 3.
        assertEquals(3, students.get(1).getGrade());
    }

    @Test
    public void offersTheChildAnotherOrganisationHas() {
        StudentFixtures.teacherWithStudents("13400000221", "小红", "13400000231");
        // A second teacher with no students; the screens opened next run as this teacher, who has
        // never added 小红.
        StudentFixtures.teacherWithStudents("13400000222");
        MainActivity main = StudentFixtures.mainTab(2);
        Host.settle(500);
        Host.press(main.findViewById(R.id.addIcon));
        StudentAddActivity add = Host.follow(StudentAddActivity.class);
        StudentFixtures.type(add, "学生姓名", "王小红");
        StudentFixtures.type(add, "家长手机号", "13400000231");
        Host.touch(add.findViewById(R.id.saveBtn));
        Host.waitUntil("repeat dialog", () -> Host.texts(add).contains("小红"), 10000);
        StudentFixtures.clickRow(add, "新增学生与 小红 是同一个人");
        Host.touch(add.findViewById(R.id.sureText));
        Host.waitUntil("added", add::isFinishing, 10000);
        List<StudentContact> students = StudentFixtures.repository().getStudentList(
                com.daldalio.common.util.network.RequestUtils.createRequestBody(new Object())).blockingFirst().getData();
        // A single student proves the offered child was linked rather than added a second time,
        // and the name is the one typed, not 小红.
        assertEquals(1, students.size());
        assertEquals("王小红", students.get(0).getName());
    }
}
