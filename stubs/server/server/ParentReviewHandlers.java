/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Review area (api/review/...), the parent side: joining questions to the child's plan, the
 * plan's days and topics, completing reviews, a question's review records, the plan settings,
 * the review statistics and printing a day's topics.
 */
public final class ParentReviewHandlers {

    private ParentReviewHandlers() {
    }

    /**
     * Joins questions of the child's book to the review plan (the app's JoinReviewRequest).
     */
    static Object joinReview(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        Set<Long> questionIds = ParentTopicHandlers.ids(call.body().get("questionIds"), null);
        if (questionIds.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请先选择题目");
        }
        List<TopicData.StudentTopic> entries = new ArrayList<>();
        for (long questionId : questionIds) {
            TopicData.StudentTopic entry = store.topics.entryOf(child.studentId, questionId);
            if (entry == null) {
                throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
            }
            if (store.parentReviews.openTask(child.studentId, questionId) == null) {
                entries.add(entry);
            }
        }
        if (entries.isEmpty()) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "题目已在复习计划中");
        }
        for (TopicData.StudentTopic entry : entries) {
            store.parentReviews.join(store, child.studentId, entry.questionId,
                    store.topics.questions.get(entry.questionId).subjectId);
        }
        return null;
    }

    /**
     * Today's plan of the child: tasks joined today, tasks of today and those still to do.
     */
    static Object getTodayReviewPlan(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        LocalDate today = LocalDate.now();
        int added = 0;
        int review = 0;
        int open = 0;
        for (ParentReviewData.Task task : store.parentReviews.tasksOf(child.studentId)) {
            if (task.stage == 0 && task.joinDate.equals(today)) {
                added++;
            }
            if (task.taskDate.equals(today)) {
                review++;
                open += task.status == 0 ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("addTaskNum", added);
        data.addProperty("notCompleteCount", open);
        data.addProperty("reviewNum", review);
        return data;
    }

    /**
     * The days of the child's plan that hold tasks, as the app's ChildDailyReviewPlan: from
     * startDate on (queryType 1), or up to startDate (queryType 0), at most limitCount days, in
     * date order.
     */
    static Object getChildReviewPlans(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        LocalDate start = date(call.str("startDate"));
        boolean forward = call.lng("queryType", 1) == 1;
        int limit = (int) Math.max(1, call.lng("limitCount", 10));
        TreeMap<LocalDate, int[]> days = new TreeMap<>();
        for (ParentReviewData.Task task : store.parentReviews.tasksOf(child.studentId)) {
            if (forward ? !task.taskDate.isBefore(start) : !task.taskDate.isAfter(start)) {
                int[] counts = days.computeIfAbsent(task.taskDate, d -> new int[2]);
                counts[0]++;
                counts[1] += task.status == 0 ? 1 : 0;
            }
        }
        List<LocalDate> dates = new ArrayList<>(days.keySet());
        dates = forward ? dates.subList(0, Math.min(limit, dates.size()))
                : dates.subList(Math.max(0, dates.size() - limit), dates.size());
        JsonArray list = new JsonArray();
        for (LocalDate day : dates) {
            JsonObject plan = new JsonObject();
            plan.addProperty("taskDate", day.toString());
            plan.addProperty("reviewCount", days.get(day)[0]);
            plan.addProperty("notCompleteCount", days.get(day)[1]);
            list.add(plan);
        }
        return list;
    }

    /**
     * A day's review topics of the child, by subject (the app's ReviewPlanTopicWithSubject).
     */
    static Object getParentDailyReviewTopics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        LocalDate day = date(call.query("taskDate"));
        Map<Long, JsonArray> bySubject = new LinkedHashMap<>();
        for (ParentReviewData.Task task : store.parentReviews.tasksOf(child.studentId)) {
            if (task.taskDate.equals(day)) {
                bySubject.computeIfAbsent(task.subjectId, s -> new JsonArray()).add(taskJson(store, task));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, JsonArray> entry : bySubject.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("subjectId", entry.getKey());
            group.addProperty("subjectName", store.topics.subjectName(entry.getKey()));
            group.add("reviewPlanList", entry.getValue());
            list.add(group);
        }
        return list;
    }

    /**
     * One task of the child's plan with its question (the app's ReviewPlanTopic).
     */
    static Object getParentReviewPlanTopicDetail(Call call) throws ApiError {
        Store store = call.store();
        return taskJson(store, ownTask(call, call.queryLong("taskId")));
    }

    /**
     * Completes tasks of today or earlier (taskIds, or taskId); each result tells the task's new
     * status and how many reviews of its question are done.
     */
    static Object parentCompleteReview(Call call) throws ApiError {
        Store store = call.store();
        store.parentData.ownStudent(call, call.lng("studentId", 0));
        Set<Long> taskIds = ParentTopicHandlers.ids(call.body().get("taskIds"), null);
        long single = call.lng("taskId", 0);
        if (single > 0) {
            taskIds.add(single);
        }
        if (taskIds.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "没有要完成的复习");
        }
        List<ParentReviewData.Task> tasks = new ArrayList<>();
        for (long taskId : taskIds) {
            ParentReviewData.Task task = ownTask(call, taskId);
            if (task.taskDate.isAfter(LocalDate.now())) {
                throw new ApiError(Envelope.BUSINESS_ERROR, "还没到复习时间");
            }
            tasks.add(task);
        }
        JsonArray results = new JsonArray();
        for (ParentReviewData.Task task : tasks) {
            if (task.status == 0) {
                store.parentReviews.complete(store, task);
            }
            JsonObject result = new JsonObject();
            result.addProperty("taskId", task.id);
            result.addProperty("status", task.status);
            result.addProperty("completeTimes", task.stage + 1);
            results.add(result);
        }
        return results;
    }

    /**
     * The review records of a task's question in its round (the app's TopicReviewRecord).
     */
    static Object getParentTopicReviewRecord(Call call) throws ApiError {
        Store store = call.store();
        ParentReviewData.Task task = ownTask(call, call.queryLong("taskId"));
        JsonArray list = new JsonArray();
        for (ParentReviewData.Task record : store.parentReviews.roundOf(task)) {
            TopicData.Question question = store.topics.questions.get(record.questionId);
            JsonObject json = new JsonObject();
            json.addProperty("id", record.id);
            json.addProperty("dailyId", record.firstTaskId);
            json.addProperty("status", record.status);
            json.addProperty("delayStatus", delay(record));
            json.addProperty("joinDate", record.joinDate.toString());
            json.addProperty("taskDate", record.taskDate.toString());
            json.addProperty("finishDate", record.finishDate == null ? null : record.finishDate.toString());
            json.addProperty("questionId", record.questionId);
            json.addProperty("studentId", record.studentId);
            json.addProperty("subjectId", record.subjectId);
            json.addProperty("subjectName", store.topics.subjectName(record.subjectId));
            json.addProperty("periodId", question.periodId);
            json.addProperty("periodName", store.topics.periodName(question.periodId));
            list.add(json);
        }
        return list;
    }

    /**
     * Starts a new round of reviews of a task's question from today; replies the new task's id.
     */
    static Object parentReviewAgain(Call call) throws ApiError {
        Store store = call.store();
        ParentReviewData.Task task = ownTask(call, call.lng("taskId", 0));
        if (store.topics.entryOf(task.studentId, task.questionId) == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目已不在错题本中");
        }
        store.parentReviews.remove(task.studentId, task.questionId);
        return store.parentReviews.join(store, task.studentId, task.questionId, task.subjectId).id;
    }

    /**
     * Takes a task's question out of the plan (its open tasks go; the records done stay).
     */
    static Object parentRemoveReviewById(Call call) throws ApiError {
        Store store = call.store();
        ParentReviewData.Task task = ownTask(call, call.queryLong("taskId"));
        if (store.parentReviews.openTask(task.studentId, task.questionId) == null) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "本题已不在复习计划中");
        }
        store.parentReviews.remove(task.studentId, task.questionId);
        return null;
    }

    /**
     * The child's plan per subject of its period (the app's ReviewPlanConfig).
     */
    static Object getStudentReviewPlanSettings(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        JsonArray list = new JsonArray();
        for (long subjectId : store.topics.subjects.keySet()) {
            if (ParentTopicHandlers.periodOf(child) == 1 && subjectId > 3) {
                continue;
            }
            ParentReviewData.PlanConfig config = store.parentReviews.configs.get(child.studentId + ":" + subjectId);
            JsonObject json = new JsonObject();
            json.addProperty("id", config == null ? 0 : config.id);
            json.addProperty("subjectId", subjectId);
            json.addProperty("subjectName", store.topics.subjectName(subjectId));
            json.addProperty("studentId", child.studentId);
            json.addProperty("reviewPlan", store.parentReviews.planOf(child.studentId, subjectId));
            json.addProperty("updateTime", config == null ? null : TopicData.time(config.updatedAt));
            list.add(json);
        }
        return list;
    }

    /**
     * The days a plan can be made of (the app's ConfigEntity).
     */
    static Object getDefaultReviewPlanConfig(Call call) {
        JsonObject json = new JsonObject();
        json.addProperty("id", 1);
        json.addProperty("configKey", "review_plan_days");
        json.addProperty("configValue", ParentReviewData.PLAN_CHOICES);
        json.addProperty("switched", 1);
        return json;
    }

    /**
     * Sets the child's plan of a subject: rising days out of the choices. The subject's questions
     * in the plan move to it.
     */
    static Object updateReviewPlanConfig(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        long subjectId = call.lng("subjectId", 0);
        if (store.topics.subjectName(subjectId) == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "学科不存在");
        }
        String plan = call.str("reviewPlan");
        if (plan == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请至少选择一个复习时间");
        }
        List<String> choices = List.of(ParentReviewData.PLAN_CHOICES.split(","));
        int last = 0;
        for (String day : plan.split(",")) {
            if (!choices.contains(day.trim()) || Integer.parseInt(day.trim()) <= last) {
                throw new ApiError(Envelope.PARAM_ERROR, "复习计划格式错误");
            }
            last = Integer.parseInt(day.trim());
        }
        String key = child.studentId + ":" + subjectId;
        ParentReviewData.PlanConfig config = store.parentReviews.configs.get(key);
        if (config == null) {
            config = new ParentReviewData.PlanConfig();
            config.id = store.newId();
            config.studentId = child.studentId;
            config.subjectId = subjectId;
            store.parentReviews.configs.put(key, config);
        }
        config.plan = plan.replace(" ", "");
        config.updatedAt = System.currentTimeMillis();
        store.parentReviews.replan(child.studentId, subjectId, config.plan);
        return null;
    }

    /**
     * A document of the listed questions for printing (the app's ReviewPrintRequest); replies
     * where its PDF and Word files are kept.
     */
    static Object printReviewTopics(Call call) throws ApiError {
        Store store = call.store();
        ParentData.parentOf(call);
        JsonElement stems = call.body().get("stemList");
        if (stems == null || !stems.isJsonArray() || stems.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "没有要打印的题目");
        }
        String name = call.str("paperName") == null ? "review" : call.str("paperName");
        List<Long> questionIds = new ArrayList<>();
        for (JsonElement stem : stems.getAsJsonArray()) {
            long questionId = stem.getAsJsonObject().get("questionId").getAsLong();
            if (!store.topics.questions.containsKey(questionId)) {
                throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
            }
            questionIds.add(questionId);
        }
        String path = "files/review/" + store.newId() + "/" + name;
        PaperDocuments.putQuestions(store, path, name, questionIds);
        JsonObject data = new JsonObject();
        data.addProperty("pdfUrl", "http://" + call.header("Host") + "/" + path + ".pdf");
        data.addProperty("wordUrl", "http://" + call.header("Host") + "/" + path + ".doc");
        return data;
    }

    /**
     * A week's reviews of the child: the days with reviews done (inputCount), the reviews done
     * (totalCount) and the share of children who did fewer (rate).
     */
    static Object getParentReviewCompletedStatisticData(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        LocalDate[] range = range(call.str("startDate"), call.str("endDate"), call.str("type"));
        Map<LocalDate, Integer> done = doneByDay(store, child.studentId, range);
        int total = done.values().stream().mapToInt(Integer::intValue).sum();
        JsonObject data = new JsonObject();
        data.addProperty("inputCount", done.size());
        data.addProperty("totalCount", total);
        data.addProperty("rate", exceed(store, total, other -> doneByDay(store, other, range).values()
                .stream().mapToInt(Integer::intValue).sum()));
        return data;
    }

    /**
     * The days the child reviewed on (1 a day) per day of a week or month, or per month of a
     * year; the total is the number of such days.
     */
    static Object getParentReviewDaysStatisticData(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        String type = call.str("type");
        LocalDate[] range = range(call.str("startDate"), call.str("endDate"), type);
        Map<LocalDate, Integer> days = new TreeMap<>();
        doneByDay(store, child.studentId, range).keySet().forEach(day -> days.put(day, 1));
        return ParentStatistics.response(store, range, type, days,
                other -> doneByDay(store, other, range).size());
    }

    /**
     * The questions the child reviewed per day of a week or month, or per month of a year.
     */
    static Object getParentReviewTopicsStatisticData(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        String type = call.str("type");
        LocalDate[] range = range(call.str("startDate"), call.str("endDate"), type);
        return ParentStatistics.response(store, range, type, doneByDay(store, child.studentId, range),
                other -> doneByDay(store, other, range).values().stream().mapToInt(Integer::intValue).sum());
    }

    /**
     * A random sentence for the share poster (the app's ShareSentenceResponse).
     */
    static Object getRandomTopicInputShareSentence(Call call) {
        String[] sentences = {"错题是最好的老师，今天又进步了一点。", "每天复习一点点，积少成多。",
                "把错题弄懂，就是向满分迈进一步。"};
        JsonObject data = new JsonObject();
        data.addProperty("content", sentences[(int) (call.store().newId() % sentences.length)]);
        data.addProperty("url", (String) null);
        return data;
    }

    /**
     * A review task as the app's ReviewPlanTopic: the book entry of its question with the task.
     */
    static JsonObject taskJson(Store store, ParentReviewData.Task task) {
        TopicData.StudentTopic entry = store.topics.entryOf(task.studentId, task.questionId);
        JsonObject json;
        if (entry != null) {
            json = ParentTopicHandlers.topicJson(store, entry);
        } else {
            json = new JsonObject();
            json.addProperty("questionId", task.questionId);
        }
        json.addProperty("id", task.id);
        json.addProperty("status", task.status);
        json.addProperty("completeTimes", task.stage + task.status);
        json.addProperty("delayStatus", delay(task));
        json.addProperty("finishDate", task.finishDate == null ? null : task.finishDate.toString());
        json.addProperty("studentId", task.studentId);
        json.addProperty("taskDate", task.taskDate.toString());
        return json;
    }

    private static ParentReviewData.Task ownTask(Call call, long taskId) throws ApiError {
        Store store = call.store();
        ParentReviewData.Task task = store.parentReviews.tasks.get(taskId);
        if (task == null) {
            throw new ApiError(Envelope.NOT_FOUND, "复习任务不存在");
        }
        store.parentData.ownStudent(call, task.studentId);
        return task;
    }

    /**
     * 1 when the task was done after its day, or is still to do after its day.
     */
    private static int delay(ParentReviewData.Task task) {
        LocalDate end = task.finishDate != null ? task.finishDate : LocalDate.now();
        return end.isAfter(task.taskDate) ? 1 : 0;
    }

    private static Map<LocalDate, Integer> doneByDay(Store store, long studentId, LocalDate[] range) {
        Map<LocalDate, Integer> days = new TreeMap<>();
        for (ParentReviewData.Task task : store.parentReviews.tasksOf(studentId)) {
            if (task.finishDate != null && !task.finishDate.isBefore(range[0]) && !task.finishDate.isAfter(range[1])) {
                days.merge(task.finishDate, 1, Integer::sum);
            }
        }
        return days;
    }

    /**
     * "x%": the share of the other children whose count is below this one.
     */
    static String exceed(Store store, int count, java.util.function.ToIntFunction<Long> countOf) {
        int all = 0;
        int fewer = 0;
        for (ParentData.Child other : store.parentData.children.values()) {
            all++;
            fewer += countOf.applyAsInt(other.studentId) < count ? 1 : 0;
        }
        return (all == 0 ? 0 : fewer * 100 / all) + "%";
    }

    /**
     * The first and last day of a statistics range: yyyy-MM-dd dates for a week, yyyy-MM for a
     * month, yyyy for a year.
     */
    static LocalDate[] range(String start, String end, String type) throws ApiError {
        if (start == null || end == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择统计时间");
        }
        try {
            if ("year".equals(type)) {
                return new LocalDate[]{LocalDate.of(Integer.parseInt(start.substring(0, 4)), 1, 1),
                        LocalDate.of(Integer.parseInt(end.substring(0, 4)), 12, 31)};
            }
            if ("month".equals(type)) {
                LocalDate last = LocalDate.parse(end.substring(0, 7) + "-01");
                return new LocalDate[]{LocalDate.parse(start.substring(0, 7) + "-01"),
                        last.withDayOfMonth(last.lengthOfMonth())};
            }
            return new LocalDate[]{LocalDate.parse(start.substring(0, 10)), LocalDate.parse(end.substring(0, 10))};
        } catch (DateTimeParseException | StringIndexOutOfBoundsException | NumberFormatException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "日期格式错误");
        }
    }

    static LocalDate date(String text) throws ApiError {
        if (text == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少日期");
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "日期格式错误");
        }
    }
}
