/*
 * Sets up an organization in the server store with an administrator and two approved workmates,
 * then drives the workmate screen from the Mine tab. It covers the per-row menus, promoting one
 * workmate, removing another, and the WeChat invite. Each change is checked both on screen and in
 * the store. The private findTeacher scans the store's teachers by name and returns 0 when none
 * matches, which the removal check relies on.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.OrganizationData;

/**
 * The administrator lists the workmates of the school, makes one an administrator and
 * removes another; their own row has no menu. The WeChat invite finds no WeChat here.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkmateActivityTest {

    @Test
    public void adminSetsAnAdministratorAndRemovesAWorkmate() {
        Host.login("13500000211", UserTypeEnum.TEACHER);
        Host.login("13500000212", UserTypeEnum.TEACHER);
        // Host.teacher comes after the two logins, and the screens below act as this
        // administrator.
        TeacherUser admin = Host.teacher("13500000213", "五中");
        long[] invites = Host.server().withStore(store -> new long[]{
                store.organizations.apply(store, admin.getCompanyId(), store.accountByPhone("13500000211").userId, "孙老师").id,
                store.organizations.apply(store, admin.getCompanyId(), store.accountByPhone("13500000212").userId, "周老师").id});
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        for (long invite : invites) {
            repository.passApplicant(invite).blockingFirst();
        }
        // The administrator is named in the store so its own row can be found by name.
        Host.server().withStore(store -> store.teachers.get(admin.getId()).name = "吴老师");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.touch(main.findViewById(R.id.workmateLayout));
        // Waits until an activity start is recorded, since the touch may start it later.
        Host.waitUntil("the workmate screen", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 10000);
        WorkmateActivity screen = Host.follow(WorkmateActivity.class);
        Host.waitUntil("the workmates", () -> Host.texts(screen).contains("周老师"), 10000);
        assertTrue(Host.texts(screen).contains("孙老师"));
        assertEquals(View.VISIBLE, Host.rowView(screen, "孙老师", R.id.menuView).getVisibility());
        // The signed-in administrator's own row hides its menu entirely (GONE, not merely
        // invisible).
        assertEquals(View.GONE, Host.rowView(screen, "吴老师", R.id.menuView).getVisibility());

        Host.tapRow(screen, "孙老师", R.id.menuView);
        Host.click(screen, "设为管理员");
        Host.click(screen, "确定");
        Host.waitUntil("the new administrator", () -> "已设为管理员".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The promotion must be stored on the server, not only shown in the toast.
        assertTrue(Host.server().withStore(store -> store.teachers.get(findTeacher(store, "孙老师")).admin));

        Host.tapRow(screen, "周老师", R.id.menuView);
        Host.click(screen, "删除");
        Host.click(screen, "确定");
        Host.waitUntil("the removed row", () -> !Host.texts(screen).contains("周老师"), 10000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // 0 means no teacher by that name is left in the store. longValue unboxes the Long that
        // withStore returns.
        assertEquals(0, Host.server().withStore(store -> findTeacher(store, "周老师")).longValue());

        Host.click(screen, "邀请同事");
        // No WeChat exists in the test environment, so the invite ends at this toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    private static long findTeacher(server.Store store, String name) {
        for (server.Store.Teacher teacher : store.teachers.values()) {
            if (name.equals(teacher.name)) {
                return teacher.id;
            }
        }
        // 0 stands for not found, so a real teacher id of 0 could not be told apart.
        return 0;
    }
}
