package com.daldalio.ctjl.teacher.ui.onekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.App;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 3: the one-key login page configured by FullPortConfig over the login screen of a
 * logged-out user: its switch view opens the SMS-code login, a login with the protocols unticked
 * asks for them to be ticked, and the return closes the page and the screen under it.
 */
@RunWith(RobolectricTestRunner.class)
public class FullPortConfigTest {

    @Test
    public void authPageSwitchesAsksForAgreementAndReturns() {
        LogoutHelper.clearLogin(RuntimeEnvironment.getApplication());
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        repository.setProtocolAgreed(true);
        ((App) App.getInstance()).initTools();
        PhoneCodeLoginActivity login = Host.startFromSplash(PhoneCodeLoginActivity.class);

        List<String> tokenResults = new ArrayList<>();
        PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(login, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                tokenResults.add(ret);
            }

            @Override
            public void onTokenFailed(String ret) {
                tokenResults.add(ret);
            }
        });
        assertNull(BaseUIConfig.init(ThemeConst.DIALOG_PORT, login, helper));
        BaseUIConfig.init(ThemeConst.FULL_PORT, login, helper).configAuthPage();
        helper.getLoginToken(login, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.texts(login).contains("《用户服务协议》"));

        Host.click(login, login.getString(R.string.switch_login_type));
        Host.follow(PhoneCodeLoginActivity.class);

        Host.click(login, "本机号码一键登录");
        assertEquals(login.getString(R.string.user_protocol_check_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(tokenResults.isEmpty());

        login.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Host.texts(login).contains("本机号码一键登录"));
        assertTrue(login.isFinishing());
    }
}
