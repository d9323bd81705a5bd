package com.daldalio.ctjl.teacher.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app of a logged-in teacher is not open when a push comes. The push service that the
 * push client runs, declared for it and kept private to the app, shows it in the notification
 * shade; a tap opens the message centre, the only screen, which clears the shade, and back from it
 * starts the app at its splash.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushServiceTest {

    @Test
    public void aPushOpensTheMessageCentreAndBackStartsTheApp() throws PackageManager.NameNotFoundException,
            PendingIntent.CanceledException {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(app.getPackageManager().getServiceInfo(new ComponentName(app, JPushService.class), 0).exported);
        Host.login("13500000691", UserTypeEnum.TEACHER);
        TeacherUser admin = Host.teacher("13500000692", "十七中");
        Host.server().withStore(store -> store.organizations.apply(store, admin.getCompanyId(),
                store.accountByPhone("13500000691").userId, "许老师"));

        Intent push = new Intent(app, JPushService.class).putExtra(JPushService.EXTRA_TITLE, "新的同事申请")
                .putExtra(JPushService.EXTRA_TEXT, "许老师申请加入十七中")
                .putExtra(JPushService.EXTRA_SCREEN, NotificationCenterActivity.class.getName());
        Robolectric.buildService(JPushService.class, push).create().startCommand(0, 1);
        NotificationManager shade = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(shade).getAllNotifications().get(0);
        assertEquals("新的同事申请", shadowOf(shown).getContentTitle());
        assertEquals("许老师申请加入十七中", shadowOf(shown).getContentText());

        shown.contentIntent.send();
        NotificationCenterActivity centre = Host.follow(NotificationCenterActivity.class);
        assertNotEquals(0, centre.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Host.waitUntil("the message", () -> Host.texts(centre).contains("许老师申请加入十七中"), 10000);
        assertTrue(shadowOf(shade).getAllNotifications().isEmpty());

        centre.onBackPressed();
        Host.follow(SplashActivity.class);
        Host.followWhenStarted(MainActivity.class);
    }
}
