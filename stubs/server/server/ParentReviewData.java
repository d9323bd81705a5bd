/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The children's review plans: each question joined to a child's plan gets one review task per
 * day of the subject's plan ("1,2,4,7,15": on the 1st, 2nd, 4th... day, the joining day being the
 * 1st); completing a task schedules the next one.
 */
public class ParentReviewData {

    /** The days a plan can hold (getDefaultReviewPlanConfig), and a new subject's plan. */
    public static final String PLAN_CHOICES = "1,2,3,4,5,6,7,8,10,15,21,30";
    public static final String DEFAULT_PLAN = "1,2,4,7,15";

    /** One scheduled review of one question for one student. */
    public static class Task {
        public long id;
        public long studentId;
        public long questionId;
        public long subjectId;
        /** The task of the same question's first review (the app's dailyId groups the records). */
        public long firstTaskId;
        public LocalDate joinDate;
        public LocalDate taskDate;
        /** The number of reviews of this question done before this task. */
        public int stage;
        /** 0 to do, 1 done. */
        public int status;
        public LocalDate finishDate;
        /** The plan of this round, fixed when the question was joined. */
        public String plan;
    }

    /** A child's plan for one subject. */
    public static class PlanConfig {
        public long id;
        public long studentId;
        public long subjectId;
        public String plan;
        public long updatedAt;
    }

    public final Map<Long, Task> tasks = new LinkedHashMap<>();
    public final Map<String, PlanConfig> configs = new LinkedHashMap<>();

    /**
     * A student's tasks, in task date then id order.
     */
    public List<Task> tasksOf(long studentId) {
        List<Task> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.studentId == studentId) {
                list.add(task);
            }
        }
        list.sort((a, b) -> a.taskDate.equals(b.taskDate) ? Long.compare(a.id, b.id) : a.taskDate.compareTo(b.taskDate));
        return list;
    }

    /**
     * The task still to do of a question in a student's plan, or null when it is not in the plan.
     */
    public Task openTask(long studentId, long questionId) {
        for (Task task : tasks.values()) {
            if (task.studentId == studentId && task.questionId == questionId && task.status == 0) {
                return task;
            }
        }
        return null;
    }

    /**
     * The tasks of the round a task belongs to, first review first.
     */
    public List<Task> roundOf(Task task) {
        List<Task> list = new ArrayList<>();
        for (Task other : tasks.values()) {
            if (other.firstTaskId == task.firstTaskId) {
                list.add(other);
            }
        }
        return list;
    }

    /**
     * A child's plan days for a subject (the default until changed).
     */
    public String planOf(long studentId, long subjectId) {
        PlanConfig config = configs.get(studentId + ":" + subjectId);
        return config == null ? DEFAULT_PLAN : config.plan;
    }

    /**
     * Joins a question to a student's plan from today: its first review task.
     */
    public Task join(Store store, long studentId, long questionId, long subjectId) {
        Task task = new Task();
        task.id = store.newId();
        task.firstTaskId = task.id;
        task.studentId = studentId;
        task.questionId = questionId;
        task.subjectId = subjectId;
        task.joinDate = LocalDate.now();
        task.plan = planOf(studentId, subjectId);
        task.stage = 0;
        task.taskDate = dayOf(task.joinDate, task.plan, 0);
        tasks.put(task.id, task);
        return task;
    }

    /**
     * Marks a task done today and schedules the next review of its round, if the plan has one
     * (not before tomorrow). Returns the next task or null.
     */
    public Task complete(Store store, Task task) {
        task.status = 1;
        task.finishDate = LocalDate.now();
        String[] days = task.plan.split(",");
        if (task.stage + 1 >= days.length) {
            return null;
        }
        Task next = new Task();
        next.id = store.newId();
        next.firstTaskId = task.firstTaskId;
        next.studentId = task.studentId;
        next.questionId = task.questionId;
        next.subjectId = task.subjectId;
        next.joinDate = task.joinDate;
        next.plan = task.plan;
        next.stage = task.stage + 1;
        LocalDate date = dayOf(task.joinDate, task.plan, next.stage);
        next.taskDate = date.isAfter(LocalDate.now()) ? date : LocalDate.now().plusDays(1);
        tasks.put(next.id, next);
        return next;
    }

    /**
     * Moves a student's open tasks of a subject to a new plan: each keeps its place in the round
     * (the next review day of the plan, not before today); a round the new plan has ended closes.
     */
    public void replan(long studentId, long subjectId, String plan) {
        String[] days = plan.split(",");
        tasks.values().removeIf(task -> task.studentId == studentId && task.subjectId == subjectId
                && task.status == 0 && task.stage >= days.length);
        for (Task task : tasks.values()) {
            if (task.studentId == studentId && task.subjectId == subjectId && task.status == 0) {
                task.plan = plan;
                LocalDate date = dayOf(task.joinDate, plan, task.stage);
                task.taskDate = date.isBefore(LocalDate.now()) ? LocalDate.now() : date;
            }
        }
    }

    /**
     * Drops the open tasks of a question from a student's plan.
     */
    public void remove(long studentId, long questionId) {
        tasks.values().removeIf(task -> task.studentId == studentId && task.questionId == questionId
                && task.status == 0);
    }

    private static LocalDate dayOf(LocalDate joinDate, String plan, int stage) {
        return joinDate.plusDays(Integer.parseInt(plan.split(",")[stage].trim()) - 1);
    }
}
