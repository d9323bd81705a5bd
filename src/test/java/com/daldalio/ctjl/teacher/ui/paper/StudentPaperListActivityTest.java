/*
 * Checks StudentPaperListActivity, one student's papers. Each test composes papers through
 * PaperFixtures and opens the list as the student's home page does, with the student id, 0 and
 * null. correctAllRight posts a correction through the repository, so one paper shows as corrected
 * and opens PaperCorrectResultActivity. The back-stack test keeps the ActivityController and
 * passes the second start's intent to newIntent. This checks that the same screen instance shows
 * the new student's papers in place of the old ones.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.CorrectResult;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.request.CorrectPaperRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import server.StudentData;
import server.TopicData;

/**
 * One student's papers by subject, with their correction status; a corrected one opens
 * its result.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentPaperListActivityTest {

    @Test
    public void listsAStudentsPapersBySubject() {
        TeacherUser teacher = Host.teacher("13700000060", "学生试卷中学");
        StudentData.Student student = PaperFixtures.student(teacher, "卫一");
        TopicData.Question math = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "15-6=?");
        TopicData.Question english = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.ENGLISH, "cat?");
        PaperFixtures.paper("数学周测", PaperFixtures.list(math), student);
        // The same math question goes into two papers, so the math tab counts two while the
        // question exists once.
        TopicPaper corrected = PaperFixtures.paper("数学月测", PaperFixtures.list(math), student);
        PaperFixtures.paper("英语周测", PaperFixtures.list(english), student);
        // Only the monthly test is corrected; the other two stay "待批改".
        correctAllRight(corrected, student);

        StudentPaperListActivity list = open(student);
        Host.waitUntil("papers listed", () -> Host.texts(list).contains("英语周测"), 10000);
        // The tab counts follow the three papers: three in all, two math and one English.
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("全部(3)"));
        assertTrue(Host.texts(list).contains("数学(2)"));
        assertTrue(Host.texts(list).contains("英语(1)"));
        assertTrue(Host.texts(list).contains("待批改"));
        Host.tap(list, "数学月测");
        PaperCorrectResultActivity result = Host.follow(PaperCorrectResultActivity.class);
        // The result counts the corrected paper's one question.
        Host.waitUntil("result shown", () -> Host.texts(result).contains("共1题"), 10000);
        assertTrue(Host.texts(result).contains("批改统计(数学)"));
    }

    @Test
    public void aStudentWithoutPapersSeesNone() {
        TeacherUser teacher = Host.teacher("13700000061", "学生试卷二中");
        StudentData.Student student = PaperFixtures.student(teacher, "蒋二");
        StudentPaperListActivity list = open(student);
        // A student with no papers gets the empty text and a zero count on the all tab.
        Host.waitUntil("empty list", () -> Host.texts(list).contains("还没有试卷"), 10000);
        assertTrue(Host.texts(list).contains("全部(0)"));
    }

    @Test
    public void anotherStudentsListReplacesTheOneInTheBackStack() {
        TeacherUser teacher = Host.teacher("13700000062", "学生试卷三中");
        StudentData.Student first = PaperFixtures.student(teacher, "沈三");
        StudentData.Student second = PaperFixtures.student(teacher, "韩四");
        PaperFixtures.paper("数学周测", PaperFixtures.list(
                PaperFixtures.wrongQuestion(teacher, first, PaperFixtures.MATH, "15-6=?")), first);
        PaperFixtures.paper("英语周测", PaperFixtures.list(
                PaperFixtures.wrongQuestion(teacher, second, PaperFixtures.ENGLISH, "cat?")), second);
        // Started from a bare Activity with the first student's id; the list is built from the
        // recorded intent with its controller kept, so newIntent can be called on it below.
        StudentPaperListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), first.id, 0, null);
        ActivityController<StudentPaperListActivity> list = Robolectric.buildActivity(StudentPaperListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Host.waitUntil("the first student's papers", () -> Host.texts(list.get()).contains("数学周测"), 10000);

        // The second student's list brings the open one forward (REORDER_TO_FRONT) with new extras.
        StudentPaperListActivity.start(list.get(), second.id, 0, null);
        // newIntent delivers the intent to the same instance instead of building a new one.
        list.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Host.waitUntil("the second student's papers", () -> Host.texts(list.get()).contains("英语周测"), 10000);
        // The first student's paper is gone, so the list was replaced, not added to.
        assertFalse(Host.texts(list.get()).contains("数学周测"));
    }

    /**
     * Opens the list as the student's home page does before it has the statistics.
     */
    private static StudentPaperListActivity open(StudentData.Student student) {
        StudentPaperListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), student.id, 0, null);
        return Host.follow(StudentPaperListActivity.class);
    }

    /**
     * Corrects the student's copy with every answer right, as the correcting page submits it.
     */
    private static void correctAllRight(TopicPaper paper, StudentData.Student student) {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        // get(0) is the copy of the paper's only student, since the paper was composed for one
        // student.
        PaperRelateStudent copy = repository.getPaperRelateStudents(paper.getPaperId()).blockingFirst().getData().get(0);
        // The paper question id comes from the store, where the server assigned it.
        long questionId = Host.server().withStore(store -> store.papers.papers.get(paper.getPaperId()).questions.get(0).id);
        CorrectResult mark = new CorrectResult(0, 1);
        mark.setPaperQuestionId(questionId);
        CorrectPaperRequest request = new CorrectPaperRequest();
        // The request is keyed by the relation id from the student list, not by the paper id.
        request.setId(copy.getPaperRelationId());
        request.setStudentId(student.id);
        request.setTeacherId(repository.getTeacherUser().getId());
        request.setCorrectList(Collections.singletonList(mark));
        // blockingFirst waits for the server, so the correction is stored before the list is
        // opened.
        repository.correctPaper(RequestUtils.createRequestBody(request)).blockingFirst();
    }
}
