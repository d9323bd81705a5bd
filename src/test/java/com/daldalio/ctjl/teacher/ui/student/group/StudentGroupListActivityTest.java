/*
 * Tests the groups screen opened from the students tab. Most tests go through openGroups, which
 * creates the teacher, adds named groups straight through the repository and opens the list from
 * the 班组 entry; createsAndDeletesGroup instead builds a group through the edit and student-select
 * screens, handing each result back with Host.returnResult. Each test checks the screen's texts,
 * and several read the server's group list back through the repository. Together they cover
 * creation, a refused duplicate name, deletion from the long-press menu and from manage mode,
 * reordering by drag, refresh after a deletion elsewhere, and search leading to the edit screen.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.api.request.StudentGroupIdsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.StudentGroupRequest;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * From the students tab the teacher opens the groups, creates a group with two of the
 * students, and deletes it again; a group name that another group has is refused; groups are
 * reordered by dragging in manage mode.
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
        // The touch goes to the parent of the 班组 label rather than to the text view itself.
        Host.touch(((View) Host.viewWithText(main, "班组").getParent()));
        StudentGroupListActivity list = Host.follow(StudentGroupListActivity.class);
        Host.waitUntil("no groups", () -> Host.texts(list).contains("还没有分组"), 10000);

        Host.click(list, "创建分组");
        StudentGroupEditActivity edit = Host.follow(StudentGroupEditActivity.class);
        StudentFixtures.type(edit, "请输入分组名称", "一班");
        Host.touch(((View) Host.viewWithText(edit, "添加成员").getParent()));
        StudentSelectActivity select = Host.follow(StudentSelectActivity.class);
        Host.waitUntil("students to pick", () -> Host.texts(select).contains("李华"), 10000);
        StudentFixtures.clickRow(select, "王小明");
        StudentFixtures.clickRow(select, "李华");
        Host.click(select, "确定(2)");
        // Hands the select screen's result back to the edit screen, which then counts the two
        // picked students as 组内学生(2).
        Host.returnResult(edit, select);
        assertTrue(Host.texts(edit).toString(), Host.texts(edit).contains("组内学生(2)"));
        Host.click(edit, "完成");
        // The edit screen finishes once the group is saved, so isFinishing marks the save.
        Host.waitUntil("group saved", edit::isFinishing, 10000);
        Host.returnResult(list, edit);
        Host.waitUntil("group listed", () -> Host.texts(list).contains("一班"), 10000);
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("(2)"));

        StudentFixtures.pause();
        Host.click(list, "创建分组");
        StudentGroupEditActivity again = Host.follow(StudentGroupEditActivity.class);
        StudentFixtures.type(again, "请输入分组名称", "一班");
        Host.click(again, "完成");
        // A second group named 一班 is refused with 分组名称已存在, and the edit screen stays open.
        Host.waitUntil("name refused", () -> "分组名称已存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(again.isFinishing());

        // A long press on the row opens the menu that holds 删除分组.
        StudentFixtures.longClickRow(list, "一班");
        Host.waitUntil("delete menu", () -> Host.texts(list).contains("删除分组"), 10000);
        StudentFixtures.clickRow(list, "删除分组");
        Host.waitUntil("group deleted", () -> Host.texts(list).contains("还没有分组"), 10000);
        // Reading the groups through the repository confirms the deletion on the server, not only
        // on screen.
        List<StudentGroup> groups = StudentFixtures.repository()
                .getStudentGroups(RequestUtils.createRequestBody(new Object())).blockingFirst().getData();
        assertEquals(0, groups.size());
    }

    @Test
    public void deletedGroupsLeaveTheSelection() {
        // Three groups are made: two are deleted in manage mode, and the third shows what the
        // selection counts afterwards.
        StudentGroupListActivity list = openGroups("13400000505", "13400000551", "一班", "二班", "三班");
        Host.waitUntil("groups", () -> Host.texts(list).contains("三班"), 10000);
        Host.click(list, "管理");
        StudentFixtures.clickRow(list, "一班");
        StudentFixtures.clickRow(list, "二班");
        Host.click(list, "删除");
        Host.waitUntil("delete menu", () -> Host.texts(list).contains("删除分组"), 10000);
        StudentFixtures.clickRow(list, "删除分组");
        Host.waitUntil("groups deleted", () -> !Host.texts(list).contains("一班"), 10000);

        // The group tapped next is the only one selected.
        StudentFixtures.clickRow(list, "三班");
        // Only 三班 counts as selected once the two deleted groups are gone.
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("已选1个"));
    }

    @Test
    public void reordersGroupsByDragging() {
        StudentGroupListActivity list = openGroups("13400000502", "13400000521", "一班", "二班");
        Host.waitUntil("groups", () -> Host.texts(list).contains("二班"), 10000);
        Host.click(list, "管理");
        // A drag of 二班 above 一班 (the list's first row is the search header).
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Adapter positions start at 1 for groups because position 0 is the search header, so 1 is
        // 一班 and 2 is 二班.
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder second = rows.findViewHolderForAdapterPosition(2);
        StudentGroupListAdapter adapter = (StudentGroupListAdapter) rows.getAdapter();
        // These three draggable-module calls stand in for a real touch drag: start on 二班, move it
        // onto 一班's place, then end the drag.
        adapter.getDraggableModule().onItemDragStart(second);
        adapter.getDraggableModule().onItemDragMoving(second, first);
        adapter.getDraggableModule().onItemDragEnd(second);
        // The server's first group becomes 二班 once the new order is saved.
        Host.waitUntil("order saved", () -> "二班".equals(StudentFixtures.repository()
                .getStudentGroups(RequestUtils.createRequestBody(new Object())).blockingFirst().getData()
                .get(0).getGroupName()), 10000);
    }

    @Test
    public void emptiesWhenTheLastGroupIsGone() {
        StudentGroupListActivity list = openGroups("13400000504", "13400000541", "一班");
        Host.waitUntil("group", () -> Host.texts(list).contains("一班"), 10000);

        // The group is deleted on another device, then the list is pulled to refresh.
        StudentGroupIdsRequest ids = new StudentGroupIdsRequest();
        // Deleting the group through the repository stands in for the other device and leaves the
        // screen stale until the refresh below.
        ids.setGroupIds(Arrays.asList(StudentFixtures.repository().getStudentGroups(RequestUtils.createRequestBody(
                new Object())).blockingFirst().getData().get(0).getGroupId()));
        StudentFixtures.repository().removeStudentGroup(RequestUtils.createRequestBody(ids)).blockingFirst();
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Host.waitUntil("no groups", () -> Host.texts(list).contains("还没有分组"), 10000);
        // The 管理 button goes away together with the last group.
        assertFalse(Host.texts(list).toString(), Host.texts(list).contains("一班") || Host.texts(list).contains("管理"));
    }

    @Test
    public void findsGroupBySearch() {
        StudentGroupListActivity list = openGroups("13400000503", "13400000531", "一班", "数学兴趣组");
        Host.waitUntil("groups", () -> Host.texts(list).contains("数学兴趣组"), 10000);
        StudentFixtures.tap(list, "搜索");
        StudentGroupSearchActivity search = Host.follow(StudentGroupSearchActivity.class);
        // Typing 兴趣 narrows the results to the one group whose name contains it.
        StudentFixtures.type(search, "搜索", "兴趣");
        Host.waitUntil("found", () -> Host.texts(search).contains("数学兴趣组") && !Host.texts(search).contains("一班"), 10000);
        StudentFixtures.clickRow(search, "数学兴趣组");
        // Picking a result returns to the list, which then opens that group's edit screen with its
        // name filled in.
        Host.returnResult(list, search);
        StudentGroupEditActivity edit = Host.follow(StudentGroupEditActivity.class);
        assertEquals("数学兴趣组", StudentFixtures.edit(edit, "请输入分组名称").getText().toString());
    }

    /**
     * A teacher with one student and the given groups opens the groups from the students tab.
     */
    private static StudentGroupListActivity openGroups(String phone, String studentPhone, String... names) {
        // The groups are made through the repository before the tab opens, so the list loads them
        // when first shown.
        StudentFixtures.teacherWithStudents(phone, "王小明", studentPhone);
        for (String name : names) {
            StudentGroupRequest group = new StudentGroupRequest();
            group.setGroupName(name);
            StudentFixtures.repository().addStudentGroup(RequestUtils.createRequestBody(group)).blockingFirst();
        }
        MainActivity main = StudentFixtures.mainTab(2);
        // Lets the tab render before the 班组 entry is looked up.
        Host.settle(300);
        Host.touch(((View) Host.viewWithText(main, "班组").getParent()));
        return Host.follow(StudentGroupListActivity.class);
    }
}
