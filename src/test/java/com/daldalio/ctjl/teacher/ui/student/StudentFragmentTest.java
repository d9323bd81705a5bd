package com.daldalio.ctjl.teacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/**
 * The students tab lists the organisation's students from the server and keeps them in the
 * local cache; the search screen finds them by name or phone, and says so when none matches.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentFragmentTest {

    @Test
    public void listsCachesAndSearchesStudents() {
        StudentFixtures.teacherWithStudents("13400000101", "王小明", "13400000111", "李华", "13400000112");
        MainActivity main = StudentFixtures.mainTab(2);
        Host.waitUntil("students listed", () -> Host.texts(main).contains("(共2人)"), 10000);
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.contains("王小明") && texts.contains("李华"));
        assertEquals("each row names its count 错题本", 2, texts.stream().filter("错题本"::equals).count());
        assertEquals("students without a parent are marked 未授权", 2, texts.stream().filter("未授权"::equals).count());
        Host.waitUntil("students cached", () -> StudentFixtures.repository()
                .getLocalStudentContactsByCompanyId().blockingFirst().size() == 2, 10000);

        // The search icon, tapped at its word in the bar that holds the add icon.
        View bar = (View) main.findViewById(R.id.addIcon).getParent().getParent();
        Host.tapAtCentre(main, Host.viewWithText(bar, "搜索"));
        Host.settle(200);
        StudentContactSearchActivity search = Host.follow(StudentContactSearchActivity.class);
        Host.settle(300);
        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText("0112");
        Host.settle(2000);
        Host.waitUntil("phone match", () -> Host.texts(search).contains("李华"), 10000);
        assertFalse(Host.texts(search).contains("王小明"));
        edit.setText("张");
        Host.waitUntil("no match", () -> Host.texts(search).contains("没有搜索结果"), 10000);
    }
}
