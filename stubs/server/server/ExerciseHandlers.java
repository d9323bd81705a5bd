/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Exercise area (api/exercise/...): textbooks and their chapters, random exercises drawn from the
 * question bank, marking a done exercise, its report, the questions put into (or taken out of)
 * the child's book, and the exercise records.
 */
public final class ExerciseHandlers {

    static final int MAX_QUESTIONS = 20;

    private ExerciseHandlers() {
    }

    /**
     * The textbooks of a term (gradeId, 1-24) and subject (the app's Textbook).
     */
    static Object getTextBookList(Call call) throws ApiError {
        long termId = call.queryLong("gradeId");
        long subjectId = call.queryLong("subjectId");
        if (termId < 1 || termId > 24) {
            throw new ApiError(Envelope.PARAM_ERROR, "年级不存在");
        }
        Store store = call.store();
        if (store.topics.subjectName(subjectId) == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "学科不存在");
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < ExerciseData.EDITIONS.length; i++) {
            JsonObject book = new JsonObject();
            book.addProperty("bookId", i + 1);
            book.addProperty("bookCode", ExerciseData.EDITIONS[i][0]);
            book.addProperty("bookName", ExerciseData.EDITIONS[i][1]);
            book.addProperty("gradeId", termId);
            book.addProperty("gradeCode", "G" + termId);
            book.addProperty("gradeName", ExerciseData.termName(termId));
            book.addProperty("subjectId", subjectId);
            book.addProperty("subjectCode", "S" + subjectId);
            book.addProperty("subjectName", store.topics.subjectName(subjectId));
            list.add(book);
        }
        return list;
    }

    /**
     * A textbook's units (parentCode ZJ000000), each with its sections (the app's ChapterNode).
     */
    static Object getBookChapterList(Call call) throws ApiError {
        String bookCode = call.query("bookCode");
        String gradeCode = call.query("gradeCode");
        String subjectCode = call.query("subjectCode");
        book(call.store(), bookCode, gradeCode, subjectCode);
        JsonArray units = new JsonArray();
        for (int u = 1; u <= ExerciseData.UNITS; u++) {
            String unitCode = ExerciseData.code(bookCode, gradeCode, subjectCode, u, 0);
            JsonObject unit = chapter(unitCode, ExerciseData.UNIT_NAMES[u - 1], 1, ExerciseData.TOP, u);
            JsonArray sections = new JsonArray();
            for (int s = 1; s <= ExerciseData.SECTIONS; s++) {
                sections.add(chapter(ExerciseData.code(bookCode, gradeCode, subjectCode, u, s),
                        ExerciseData.UNIT_NAMES[u - 1] + "第" + s + "节", 2, unitCode, u * 10 + s));
            }
            unit.add("children", sections);
            units.add(unit);
        }
        return units;
    }

    /**
     * Draws stemTotal questions at random from the bank of the chosen chapters (a unit's code
     * stands for its sections).
     */
    static Object generateRandomExerciseTopics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.parentOf(call);
        long subjectId = call.lng("subjectId", 0);
        long periodId = call.lng("periodId", 0);
        long total = call.lng("stemTotal", 0);
        if (store.topics.subjectName(subjectId) == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "学科不存在");
        }
        if (total <= 0 || total > MAX_QUESTIONS) {
            throw new ApiError(Envelope.PARAM_ERROR, "题目数量须在1到" + MAX_QUESTIONS + "之间");
        }
        JsonElement codes = call.body().get("chapterCodes");
        if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择章节范围");
        }
        List<ExerciseData.BankQuestion> pool = new ArrayList<>();
        for (JsonElement element : codes.getAsJsonArray()) {
            String[] parts = element.getAsString().split("-");
            if (parts.length < 4) {
                throw new ApiError(Envelope.PARAM_ERROR, "章节不存在");
            }
            book(store, parts[0], parts[1], parts[2]);
            if (!parts[2].equals("S" + subjectId)) {
                throw new ApiError(Envelope.PARAM_ERROR, "章节不属于所选学科");
            }
            int unit = Integer.parseInt(parts[3]);
            for (int s = 1; s <= ExerciseData.SECTIONS; s++) {
                if (parts.length == 5 && Integer.parseInt(parts[4]) != s) {
                    continue;
                }
                for (ExerciseData.BankQuestion question : store.exercises.questionsOf(store,
                        ExerciseData.code(parts[0], parts[1], parts[2], unit, s), subjectId, periodId)) {
                    if (!pool.contains(question)) {
                        pool.add(question);
                    }
                }
            }
        }
        Collections.shuffle(pool);
        long studentId = store.parentData.childrenOf(ParentData.parentOf(call).id).stream()
                .filter(child -> child.beingDefault).mapToLong(child -> child.studentId).findFirst().orElse(0);
        JsonArray list = new JsonArray();
        for (ExerciseData.BankQuestion question : pool.subList(0, (int) Math.min(total, pool.size()))) {
            list.add(topicJson(store, question, studentId, null));
        }
        return list;
    }

    /**
     * Marks a done exercise from the child's answers (each question's chosen seq, checked against
     * the bank) and keeps it; replies its id.
     */
    static Object exerciseSubmit(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        JsonElement questions = call.body().get("questionList");
        if (questions == null || !questions.isJsonArray() || questions.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "没有要提交的题目");
        }
        ExerciseData.Exercise exercise = new ExerciseData.Exercise();
        exercise.id = store.newId();
        exercise.studentId = child.studentId;
        exercise.subjectId = call.lng("subjectId", 0);
        exercise.createdAt = System.currentTimeMillis();
        JsonElement chapters = call.body().get("chapterList");
        exercise.chapters = chapters != null && chapters.isJsonArray() ? chapters.getAsJsonArray().deepCopy() : new JsonArray();
        for (JsonElement element : questions.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            long questionId = item.has("stemId") && !item.get("stemId").isJsonNull() ? item.get("stemId").getAsLong() : 0;
            ExerciseData.BankQuestion question = store.exercises.bankById.get(questionId);
            if (question == null) {
                throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
            }
            ExerciseData.Answer answer = new ExerciseData.Answer();
            answer.id = store.newId();
            answer.questionId = questionId;
            JsonElement chosen = item.get("userAnswerList");
            if (chosen != null && chosen.isJsonArray() && !chosen.getAsJsonArray().isEmpty()) {
                answer.chosenSeq = chosen.getAsJsonArray().get(0).getAsInt();
                answer.result = answer.chosenSeq == question.answerSeq ? 1 : 2;
            }
            exercise.answers.add(answer);
        }
        List<String> names = new ArrayList<>();
        for (JsonElement chapter : exercise.chapters) {
            String name = Call.str(chapter.getAsJsonObject(), "chapterName");
            if (name != null) {
                names.add(name);
            }
        }
        exercise.name = (store.topics.subjectName(exercise.subjectId) == null ? "" : store.topics.subjectName(exercise.subjectId))
                + "随手练" + (names.isEmpty() ? "" : "：" + String.join("、", names));
        store.exercises.exercises.put(exercise.id, exercise);
        return exercise.id;
    }

    /**
     * A done exercise's report (the app's ExerciseReportResponse).
     */
    static Object getExerciseReport(Call call) throws ApiError {
        ExerciseData.Exercise exercise = ownExercise(call, call.queryLong("exerciseId"));
        int answered = 0;
        int right = 0;
        JsonArray results = new JsonArray();
        for (int i = 0; i < exercise.answers.size(); i++) {
            ExerciseData.Answer answer = exercise.answers.get(i);
            answered += answer.result > 0 ? 1 : 0;
            right += answer.result == 1 ? 1 : 0;
            JsonObject result = new JsonObject();
            result.addProperty("questionNumber", i + 1);
            result.addProperty("result", answer.result);
            result.addProperty("stemId", answer.questionId);
            results.add(result);
        }
        int total = exercise.answers.size();
        JsonObject data = new JsonObject();
        data.addProperty("practiceName", exercise.name);
        data.addProperty("questionTotal", total);
        data.addProperty("answerCount", answered);
        data.addProperty("correctCount", right);
        data.addProperty("wrongTotal", total - right);
        data.addProperty("accuracyRate", total == 0 ? 0 : right * 100 / total);
        data.add("answerResultList", results);
        data.add("chapterList", exercise.chapters.deepCopy());
        return data;
    }

    /**
     * A done exercise's questions with the child's answers and results.
     */
    static Object getExerciseResultTopics(Call call) throws ApiError {
        Store store = call.store();
        ExerciseData.Exercise exercise = ownExercise(call, call.queryLong("exerciseId"));
        JsonArray list = new JsonArray();
        for (ExerciseData.Answer answer : exercise.answers) {
            list.add(topicJson(store, store.exercises.bankById.get(answer.questionId), exercise.studentId, answer));
        }
        return list;
    }

    /**
     * Puts an exercise question into the child's wrong-question book.
     */
    static Object exerciseInputTopicBook(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        ExerciseData.BankQuestion question = store.exercises.bankById.get(call.lng("questionStemId", 0));
        if (question == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        if (store.topics.entryOf(child.studentId, question.questionId) != null) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "题目已在错题本中");
        }
        TopicData.StudentTopic entry = store.topics.giveToStudent(store, store.topics.question(question.questionId),
                child.studentId);
        JsonElement knowledge = call.body().get("knowledgeList");
        if (knowledge != null && knowledge.isJsonArray()) {
            entry.knowledgeIds = store.topics.knowledgeIds(knowledge.getAsJsonArray());
        }
        return null;
    }

    /**
     * Takes an exercise question out of the child's wrong-question book.
     */
    static Object exerciseOutputTopicBook(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        TopicData.StudentTopic entry = store.topics.entryOf(child.studentId, call.lng("questionStemId", 0));
        if (entry == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不在错题本中");
        }
        entry.removed = true;
        store.parentReviews.remove(child.studentId, entry.questionId);
        return null;
    }

    /**
     * The subjects the child did exercises in, with their numbers.
     */
    static Object getExerciseRecordStatistics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        List<Long> subjectIds = new ArrayList<>();
        for (ExerciseData.Exercise exercise : store.exercises.exercises.values()) {
            if (exercise.studentId == child.studentId) {
                subjectIds.add(exercise.subjectId);
            }
        }
        return TopicStatisticsHandlers.subjectCounts(store, subjectIds);
    }

    /**
     * A page of the child's exercises, newest first, of a subject or all (the app's
     * ExerciseRecord).
     */
    static Object getExerciseRecordList(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        long subjectId = call.lng("subjectId", 0);
        List<ExerciseData.Exercise> found = new ArrayList<>();
        for (ExerciseData.Exercise exercise : store.exercises.exercises.values()) {
            if (exercise.studentId == child.studentId && (subjectId <= 0 || exercise.subjectId == subjectId)) {
                found.add(0, exercise);
            }
        }
        int pageNum = (int) Math.max(1, call.lng("pageNum", 1));
        int pageSize = (int) Math.max(1, call.lng("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            ExerciseData.Exercise exercise = found.get(i);
            JsonObject record = new JsonObject();
            record.addProperty("id", exercise.id);
            record.addProperty("practiceName", exercise.name);
            record.addProperty("createTime", TopicData.time(exercise.createdAt));
            record.addProperty("studentId", exercise.studentId);
            record.add("chapterList", exercise.chapters.deepCopy());
            list.add(record);
        }
        return list;
    }

    private static ExerciseData.Exercise ownExercise(Call call, long exerciseId) throws ApiError {
        Store store = call.store();
        ExerciseData.Exercise exercise = store.exercises.exercises.get(exerciseId);
        if (exercise == null) {
            throw new ApiError(Envelope.NOT_FOUND, "练习不存在");
        }
        store.parentData.ownStudent(call, exercise.studentId);
        return exercise;
    }

    private static void book(Store store, String bookCode, String gradeCode, String subjectCode) throws ApiError {
        boolean edition = false;
        for (String[] known : ExerciseData.EDITIONS) {
            edition |= known[0].equals(bookCode);
        }
        try {
            long term = Long.parseLong(gradeCode.substring(1));
            long subject = Long.parseLong(subjectCode.substring(1));
            if (edition && gradeCode.startsWith("G") && subjectCode.startsWith("S") && term >= 1 && term <= 24
                    && store.topics.subjectName(subject) != null) {
                return;
            }
        } catch (RuntimeException e) {
            // Not a code of this stand-in.
        }
        throw new ApiError(Envelope.NOT_FOUND, "教材不存在");
    }

    private static JsonObject chapter(String code, String name, int level, String parentCode, long id) {
        JsonObject chapter = new JsonObject();
        chapter.addProperty("chapterId", Math.abs((long) code.hashCode()) * 100 + id);
        chapter.addProperty("chapterName", name);
        chapter.addProperty("chapterCode", code.substring(code.lastIndexOf('-') + 1));
        chapter.addProperty("chapterLongCode", code);
        chapter.addProperty("chapterLevel", level);
        chapter.addProperty("parentCode", parentCode);
        return chapter;
    }

    /**
     * A bank question as the app's ExerciseTopic; with an answer, the child's choice and result.
     */
    private static JsonObject topicJson(Store store, ExerciseData.BankQuestion bank, long studentId,
                                        ExerciseData.Answer answer) {
        TopicData.Question question = store.topics.questions.get(bank.questionId);
        JsonObject json = new JsonObject();
        json.addProperty("stemId", question.id);
        json.addProperty("questionId", question.id);
        json.addProperty("stemContent", question.stem);
        json.addProperty("answerContent", question.answer);
        json.addProperty("analysisContent", question.analysis);
        json.addProperty("subjectId", question.subjectId);
        json.addProperty("subjectName", store.topics.subjectName(question.subjectId));
        json.addProperty("periodId", question.periodId);
        json.addProperty("periodName", store.topics.periodName(question.periodId));
        json.addProperty("creatorType", question.creatorType);
        json.addProperty("origQuestion", 1);
        json.addProperty("type", 1);
        JsonArray choices = new JsonArray();
        for (int i = 0; i < bank.choices.length; i++) {
            JsonObject choice = new JsonObject();
            choice.addProperty("id", question.id * 10 + i + 1);
            choice.addProperty("questionId", question.id);
            choice.addProperty("chooseSeq", i + 1);
            choice.addProperty("chooseName", String.valueOf((char) ('A' + i)));
            choice.addProperty("chooseContext", bank.choices[i]);
            choices.add(choice);
        }
        json.add("chooseList", choices);
        JsonArray answers = new JsonArray();
        JsonObject right = new JsonObject();
        right.addProperty("id", question.id);
        right.addProperty("questionId", question.id);
        right.addProperty("answerContent", question.answer);
        right.addProperty("answerAnalysis", question.analysis);
        answers.add(right);
        json.add("answerList", answers);
        json.add("knowledgeList", new JsonArray());
        json.addProperty("input", store.topics.entryOf(studentId, question.id) != null ? 1 : 0);
        if (answer != null) {
            JsonArray chosen = new JsonArray();
            if (answer.chosenSeq > 0) {
                chosen.add(answer.chosenSeq);
            }
            json.add("userAnswerList", chosen);
            json.addProperty("result", answer.result);
            json.addProperty("practiceQuestionId", answer.id);
        }
        return json;
    }
}
