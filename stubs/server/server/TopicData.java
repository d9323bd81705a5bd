/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Questions and the students' copies of them (the topic area's data; the minimal piece the home
 * statistics read, to be merged with the topic area's own file).
 */
public class TopicData {

    /** A question a teacher input for their organization. */
    public static class Question {
        public long id;
        public long companyId;
        /** The teacher record that input it. */
        public long teacherId;
        public long createdAt;
    }

    /** A student's copy of a question: the question in the student's wrong-question book. */
    public static class StudentTopic {
        public long id;
        public long questionId;
        public long studentId;
        public long createdAt;
        /** Removed from the book (restorable). */
        public boolean removed;
    }

    public final Map<Long, Question> questions = new LinkedHashMap<>();
    public final Map<Long, StudentTopic> studentTopics = new LinkedHashMap<>();
}
