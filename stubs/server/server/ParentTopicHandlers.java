/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Parent area (api/parent/...), the child's wrong-question book: recording questions, the book
 * by filters, its subjects, removing questions.
 */
public final class ParentTopicHandlers {

    private ParentTopicHandlers() {
    }

    /**
     * Records the questions a parent captured into the child's book (the app's AddTopicRequest),
     * and joins them to the review plan when asked. Replies with the app's TopicInputResponse:
     * how many were recorded, the book's size, and the share of children with a smaller book.
     */
    static Object parentAddWrongTopic(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        JsonElement list = call.body().get("wrongTopics");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择要录入的题目");
        }
        List<TopicData.Question> added = new ArrayList<>();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            long subjectId = item.has("subjectId") ? item.get("subjectId").getAsLong() : 0;
            if (store.topics.subjectName(subjectId) == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "请选择题目的学科");
            }
            String stem = Call.str(item, "customizeStem");
            String url = Call.str(item, "questionUrl");
            if (stem == null && url == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目内容不能为空");
            }
            TopicData.Question question = new TopicData.Question();
            question.id = store.newId();
            question.relationId = store.newId();
            question.subjectId = subjectId;
            question.periodId = item.has("periodId") ? item.get("periodId").getAsLong() : periodOf(child);
            question.stem = stem;
            question.answer = Call.str(item, "customizeAnswer");
            question.analysis = Call.str(item, "customizeAnalysis");
            question.questionUrl = url;
            question.eraseNoteUrl = Call.str(item, "eraseNoteUrl");
            question.creatorType = TopicData.CREATOR_PARENT;
            question.parentId = child.parentId;
            question.childStudentId = child.studentId;
            question.createdAt = System.currentTimeMillis();
            if (item.has("knowledgeList") && item.get("knowledgeList").isJsonArray()) {
                question.knowledgeIds.addAll(store.topics.knowledgeIds(item.getAsJsonArray("knowledgeList")));
            }
            added.add(question);
        }
        boolean review = call.lng("addReviewPlan", 0) == 1;
        for (TopicData.Question question : added) {
            store.topics.questions.put(question.id, question);
            TopicData.StudentTopic entry = new TopicData.StudentTopic();
            entry.id = store.newId();
            entry.questionId = question.id;
            entry.studentId = child.studentId;
            entry.createdAt = question.createdAt;
            store.topics.studentTopics.put(entry.id, entry);
            if (review) {
                store.parentReviews.join(store, child.studentId, question.id, question.subjectId);
            }
        }
        int total = store.topics.bookOf(child.studentId, false).size();
        int all = 0;
        int fewer = 0;
        for (ParentData.Child other : store.parentData.children.values()) {
            all++;
            if (store.topics.bookOf(other.studentId, false).size() < total) {
                fewer++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("inputCount", added.size());
        data.addProperty("totalCount", total);
        data.addProperty("rate", (all == 0 ? 0 : fewer * 100 / all) + "%");
        return data;
    }

    /**
     * A page of the child's book, newest first, by subject, dates (yyyy-MM-dd), mastered state
     * (status 1), source (1 a teacher's, 0 the parent's), knowledge points and custom labels.
     */
    static Object queryChildWrongTopics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        JsonObject body = call.body();
        long subjectId = call.lng("subjectId", 0);
        String startDate = call.str("startDate");
        String endDate = call.str("endDate");
        long status = call.lng("status", 0);
        long source = call.lng("source", -1);
        Set<Long> knowledgeIds = ids(body.get("knowledgeIds"), null);
        Set<Long> labelIds = ids(body.get("userLabelList"), "id");
        List<TopicData.StudentTopic> found = new ArrayList<>();
        for (TopicData.StudentTopic entry : store.topics.bookOf(child.studentId, false)) {
            TopicData.Question question = store.topics.questions.get(entry.questionId);
            String day = TopicData.time(entry.createdAt).substring(0, 10);
            if ((subjectId > 0 && question.subjectId != subjectId)
                    || (startDate != null && day.compareTo(startDate) < 0)
                    || (endDate != null && day.compareTo(endDate) > 0)
                    || (status == 1 && !entry.mastered)
                    || (source == 1 && question.creatorType != TopicData.CREATOR_TEACHER)
                    || (source == 0 && question.creatorType == TopicData.CREATOR_TEACHER)
                    || (!knowledgeIds.isEmpty() && !store.topics.knowledgeOf(entry).stream().anyMatch(knowledgeIds::contains))
                    || (!labelIds.isEmpty() && entry.labelIds.stream().noneMatch(labelIds::contains))) {
                continue;
            }
            found.add(entry);
        }
        int pageNum = (int) Math.max(1, call.lng("pageNum", 1));
        int pageSize = (int) Math.max(1, call.lng("pageSize", 20));
        List<JsonObject> all = new ArrayList<>();
        for (TopicData.StudentTopic entry : found) {
            all.add(topicJson(store, entry));
        }
        return new Envelope.Page(all, pageNum, pageSize);
    }

    /**
     * The subjects of the child's school period, with the number of questions in the book of
     * each (subjects outside the period that hold questions too).
     */
    static Object getChildWrongTopicStatistics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        List<TopicData.StudentTopic> book = store.topics.bookOf(child.studentId, false);
        JsonArray list = new JsonArray();
        for (long subjectId : store.topics.subjects.keySet()) {
            long count = book.stream()
                    .filter(entry -> store.topics.questions.get(entry.questionId).subjectId == subjectId).count();
            if (count == 0 && periodOf(child) == 1 && subjectId > 3) {
                continue;
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("subjectId", subjectId);
            stat.addProperty("subjectName", store.topics.subjectName(subjectId));
            stat.addProperty("number", count);
            list.add(stat);
        }
        return list;
    }

    /**
     * Whether the child's book holds questions and the child has a review plan.
     */
    static Object checkChildQuestionAndTask(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        JsonObject data = new JsonObject();
        data.addProperty("hasQuestion", !store.topics.bookOf(child.studentId, false).isEmpty());
        data.addProperty("hasReviewTask", !store.parentReviews.tasksOf(child.studentId).isEmpty());
        return data;
    }

    /**
     * Removes questions from the child's book (and from its review plan); a question a teacher
     * recorded stays.
     */
    static Object studentRemoveQuestions(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        Set<Long> questionIds = ids(call.body().get("questionIds"), null);
        if (questionIds.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请先选择题目");
        }
        List<TopicData.StudentTopic> entries = new ArrayList<>();
        for (long questionId : questionIds) {
            TopicData.StudentTopic entry = store.topics.entryOf(child.studentId, questionId);
            if (entry == null) {
                throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
            }
            if (store.topics.questions.get(questionId).creatorType == TopicData.CREATOR_TEACHER) {
                throw new ApiError(Envelope.FORBIDDEN, "老师录入的题目不能删除");
            }
            entries.add(entry);
        }
        for (TopicData.StudentTopic entry : entries) {
            entry.removed = true;
            store.parentReviews.remove(child.studentId, entry.questionId);
        }
        return null;
    }

    /**
     * The questions recorded into the child's book per day of a week or month, or per month of a
     * year, with the children's ranking.
     */
    static Object getParentTopicInputStatisticData(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        String type = call.str("type");
        LocalDate[] range = ParentReviewHandlers.range(call.str("startDate"), call.str("endDate"), type);
        return ParentStatistics.response(store, range, type, recordedByDay(store, child.studentId, range),
                other -> recordedByDay(store, other, range).values().stream().mapToInt(Integer::intValue).sum());
    }

    private static Map<LocalDate, Integer> recordedByDay(Store store, long studentId, LocalDate[] range) {
        Map<LocalDate, Integer> days = new TreeMap<>();
        for (TopicData.StudentTopic entry : store.topics.studentTopics.values()) {
            LocalDate day = LocalDate.parse(TopicData.time(entry.createdAt).substring(0, 10));
            if (entry.studentId == studentId && !day.isBefore(range[0]) && !day.isAfter(range[1])) {
                days.merge(day, 1, Integer::sum);
            }
        }
        return days;
    }

    /**
     * A question of the child's book with the child's own answer, analysis and labels, and the
     * teachers who analysed it (the app's StudentTopicAnalysisDetail).
     */
    static Object getStudentTopicAnalysisDetail(Call call) throws ApiError {
        Store store = call.store();
        TopicData.StudentTopic entry = ownEntry(call, call.queryLong("questionStudentId"));
        TopicData.Question question = store.topics.questions.get(entry.questionId);
        JsonObject json = topicJson(store, entry);
        JsonArray analyses = new JsonArray();
        if (question.creatorType == TopicData.CREATOR_TEACHER) {
            Store.Teacher teacher = store.teachers.get(question.teacherId);
            Store.Company company = store.companies.get(question.companyId);
            JsonObject analysis = new JsonObject();
            analysis.addProperty("companyId", question.companyId);
            analysis.addProperty("creatorId", question.teacherId);
            analysis.addProperty("companyName", company == null ? null : company.name);
            analysis.addProperty("teacherName", teacher == null ? null : teacher.name);
            analyses.add(analysis);
        }
        json.add("companyAnalysisList", analyses);
        json.add("userLabelList", LabelHandlers.chosenJson(store.topics, entry.labelIds));
        json.addProperty("teacherAnalysisStatus", analyses.isEmpty() ? 0 : 1);
        json.addProperty("showAnswer", true);
        json.addProperty("showAnalysis", true);
        return json;
    }

    /**
     * The teacher's own answer and analysis of a question in the child's book (the app's
     * TeacherTopicAnalysisDetail).
     */
    static Object getTeacherTopicAnalysisDetail(Call call) throws ApiError {
        Store store = call.store();
        TopicData.StudentTopic entry = ownEntry(call, call.queryLong("questionStudentId"));
        TopicData.Question question = store.topics.questions.get(entry.questionId);
        if (question.creatorType != TopicData.CREATOR_TEACHER || question.companyId != call.queryLong("companyId")
                || question.teacherId != call.queryLong("creatorId")) {
            throw new ApiError(Envelope.NOT_FOUND, "老师还没有分析这道题");
        }
        JsonObject json = topicJson(store, entry);
        json.addProperty("answerContent", question.answer);
        json.addProperty("analysisContent", question.analysis);
        json.addProperty("studentAnalysisStatus", entry.answer != null || entry.analysis != null ? 1 : 0);
        return json;
    }

    /**
     * A question of the child's book (the app's WrongTopicDetail).
     */
    static Object getParentQuestionDetail(Call call) throws ApiError {
        Store store = call.store();
        JsonObject json = topicJson(store, ownEntry(call, call.queryLong("questionStudentId")));
        json.addProperty("showAnswer", true);
        json.addProperty("showAnalysis", true);
        return json;
    }

    /**
     * Saves an edit of a question of the child's book from its detail screen; as
     * parentUpdateStudentTopicAnalysis.
     */
    static Object parentUpdateWrongTopic(Call call) throws ApiError {
        return parentUpdateStudentTopicAnalysis(call);
    }

    /**
     * Removes one question from the child's book (the detail screen's delete).
     */
    static Object parentRemoveQuestion(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        TopicData.StudentTopic entry = store.topics.entryOf(child.studentId, call.lng("questionId", 0));
        if (entry == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        if (store.topics.questions.get(entry.questionId).creatorType == TopicData.CREATOR_TEACHER) {
            throw new ApiError(Envelope.FORBIDDEN, "老师录入的题目不能删除");
        }
        entry.removed = true;
        store.parentReviews.remove(child.studentId, entry.questionId);
        return null;
    }

    /**
     * Marks a question of the child's book mastered (status 1) or not (0); a mastered question
     * leaves the review plan.
     */
    static Object parentMasterQuestion(Call call) throws ApiError {
        Store store = call.store();
        TopicData.StudentTopic entry = ownEntry(call, call.lng("questionStudentId", 0));
        long status = call.lng("status", -1);
        if (status != 0 && status != 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "掌握状态错误");
        }
        entry.mastered = status == 1;
        if (status == 1) {
            store.parentReviews.remove(entry.studentId, entry.questionId);
        }
        return null;
    }

    /**
     * Saves an edit of a question from the child's side (the app's TopicEditRequest): the
     * question itself when the child recorded it, otherwise the child's own answer and analysis.
     * Replies the question's id.
     */
    static Object parentUpdateStudentTopicAnalysis(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        TopicData.StudentTopic entry = store.topics.entryOf(child.studentId, call.lng("questionId", 0));
        if (entry == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        TopicData.Question question = store.topics.questions.get(entry.questionId);
        boolean author = question.creatorType == TopicData.CREATOR_PARENT && question.childStudentId == child.studentId;
        JsonObject body = call.body();
        boolean stemEdit = body.has("customizeStem") || body.has("questionUrl") || Boolean.TRUE.equals(
                body.has("labelEdited") ? body.get("labelEdited").getAsBoolean() : null);
        if (stemEdit && !author) {
            throw new ApiError(Envelope.FORBIDDEN, "只能修改自己录入的题目");
        }
        if (body.has("labelEdited") && body.get("labelEdited").getAsBoolean()) {
            long subjectId = call.lng("subjectId", 0);
            if (store.topics.subjectName(subjectId) == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "学科不存在");
            }
            question.subjectId = subjectId;
            question.periodId = call.lng("periodId", question.periodId);
        }
        if (body.has("customizeStem")) {
            question.stem = call.str("customizeStem");
        }
        if (body.has("questionUrl")) {
            question.questionUrl = call.str("questionUrl");
            question.eraseNoteUrl = call.str("eraseNoteUrl");
        }
        if (body.has("customizeAnswer")) {
            if (author) {
                question.answer = call.str("customizeAnswer");
            } else {
                entry.answer = call.str("customizeAnswer");
            }
        }
        if (body.has("customizeAnalysis")) {
            if (author) {
                question.analysis = call.str("customizeAnalysis");
            } else {
                entry.analysis = call.str("customizeAnalysis");
            }
        }
        return question.id;
    }

    /**
     * Sets the knowledge points of a question in the child's book.
     */
    static Object updateStudentTopicCustomKnowledgePoints(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        TopicData.StudentTopic entry = store.topics.entryOf(child.studentId, call.lng("questionId", 0));
        if (entry == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        JsonElement list = call.body().get("knowledgeList");
        if (list != null && !list.isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "知识点格式错误");
        }
        entry.knowledgeIds = store.topics.knowledgeIds(list == null ? null : list.getAsJsonArray());
        return null;
    }

    /**
     * Sets the erased (handwriting removed) picture of a question the child recorded.
     */
    static Object parentUpdateTopicEraseUrl(Call call) throws ApiError {
        Store store = call.store();
        TopicData.Question question = store.topics.questions.get(call.lng("questionId", 0));
        if (question == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        if (question.creatorType != TopicData.CREATOR_PARENT) {
            throw new ApiError(Envelope.FORBIDDEN, "只能修改自己录入的题目");
        }
        store.parentData.ownStudent(call, question.childStudentId);
        String url = call.str("eraseNoteUrl");
        if (url == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少擦除后的图片");
        }
        question.eraseNoteUrl = url;
        return null;
    }

    /**
     * The caller's child's book entry of a questionStudentId.
     */
    static TopicData.StudentTopic ownEntry(Call call, long questionStudentId) throws ApiError {
        Store store = call.store();
        TopicData.StudentTopic entry = store.topics.studentTopics.get(questionStudentId);
        if (entry == null || entry.removed) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        store.parentData.ownStudent(call, entry.studentId);
        return entry;
    }

    /**
     * A book entry as the app's WrongTopic (and the detail fields its WrongTopicDetail adds).
     */
    static JsonObject topicJson(Store store, TopicData.StudentTopic entry) {
        TopicData.Question question = store.topics.questions.get(entry.questionId);
        JsonObject json = new JsonObject();
        json.addProperty("wrongTopicId", entry.id);
        json.addProperty("questionStudentId", entry.id);
        json.addProperty("questionId", question.id);
        json.addProperty("stemContent", question.stem);
        json.addProperty("answerContent", entry.answer != null ? entry.answer : question.answer);
        json.addProperty("analysisContent", entry.analysis != null ? entry.analysis : question.analysis);
        json.addProperty("subjectId", question.subjectId);
        json.addProperty("subjectName", store.topics.subjectName(question.subjectId));
        json.addProperty("periodId", question.periodId);
        json.addProperty("periodName", store.topics.periodName(question.periodId));
        json.addProperty("createTime", TopicData.time(entry.createdAt));
        json.addProperty("creatorType", question.creatorType);
        json.addProperty("creatorId", TopicData.creatorId(question));
        json.addProperty("companyId", question.companyId);
        json.addProperty("questionUrl", question.questionUrl);
        json.addProperty("eraseNoteUrl", question.eraseNoteUrl);
        json.addProperty("invokeErase", question.questionUrl != null ? 1 : 0);
        json.addProperty("status", entry.mastered ? 1 : 0);
        json.addProperty("wrongTopicStatus", entry.mastered ? 1 : 0);
        json.addProperty("joinReviewStatus", store.parentReviews.openTask(entry.studentId, question.id) != null ? 1 : 0);
        json.add("knowledgeList", store.topics.knowledgeJson(store.topics.knowledgeOf(entry)));
        json.add("labelList", new JsonArray());
        return json;
    }

    /**
     * The school period of a child's grade (primary until a grade says otherwise).
     */
    static long periodOf(ParentData.Child child) {
        return child.gradeId >= 10 ? 3 : child.gradeId >= 7 ? 2 : 1;
    }

    /**
     * The ids in a JSON list of numbers, or of objects' {@code key} field.
     */
    static Set<Long> ids(JsonElement list, String key) throws ApiError {
        Set<Long> ids = new HashSet<>();
        if (list == null || list.isJsonNull()) {
            return ids;
        }
        if (!list.isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误");
        }
        for (JsonElement element : list.getAsJsonArray()) {
            JsonElement value = key == null ? element
                    : element.isJsonObject() ? element.getAsJsonObject().get(key) : null;
            if (value == null || !value.isJsonPrimitive()) {
                throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误");
            }
            ids.add(value.getAsLong());
        }
        return ids;
    }
}
