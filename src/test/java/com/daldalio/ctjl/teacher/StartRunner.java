package com.daldalio.ctjl.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.ui.login.CompleteInformationActivity;
import com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectActivity;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeCheckActivity;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * The start command (not a test: its name keeps it out of the test run). It starts the server
 * stand-in, then the app as Android does, from the manifest's application and launcher activity,
 * and walks a made-up new teacher from the agreement through the SMS-code login (or, when
 * gatewayauth.phone names this machine's number, the carrier's one-key login), the role choice
 * and the first-login information to the teacher main screen, printing each screen's class and
 * the texts it shows. It does the host's part only: it types, taps, reads the SMS code from the
 * stand-in's outbox and starts the screens the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    private static final String PHONE = "13100009001";

    @Test
    public void start() throws ClassNotFoundException {
        StandInServer server = Host.server();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== server stand-in at " + server.url());
        System.out.println("== application " + app.getClass().getName());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.waitUntil("the agreement dialog", () -> Host.texts(splash).contains("同意"), 10000);
        show(splash);
        Host.click(splash, "同意");

        if (System.getProperty("gatewayauth.phone", "").isEmpty()) {
            PhoneCodeLoginActivity login = next(PhoneCodeLoginActivity.class, 10000);
            type(login, R.id.phoneEdit, PHONE);
            Host.click(login, "我已阅读并同意");
            Host.click(login, "获取验证码");

            PhoneCodeCheckActivity check = next(PhoneCodeCheckActivity.class, 10000);
            String code = server.smsCode(PHONE);
            System.out.println("== SMS code from the stand-in's outbox: " + code);
            type(check, R.id.splitEdit, code);
        } else {
            // The carrier knows this machine's number: its one-key page shows over the splash.
            Host.waitUntil("the one-key page", () -> Host.texts(splash).contains("本机号码一键登录"), 10000);
            show(splash);
            Host.touch(Host.first(splash, CheckBox.class));
            Host.click(splash, "本机号码一键登录");
        }

        LoginRoleSelectActivity role = next(LoginRoleSelectActivity.class, 10000);
        Host.touch(((View) Host.viewWithText(role, "我是老师").getParent()));
        shadowOf(Looper.getMainLooper()).idle();

        CompleteInformationActivity information = next(CompleteInformationActivity.class, 10000);
        type(information, R.id.nameEdit, "张老师");
        type(information, R.id.companyEdit, "示范小学");
        Host.click(information, "完成");

        next(MainActivity.class, 20000);
    }

    /**
     * Waits for the screen the app asks for, starts it and prints it once its first requests are
     * answered.
     */
    private static <T extends Activity> T next(Class<T> expected, long timeoutMs) {
        Host.waitForScreen(timeoutMs);
        T activity = Host.follow(expected);
        Host.settle(1000);
        show(activity);
        return activity;
    }

    private static void show(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + " shows " + Host.texts(activity));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        System.out.println("== typed \"" + text + "\" on " + activity.getClass().getSimpleName());
    }
}
