/*
 * Walks from the parent's main screen to the child profile and renames the first child. It checks
 * that a blank name is refused with a toast. It also checks that the new name reaches both the
 * children list and the default child that the repository keeps.
 */
package com.daldalio.ctjl.parents.ui.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From the Mine tab's profile the parent renames the child; a blank name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentProfileActivityTest {

    @Test
    public void renameChild() {
        // Two children are seeded, and the asserts below read index 0 of the children list, so the
        // row touched here, 小明, must be that entry.
        Parents.parentWithChildren("13600000780", "小明", "小红");
        ParentMainActivity main = Parents.main();
        Host.waitUntil("profile read", () -> Host.texts(main).contains("小明"), 10000);
        Host.touch(main.findViewById(R.id.profileLayout));
        Host.settle(100);
        StudentProfileActivity profile = Host.follow(StudentProfileActivity.class);
        // The row is found through the child's name text, and the text's parent view is the touch
        // target that opens the edit dialog.
        Host.touch(((View) Host.viewWithText(profile, "小明").getParent()));
        Host.settle(100);

        EditText name = profile.findViewById(R.id.contentEdit);
        // Two spaces still count as blank, so the toast must appear and nothing must be saved.
        name.setText("  ");
        Host.click(profile, "确定");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("小刚");
        Host.click(profile, "确定");
        Host.waitUntil("renamed", () -> Host.texts(profile).contains("小刚"), 10000);
        assertEquals("小刚", Parents.repository().getParentChildren().blockingFirst().getData().get(0).getName());
        assertEquals("小刚", Parents.repository().getDefaultChildUser().getName());
    }
}
