/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The students of a question and a student's copies as the teachers see them: who got a
 * question wrong, the teacher's and the family's analysis of a student's copy, the knowledge
 * points a family picks from, and linking questions of the bank to a student's book. The data is
 * {@link TopicData} and {@link StudentData}, changed through their methods.
 */
public final class TopicAnalysisHandlers {

    private TopicAnalysisHandlers() {
    }

    /**
     * Sets the students of the caller's organization who got a question the caller may see wrong
     * (UpdateMistakeStudentRequest: questionId, studentIdList): the question goes into the books
     * of those listed and out of the other enrolled students' books.
     */
    static Object updateQuestionMistakeStudent(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = TopicHandlers.teacher(call);
        TopicData.Question question = TopicHandlers.visibleQuestion(call, call.lng("questionId", 0));
        List<Long> chosen = new ArrayList<>();
        for (StudentData.Student student : TopicHandlers.students(call, call.body().get("studentIdList"))) {
            chosen.add(student.id);
        }
        store.topics.studentTopics.values().removeIf(copy -> copy.questionId == question.id
                && !chosen.contains(copy.studentId)
                && store.students.enrolment(teacher.companyId, copy.studentId) != null);
        for (long studentId : chosen) {
            store.topics.giveToStudent(store, question, studentId);
        }
        return null;
    }

    /**
     * A student's copy (questionStudentId) of a question of the caller's organization, the
     * student being enrolled there.
     */
    static TopicData.StudentTopic copyInOrganization(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = TopicHandlers.teacher(call);
        TopicData.StudentTopic copy = store.topics.studentTopic(call.queryLong("questionStudentId"));
        TopicData.Question question = store.topics.question(copy.questionId);
        if (question.companyId != teacher.companyId || store.students.enrolment(teacher.companyId, copy.studentId) == null) {
            throw new ApiError(Envelope.FORBIDDEN, "无权查看该错题");
        }
        return copy;
    }

    /**
     * Whether the family wrote their own analysis of a copy.
     */
    static boolean familyAnalysed(TopicData.StudentTopic copy) {
        return copy.answer != null || copy.analysis != null || !copy.files.isEmpty() || !copy.labelIds.isEmpty()
                || copy.knowledgeIds != null;
    }

    /**
     * The teacher's analysis of a student's copy (TeacherTopicAnalysisDetail): the question's
     * detail, and whether the family wrote their own.
     */
    static Object teacherGetTeacherTopicAnalysisDetail(Call call) throws ApiError {
        Store store = call.store();
        TopicData.StudentTopic copy = copyInOrganization(call);
        JsonObject json = TopicHandlers.detailJson(store, store.topics.question(copy.questionId));
        json.addProperty("questionStudentId", copy.id);
        json.addProperty("studentAnalysisStatus", familyAnalysed(copy) ? 1 : 0);
        return json;
    }

    /**
     * The family's analysis of a student's copy (StudentTopicAnalysisDetail): the question's stem
     * with the family's answer, analysis, pictures, labels and knowledge points, and the
     * organization whose teacher analysed the question.
     */
    static Object teacherGetStudentTopicAnalysisDetail(Call call) throws ApiError {
        Store store = call.store();
        TopicData.StudentTopic copy = copyInOrganization(call);
        TopicData.Question question = store.topics.question(copy.questionId);
        JsonObject json = TopicHandlers.detailJson(store, question);
        json.addProperty("questionStudentId", copy.id);
        json.addProperty("answerContent", copy.answer);
        json.addProperty("analysisContent", copy.analysis);
        List<TopicData.Picture> pictures = new ArrayList<>();
        for (TopicData.Picture picture : question.files) {
            if (picture.relationType == 0) {
                pictures.add(picture);
            }
        }
        pictures.addAll(copy.files);
        json.add("topicFileList", TopicData.picturesJson(pictures));
        json.add("userLabelList", LabelHandlers.chosenJson(store.topics, copy.labelIds));
        json.add("knowledgeList", store.topics.knowledgeJson(store.topics.knowledgeOf(copy)));
        boolean teacherAnalysed = question.answer != null || question.analysis != null;
        json.addProperty("teacherAnalysisStatus", teacherAnalysed ? 1 : 0);
        JsonArray companies = new JsonArray();
        Store.Company company = store.companies.get(question.companyId);
        if (teacherAnalysed && company != null) {
            Store.Teacher author = store.teachers.get(question.teacherId);
            JsonObject analysis = new JsonObject();
            analysis.addProperty("companyId", company.id);
            analysis.addProperty("creatorId", question.teacherId);
            analysis.addProperty("companyName", company.name);
            analysis.addProperty("teacherName", author == null ? null : author.name);
            companies.add(analysis);
        }
        json.add("companyAnalysisList", companies);
        return json;
    }

    /**
     * The student a knowledge request names (key): a parent's own child, or a student enrolled
     * in the calling teacher's organization.
     */
    static long student(Call call, String key) throws ApiError {
        long studentId = call.lng(key, 0);
        if (studentId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数" + key);
        }
        if (call.session().type == Store.PARENTS) {
            call.store().parentData.ownStudent(call, studentId);
        } else {
            StudentHandlers.enrolled(call, StudentHandlers.callerTeacher(call), studentId);
        }
        return studentId;
    }

    /**
     * The points of a subject a family may choose from (QueryCustomKnowledgePointRequest), one
     * of each name, whose names hold knowledgeName; one page when pageNum is given.
     */
    static Object getCustomKnowledgePointList(Call call) throws ApiError {
        student(call, "studentId");
        TopicData topics = call.store().topics;
        long subjectId = topics.subject(call.lng("subjectId", 0)).id;
        String key = call.str("knowledgeName");
        List<Long> ids = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        for (TopicData.Knowledge point : topics.knowledge.values()) {
            if (point.subjectId == subjectId && (key == null || point.name.contains(key)) && names.add(point.name)) {
                ids.add(point.id);
            }
        }
        if (call.str("pageNum") == null) {
            return topics.knowledgeJson(ids);
        }
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement point : topics.knowledgeJson(ids)) {
            points.add(point.getAsJsonObject());
        }
        return new Envelope.Page(points, (int) call.lng("pageNum", 1), (int) call.lng("pageSize", 10));
    }

    /**
     * The points on the questions in a student's book of a subject, whose names hold
     * knowledgeName, for filtering the book.
     */
    static Object getStudentFilteredKnowledgePointList(Call call) throws ApiError {
        long studentId = student(call, "studentId");
        TopicData topics = call.store().topics;
        long subjectId = topics.subject(call.lng("subjectId", 0)).id;
        String key = call.str("knowledgeName");
        Set<Long> ids = new LinkedHashSet<>();
        for (TopicData.StudentTopic copy : topics.bookOf(studentId, false)) {
            TopicData.Question question = topics.questions.get(copy.questionId);
            if (question != null && question.subjectId == subjectId) {
                for (Long id : topics.knowledgeOf(copy)) {
                    TopicData.Knowledge point = topics.knowledge.get(id);
                    if (point != null && (key == null || point.name.contains(key))) {
                        ids.add(id);
                    }
                }
            }
        }
        return topics.knowledgeJson(new ArrayList<>(ids));
    }

    /**
     * The points of a student's copy of a question (QueryTopicKnowledgePointRequest: the student
     * as creatorId, questionId).
     */
    static Object getTopicKnowledgePointList(Call call) throws ApiError {
        long studentId = student(call, "creatorId");
        TopicData topics = call.store().topics;
        TopicData.StudentTopic copy = topics.entryOf(studentId, call.lng("questionId", 0));
        if (copy == null) {
            throw new ApiError(Envelope.NOT_FOUND, "错题不存在");
        }
        return topics.knowledgeJson(topics.knowledgeOf(copy));
    }

    /**
     * The questions of the caller's bank (their own and their workmates' elite ones) that a
     * student of their organization does not hold in the book, newest first.
     */
    static List<TopicData.Question> relatable(Call call, long studentId) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = TopicHandlers.teacher(call);
        StudentHandlers.enrolled(call, teacher, studentId);
        List<TopicData.Question> list = TopicHandlers.inputQuestions(store, teacher, false);
        list.addAll(TopicHandlers.inputQuestions(store, teacher, true));
        list.removeIf(question -> store.topics.entryOf(studentId, question.id) != null);
        list.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return list;
    }

    /**
     * The subjects of the questions a student may be linked to, with how many each (SubjectStat).
     */
    static Object getStudentRelationTopicStatistics(Call call) throws ApiError {
        return TopicStatisticsHandlers.bySubject(call.store(), relatable(call, call.queryLong("studentId")));
    }

    /**
     * One page of the questions a student may be linked to (QueryWrongTopicRequest: studentId,
     * subjectId when given), as WrongTopic items.
     */
    static Object queryStudentRelationWrongTopicList(Call call) throws ApiError {
        Store store = call.store();
        long subjectId = call.lng("subjectId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (TopicData.Question question : relatable(call, call.lng("studentId", 0))) {
            if (subjectId <= 0 || question.subjectId == subjectId) {
                found.add(store.topics.wrongTopicJson(store, question));
            }
        }
        return new Envelope.Page(found, (int) call.lng("pageNum", 1), (int) call.lng("pageSize", 10));
    }

    /**
     * Puts questions of the caller's bank (TopicRelateRequest: wrongTopicIds, the questions' ids)
     * in a student's book; none is put when one of them may not be.
     */
    static Object relationWrongTopics(Call call) throws ApiError {
        Store store = call.store();
        long studentId = call.lng("studentId", 0);
        List<TopicData.Question> relatable = relatable(call, studentId);
        List<TopicData.Question> chosen = new ArrayList<>();
        for (long id : TopicHandlers.ids(call.body(), "wrongTopicIds")) {
            TopicData.Question question = TopicHandlers.visibleQuestion(call, id);
            if (!relatable.contains(question)) {
                throw new ApiError(Envelope.BUSINESS_ERROR, "题目已在该学生的错题本中");
            }
            chosen.add(question);
        }
        for (TopicData.Question question : chosen) {
            store.topics.giveToStudent(store, question, studentId);
        }
        return null;
    }
}
