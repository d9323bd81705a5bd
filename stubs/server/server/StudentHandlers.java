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
     * The students of the caller's organization as the app's StudentContact items.
     */
    static Object getStudentList(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = TopicHandlers.teacher(call);
        JsonArray list = new JsonArray();
        for (StudentData.Enrolment enrolment : store.students.roster(teacher.companyId)) {
            list.add(contactJson(store, store.students.student(enrolment.studentId), teacher.companyId));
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
                repeat.addProperty("companyId", teacher.companyId);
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
    public static JsonObject contactJson(Store store, StudentData.Student student, long companyId) {
        JsonObject json = new JsonObject();
        json.addProperty("id", student.id);
        json.addProperty("studentId", student.id);
        json.addProperty("name", student.name);
        json.addProperty("sex", student.sex);
        json.addProperty("companyId", companyId);
        json.addProperty("phone", student.phone);
        json.addProperty("grade", student.grade);
        json.addProperty("totalWrongNum", store.topics.bookOf(student.id, false).size());
        return json;
    }
}
