/*
 * Creates three applications to the administrator's organization directly in the server store and
 * keeps the Applicant objects, so the test can later change and read their status. The
 * administrator reaches the applications from the workmate list. It passes the first, refuses the
 * second, and tries to pass the third after the store has already marked it passed, expecting the
 * server's rejection toast. The workmate list opened first stays alive and is checked at the end
 * for the passed teacher only.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

import server.OrganizationData;

/**
 * Two teachers ask to join a school through its invite page; from the workmate list the
 * administrator opens the applications, takes one teacher in and refuses the other. An
 * application that another administrator decided meanwhile is refused by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkmateApplicantActivityTest {

    @Test
    public void adminPassesOneApplicantAndRefusesAnother() {
        Host.login("13500000201", UserTypeEnum.TEACHER);
        Host.login("13500000202", UserTypeEnum.TEACHER);
        Host.login("13500000203", UserTypeEnum.TEACHER);
        TeacherUser admin = Host.teacher("13500000204", "四中");
        OrganizationData.Applicant[] applicants = Host.server().withStore(store -> new OrganizationData.Applicant[]{
                store.organizations.apply(store, admin.getCompanyId(), store.accountByPhone("13500000201").userId, "王老师"),
                store.organizations.apply(store, admin.getCompanyId(), store.accountByPhone("13500000202").userId, "赵老师"),
                store.organizations.apply(store, admin.getCompanyId(), store.accountByPhone("13500000203").userId, "钱老师")});

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.touch(main.findViewById(R.id.workmateLayout));
        Host.waitUntil("the workmate screen", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 10000);
        WorkmateActivity workmates = Host.follow(WorkmateActivity.class);
        Host.waitUntil("the newest application", () -> Host.texts(workmates).contains("钱老师"), 10000);
        // A text of exactly "3" must appear, matching the three pending applications.
        assertTrue(Host.texts(workmates).contains("3"));

        // The newest applicant's name on the workmate list leads to the applications screen.
        Host.press(workmates, "钱老师");
        WorkmateApplicantActivity screen = Host.follow(WorkmateApplicantActivity.class);
        Host.waitUntil("the applications", () -> Host.texts(screen).contains("王老师"), 10000);
        Host.tapRow(screen, "王老师", R.id.passText);
        Host.waitUntil("the passed row", () -> Host.texts(screen).contains("已通过"), 10000);
        Host.tapRow(screen, "赵老师", R.id.refuseText);
        Host.waitUntil("the refused row", () -> Host.texts(screen).contains("已拒绝"), 10000);

        // Another administrator takes the last teacher in meanwhile.
        Host.server().withStore(store -> applicants[2].status = OrganizationData.PASSED);
        // The row still offers pass because the screen was not refreshed after the store changed,
        // so the server decides and refuses.
        Host.tapRow(screen, "钱老师", R.id.passText);
        Host.waitUntil("the refusal", () -> "该申请已处理".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // The workmate list opened earlier must pick up the passed teacher.
        Host.waitUntil("the new workmate in the list", () -> Host.texts(workmates).contains("王老师"), 10000);
        assertFalse(Host.texts(workmates).contains("赵老师"));
        // The held Applicant shows the server's change, so the refusal is checked in the store and
        // not only on screen.
        assertEquals(OrganizationData.REFUSED, applicants[1].status);
    }
}
