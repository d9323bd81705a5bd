/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The question bank: the subjects and knowledge points, the wrong questions that teachers enter,
 * and each student's wrong-question book (the questions a student got wrong, which the teachers
 * may take out of the book and put back).
 */
public class TopicData {

    /** A subject of the catalogue the app knows (ConstData). */
    public static class Subject {
        public final long id;
        public final String name;

        Subject(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The subjects, in the app's order. */
    public static final List<Subject> SUBJECTS = Arrays.asList(new Subject(1, "语文"), new Subject(2, "数学"),
            new Subject(3, "英语"), new Subject(4, "科学"), new Subject(5, "物理"), new Subject(6, "化学"),
            new Subject(7, "生物"));

    /** Period names by period id (1 小学, 2 初中, 3 高中). */
    public static final String[] PERIODS = {"", "小学", "初中", "高中"};

    /** A knowledge point of a subject. */
    public static class KnowledgePoint {
        public long id;
        public long subjectId;
        public String name;
    }

    /** A wrong question entered in an organization. */
    public static class Topic {
        public long id;
        public long companyId;
        public long teacherId;
        public long subjectId;
        public long periodId;
        public String stemContent;
        public String answerContent;
        public String analysisContent;
        public String questionImage;
        public long createdAt;
        public final List<Long> knowledgeIds = new ArrayList<>();
    }

    /** A question in a student's wrong-question book. */
    public static class StudentTopic {
        public long id;
        public long topicId;
        public long studentId;
        public long companyId;
        public long teacherId;
        public long addedAt;
        /** Taken out of the book (mastered); it may be put back or cleared for good. */
        public boolean removed;
        public long removedAt;
    }

    public final Map<Long, KnowledgePoint> knowledgePoints = new LinkedHashMap<>();
    public final Map<Long, Topic> topics = new LinkedHashMap<>();
    public final Map<Long, StudentTopic> studentTopics = new LinkedHashMap<>();

    private final Store store;

    TopicData(Store store) {
        this.store = store;
    }

    public static Subject subject(long subjectId) {
        for (Subject subject : SUBJECTS) {
            if (subject.id == subjectId) {
                return subject;
            }
        }
        return null;
    }

    /**
     * Adds a knowledge point to a subject.
     */
    public KnowledgePoint addKnowledgePoint(long subjectId, String name) {
        KnowledgePoint point = new KnowledgePoint();
        point.id = store.newId();
        point.subjectId = subjectId;
        point.name = name;
        knowledgePoints.put(point.id, point);
        return point;
    }

    /**
     * Enters a wrong question for a teacher's organization.
     */
    public Topic addTopic(Store.Teacher teacher, long subjectId, long periodId, String stemContent) {
        Topic topic = new Topic();
        topic.id = store.newId();
        topic.companyId = teacher.companyId;
        topic.teacherId = teacher.id;
        topic.subjectId = subjectId;
        topic.periodId = periodId;
        topic.stemContent = stemContent;
        topic.createdAt = System.currentTimeMillis();
        topics.put(topic.id, topic);
        return topic;
    }

    /**
     * Puts a question into a student's book, once.
     */
    public StudentTopic addToBook(Topic topic, long studentId, long teacherId) {
        for (StudentTopic entry : studentTopics.values()) {
            if (entry.topicId == topic.id && entry.studentId == studentId) {
                return entry;
            }
        }
        StudentTopic entry = new StudentTopic();
        entry.id = store.newId();
        entry.topicId = topic.id;
        entry.studentId = studentId;
        entry.companyId = topic.companyId;
        entry.teacherId = teacherId;
        entry.addedAt = System.currentTimeMillis();
        studentTopics.put(entry.id, entry);
        return entry;
    }

    /**
     * A student's book in an organization, removed questions included, newest first.
     */
    public List<StudentTopic> book(long companyId, long studentId) {
        List<StudentTopic> list = new ArrayList<>();
        for (StudentTopic entry : studentTopics.values()) {
            if (entry.companyId == companyId && entry.studentId == studentId) {
                list.add(0, entry);
            }
        }
        return list;
    }
}
