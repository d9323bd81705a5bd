/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;

/**
 * Organization area (api/organization/...): a teacher creates an organization, which is then
 * initialised in the background; the creator's teacher record exists once it is ready.
 */
public final class OrganizationHandlers {

    /** An organization is ready after this many status queries or this much time. */
    static final int INIT_POLLS = 3;
    static final long INIT_MS = 3000;
    /** Free photo captures a new teacher gets. */
    static final int FREE_CAPTURE_COUNT = 10;
    static final int MAX_NAME_LENGTH = 30;

    private OrganizationHandlers() {
    }

    /**
     * Creates an organization for the calling teacher and logs the teacher in to it (new tokens).
     * Its teacherId stays 0 until initialisation ends, so the app polls the status. A teacher
     * whose last organization is still initialising gets that one again.
     */
    static Object createOrganization(Call call) throws ApiError {
        Store store = call.store();
        if (call.session().type != Store.TEACHER) {
            throw new ApiError(Envelope.FORBIDDEN, "请以教师身份登录");
        }
        Store.Account account = store.accounts.get(call.session().userId);
        String name = call.str("companyName");
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入机构名称");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "机构名称不能超过" + MAX_NAME_LENGTH + "个字");
        }
        String phone = Call.requirePhone(call.str("phone"));
        if (!phone.equals(account.phone)) {
            throw new ApiError(Envelope.FORBIDDEN, "手机号与当前账号不符");
        }
        if (store.teacherOf(account.userId, account.companyId) != null) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "您已加入机构");
        }
        Store.Company company = store.companies.get(account.companyId);
        if (company == null || company.ready || company.creatorUserId != account.userId) {
            company = new Store.Company();
            company.id = store.newId();
            company.creatorUserId = account.userId;
            company.createdAt = System.currentTimeMillis();
            store.companies.put(company.id, company);
        }
        company.name = name;
        company.phone = phone;
        account.companyId = company.id;
        Store.Session session = store.newSession(account.userId, Store.TEACHER);
        JsonObject data = new JsonObject();
        data.addProperty("companyId", company.id);
        data.addProperty("companyName", company.name);
        data.addProperty("creator", 1);
        data.addProperty("currentCompany", 1);
        data.addProperty("teacherId", 0);
        data.addProperty("accessToken", session.accessToken);
        data.addProperty("refreshToken", session.refreshToken);
        return data;
    }

    /**
     * Whether the organization is initialised; the query that finds it due makes the creator's
     * teacher record (super administrator).
     */
    static Object getOrganizationInitStatus(Call call) throws ApiError {
        Store store = call.store();
        Store.Company company = store.companies.get(call.queryLong("companyId"));
        if (company == null) {
            throw new ApiError(Envelope.NOT_FOUND, "机构不存在");
        }
        long userId = call.queryLong("userId");
        if (userId != call.session().userId
                || (company.creatorUserId != userId && store.teacherOf(userId, company.id) == null)) {
            throw new ApiError(Envelope.FORBIDDEN, "无权查看该机构");
        }
        if (!company.ready) {
            company.statusPolls++;
            if (company.statusPolls >= INIT_POLLS || System.currentTimeMillis() - company.createdAt >= INIT_MS) {
                initialise(store, company);
            }
        }
        return company.ready;
    }

    private static void initialise(Store store, Store.Company company) {
        Store.Account creator = store.accounts.get(company.creatorUserId);
        Store.Teacher teacher = new Store.Teacher();
        teacher.id = store.newId();
        teacher.userId = creator.userId;
        teacher.companyId = company.id;
        teacher.name = creator.name;
        teacher.phone = creator.phone;
        teacher.superAdmin = true;
        teacher.creator = true;
        teacher.activation = true;
        teacher.freeCaptureCount = FREE_CAPTURE_COUNT;
        teacher.recommendCode = store.randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        store.teachers.put(teacher.id, teacher);
        company.ready = true;
    }
}
