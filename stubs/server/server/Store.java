/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All data the stand-in holds, in memory, for one server instance. Requests run one at a time
 * on it (the dispatcher locks it), so its maps need no locking of their own. Areas add their
 * records here as they are implemented.
 */
public class Store {

    /** User types, as the app's UserTypeEnum codes. */
    public static final int TEACHER = 1;
    public static final int PARENTS = 2;

    /** Access token life: 2 hours; refresh token life: 30 days. */
    static final long ACCESS_LIFE_MS = 2L * 60 * 60 * 1000;
    static final long REFRESH_LIFE_MS = 30L * 24 * 60 * 60 * 1000;

    /** A person, one per phone number, who may hold the teacher and the parent role. */
    public static class Account {
        public long userId;
        public String phone;
        public String name;
        /** The role last logged in with (TEACHER or PARENTS). */
        public int lastType;
        public boolean teacherRole;
        public boolean parentRole;
        /** The parent record's id, 0 until the first parent login. */
        public long parentId;
        /** The organization the teacher works in now, 0 when none. */
        public long companyId;
        /** Free VIP days the store holds for the account, and when they were taken (0: not yet). */
        public int freeVipDay;
        public long remindedAt;
        /** The channelId header sent when the account was made. */
        public String channelId;
        public long createdAt;
    }

    /** The parent record of an account. */
    public static class Parent {
        public long id;
        public long userId;
        public String name;
        public JsonObject photo;
    }

    /** An organization (company). Its teacher records exist once it is initialised. */
    public static class Company {
        public long id;
        public String name;
        public String phone;
        public long creatorUserId;
        public long createdAt;
        public int statusPolls;
        public boolean ready;
    }

    /** A teacher: one account working in one organization. */
    public static class Teacher {
        public long id;
        public long userId;
        public long companyId;
        public String name;
        public String phone;
        public JsonObject photo;
        public int sex;
        public boolean superAdmin;
        public boolean creator;
        /** An administrator set by another administrator (the creator is one anyway). */
        public boolean admin;
        public boolean activation;
        public int freeCaptureCount;
        public String recommendCode;
    }

    /** A login: the access and refresh token pair of one account in one role. */
    public static class Session {
        public String accessToken;
        public String refreshToken;
        public long userId;
        public int type;
        public long accessExpire;
        public long refreshExpire;
    }

    /** The latest SMS code sent to a phone for one purpose (SmsTypeEnum code). */
    public static class SmsCode {
        public String phone;
        public int type;
        public String code;
        public long sentAt;
        public long expiresAt;
        public int failures;
    }

    /** One reported usage event. */
    public static class EventLog {
        public long userId;
        public int userType;
        public String channelId;
        public long time;
        public JsonObject event;
    }

    /** A published app release for one channel type. */
    public static class Release {
        public long channelType;
        public String version;
        public int versionCode;
        public String downloadUrl;
        public String describe;
        public boolean mandatory;
    }

    /** The files the stand-in serves as they are (GET by their path). */
    public final StoredFiles storedFiles = new StoredFiles();
    public final PaperData papers = new PaperData();
    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final Map<Long, Parent> parents = new LinkedHashMap<>();
    public final Map<Long, Company> companies = new LinkedHashMap<>();
    public final Map<Long, Teacher> teachers = new LinkedHashMap<>();
    /** Sessions by access token, and the same sessions by refresh token. */
    public final Map<String, Session> sessionsByAccess = new LinkedHashMap<>();
    public final Map<String, Session> sessionsByRefresh = new LinkedHashMap<>();
    /** SMS codes by phone + ":" + type. */
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    public final List<EventLog> eventLogs = new ArrayList<>();
    public final List<Release> releases = new ArrayList<>();
    public final TopicData topics = new TopicData();
    public final StudentData students = new StudentData(this);
    public final OssData oss = new OssData();
    public final ExplainData explains = new ExplainData();
    public final OrganizationData organizations = new OrganizationData();
    public final VipData vip = new VipData();
    public final PrinterData printers = new PrinterData();
    public final MessageData messages = new MessageData();
    public final ReviewData reviews = new ReviewData(this);
    public final ParentData parentData = new ParentData();
    public final ParentReviewData parentReviews = new ParentReviewData();
    public final ExerciseData exercises = new ExerciseData();
    public final KnowledgeExplainData knowledgeExplains = new KnowledgeExplainData(storedFiles);

    private final SecureRandom random = new SecureRandom();
    private long nextId = 10001;

    /**
     * A new record id, unique across all records of this store.
     */
    public long newId() {
        return nextId++;
    }

    /**
     * A random string of {@code length} characters from {@code alphabet}.
     */
    public String randomString(String alphabet, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return builder.toString();
    }

    public Account accountByPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /**
     * The teacher record of an account in an organization, or null.
     */
    public Teacher teacherOf(long userId, long companyId) {
        for (Teacher teacher : teachers.values()) {
            if (teacher.userId == userId && teacher.companyId == companyId) {
                return teacher;
            }
        }
        return null;
    }

    /**
     * Opens a login for an account in a role and returns it with fresh tokens.
     */
    public Session newSession(long userId, int type) {
        long now = System.currentTimeMillis();
        Session session = new Session();
        session.userId = userId;
        session.type = type;
        session.accessToken = randomString("0123456789abcdef", 32);
        session.refreshToken = randomString("0123456789abcdef", 40);
        session.accessExpire = now + ACCESS_LIFE_MS;
        session.refreshExpire = now + REFRESH_LIFE_MS;
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    /**
     * Ends a login: both of its tokens stop working.
     */
    public void endSession(Session session) {
        sessionsByAccess.remove(session.accessToken);
        sessionsByRefresh.remove(session.refreshToken);
    }

    /**
     * Ends every login of an account.
     */
    public void endSessionsOf(long userId) {
        sessionsByAccess.values().removeIf(session -> session.userId == userId);
        sessionsByRefresh.values().removeIf(session -> session.userId == userId);
    }
}
