/*
 * Opens the first student's home page, taps 错题统计 and checks the statistics activity's WebView was
 * loaded with a URL carrying the student, organisation and teacher ids read from the repository
 * along with the encoded student name. Tapping 分享 makes the activity evaluate getDateRange() on
 * the page; the test feeds a date range into that callback by hand and expects the not-installed
 * toast.
 */
package com.daldalio.ctjl.teacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The student's error statistics open as the statistics web page for that student and
 * organisation; sharing it takes the page's date range to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentTopicStatisticsActivityTest {

    @Test
    public void opensAndSharesStatisticsPage() {
        long studentId = StudentFixtures.teacherWithStudents("13400000901", "王小明", "13400000911", "李华",
                "13400000912").get(0).getBusinessStudentId();
        // The organisation and teacher ids come from the teacher the fixture logged in, so the
        // expected URL follows whatever ids the server assigned.
        long companyId = StudentFixtures.repository().getTeacherUser().getCompanyId();
        long teacherId = StudentFixtures.repository().getTeacherUser().getId();
        StudentHomePageActivity home = StudentFixtures.homePage("王小明");
        StudentFixtures.tap(home, "错题统计");
        StudentTopicStatisticsActivity statistics = Host.follow(StudentTopicStatisticsActivity.class);
        Host.settle(200);
        WebView web = statistics.getWebView();
        assertEquals("https://app.example/#/wrong-statistic?studentId=" + studentId + "&companyId=" + companyId
                + "&studentName=%E7%8E%8B%E5%B0%8F%E6%98%8E&x3TeacherId=" + teacherId, shadowOf(web).getLastLoadedUrl());

        StudentFixtures.tap(statistics, "分享");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("getDateRange()"));
        // Invoking the callback stands in for the page returning its chosen range.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "{\"startDate\":\"2026-01-01\",\"endDate\":\"2026-01-31\"}");
        Host.settle(100);
        assertEquals(statistics.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
    }
}
