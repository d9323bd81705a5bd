/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Students of the organizations (the student area's data): each student belongs to one
 * organization and was added by one of its teachers.
 */
public class StudentData {

    /** A student. */
    public static class Student {
        public long id;
        public long companyId;
        /** The teacher record that added the student. */
        public long teacherId;
        public String name;
        public int sex;
        public String phone;
        public JsonObject photo;
        public long createdAt;
    }

    public final Map<Long, Student> students = new LinkedHashMap<>();

    /**
     * Adds a student to an organization.
     */
    public Student add(Store store, long companyId, long teacherId, String name) {
        Student student = new Student();
        student.id = store.newId();
        student.companyId = companyId;
        student.teacherId = teacherId;
        student.name = name;
        student.createdAt = System.currentTimeMillis();
        students.put(student.id, student);
        return student;
    }

    /**
     * The student with this id in the organization, or null.
     */
    public Student inCompany(long id, long companyId) {
        Student student = students.get(id);
        return student == null || student.companyId != companyId ? null : student;
    }
}
