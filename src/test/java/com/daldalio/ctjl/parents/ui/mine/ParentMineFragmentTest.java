/*
 * Checks the Mine tab for a parent with two children. Once the profile is read, the default
 * child's name must appear, and each entry is touched in turn to see which screen it starts. The
 * helper open returns the started screen's class name, or null if the touch started nothing.
 */
package com.daldalio.ctjl.parents.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.child.ParentChildrenManageActivity;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListActivity;
import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherManageActivity;
import com.daldalio.ctjl.teacher.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine tab shows the default child from the parent's profile and leads to the
 * children, the child's papers and the teachers; the VIP centre entry opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentMineFragmentTest {

    @Test
    public void showsProfileAndEntries() {
        // With two children, the profile is expected to show 小明, the first of the two.
        Parents.parentWithChildren("13600000930", "小明", "小红");
        ParentMainActivity main = Parents.main();
        Host.waitUntil("profile read", () -> Host.texts(main).contains("小明"), 10000);
        assertTrue(Host.texts(main).contains("会员中心"));

        assertEquals(ParentChildrenManageActivity.class.getName(), open(main, "当前孩子"));
        assertEquals(ParentChildPaperListActivity.class.getName(), open(main, "孩子的试卷"));
        assertEquals(ParentTeacherManageActivity.class.getName(), open(main, "我的老师"));
        open(main, "会员中心");
        assertNull("the VIP centre entry opens nothing",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static String open(Activity main, String entry) {
        // The touch goes to the label's parent view, the whole entry row, not to the text itself.
        Host.touch(((View) Host.viewWithText(main, entry).getParent()));
        Host.settle(100);
        // Reading the next started intent removes it, so each call sees only what was started
        // since the previous read.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
