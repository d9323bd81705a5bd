/*
 * Sets up two applicant teachers and a school administrator, records both join applications in the
 * test server's store inside one withStore call, then opens the notification center from the main
 * screen's message icon. The checks cover the order of the two messages, their shared title and
 * that tapping one starts nothing.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Two teachers ask to join a school; its administrator opens the messages from the home
 * tab and finds a message for each, oldest first. A text-only message opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {

    @Test
    public void listsTheMessagesOfTheTeacher() {
        Host.login("13500000601", UserTypeEnum.TEACHER);
        Host.login("13500000602", UserTypeEnum.TEACHER);
        TeacherUser admin = Host.teacher("13500000603", "十六中");
        Host.server().withStore(store -> {
            // The notification last in the list right after this first apply is taken as this
            // application's; moving its createdAt back 60000 ms, one minute, makes it the older of
            // the two.
            store.organizations.apply(store, admin.getCompanyId(), store.accountByPhone("13500000601").userId, "许老师");
            // The first teacher asked a minute earlier.
            store.messages.notifications.get(store.messages.notifications.size() - 1).createdAt -= 60000;
            store.organizations.apply(store, admin.getCompanyId(), store.accountByPhone("13500000602").userId, "韩老师");
            // The callback's result is not needed here, so null is returned.
            return null;
        });

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main.findViewById(R.id.messageImageView));
        Host.settle(100);
        NotificationCenterActivity screen = Host.follow(NotificationCenterActivity.class);
        Host.waitUntil("the messages", () -> Host.texts(screen).contains("韩老师申请加入十六中"), 10000);
        List<String> texts = Host.texts(screen);
        // The older application must stand above the newer, showing the list is oldest first; both
        // rows carry the same title, counted as exactly two.
        assertTrue(texts.indexOf("许老师申请加入十六中") < texts.indexOf("韩老师申请加入十六中"));
        assertEquals(2, texts.stream().filter("新的同事申请"::equals).count());

        // Tapping the first application's row must start no activity.
        Host.tapRow(screen, "许老师申请加入十六中", 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
