/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Students and student groups. A student is one child, known by the phone of the family; an
 * organization takes a student into its roster (an enrolment, with the teachers' own name for the
 * child) and sorts its roster into groups. Other areas (questions, papers, parents) reach students
 * through the methods here.
 */
public class StudentData {

    /** Grades run from 1 (一年级) to 12 (高三), as the app's grade list. */
    public static final int MAX_GRADE = 12;

    /** One child. */
    public static class Student {
        public long id;
        /** The child's own name, as the family gave it. */
        public String name;
        /** The family's phone: a parent who logs in with it is this child's parent. */
        public String phone;
        public long gradeId;
        public String grade;
        public int sex;
        public JsonObject photo;
        public long createdAt;
    }

    /** A student in an organization's roster. */
    public static class Enrolment {
        public long id;
        public long companyId;
        public long studentId;
        /** The teachers' name for the student. */
        public String alias;
        /** The teacher who added the student. */
        public long teacherId;
        public long createdAt;
    }

    /** A group of an organization's students. */
    public static class Group {
        public long id;
        public long companyId;
        public String name;
        public int sort;
        public final List<Long> studentIds = new ArrayList<>();
    }

    /** A printed wrong-question book of a student's subject. */
    public static class Print {
        public long id;
        public long companyId;
        public long studentId;
        public long subjectId;
        public long teacherId;
        public List<Long> contentTypes;
        /** 1 all questions, 2 those entered in a range of dates. */
        public int range;
        public long createdAt;
        /** The questions it holds, oldest first. */
        public final List<Long> topicIds = new ArrayList<>();
        /** The server address the files are fetched from. */
        public String host;
    }

    /** A message pushed to a student's family (a paper or an explanation video) by a teacher. */
    public static class Notice {
        public long id;
        public long companyId;
        public long teacherId;
        public long studentId;
        /** What was pushed: "paper_detail" or "play_video". */
        public String pushType;
        /** The id of the paper or the video pushed. */
        public long pushId;
        public String title;
        /** The pushed file's address, and its suffix (".pdf") when it is a file. */
        public String url;
        public String fileSuffix;
        public long createdAt;
    }

    public final Map<Long, Student> students = new LinkedHashMap<>();
    public final Map<Long, Enrolment> enrolments = new LinkedHashMap<>();
    public final Map<Long, Group> groups = new LinkedHashMap<>();
    /** Messages pushed to students' families, newest first. */
    public final List<Notice> notices = new ArrayList<>();
    /** Printed books, newest first. */
    public final List<Print> prints = new ArrayList<>();

    private final Store store;

    StudentData(Store store) {
        this.store = store;
    }

    public Student student(long studentId) {
        return students.get(studentId);
    }

    /**
     * A student of an organization, or not found: for the other areas' requests.
     */
    public Student student(long studentId, long companyId) throws ApiError {
        if (enrolment(companyId, studentId) == null) {
            throw new ApiError(Envelope.NOT_FOUND, "学生不存在");
        }
        return students.get(studentId);
    }

    /**
     * Makes a new student in an organization's roster under their own name: for the other areas.
     */
    public Student add(Store store, long companyId, String name, String phone) {
        Student student = addStudent(name, phone, 0, null);
        enrol(companyId, student.id, name, 0);
        return student;
    }

    /**
     * Makes a new student.
     */
    public Student addStudent(String name, String phone, long gradeId, String grade) {
        Student student = new Student();
        student.id = store.newId();
        student.name = name;
        student.phone = phone;
        student.gradeId = gradeId;
        student.grade = grade;
        student.createdAt = System.currentTimeMillis();
        students.put(student.id, student);
        return student;
    }

    /**
     * The students of a family's phone.
     */
    public List<Student> studentsByPhone(String phone) {
        List<Student> list = new ArrayList<>();
        for (Student student : students.values()) {
            if (student.phone != null && student.phone.equals(phone)) {
                list.add(student);
            }
        }
        return list;
    }

    /**
     * The enrolment of a student in an organization, or null.
     */
    public Enrolment enrolment(long companyId, long studentId) {
        for (Enrolment enrolment : enrolments.values()) {
            if (enrolment.companyId == companyId && enrolment.studentId == studentId) {
                return enrolment;
            }
        }
        return null;
    }

    /**
     * An organization's students, oldest first.
     */
    public List<Enrolment> roster(long companyId) {
        List<Enrolment> list = new ArrayList<>();
        for (Enrolment enrolment : enrolments.values()) {
            if (enrolment.companyId == companyId) {
                list.add(enrolment);
            }
        }
        return list;
    }

    /**
     * The organizations a student is enrolled in.
     */
    public List<Enrolment> enrolmentsOf(long studentId) {
        List<Enrolment> list = new ArrayList<>();
        for (Enrolment enrolment : enrolments.values()) {
            if (enrolment.studentId == studentId) {
                list.add(enrolment);
            }
        }
        return list;
    }

    /**
     * Takes a student into an organization's roster under the teachers' name for them.
     */
    public Enrolment enrol(long companyId, long studentId, String alias, long teacherId) {
        Enrolment enrolment = new Enrolment();
        enrolment.id = store.newId();
        enrolment.companyId = companyId;
        enrolment.studentId = studentId;
        enrolment.alias = alias;
        enrolment.teacherId = teacherId;
        enrolment.createdAt = System.currentTimeMillis();
        enrolments.put(enrolment.id, enrolment);
        return enrolment;
    }

    /**
     * Takes a student out of an organization's roster and out of its groups.
     */
    public void unenrol(Enrolment enrolment) {
        enrolments.remove(enrolment.id);
        for (Group group : groups.values()) {
            if (group.companyId == enrolment.companyId) {
                group.studentIds.remove(enrolment.studentId);
            }
        }
    }

    /**
     * An organization's groups in their sort order.
     */
    public List<Group> groups(long companyId) {
        List<Group> list = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.companyId == companyId) {
                list.add(group);
            }
        }
        list.sort(Comparator.comparingInt(group -> group.sort));
        return list;
    }

    /**
     * The groups of an organization that a student is in, in their sort order.
     */
    public List<Group> groupsOf(long companyId, long studentId) {
        List<Group> list = new ArrayList<>();
        for (Group group : groups(companyId)) {
            if (group.studentIds.contains(studentId)) {
                list.add(group);
            }
        }
        return list;
    }

    /**
     * Keeps a message a teacher pushed to a student's family (the push itself goes to the family's
     * WeChat).
     */
    public Notice notify(Store.Teacher teacher, long studentId, String pushType, long pushId, String title,
            String url, String fileSuffix) {
        Notice notice = new Notice();
        notice.id = store.newId();
        notice.companyId = teacher.companyId;
        notice.teacherId = teacher.id;
        notice.studentId = studentId;
        notice.pushType = pushType;
        notice.pushId = pushId;
        notice.title = title;
        notice.url = url;
        notice.fileSuffix = fileSuffix;
        notice.createdAt = System.currentTimeMillis();
        notices.add(0, notice);
        return notice;
    }

    /**
     * Whether the parent lets the organization's teachers see and plan the child's work: a parent
     * of the student's family (its phone) has bound a teacher of the organization to a child, by
     * an invite or a scan, and lets the teacher see the child's book (status 1).
     */
    public boolean authorized(Enrolment enrolment) {
        String phone = student(enrolment.studentId).phone;
        for (ParentData.TeacherBinding binding : store.parentData.teacherBindings.values()) {
            Store.Teacher teacher = store.teachers.get(binding.teacherId);
            if (binding.status == 1 && teacher != null && teacher.companyId == enrolment.companyId
                    && phone != null && phone.equals(student(binding.studentId).phone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a parent account has logged in with the student's phone.
     */
    public boolean parentRegistered(Student student) {
        Store.Account account = student.phone == null ? null : store.accountByPhone(student.phone);
        return account != null && account.parentRole;
    }
}
