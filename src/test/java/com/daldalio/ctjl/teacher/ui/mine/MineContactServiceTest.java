package com.daldalio.ctjl.teacher.ui.mine;

import static org.junit.Assert.assertEquals;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * "Contact customer service" in the Mine tab opens WeChat's customer-service chat; WeChat
 * is not on this machine, so the app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class MineContactServiceTest {

    @Test
    public void contactsCustomerServiceThroughWeChat() {
        Host.teacher("13500000721", "十九中");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.touch(main.findViewById(R.id.contactServiceLayout));
        Host.settle(100);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
