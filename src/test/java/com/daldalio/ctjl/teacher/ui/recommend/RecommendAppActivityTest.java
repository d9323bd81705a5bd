/*
 * Seeds three teachers and keeps the access tokens of the first two. It names those two in the
 * server store and has each call the write-recommend-code API with the third teacher's code. The
 * third teacher then opens the recommendation screen from the Mine tab. The test checks the code,
 * the VIP days, copying, sharing the poster and the two named records. NATIVE graphics mode lets
 * the poster be drawn for real.
 */
package com.daldalio.ctjl.teacher.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Two teachers enter a teacher's recommendation code on their phones; the teacher opens
 * "recommend to friends" from the Mine tab, sees the code and the VIP days earned, copies the
 * code, shares the poster (WeChat is not here) and reads the two records. The poster is drawn,
 * so the test runs with real graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendAppActivityTest {

    @Test
    public void showsTheCodeAndTheRecommendations() {
        Host.teacher("13500000501", "十一中");
        // Each token is taken right after its teacher is created, so first and second belong to
        // different teachers.
        String first = AppCache.getRefreshTokenModel().getAccessToken();
        Host.teacher("13500000502", "十二中");
        String second = AppCache.getRefreshTokenModel().getAccessToken();
        TeacherUser teacher = Host.teacher("13500000503", "十三中");
        Host.server().withStore(store -> {
            // The names are set in the store so that the records page can be checked for them
            // later.
            store.teacherOf(store.accountByPhone("13500000501").userId, store.accountByPhone("13500000501").companyId).name = "何老师";
            store.teacherOf(store.accountByPhone("13500000502").userId, store.accountByPhone("13500000502").companyId).name = "吕老师";
            return null;
        });
        String code = teacher.getRecommendCode();
        // A response body containing "code":200 counts as the API accepting the code.
        assertTrue(Host.callAs(first, "POST", "api/vip/writeRecommendCode?recommendCode=" + code, null).contains("\"code\":200"));
        assertTrue(Host.callAs(second, "POST", "api/vip/writeRecommendCode?recommendCode=" + code, null).contains("\"code\":200"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.touch(main.findViewById(R.id.recommendAppLayout));
        Host.settle(100);
        RecommendAppActivity screen = Host.follow(RecommendAppActivity.class);
        Host.waitUntil("the code", () -> Host.texts(screen).contains(code), 10000);
        // 14 fits two recommendations at the 7 days that the records page must show.
        assertTrue(Host.texts(screen).contains("14"));
        assertTrue(Host.texts(screen).contains("天VIP奖励已领取"));

        Host.click(screen, "复制");
        assertEquals("推荐码已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Host.click(screen, "分享推荐码");
        // The share sheet's WeChat friend option ends in the not-installed toast, since no WeChat
        // is present.
        Host.press(screen, "微信好友");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        Host.click(screen, "推荐明细");
        RecommendRecordActivity records = Host.follow(RecommendRecordActivity.class);
        Host.waitUntil("the records", () -> Host.texts(records).contains("何老师"), 10000);
        assertTrue(Host.texts(records).contains("吕老师"));
        assertTrue(Host.texts(records).contains("7"));
    }
}
