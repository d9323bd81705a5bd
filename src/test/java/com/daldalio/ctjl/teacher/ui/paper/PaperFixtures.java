/*
 * Builds the data the paper tests start from, in two ways. student and wrongQuestion write
 * straight into the server store through Host.server().withStore. paper goes through
 * AppRepository's groupPaper request, so the server composes the paper as it does for the app.
 * topic turns a stored question into the WrongTopic the app's screens take, reading the student
 * copy that wrongQuestion's giveToStudent records, so it must come after wrongQuestion. list
 * builds a mutable list from varargs.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PaperGroupStem;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.request.GroupPaperRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StudentData;
import server.TopicData;

/**
 * What the paper tests start from: students and the questions in their wrong-question books, as
 * the student and question screens make them, put into the server stand-in; and papers composed
 * through the app's repository as the paper screen composes them.
 */
public final class PaperFixtures {

    /** Subject ids of the stand-in's subjects. */
    public static final long MATH = 2;
    /**
     * Only MATH maps to its own subject name in topic; any other id, this one included, is named
     * 英语 there.
     */
    public static final long ENGLISH = 3;

    private PaperFixtures() {
    }

    public static StudentData.Student student(TeacherUser teacher, String name) {
        return Host.server().withStore(store -> {
            // The student is enrolled in the teacher's company after it is added, so the teacher's
            // screens list it.
            StudentData.Student student = store.students.addStudent(name, null, 0, null);
            store.students.enrol(teacher.getCompanyId(), student.id, name, 0);
            return student;
        });
    }

    /**
     * A question of the teacher's organization that the student got wrong.
     */
    public static TopicData.Question wrongQuestion(TeacherUser teacher, StudentData.Student student, long subjectId,
                                            String stem) {
        return Host.server().withStore(store -> {
            TopicData.Question question = store.topics.newQuestion(store, teacher.getCompanyId(), teacher.getId(),
                    TopicData.CREATOR_TEACHER);
            question.subjectId = subjectId;
            question.stem = stem;
            // The image URL is built from the id, so it can only be set after newQuestion has
            // assigned one.
            question.questionUrl = "https://oss.example/topic/" + question.id + ".jpg";
            // Gives the student a copy of the question; topic and the tests later look that copy
            // up by question id and student id.
            store.topics.giveToStudent(store, question, student.id);
            return question;
        });
    }

    /**
     * The question as the student's wrong-question book lists it.
     */
    public static WrongTopic topic(TopicData.Question question, StudentData.Student student) {
        WrongTopic topic = new WrongTopic();
        topic.setQuestionId(question.id);
        topic.setStemId(question.stemId);
        topic.setTeacherId(question.teacherId);
        topic.setCompanyId(question.companyId);
        topic.setSubjectId(question.subjectId);
        topic.setSubjectName(question.subjectId == MATH ? "数学" : "英语");
        topic.setStemContent(question.stem);
        topic.setQuestionImage(question.questionUrl);
        // questionStudentId is the id of the student's copy, not of the question itself.
        topic.setQuestionStudentId(Host.server().withStore(store -> store.topics.copyOf(question.id, student.id).id));
        return topic;
    }

    /**
     * Composes a paper of the questions for the students through the app's repository.
     */
    public static TopicPaper paper(String name, List<TopicData.Question> questions, StudentData.Student... students) {
        // The paper is composed for whichever teacher the repository holds, so Host.teacher must
        // have signed one in first.
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        GroupPaperRequest request = new GroupPaperRequest();
        request.setPaperName(name);
        // The paper takes the subject of the first question, so questions must not be empty.
        request.setSubjectId(questions.get(0).subjectId);
        request.setTeacherId(repository.getTeacherUser().getId());
        List<PaperGroupStem> stems = new ArrayList<>();
        for (TopicData.Question question : questions) {
            PaperGroupStem stem = new PaperGroupStem();
            stem.setQuestionId(question.id);
            stem.setStemId(question.stemId);
            stems.add(stem);
        }
        request.setStemList(stems);
        List<Long> studentIds = new ArrayList<>();
        for (StudentData.Student student : students) {
            studentIds.add(student.id);
        }
        // With no students passed the id list is empty, as in the test that composes a paper given
        // to no one.
        request.setStudentId(studentIds);
        // blockingFirst waits for the server's reply, so the paper exists in the store when this
        // returns.
        return repository.groupPaper(RequestUtils.createRequestBody(request)).blockingFirst().getData();
    }

    /**
     * Returns a mutable ArrayList holding the given questions in order.
     */
    public static List<TopicData.Question> list(TopicData.Question... questions) {
        List<TopicData.Question> list = new ArrayList<>();
        Collections.addAll(list, questions);
        return list;
    }
}
