package com.daldalio.ctjl.teacher.ui.student.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import server.TopicData;

/**
 * From the student's home page the teacher makes a printable wrong-question book of a
 * subject with answers over a date range chosen in the calendar picker and previews its PDF; a
 * date range without dates is refused; the print records follow the range chosen there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TopicBookPrintRecordActivityTest {

    @Test
    public void generatesPrintableBook() {
        long studentId = StudentFixtures.teacherWithStudents("13400001001", "王小明", "13400001011")
                .get(0).getBusinessStudentId();
        List<Long> book = StudentFixtures.wrongQuestions(studentId, 1, "默写静夜思", 1, "组词：春", 2, "1+1=?");
        // The first question went into the book a month ago.
        long monthAgoQuestion = Host.server().withStore(store -> {
            TopicData.StudentTopic entry = store.topics.studentTopics.get(book.get(0));
            entry.createdAt -= 30L * 24 * 3600 * 1000;
            return entry.questionId;
        });
        TopicBookPrintRecordActivity records = openRecords();
        Host.click(records, "生成打印文件");
        TopicBookPrintActivity print = Host.follow(TopicBookPrintActivity.class);
        Host.waitUntil("questions counted", () -> Host.texts(print).contains("确定生成(2道题)"), 10000);

        Host.click(print, "按录入时间");
        Host.click(print, "确定生成");
        assertEquals("请选择日期范围", ShadowToast.getTextOfLatestToast());

        // The picker opens over the screen; the range of 40 to 20 days ago holds the older question.
        Host.touch(print.findViewById(R.id.dateRangeLayout));
        Host.settle(100);
        assertEquals("选择日期", Host.viewWithText(Host.shownDialog().getWindow().getDecorView(), "选择日期").getText());
        Host.pickOnWheels(range(40, 20));
        Host.waitUntil("questions counted", () -> Host.texts(print).contains("确定生成(1道题)"), 10000);
        assertTrue(Host.texts(print).contains(DateTimeUtil.getDateString(daysAgo(40).getTimeInMillis()) + " 至 "
                + DateTimeUtil.getDateTimeString(daysAgo(20).getTimeInMillis(), "MM-dd")));
        Host.click(print, "答案");
        Host.waitUntil("questions recounted", () -> Host.texts(print).contains("确定生成(1道题)"), 10000);
        StudentFixtures.pause();
        Host.click(print, "确定生成(1道题)");
        Host.waitUntil("book made", () -> shadowOf(print).peekNextStartedActivity() != null, 10000);
        Host.openedPdf();
        Host.server().withStore(store -> {
            assertEquals(1, store.students.prints.size());
            assertEquals(2, store.students.prints.get(0).range);
            assertEquals(Arrays.asList(monthAgoQuestion), store.students.prints.get(0).topicIds);
            assertEquals(Arrays.asList(1L, 2L), store.students.prints.get(0).contentTypes.stream().sorted()
                    .collect(java.util.stream.Collectors.toList()));
            return null;
        });

        // The records of the last 40 days hold the print made today; those of 40 to 20 days ago none.
        StudentFixtures.pause();
        Host.tap(records, "生成时间");
        Host.pickOnWheels(range(40, 0));
        Host.waitUntil("the print listed", () -> Host.texts(records).stream().anyMatch(text -> text.contains("错题本")), 10000);
        StudentFixtures.pause();
        Host.tap(records, DateTimeUtil.getDateString(daysAgo(40).getTimeInMillis()) + " 至 "
                + DateTimeUtil.getDateTimeString(daysAgo(0).getTimeInMillis(), "MM-dd"));
        Host.pickOnWheels(range(40, 20));
        Host.waitUntil("no prints then", () -> Host.texts(records).contains("还没有打印记录"), 10000);
        assertTrue(Host.texts(records).stream().noneMatch(text -> text.contains("错题本")));
    }

    @Test
    public void cancelledDatePickSetsNoRange() {
        long studentId = StudentFixtures.teacherWithStudents("13400001002", "王小明", "13400001012")
                .get(0).getBusinessStudentId();
        StudentFixtures.wrongQuestions(studentId, 1, "默写静夜思");
        TopicBookPrintRecordActivity records = openRecords();
        Host.click(records, "生成打印文件");
        TopicBookPrintActivity print = Host.follow(TopicBookPrintActivity.class);
        Host.waitUntil("questions counted", () -> Host.texts(print).contains("确定生成(1道题)"), 10000);
        // A range picker opened and cancelled leaves no range to make a book of.
        Host.click(print, "按录入时间");
        Host.touch(print.findViewById(R.id.dateRangeLayout));
        Host.settle(100);
        Host.touch(Host.viewWithText(Host.shownDialog().getWindow().getDecorView(), "Cancel"));
        StudentFixtures.pause();
        Host.click(print, "确定生成");
        assertEquals("请选择日期范围", ShadowToast.getTextOfLatestToast());
        Host.click(print, "全部错题");
        Host.waitUntil("questions counted", () -> Host.texts(print).contains("确定生成(1道题)"), 10000);
        StudentFixtures.pause();
        Host.click(print, "确定生成(1道题)");
        Host.waitUntil("book made", () -> shadowOf(print).peekNextStartedActivity() != null, 10000);
        // The book was made a week ago.
        Host.server().withStore(store -> store.students.prints.get(0).createdAt -= 7L * 24 * 3600 * 1000);

        // Here too the picker opened and cancelled sets no range: a refresh lists the book of a week ago.
        StudentFixtures.pause();
        Host.tap(records, "生成时间");
        Host.touch(Host.viewWithText(Host.shownDialog().getWindow().getDecorView(), "Cancel"));
        ((SmartRefreshLayout) records.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Host.waitUntil("the print listed", () -> Host.texts(records).stream().anyMatch(text -> text.contains("错题本")), 10000);
        // generatesPrintableBook counts the prints of the whole run.
        Host.server().withStore(store -> store.students.prints.remove(0));
    }

    /**
     * The print records of 王小明, opened from his home page, with no print yet.
     */
    private static TopicBookPrintRecordActivity openRecords() {
        StudentHomePageActivity home = StudentFixtures.homePage("王小明");
        StudentFixtures.tap(home, "打印错题本");
        TopicBookPrintRecordActivity records = Host.follow(TopicBookPrintRecordActivity.class);
        Host.waitUntil("no prints yet", () -> Host.texts(records).contains("还没有打印记录"), 10000);
        return records;
    }

    private static Calendar daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    /**
     * The start and end wheels' values (year, month, day each) of a range of days back.
     */
    private static int[] range(int fromDaysAgo, int toDaysAgo) {
        Calendar from = daysAgo(fromDaysAgo);
        Calendar to = daysAgo(toDaysAgo);
        return new int[]{from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH),
                to.get(Calendar.YEAR), to.get(Calendar.MONTH) + 1, to.get(Calendar.DAY_OF_MONTH)};
    }
}
