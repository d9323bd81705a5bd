package com.daldalio.ctjl.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 65: a teacher enters a workmate's recommendation code in the Mine tab; a code nobody has is
 * refused, the right one gives VIP days, after which the entry is gone.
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
}
