/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Allocation of questions to students (api/topic/allocateTopics): the questions go into the
 * students' wrong-question books. The data is {@link TopicData}, changed through its methods.
 */
public final class TopicAllocationHandlers {

    private TopicAllocationHandlers() {
    }

    /**
     * Puts questions the calling teacher may see (AllocateTopicsRequest: questionRelationIds) in
     * the books of students of their organization (studentIds); a copy a student already holds is
     * kept.
     */
    static Object allocateTopics(Call call) throws ApiError {
        Store store = call.store();
        JsonObject body = call.body();
        List<StudentData.Student> students = TopicHandlers.students(call, body.get("studentIds"));
        if (students.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择学生");
        }
        JsonElement ids = body.get("questionRelationIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择题目");
        }
        List<TopicData.Question> questions = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            TopicData.Question question = byRelationId(store, id.getAsLong());
            TopicHandlers.visibleQuestion(call, question.id);
            if (!questions.contains(question)) {
                questions.add(question);
            }
        }
        for (TopicData.Question question : questions) {
            for (StudentData.Student student : students) {
                store.topics.giveToStudent(store, question, student.id);
            }
        }
        return null;
    }

    private static TopicData.Question byRelationId(Store store, long relationId) throws ApiError {
        for (TopicData.Question question : store.topics.questions.values()) {
            if (question.relationId == relationId) {
                return question;
            }
        }
        throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
    }
}
