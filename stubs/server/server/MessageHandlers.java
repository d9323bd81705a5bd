/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages and codes (api/common/... and api/account/loginScan): the message centre, the
 * messages pushed to a student, suggestions, share QR codes, invite SMS (printed, not sent), and
 * the PC client's QR login.
 */
public final class MessageHandlers {

    static final int MAX_SUGGESTION_LENGTH = 800;
    static final long SHARE_CODE_LIFE_SECONDS = 30L * 24 * 60 * 60;

    private MessageHandlers() {
    }

    /**
     * A page of the messages of a teacher (creatorId: the caller's teacher record) or of a
     * parent's child (creatorId: the student id), newest first.
     */
    static Object getNotificationRecords(Call call) throws ApiError {
        Store store = call.store();
        long creatorId = call.lng("creatorId", 0);
        int toType;
        if (call.session().type == Store.TEACHER) {
            if (creatorId != OrganizationHandlers.currentTeacher(call).id) {
                throw new ApiError(Envelope.FORBIDDEN, "只能查看自己的消息");
            }
            toType = MessageData.TO_TEACHER;
        } else {
            if (creatorId <= 0) {
                throw new ApiError(Envelope.PARAM_ERROR, "请先添加孩子");
            }
            toType = MessageData.TO_STUDENT;
        }
        List<MessageData.Notification> mine = new ArrayList<>();
        for (MessageData.Notification notification : store.messages.notifications) {
            if (notification.toCreatorType == toType && notification.toCreatorId == creatorId) {
                mine.add(0, notification);
            }
        }
        JsonArray list = new JsonArray();
        for (MessageData.Notification notification : OrganizationHandlers.page(call, mine)) {
            JsonObject data = new JsonObject();
            data.addProperty("id", notification.id);
            data.addProperty("notificationId", notification.id);
            data.addProperty("title", notification.title);
            data.addProperty("msg", notification.msg);
            data.addProperty("msgType", 0);
            data.addProperty("type", notification.type);
            data.addProperty("notificationType", notification.notificationType);
            data.addProperty("extras", notification.extras);
            data.addProperty("redirect", notification.redirect);
            data.addProperty("toCompanyId", notification.toCompanyId);
            data.addProperty("toCreatorId", notification.toCreatorId);
            data.addProperty("toCreatorType", notification.toCreatorType);
            data.addProperty("createTime", VipHandlers.format(notification.createdAt, "yyyy-MM-dd HH:mm:ss"));
            list.add(data);
        }
        return list;
    }

    /**
     * Keeps a teacher's suggestion.
     */
    static Object addSuggestion(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        if (call.lng("teacherId", 0) != me.id) {
            throw new ApiError(Envelope.FORBIDDEN, "教师信息不符");
        }
        String desc = call.str("desc");
        if (desc == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入您的建议");
        }
        if (desc.length() > MAX_SUGGESTION_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "建议不能超过" + MAX_SUGGESTION_LENGTH + "个字");
        }
        MessageData.Suggestion suggestion = new MessageData.Suggestion();
        suggestion.id = store.newId();
        suggestion.teacherId = me.id;
        suggestion.desc = desc;
        suggestion.createdAt = System.currentTimeMillis();
        store.messages.suggestions.add(suggestion);
        return null;
    }

    /**
     * A share code with its QR code image (served from the stored files): a teacher's invite of
     * one student's parents (qrType 1, with the student id) links to the stand-in's invite page;
     * otherwise (qrType 2, or a parent's) it links to the official account.
     */
    static Object getShareQrCode(Call call) throws ApiError {
        Store store = call.store();
        long qrType = call.lng("qrType", 0);
        long studentId = call.lng("studentId", 0);
        if (qrType != 1 && qrType != 2) {
            throw new ApiError(Envelope.PARAM_ERROR, "二维码类型错误");
        }
        if (qrType == 1 && studentId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数studentId");
        }
        MessageData.ShareCode code = new MessageData.ShareCode();
        code.ticket = store.randomString("0123456789abcdefghijklmnopqrstuvwxyz", 24);
        code.userId = call.session().userId;
        code.qrType = (int) qrType;
        code.studentId = qrType == 1 ? studentId : 0;
        code.teacherId = qrType == 1 && call.session().type == Store.TEACHER
                ? OrganizationHandlers.currentTeacher(call).id : 0;
        String base = "http://" + call.header("Host") + "/";
        code.url = code.teacherId > 0 ? base + StoredFiles.INVITE_PAGE + "?ticket=" + code.ticket
                : "https://mp.example/q/" + code.ticket;
        code.createdAt = System.currentTimeMillis();
        store.messages.shareCodes.put(code.ticket, code);
        store.storedFiles.putQrCode("files/qrcode/" + code.ticket + ".png", code.url);
        JsonObject data = new JsonObject();
        data.addProperty("ticket", code.ticket);
        data.addProperty("url", code.url);
        data.addProperty("expireSeconds", SHARE_CODE_LIFE_SECONDS);
        data.addProperty("qrcodeUrl", base + "files/qrcode/" + code.ticket + ".png");
        return data;
    }

    /**
     * "Sends" (prints) the invite SMS of a teacher to one of their students' parents.
     */
    static Object sendInviteSms(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        long studentId = call.lng("studentId", 0);
        String studentName = call.str("studentName");
        String teacherName = call.str("teacherName");
        if (studentId <= 0 || studentName == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择学生");
        }
        MessageData.InviteSms sms = new MessageData.InviteSms();
        sms.teacherId = me.id;
        sms.studentId = studentId;
        sms.content = studentName + "的家长您好，" + (teacherName == null ? "老师" : teacherName)
                + "邀请您关注错题教练公众号，查看孩子的错题和学情报告。";
        sms.sentAt = System.currentTimeMillis();
        store.messages.inviteSms.add(sms);
        System.out.println("SMS to the parents of student " + studentId + ": " + sms.content);
        return null;
    }

    /**
     * Logs the PC client in as the caller (a teacher): the sign of the QR code it shows must be
     * fresh and not used yet.
     */
    static Object loginScan(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        String sign = call.str("sign");
        MessageData.PcLogin login = sign == null ? null : store.messages.pcLogins.get(sign);
        if (login == null || login.confirmedAt != 0
                || System.currentTimeMillis() - login.createdAt > MessageData.PC_LOGIN_LIFE_MS) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "二维码已失效，请刷新后重新扫码");
        }
        login.userId = me.userId;
        login.companyId = me.companyId;
        login.confirmedAt = System.currentTimeMillis();
        return null;
    }
}
