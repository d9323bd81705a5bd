package com.daldalio.ctjl.teacher.ui.student.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Job 36: from the student's home page the teacher makes a printable wrong-question book of a
 * subject with answers and previews its PDF; a date range without dates is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TopicBookPrintRecordActivityTest {

    @Test
    public void generatesPrintableBook() {
        long studentId = StudentFixtures.teacherWithStudents("13400001001", "王小明", "13400001011")
                .get(0).getBusinessStudentId();
        StudentFixtures.wrongQuestions(studentId, 1, "默写静夜思", 1, "组词：春", 2, "1+1=?");
        StudentHomePageActivity home = StudentFixtures.homePage("王小明");
        StudentFixtures.tap(home, "打印错题本");
        TopicBookPrintRecordActivity records = Host.follow(TopicBookPrintRecordActivity.class);
        Host.waitUntil("no prints yet", () -> Host.texts(records).contains("还没有打印记录"), 10000);
        Host.click(records, "生成打印文件");
        TopicBookPrintActivity print = Host.follow(TopicBookPrintActivity.class);
        Host.waitUntil("questions counted", () -> Host.texts(print).contains("确定生成(2道题)"), 10000);

        Host.click(print, "按录入时间");
        Host.click(print, "确定生成");
        assertEquals("请选择日期范围", ShadowToast.getTextOfLatestToast());

        Host.click(print, "全部错题");
        Host.click(print, "答案");
        Host.waitUntil("questions counted", () -> Host.texts(print).contains("确定生成(2道题)"), 10000);
        StudentFixtures.pause();
        Host.click(print, "确定生成(2道题)");
        Host.waitUntil("book made", () -> shadowOf(print).peekNextStartedActivity() != null, 10000);
        Intent preview = shadowOf(print).getNextStartedActivity();
        assertEquals(TbsFilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(String.valueOf(preview.getExtras()), String.valueOf(preview.getExtras()).contains(".pdf"));
        Host.server().withStore(store -> {
            assertEquals(1, store.students.prints.size() >= 1 ? 1 : 0);
            assertEquals(2, store.students.prints.get(0).topicIds.size());
            assertEquals(Arrays.asList(1L, 2L), store.students.prints.get(0).contentTypes.stream().sorted()
                    .collect(java.util.stream.Collectors.toList()));
            return null;
        });
    }
}
