package com.daldalio.ctjl.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A phone with no role yet chooses one after its code is checked; as a teacher without an
 * organisation it goes on to complete its information.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRoleSelectActivityTest {

    @Test
    public void newPhoneChoosesTeacher() {
        String phone = "13100000401";
        PhoneCodeCheckActivity check = PhoneCodeCheckActivityTest.sendCode(phone);
        PhoneCodeCheckActivityTest.enterCode(check, Host.server().smsCode(phone));
        Host.waitForScreen(10000);
        LoginRoleSelectActivity select = Host.follow(LoginRoleSelectActivity.class);

        // The role card around the text takes the click.
        Host.touch(((View) Host.viewWithText(select, "我是老师").getParent()));
        shadowOf(Looper.getMainLooper()).idle();
        Host.waitForScreen(10000);
        Host.follow(CompleteInformationActivity.class);

        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(UserTypeEnum.TEACHER.getCode(), repository.getUser().getUserType());
        assertEquals(UserTypeEnum.TEACHER.getCode(),
                repository.getLoginType(phone).blockingFirst().getData().getType());
    }
}
