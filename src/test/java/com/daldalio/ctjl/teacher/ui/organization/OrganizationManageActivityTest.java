/*
 * Each test logs in a teacher, opens the school management screen from the Mine tab and creates a
 * school through its dialog, then taps that school's row and waits until the repository's teacher
 * user carries the new company name. The first test goes on to rename the school through the edit
 * dialog. The second clears the row's teacher id in the adapter's data before the tap, then reads
 * the last JPush log line to see which teacher id the push alias got.
 */
package com.daldalio.ctjl.teacher.ui.organization;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * From the Mine tab a teacher opens "my schools", creates a second school (a blank name
 * is refused), switches to it and renames it; a switch takes the push alias of the school's teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationManageActivityTest {

    @Test
    public void createsSwitchesToAndRenamesASchool() {
        Host.teacher("13500000101", "一中");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        // The school entry in the Mine tab opens the school management screen.
        Host.touch(main.findViewById(R.id.schoolLayout));
        Host.settle(100);
        OrganizationManageActivity screen = Host.follow(OrganizationManageActivity.class);
        // The list loads asynchronously, so the first school's name is awaited before any text
        // positions are read.
        Host.waitUntil("the school list", () -> Host.texts(screen).contains("一中"), 10000);
        // The current school's name stands under its label.
        java.util.List<String> shown = Host.texts(screen);
        // The label is the text just before the school name in the screen's text order.
        assertEquals("当前学校", shown.get(shown.indexOf("一中") - 1));

        Host.click(screen, "创建学校");
        EditText name = Host.first(screen, EditText.class);
        // Two spaces count as a blank name: saving is refused with a toast, and the same field
        // takes the next name.
        name.setText("  ");
        Host.click(screen, "保存");
        assertEquals("学校名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("二中");
        Host.click(screen, "保存");
        Host.waitUntil("the new school", () -> Host.texts(screen).contains("二中"), 10000);

        // Switching is asynchronous, so the test waits on the repository's teacher user before
        // also checking the stored organization.
        Host.tapRow(screen, "二中", 0);
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        Host.waitUntil("the switch", () -> "二中".equals(repository.getTeacherUser().getCompanyName()), 10000);
        assertEquals("二中", repository.getOrganization().getCompanyName());

        // The edit dialog opens filled with the current school's name, as the next assertion
        // requires.
        Host.press(screen.findViewById(R.id.editLayout));
        Host.settle(100);
        EditText rename = Host.first(screen, EditText.class);
        assertEquals("二中", rename.getText().toString());
        rename.setText("二中分校");
        Host.click(screen, "确定");
        // The new name must show on the screen and also reach the repository's teacher user.
        Host.waitUntil("the new name", () -> Host.texts(screen).contains("二中分校"), 10000);
        assertEquals("二中分校", repository.getTeacherUser().getCompanyName());
    }

    @Test
    public void switchingToASchoolListedWithoutItsTeacherIdAliasesTheLookedUpTeacher() {
        Host.teacher("13500000102", "三中");
        // Debug mode makes JPushInterface log its calls, which ShadowLog collects for the check at
        // the end.
        JPushInterface.setDebugMode(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "我的");
        Host.touch(main.findViewById(R.id.schoolLayout));
        Host.settle(100);
        OrganizationManageActivity screen = Host.follow(OrganizationManageActivity.class);
        Host.click(screen, "创建学校");
        Host.first(screen, EditText.class).setText("四中");
        Host.click(screen, "保存");
        Host.waitUntil("the new school", () -> Host.texts(screen).contains("四中"), 10000);

        // A row without its teacher id: the switch looks the teacher up by the school's id.
        OrganizationAdapter schools = (OrganizationAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView))
                .getAdapter();
        // Only the local item's teacher id is set to 0, after the list is shown; the server's
        // record is left as it was.
        schools.getData().stream().filter(school -> "四中".equals(school.getCompanyName())).findFirst().get()
                .setTeacherId(0);
        Host.tapRow(screen, "四中", 0);
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        Host.waitUntil("the switch", () -> "四中".equals(repository.getTeacherUser().getCompanyName()), 10000);
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPushInterface");
        // The last JPush log line holds the alias set by the switch, and it must carry the id of
        // the teacher the repository now holds.
        assertEquals("setAlias 1: " + repository.getTeacherUser().getId(), push.get(push.size() - 1).msg);
    }
}
