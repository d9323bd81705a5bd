package com.daldalio.ctjl.teacher.ui.topic.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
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
 * Jobs 16-18 on the question-bank list in multi-select mode: the main screen's bar acts on the
 * questions ticked in the H5 list page.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherTopicListFragmentTest {

    /**
     * Job 17: the ticked questions are deleted after confirming; deleting with none ticked is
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
        assertEquals("javascript:changeCbState(1)", tab.lastJs());

        // The bar's delete button.
        Host.tap(tab.main, tab.main.getString(R.string.delete));
        tab.chooseStems("[]");
        assertEquals("请先选择题目", ShadowToast.getTextOfLatestToast());

        Host.pause(1100);
        Host.tap(tab.main, tab.main.getString(R.string.delete));
        tab.chooseStems(JsonParser.toJson(Arrays.asList(first, second)));
        Host.click(tab.main, "确定");
        Host.waitUntil("the deletion", () -> TopicSeed.bank().size() == 1, 10000);
        List<WrongTopic> left = TopicSeed.bank();
        assertEquals("3+3=?", left.get(0).getStemContent());
        Host.waitUntil("the list page told", () -> tab.lastJs().equals("javascript:removeChooseStems()"), 10000);

        // One question is deleted from its detail screen's menu.
        WrongTopicDetailActivity detail = WrongTopicDetailActivityTest.open(third);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("数学 >"), 10000);
        Host.press(detail.findViewById(R.id.menuImageView));
        Host.click(detail, "删除");
        Host.click(detail, "确定");
        Host.waitUntil("the detail closed", detail::isFinishing, 10000);
        assertTrue(TopicSeed.bank().isEmpty());
    }
}
