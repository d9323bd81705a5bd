/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Students of the organizations (the student area's data; the minimal piece the home statistics
 * read, to be merged with the student area's own file).
 */
public class StudentData {

    /** A student of one organization. */
    public static class Student {
        public long id;
        public long companyId;
        public String name;
        public long createdAt;
    }

    public final Map<Long, Student> students = new LinkedHashMap<>();
}
