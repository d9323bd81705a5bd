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
 * The students of the organizations: the data of the student area, for every area to read.
 */
public class StudentData {

    /** A student of one organization. */
    public static class Student {
        public long id;
        public long companyId;
        public String name;
        public String phone;
        public int sex;
        public int grade;
        public long createdAt;
    }

    public final Map<Long, Student> students = new LinkedHashMap<>();

    /**
     * A student of an organization, or not found.
     */
    public Student student(long id, long companyId) throws ApiError {
        Student student = students.get(id);
        if (student == null || student.companyId != companyId) {
            throw new ApiError(Envelope.NOT_FOUND, "学生不存在");
        }
        return student;
    }

    /**
     * The students of an organization in the order they were added.
     */
    public List<Student> ofCompany(long companyId) {
        List<Student> list = new ArrayList<>();
        for (Student student : students.values()) {
            if (student.companyId == companyId) {
                list.add(student);
            }
        }
        return list;
    }

    /**
     * Adds a student to an organization.
     */
    public Student add(Store store, long companyId, String name, String phone) {
        Student student = new Student();
        student.id = store.newId();
        student.companyId = companyId;
        student.name = name;
        student.phone = phone;
        student.createdAt = System.currentTimeMillis();
        students.put(student.id, student);
        return student;
    }
}
