/*
 * Exercises the two student pickers against the test server. The group path seeds a group holding
 * the first two of three students, then starts StudentSelectActivity with the extras the group
 * edit screen passes. It walks on to StudentGroupSelectActivity and GroupStudentSelectActivity,
 * then hands each child's result back with Host.returnResult, innermost first, so the picked ids
 * rise to the first screen's result intent. The single path picks one student on
 * StudentSingleSelectActivity and checks that confirming starts that student's wrong-question
 * book.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.api.request.StudentGroupRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.StudentTopicBookActivity;
import com.daldalio.ctjl.teacher.ui.student.group.select.GroupStudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The student pickers. Students are picked by group (group list, then the group's
 * students), or one student is picked for a wrong-question book.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentSelectActivityTest {

    @Test
    public void picksStudentsByGroup() {
        List<StudentContact> students = StudentFixtures.teacherWithStudents("13400000601", "王小明", "13400000611",
                "李华", "13400000612", "张三", "13400000613");
        StudentGroupRequest group = new StudentGroupRequest();
        group.setGroupName("一班");
        group.setStudentIds(Arrays.asList(students.get(0).getBusinessStudentId(), students.get(1).getBusinessStudentId()));
        StudentFixtures.repository().addStudentGroup(RequestUtils.createRequestBody(group)).blockingFirst();

        // As the group edit screen starts it (StudentSelectActivity.start(this, students, true, 22)).
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StudentSelectActivity.class)
                .putExtra("EXTRA_KEY_SELECTED_STUDENTS", new ArrayList<StudentContact>())
                .putExtra("EXTRA_KEY_STUDENT_SELECT_SIMPLE_TITLE", true)
                .putExtra("EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT", false);
        StudentSelectActivity select = Robolectric.buildActivity(StudentSelectActivity.class, intent).setup().get();
        Host.waitUntil("students to pick", () -> Host.texts(select).contains("张三"), 10000);
        // The touch goes to the label's parent, the row around the text, not to the text view
        // itself.
        Host.touch(((View) Host.viewWithText(select, "按分组选择").getParent()));
        StudentGroupSelectActivity groups = Host.follow(StudentGroupSelectActivity.class);
        Host.waitUntil("groups", () -> Host.texts(groups).contains("一班"), 10000);
        StudentFixtures.clickRow(groups, "一班");
        GroupStudentSelectActivity members = Host.follow(GroupStudentSelectActivity.class);
        Host.waitUntil("group's students", () -> Host.texts(members).contains("李华"), 10000);
        Host.press(members.findViewById(R.id.selectAllLayout));
        // Select-all inside the group picks only the group's two members, not all three students,
        // hence 确定(2).
        Host.waitUntil("all picked", () -> Host.texts(members).contains("确定(2)"), 10000);
        Host.click(members, "确定(2)");
        // Order matters: the group list can only pass on what the member screen returned to it, so
        // it gets its result before the first picker does.
        Host.returnResult(groups, members);
        Host.returnResult(select, groups);
        Host.waitUntil("picked", select::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // List equality is order-sensitive, so the ids must come back in the group's order.
        assertEquals(Arrays.asList(students.get(0).getBusinessStudentId(), students.get(1).getBusinessStudentId()),
                shadowOf(select).getResultIntent().getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS"));
    }

    @Test
    public void picksOneStudentForTheBook() {
        StudentFixtures.teacherWithStudents("13400000602", "王小明", "13400000621", "李华", "13400000622");
        StudentSingleSelectActivity single = Robolectric.buildActivity(StudentSingleSelectActivity.class).setup().get();
        Host.waitUntil("students to pick", () -> Host.texts(single).contains("李华"), 10000);
        // With two students seeded, exactly two rows carry the 错题本 label.
        assertEquals("each row names its count 错题本", 2, Host.texts(single).stream().filter("错题本"::equals).count());
        StudentFixtures.clickRow(single, "李华");
        Host.click(single, "确定");
        Intent book = shadowOf(single).getNextStartedActivity();
        assertEquals(StudentTopicBookActivity.class.getName(), book.getComponent().getClassName());
        // The fallback is 0, so expecting -1 tells a subject id the picker set apart from a
        // missing extra.
        assertEquals(-1L, book.getLongExtra("EXTRA_KEY_SUBJECT_ID", 0));
    }
}
