/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Explanation videos (api/explain/...), the separate explanations a teacher writes for one
 * student's question (api/topic/...SeparateExplain) and the explanations pushed to parents.
 */
public class ExplainData {

    /** A published explanation video of a teacher. */
    public static class Explain {
        public long id;
        public long companyId;
        public long teacherId;
        public String createTime;
        public long duration;
        public String name;
        public String url;
        public long fileSize;
        /** 0 recorded on the whiteboard, 1 a local video file. */
        public int explainType;
        /** The question it explains, as {questionId, creatorId, creatorType, companyId}, or null. */
        public JsonObject question;
    }

    /** A teacher's explanation of one question for one student. */
    public static class SeparateExplain {
        public long id;
        public long companyId;
        public long creatorId;
        public long questionId;
        public long studentId;
        public String content;
        public long explainId;
        public String explainUrl;
        public JsonArray pictures;
        public String createTime;
    }

    /** An explanation pushed to the parents of students. */
    public static class Push {
        public long id;
        public long teacherId;
        public long explainId;
        public List<Long> studentIds = new ArrayList<>();
        public long time;
    }

    public final Map<Long, Explain> explains = new LinkedHashMap<>();
    public final Map<Long, SeparateExplain> separateExplains = new LinkedHashMap<>();
    public final List<Push> pushes = new ArrayList<>();
}
