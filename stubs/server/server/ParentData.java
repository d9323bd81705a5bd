/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parent side's data: each parent's children (one student record each), and the checks that
 * a caller is a parent acting on their own child.
 */
public class ParentData {

    /** The grade names by grade id (1-12), as the app's grades array. */
    static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级",
            "九年级", "高一", "高二", "高三"};

    /** A parent's child; its studentId keys the child's questions, reviews and exercises. */
    public static class Child {
        public long id;
        public long parentId;
        public long studentId;
        public String name;
        public long gradeId;
        public String photoUrl;
        public boolean beingDefault;
        public long createdAt;
    }

    /** A practice paper a parent composed for a child. */
    public static class ChildPaper {
        public long id;
        public long studentId;
        public long subjectId;
        public String name;
        public long createdAt;
        public List<Long> questionIds = new ArrayList<>();
        public String pdfUrl;
        public String wordUrl;
    }

    /** A teacher bound to a child; status 1 lets the teacher see the child's book. */
    public static class TeacherBinding {
        public long id;
        public long studentId;
        public long teacherId;
        public int status;
        public long createdAt;
    }

    /** Children by id (the app's parentChildId). */
    public final Map<Long, Child> children = new LinkedHashMap<>();
    /** Teachers bound to children, by id. */
    public final Map<Long, TeacherBinding> teacherBindings = new LinkedHashMap<>();
    /** Papers composed for children, by id. */
    public final Map<Long, ChildPaper> papers = new LinkedHashMap<>();

    /**
     * The children of a parent record, oldest first.
     */
    public List<Child> childrenOf(long parentId) {
        List<Child> list = new ArrayList<>();
        for (Child child : children.values()) {
            if (child.parentId == parentId) {
                list.add(child);
            }
        }
        return list;
    }

    /**
     * The child of a student id, or null.
     */
    public Child childByStudent(long studentId) {
        for (Child child : children.values()) {
            if (child.studentId == studentId) {
                return child;
            }
        }
        return null;
    }

    /**
     * The binding of a teacher to a child, or null.
     */
    public TeacherBinding bindingOf(long studentId, long teacherId) {
        for (TeacherBinding binding : teacherBindings.values()) {
            if (binding.studentId == studentId && binding.teacherId == teacherId) {
                return binding;
            }
        }
        return null;
    }

    /**
     * The caller's parent record; the caller must be logged in as a parent.
     */
    public static Store.Parent parentOf(Call call) throws ApiError {
        Store store = call.store();
        if (call.session().type != Store.PARENTS) {
            throw new ApiError(Envelope.FORBIDDEN, "请以家长身份登录");
        }
        Store.Account account = store.accounts.get(call.session().userId);
        Store.Parent parent = store.parents.get(account.parentId);
        if (parent == null) {
            throw new ApiError(Envelope.FORBIDDEN, "请以家长身份登录");
        }
        return parent;
    }

    /**
     * The caller's child of a parentChildId.
     */
    public Child ownChild(Call call, long parentChildId) throws ApiError {
        Store.Parent parent = parentOf(call);
        Child child = children.get(parentChildId);
        if (parentChildId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数parentChildId");
        }
        if (child == null || child.parentId != parent.id) {
            throw new ApiError(Envelope.NOT_FOUND, "孩子不存在");
        }
        return child;
    }

    /**
     * The caller's child of a student id (the app sends its default child's studentId).
     */
    public Child ownStudent(Call call, long studentId) throws ApiError {
        Store.Parent parent = parentOf(call);
        if (studentId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "请先添加孩子");
        }
        Child child = childByStudent(studentId);
        if (child == null || child.parentId != parent.id) {
            throw new ApiError(Envelope.FORBIDDEN, "无权查看该学生");
        }
        return child;
    }

    /**
     * A child as the app's ChildUser.
     */
    public static JsonObject childJson(Child child) {
        JsonObject json = new JsonObject();
        json.addProperty("id", child.id);
        json.addProperty("parentId", child.parentId);
        json.addProperty("studentId", child.studentId);
        json.addProperty("name", child.name);
        json.addProperty("gradeId", child.gradeId);
        json.addProperty("grade", child.gradeId > 0 ? GRADES[(int) child.gradeId - 1] : null);
        json.add("photo", photoJson(child.photoUrl));
        json.addProperty("beingDefault", child.beingDefault ? 1 : 2);
        return json;
    }

    /**
     * A photo address as the app's PhotoEntity, or null.
     */
    public static JsonObject photoJson(String url) {
        if (url == null) {
            return null;
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("url", url);
        photo.addProperty("name", url.substring(url.lastIndexOf('/') + 1));
        return photo;
    }
}
