/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Student area (api/student/...): a teacher's roster of students, their home page, and the
 * organization's student groups. Every call works on the caller's current organization.
 */
public final class StudentHandlers {

    static final int MAX_NAME_LENGTH = 20;
    /** Wrong questions entered or removed within this many days count in the roster's figures. */
    static final long RECENT_MS = 30L * 24 * 60 * 60 * 1000;

    private StudentHandlers() {
    }

    /**
     * The teacher record the caller works as now: a teacher login in an initialised organization.
     */
    public static Store.Teacher callerTeacher(Call call) throws ApiError {
        Store store = call.store();
        if (call.session().type != Store.TEACHER) {
            throw new ApiError(Envelope.FORBIDDEN, "请以教师身份登录");
        }
        Store.Account account = store.accounts.get(call.session().userId);
        Store.Teacher teacher = store.teacherOf(account.userId, account.companyId);
        if (teacher == null) {
            throw new ApiError(Envelope.FORBIDDEN, "请先加入机构");
        }
        return teacher;
    }

    /**
     * The enrolment of a student in the caller's organization.
     */
    public static StudentData.Enrolment enrolled(Call call, Store.Teacher teacher, long studentId) throws ApiError {
        StudentData.Enrolment enrolment = call.store().students.enrolment(teacher.companyId, studentId);
        if (enrolment == null) {
            throw new ApiError(Envelope.NOT_FOUND, "学生不存在");
        }
        return enrolment;
    }

    /**
     * The organization's students with their wrong-question figures.
     */
    static Object getStudentList(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        JsonArray list = new JsonArray();
        for (StudentData.Enrolment enrolment : call.store().students.roster(teacher.companyId)) {
            list.add(contactJson(call.store(), enrolment));
        }
        return list;
    }

    /**
     * Adds a student to the organization. When the family's phone already has children that the
     * organization does not have, the first request answers them (the app asks whether the new
     * student is one of them); the second says which one ({@code same}, {@code chooseStudentId})
     * or that it is a new child ({@code same} false).
     */
    static Object addStudent(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        Store store = call.store();
        String name = requireName(call.str("name"));
        String phone = Call.requirePhone(call.str("phone"));
        long gradeId = call.lng("gradeId", 0);
        String grade = call.str("grade");
        checkGrade(gradeId, grade);
        for (StudentData.Enrolment enrolment : store.students.roster(teacher.companyId)) {
            StudentData.Student student = store.students.student(enrolment.studentId);
            if (name.equals(enrolment.alias) && phone.equals(student.phone)) {
                throw new ApiError(Envelope.BUSINESS_ERROR, "学生" + name + "已在学生名单中");
            }
        }
        List<StudentData.Student> others = new ArrayList<>();
        for (StudentData.Student student : store.students.studentsByPhone(phone)) {
            if (store.students.enrolment(teacher.companyId, student.id) == null) {
                others.add(student);
            }
        }
        JsonElement same = call.body().get("same");
        StudentData.Student student = null;
        if (same == null || same.isJsonNull()) {
            if (!others.isEmpty()) {
                return repeatJson(store, others);
            }
        } else if (same.getAsBoolean()) {
            long chosen = call.lng("chooseStudentId", 0);
            for (StudentData.Student other : others) {
                if (other.id == chosen) {
                    student = other;
                }
            }
            if (student == null) {
                throw new ApiError(Envelope.NOT_FOUND, "所选学生不存在");
            }
        }
        if (student == null) {
            student = store.students.addStudent(name, phone, gradeId, grade);
        } else if (gradeId > 0) {
            student.gradeId = gradeId;
            student.grade = grade;
        }
        store.students.enrol(teacher.companyId, student.id, name, teacher.id);
        return new JsonArray();
    }

    /**
     * Changes a student's name (the organization's), the family's phone, the grade and the groups
     * the student is in.
     */
    static Object updateStudent(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = enrolled(call, teacher, call.lng("studentId", 0));
        StudentData.Student student = store.students.student(enrolment.studentId);
        String name = requireName(call.str("studentName"));
        String phone = call.str("phone");
        if (phone != null) {
            Call.requirePhone(phone);
        }
        long gradeId = call.lng("gradeId", 0);
        String grade = call.str("grade");
        checkGrade(gradeId, grade);
        JsonElement groupIds = call.body().get("groupIds");
        List<StudentData.Group> groups = null;
        if (groupIds != null && !groupIds.isJsonNull()) {
            groups = new ArrayList<>();
            for (long groupId : ids(groupIds, "groupIds")) {
                groups.add(group(call, teacher, groupId));
            }
        }
        enrolment.alias = name;
        if (phone != null) {
            student.phone = phone;
        }
        if (gradeId > 0) {
            student.gradeId = gradeId;
            student.grade = grade;
        }
        if (groups != null) {
            for (StudentData.Group group : store.students.groups(teacher.companyId)) {
                boolean member = groups.contains(group);
                if (member && !group.studentIds.contains(student.id)) {
                    group.studentIds.add(student.id);
                } else if (!member) {
                    group.studentIds.remove(student.id);
                }
            }
        }
        return null;
    }

    /**
     * A student's home page: names, family phone, the parent's status and the wrong-question book
     * figures by subject.
     */
    static Object getStudentHomePageInfo(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        Store store = call.store();
        StudentData.Enrolment enrolment = enrolled(call, teacher, call.queryLong("studentId"));
        StudentData.Student student = store.students.student(enrolment.studentId);
        List<TopicData.StudentTopic> book = store.topics.book(teacher.companyId, student.id);
        long since = System.currentTimeMillis() - RECENT_MS;
        int exist = 0;
        int input = 0;
        int output = 0;
        JsonArray subjects = new JsonArray();
        for (TopicData.Label subject : store.topics.subjects.values()) {
            int number = 0;
            for (TopicData.StudentTopic entry : book) {
                if (!entry.removed && store.topics.questions.get(entry.questionId).subjectId == subject.id) {
                    number++;
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("subjectId", subject.id);
            stat.addProperty("subjectName", subject.name);
            stat.addProperty("number", number);
            subjects.add(stat);
        }
        for (TopicData.StudentTopic entry : book) {
            exist += entry.removed ? 0 : 1;
            input += entry.createdAt >= since ? 1 : 0;
            output += entry.removed && entry.removedAt >= since ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("studentId", student.id);
        data.addProperty("x3StudentId", enrolment.id);
        data.addProperty("x3TeacherId", enrolment.teacherId);
        data.add("headImg", student.photo);
        data.addProperty("inputNumber", input);
        data.addProperty("outputNumber", output);
        data.addProperty("studentAlias", enrolment.alias);
        data.addProperty("studentName", student.name);
        data.addProperty("existNumber", exist);
        data.addProperty("phone", student.phone);
        data.add("wrongTopicInfo", subjects);
        data.addProperty("gradeId", student.gradeId);
        data.addProperty("grade", student.grade);
        data.addProperty("binding", false);
        data.addProperty("authorizeStatus", store.students.authorized(enrolment));
        data.addProperty("parentRegisterStatus", store.students.parentRegistered(student));
        return data;
    }

    /**
     * Takes a student out of the organization (by the enrolment id, x3StudentId).
     */
    static Object deleteStudent(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        StudentData.Enrolment enrolment = call.store().students.enrolments.get(call.queryLong("x3StudentId"));
        if (enrolment == null || enrolment.companyId != teacher.companyId) {
            throw new ApiError(Envelope.NOT_FOUND, "学生不存在");
        }
        call.store().students.unenrol(enrolment);
        return null;
    }

    /**
     * Creates a group, with the students given in studentList.
     */
    static Object addStudentGroup(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        StudentData data = call.store().students;
        String name = groupName(call, teacher, 0);
        List<Long> members = members(call, teacher);
        StudentData.Group group = new StudentData.Group();
        group.id = call.store().newId();
        group.companyId = teacher.companyId;
        group.name = name;
        for (StudentData.Group other : data.groups(teacher.companyId)) {
            group.sort = Math.max(group.sort, other.sort + 1);
        }
        group.studentIds.addAll(members);
        data.groups.put(group.id, group);
        return null;
    }

    /**
     * The organization's groups in their order, each with its students' names.
     */
    static Object getStudentGroups(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        return groupsJson(call.store(), call.store().students.groups(teacher.companyId));
    }

    /**
     * Deletes the groups in groupIds; their students stay in the organization.
     */
    static Object removeStudentGroup(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        List<StudentData.Group> groups = new ArrayList<>();
        for (long groupId : ids(call.body().get("groupIds"), "groupIds")) {
            groups.add(group(call, teacher, groupId));
        }
        if (groups.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择要删除的分组");
        }
        for (StudentData.Group group : groups) {
            call.store().students.groups.remove(group.id);
        }
        return null;
    }

    /**
     * Puts the groups in the order of groupIds; each of the organization's groups once.
     */
    static Object sortStudentGroups(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        List<Long> order = ids(call.body().get("groupIds"), "groupIds");
        List<StudentData.Group> groups = call.store().students.groups(teacher.companyId);
        if (order.size() != groups.size() || new LinkedHashSet<>(order).size() != order.size()) {
            throw new ApiError(Envelope.PARAM_ERROR, "分组列表与现有分组不符");
        }
        List<StudentData.Group> sorted = new ArrayList<>();
        for (long groupId : order) {
            sorted.add(group(call, teacher, groupId));
        }
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).sort = i;
        }
        return null;
    }

    /**
     * Renames a group and sets its students to studentList (none when absent).
     */
    static Object updateStudentGroup(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        StudentData.Group group = group(call, teacher, call.lng("groupId", 0));
        String name = groupName(call, teacher, group.id);
        List<Long> members = members(call, teacher);
        group.name = name;
        group.studentIds.clear();
        group.studentIds.addAll(members);
        return null;
    }

    /**
     * The students of a group.
     */
    static Object getGroupStudents(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        Store store = call.store();
        StudentData.Group group = group(call, teacher, call.queryLong("groupId"));
        JsonArray list = new JsonArray();
        for (long studentId : group.studentIds) {
            list.add(contactJson(store, store.students.enrolment(teacher.companyId, studentId)));
        }
        return list;
    }

    /**
     * The groups a student is in.
     */
    static Object getStudentGroupInfo(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        StudentData.Enrolment enrolment = enrolled(call, teacher, call.queryLong("studentId"));
        return groupsJson(call.store(), call.store().students.groupsOf(teacher.companyId, enrolment.studentId));
    }

    /**
     * A page of the messages the organization's teachers (or one of them, creatorId) pushed to a
     * student's family, newest first.
     */
    static Object getStudentNotificationRecords(Call call) throws ApiError {
        Store.Teacher teacher = callerTeacher(call);
        StudentData.Enrolment enrolment = enrolled(call, teacher, call.lng("studentId", 0));
        long creatorId = call.lng("creatorId", 0);
        long pageNum = call.lng("pageNum", 1);
        long pageSize = call.lng("pageSize", 20);
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "分页参数错误");
        }
        List<StudentData.Notice> found = new ArrayList<>();
        for (StudentData.Notice notice : call.store().students.notices) {
            if (notice.companyId == teacher.companyId && notice.studentId == enrolment.studentId
                    && (creatorId <= 0 || notice.teacherId == creatorId)) {
                found.add(notice);
            }
        }
        JsonArray list = new JsonArray();
        for (long i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            StudentData.Notice notice = found.get((int) i);
            JsonObject item = new JsonObject();
            item.addProperty("id", notice.id);
            item.addProperty("pushId", notice.pushId);
            item.addProperty("fileSuffix", notice.fileSuffix);
            item.addProperty("companyId", notice.companyId);
            item.addProperty("deleted", 0);
            item.addProperty("pushType", notice.pushType);
            item.addProperty("studentId", notice.studentId);
            item.addProperty("teacherId", notice.teacherId);
            item.addProperty("title", notice.title);
            item.addProperty("createTime", StudentTopicHandlers.time(notice.createdAt));
            item.addProperty("url", notice.url);
            item.addProperty("playbackUrl", notice.url);
            list.add(item);
        }
        return list;
    }

    /**
     * A student as the app's StudentContact reads it.
     */
    public static JsonObject contactJson(Store store, StudentData.Enrolment enrolment) {
        StudentData.Student student = store.students.student(enrolment.studentId);
        long since = System.currentTimeMillis() - RECENT_MS;
        int input = 0;
        int output = 0;
        int total = 0;
        for (TopicData.StudentTopic entry : store.topics.book(enrolment.companyId, student.id)) {
            total += entry.removed ? 0 : 1;
            input += entry.createdAt >= since ? 1 : 0;
            output += entry.removed && entry.removedAt >= since ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", enrolment.id);
        data.addProperty("name", enrolment.alias);
        data.addProperty("sex", student.sex);
        data.addProperty("companyId", enrolment.companyId);
        data.addProperty("phone", student.phone);
        data.addProperty("grade", student.gradeId);
        data.add("photo", student.photo);
        data.addProperty("studentId", student.id);
        data.addProperty("inputWrongNum", input);
        data.addProperty("outputWrongNum", output);
        data.addProperty("totalWrongNum", total);
        data.addProperty("binding", false);
        data.addProperty("authorizeStatus", store.students.authorized(enrolment));
        data.addProperty("parentRegisterStatus", store.students.parentRegistered(student));
        data.addProperty("studentExplainId", 0);
        return data;
    }

    private static JsonArray repeatJson(Store store, List<StudentData.Student> students) {
        JsonArray list = new JsonArray();
        for (StudentData.Student student : students) {
            List<StudentData.Enrolment> enrolments = store.students.enrolmentsOf(student.id);
            StudentData.Enrolment elsewhere = enrolments.isEmpty() ? null : enrolments.get(0);
            JsonObject item = new JsonObject();
            item.addProperty("studentId", student.id);
            item.addProperty("studentAlias", elsewhere == null ? null : elsewhere.alias);
            item.addProperty("name", student.name);
            item.addProperty("phone", AccountHandlers.hidePhone(student.phone));
            item.addProperty("companyId", elsewhere == null ? 0 : elsewhere.companyId);
            item.add("photo", student.photo);
            list.add(item);
        }
        return list;
    }

    private static JsonArray groupsJson(Store store, List<StudentData.Group> groups) {
        JsonArray list = new JsonArray();
        for (StudentData.Group group : groups) {
            JsonArray names = new JsonArray();
            for (long studentId : group.studentIds) {
                names.add(store.students.enrolment(group.companyId, studentId).alias);
            }
            JsonObject item = new JsonObject();
            item.addProperty("groupId", group.id);
            item.addProperty("companyId", group.companyId);
            item.addProperty("groupName", group.name);
            item.add("studentList", names);
            list.add(item);
        }
        return list;
    }

    private static StudentData.Group group(Call call, Store.Teacher teacher, long groupId) throws ApiError {
        StudentData.Group group = call.store().students.groups.get(groupId);
        if (group == null || group.companyId != teacher.companyId) {
            throw new ApiError(Envelope.NOT_FOUND, "分组不存在");
        }
        return group;
    }

    /**
     * The group name of the request: required, short, and not another group's of the organization.
     */
    private static String groupName(Call call, Store.Teacher teacher, long groupId) throws ApiError {
        String name = call.str("groupName");
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入分组名称");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "分组名称不能超过" + MAX_NAME_LENGTH + "个字");
        }
        for (StudentData.Group other : call.store().students.groups(teacher.companyId)) {
            if (other.id != groupId && other.name.equalsIgnoreCase(name)) {
                throw new ApiError(Envelope.BUSINESS_ERROR, "分组名称已存在");
            }
        }
        return name;
    }

    /**
     * The students of studentList, each of the caller's organization, once each.
     */
    private static List<Long> members(Call call, Store.Teacher teacher) throws ApiError {
        Set<Long> members = new LinkedHashSet<>();
        for (long studentId : ids(call.body().get("studentList"), "studentList")) {
            members.add(enrolled(call, teacher, studentId).studentId);
        }
        return new ArrayList<>(members);
    }

    /**
     * A list of ids; absent or null is an empty list.
     */
    static List<Long> ids(JsonElement element, String key) throws ApiError {
        List<Long> ids = new ArrayList<>();
        if (element == null || element.isJsonNull()) {
            return ids;
        }
        if (!element.isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
        }
        for (JsonElement item : element.getAsJsonArray()) {
            try {
                ids.add(item.getAsLong());
            } catch (RuntimeException e) {
                throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
            }
        }
        return ids;
    }

    private static String requireName(String name) throws ApiError {
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入学生姓名");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "学生姓名不能超过" + MAX_NAME_LENGTH + "个字");
        }
        return name;
    }

    private static void checkGrade(long gradeId, String grade) throws ApiError {
        if (gradeId < 0 || gradeId > StudentData.MAX_GRADE || (gradeId > 0 && grade == null)) {
            throw new ApiError(Envelope.PARAM_ERROR, "年级错误");
        }
    }
}
