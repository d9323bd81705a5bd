/*
 * Creates a teacher with one student through StudentFixtures, pushes a paper and a video to that
 * student through the test server's store, then goes from the student's home page to the message
 * record screen. It checks both push texts and that the paper row opens the file preview with the
 * PDF address. The h1200dp qualifier runs it on a screen 1200dp tall.
 */
package com.daldalio.ctjl.teacher.ui.notification;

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

import server.Store;

/**
 * The messages the teachers pushed to a student's family, from the student's home page;
 * a pushed paper opens as a PDF.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentNotificationRecordActivityTest {

    @Test
    public void listsPushedMessages() {
        // The pushes are addressed by the business id of the first student the fixture returns.
        long studentId = StudentFixtures.teacherWithStudents("13400001101", "王小明", "13400001111")
                .get(0).getBusinessStudentId();
        // The pushing teacher is the one the fixture left in the repository.
        long teacherId = StudentFixtures.repository().getTeacherUser().getId();
        // Pushed from the papers and explanations screens.
        Host.server().withStore(store -> {
            Store.Teacher teacher = store.teachers.get(teacherId);
            // The paper push carries its PDF address and the .pdf extension; the video push passes
            // null for the extension, and its result is what the callback returns.
            store.students.notify(teacher, studentId, "paper_detail", 1, "期中数学", "https://files.example/p/1.pdf", ".pdf");
            return store.students.notify(teacher, studentId, "play_video", 2, "分数的加法", "https://video.example/2.mp4", null);
        });
        StudentHomePageActivity home = StudentFixtures.homePage("王小明");
        StudentFixtures.tap(home, "消息记录");
        StudentNotificationRecordActivity records = Host.follow(StudentNotificationRecordActivity.class);
        // Waiting on the paper text lets the list load; the video text is then checked with the
        // shown texts as the failure message.
        Host.waitUntil("messages", () -> Host.texts(records).contains("推送试卷“期中数学”到公众号成功。"), 10000);
        assertTrue(Host.texts(records).toString(), Host.texts(records).contains("推送视频讲解“分数的加法”到公众号成功。"));

        StudentFixtures.clickRow(records, "推送试卷“期中数学”到公众号成功。");
        // The started intent is read from the record screen's own shadow.
        Intent preview = shadowOf(records).getNextStartedActivity();
        assertEquals(TbsFilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The PDF address is looked for in the printed extras bundle, with no extra key named.
        assertTrue(String.valueOf(preview.getExtras()).contains("https://files.example/p/1.pdf"));
    }
}
