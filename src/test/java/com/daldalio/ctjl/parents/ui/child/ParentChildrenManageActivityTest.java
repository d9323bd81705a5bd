/*
 * Drives the children-management screen through its UI and checks the data behind it through the
 * repository. The first test logs a parent in, opens the screen from the main screen's child
 * entry, and adds two children through the edit dialog. It then makes the second child the default
 * by tapping its row and deletes the first. The second test skips the UI and checks two refusals
 * from repository calls. Each UI step settles or waits before the next step relies on its outcome.
 */
package com.daldalio.ctjl.parents.ui.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.api.request.ChildEditRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The parent adds children from the home screen's child entry, switches the default child
 * and deletes one that is not the default; a blank name cannot be submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentChildrenManageActivityTest {

    @Test
    public void addSwitchAndDeleteChildren() {
        Host.login("13600000770", UserTypeEnum.PARENTS);
        ParentMainActivity main = Parents.main();
        Host.touch(main.findViewById(R.id.childLayout));
        Host.settle(100);
        ParentChildrenManageActivity manage = Host.follow(ParentChildrenManageActivity.class);

        addChild(manage, "小明", "三年级");
        addChild(manage, "小红", null);
        // The test waits for the second name instead of settling for a fixed time, because the
        // list only shows the child after the add completes; the grade text is checked once that
        // is true.
        Host.waitUntil("two children", () -> Host.texts(manage).contains("小红"), 10000);
        assertTrue(Host.texts(manage).contains("三年级"));

        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // Row 1 is the second child added; the switch is confirmed by reading the default child
        // back from the repository, not from the screen.
        Parents.clickItem(list, 1);
        Host.waitUntil("default child switched",
                () -> "小红".equals(Parents.repository().getDefaultChildUser().getName()), 10000);

        // The wait comes after the switch, when the first child is no longer the default; the test
        // expects its delete control to become visible only then.
        Host.waitUntil("delete shown on the first child", () -> list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.deleteView).getVisibility() == View.VISIBLE, 10000);
        Parents.clickItemChild(list, 0, R.id.deleteView);
        Host.click(manage, "确定");
        Host.waitUntil("child deleted", () -> !Host.texts(manage).contains("小明"), 10000);
        // Exactly one of the two children must remain on the repository's side, not just vanish
        // from the list.
        assertEquals(1, Parents.repository().getParentChildren().blockingFirst().getData().size());
    }

    /**
     * The stand-in's rules the screen rests on: the default child cannot be deleted, and a
     * parent cannot reach another parent's child.
     */
    @Test
    public void defaultChildStaysAndOtherParentsChildrenAreOutOfReach() {
        // parentWithChildren logs in, so the other parent is set up first and the second call
        // leaves the owner of the default child logged in.
        long othersChild = Parents.parentWithChildren("13600000772", "小刚").getStudentId();
        ChildUser own = Parents.parentWithChildren("13600000771", "小明");
        ChildEditRequest delete = new ChildEditRequest();
        delete.setParentChildId(own.getId());
        // own is the default child saved by parentWithChildren, so deleting it is refused with
        // this message.
        assertEquals("不能删除当前选中的孩子", Parents.refusal(
                () -> Parents.repository().deleteParentChild(RequestUtils.createRequestBody(delete)).blockingFirst()));
        assertEquals("无权查看该学生", Parents.refusal(
                () -> Parents.repository().getChildWrongTopicStatistics(othersChild).blockingFirst()));
    }

    private static void addChild(ParentChildrenManageActivity manage, String name, String grade) {
        Host.click(manage, "添加孩子");
        ParentChildEditDialogActivity dialog = Host.follow(ParentChildEditDialogActivity.class);
        View sure = Host.viewWithText(dialog, "确定");
        EditText nameEdit = dialog.findViewById(R.id.nameEdit);
        // A name of spaces only must leave the confirm button disabled, so blank text counts as
        // empty.
        nameEdit.setText("  ");
        Host.settle(50);
        assertFalse("a blank name cannot be submitted", sure.isEnabled());
        nameEdit.setText(name);
        Host.settle(50);
        if (grade != null) {
            Host.touch(dialog.findViewById(R.id.gradeTextView));
            Host.settle(100);
            // The grade list is taken as the grandparent of the view showing the grade's text, and
            // its row at position 2 is tapped.
            Parents.clickItem((RecyclerView) Host.viewWithText(dialog, grade).getParent().getParent(), 2);
        }
        assertTrue(sure.isEnabled());
        Host.touch(sure);
        Host.waitUntil("dialog closed", dialog::isFinishing, 10000);
        // The dialog's result is handed back to the managing screen, which would otherwise never
        // see the added child.
        Host.returnResult(manage, dialog);
    }
}
