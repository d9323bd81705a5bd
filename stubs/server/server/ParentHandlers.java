/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parent area (api/parent/...), the parent's own record and children: the parent's profile,
 * adding, editing, deleting children and choosing the default child.
 */
public final class ParentHandlers {

    static final int MAX_NAME_LENGTH = 20;

    private ParentHandlers() {
    }

    /**
     * The caller's parent profile with the children, as the app's ParentUser, with the membership
     * that the store's records give.
     */
    static Object getParentUserInfo(Call call) throws ApiError {
        Store store = call.store();
        Store.Parent parent = ParentData.parentOf(call);
        Store.Account account = store.accounts.get(parent.userId);
        JsonObject json = new JsonObject();
        json.addProperty("id", parent.id);
        json.addProperty("userId", parent.userId);
        json.addProperty("userType", Store.PARENTS);
        json.addProperty("name", parent.name);
        json.addProperty("phone", account.phone);
        json.addProperty("phoneHidden", AccountHandlers.hidePhone(account.phone));
        json.add("photo", parent.photo);
        JsonArray children = new JsonArray();
        for (ParentData.Child child : store.parentData.childrenOf(parent.id)) {
            children.add(ParentData.childJson(child));
        }
        json.add("childList", children);
        VipHandlers.addMemberFields(store, parent.id, true, parent.userId, json);
        return json;
    }

    /**
     * Changes the parent's own name and/or photo (photoAddress).
     */
    static Object updateParentUserInfo(Call call) throws ApiError {
        Store.Parent parent = ParentData.parentOf(call);
        String name = call.str("name");
        String photo = call.str("photoAddress");
        if (name == null && photo == null) {
            throw new ApiError(Envelope.PARAM_ERROR, call.body().has("name") ? "请输入昵称" : "没有要修改的内容");
        }
        if (name != null) {
            parent.name = requireName(name);
            call.store().accounts.get(parent.userId).name = parent.name;
        }
        if (photo != null) {
            parent.photo = ParentData.photoJson(photo);
        }
        return null;
    }

    /**
     * The caller's children, oldest first.
     */
    static Object getParentChildren(Call call) throws ApiError {
        Store store = call.store();
        Store.Parent parent = ParentData.parentOf(call);
        JsonArray list = new JsonArray();
        for (ParentData.Child child : store.parentData.childrenOf(parent.id)) {
            list.add(ParentData.childJson(child));
        }
        return list;
    }

    /**
     * Adds a child (name, optional gradeId) with a student record of its own; the first child
     * becomes the default.
     */
    static Object parentAddChild(Call call) throws ApiError {
        Store store = call.store();
        Store.Parent parent = ParentData.parentOf(call);
        ParentData.Child child = new ParentData.Child();
        child.name = requireName(call.str("name"));
        child.gradeId = grade(call.lng("gradeId", 0));
        child.id = store.newId();
        child.parentId = parent.id;
        child.studentId = store.students.addStudent(child.name, store.accounts.get(parent.userId).phone, child.gradeId,
                child.gradeId > 0 ? ParentData.GRADES[(int) child.gradeId - 1] : null).id;
        child.beingDefault = store.parentData.childrenOf(parent.id).isEmpty();
        child.createdAt = System.currentTimeMillis();
        store.parentData.children.put(child.id, child);
        return null;
    }

    /**
     * Changes a child's name, grade and/or photo (photoAddress); what is not sent stays.
     */
    static Object updateChildInfo(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownChild(call, call.lng("parentChildId", 0));
        String name = call.str("name");
        String photo = call.str("photoAddress");
        long gradeId = call.lng("gradeId", 0);
        if (name == null && photo == null && gradeId == 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "没有要修改的内容");
        }
        if (name != null) {
            child.name = requireName(name);
            store.students.student(child.studentId).name = child.name;
        }
        if (gradeId != 0) {
            child.gradeId = grade(gradeId);
            store.students.student(child.studentId).gradeId = child.gradeId;
            store.students.student(child.studentId).grade = ParentData.GRADES[(int) child.gradeId - 1];
        }
        if (photo != null) {
            child.photoUrl = photo;
        }
        return null;
    }

    /**
     * Makes one of the caller's children the default one.
     */
    static Object setDefaultChild(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownChild(call, call.queryLong("parentChildId"));
        for (ParentData.Child other : store.parentData.childrenOf(child.parentId)) {
            other.beingDefault = other == child;
        }
        return null;
    }

    /**
     * Deletes a child that is not the default one.
     */
    static Object deleteParentChild(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownChild(call, call.lng("parentChildId", 0));
        if (child.beingDefault) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "不能删除当前选中的孩子");
        }
        store.parentData.children.remove(child.id);
        return null;
    }

    /**
     * The teachers bound to the child (the app's ParentTeacher), newest first.
     */
    static Object getInviteTeacherRecord(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.queryLong("studentId"));
        List<ParentData.TeacherBinding> bindings = new ArrayList<>(store.parentData.teacherBindings.values());
        Collections.reverse(bindings);
        JsonArray list = new JsonArray();
        for (ParentData.TeacherBinding binding : bindings) {
            if (binding.studentId != child.studentId) {
                continue;
            }
            Store.Teacher teacher = store.teachers.get(binding.teacherId);
            Store.Company company = teacher == null ? null : store.companies.get(teacher.companyId);
            JsonObject json = new JsonObject();
            json.addProperty("id", binding.id);
            json.addProperty("studentId", binding.studentId);
            json.addProperty("x3TeacherId", binding.teacherId);
            json.addProperty("name", teacher == null ? null : teacher.name);
            json.add("photo", teacher == null ? null : teacher.photo);
            json.addProperty("companyId", teacher == null ? 0 : teacher.companyId);
            json.addProperty("companyName", company == null ? null : company.name);
            json.addProperty("status", binding.status);
            list.add(json);
        }
        return list;
    }

    /**
     * Binds the teacher of a scanned teacher code ("teacherId_companyId") to the child, letting
     * the teacher see the child's book (status 1) or not (0).
     */
    static Object parentScanBindTeacher(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        String info = call.str("info");
        Store.Teacher teacher = null;
        try {
            String[] parts = info == null ? new String[0] : info.split("_");
            teacher = parts.length == 0 ? null : store.teachers.get(Long.parseLong(parts[0]));
            if (teacher != null && parts.length > 1 && teacher.companyId != Long.parseLong(parts[1])) {
                teacher = null;
            }
        } catch (NumberFormatException e) {
            teacher = null;
        }
        if (teacher == null) {
            throw new ApiError(Envelope.NOT_FOUND, "未找到老师信息");
        }
        bind(store, child, teacher, call.lng("status", 1) == 1 ? 1 : 0);
        return null;
    }

    /**
     * The invite page's acceptance (h5/invite-parent.html, without a login): binds the child
     * (studentId) of the parent whose phone is tel to the teacher whose invite the ticket is, letting
     * the teacher's organization see the book of the student invited (the ticket's), whose family's
     * phone tel must be.
     */
    static Object acceptInvite(Call call) throws ApiError {
        Store store = call.store();
        MessageData.ShareCode code = store.messages.shareCodes.get(call.str("ticket"));
        if (code == null || code.teacherId == 0
                || System.currentTimeMillis() - code.createdAt > MessageHandlers.SHARE_CODE_LIFE_SECONDS * 1000) {
            throw new ApiError(Envelope.NOT_FOUND, "邀请已失效");
        }
        Store.Account account = store.accountByPhone(call.str("tel"));
        ParentData.Child child = store.parentData.childByStudent(call.lng("studentId", 0));
        StudentData.Student invited = store.students.student(code.studentId);
        if (account == null || child == null || child.parentId != account.parentId
                || invited == null || !account.phone.equals(invited.phone)) {
            throw new ApiError(Envelope.NOT_FOUND, "未找到孩子");
        }
        bind(store, child, store.teachers.get(code.teacherId), 1);
        return null;
    }

    /**
     * Binds a teacher to the child, letting the teacher see the child's book (status 1) or not
     * (0); a teacher is bound once.
     */
    private static void bind(Store store, ParentData.Child child, Store.Teacher teacher, int status) throws ApiError {
        if (store.parentData.bindingOf(child.studentId, teacher.id) != null) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "已经添加过这位老师");
        }
        ParentData.TeacherBinding binding = new ParentData.TeacherBinding();
        binding.id = store.newId();
        binding.studentId = child.studentId;
        binding.teacherId = teacher.id;
        binding.status = status;
        binding.createdAt = System.currentTimeMillis();
        store.parentData.teacherBindings.put(binding.id, binding);
    }

    /**
     * Lets a bound teacher see the child's book (status 1) or stops it (0).
     */
    static Object parentAuthorizeBindTeacher(Call call) throws ApiError {
        Store store = call.store();
        ParentData.Child child = store.parentData.ownStudent(call, call.lng("studentId", 0));
        ParentData.TeacherBinding binding = store.parentData.bindingOf(child.studentId, call.lng("x3TeacherId", 0));
        if (binding == null) {
            throw new ApiError(Envelope.NOT_FOUND, "未找到这位老师");
        }
        long status = call.lng("status", -1);
        if (status != 0 && status != 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "授权状态错误");
        }
        binding.status = (int) status;
        return null;
    }

    private static String requireName(String name) throws ApiError {
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入学生姓名");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "姓名不能超过" + MAX_NAME_LENGTH + "个字");
        }
        return name;
    }

    private static long grade(long gradeId) throws ApiError {
        if (gradeId < 0 || gradeId > ParentData.GRADES.length) {
            throw new ApiError(Envelope.PARAM_ERROR, "年级不存在");
        }
        return gradeId;
    }
}
