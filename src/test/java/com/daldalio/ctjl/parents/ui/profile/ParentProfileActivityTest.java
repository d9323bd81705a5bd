/*
 * Drives the parent profile screen under Robolectric. It seeds a parent with one child and stores
 * that parent as the current user. It then renames the parent through the edit dialog and switches
 * the role. Each result is checked both on screen and through the repository that the screen reads
 * and writes.
 */
package com.daldalio.ctjl.parents.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The parent's own profile (nothing in the app starts this screen, so the test opens it):
 * renaming (a blank name is refused) and switching to the teacher role, which restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentProfileActivityTest {

    @Test
    public void renameAndSwitchRole() {
        Parents.parentWithChildren("13600000940", "小明");
        // Fetches the seeded parent's profile and saves it as the current parent user before the
        // activity is built, so that setup() creates the screen over that data.
        Parents.repository().saveParentUser(Parents.repository().getParentUserInfo().blockingFirst().getData());
        ParentProfileActivity profile = Robolectric.buildActivity(ParentProfileActivity.class).setup().get();
        Host.touch(((View) Host.viewWithText(profile, "姓名").getParent()));
        Host.settle(100);
        EditText name = profile.findViewById(R.id.contentEdit);
        // A single space counts as blank, and the toast check below shows the name is refused, not
        // saved.
        name.setText(" ");
        Host.click(profile, "确定");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("李家长");
        Host.click(profile, "确定");
        // Renaming completes asynchronously, so the test polls for up to 10000 ms until the new
        // name shows before it reads the name back from the repository.
        Host.waitUntil("renamed", () -> Host.texts(profile).contains("李家长"), 10000);
        assertEquals("李家长", Parents.repository().getParentUserInfo().blockingFirst().getData().getName());

        Host.touch(((View) Host.viewWithText(profile, "切换身份").getParent()));
        Host.settle(100);
        Host.click(profile, "确定");
        // The switch is first confirmed in the repository's user type. Only then does the test
        // follow the restart to SplashActivity and check that the parent login is gone.
        Host.waitUntil("role switched", () -> Parents.repository().getUser().getUserType() == UserTypeEnum.TEACHER.getCode(), 10000);
        Host.settle(100);
        Host.follow(SplashActivity.class);
        assertFalse(Parents.repository().isParentLogin());
    }
}
