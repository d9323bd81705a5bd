/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Students' review plans: a wrong question put into a student's plan is reviewed again on days
 * spaced out after the day it joined (the forgetting curve); each of those days is a task that the
 * child completes with the parent.
 */
public class ReviewData {

    /** Days after joining on which a question is reviewed, when the plan of its subject is not set. */
    public static final List<Integer> DEFAULT_INTERVALS = Arrays.asList(0, 1, 3, 7, 15);

    /** A question in a student's review plan. */
    public static class Item {
        public long id;
        public long studentId;
        public long topicId;
        public long subjectId;
        /** The organization whose teacher put it in, 0 when the family did. */
        public long companyId;
        public LocalDate joinDate;
        /** Taken out of the plan: its remaining tasks are dropped. */
        public boolean removed;
    }

    /** One day's review of a question. */
    public static class Task {
        public long id;
        public long itemId;
        public long studentId;
        public LocalDate taskDate;
        public boolean done;
        public LocalDate finishDate;
    }

    public final Map<Long, Item> items = new LinkedHashMap<>();
    public final Map<Long, Task> tasks = new LinkedHashMap<>();
    /** Review intervals set for a student's subject, by studentId + ":" + subjectId. */
    public final Map<String, List<Integer>> intervals = new LinkedHashMap<>();

    private final Store store;

    ReviewData(Store store) {
        this.store = store;
    }

    /**
     * The days after joining on which a student's questions of a subject are reviewed.
     */
    public List<Integer> intervals(long studentId, long subjectId) {
        return intervals.getOrDefault(studentId + ":" + subjectId, DEFAULT_INTERVALS);
    }

    /**
     * The plan's item for a question of a student, or null.
     */
    public Item item(long studentId, long topicId) {
        for (Item item : items.values()) {
            if (item.studentId == studentId && item.topicId == topicId && !item.removed) {
                return item;
            }
        }
        return null;
    }

    /**
     * Puts a question into a student's plan from today, with its review days; a question already
     * in the plan stays as it is.
     */
    public Item join(long studentId, long topicId, long subjectId, long companyId) {
        Item item = item(studentId, topicId);
        if (item != null) {
            return item;
        }
        item = new Item();
        item.id = store.newId();
        item.studentId = studentId;
        item.topicId = topicId;
        item.subjectId = subjectId;
        item.companyId = companyId;
        item.joinDate = LocalDate.now();
        items.put(item.id, item);
        for (int days : intervals(studentId, subjectId)) {
            Task task = new Task();
            task.id = store.newId();
            task.itemId = item.id;
            task.studentId = studentId;
            task.taskDate = item.joinDate.plusDays(days);
            tasks.put(task.id, task);
        }
        return item;
    }

    /**
     * Marks a task done today.
     */
    public void complete(Task task) {
        task.done = true;
        task.finishDate = LocalDate.now();
    }

    /**
     * A student's tasks of a day, of one subject or all (subjectId 0), of questions still in the
     * plan.
     */
    public List<Task> tasksOn(long studentId, LocalDate date, long subjectId) {
        List<Task> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            Item item = items.get(task.itemId);
            if (task.studentId == studentId && task.taskDate.equals(date) && !item.removed
                    && (subjectId <= 0 || item.subjectId == subjectId)) {
                list.add(task);
            }
        }
        return list;
    }

    /**
     * The days on which a student has tasks, in order.
     */
    public List<LocalDate> taskDays(long studentId, long subjectId) {
        List<LocalDate> days = new ArrayList<>();
        for (Task task : tasks.values()) {
            Item item = items.get(task.itemId);
            if (task.studentId == studentId && !item.removed && (subjectId <= 0 || item.subjectId == subjectId)
                    && !days.contains(task.taskDate)) {
                days.add(task.taskDate);
            }
        }
        days.sort(null);
        return days;
    }

    /**
     * All tasks of a plan item, by day.
     */
    public List<Task> tasksOf(Item item) {
        List<Task> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.itemId == item.id) {
                list.add(task);
            }
        }
        list.sort((a, b) -> a.taskDate.compareTo(b.taskDate));
        return list;
    }
}
