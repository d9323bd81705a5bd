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
    /** The app's "creator" value of a teacher: 0 for an administrator, 1 for other teachers. */
    static final int ADMIN = 0;
    static final int NOT_ADMIN = 1;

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
        if (call.lng("coverToken", 0) == 1) {
            return createAnother(store, account, call.session(), name, phone);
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
        data.addProperty("creator", ADMIN);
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

    /**
     * Creates one more organization for a teacher who already works in one (the organization
     * list's "create"): it is ready at once with the caller as its creator, and the caller stays
     * logged in to their current organization.
     */
    private static Object createAnother(Store store, Store.Account account, Store.Session session, String name,
                                        String phone) throws ApiError {
        if (store.teacherOf(account.userId, account.companyId) == null) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "请先完善机构信息");
        }
        Store.Company company = new Store.Company();
        company.id = store.newId();
        company.creatorUserId = account.userId;
        company.createdAt = System.currentTimeMillis();
        company.name = name;
        company.phone = phone;
        store.companies.put(company.id, company);
        initialise(store, company);
        Store.Teacher teacher = store.teacherOf(account.userId, company.id);
        JsonObject data = organizationJson(store, teacher);
        data.addProperty("accessToken", session.accessToken);
        data.addProperty("refreshToken", session.refreshToken);
        return data;
    }

    /**
     * The caller's teacher record in the organization they are logged in to.
     */
    static Store.Teacher currentTeacher(Call call) throws ApiError {
        Store store = call.store();
        if (call.session().type != Store.TEACHER) {
            throw new ApiError(Envelope.FORBIDDEN, "请以教师身份登录");
        }
        Store.Account account = store.accounts.get(call.session().userId);
        Store.Teacher teacher = store.teacherOf(account.userId, account.companyId);
        if (teacher == null) {
            throw new ApiError(Envelope.FORBIDDEN, "您还没有加入机构");
        }
        return teacher;
    }

    /**
     * The caller's teacher record, which must be an administrator of its organization.
     */
    static Store.Teacher currentAdmin(Call call) throws ApiError {
        Store.Teacher teacher = currentTeacher(call);
        if (!isAdmin(teacher)) {
            throw new ApiError(Envelope.FORBIDDEN, "仅管理员可以操作");
        }
        return teacher;
    }

    static boolean isAdmin(Store.Teacher teacher) {
        return teacher.creator || teacher.superAdmin || teacher.admin;
    }

    /**
     * The teachers of an organization, in the order they joined.
     */
    static List<Store.Teacher> teachersOf(Store store, long companyId) {
        List<Store.Teacher> list = new ArrayList<>();
        for (Store.Teacher teacher : store.teachers.values()) {
            if (teacher.companyId == companyId) {
                list.add(teacher);
            }
        }
        return list;
    }

    /**
     * A teacher as the app's Workmate reads it, with their membership.
     */
    static JsonObject workmateJson(Store store, Store.Teacher teacher) {
        JsonObject data = new JsonObject();
        data.addProperty("teacherId", teacher.id);
        data.addProperty("name", teacher.name);
        data.addProperty("phone", teacher.phone);
        data.add("photo", teacher.photo);
        data.addProperty("creator", isAdmin(teacher) ? ADMIN : NOT_ADMIN);
        VipHandlers.addMemberFields(store, teacher.id, false, teacher.userId, data);
        return data;
    }

    /**
     * A teacher's organization as the app's Organization reads it.
     */
    private static JsonObject organizationJson(Store store, Store.Teacher teacher) {
        Store.Company company = store.companies.get(teacher.companyId);
        Store.Account account = store.accounts.get(teacher.userId);
        JsonObject data = new JsonObject();
        data.addProperty("companyId", company.id);
        data.addProperty("companyName", company.name);
        data.addProperty("creator", isAdmin(teacher) ? ADMIN : NOT_ADMIN);
        data.addProperty("currentCompany", account.companyId == company.id ? 1 : 0);
        data.addProperty("teacherId", teacher.id);
        return data;
    }

    /**
     * The organizations the caller works in.
     */
    static Object getOrganizationList(Call call) throws ApiError {
        Store store = call.store();
        if (call.session().type != Store.TEACHER) {
            throw new ApiError(Envelope.FORBIDDEN, "请以教师身份登录");
        }
        JsonArray list = new JsonArray();
        for (Store.Teacher teacher : store.teachers.values()) {
            if (teacher.userId == call.session().userId && store.companies.get(teacher.companyId).ready) {
                list.add(organizationJson(store, teacher));
            }
        }
        return list;
    }

    /**
     * Logs the caller in to another of their organizations: new tokens, as the app's
     * RefreshTokenData.
     */
    static Object changeOrganization(Call call) throws ApiError {
        Store store = call.store();
        if (call.session().type != Store.TEACHER) {
            throw new ApiError(Envelope.FORBIDDEN, "请以教师身份登录");
        }
        long companyId = call.lng("companyId", 0);
        if (!store.companies.containsKey(companyId)) {
            throw new ApiError(Envelope.NOT_FOUND, "机构不存在");
        }
        Store.Account account = store.accounts.get(call.session().userId);
        if (store.teacherOf(account.userId, companyId) == null) {
            throw new ApiError(Envelope.FORBIDDEN, "您不是该机构的教师");
        }
        account.companyId = companyId;
        Store.Session session = store.newSession(account.userId, Store.TEACHER);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", session.accessToken);
        data.addProperty("accessExpire", session.accessExpire);
        data.addProperty("refreshToken", session.refreshToken);
        data.addProperty("refreshExpire", session.refreshExpire);
        return data;
    }

    /**
     * Renames the caller's current organization; administrators only.
     */
    static Object updateOrganizationInfo(Call call) throws ApiError {
        Store.Teacher admin = currentAdmin(call);
        String name = call.str("companyName");
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入机构名称");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "机构名称不能超过" + MAX_NAME_LENGTH + "个字");
        }
        call.store().companies.get(admin.companyId).name = name;
        return null;
    }

    /**
     * The caller leaves an organization they are not logged in to; its creator cannot leave it.
     */
    static Object exitOrganization(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = store.teachers.get(call.queryLong("teacherId"));
        long companyId = call.queryLong("companyId");
        if (teacher == null || teacher.companyId != companyId || teacher.userId != call.session().userId) {
            throw new ApiError(Envelope.NOT_FOUND, "您不在该机构中");
        }
        if (teacher.creator) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "机构创建者不能退出机构");
        }
        if (store.accounts.get(teacher.userId).companyId == companyId) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "不能退出当前所在的机构，请先切换机构");
        }
        store.teachers.remove(teacher.id);
        return null;
    }

    /**
     * The workmates of the caller's organization, with the newest application waiting and the
     * number of applications waiting.
     */
    static Object getWorkmatesWithApplicant(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = currentTeacher(call);
        if (call.queryLong("teacherId") != me.id) {
            throw new ApiError(Envelope.FORBIDDEN, "只能查看自己所在机构的同事");
        }
        JsonArray workmates = new JsonArray();
        for (Store.Teacher teacher : teachersOf(store, me.companyId)) {
            workmates.add(workmateJson(store, teacher));
        }
        OrganizationData.Applicant newest = null;
        int waiting = 0;
        for (OrganizationData.Applicant applicant : store.organizations.applicantsOf(me.companyId)) {
            if (applicant.status == OrganizationData.PENDING) {
                newest = waiting == 0 ? applicant : newest;
                waiting++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("newestApplicant", newest == null ? null : applicantJson(newest));
        data.add("teacherList", workmates);
        data.addProperty("waitPending", waiting);
        return data;
    }

    private static JsonObject applicantJson(OrganizationData.Applicant applicant) {
        JsonObject data = new JsonObject();
        data.addProperty("id", applicant.id);
        data.addProperty("name", applicant.name);
        data.addProperty("status", applicant.status);
        return data;
    }

    /**
     * A page of the applications to the caller's organization, newest first.
     */
    static Object getApplicantList(Call call) throws ApiError {
        Store.Teacher me = currentTeacher(call);
        JsonArray list = new JsonArray();
        for (OrganizationData.Applicant applicant : page(call, call.store().organizations.applicantsOf(me.companyId))) {
            list.add(applicantJson(applicant));
        }
        return list;
    }

    /**
     * Takes an applicant into the organization: the applicant's account gets a teacher record in
     * it, and a message. Administrators only; each application is decided once.
     */
    static Object passApplicant(Call call) throws ApiError {
        Store store = call.store();
        OrganizationData.Applicant applicant = decidable(call);
        Store.Account account = store.accounts.get(applicant.userId);
        if (account == null) {
            throw new ApiError(Envelope.NOT_FOUND, "申请人账号已注销");
        }
        applicant.status = OrganizationData.PASSED;
        Store.Teacher teacher = store.teacherOf(account.userId, applicant.companyId);
        if (teacher == null) {
            teacher = new Store.Teacher();
            teacher.id = store.newId();
            teacher.userId = account.userId;
            teacher.companyId = applicant.companyId;
            teacher.name = applicant.name;
            teacher.phone = account.phone;
            teacher.activation = true;
            teacher.freeCaptureCount = FREE_CAPTURE_COUNT;
            teacher.recommendCode = store.randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
            store.teachers.put(teacher.id, teacher);
        }
        account.teacherRole = true;
        if (store.teacherOf(account.userId, account.companyId) == null) {
            account.companyId = applicant.companyId;
        }
        Store.Company company = store.companies.get(applicant.companyId);
        store.messages.notify(store, MessageData.TO_TEACHER, teacher.id, company.id, "加入机构成功",
                "您已加入" + company.name, MessageData.TYPE_TEXT, null, null, null);
        return null;
    }

    static Object refuseApplicant(Call call) throws ApiError {
        decidable(call).status = OrganizationData.REFUSED;
        return null;
    }

    private static OrganizationData.Applicant decidable(Call call) throws ApiError {
        Store.Teacher admin = currentAdmin(call);
        OrganizationData.Applicant applicant = call.store().organizations.applicant(call.queryLong("inviteId"));
        if (applicant == null || applicant.companyId != admin.companyId) {
            throw new ApiError(Envelope.NOT_FOUND, "申请不存在");
        }
        if (applicant.status != OrganizationData.PENDING) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "该申请已处理");
        }
        return applicant;
    }

    /**
     * Removes a teacher from the caller's organization; administrators only, and never the
     * creator or oneself.
     */
    static Object kickOutTeacher(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher admin = currentAdmin(call);
        Store.Teacher teacher = store.teachers.get(call.queryLong("teacherId"));
        if (teacher == null || teacher.companyId != admin.companyId) {
            throw new ApiError(Envelope.NOT_FOUND, "该教师不在本机构");
        }
        if (teacher.id == admin.id) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "不能移除自己");
        }
        if (teacher.creator) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "不能移除机构创建者");
        }
        store.teachers.remove(teacher.id);
        Store.Account account = store.accounts.get(teacher.userId);
        if (account != null && account.companyId == teacher.companyId) {
            account.companyId = 0;
        }
        return null;
    }

    /**
     * Makes a workmate an administrator (administratorType 0) or takes it back (1); the creator
     * stays one. The workmate gets a message.
     */
    static Object setAdministrator(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher admin = currentAdmin(call);
        Store.Teacher teacher = store.teachers.get(call.lng("x3TeacherId", 0));
        if (teacher == null || teacher.companyId != admin.companyId) {
            throw new ApiError(Envelope.NOT_FOUND, "该教师不在本机构");
        }
        long type = call.lng("administratorType", -1);
        if (type != ADMIN && type != NOT_ADMIN) {
            throw new ApiError(Envelope.PARAM_ERROR, "管理员类型错误");
        }
        if (teacher.creator || teacher.superAdmin) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "不能更改机构创建者的管理员身份");
        }
        teacher.admin = type == ADMIN;
        String company = store.companies.get(teacher.companyId).name;
        store.messages.notify(store, MessageData.TO_TEACHER, teacher.id, teacher.companyId,
                teacher.admin ? "您已成为管理员" : "您已不再是管理员",
                (teacher.admin ? "您已被设为" : "您已被取消") + company + "的管理员", MessageData.TYPE_TEXT, null, null, null);
        return null;
    }

    /**
     * The page of a list that the body's pageNum (from 1) and pageSize ask for.
     */
    static <T> List<T> page(Call call, List<T> list) throws ApiError {
        long pageNum = call.lng("pageNum", 1);
        long pageSize = call.lng("pageSize", 20);
        if (pageNum < 1 || pageSize < 1 || pageSize > 100) {
            throw new ApiError(Envelope.PARAM_ERROR, "分页参数错误");
        }
        long from = (pageNum - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + pageSize)));
    }
}
