/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Paper area (api/paper/..., and the push of a paper to parents): a teacher composes a paper from
 * questions of the bank for students, gets its PDF and Word files, manages the papers, sends them
 * to students and corrects each student's copy; a wrong answer puts the question in the student's
 * wrong-question book, a right one marked "remove" takes it out.
 */
public final class PaperHandlers {

    static final int MAX_NAME_LENGTH = 50;
    static final int MAX_PAGE_SIZE = 100;
    static final String PUSH_PAPER = "paper_detail";

    private PaperHandlers() {
    }

    /**
     * Composes a paper from the chosen questions, writes its files and sends it to the students.
     */
    static Object groupPaper(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        checkTeacherId(call, teacher);
        String name = paperName(call.str("paperName"));
        long subjectId = call.lng("subjectId", 0);
        JsonElement stems = call.body().get("stemList");
        if (stems == null || !stems.isJsonArray() || stems.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择题目");
        }
        PaperData.Paper paper = new PaperData.Paper();
        Set<Long> questionIds = new HashSet<>();
        for (JsonElement element : stems.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目格式错误");
            }
            JsonObject stem = element.getAsJsonObject();
            String questionId = Call.str(stem, "questionId");
            TopicData.Question question = questionId == null ? null : store.topics.questions.get(toLong(questionId));
            // The organisation's own questions, or the bank's that getSimilarTopics serves.
            if (question == null || question.companyId != teacher.companyId
                    && !store.exercises.bankById.containsKey(question.id)) {
                throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
            }
            if (!questionIds.add(question.id)) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目重复");
            }
            if (question.subjectId != subjectId) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目学科与试卷学科不一致");
            }
            PaperData.PaperQuestion paperQuestion = new PaperData.PaperQuestion();
            paperQuestion.id = store.newId();
            paperQuestion.questionId = question.id;
            paperQuestion.sort = paper.questions.size();
            String questionUrl = Call.str(stem, "questionUrl");
            paperQuestion.questionUrl = questionUrl != null ? questionUrl : question.questionUrl;
            paper.questions.add(paperQuestion);
        }
        List<StudentData.Student> students = students(call, store, teacher, "studentId");
        paper.id = store.newId();
        paper.companyId = teacher.companyId;
        paper.teacherId = teacher.id;
        paper.creatorUserId = teacher.userId;
        paper.name = name;
        paper.subjectId = subjectId;
        paper.subjectName = store.topics.subject(subjectId).name;
        paper.createdAt = System.currentTimeMillis();
        String[] urls = store.papers.writeFiles(store, paper, false);
        paper.pdfUrl = urls[0];
        paper.wordUrl = urls[1];
        paper.currentPdfUrl = paper.pdfUrl;
        paper.currentWordUrl = paper.wordUrl;
        store.papers.papers.put(paper.id, paper);
        for (StudentData.Student student : students) {
            store.papers.send(store, paper, student.id);
        }
        return paperJson(store, paper);
    }

    /**
     * A page of papers: a student's copies when studentId is given, else the teacher's papers;
     * subjectId 0 means all subjects. Newest first.
     */
    static Object getPaperList(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        long pageNum = call.lng("pageNum", 1);
        long pageSize = call.lng("pageSize", 20);
        if (pageNum < 1 || pageSize < 1 || pageSize > MAX_PAGE_SIZE) {
            throw new ApiError(Envelope.PARAM_ERROR, "分页参数错误");
        }
        long subjectId = call.lng("subjectId", 0);
        long studentId = call.lng("studentId", 0);
        List<JsonObject> rows = new ArrayList<>();
        if (studentId > 0) {
            student(store, teacher, studentId);
            for (PaperData.StudentPaper copy : studentCopies(store, studentId, subjectId)) {
                rows.add(copyJson(store, copy));
            }
        } else {
            long teacherId = call.lng("teacherId", 0);
            if (teacherId <= 0) {
                throw new ApiError(Envelope.PARAM_ERROR, "缺少参数teacherId或studentId");
            }
            for (PaperData.Paper paper : teacherPapers(store, teacher, teacherId, subjectId)) {
                rows.add(paperJson(store, paper));
            }
        }
        int from = (int) Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = (int) Math.min(rows.size(), from + pageSize);
        JsonArray page = new JsonArray();
        rows.subList(from, to).forEach(page::add);
        return page;
    }

    /**
     * The teacher's papers counted by subject.
     */
    static Object getTeacherPaperStatistics(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        Map<Long, JsonObject> stats = new LinkedHashMap<>();
        for (PaperData.Paper paper : teacherPapers(store, teacher, call.queryLong("teacherId"), 0)) {
            count(stats, paper.subjectId, paper.subjectName);
        }
        return sortedStats(stats);
    }

    /**
     * A student's papers counted by subject.
     */
    static Object getStudentPaperStatistics(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        long studentId = call.queryLong("studentId");
        student(store, teacher, studentId);
        Map<Long, JsonObject> stats = new LinkedHashMap<>();
        for (PaperData.StudentPaper copy : studentCopies(store, studentId, 0)) {
            PaperData.Paper paper = store.papers.papers.get(copy.paperId);
            count(stats, paper.subjectId, paper.subjectName);
        }
        return sortedStats(stats);
    }

    /**
     * The students a paper was sent to, with their copy and its status.
     */
    static Object getPaperRelateStudents(Call call) throws ApiError {
        Store store = call.store();
        PaperData.Paper paper = paper(store, callerTeacher(call), call.queryLong("paperId"));
        JsonArray students = new JsonArray();
        for (PaperData.StudentPaper copy : store.papers.copiesOf(paper.id)) {
            StudentData.Student student = store.students.students.get(copy.studentId);
            JsonObject row = new JsonObject();
            row.addProperty("studentId", student.id);
            row.addProperty("x3StudentId", student.id);
            row.addProperty("paperRelationId", copy.id);
            row.addProperty("studentName", student.name);
            row.addProperty("status", copy.status);
            students.add(row);
        }
        return students;
    }

    /**
     * Sends a paper to more students; those who have it keep their copy.
     */
    static Object updatePaperRelateStudent(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        PaperData.Paper paper = paper(store, teacher, call.lng("paperId", 0));
        List<StudentData.Student> students = students(call, store, teacher, "studentIds");
        if (students.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择学生");
        }
        for (StudentData.Student student : students) {
            store.papers.send(store, paper, student.id);
        }
        return null;
    }

    static Object renamePaper(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        PaperData.Paper paper = ownPaper(store, teacher, call.lng("paperId", 0));
        paper.name = paperName(call.str("paperName"));
        return null;
    }

    /**
     * Takes a paper off the teacher's list; the students keep their copies.
     */
    static Object teacherDeletePaper(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        ownPaper(store, teacher, call.lng("paperId", 0)).deleted = true;
        return null;
    }

    /**
     * A student's copy for correction: the paper, its questions in order and the student.
     */
    static Object queryPaperById(Call call) throws ApiError {
        Store store = call.store();
        PaperData.StudentPaper copy = copy(store, callerTeacher(call), call.queryLong("studentPaperId"));
        PaperData.Paper paper = store.papers.papers.get(copy.paperId);
        JsonArray stems = new JsonArray();
        for (PaperData.PaperQuestion paperQuestion : paper.questions) {
            TopicData.Question question = store.topics.questions.get(paperQuestion.questionId);
            TopicData.StudentTopic entry = store.topics.copyOf(question.id, copy.studentId);
            JsonObject stem = store.topics.wrongTopicJson(store, question);
            stem.addProperty("paperId", paper.id);
            stem.addProperty("paperQuestionId", paperQuestion.id);
            stem.addProperty("questionUrl", paperQuestion.questionUrl);
            stem.addProperty("questionStudentId", entry == null ? null : entry.id);
            stems.add(stem);
        }
        StudentData.Student student = store.students.students.get(copy.studentId);
        JsonObject studentInfo = new JsonObject();
        studentInfo.addProperty("id", student.id);
        studentInfo.addProperty("name", student.name);
        studentInfo.addProperty("sex", student.sex);
        studentInfo.addProperty("phone", student.phone);
        JsonObject data = new JsonObject();
        data.add("paperGenerate", copyJson(store, copy));
        data.add("paperStemList", stems);
        data.add("studentInfo", studentInfo);
        return data;
    }

    /**
     * One question of a student's copy, for correcting it on its own: the question as the app's
     * WrongTopicDetail, with the paper's picture of it.
     */
    static Object getPaperQuestionDetail(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        long paperQuestionId = call.queryLong("paperQuestionId");
        for (PaperData.Paper paper : store.papers.papers.values()) {
            for (PaperData.PaperQuestion paperQuestion : paper.questions) {
                if (paperQuestion.id != paperQuestionId) {
                    continue;
                }
                if (paper.companyId != teacher.companyId) {
                    throw new ApiError(Envelope.FORBIDDEN, "无权查看该试卷");
                }
                long studentId = call.queryLong("studentId");
                if (store.papers.copyOf(paper.id, studentId) == null) {
                    throw new ApiError(Envelope.BUSINESS_ERROR, "学生没有这份试卷");
                }
                TopicData.Question question = store.topics.questions.get(paperQuestion.questionId);
                TopicData.StudentTopic entry = store.topics.copyOf(question.id, studentId);
                JsonObject detail = store.topics.wrongTopicJson(store, question);
                detail.addProperty("paperId", paper.id);
                detail.addProperty("paperQuestionId", paperQuestion.id);
                detail.addProperty("questionUrl", paperQuestion.questionUrl);
                detail.addProperty("questionStudentId", entry == null ? null : entry.id);
                detail.add("topicFileList", TopicData.picturesJson(question.files));
                return detail;
            }
        }
        throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
    }

    /**
     * Corrects a student's copy: every question marked right (1) or wrong (0) once. Wrong
     * questions go into the student's book; right ones marked remove (1) come out of it.
     */
    static Object correctPaper(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = callerTeacher(call);
        checkTeacherId(call, teacher);
        PaperData.StudentPaper copy = copy(store, teacher, call.lng("id", 0));
        if (call.lng("studentId", 0) != copy.studentId) {
            throw new ApiError(Envelope.PARAM_ERROR, "学生与试卷不符");
        }
        if (copy.status == 1) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "该试卷已完成批改");
        }
        PaperData.Paper paper = store.papers.papers.get(copy.paperId);
        Map<Long, PaperData.PaperQuestion> questions = new LinkedHashMap<>();
        for (PaperData.PaperQuestion paperQuestion : paper.questions) {
            questions.put(paperQuestion.id, paperQuestion);
        }
        JsonElement list = call.body().get("correctList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请批改题目");
        }
        Map<Long, PaperData.Mark> marks = new LinkedHashMap<>();
        for (JsonElement element : list.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "批改结果格式错误");
            }
            JsonObject entry = element.getAsJsonObject();
            String paperQuestionId = Call.str(entry, "paperQuestionId");
            PaperData.PaperQuestion paperQuestion = paperQuestionId == null ? null
                    : questions.get(toLong(paperQuestionId));
            if (paperQuestion == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目不属于该试卷");
            }
            String result = Call.str(entry, "result");
            if (!"0".equals(result) && !"1".equals(result)) {
                throw new ApiError(Envelope.PARAM_ERROR, "批改结果错误");
            }
            PaperData.Mark mark = new PaperData.Mark();
            mark.paperQuestionId = paperQuestion.id;
            mark.sort = paperQuestion.sort;
            mark.result = Integer.parseInt(result);
            mark.remove = "1".equals(Call.str(entry, "remove")) ? 1 : 0;
            if (marks.put(paperQuestion.id, mark) != null) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目重复批改");
            }
        }
        if (marks.size() < questions.size()) {
            throw new ApiError(Envelope.PARAM_ERROR, "还有" + (questions.size() - marks.size()) + "道题未批改");
        }
        for (PaperData.PaperQuestion paperQuestion : paper.questions) {
            PaperData.Mark mark = marks.get(paperQuestion.id);
            copy.marks.add(mark);
            TopicData.StudentTopic entry = store.topics.copyOf(paperQuestion.questionId, copy.studentId);
            if (mark.result == 0) {
                if (entry == null || entry.removed) {
                    store.topics.giveToStudent(store, store.topics.questions.get(paperQuestion.questionId),
                            copy.studentId);
                    copy.inputNumber++;
                }
            } else if (mark.remove == 1 && entry != null && !entry.removed) {
                entry.removed = true;
                copy.outputNumber++;
            }
        }
        copy.status = 1;
        copy.correctedAt = System.currentTimeMillis();
        copy.correctedBy = teacher.id;
        return null;
    }

    /**
     * The correction of a student's copy: counts and the mark of each question.
     */
    static Object getPaperCorrectResult(Call call) throws ApiError {
        Store store = call.store();
        PaperData.StudentPaper copy = copy(store, callerTeacher(call), call.queryLong("studentPaperId"));
        if (copy.status != 1) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "试卷还未批改");
        }
        PaperData.Paper paper = store.papers.papers.get(copy.paperId);
        JsonArray results = new JsonArray();
        int right = 0;
        for (PaperData.Mark mark : copy.marks) {
            JsonObject result = new JsonObject();
            result.addProperty("sort", mark.sort);
            result.addProperty("result", mark.result);
            result.addProperty("remove", mark.remove);
            result.addProperty("paperQuestionId", mark.paperQuestionId);
            results.add(result);
            right += mark.result;
        }
        JsonObject data = new JsonObject();
        data.addProperty("createTime", TopicData.time(copy.correctedAt));
        data.addProperty("paperId", paper.id);
        data.addProperty("paperName", paper.name);
        data.addProperty("totalNumber", copy.marks.size());
        data.addProperty("rightNumber", right);
        data.addProperty("wrongNumber", copy.marks.size() - right);
        data.addProperty("inputNumber", copy.inputNumber);
        data.addProperty("outputNumber", copy.outputNumber);
        data.add("resultList", results);
        return data;
    }

    /**
     * Whether a student's copy is corrected (status 1) or not (0).
     */
    static Object getPaperStatus(Call call) throws ApiError {
        Store store = call.store();
        PaperData.StudentPaper copy = copy(store, callerTeacher(call), call.queryLong("studentPaperId"));
        JsonObject data = new JsonObject();
        data.addProperty("id", copy.id);
        data.addProperty("companyId", store.papers.papers.get(copy.paperId).companyId);
        data.addProperty("paperId", copy.paperId);
        data.addProperty("status", copy.status);
        data.addProperty("studentId", copy.studentId);
        return data;
    }

    /**
     * The paper's files with the questions' handwriting erased, written the first time they are
     * asked for. Needs at least one question whose picture has an erased version.
     */
    static Object getErasedHandwritingPaper(Call call) throws ApiError {
        Store store = call.store();
        PaperData.Paper paper = paper(store, callerTeacher(call), call.queryLong("paperId"));
        boolean erasable = false;
        for (PaperData.PaperQuestion paperQuestion : paper.questions) {
            erasable |= store.topics.questions.get(paperQuestion.questionId).eraseNoteUrl != null;
        }
        if (!erasable) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "试卷中的题目还没有擦除手写的图片");
        }
        if (paper.erasedPdfUrl == null) {
            String[] urls = store.papers.writeFiles(store, paper, true);
            paper.erasedPdfUrl = urls[0];
            paper.erasedWordUrl = urls[1];
        }
        JsonObject data = paperJson(store, paper);
        data.addProperty("pdfUrl", paper.erasedPdfUrl);
        data.addProperty("wordUrl", paper.erasedWordUrl);
        return data;
    }

    /**
     * Keeps a version of the paper's files (the original or the erased one) and/or renames it.
     */
    static Object updatePaper(Call call) throws ApiError {
        Store store = call.store();
        PaperData.Paper paper = paper(store, callerTeacher(call), call.lng("paperId", 0));
        String name = call.str("paperName");
        String pdfUrl = call.str("pdfUrl");
        String wordUrl = call.str("wordUrl");
        if (name == null && pdfUrl == null && wordUrl == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "没有要修改的内容");
        }
        if (pdfUrl != null || wordUrl != null) {
            boolean original = paper.pdfUrl.equals(pdfUrl) && paper.wordUrl.equals(wordUrl);
            boolean erased = pdfUrl != null && pdfUrl.equals(paper.erasedPdfUrl) && wordUrl != null
                    && wordUrl.equals(paper.erasedWordUrl);
            if (!original && !erased) {
                throw new ApiError(Envelope.PARAM_ERROR, "文件不属于该试卷");
            }
            paper.currentPdfUrl = pdfUrl;
            paper.currentWordUrl = wordUrl;
        }
        if (name != null) {
            paper.name = paperName(name);
        }
        return null;
    }

    /**
     * Pushes a paper to the WeChat of the parents of students who have it (pushType
     * paper_detail).
     */
    static Object pushWeChatMessage(Call call) throws ApiError {
        Store store = call.store();
        if ("play_video".equals(call.str("pushType"))) {
            return ExplainHandlers.pushWeChatMessage(call);
        }
        Store.Teacher teacher = callerTeacher(call);
        if (!PUSH_PAPER.equals(call.str("pushType"))) {
            throw new ApiError(Envelope.PARAM_ERROR, "不支持的推送类型");
        }
        PaperData.Paper paper = paper(store, teacher, call.lng("pushId", 0));
        List<StudentData.Student> students = students(call, store, teacher, "toStudentIds");
        if (students.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择学生");
        }
        for (StudentData.Student student : students) {
            if (store.papers.copyOf(paper.id, student.id) == null) {
                throw new ApiError(Envelope.BUSINESS_ERROR, student.name + "还没有收到该试卷");
            }
        }
        long now = System.currentTimeMillis();
        for (StudentData.Student student : students) {
            PaperData.Push push = new PaperData.Push();
            push.paperId = paper.id;
            push.studentId = student.id;
            push.teacherId = teacher.id;
            push.time = now;
            store.papers.pushes.add(push);
        }
        return null;
    }

    /**
     * The teacher record the caller works as in their current organization.
     */
    static Store.Teacher callerTeacher(Call call) throws ApiError {
        if (call.session().type != Store.TEACHER) {
            throw new ApiError(Envelope.FORBIDDEN, "请以教师身份登录");
        }
        Store store = call.store();
        Store.Account account = store.accounts.get(call.session().userId);
        Store.Teacher teacher = store.teacherOf(account.userId, account.companyId);
        if (teacher == null) {
            throw new ApiError(Envelope.FORBIDDEN, "您还没有加入机构");
        }
        return teacher;
    }

    private static void checkTeacherId(Call call, Store.Teacher teacher) throws ApiError {
        if (call.lng("x3TeacherId", teacher.id) != teacher.id) {
            throw new ApiError(Envelope.FORBIDDEN, "教师信息不符");
        }
    }

    private static String paperName(String name) throws ApiError {
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入试卷名称");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "试卷名称不能超过" + MAX_NAME_LENGTH + "个字");
        }
        return name;
    }

    private static PaperData.Paper paper(Store store, Store.Teacher teacher, long paperId) throws ApiError {
        PaperData.Paper paper = store.papers.papers.get(paperId);
        if (paper == null || paper.deleted) {
            throw new ApiError(Envelope.NOT_FOUND, "试卷不存在");
        }
        if (paper.companyId != teacher.companyId) {
            throw new ApiError(Envelope.FORBIDDEN, "无权查看该试卷");
        }
        return paper;
    }

    /**
     * A paper its composer (or a super administrator of the organization) may change.
     */
    private static PaperData.Paper ownPaper(Store store, Store.Teacher teacher, long paperId) throws ApiError {
        PaperData.Paper paper = paper(store, teacher, paperId);
        if (paper.teacherId != teacher.id && !teacher.superAdmin) {
            throw new ApiError(Envelope.FORBIDDEN, "只能修改自己组的试卷");
        }
        return paper;
    }

    private static PaperData.StudentPaper copy(Store store, Store.Teacher teacher, long studentPaperId)
            throws ApiError {
        PaperData.StudentPaper copy = store.papers.studentPapers.get(studentPaperId);
        if (copy == null) {
            throw new ApiError(Envelope.NOT_FOUND, "试卷不存在");
        }
        if (store.papers.papers.get(copy.paperId).companyId != teacher.companyId) {
            throw new ApiError(Envelope.FORBIDDEN, "无权查看该试卷");
        }
        return copy;
    }

    private static StudentData.Student student(Store store, Store.Teacher teacher, long studentId) throws ApiError {
        if (store.students.enrolment(teacher.companyId, studentId) == null) {
            throw new ApiError(Envelope.NOT_FOUND, "学生不存在");
        }
        return store.students.student(studentId);
    }

    /**
     * The students of a body field holding a list of ids; every id must be a student of the
     * teacher's organization.
     */
    private static List<StudentData.Student> students(Call call, Store store, Store.Teacher teacher, String key)
            throws ApiError {
        JsonElement ids = call.body().get(key);
        List<StudentData.Student> students = new ArrayList<>();
        if (ids == null || ids.isJsonNull()) {
            return students;
        }
        if (!ids.isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            StudentData.Student student = student(store, teacher, id.isJsonPrimitive() ? toLong(id.getAsString()) : 0);
            if (!students.contains(student)) {
                students.add(student);
            }
        }
        return students;
    }

    private static List<PaperData.Paper> teacherPapers(Store store, Store.Teacher teacher, long teacherId,
                                                       long subjectId) throws ApiError {
        if (teacherId != teacher.id) {
            throw new ApiError(Envelope.FORBIDDEN, "只能查看自己的试卷");
        }
        List<PaperData.Paper> papers = new ArrayList<>();
        for (PaperData.Paper paper : store.papers.papers.values()) {
            if (paper.teacherId == teacher.id && !paper.deleted && (subjectId == 0 || paper.subjectId == subjectId)) {
                papers.add(paper);
            }
        }
        papers.sort(Comparator.comparingLong((PaperData.Paper paper) -> paper.createdAt)
                .thenComparingLong(paper -> paper.id).reversed());
        return papers;
    }

    private static List<PaperData.StudentPaper> studentCopies(Store store, long studentId, long subjectId) {
        List<PaperData.StudentPaper> copies = new ArrayList<>();
        for (PaperData.StudentPaper copy : store.papers.studentPapers.values()) {
            if (copy.studentId == studentId
                    && (subjectId == 0 || store.papers.papers.get(copy.paperId).subjectId == subjectId)) {
                copies.add(copy);
            }
        }
        copies.sort(Comparator.comparingLong((PaperData.StudentPaper copy) -> copy.sentAt)
                .thenComparingLong(copy -> copy.id).reversed());
        return copies;
    }

    private static void count(Map<Long, JsonObject> stats, long subjectId, String subjectName) {
        JsonObject stat = stats.computeIfAbsent(subjectId, id -> {
            JsonObject created = new JsonObject();
            created.addProperty("subjectId", id);
            created.addProperty("subjectName", subjectName);
            created.addProperty("number", 0);
            return created;
        });
        stat.addProperty("number", stat.get("number").getAsLong() + 1);
    }

    private static JsonArray sortedStats(Map<Long, JsonObject> stats) {
        JsonArray array = new JsonArray();
        stats.keySet().stream().sorted().forEach(id -> array.add(stats.get(id)));
        return array;
    }

    /**
     * A paper as the app's TopicPaper reads it, with the file version kept.
     */
    static JsonObject paperJson(Store store, PaperData.Paper paper) {
        JsonObject data = new JsonObject();
        data.addProperty("id", paper.id);
        data.addProperty("paperId", paper.id);
        data.addProperty("companyId", paper.companyId);
        data.addProperty("paperName", paper.name);
        data.addProperty("status", 0);
        data.addProperty("subjectId", paper.subjectId);
        data.addProperty("subjectName", paper.subjectName);
        data.addProperty("x3TeacherId", paper.teacherId);
        data.addProperty("creatorId", paper.creatorUserId);
        data.addProperty("creatorType", Store.TEACHER);
        data.addProperty("pdfUrl", paper.currentPdfUrl);
        data.addProperty("wordUrl", paper.currentWordUrl);
        data.addProperty("studentCount", store.papers.copiesOf(paper.id).size());
        data.addProperty("createTime", TopicData.time(paper.createdAt));
        return data;
    }

    /**
     * A student's copy as TopicPaper: id is the copy's, status its correction.
     */
    private static JsonObject copyJson(Store store, PaperData.StudentPaper copy) {
        JsonObject data = paperJson(store, store.papers.papers.get(copy.paperId));
        data.addProperty("id", copy.id);
        data.addProperty("status", copy.status);
        data.addProperty("createTime", TopicData.time(copy.sentAt));
        return data;
    }

    private static long toLong(String text) throws ApiError {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误");
        }
    }
}
