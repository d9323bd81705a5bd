/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The random exercises: the textbooks of each term and subject, their chapters (units and their
 * sections), a question bank of single-choice questions per section, and the children's done
 * exercises.
 */
public class ExerciseData {

    /** The textbook editions: code and name. */
    static final String[][] EDITIONS = {{"RJ", "人教版"}, {"BS", "北师大版"}};
    static final int UNITS = 3;
    static final int SECTIONS = 2;
    static final int QUESTIONS_PER_SECTION = 4;
    static final String[] UNIT_NAMES = {"第一单元", "第二单元", "第三单元"};
    /** The parent code of the units (ChapterTreeViewModel). */
    static final String TOP = "ZJ000000";

    /** A bank question: a TopicData question with its choices and the right one. */
    public static class BankQuestion {
        public long questionId;
        public String chapterCode;
        public String[] choices;
        /** The right choice's seq, 1-based. */
        public int answerSeq;
    }

    /** A done exercise. */
    public static class Exercise {
        public long id;
        public long studentId;
        public long subjectId;
        public String name;
        public long createdAt;
        public com.google.gson.JsonArray chapters;
        public List<Answer> answers = new ArrayList<>();
    }

    /** One question of a done exercise and the child's answer. */
    public static class Answer {
        public long id;
        public long questionId;
        /** The chosen seq, 0 when not answered. */
        public int chosenSeq;
        /** 0 not answered, 1 right, 2 wrong. */
        public int result;
    }

    /** Bank questions by chapter long code (sections), made when first asked for. */
    public final Map<String, List<BankQuestion>> bank = new LinkedHashMap<>();
    public final Map<Long, BankQuestion> bankById = new LinkedHashMap<>();
    public final Map<Long, Exercise> exercises = new LinkedHashMap<>();

    /**
     * A term's name (ids 1-24: grade one to senior three, each upper then lower term).
     */
    static String termName(long termId) {
        return ParentData.GRADES[(int) (termId + 1) / 2 - 1] + ((termId % 2 == 1) ? "(上)" : "(下)");
    }

    static long periodOfTerm(long termId) {
        return termId <= 12 ? 1 : termId <= 18 ? 2 : 3;
    }

    /**
     * The section codes of a book: bookCode-gradeCode-subjectCode-unit-section.
     */
    static String code(String bookCode, String gradeCode, String subjectCode, int unit, int section) {
        return bookCode + "-" + gradeCode + "-" + subjectCode + "-" + unit + (section > 0 ? "-" + section : "");
    }

    /**
     * The questions of a section, made on first use: arithmetic for maths, word choices otherwise.
     */
    public List<BankQuestion> questionsOf(Store store, String sectionCode, long subjectId, long periodId) {
        List<BankQuestion> list = bank.get(sectionCode);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        int seed = Math.abs(sectionCode.hashCode());
        for (int k = 0; k < QUESTIONS_PER_SECTION; k++) {
            int a = (seed + 7 * k) % 20 + 1;
            int b = (seed / 3 + 5 * k) % 20 + 1;
            BankQuestion item = new BankQuestion();
            TopicData.Question question = new TopicData.Question();
            question.id = store.newId();
            question.subjectId = subjectId;
            question.periodId = periodId;
            question.relationId = store.newId();
            question.creatorType = TopicData.CREATOR_BANK;
            question.createdAt = System.currentTimeMillis();
            int right = a + b;
            item.choices = new String[]{String.valueOf(right - 1), String.valueOf(right), String.valueOf(right + 2),
                    String.valueOf(right + 10)};
            item.answerSeq = (k % 4) + 1;
            String rightText = item.choices[1];
            item.choices[1] = item.choices[item.answerSeq - 1];
            item.choices[item.answerSeq - 1] = rightText;
            question.stem = subjectId == 2 ? a + " + " + b + " 等于多少？"
                    : "（" + store.topics.subjectName(subjectId) + "）" + a + " 加 " + b + " 的结果是？";
            question.answer = String.valueOf((char) ('A' + item.answerSeq - 1));
            question.analysis = a + " + " + b + " = " + right;
            store.topics.questions.put(question.id, question);
            item.questionId = question.id;
            item.chapterCode = sectionCode;
            list.add(item);
            bankById.put(item.questionId, item);
        }
        bank.put(sectionCode, list);
        return list;
    }
}
