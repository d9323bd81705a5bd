/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Teacher area (api/teacher/...): the caller's teacher record and its profile.
 */
public final class TeacherHandlers {

    static final int MAX_NAME_LENGTH = 20;

    private TeacherHandlers() {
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
     * A teacher's record by id, for any logged-in caller (a parent scanning a teacher's code).
     */
    static Object getTeacherUserInfo(Call call) throws ApiError {
        Store.Teacher teacher = call.store().teachers.get(call.queryLong("teacherId"));
        if (teacher == null) {
            throw new ApiError(Envelope.NOT_FOUND, "教师不存在");
        }
        return teacherJson(call.store(), teacher);
    }

    /**
     * A teacher as the app's TeacherUser reads it. No VIP is bought, so the member fields are 0.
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
        data.addProperty("creator", teacher.creator ? 1 : 0);
        data.addProperty("memberStatus", 0);
        data.addProperty("vipType", 0);
        data.addProperty("remindVip", 0);
        data.addProperty("freeVipDay", 0);
        data.addProperty("freePhotograph", teacher.freeCaptureCount);
        data.addProperty("recommendCode", teacher.recommendCode);
        data.addProperty("recommended", false);
        return data;
    }
}
