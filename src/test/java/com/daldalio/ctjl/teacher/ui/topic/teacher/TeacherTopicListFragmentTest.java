/*
 * Drives the question bank's multi-select bar through BankTab. Each action's reply from the H5
 * page is played back with chooseStems, using a JSON array of seeded questions. Results are
 * checked on the seeded bank through TopicSeed.bank(), not on the screen. Deletion is checked in
 * bulk from the bar and singly from a question's detail menu. Allocation first goes through the
 * student picker, whose result must come back to the main screen before the page is asked for its
 * ticked questions.
 */
package com.daldalio.ctjl.teacher.ui.topic.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * On the question-bank list in multi-select mode: the main screen's bar acts on the
 * questions ticked in the H5 list page.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherTopicListFragmentTest {

    /**
     * The ticked questions are deleted after confirming; deleting with none ticked is
     * refused.
     */
    @Test
    public void deletesTheTickedQuestions() {
        Host.teacher("13300000011", "删除测试学校");
        WrongTopic first = TopicSeed.record(2, "1+1=?");
        WrongTopic second = TopicSeed.record(2, "2+2=?");
        WrongTopic third = TopicSeed.record(2, "3+3=?");
        BankTab tab = BankTab.open();
        Host.tap(tab.main, "多选");
        // lastJs reads the last loaded URL, which is where changeCbState goes, while the list
        // itself arrives as evaluated script.
        assertEquals("javascript:changeCbState(1)", tab.lastJs());
        assertFalse("全选 and 取消 apart", Host.overlap((View) Host.viewWithText(tab.main, "全选").getParent(), Host.viewWithText(tab.main, "取消")));

        // The bar's delete button.
        Host.tap(tab.main, tab.main.getString(R.string.delete));
        // An empty array is how the page reports that nothing is ticked.
        tab.chooseStems("[]");
        assertEquals("请先选择题目", ShadowToast.getTextOfLatestToast());

        // Waiting over a second lets the bar take the second press, since it ignores a quick
        // repeat.
        Host.pause(1100);
        Host.tap(tab.main, tab.main.getString(R.string.delete));
        // Two of the three seeded questions are ticked, so after confirming only "3+3=?" should
        // remain.
        tab.chooseStems(JsonParser.toJson(Arrays.asList(first, second)));
        Host.click(tab.main, "确定");
        Host.waitUntil("the deletion", () -> TopicSeed.bank().size() == 1, 10000);
        List<WrongTopic> left = TopicSeed.bank();
        assertEquals("3+3=?", left.get(0).getStemContent());
        // Once the server deletes them, the page is told to drop the ticked items from its own
        // list.
        Host.waitUntil("the list page told", () -> tab.lastJs().equals("javascript:removeChooseStems()"), 10000);

        // One question is deleted from its detail screen's menu.
        WrongTopicDetailActivity detail = WrongTopicDetailActivityTest.open(third);
        // Subject 2 shows as 数学, so this text marks the detail screen as loaded.
        Host.waitUntil("the question", () -> Host.texts(detail).contains("数学 >"), 10000);
        Host.clickDescribed(detail, "更多");
        View delete = Host.viewWithText(detail, "删除");
        // Window rectangles are compared so that a menu item clipped by the screen edge fails the
        // check.
        assertTrue("the menu's 删除 lies wholly inside the window",
                Host.onWindow(detail.getWindow().getDecorView()).contains(Host.onWindow(delete)));
        Host.click(detail, "删除");
        // The confirm is a panel of its own; its two buttons read as two words, with space between.
        assertNotNull(((View) Host.viewWithText(detail, "确定删除这道错题吗？").getParent()).getBackground());
        TextView cancel = Host.viewWithText(detail, "取消");
        TextView sure = Host.viewWithText(detail, "确定");
        assertTrue("取消 and 确定 apart", sure.getLeft() + sure.getLayout().getLineLeft(0)
                > cancel.getLeft() + cancel.getLayout().getLineRight(0));
        Host.click(detail, "确定");
        Host.waitUntil("the detail closed", detail::isFinishing, 10000);
        assertTrue(TopicSeed.bank().isEmpty());
    }

    /**
     * The ticked questions are given to the students chosen on the student picker; the
     * picker refuses to finish with none chosen.
     */
    @Test
    public void allocatesTheTickedQuestionsToStudents() {
        Host.teacher("13300000100", "分配测试学校");
        TopicSeed.student("张三", "13300000101");
        TopicSeed.student("李四", "13300000102");
        TopicSeed.student("王五", "13300000103");
        WrongTopic first = TopicSeed.record(6, "细胞的结构");
        WrongTopic second = TopicSeed.record(6, "光合作用");
        TopicSeed.record(6, "呼吸作用");
        BankTab tab = BankTab.open();
        Host.tap(tab.main, "多选");
        // Here the students are chosen before the page is asked for the ticked questions, the
        // reverse of deletion.
        Host.click(tab.main, "选择学生分配");
        StudentSelectActivity picker = Host.follow(StudentSelectActivity.class);
        Host.waitUntil("the students", () -> Host.texts(picker).contains("李四"), 10000);
        // With no one ticked the button reads plain 确定 and is refused.
        Host.click(picker, "确定");
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        Host.tap(picker, "李四");
        Host.tap(picker, "王五");
        Host.pause(1000);
        Host.click(picker, "确定(2)");
        // Handing the picker's result back is what makes the bar call getChooseStems(), which
        // chooseStems asserts.
        Host.returnResult(tab.main, picker);
        tab.chooseStems(JsonParser.toJson(Arrays.asList(first, second)));
        // Each question given to two students should have an error count of 2.
        Host.waitUntil("the allocation", () -> TopicSeed.bank().stream().filter(t -> t.getErrorNumber() == 2).count() == 2, 10000);
        // This relies on the bank listing the last-recorded, unticked 呼吸作用 first.
        assertEquals(0, TopicSeed.bank().get(0).getErrorNumber());
    }
}
