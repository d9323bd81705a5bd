/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Questions (topics) and the students' wrong-question books: a question's content, and each
 * student's own copy of it (the app's questionStudentId) with its mastered state, labels and the
 * student's own answer and analysis. The minimal piece the parent side needs.
 */
public class TopicData {

    /** Subjects by id. */
    public static final Map<Long, String> SUBJECTS = new LinkedHashMap<>();
    /** Periods by id: 1 primary, 2 junior, 3 senior. */
    public static final String[] PERIODS = {"小学", "初中", "高中"};
    /** creatorType of a question made by a teacher, of one a student (their parent) made, and of a question bank's. */
    public static final int BY_TEACHER = 0;
    public static final int BY_STUDENT = 1;
    public static final int BY_BANK = 2;

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static {
        String[] names = {"语文", "数学", "英语", "科学", "物理", "化学", "生物", "政治", "历史", "地理"};
        for (int i = 0; i < names.length; i++) {
            SUBJECTS.put((long) i + 1, names[i]);
        }
    }

    /** A question's content and origin. */
    public static class Question {
        public long id;
        public long subjectId;
        public long periodId;
        public String stemContent;
        public String answerContent;
        public String analysisContent;
        public String questionUrl;
        public String eraseNoteUrl;
        public int creatorType;
        public long creatorId;
        public long companyId;
        public long createdAt;
        /** KnowledgePoint objects (id, knowledgeName). */
        public JsonArray knowledgeList = new JsonArray();
    }

    /** A question in a student's wrong-question book. */
    public static class StudentQuestion {
        public long id;
        public long questionId;
        public long studentId;
        public long createdAt;
        /** 1 mastered, 0 not. */
        public int status;
        public boolean removed;
        public String myAnswer;
        public String myAnalysis;
        public JsonArray knowledgeList = new JsonArray();
        public List<Long> labelIds = new ArrayList<>();
    }

    public final Map<Long, Question> questions = new LinkedHashMap<>();
    public final Map<Long, StudentQuestion> studentQuestions = new LinkedHashMap<>();

    /**
     * The questions in a student's book (removed ones left out), newest first.
     */
    public List<StudentQuestion> bookOf(long studentId) {
        List<StudentQuestion> list = new ArrayList<>();
        for (StudentQuestion item : studentQuestions.values()) {
            if (item.studentId == studentId && !item.removed) {
                list.add(0, item);
            }
        }
        return list;
    }

    /**
     * A student's book entry of a question, or null.
     */
    public StudentQuestion entryOf(long studentId, long questionId) {
        for (StudentQuestion item : studentQuestions.values()) {
            if (item.studentId == studentId && item.questionId == questionId && !item.removed) {
                return item;
            }
        }
        return null;
    }

    public static String subjectName(long subjectId) {
        return SUBJECTS.get(subjectId);
    }

    public static String periodName(long periodId) {
        return periodId >= 1 && periodId <= PERIODS.length ? PERIODS[(int) periodId - 1] : null;
    }

    public static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }
}
