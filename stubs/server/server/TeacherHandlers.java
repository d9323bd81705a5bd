/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Teacher area (api/teacher/...): the caller's teacher record and its profile, a teacher's
 * public record, the teacher's invitation QR code and the home page's monthly statistics.
 */
public final class TeacherHandlers {

    /** The time format of the explanation records (ExplainData). */
    private static final java.text.SimpleDateFormat TIME = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);

    static final int MAX_NAME_LENGTH = 20;
    /** Largest QR code image side, in pixels. */
    static final int MAX_QR_CODE_SIZE = 1000;
    /** The home page's statistics cover the last 30 days. */
    static final long STATISTICS_PERIOD_MS = 30L * 24 * 60 * 60 * 1000;
    /** Students in the home page's input ranking. */
    static final int TOP_STUDENTS = 10;

    private TeacherHandlers() {
    }

    /**
     * A teacher by id: for the teacher themself and the teachers of their organization, and for
     * a parent (who reads a teacher before binding their child to them).
     */
    static Object getTeacherUserInfo(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = store.teachers.get(call.queryLong("teacherId"));
        if (teacher == null) {
            throw new ApiError(Envelope.NOT_FOUND, "教师不存在");
        }
        if (call.session().type == Store.TEACHER && teacher.userId != call.session().userId
                && store.teacherOf(call.session().userId, teacher.companyId) == null) {
            throw new ApiError(Envelope.FORBIDDEN, "无权查看该教师信息");
        }
        return teacherJson(store, teacher);
    }

    /**
     * The caller's teacher record in an organization.
     */
    static Object getTeacherByCompanyId(Call call) throws ApiError {
        Store store = call.store();
        Store.Company company = store.companies.get(call.queryLong("companyId"));
        if (company == null) {
            throw new ApiError(Envelope.NOT_FOUND, "机构不存在");
        }
        if (!company.ready) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "机构正在初始化，请稍后");
        }
        Store.Teacher teacher = store.teacherOf(call.session().userId, company.id);
        if (teacher == null) {
            throw new ApiError(Envelope.FORBIDDEN, "您不是该机构的教师");
        }
        return teacherJson(store, teacher);
    }

    /**
     * The caller's invitation QR code as a Base64 PNG. It holds the JSON that the app's scanner
     * reads as a QrCodeBean: type "studentInvite", info "teacherId_companyId".
     */
    static Object getTeacherQrCode(Call call) throws ApiError {
        Store store = call.store();
        long teacherId = call.lng("x3TeacherId", 0);
        Store.Teacher teacher = store.teachers.get(teacherId);
        if (teacher == null) {
            throw new ApiError(Envelope.NOT_FOUND, "教师不存在");
        }
        if (teacher.userId != call.session().userId) {
            throw new ApiError(Envelope.FORBIDDEN, "只能获取自己的二维码");
        }
        long width = call.lng("width", 280);
        long height = call.lng("height", 280);
        if (width <= 0 || height <= 0 || width > MAX_QR_CODE_SIZE || height > MAX_QR_CODE_SIZE) {
            throw new ApiError(Envelope.PARAM_ERROR, "二维码尺寸错误");
        }
        JsonObject content = new JsonObject();
        content.addProperty("type", "studentInvite");
        content.addProperty("info", teacher.id + "_" + teacher.companyId);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE,
                    (int) width, (int) height, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "二维码生成失败");
        }
    }

    /**
     * The home page's figures for the last 30 days, as the app's HomeTopicStatResponse: the
     * questions, explanation videos and papers the caller input in their current organization,
     * and its ten students with the most questions put in their books (most first, ties by
     * name).
     */
    static Object getLatelyMonthStatistics(Call call) throws ApiError {
        Store store = call.store();
        Store.Account account = store.accounts.get(call.session().userId);
        Store.Teacher teacher = store.teacherOf(account.userId, account.companyId);
        if (call.session().type != Store.TEACHER || teacher == null) {
            throw new ApiError(Envelope.FORBIDDEN, "请先加入机构");
        }
        long since = System.currentTimeMillis() - STATISTICS_PERIOD_MS;
        int questionNum = 0;
        for (TopicData.Question question : store.topics.questions.values()) {
            if (question.teacherId == teacher.id && question.createdAt >= since) {
                questionNum++;
            }
        }
        int explainNum = 0;
        for (ExplainData.Explain explain : store.explains.explains.values()) {
            if (explain.teacherId == teacher.id && explain.createTime != null
                    && explain.createTime.compareTo(TIME.format(new java.util.Date(since))) >= 0) {
                explainNum++;
            }
        }
        int paperNum = 0;
        for (PaperData.Paper paper : store.papers.papers.values()) {
            if (paper.teacherId == teacher.id && !paper.deleted && paper.createdAt >= since) {
                paperNum++;
            }
        }
        Map<Long, Integer> inputs = new HashMap<>();
        for (TopicData.StudentTopic topic : store.topics.studentTopics.values()) {
            StudentData.Student student = store.students.students.get(topic.studentId);
            if (!topic.removed && topic.createdAt >= since && student != null
                    && store.students.enrolment(teacher.companyId, student.id) != null) {
                inputs.merge(student.id, 1, Integer::sum);
            }
        }
        List<StudentData.Student> ranked = new ArrayList<>();
        for (Long studentId : inputs.keySet()) {
            ranked.add(store.students.students.get(studentId));
        }
        ranked.sort(Comparator.comparing((StudentData.Student student) -> -inputs.get(student.id))
                .thenComparing(student -> student.name == null ? "" : student.name));
        JsonArray studentList = new JsonArray();
        for (StudentData.Student student : ranked.subList(0, Math.min(TOP_STUDENTS, ranked.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("studentId", student.id);
            item.addProperty("x3StudentId", student.id);
            item.addProperty("studentName", student.name);
            item.addProperty("inputNum", inputs.get(student.id));
            studentList.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("inputQuestionNum", questionNum);
        data.addProperty("inputExplainNum", explainNum);
        data.addProperty("paperGenerateNum", paperNum);
        data.add("studentList", studentList);
        return data;
    }

    /**
     * Changes a teacher's name, photo and/or sex. A teacher changes their own record; a super
     * administrator also those of their organization's teachers.
     */
    static Object updateTeacherUserInfo(Call call) throws ApiError {
        Store store = call.store();
        long teacherId = call.lng("teacherId", 0);
        Store.Teacher teacher = store.teachers.get(teacherId);
        if (teacher == null) {
            throw new ApiError(Envelope.NOT_FOUND, "教师不存在");
        }
        long userId = call.session().userId;
        Store.Teacher self = store.teacherOf(userId, teacher.companyId);
        if (teacher.userId != userId && (self == null || !self.superAdmin)) {
            throw new ApiError(Envelope.FORBIDDEN, "无权修改该教师信息");
        }
        JsonObject body = call.body();
        String name = call.str("name");
        JsonElement photo = body.get("photo");
        boolean hasPhoto = photo != null && !photo.isJsonNull();
        boolean hasSex = body.has("sex") && !body.get("sex").isJsonNull();
        if (name == null && !hasPhoto && !hasSex) {
            throw new ApiError(Envelope.PARAM_ERROR, body.has("name") ? "请输入昵称" : "没有要修改的内容");
        }
        if (name != null && name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "昵称不能超过" + MAX_NAME_LENGTH + "个字");
        }
        if (hasPhoto && (!photo.isJsonObject() || Call.str(photo.getAsJsonObject(), "url") == null)) {
            throw new ApiError(Envelope.PARAM_ERROR, "头像格式错误");
        }
        long sex = call.lng("sex", teacher.sex);
        if (sex < 0 || sex > 2) {
            throw new ApiError(Envelope.PARAM_ERROR, "性别错误");
        }
        if (name != null) {
            teacher.name = name;
            if (teacher.userId == userId) {
                store.accounts.get(userId).name = name;
            }
        }
        if (hasPhoto) {
            teacher.photo = photo.getAsJsonObject().deepCopy();
        }
        teacher.sex = (int) sex;
        return null;
    }

    /**
     * A teacher as the app's TeacherUser reads it, with the membership that paid orders give.
     */
    public static JsonObject teacherJson(Store store, Store.Teacher teacher) {
        Store.Company company = store.companies.get(teacher.companyId);
        JsonObject data = new JsonObject();
        data.addProperty("id", teacher.id);
        data.addProperty("userId", teacher.userId);
        data.addProperty("userType", Store.TEACHER);
        data.addProperty("companyId", teacher.companyId);
        data.addProperty("companyName", company == null ? null : company.name);
        data.addProperty("name", teacher.name);
        data.addProperty("phone", teacher.phone);
        data.addProperty("phoneHidden", AccountHandlers.hidePhone(teacher.phone));
        data.add("photo", teacher.photo);
        data.addProperty("sex", teacher.sex);
        data.addProperty("activation", teacher.activation);
        data.addProperty("superAdmin", teacher.superAdmin);
        data.addProperty("creator", OrganizationHandlers.isAdmin(teacher)
                ? OrganizationHandlers.ADMIN : OrganizationHandlers.NOT_ADMIN);
        VipHandlers.addMemberFields(store, teacher.id, false, teacher.userId, data);
        data.addProperty("vipType", 0);
        data.addProperty("freePhotograph", teacher.freeCaptureCount);
        data.addProperty("recommendCode", teacher.recommendCode);
        return data;
    }
}
