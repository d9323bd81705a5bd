package com.daldalio.ctjl.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The Mine tab shows the teacher as the server has them (name, organization, no VIP yet)
 * and its entries; an empty recommend code is refused before anything is sent; free VIP days the
 * server holds for the teacher are offered as a gift ending on the right date and, taken, give
 * the VIP due date.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsTheTeacherAndRefusesAnEmptyCode() {
        TeacherUser teacher = Host.teacher("13200000301", "我的测试学校");
        Host.server().withStore(store -> store.teachers.get(teacher.getId()).name = "王老师");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        Host.click(main, "我的");
        Host.waitUntil("the teacher's info", () -> Host.texts(main).contains("王老师"), 10000);
        List<String> texts = Host.texts(main);
        int name = texts.indexOf("王老师");
        assertEquals(Arrays.asList("王老师", "未开通会员", "我的测试学校", "VIP会员", "立即开通",
                "填写推荐码，可获得0天VIP", "机构管理", "我的同事", "邀请学生", "推荐给朋友", "新手指南",
                "联系客服", "购买打印机", "设置"), texts.subList(name, name + 14));

        Host.tap(main, "填写推荐码，可获得0天VIP");
        Host.viewWithText(main, "填写推荐码");
        Host.click(main, "提交");
        assertEquals("请输入推荐码", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(main).contains("填写推荐码"));
        Host.click(main, "取消");

        // The store holds 30 free days for the teacher: a pull to refresh offers them with the date
        // they end (30 days of milliseconds overflow an int), and they are taken.
        Host.server().withStore(store -> store.accounts.get(teacher.getUserId()).freeVipDay = 30);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MineFragment).findFirst().get();
        ((SmartRefreshLayout) mine.getView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Host.waitUntil("the gift", () -> Host.texts(main).contains("新用户获得30天会员"), 10000);
        String due = DateTimeUtil.getDateString(System.currentTimeMillis() + 30 * 86_400_000L) + "到期";
        assertTrue(Host.texts(main).contains(due));
        Host.click(main, "确定");
        Host.waitUntil("the days taken", () -> "会员有效期已更新".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(Host.texts(main).contains(due));
    }
}
