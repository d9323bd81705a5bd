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
 * Messages and codes: the message centre's notifications, the messages pushed to a student,
 * suggestions, share QR codes, invite SMS, and the QR codes with which the PC client asks the
 * app to log it in.
 */
public class MessageData {

    /** Notification receivers, as NotificationRecord.toCreatorType: a teacher or a student. */
    public static final int TO_TEACHER = 0;
    public static final int TO_STUDENT = 1;
    /** Notification kinds, as NotificationRecord.type: app content, web link, text only. */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_LINK = 1;
    public static final int TYPE_TEXT = 2;
    /** A PC login code is good for five minutes. */
    static final long PC_LOGIN_LIFE_MS = 5 * 60 * 1000;

    /** One message of the message centre. */
    public static class Notification {
        public long id;
        public long toCreatorId;
        public int toCreatorType;
        public long toCompanyId;
        public String title;
        public String msg;
        public int type;
        public String notificationType;
        public String extras;
        public String redirect;
        public long createdAt;
    }

    /** A paper, video or file pushed to a student's parents. */
    public static class StudentRecord {
        public long id;
        public long studentId;
        public long teacherId;
        public long companyId;
        public String pushType;
        public String title;
        public String url;
        public String fileSuffix;
        public String playbackUrl;
        public long createdAt;
    }

    /** A suggestion sent from the app. */
    public static class Suggestion {
        public long id;
        public long teacherId;
        public String desc;
        public long createdAt;
    }

    /** A QR code made for sharing: its ticket and the link it holds. */
    public static class ShareCode {
        public String ticket;
        public long userId;
        public int qrType;
        public long studentId;
        /** The inviting teacher record of a teacher's invite (qrType 1), else 0. */
        public long teacherId;
        public String url;
        public long createdAt;
    }

    /** An invite SMS sent to a student's parents. */
    public static class InviteSms {
        public long teacherId;
        public long studentId;
        public String content;
        public long sentAt;
    }

    /** A login code of the PC client, confirmed by scanning it with the app. */
    public static class PcLogin {
        public String sign;
        public long createdAt;
        public long userId;
        public long companyId;
        public long confirmedAt;
    }

    /** Notifications, oldest first. */
    public final List<Notification> notifications = new ArrayList<>();
    public final List<StudentRecord> studentRecords = new ArrayList<>();
    public final List<Suggestion> suggestions = new ArrayList<>();
    public final Map<String, ShareCode> shareCodes = new LinkedHashMap<>();
    public final List<InviteSms> inviteSms = new ArrayList<>();
    public final Map<String, PcLogin> pcLogins = new LinkedHashMap<>();

    /**
     * Adds a message to a teacher's (TO_TEACHER, a teacher id) or a student's (TO_STUDENT, a
     * student id) message centre.
     */
    public Notification notify(Store store, int toType, long toId, long companyId, String title, String msg,
                               int type, String notificationType, String extras, String redirect) {
        Notification notification = new Notification();
        notification.id = store.newId();
        notification.toCreatorType = toType;
        notification.toCreatorId = toId;
        notification.toCompanyId = companyId;
        notification.title = title;
        notification.msg = msg;
        notification.type = type;
        notification.notificationType = notificationType;
        notification.extras = extras;
        notification.redirect = redirect;
        notification.createdAt = System.currentTimeMillis();
        notifications.add(notification);
        return notification;
    }

    /**
     * A new login code, as the PC client shows it in its QR code.
     */
    public PcLogin newPcLogin(Store store) {
        PcLogin login = new PcLogin();
        login.sign = store.randomString("0123456789abcdef", 32);
        login.createdAt = System.currentTimeMillis();
        pcLogins.put(login.sign, login);
        return login;
    }
}
