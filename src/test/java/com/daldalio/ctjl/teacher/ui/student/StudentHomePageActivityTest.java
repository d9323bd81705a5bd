/*
 * Builds a teacher with two students, links a parent to the first by accepting an invite, seeds
 * three wrong questions and one review entry in the server store, then opens the students tab,
 * taps the first student's row and checks the home page. Each assertion rests on that seeding: the
 * question count, both subjects and the review section appear, while the invite and authorisation
 * prompts stay away because the family has accepted.
 */
package com.daldalio.ctjl.teacher.ui.student;

import static org.junit.Assert.assertTrue;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A student's row in the students tab opens the student's home page with the names,
 * family phone, wrong-question book by subject and today's review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudentHomePageActivityTest {

    @Test
    public void showsStudentsHomePage() {
        // Registers the family phone as a parent account, so that acceptInvite below has a parent
        // to link to the student.
        StudentFixtures.parentOf("13400000311");
        List<StudentContact> students = StudentFixtures.teacherWithStudents("13400000301",
                "王小明", "13400000311", "李华", "13400000312");
        long studentId = students.get(0).getBusinessStudentId();
        StudentFixtures.acceptInvite("13400000311", studentId);
        List<Long> book = StudentFixtures.wrongQuestions(studentId, 2, "1+1=?", 2, "2+3=?", 1, "默写静夜思");
        // Puts the first book question into the student's review plan, which gives the home page a
        // pending review to show.
        Host.server().withStore(store -> store.reviews.join(studentId,
                store.topics.studentTopics.get(book.get(0)).questionId, 2, 0));

        MainActivity main = StudentFixtures.mainTab(2);
        Host.waitUntil("students listed", () -> Host.texts(main).contains("王小明"), 10000);
        StudentFixtures.clickRow(main, "王小明");
        StudentHomePageActivity home = Host.follow(StudentHomePageActivity.class);
        Host.waitUntil("home page", () -> Host.texts(home).contains("联系方式：134 0000 0311")
                && Host.texts(home).contains("待复习"), 10000);
        List<String> texts = Host.texts(home);
        // The "3" matches the three wrong questions seeded above.
        assertTrue(texts.toString(), texts.contains("王小明") && texts.contains("3"));
        assertTrue(texts.toString(), texts.contains("数学") && texts.contains("语文"));
        assertTrue(texts.toString(), texts.contains("今日复习"));
        // With the invite accepted, neither the invite prompt nor the authorisation guide is
        // shown.
        assertTrue(texts.toString(), !texts.contains("邀请家长") && !texts.contains("家长未授权，查看授权指南"));
    }
}
