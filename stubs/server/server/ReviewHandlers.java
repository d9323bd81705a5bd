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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Review area, the teachers' side (api/review/...): a teacher puts questions of a student's book
 * into the student's review plan, and follows the plans of the organization's students by day.
 * A parent who has not authorized the organization keeps the child's plan to the family.
 */
public final class ReviewHandlers {

    /** The app shows the authorization guide on this code (StudentTopicBookViewModel). */
    static final int NOT_AUTHORIZED = 500555;
    /** The longest range of days one calendar query covers. */
    static final int MAX_CALENDAR_DAYS = 62;
    static final int MAX_PAGE = 100;

    private ReviewHandlers() {
    }

    /**
     * Puts questions of a student's book into the student's review plan.
     */
    static Object joinReviewTopics(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.lng("studentId", 0));
        if (!store.students.parentRegistered(store.students.student(enrolment.studentId))) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "家长还未注册，无法加入复习");
        }
        if (!store.students.authorized(enrolment)) {
            throw new ApiError(NOT_AUTHORIZED, "家长未授权，无法加入复习");
        }
        JsonElement list = call.body().get("questionReqDtoList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择题目");
        }
        List<TopicData.Question> topics = new ArrayList<>();
        for (JsonElement item : list.getAsJsonArray()) {
            long questionId = item.isJsonObject() && item.getAsJsonObject().has("questionId")
                    ? item.getAsJsonObject().get("questionId").getAsLong() : 0;
            topics.add(bookTopic(store, teacher, enrolment, questionId));
        }
        for (TopicData.Question topic : topics) {
            store.reviews.join(enrolment.studentId, topic.id, topic.subjectId, teacher.companyId);
        }
        return null;
    }

    /**
     * A student's review today: questions that joined today, and today's reviews done and not.
     * Nothing when the student has no plan.
     */
    static Object getStudentTodayReviewPlan(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, call.queryLong("studentId"));
        LocalDate today = LocalDate.now();
        int added = 0;
        boolean any = false;
        for (ReviewData.Item item : store.reviews.items.values()) {
            if (item.studentId == enrolment.studentId && !item.removed) {
                any = true;
                added += item.joinDate.equals(today) ? 1 : 0;
            }
        }
        if (!any) {
            return null;
        }
        List<ReviewData.Task> tasks = store.reviews.tasksOn(enrolment.studentId, today, 0);
        JsonObject data = new JsonObject();
        data.addProperty("addTaskNum", added);
        data.addProperty("notCompleteCount", tasks.stream().filter(task -> !task.done).count());
        data.addProperty("reviewNum", tasks.size());
        return data;
    }

    /**
     * The days from startDate to endDate, each with status 1 when some student of the
     * organization has reviews that day (of a subject when given), else 0.
     */
    static Object getStudentsReviewDailyStatusInCalendar(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        LocalDate start = StudentTopicHandlers.date(call.str("startDate"), "startDate");
        LocalDate end = StudentTopicHandlers.date(call.str("endDate"), "endDate");
        if (end.isBefore(start) || start.plusDays(MAX_CALENDAR_DAYS).isBefore(end)) {
            throw new ApiError(Envelope.PARAM_ERROR, "日期范围错误");
        }
        long subjectId = call.lng("subjectId", 0);
        JsonArray days = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            boolean reviews = false;
            for (StudentData.Enrolment enrolment : store.students.roster(teacher.companyId)) {
                reviews |= !store.reviews.tasksOn(enrolment.studentId, day, subjectId).isEmpty();
            }
            JsonObject status = new JsonObject();
            status.addProperty("daily", day.format(StudentTopicHandlers.DATE));
            status.addProperty("status", reviews ? 1 : 0);
            days.add(status);
        }
        return days;
    }

    /**
     * The organization's students who have reviews on a day (of a subject when given), with how
     * many are done and to do.
     */
    static Object getStudentsReviewPlanList(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        LocalDate day = StudentTopicHandlers.date(call.str("date"), "date");
        long subjectId = call.lng("subjectId", 0);
        JsonArray list = new JsonArray();
        for (StudentData.Enrolment enrolment : store.students.roster(teacher.companyId)) {
            List<ReviewData.Task> tasks = store.reviews.tasksOn(enrolment.studentId, day, subjectId);
            if (tasks.isEmpty()) {
                continue;
            }
            long done = tasks.stream().filter(task -> task.done).count();
            JsonObject plan = new JsonObject();
            plan.addProperty("studentId", enrolment.studentId);
            plan.addProperty("studentName", enrolment.alias);
            plan.addProperty("authorizeStatus", store.students.authorized(enrolment) ? 1 : 0);
            plan.add("photo", store.students.student(enrolment.studentId).photo);
            plan.addProperty("toBeReviewedNum", tasks.size() - done);
            plan.addProperty("reviewedNum", done);
            list.add(plan);
        }
        return list;
    }

    /**
     * A student's review days with their counts: queryType 1 the first limitCount days from
     * startDate on, 0 the last limitCount days up to startDate; in date order either way.
     */
    static Object getStudentReviewPlans(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = authorized(call, teacher, call.lng("studentId", 0));
        LocalDate start = StudentTopicHandlers.date(call.str("startDate"), "startDate");
        long limit = call.lng("limitCount", 10);
        if (limit < 1 || limit > MAX_PAGE) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数limitCount错误");
        }
        boolean forward = call.lng("queryType", 1) == 1;
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day : store.reviews.taskDays(enrolment.studentId, 0)) {
            if (forward ? !day.isBefore(start) : !day.isAfter(start)) {
                days.add(day);
            }
        }
        days = forward ? days.subList(0, (int) Math.min(limit, days.size()))
                : days.subList((int) Math.max(0, days.size() - limit), days.size());
        JsonArray list = new JsonArray();
        for (LocalDate day : days) {
            List<ReviewData.Task> tasks = store.reviews.tasksOn(enrolment.studentId, day, 0);
            JsonObject plan = new JsonObject();
            plan.addProperty("notCompleteCount", tasks.stream().filter(task -> !task.done).count());
            plan.addProperty("reviewCount", tasks.size());
            plan.addProperty("taskDate", day.format(StudentTopicHandlers.DATE));
            list.add(plan);
        }
        return list;
    }

    /**
     * A student's reviews of a day (of a subject when given), by subject.
     */
    static Object getStudentDailyReviewTopics(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = authorized(call, teacher, call.queryLong("studentId"));
        LocalDate day = StudentTopicHandlers.date(call.query("taskDate"), "taskDate");
        long subjectId = call.query("subjectId") == null ? 0 : call.queryLong("subjectId");
        Map<Long, JsonArray> bySubject = new LinkedHashMap<>();
        for (ReviewData.Task task : store.reviews.tasksOn(enrolment.studentId, day, subjectId)) {
            ReviewData.Item item = store.reviews.items.get(task.itemId);
            bySubject.computeIfAbsent(item.subjectId, id -> new JsonArray()).add(taskJson(store, task));
        }
        JsonArray list = new JsonArray();
        for (TopicData.Label subject : store.topics.subjects.values()) {
            if (bySubject.containsKey(subject.id)) {
                JsonObject group = new JsonObject();
                group.addProperty("subjectId", subject.id);
                group.addProperty("subjectName", subject.name);
                group.add("reviewPlanList", bySubject.get(subject.id));
                list.add(group);
            }
        }
        return list;
    }

    /**
     * One review task of a student with its question.
     */
    static Object getStudentReviewPlanTopicDetail(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        ReviewData.Task task = task(call, teacher, call.queryLong("taskId"));
        return taskJson(call.store(), task);
    }

    /**
     * The review days of the question of a task: done, to do or late.
     */
    static Object getStudentTopicReviewRecord(Call call) throws ApiError {
        Store.Teacher teacher = StudentHandlers.callerTeacher(call);
        Store store = call.store();
        ReviewData.Task asked = task(call, teacher, call.queryLong("taskId"));
        ReviewData.Item item = store.reviews.items.get(asked.itemId);
        TopicData.Question topic = store.topics.questions.get(item.topicId);
        TopicData.Label subject = store.topics.subjects.get(item.subjectId);
        JsonArray list = new JsonArray();
        for (ReviewData.Task task : store.reviews.tasksOf(item)) {
            JsonObject record = new JsonObject();
            record.addProperty("id", task.id);
            record.addProperty("dailyId", task.id);
            record.addProperty("delayStatus", late(task) ? 1 : 0);
            record.addProperty("finishDate", task.finishDate == null ? null : task.finishDate.format(StudentTopicHandlers.DATE));
            record.addProperty("joinDate", item.joinDate.format(StudentTopicHandlers.DATE));
            record.addProperty("periodId", topic.periodId);
            record.addProperty("periodName", store.topics.periods.containsKey(topic.periodId) ? store.topics.periods.get(topic.periodId).name : null);
            record.addProperty("questionId", topic.id);
            record.addProperty("status", task.done ? 1 : 0);
            record.addProperty("studentId", item.studentId);
            record.addProperty("subjectId", subject.id);
            record.addProperty("subjectName", subject.name);
            record.addProperty("taskDate", task.taskDate.format(StudentTopicHandlers.DATE));
            list.add(record);
        }
        return list;
    }

    /**
     * A review task with its question, as the app's ReviewPlanTopic reads it.
     */
    public static JsonObject taskJson(Store store, ReviewData.Task task) {
        ReviewData.Item item = store.reviews.items.get(task.itemId);
        TopicData.Question topic = store.topics.questions.get(item.topicId);
        TopicData.StudentTopic entry = null;
        for (TopicData.StudentTopic candidate : store.topics.studentTopics.values()) {
            if (candidate.questionId == topic.id && candidate.studentId == item.studentId) {
                entry = candidate;
            }
        }
        JsonObject data = entry != null ? StudentTopicHandlers.wrongTopicJson(store, entry)
                : StudentTopicHandlers.topicJson(store, topic);
        data.addProperty("id", task.id);
        data.addProperty("completeTimes", store.reviews.tasksOf(item).stream().filter(done -> done.done).count());
        data.addProperty("delayStatus", late(task) ? 1 : 0);
        data.addProperty("finishDate", task.finishDate == null ? null : task.finishDate.format(StudentTopicHandlers.DATE));
        data.addProperty("studentId", item.studentId);
        data.addProperty("taskDate", task.taskDate.format(StudentTopicHandlers.DATE));
        data.addProperty("status", task.done ? 1 : 0);
        return data;
    }

    /**
     * Whether a task was done after its day, or is past its day and not done.
     */
    static boolean late(ReviewData.Task task) {
        return task.done ? task.finishDate.isAfter(task.taskDate) : task.taskDate.isBefore(LocalDate.now());
    }

    /**
     * A question of the student's book in the caller's organization.
     */
    private static TopicData.Question bookTopic(Store store, Store.Teacher teacher, StudentData.Enrolment enrolment,
            long questionId) throws ApiError {
        for (TopicData.StudentTopic entry : store.topics.book(teacher.companyId, enrolment.studentId)) {
            if (entry.questionId == questionId && !entry.removed) {
                return store.topics.questions.get(questionId);
            }
        }
        throw new ApiError(Envelope.NOT_FOUND, "错题不在该学生的错题本中");
    }

    /**
     * The enrolment of a student whose parent lets the organization see the child's plan.
     */
    private static StudentData.Enrolment authorized(Call call, Store.Teacher teacher, long studentId) throws ApiError {
        StudentData.Enrolment enrolment = StudentHandlers.enrolled(call, teacher, studentId);
        if (!call.store().students.authorized(enrolment)) {
            throw new ApiError(NOT_AUTHORIZED, "家长未授权查看复习计划");
        }
        return enrolment;
    }

    private static ReviewData.Task task(Call call, Store.Teacher teacher, long taskId) throws ApiError {
        ReviewData.Task task = call.store().reviews.tasks.get(taskId);
        if (task == null) {
            throw new ApiError(Envelope.NOT_FOUND, "复习任务不存在");
        }
        authorized(call, teacher, task.studentId);
        return task;
    }
}
