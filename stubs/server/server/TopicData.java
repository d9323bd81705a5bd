/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The question bank (the topic area's data): the questions teachers entered, and each student's
 * wrong-question book, the questions a student got wrong.
 */
public class TopicData {

    /** A question entered by a teacher of an organization. */
    public static class Question {
        public long id;
        public long stemId;
        public long companyId;
        public long teacherId;
        public long subjectId;
        public String subjectName;
        public long periodId;
        public String periodName;
        public String stemContent;
        public String answerContent;
        public String analysisContent;
        /** The picture of the question as captured, with the student's handwriting. */
        public String questionImage;
        /** The same picture with the handwriting erased, null until it is erased. */
        public String eraseUrl;
        public long createdAt;
    }

    /** A question in a student's wrong-question book. */
    public static class StudentQuestion {
        public long id;
        public long questionId;
        public long studentId;
        /** Taken out of the book (mastered). */
        public boolean removed;
        public long createdAt;
    }

    public final Map<Long, Question> questions = new LinkedHashMap<>();
    public final Map<Long, StudentQuestion> studentQuestions = new LinkedHashMap<>();

    /**
     * Adds a question of one subject to an organization's bank.
     */
    public Question addQuestion(Store store, long companyId, long teacherId, long subjectId, String subjectName,
                                String stemContent) {
        Question question = new Question();
        question.id = store.newId();
        question.stemId = store.newId();
        question.companyId = companyId;
        question.teacherId = teacherId;
        question.subjectId = subjectId;
        question.subjectName = subjectName;
        question.stemContent = stemContent;
        question.createdAt = System.currentTimeMillis();
        questions.put(question.id, question);
        return question;
    }

    /**
     * The question with this id in the organization, or null.
     */
    public Question inCompany(long id, long companyId) {
        Question question = questions.get(id);
        return question == null || question.companyId != companyId ? null : question;
    }

    /**
     * The student's book entry of a question, removed or not, or null.
     */
    public StudentQuestion studentQuestion(long questionId, long studentId) {
        for (StudentQuestion entry : studentQuestions.values()) {
            if (entry.questionId == questionId && entry.studentId == studentId) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Puts a question in a student's book; returns false when it was there already.
     */
    public boolean addToBook(Store store, long questionId, long studentId) {
        StudentQuestion entry = studentQuestion(questionId, studentId);
        if (entry == null) {
            entry = new StudentQuestion();
            entry.id = store.newId();
            entry.questionId = questionId;
            entry.studentId = studentId;
            entry.createdAt = System.currentTimeMillis();
            studentQuestions.put(entry.id, entry);
            return true;
        }
        if (entry.removed) {
            entry.removed = false;
            return true;
        }
        return false;
    }

    /**
     * Takes a question out of a student's book; returns false when it was not in it.
     */
    public boolean removeFromBook(long questionId, long studentId) {
        StudentQuestion entry = studentQuestion(questionId, studentId);
        if (entry == null || entry.removed) {
            return false;
        }
        entry.removed = true;
        return true;
    }
}
