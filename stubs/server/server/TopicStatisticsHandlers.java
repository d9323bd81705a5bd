/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The teacher's wrong-question lists and their counts by subject (api/topic/...): the recent list
 * (the questions the teacher recorded, newest first), the often-wrong list (those that
 * {@link #OFTEN_WRONG} or more students got wrong, most students first) and the statistics of the
 * wrong-question book. The data is {@link TopicData}, read through its methods.
 */
public final class TopicStatisticsHandlers {

    /** How many students must have got a question wrong for it to count as often wrong. */
    static final int OFTEN_WRONG = 2;

    private TopicStatisticsHandlers() {
    }

    /**
     * The questions the calling teacher recorded, newest first.
     */
    private static List<TopicData.Question> recent(Call call) throws ApiError {
        return TopicHandlers.inputQuestions(call.store(), TopicHandlers.teacher(call), false);
    }

    /**
     * The calling teacher's questions that often-wrong counts, most students first (newest first
     * among equals).
     */
    private static List<TopicData.Question> oftenWrong(Call call) throws ApiError {
        TopicData topics = call.store().topics;
        List<TopicData.Question> list = new ArrayList<>();
        for (TopicData.Question question : recent(call)) {
            if (topics.mistakeStudentIds(question.id).size() >= OFTEN_WRONG) {
                list.add(question);
            }
        }
        list.sort(Comparator.comparingInt((TopicData.Question question) ->
                topics.mistakeStudentIds(question.id).size()).reversed());
        return list;
    }

    /**
     * One page of the recent list (QueryWrongTopicRequest: pageNum, pageSize, subjectId, key).
     */
    static Object queryRecentWrongTopicList(Call call) throws ApiError {
        return page(call, recent(call));
    }

    /**
     * One page of the often-wrong list (QueryWrongTopicRequest: pageNum, pageSize, subjectId,
     * key).
     */
    static Object queryEasyWrongTopicList(Call call) throws ApiError {
        return page(call, oftenWrong(call));
    }

    /**
     * The recent list counted by subject, as SubjectStat items.
     */
    static Object getRecentWrongTopicStatistics(Call call) throws ApiError {
        return bySubject(call.store(), recent(call));
    }

    /**
     * The often-wrong list counted by subject, as SubjectStat items.
     */
    static Object getEasyWrongTopicStatistics(Call call) throws ApiError {
        return bySubject(call.store(), oftenWrong(call));
    }

    /**
     * The teacher's wrong-question book (every question they recorded) counted by subject, as
     * SubjectStat items.
     */
    static Object getWrongTopicStatistics(Call call) throws ApiError {
        return bySubject(call.store(), recent(call));
    }

    private static Envelope.Page page(Call call, List<TopicData.Question> questions) throws ApiError {
        Store store = call.store();
        long subjectId = call.lng("subjectId", 0);
        if (subjectId > 0) {
            store.topics.subject(subjectId);
        }
        String key = call.str("key");
        List<JsonObject> found = new ArrayList<>();
        for (TopicData.Question question : questions) {
            if ((subjectId <= 0 || question.subjectId == subjectId)
                    && (key == null || contains(question.stem, key) || contains(question.answer, key)
                    || contains(question.analysis, key))) {
                found.add(store.topics.wrongTopicJson(store, question));
            }
        }
        return new Envelope.Page(found, (int) call.lng("pageNum", 1), (int) call.lng("pageSize", 10));
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    /**
     * The subjects that have questions, in the subjects' order, with their counts.
     */
    static JsonArray bySubject(Store store, List<TopicData.Question> questions) {
        List<Long> subjectIds = new ArrayList<>();
        for (TopicData.Question question : questions) {
            subjectIds.add(question.subjectId);
        }
        return subjectCounts(store, subjectIds);
    }

    /**
     * For each subject of the catalogue, in its order, how many of these subject ids are it
     * (SubjectStat items); subjects with none are left out.
     */
    static JsonArray subjectCounts(Store store, List<Long> subjectIds) {
        JsonArray list = new JsonArray();
        for (TopicData.Label subject : store.topics.subjects.values()) {
            long number = subjectIds.stream().filter(id -> id == subject.id).count();
            if (number > 0) {
                list.add(StudentTopicHandlers.subjectStat(subject, number));
            }
        }
        return list;
    }
}
