/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Papers composed from the question bank (the paper area's data; the minimal piece the home
 * statistics read, to be merged with the paper area's own file).
 */
public class PaperData {

    /** A paper a teacher composed. */
    public static class Paper {
        public long id;
        public long companyId;
        /** The teacher record that composed it. */
        public long teacherId;
        public long createdAt;
        public boolean deleted;
    }

    public final Map<Long, Paper> papers = new LinkedHashMap<>();
}
