/*
 * Checks the home tab of the main screen against data written straight into Host's server store.
 * The first test reads the figures with an empty store, then writes questions, student copies,
 * explanations and papers at set ages in days, pulls to refresh and checks the month's counts and
 * the ranking. The helpers write records directly into the store maps, each with a fresh id from
 * store.newId. The second test sends pushes, checks the badge and the notification shade, opens
 * the message centre to clear the badge, and opens the scanner.
 */
package com.daldalio.ctjl.teacher.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterActivity;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeScanActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.ExplainData;
import server.PaperData;
import server.Store;
import server.StudentData;
import server.TopicData;

/**
 * The teacher's home tab shows the last month's counts of the teacher's questions,
 * explanation videos and papers, and the organization's students ranked by questions put in
 * their books; with nothing input yet it shows zeros and no ranking. Its badge counts the pushes
 * not yet seen in the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * One day in milliseconds, 86,400,000, used to date records relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void showsTheMonthsCountsAndRanking() {
        TeacherUser teacher = Host.teacher("13200000201", "首页测试学校");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        // The figures appear before any data exists; the ranking block stays absent.
        Host.waitUntil("the home figures", () -> Host.texts(main).contains("录入错题"), 10000);
        List<String> texts = Host.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("首页", "错题", "学生", "我的")));
        assertFalse(texts.contains("录入排行榜"));

        Host.server().withStore(store -> {
            // Every record below is dated relative to this one moment.
            long now = System.currentTimeMillis();
            StudentData.Student ming = student(store, teacher.getCompanyId(), "小明");
            StudentData.Student hong = student(store, teacher.getCompanyId(), "小红");
            StudentData.Student gang = student(store, teacher.getCompanyId(), "小刚");
            // This student is in another company, offset by 1000 from the teacher's.
            StudentData.Student other = student(store, teacher.getCompanyId() + 1000, "别校学生");
            // Three questions fall within the month and one is 40 days old.
            TopicData.Question q1 = question(store, teacher, now - DAY);
            TopicData.Question q2 = question(store, teacher, now - 2 * DAY);
            question(store, teacher, now - 3 * DAY);
            TopicData.Question old = question(store, teacher, now - 40 * DAY);
            // Copies put questions into students' books; the ranking counts them per student.
            copy(store, q1, ming, now - DAY, false);
            copy(store, q2, ming, now - DAY, false);
            copy(store, q1, hong, now - DAY, false);
            copy(store, old, hong, now - 40 * DAY, false);
            // This copy is marked removed.
            copy(store, q1, gang, now - DAY, true);
            copy(store, q2, other, now - DAY, false);
            // The deleted explanation is never stored, so only one remains.
            explain(store, teacher, now - DAY, false);
            explain(store, teacher, now - DAY, true);
            // Both papers, 1 and 5 days old, are within the month.
            paper(store, teacher, now - DAY);
            paper(store, teacher, now - 5 * DAY);
            return null;
        });
        // The teacher pulls the page down to refresh it.
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Advances the main looper so the refresh's posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.waitUntil("the ranking", () -> Host.texts(main).contains("录入排行榜"), 10000);

        texts = Host.texts(main);
        int figures = texts.indexOf("近一个月");
        // 3 questions (the 40-day one excluded), 1 explanation, 2 papers; each figure is followed
        // by its label.
        assertEquals(Arrays.asList("3", "录入错题", "1", "录制讲解", "2", "布置试卷"),
                texts.subList(figures + 1, figures + 7));
        int ranking = texts.indexOf("录入排行榜");
        // The first student has two copies in range; the second has one, since their 40-day copy
        // is out of range; the removed copy and the other company's student are left out.
        assertEquals(Arrays.asList("1", "小明", "录入2题", "2", "小红", "录入1题"),
                texts.subList(ranking + 1, ranking + 7));
        // Only those two: a removed copy and another school's student don't count (the students
        // tab, loaded meanwhile, lists 小刚 too).
        View rankingBlock = (View) main.findViewById(R.id.topTenTitle).getParent();
        assertEquals(2, ((RecyclerView) rankingBlock.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Each push that comes while the home tab is open raises its unread badge, each push
     * stays in the shade; the message centre, opened from the bell, clears the badge. The bar's
     * 扫一扫 opens the scanner.
     */
    @Test
    public void pushesRaiseTheBadgeAndTheMessageCentreClearsIt() {
        Host.teacher("13200000202", "角标测试学校");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        TextView badge = main.findViewById(R.id.messageCountText);
        // No pushes yet, so the badge is hidden.
        assertFalse(badge.isShown());
        Host.push("新的同事申请", "许老师申请加入角标测试学校");
        assertTrue(badge.isShown());
        // The badge text is the running count of unseen pushes, 1 then 2.
        assertEquals("1", badge.getText().toString());
        Host.push("新的同事申请", "许老师申请加入角标测试学校");
        assertEquals("2", badge.getText().toString());
        NotificationManager shade = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Each push also leaves its own notification in the shade.
        assertEquals(2, shadowOf(shade).getAllNotifications().size());

        Host.press(main.findViewById(R.id.messageImageView));
        // Opening the message centre and going back clears the unread count.
        Host.follow(NotificationCenterActivity.class).onBackPressed();
        Host.settle(100);
        assertFalse(badge.isShown());

        // The word under the bar's scan icon, tapped as a finger does, opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The scanner needs these permissions, granted above, to open without a prompt.
        Host.tapAtCentre(main, Host.viewWithText(main, "扫一扫"));
        Host.follow(QRCodeScanActivity.class);
    }


    private static StudentData.Student student(Store store, long companyId, String name) {
        // Adds a student to the given company, passing null as the last argument.
        return store.students.add(store, companyId, name, null);
    }

    private static TopicData.Question question(Store store, TeacherUser teacher, long createdAt) {
        // Only id, company, teacher and creation time are set; the counts use nothing else.
        TopicData.Question question = new TopicData.Question();
        question.id = store.newId();
        question.companyId = teacher.getCompanyId();
        question.teacherId = teacher.getId();
        question.createdAt = createdAt;
        store.topics.questions.put(question.id, question);
        return question;
    }

    private static void copy(Store store, TopicData.Question question, StudentData.Student student, long createdAt,
                             boolean removed) {
        // A copy links a question to a student's book, with its own date and a removed flag.
        TopicData.StudentTopic topic = new TopicData.StudentTopic();
        topic.id = store.newId();
        topic.questionId = question.id;
        topic.studentId = student.id;
        topic.createdAt = createdAt;
        topic.removed = removed;
        store.topics.studentTopics.put(topic.id, topic);
    }

    private static void explain(Store store, TeacherUser teacher, long createdAt, boolean deleted) {
        ExplainData.Explain explain = new ExplainData.Explain();
        explain.id = store.newId();
        explain.companyId = teacher.getCompanyId();
        explain.teacherId = teacher.getId();
        // Unlike the other records, an explanation's time is stored as a formatted date string,
        // not milliseconds.
        explain.createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(createdAt));
        // A deleted explanation is built but never put into the store.
        if (!deleted) {
            store.explains.explains.put(explain.id, explain);
        }
    }

    private static void paper(Store store, TeacherUser teacher, long createdAt) {
        // A paper record holding just ids and its creation time.
        PaperData.Paper paper = new PaperData.Paper();
        paper.id = store.newId();
        paper.companyId = teacher.getCompanyId();
        paper.teacherId = teacher.getId();
        paper.createdAt = createdAt;
        store.papers.papers.put(paper.id, paper);
    }
}
