/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Explanation videos the teachers published (the explanation area's data; the minimal piece the
 * home statistics read, to be merged with the explanation area's own file).
 */
public class ExplainData {

    /** A published explanation video. */
    public static class Explain {
        public long id;
        public long companyId;
        /** The teacher record that recorded it. */
        public long teacherId;
        public long createdAt;
        public boolean deleted;
    }

    public final Map<Long, Explain> explains = new LinkedHashMap<>();
}
