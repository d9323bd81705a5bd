/*
 * Drives the paper list screen under Robolectric. Each test seeds a teacher, a student,
 * wrong-answer questions and papers through PaperFixtures, then reaches the list from the home
 * screen's paper tile with openFromHome. Papers are acted on through each row's menu view. Rows
 * are looked up inside the view that allSubjects returns, which is the fragment whose subject id
 * is 0, so the lookup covers papers of every subject. Results are read from the screen's visible
 * texts, the latest toast and the next activity the application records as started.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StudentData;
import server.TopicData;

/**
 * The teacher's composed papers, from the home tile: counted by subject in tabs, renamed
 * and deleted from a row's menu; "for a student" goes on to pick the student.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherPaperListActivityTest {

    @Test
    public void listsRenamesAndDeletesPapers() {
        TeacherUser teacher = Host.teacher("13700000020", "试卷管理中学");
        StudentData.Student student = PaperFixtures.student(teacher, "王五");
        TopicData.Question math = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "5+5=?");
        TopicData.Question english = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.ENGLISH, "apple?");
        // Three papers over two subjects set up the expected tab counts: all 3, maths 2 and
        // English 1.
        PaperFixtures.paper("数学一卷", PaperFixtures.list(math), student);
        PaperFixtures.paper("数学二卷", PaperFixtures.list(math), student);
        PaperFixtures.paper("英语一卷", PaperFixtures.list(english), student);

        TeacherPaperListActivity list = openFromHome();
        // The other tab counts are asserted only after the maths count has appeared, so they are
        // read from the loaded list rather than an empty one.
        Host.waitUntil("subject tabs", () -> Host.texts(list).contains("数学(2)"), 10000);
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("全部(3)"));
        assertTrue(Host.texts(list).contains("英语(1)"));
        // All row lookups below go through this all-subjects view, the one tab that holds papers
        // of both subjects.
        View all = allSubjects(list);
        Host.waitUntil("papers listed", () -> Host.texts(list).contains("英语一卷"), 10000);

        // Rename the maths paper from its row's menu.
        Host.touch(Host.row(Host.viewWithText(all, "数学二卷")).findViewById(R.id.menuView));
        // The short settle lets the row's menu show before its 重命名 (rename) item is clicked.
        Host.settle(50);
        Host.click(list, "重命名");
        ((EditText) list.findViewById(R.id.contentEdit)).setText("数学期中卷");
        Host.click(list, "保存");
        Host.waitUntil("renamed", () -> Host.texts(list).contains("数学期中卷"), 10000);

        // Share it as a PDF from the same menu; this host has no WeChat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // allSubjects is called again rather than reusing all, so the lookup reads whatever view
        // the fragment holds after the rename.
        Host.press(Host.row(Host.viewWithText(allSubjects(list), "数学期中卷")).findViewById(R.id.menuView));
        Host.tap(list, "分享");
        Host.tap(list, "PDF格式分享");
        // Success is the app's own wechat_not_installed string in the latest toast, compared
        // through getString so the check follows the resources.
        Host.waitUntil("shared", () -> list.getString(R.string.wechat_not_installed)
                .equals(ShadowToast.getTextOfLatestToast()), 10000);

        // Delete the English paper: its tab goes.
        Host.touch(Host.row(Host.viewWithText(allSubjects(list), "英语一卷")).findViewById(R.id.menuView));
        Host.settle(50);
        Host.click(list, "删除");
        Host.click(list, "确定");
        // Deleting the only English paper takes the total from 3 to 2, and the English tab with
        // count 1 must no longer be shown.
        Host.waitUntil("tabs recounted", () -> Host.texts(list).contains("全部(2)"), 10000);
        assertFalse(Host.texts(list).contains("英语(1)"));

        // 为学生组卷 (compose for a student) must start the student picker; the shadow application only
        // records that start, and the test checks its class name.
        Host.click(list, "为学生组卷");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudentSingleSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBlankNameIsRefused() {
        TeacherUser teacher = Host.teacher("13700000021", "试卷管理二中");
        StudentData.Student student = PaperFixtures.student(teacher, "赵六");
        TopicData.Question math = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "9-4=?");
        PaperFixtures.paper("数学小测", PaperFixtures.list(math), student);
        TeacherPaperListActivity list = openFromHome();
        Host.waitUntil("papers listed", () -> Host.texts(list).contains("数学小测"), 10000);
        Host.touch(Host.row(Host.viewWithText(allSubjects(list), "数学小测")).findViewById(R.id.menuView));
        Host.settle(50);
        Host.click(list, "重命名");
        ((EditText) list.findViewById(R.id.contentEdit)).setText("  ");
        Host.click(list, "保存");
        // A name of only spaces counts as empty, and the refusal toast is already there right
        // after save, with no wait.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        Host.settle(200);
        // After a settle the old name is still listed, so the refused save left the paper
        // unchanged.
        assertTrue(Host.texts(list).contains("数学小测"));
    }

    /**
     * Starts MainActivity, touches the home screen's paper tile and returns the paper list
     * activity that the touch launched.
     */
    private static TeacherPaperListActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(200);
        Host.touch(main.findViewById(R.id.groupPaperLayout));
        Host.settle(50);
        return Host.follow(TeacherPaperListActivity.class);
    }

    /**
     * The "all subjects" tab's list.
     */
    private static View allSubjects(TeacherPaperListActivity list) {
        // A fragment counts only if it is a subject fragment with id 0 and already has a view; any
        // other fragment is skipped.
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TeacherPaperListSubjectFragment
                    && ((TeacherPaperListSubjectFragment) fragment).getSubjectId() == 0 && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // Throwing AssertionError fails the test with a clear message instead of letting a null
        // view fail later.
        throw new AssertionError("no all-subjects tab");
    }
}
