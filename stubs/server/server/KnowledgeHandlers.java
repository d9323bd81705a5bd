/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Knowledge area (api/knowledge/...): the knowledge-point trees of the periods' subjects, the
 * points suggested for a question, and the points put on a question. The data is
 * {@link TopicData}.
 */
public final class KnowledgeHandlers {

    /** At most this many points are suggested from the caller's other questions. */
    static final int SUGGESTIONS = 3;

    private KnowledgeHandlers() {
    }

    private static JsonArray tree(TopicData topics, long periodId, long subjectId) throws ApiError {
        topics.period(periodId);
        topics.subject(subjectId);
        JsonArray list = new JsonArray();
        for (TopicData.Knowledge point : topics.knowledgeRoots(periodId, subjectId)) {
            list.add(topics.knowledgeNodeJson(point));
        }
        return list;
    }

    /**
     * The tree of a period's subject, the subject named by its polaris id.
     */
    static Object getKnowledgePointTree(Call call) throws ApiError {
        TopicData topics = call.store().topics;
        long polarisId = call.queryLong("polarisSubjectId");
        for (TopicData.Label subject : topics.subjects.values()) {
            if (subject.polarisId == polarisId) {
                return tree(topics, call.queryLong("periodId"), subject.id);
            }
        }
        throw new ApiError(Envelope.PARAM_ERROR, "科目不存在");
    }

    static Object getKnowledgeTreeBySubjectId(Call call) throws ApiError {
        return tree(call.store().topics, call.queryLong("periodId"), call.queryLong("subjectId"));
    }

    /**
     * Points suggested for a question photo (AutoKnowledgePointRequest: periodId, subjectId,
     * imageUrl), as KnowledgeTagResponse. See {@link #photoSuggestions}.
     */
    static Object autoKnowledgeTagsWithTopicSubject(Call call) throws ApiError {
        long periodId = call.lng("periodId", 0);
        long subjectId = call.lng("subjectId", 0);
        call.store().topics.period(periodId);
        call.store().topics.subject(subjectId);
        return photoSuggestions(call, periodId, subjectId);
    }

    /**
     * Points suggested for a question photo whose period and subject may be left out (0): then
     * only the caller's questions of the same photo, of any subject, are looked at.
     */
    static Object autoKnowledgeTags(Call call) throws ApiError {
        long periodId = call.lng("periodId", 0);
        long subjectId = call.lng("subjectId", 0);
        if (periodId > 0) {
            call.store().topics.period(periodId);
        }
        if (subjectId > 0) {
            call.store().topics.subject(subjectId);
        }
        return photoSuggestions(call, periodId, subjectId);
    }

    /**
     * The points of the caller's questions recorded from the same photo (same bytes), or else
     * those the caller's questions of the period's subject carry most often.
     */
    private static JsonObject photoSuggestions(Call call, long periodId, long subjectId) throws ApiError {
        long started = System.currentTimeMillis();
        String imageUrl = call.str("imageUrl");
        if (imageUrl == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请上传题目图片");
        }
        Store store = call.store();
        OssData.StoredObject photo = store.oss.objectByUrl(imageUrl);
        if (photo == null) {
            throw new ApiError(Envelope.NOT_FOUND, "图片不存在");
        }
        Predicate<TopicData.Question> mine = callersQuestions(call);
        List<Long> ids = new ArrayList<>();
        for (TopicData.Question question : store.topics.questions.values()) {
            OssData.StoredObject other = store.oss.objectByUrl(question.questionUrl);
            if (mine.test(question) && other != null && Arrays.equals(other.data, photo.data)
                    && (periodId <= 0 || question.periodId == periodId)
                    && (subjectId <= 0 || question.subjectId == subjectId)) {
                addNew(ids, question.knowledgeIds);
            }
        }
        if (ids.isEmpty() && periodId > 0 && subjectId > 0) {
            ids = mostUsed(store, mine, periodId, subjectId);
        }
        JsonObject data = new JsonObject();
        data.add("knowledgeList", store.topics.knowledgeJson(ids));
        data.addProperty("inspectAngle", "0");
        data.addProperty("stemDepth", ids.isEmpty() ? 0 : 1);
        data.addProperty("usrTime", System.currentTimeMillis() - started);
        return data;
    }

    /**
     * Points suggested for a question recorded from a stem (periodId, questionStemId,
     * subjectId): the stem's own points of the subject, then the subject's points whose names
     * occur in the stem's text, or else those the caller's questions of the subject carry most
     * often.
     */
    static Object autoStemKnowledgeTags(Call call) throws ApiError {
        TopicData topics = call.store().topics;
        long periodId = call.queryLong("periodId");
        long subjectId = call.queryLong("subjectId");
        topics.period(periodId);
        topics.subject(subjectId);
        TopicData.Question stem = topics.question(call.queryLong("questionStemId"));
        List<Long> ids = new ArrayList<>();
        for (Long id : stem.knowledgeIds) {
            TopicData.Knowledge point = topics.knowledge.get(id);
            if (point != null && point.periodId == periodId && point.subjectId == subjectId) {
                addNew(ids, List.of(id));
            }
        }
        for (TopicData.Knowledge point : topics.knowledge.values()) {
            if (point.periodId == periodId && point.subjectId == subjectId && stem.stem != null
                    && stem.stem.contains(point.name)) {
                addNew(ids, List.of(point.id));
            }
        }
        if (ids.isEmpty()) {
            ids = mostUsed(call.store(), callersQuestions(call), periodId, subjectId);
        }
        return topics.knowledgeJson(ids);
    }

    /**
     * Sets the points of one of the calling teacher's questions (UpdateKnowledgePointRequest:
     * questionId, x3TeacherId, knowledgeList); they must be of the question's period and subject.
     */
    static Object updateQuestionKnowledgePoints(Call call) throws ApiError {
        long questionId = call.lng("questionId", 0);
        if (questionId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数questionId");
        }
        TopicData.Question question = TopicHandlers.ownQuestion(call, questionId);
        long creator = call.lng("x3TeacherId", 0);
        if (creator > 0 && creator != question.teacherId) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        TopicData topics = call.store().topics;
        JsonObject body = call.body();
        List<Long> ids = topics.knowledgeIds(body.has("knowledgeList") && body.get("knowledgeList").isJsonArray()
                ? body.getAsJsonArray("knowledgeList") : null);
        for (Long id : ids) {
            TopicData.Knowledge point = topics.knowledge.get(id);
            if (point.periodId != question.periodId || point.subjectId != question.subjectId) {
                throw new ApiError(Envelope.PARAM_ERROR, "知识点“" + point.name + "”不属于该题的学段和学科");
            }
        }
        question.knowledgeIds.clear();
        question.knowledgeIds.addAll(ids);
        return null;
    }

    /**
     * The questions the caller's suggestions and photo searches are drawn from: a teacher's
     * organization's, or a parent's own.
     */
    static Predicate<TopicData.Question> callersQuestions(Call call) throws ApiError {
        if (call.session().type == Store.PARENTS) {
            Store.Account account = call.store().accounts.get(call.session().userId);
            long parentId = account == null ? -1 : account.parentId;
            return question -> question.creatorType == TopicData.CREATOR_PARENT && question.parentId == parentId;
        }
        long companyId = TopicHandlers.teacher(call).companyId;
        return question -> question.creatorType == TopicData.CREATOR_TEACHER && question.companyId == companyId;
    }

    /**
     * The points that the given questions of a period's subject carry most often, at most
     * SUGGESTIONS.
     */
    private static List<Long> mostUsed(Store store, Predicate<TopicData.Question> questions, long periodId,
                                       long subjectId) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (TopicData.Question question : store.topics.questions.values()) {
            if (questions.test(question) && question.periodId == periodId && question.subjectId == subjectId) {
                for (Long id : question.knowledgeIds) {
                    counts.merge(id, 1, Integer::sum);
                }
            }
        }
        List<Long> ids = new ArrayList<>(counts.keySet());
        ids.sort((a, b) -> counts.get(b) - counts.get(a));
        return new ArrayList<>(ids.subList(0, Math.min(SUGGESTIONS, ids.size())));
    }

    private static void addNew(List<Long> to, List<Long> ids) {
        for (Long id : ids) {
            if (!to.contains(id)) {
                to.add(id);
            }
        }
    }
}
