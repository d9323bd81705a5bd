/*
 * openEdit makes a teacher with one student and two groups, then goes from the students tab to the
 * student's home page and its edit form, waiting until the form shows the stored name. The first
 * test renames the student and picks both groups on the multi-select screen. After that screen's
 * result comes back, the form lists the two groups in either order; saving finishes with
 * RESULT_OK, and the repository has the new name and two groups. The second test finds a name of
 * one space refused. It then deletes the student after confirming and finds the list empty.
 */
package com.daldalio.ctjl.teacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.api.request.StudentGroupRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupMultiSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * From a student's home page the teacher edits the student (name, grade, groups) or
 * deletes the student; an empty name is refused on the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentEditActivityTest {

    @Test
    public void editsNameAndGroups() {
        StudentEditActivity edit = openEdit("13400000401", "王小明", "13400000411");
        StudentFixtures.type(edit, "学生姓名", "王晓明");
        Host.touch(edit.findViewById(R.id.groupLayout));
        Host.settle(200);
        // The multi-select screen is started by the tap on the group row, and is followed once the
        // tap has settled.
        StudentGroupMultiSelectActivity groups = Host.follow(StudentGroupMultiSelectActivity.class);
        Host.waitUntil("groups", () -> Host.texts(groups).contains("一班"), 10000);
        StudentFixtures.clickRow(groups, "一班");
        StudentFixtures.clickRow(groups, "数学兴趣组");
        // The confirm button's label carries the number selected, 2 after the two rows were
        // tapped.
        Host.click(groups, "确定(2)");
        // Hands the chosen groups back to the edit form, which shows them as one line joined by 、.
        Host.returnResult(edit, groups);
        // The order of the two groups is not fixed, so both orders are accepted.
        assertTrue(Host.texts(edit).toString(), Host.texts(edit).contains("一班、数学兴趣组")
                || Host.texts(edit).contains("数学兴趣组、一班"));

        Host.touch(edit.findViewById(R.id.saveBtn));
        Host.waitUntil("saved", edit::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(edit).getResultCode());
        List<StudentContact> students = StudentFixtures.repository()
                .getStudentList(RequestUtils.createRequestBody(new Object())).blockingFirst().getData();
        assertEquals("王晓明", students.get(0).getName());
        List<StudentGroup> studentGroups = StudentFixtures.repository()
                .getStudentGroupInfo(students.get(0).getBusinessStudentId()).blockingFirst().getData();
        // Two groups confirm the choice was saved on the server, not only shown on the form.
        assertEquals(2, studentGroups.size());
    }

    @Test
    public void refusesEmptyNameAndDeletes() {
        StudentEditActivity edit = openEdit("13400000402", "李华", "13400000412");
        // A single space is refused with the same message an empty name gets.
        StudentFixtures.type(edit, "学生姓名", " ");
        Host.touch(edit.findViewById(R.id.saveBtn));
        Host.settle(100);
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());

        StudentFixtures.tap(edit, "删除");
        // The confirmation dialog appears asynchronously; its 确定 button is clicked only once it
        // shows.
        Host.waitUntil("delete confirmation", () -> Host.texts(edit).contains("确定"), 10000);
        Host.click(edit, "确定");
        Host.waitUntil("deleted", edit::isFinishing, 10000);
        assertEquals("学生已删除", ShadowToast.getTextOfLatestToast());
        // With its only student deleted, the teacher's list comes back empty.
        assertTrue(StudentFixtures.repository().getStudentList(RequestUtils.createRequestBody(new Object()))
                .blockingFirst().getData().isEmpty());
    }

    /**
     * A teacher with one student and two groups opens the student's edit screen from the home page.
     */
    private static StudentEditActivity openEdit(String teacherPhone, String name, String phone) {
        StudentFixtures.teacherWithStudents(teacherPhone, name, phone);
        // The groups are created through the repository before any screen opens, so the
        // multi-select screen lists them when it loads.
        for (String group : new String[]{"一班", "数学兴趣组"}) {
            StudentGroupRequest request = new StudentGroupRequest();
            request.setGroupName(group);
            StudentFixtures.repository().addStudentGroup(RequestUtils.createRequestBody(request)).blockingFirst();
        }
        MainActivity main = StudentFixtures.mainTab(2);
        Host.waitUntil("students listed", () -> Host.texts(main).contains(name), 10000);
        StudentFixtures.clickRow(main, name);
        StudentHomePageActivity home = Host.follow(StudentHomePageActivity.class);
        Host.waitUntil("home page", () -> Host.texts(home).contains(name), 10000);
        Host.touch(home.findViewById(R.id.profileLayout));
        Host.settle(200);
        StudentEditActivity edit = Host.follow(StudentEditActivity.class);
        // The form loads the student asynchronously, so the returned form already holds the stored
        // name, and typing into it replaces that name.
        Host.waitUntil("edit form", () -> name.equals(StudentFixtures.edit(edit, "学生姓名").getText().toString()), 10000);
        return edit;
    }
}
