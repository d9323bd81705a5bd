/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Parent area (api/parent/...), the child's practice papers: similar questions for a question of
 * the book, composing a paper, the papers by subject.
 */
public final class ParentPaperHandlers {

    /** The app asks for the child's grade on this code (ParentGroupPaperViewModel). */
    static final int GRADE_NEEDED = 600998;

    private ParentPaperHandlers() {
    }

    /**
     * Questions like one of the child's book by {@link #similar}, of the child's grade and school
     * period, leaving out those in the book. The child's grade must be known.
     */
    static Object parentGetSimilarTopics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        if (child.gradeId <= 0) {
            throw new ApiError(GRADE_NEEDED, "请先选择孩子的年级");
        }
        TopicData.StudentTopic entry = store.topics.entryOf(child.studentId, call.lng("questionId", 0));
        if (entry == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        return similar(store, store.topics.questions.get(entry.questionId).subjectId,
                ParentTopicHandlers.periodOf(child), child.gradeId, store.topics.knowledgeOf(entry),
                question -> store.topics.entryOf(child.studentId, question.id) == null);
    }

    /**
     * Questions like those of some knowledge points: the question bank's questions of the subject
     * and school period (the first unit of the people's edition of the grade when the bank has
     * none yet) that {@code keep} keeps, those sharing knowledge points first.
     */
    static JsonArray similar(Store store, long subjectId, long periodId, long gradeId, List<Long> knowledge,
                             Predicate<TopicData.Question> keep) {
        if (store.exercises.bankById.values().stream().map(bank -> store.topics.questions.get(bank.questionId))
                .noneMatch(question -> question.subjectId == subjectId && question.periodId == periodId)) {
            for (int section = 1; section <= ExerciseData.SECTIONS; section++) {
                store.exercises.questionsOf(store, ExerciseData.code(ExerciseData.EDITIONS[0][0],
                        "G" + (gradeId * 2 - 1), "S" + subjectId, 1, section), subjectId, periodId);
            }
        }
        List<TopicData.Question> same = new ArrayList<>();
        List<TopicData.Question> other = new ArrayList<>();
        for (ExerciseData.BankQuestion bank : store.exercises.bankById.values()) {
            TopicData.Question question = store.topics.questions.get(bank.questionId);
            if (question.subjectId != subjectId || question.periodId != periodId || !keep.test(question)) {
                continue;
            }
            boolean shared = question.knowledgeIds.stream().anyMatch(knowledge::contains);
            (shared ? same : other).add(question);
        }
        same.addAll(other);
        JsonArray list = new JsonArray();
        for (TopicData.Question question : same) {
            JsonObject json = new JsonObject();
            json.addProperty("questionId", question.id);
            json.addProperty("stemId", question.id);
            json.addProperty("stemContent", question.stem);
            json.addProperty("answerContent", question.answer);
            json.addProperty("analysisContent", question.analysis);
            json.addProperty("subjectId", question.subjectId);
            json.addProperty("subjectName", store.topics.subjectName(question.subjectId));
            json.addProperty("periodId", question.periodId);
            json.addProperty("periodName", store.topics.periodName(question.periodId));
            json.addProperty("origQuestion", 1);
            json.addProperty("creatorType", question.creatorType);
            json.addProperty("creatorId", question.creatorType == TopicData.CREATOR_PARENT ? question.parentId : question.teacherId);
            json.add("knowledgeList", store.topics.knowledgeJson(question.knowledgeIds));
            list.add(json);
        }
        return list;
    }

    /**
     * Composes a paper of questions (the child's, or similar ones from the bank) for the child
     * (the app's ParentGroupPaperRequest); replies the paper (the app's TopicPaper).
     */
    static Object parentGroupPaper(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        long subjectId = call.lng("subjectId", 0);
        if (store.topics.subjectName(subjectId) == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "学科不存在");
        }
        String name = call.str("paperName");
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入试卷名称");
        }
        JsonElement stems = call.body().get("stemList");
        if (stems == null || !stems.isJsonArray() || stems.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请先选择题目");
        }
        ParentData.ChildPaper paper = new ParentData.ChildPaper();
        for (JsonElement stem : stems.getAsJsonArray()) {
            JsonObject item = stem.getAsJsonObject();
            long questionId = item.has("questionId") && !item.get("questionId").isJsonNull()
                    ? item.get("questionId").getAsLong()
                    : item.has("stemId") && !item.get("stemId").isJsonNull() ? item.get("stemId").getAsLong() : 0;
            TopicData.Question question = store.topics.questions.get(questionId);
            if (question == null) {
                throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
            }
            if (question.subjectId != subjectId) {
                throw new ApiError(Envelope.PARAM_ERROR, "试卷中的题目须属于同一学科");
            }
            paper.questionIds.add(questionId);
        }
        paper.id = store.newId();
        paper.studentId = child.studentId;
        paper.subjectId = subjectId;
        paper.name = name;
        paper.createdAt = System.currentTimeMillis();
        String path = "files/paper/" + paper.id + "/" + name;
        PaperDocuments.putQuestions(store, path, name, paper.questionIds);
        paper.pdfUrl = "http://" + call.header("Host") + "/" + path + ".pdf";
        paper.wordUrl = "http://" + call.header("Host") + "/" + path + ".doc";
        store.parentData.papers.put(paper.id, paper);
        return paperJson(store, paper);
    }

    /**
     * The subjects the child has papers of, with their numbers.
     */
    static Object getParentChildPaperStatistics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        List<Long> subjectIds = new ArrayList<>();
        for (ParentData.ChildPaper paper : store.parentData.papers.values()) {
            if (paper.studentId == child.studentId) {
                subjectIds.add(paper.subjectId);
            }
        }
        return TopicStatisticsHandlers.subjectCounts(store, subjectIds);
    }

    /**
     * A page of the child's papers, newest first, of one subject or all (subjectId 0).
     */
    static Object getParentChildPaperList(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        long subjectId = call.lng("subjectId", 0);
        List<ParentData.ChildPaper> found = new ArrayList<>();
        for (ParentData.ChildPaper paper : store.parentData.papers.values()) {
            if (paper.studentId == child.studentId && (subjectId <= 0 || paper.subjectId == subjectId)) {
                found.add(0, paper);
            }
        }
        int pageNum = (int) Math.max(1, call.lng("pageNum", 1));
        int pageSize = (int) Math.max(1, call.lng("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            list.add(paperJson(store, found.get(i)));
        }
        return list;
    }

    private static JsonObject paperJson(Store store, ParentData.ChildPaper paper) {
        JsonObject json = new JsonObject();
        json.addProperty("id", paper.id);
        json.addProperty("paperId", paper.id);
        json.addProperty("paperName", paper.name);
        json.addProperty("subjectId", paper.subjectId);
        json.addProperty("subjectName", store.topics.subjectName(paper.subjectId));
        json.addProperty("createTime", TopicData.time(paper.createdAt));
        json.addProperty("status", 1);
        json.addProperty("pdfUrl", paper.pdfUrl);
        json.addProperty("wordUrl", paper.wordUrl);
        json.addProperty("creatorType", TopicData.CREATOR_PARENT);
        json.addProperty("creatorId", paper.studentId);
        json.addProperty("studentCount", 1);
        return json;
    }
}
