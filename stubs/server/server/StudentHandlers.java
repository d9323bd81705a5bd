/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Student area (api/student/...): the students of the caller's organization. The data is
 * {@link StudentData}.
 */
public final class StudentHandlers {

    private StudentHandlers() {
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
     * The students of the caller's organization as the app's StudentContact items.
     */
    static Object getStudentList(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = TopicHandlers.teacher(call);
        JsonArray list = new JsonArray();
        for (StudentData.Enrolment enrolment : store.students.roster(teacher.companyId)) {
            list.add(contactJson(store, enrolment));
        }
        return list;
    }

    /**
     * Adds a student (AddStudentRequest) to the caller's organization; answers the list of
     * students of the same phone already there (RepeatStudent), empty when the student was added.
     */
    static Object addStudent(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = TopicHandlers.teacher(call);
        String name = call.str("name");
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入学生姓名");
        }
        String phone = Call.requirePhone(call.str("phone"));
        JsonArray repeats = new JsonArray();
        for (StudentData.Enrolment enrolment : store.students.roster(teacher.companyId)) {
            StudentData.Student student = store.students.student(enrolment.studentId);
            if (phone.equals(student.phone)) {
                JsonObject repeat = new JsonObject();
                repeat.addProperty("studentId", student.id);
                repeat.addProperty("studentAlias", student.name);
                repeat.addProperty("name", student.name);
                repeat.addProperty("phone", student.phone);
                repeat.addProperty("companyId", enrolment.companyId);
                repeats.add(repeat);
            }
        }
        if (repeats.isEmpty() || "true".equals(call.str("same"))) {
            store.students.enrol(teacher.companyId, store.students.addStudent(name, phone, 0, null).id, name, teacher.id);
            return new JsonArray();
        }
        return repeats;
    }

    /**
     * A student as the app's StudentContact.
     */
    public static JsonObject contactJson(Store store, StudentData.Enrolment enrolment) {
        StudentData.Student student = store.students.student(enrolment.studentId);
        JsonObject json = new JsonObject();
        json.addProperty("id", student.id);
        json.addProperty("studentId", student.id);
        json.addProperty("name", student.name);
        json.addProperty("sex", student.sex);
        json.addProperty("companyId", enrolment.companyId);
        json.addProperty("phone", student.phone);
        json.addProperty("grade", student.grade);
        json.addProperty("totalWrongNum", store.topics.bookOf(student.id, false).size());
        return json;
    }
}
