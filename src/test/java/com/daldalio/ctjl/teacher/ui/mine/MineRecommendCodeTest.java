package com.daldalio.ctjl.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.FragmentParentMineBinding;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A teacher enters a workmate's recommendation code in the Mine tab; a code nobody has is
 * refused, the right one gives VIP days, after which the entry is gone. A parent's code gives the
 * parent's profile the VIP days.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRecommendCodeTest {

    @Test
    public void entersSomeonesRecommendationCode() {
        TeacherUser recommender = Host.teacher("13500000511", "十四中");
        Host.teacher("13500000512", "十五中");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.settle(300);
        View entry = main.findViewById(R.id.recommendCodeLayout);
        assertEquals(View.VISIBLE, entry.getVisibility());

        Host.touch(entry);
        Host.settle(100);
        EditText input = Host.first(main, EditText.class);
        input.setText("ZZZZ99");
        Host.click(main, "提交");
        Host.waitUntil("the refusal", () -> "推荐码不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);

        input.setText(recommender.getRecommendCode());
        Host.click(main, "提交");
        Host.waitUntil("the reward", () -> "会员有效期已更新".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Host.waitUntil("the entry to go", () -> entry.getVisibility() == View.GONE, 10000);
        assertTrue(Host.texts(main).stream().anyMatch(text -> text.endsWith("到期")));
    }

    @Test
    public void aParentEntersATeachersCode() {
        TeacherUser recommender = Host.teacher("13500000513", "十六中");
        Parents.parentWithChildren("13500000514", "小明");
        ParentMainActivity main = Parents.main();
        // The parent's Mine tab keeps its code entry hidden: the code goes in as the entry's dialog sends it.
        Parents.<FragmentParentMineBinding>tab(main, 2).getParentMineViewModel()
                .inputRecommendCode(recommender.getRecommendCode());
        Host.waitUntil("the reward", () -> "会员有效期已更新".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Host.waitUntil("the profile reloaded", () -> Parents.repository().getParentUser().isRecommended(), 10000);
        assertEquals(1, Parents.repository().getParentUser().getVipStatus());
        assertEquals(DateTimeUtil.getDateString(System.currentTimeMillis() + 7 * 86_400_000L),
                Parents.repository().getParentUser().getVipDueDate());
    }
}
