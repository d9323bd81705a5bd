/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A student's wrong-question book as the teachers of the student's organization see it: the
 * questions in it by subject and knowledge point, taking questions out of it (mastered) and
 * putting them back, clearing them for good, and printing the book.
 */
public final class StudentTopicHandlers {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The print ranges (TopicPrintRequest.range): all the questions, or those entered between two dates. */
    static final long ALL_TOPICS = 1;
    static final long DATE_RANGE = 2;
    /** What a printed book holds (TopicPrintRequest.contentTypeList): stem, answer, analysis, explanation. */
    static final int MAX_CONTENT_TYPE = 4;

    private StudentTopicHandlers() {
    }

    /**
     * A page of a student's book, newest first: the questions in it, or with wrongTopicStatus 1
     * those taken out; of one subject and of some knowledge points when given.
     */
    static Object getStudentWrongTopicList(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.lng("studentId", 0));
        boolean removed = call.lng("wrongTopicStatus", 0) == 1;
        long subjectId = call.lng("subjectId", 0);
        List<Long> knowledgeIds = StudentHandlers.ids(call.body().get("knowledgeIds"), "knowledgeIds");
        long pageNum = call.lng("pageNum", 1);
        long pageSize = call.lng("pageSize", 20);
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "分页参数错误");
        }
        List<TopicData.StudentTopic> found = new ArrayList<>();
        for (TopicData.StudentTopic entry : store.topics.book(teacher.companyId, enrolment.studentId)) {
            TopicData.Question topic = store.topics.questions.get(entry.questionId);
            if (entry.removed == removed && (subjectId <= 0 || topic.subjectId == subjectId)
                    && (knowledgeIds.isEmpty() || topic.knowledgeIds.stream().anyMatch(knowledgeIds::contains))) {
                found.add(entry);
            }
        }
        JsonArray page = new JsonArray();
        for (long i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            page.add(wrongTopicJson(store, found.get((int) i)));
        }
        return page;
    }

    /**
     * The knowledge points of the questions of a subject in a student's book.
     */
    static Object getFilterKnowledgeList(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.queryLong("studentId"));
        long subjectId = call.queryLong("subjectId");
        Set<Long> ids = new LinkedHashSet<>();
        for (TopicData.StudentTopic entry : store.topics.book(teacher.companyId, enrolment.studentId)) {
            TopicData.Question topic = store.topics.questions.get(entry.questionId);
            if (!entry.removed && topic.subjectId == subjectId) {
                ids.addAll(topic.knowledgeIds);
            }
        }
        JsonArray list = new JsonArray();
        for (long id : ids) {
            list.add(knowledgeJson(store.topics.knowledge.get(id)));
        }
        return list;
    }

    /**
     * Takes one question out of a student's book (mastered).
     */
    static Object removeWrongTopic(Call call) throws ApiError {
        Store.Teacher teacher = checkTeacher(call, call.queryLong("teacherId"));
        remove(entry(call, teacher, call.queryLong("wrongTopicId")));
        return null;
    }

    /**
     * Deletes one question from a student's book for good.
     */
    static Object deleteWrongTopic(Call call) throws ApiError {
        Store.Teacher teacher = checkTeacher(call, call.queryLong("teacherId"));
        TopicData.StudentTopic entry = entry(call, teacher, call.queryLong("wrongTopicId"));
        call.store().topics.studentTopics.remove(entry.id);
        return null;
    }

    /**
     * Takes the questions in wrongTopicIds out of their students' books.
     */
    static Object removeWrongTopics(Call call) throws ApiError {
        Store.Teacher teacher = checkTeacher(call, call.lng("x3TeacherId", 0));
        for (TopicData.StudentTopic entry : entries(call, teacher)) {
            remove(entry);
        }
        return null;
    }

    /**
     * The subjects of the questions taken out of a student's book, with how many each.
     */
    static Object getRemovedTopicSubjectStatistics(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.queryLong("studentId"));
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (TopicData.StudentTopic entry : store.topics.book(teacher.companyId, enrolment.studentId)) {
            if (entry.removed) {
                counts.merge(store.topics.questions.get(entry.questionId).subjectId, 1, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (TopicData.Label subject : store.topics.subjects.values()) {
            if (counts.containsKey(subject.id)) {
                list.add(subjectStat(subject, counts.get(subject.id)));
            }
        }
        return list;
    }

    /**
     * Puts questions taken out of their books back in.
     */
    static Object moveInWrongTopicBook(Call call) throws ApiError {
        Store.Teacher teacher = checkTeacher(call, call.lng("x3TeacherId", 0));
        List<TopicData.StudentTopic> entries = entries(call, teacher);
        for (TopicData.StudentTopic entry : entries) {
            if (!entry.removed) {
                throw new ApiError(Envelope.BUSINESS_ERROR, "错题已在错题本中");
            }
        }
        for (TopicData.StudentTopic entry : entries) {
            entry.removed = false;
            entry.removedAt = 0;
        }
        return null;
    }

    /**
     * Clears questions taken out of a student's book for good: all of them (clearAll 1), those of
     * a subject (clearSubjectAll 1) or those in wrongTopicIds; they leave the review plan too.
     */
    static Object clearRemovedWrongTopics(Call call) throws ApiError {
        Store.Teacher teacher = checkTeacher(call, call.lng("x3TeacherId", 0));
        Store store = call.store();
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.lng("studentId", 0));
        List<TopicData.StudentTopic> cleared = new ArrayList<>();
        if (call.lng("clearAll", 0) == 1 || call.lng("clearSubjectAll", 0) == 1) {
            long subjectId = call.lng("clearAll", 0) == 1 ? 0 : call.lng("subjectId", 0);
            for (TopicData.StudentTopic entry : store.topics.book(teacher.companyId, enrolment.studentId)) {
                if (entry.removed && (subjectId <= 0 || store.topics.questions.get(entry.questionId).subjectId == subjectId)) {
                    cleared.add(entry);
                }
            }
        } else {
            for (TopicData.StudentTopic entry : entries(call, teacher)) {
                if (entry.studentId != enrolment.studentId || !entry.removed) {
                    throw new ApiError(Envelope.BUSINESS_ERROR, "只能清除已移出的错题");
                }
                cleared.add(entry);
            }
        }
        for (TopicData.StudentTopic entry : cleared) {
            store.topics.studentTopics.remove(entry.id);
            ReviewData.Item item = store.reviews.item(entry.studentId, entry.questionId);
            if (item != null) {
                item.removed = true;
            }
        }
        return null;
    }

    /**
     * How many questions a printed book of a student's subject would hold.
     */
    static Object getTopicBookPrintTopicCount(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        return printed(call, teacher, StudentHandlers.enrolled(call, teacher, call.lng("studentId", 0))).size();
    }

    /**
     * Makes the printable book of a student's subject (range 1 all, 2 startDate to endDate) with
     * the chosen contents, and keeps it in the student's print records.
     */
    static Object generateTopicBookPrint(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.lng("studentId", 0));
        List<TopicData.StudentTopic> topics = printed(call, teacher, enrolment);
        if (topics.isEmpty()) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "所选范围内没有错题");
        }
        List<Long> contents = StudentHandlers.ids(call.body().get("contentTypeList"), "contentTypeList");
        for (long type : contents) {
            if (type < 1 || type > MAX_CONTENT_TYPE) {
                throw new ApiError(Envelope.PARAM_ERROR, "打印内容错误");
            }
        }
        if (contents.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择打印内容");
        }
        StudentData.Print print = new StudentData.Print();
        print.id = store.newId();
        print.companyId = teacher.companyId;
        print.studentId = enrolment.studentId;
        print.subjectId = call.lng("subjectId", 0);
        print.teacherId = teacher.id;
        print.contentTypes = contents;
        print.range = (int) call.lng("range", ALL_TOPICS);
        print.createdAt = System.currentTimeMillis();
        topics.forEach(entry -> print.topicIds.add(entry.questionId));
        print.host = call.header("host");
        store.students.prints.add(0, print);
        PaperDocuments.putQuestions(store, "files/topic-book/" + print.studentId + "-" + print.id,
                store.topics.subjectName(print.subjectId) + "错题本", print.topicIds);
        return printJson(store, print);
    }

    /**
     * A page of a student's printed books, newest first, of one subject and made between two dates
     * when given.
     */
    static Object getTopicBookPrintRecords(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.lng("studentId", 0));
        long subjectId = call.lng("subjectId", 0);
        LocalDate from = call.str("startDate") == null ? null : date(call.str("startDate"), "startDate");
        LocalDate to = call.str("endDate") == null ? null : date(call.str("endDate"), "endDate");
        long pageNum = call.lng("pageNum", 1);
        long pageSize = call.lng("pageSize", 20);
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "分页参数错误");
        }
        List<StudentData.Print> found = new ArrayList<>();
        for (StudentData.Print print : call.store().students.prints) {
            LocalDate made = Instant.ofEpochMilli(print.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
            if (print.companyId == teacher.companyId && print.studentId == enrolment.studentId
                    && (subjectId <= 0 || print.subjectId == subjectId)
                    && (from == null || !made.isBefore(from)) && (to == null || !made.isAfter(to))) {
                found.add(print);
            }
        }
        JsonArray list = new JsonArray();
        for (long i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            list.add(printJson(call.store(), found.get((int) i)));
        }
        return list;
    }

    /**
     * A printed book as the app's TopicBookPrintRecord reads it; its files are named after the
     * student and the print.
     */
    private static JsonObject printJson(Store store, StudentData.Print print) {
        TopicData.Label subject = store.topics.subjects.get(print.subjectId);
        StudentData.Enrolment enrolment = store.students.enrolment(print.companyId, print.studentId);
        String file = "http://" + print.host + "/files/topic-book/" + print.studentId + "-" + print.id;
        JsonObject record = new JsonObject();
        record.addProperty("id", print.id);
        record.addProperty("companyId", print.companyId);
        record.addProperty("studentId", print.studentId);
        record.addProperty("studentName", enrolment == null ? null : enrolment.alias);
        record.addProperty("subjectId", subject.id);
        record.addProperty("subjectName", subject.name);
        record.addProperty("x3TeacherId", print.teacherId);
        record.addProperty("contentTypeList", print.contentTypes.toString().replaceAll("[\\[\\] ]", ""));
        record.addProperty("createTime", time(print.createdAt));
        record.addProperty("wordUrl", file + ".doc");
        record.addProperty("pdfUrl", file + ".pdf");
        record.addProperty("printRange", print.range);
        return record;
    }

    /**
     * A question of a student's book as the app's WrongTopic reads it (wrongTopicId and
     * questionStudentId are the book entry's id, questionId the question's).
     */
    public static JsonObject wrongTopicJson(Store store, TopicData.StudentTopic entry) {
        JsonObject data = topicJson(store, store.topics.questions.get(entry.questionId));
        data.addProperty("wrongTopicId", entry.id);
        data.addProperty("questionStudentId", entry.id);
        data.addProperty("createTime", time(entry.createdAt));
        data.addProperty("wrongTopicStatus", entry.removed ? 1 : 0);
        return data;
    }

    /**
     * A question as the app's WrongTopic reads it.
     */
    public static JsonObject topicJson(Store store, TopicData.Question topic) {
        Store.Teacher teacher = store.teachers.get(topic.teacherId);
        int errorNumber = 0;
        for (TopicData.StudentTopic other : store.topics.studentTopics.values()) {
            errorNumber += other.questionId == topic.id ? 1 : 0;
        }
        JsonArray knowledge = new JsonArray();
        for (long id : topic.knowledgeIds) {
            knowledge.add(knowledgeJson(store.topics.knowledge.get(id)));
        }
        TopicData.Label subject = store.topics.subjects.get(topic.subjectId);
        JsonObject data = new JsonObject();
        data.addProperty("wrongTopicId", topic.id);
        data.addProperty("questionId", topic.id);
        data.addProperty("x3TeacherId", topic.teacherId);
        data.addProperty("creatorId", topic.teacherId);
        data.addProperty("creatorType", 1);
        data.addProperty("stemContent", topic.stem);
        data.addProperty("answerContent", topic.answer);
        data.addProperty("analysisContent", topic.analysis);
        data.addProperty("questionImage", topic.questionUrl);
        data.add("labelList", new JsonArray());
        data.add("knowledgeList", knowledge);
        data.addProperty("createTime", time(topic.createdAt));
        data.addProperty("errorNumber", errorNumber);
        data.addProperty("periodId", topic.periodId);
        data.addProperty("periodName", store.topics.periods.containsKey(topic.periodId) ? store.topics.periods.get(topic.periodId).name : null);
        data.addProperty("subjectId", topic.subjectId);
        data.addProperty("subjectName", subject == null ? null : subject.name);
        data.addProperty("companyId", topic.companyId);
        data.addProperty("teacherName", teacher == null ? null : teacher.name);
        return data;
    }

    static JsonObject subjectStat(TopicData.Label subject, long number) {
        JsonObject stat = new JsonObject();
        stat.addProperty("subjectId", subject.id);
        stat.addProperty("subjectName", subject.name);
        stat.addProperty("number", number);
        return stat;
    }

    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(DATE_TIME);
    }

    static LocalDate date(String text, String key) throws ApiError {
        if (text == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数" + key);
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
        }
    }

    private static JsonObject knowledgeJson(TopicData.Knowledge point) {
        JsonObject data = new JsonObject();
        data.addProperty("id", point.id);
        data.addProperty("knowledgeName", point.name);
        return data;
    }

    /**
     * The caller's teacher record, which the request names again as teacherId / x3TeacherId.
     */
    private static Store.Teacher checkTeacher(Call call, long teacherId) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        if (teacherId != teacher.id) {
            throw new ApiError(Envelope.FORBIDDEN, "教师信息不符");
        }
        return teacher;
    }

    private static TopicData.StudentTopic entry(Call call, Store.Teacher teacher, long entryId) throws ApiError {
        TopicData.StudentTopic entry = call.store().topics.studentTopics.get(entryId);
        if (entry == null || call.store().topics.questions.get(entry.questionId).companyId != teacher.companyId
                || call.store().students.enrolment(teacher.companyId, entry.studentId) == null) {
            throw new ApiError(Envelope.NOT_FOUND, "错题不存在");
        }
        return entry;
    }

    private static List<TopicData.StudentTopic> entries(Call call, Store.Teacher teacher) throws ApiError {
        List<TopicData.StudentTopic> entries = new ArrayList<>();
        for (long id : StudentHandlers.ids(call.body().get("wrongTopicIds"), "wrongTopicIds")) {
            entries.add(entry(call, teacher, id));
        }
        if (entries.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择错题");
        }
        return entries;
    }

    private static void remove(TopicData.StudentTopic entry) throws ApiError {
        if (entry.removed) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "错题已移出错题本");
        }
        entry.removed = true;
        entry.removedAt = System.currentTimeMillis();
    }

    /**
     * The questions of the print request's subject and range in a student's book, oldest first.
     */
    private static List<TopicData.StudentTopic> printed(Call call, Store.Teacher teacher,
            StudentData.Enrolment enrolment) throws ApiError {
        Store store = call.store();
        TopicData.Label subject = call.store().topics.subjects.get(call.lng("subjectId", 0));
        if (subject == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择科目");
        }
        long range = call.lng("range", ALL_TOPICS);
        LocalDate from = null;
        LocalDate to = LocalDate.now();
        if (range == DATE_RANGE) {
            from = date(call.str("startDate"), "startDate");
            to = date(call.str("endDate"), "endDate");
            if (from.isAfter(to)) {
                throw new ApiError(Envelope.PARAM_ERROR, "开始日期不能晚于结束日期");
            }
        } else if (range != ALL_TOPICS) {
            throw new ApiError(Envelope.PARAM_ERROR, "打印范围错误");
        }
        List<TopicData.StudentTopic> list = new ArrayList<>();
        for (TopicData.StudentTopic entry : store.topics.book(teacher.companyId, enrolment.studentId)) {
            LocalDate added = Instant.ofEpochMilli(entry.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
            if (!entry.removed && store.topics.questions.get(entry.questionId).subjectId == subject.id
                    && (from == null || !added.isBefore(from)) && !added.isAfter(to)) {
                list.add(0, entry);
            }
        }
        return list;
    }
}
