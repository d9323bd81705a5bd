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
 * Papers composed from questions: the paper with its questions and files, each student's copy of
 * it with the correction, and the pushes of a paper to the students' parents.
 */
public class PaperData {

    /** Where the paper files are served: a host the app's server address setting points here. */
    static final String FILE_HOST = "https://api.example/";

    /** A composed paper. */
    public static class Paper {
        public long id;
        public long companyId;
        /** The teacher record that composed it. */
        public long teacherId;
        public long creatorUserId;
        public String name;
        public long subjectId;
        public String subjectName;
        public long createdAt;
        public final List<PaperQuestion> questions = new ArrayList<>();
        /** The files as composed. */
        public String pdfUrl;
        public String wordUrl;
        /** The files with the handwriting erased, null until asked for. */
        public String erasedPdfUrl;
        public String erasedWordUrl;
        /** The version the teacher chose to keep (one of the two above). */
        public String currentPdfUrl;
        public String currentWordUrl;
        public boolean deleted;
    }

    /** One question of a paper, in paper order. */
    public static class PaperQuestion {
        public long id;
        public long questionId;
        public int sort;
        /** The picture the paper prints, as the composer chose it. */
        public String questionUrl;
    }

    /** A student's copy of a paper (the paper relation). Status 0 not corrected, 1 corrected. */
    public static class StudentPaper {
        public long id;
        public long paperId;
        public long studentId;
        public int status;
        public long sentAt;
        public long correctedAt;
        public long correctedBy;
        public final List<Mark> marks = new ArrayList<>();
        public int inputNumber;
        public int outputNumber;
    }

    /** The correction of one paper question: result 1 right, 0 wrong; remove 1 take out of the book. */
    public static class Mark {
        public long paperQuestionId;
        public int sort;
        public int result;
        public int remove;
    }

    /** A paper pushed to a student's parents. */
    public static class Push {
        public long paperId;
        public long studentId;
        public long teacherId;
        public long time;
    }

    public final Map<Long, Paper> papers = new LinkedHashMap<>();
    public final Map<Long, StudentPaper> studentPapers = new LinkedHashMap<>();
    public final List<Push> pushes = new ArrayList<>();

    /**
     * The copies of a paper, in the order they were sent.
     */
    public List<StudentPaper> copiesOf(long paperId) {
        List<StudentPaper> copies = new ArrayList<>();
        for (StudentPaper copy : studentPapers.values()) {
            if (copy.paperId == paperId) {
                copies.add(copy);
            }
        }
        return copies;
    }

    /**
     * The student's copy of a paper, or null.
     */
    public StudentPaper copyOf(long paperId, long studentId) {
        for (StudentPaper copy : studentPapers.values()) {
            if (copy.paperId == paperId && copy.studentId == studentId) {
                return copy;
            }
        }
        return null;
    }

    /**
     * Sends a paper to a student; returns the copy, the one the student has if already sent.
     */
    public StudentPaper send(Store store, Paper paper, long studentId) {
        StudentPaper copy = copyOf(paper.id, studentId);
        if (copy == null) {
            copy = new StudentPaper();
            copy.id = store.newId();
            copy.paperId = paper.id;
            copy.studentId = studentId;
            copy.sentAt = System.currentTimeMillis();
            studentPapers.put(copy.id, copy);
        }
        return copy;
    }

    /**
     * Writes a paper's files (PDF and Word) into the served files and returns their URLs: the
     * original version, or the one with the handwriting erased.
     */
    public String[] writeFiles(Store store, Paper paper, boolean erased) {
        List<String> lines = new ArrayList<>();
        lines.add(paper.subjectName + "  共" + paper.questions.size() + "题"
                + (erased ? "  （已擦除手写）" : ""));
        lines.add("");
        for (PaperQuestion paperQuestion : paper.questions) {
            TopicData.Question question = store.topics.questions.get(paperQuestion.questionId);
            lines.add((paperQuestion.sort + 1) + ". " + PaperDocuments.plainText(question.stem));
            String picture = erased && question.eraseNoteUrl != null ? question.eraseNoteUrl : paperQuestion.questionUrl;
            if (picture != null) {
                lines.add("[图] " + picture);
            }
            lines.add("");
            lines.add("");
        }
        String name = "paper_" + paper.id + (erased ? "_erased" : "");
        PaperDocuments.put(store, "files/paper/" + name, paper.name, lines);
        return new String[]{FILE_HOST + "files/paper/" + name + ".pdf", FILE_HOST + "files/paper/" + name + ".doc"};
    }
}
