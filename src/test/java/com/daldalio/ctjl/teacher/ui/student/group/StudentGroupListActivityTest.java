package com.daldalio.ctjl.teacher.ui.student.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 30: from the students tab the teacher opens the groups, creates a group with two of the
 * students, and deletes it again; a group name that another group has is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentGroupListActivityTest {

    @Test
    public void createsAndDeletesGroup() {
        StudentFixtures.teacherWithStudents("13400000501", "王小明", "13400000511", "李华", "13400000512",
                "张三", "13400000513");
        MainActivity main = StudentFixtures.mainTab(2);
        Host.waitUntil("students listed", () -> Host.texts(main).contains("张三"), 10000);
        ((View) Host.viewWithText(main, "班组").getParent()).performClick();
        StudentGroupListActivity list = Host.follow(StudentGroupListActivity.class);
        Host.waitUntil("no groups", () -> Host.texts(list).contains("还没有分组"), 10000);

        Host.click(list, "创建分组");
        StudentGroupEditActivity edit = Host.follow(StudentGroupEditActivity.class);
        StudentFixtures.type(edit, "请输入分组名称", "一班");
        ((View) Host.viewWithText(edit, "添加成员").getParent()).performClick();
        StudentSelectActivity select = Host.follow(StudentSelectActivity.class);
        Host.waitUntil("students to pick", () -> Host.texts(select).contains("李华"), 10000);
        StudentFixtures.clickRow(select, "王小明");
        StudentFixtures.clickRow(select, "李华");
        Host.click(select, "确定(2)");
        Host.returnResult(edit, select);
        assertTrue(Host.texts(edit).toString(), Host.texts(edit).contains("组内学生(2)"));
        Host.click(edit, "完成");
        Host.waitUntil("group saved", edit::isFinishing, 10000);
        Host.returnResult(list, edit);
        Host.waitUntil("group listed", () -> Host.texts(list).contains("一班"), 10000);
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("(2)"));

        StudentFixtures.pause();
        Host.click(list, "创建分组");
        StudentGroupEditActivity again = Host.follow(StudentGroupEditActivity.class);
        StudentFixtures.type(again, "请输入分组名称", "一班");
        Host.click(again, "完成");
        Host.waitUntil("name refused", () -> "分组名称已存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(again.isFinishing());

        StudentFixtures.longClickRow(list, "一班");
        Host.waitUntil("delete menu", () -> Host.texts(list).contains("删除分组"), 10000);
        StudentFixtures.clickRow(list, "删除分组");
        Host.waitUntil("group deleted", () -> Host.texts(list).contains("还没有分组"), 10000);
        List<StudentGroup> groups = StudentFixtures.repository()
                .getStudentGroups(RequestUtils.createRequestBody(new Object())).blockingFirst().getData();
        assertEquals(0, groups.size());
    }
}
