package com.daldalio.common.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.constant.Constants;
import com.daldalio.ctjl.teacher.ui.about.AboutActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app web page, here the user agreement and the privacy policy that the about
 * screen links to; the WebView (the host under Robolectric) is asked for each page's address.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    @Test
    public void opensTheAgreementPages() {
        Host.teacher("13200000601", "网页测试学校");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        Host.click(main, "我的");
        Host.tap(main, "设置");
        SettingsActivity settings = Host.follow(SettingsActivity.class);
        Host.tap(settings, "关于我们");
        AboutActivity about = Host.follow(AboutActivity.class);

        Host.tap(about, "《用户协议》");
        BaseWebActivity protocol = Host.follow(BaseWebActivity.class);
        assertEquals(Constants.USER_PROTOCOL_URL, shadowOf(protocol.getWebView()).getLastLoadedUrl());

        Host.tap(about, "《隐私政策》");
        BaseWebActivity privacy = Host.follow(BaseWebActivity.class);
        assertEquals(Constants.PRIVACY_POLICY_URL, shadowOf(privacy.getWebView()).getLastLoadedUrl());
    }
}
