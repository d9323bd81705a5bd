/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic area (api/topic/...): the questions teachers record, their bank, their details and the
 * students who got them wrong. The data is {@link TopicData}.
 */
public final class TopicHandlers {

    static final int MAX_TEXT_LENGTH = 5000;

    private TopicHandlers() {
    }

    /**
     * The caller's teacher record in their current organization.
     */
    static Store.Teacher teacher(Call call) throws ApiError {
        Store store = call.store();
        Store.Account account = store.accounts.get(call.session().userId);
        Store.Teacher teacher = account == null || call.session().type != Store.TEACHER ? null
                : store.teacherOf(account.userId, account.companyId);
        if (teacher == null) {
            throw new ApiError(Envelope.FORBIDDEN, "请先加入机构");
        }
        return teacher;
    }

    /**
     * A question the calling teacher may see: their own, or a workmate's elite question.
     */
    static TopicData.Question visibleQuestion(Call call, long questionId) throws ApiError {
        Store.Teacher teacher = teacher(call);
        TopicData.Question question = call.store().topics.question(questionId);
        if (question.companyId != teacher.companyId
                || (question.teacherId != teacher.id && !question.elite)) {
            throw new ApiError(Envelope.FORBIDDEN, "无权查看该题目");
        }
        return question;
    }

    /**
     * A question the calling teacher recorded.
     */
    static TopicData.Question ownQuestion(Call call, long questionId) throws ApiError {
        Store.Teacher teacher = teacher(call);
        TopicData.Question question = call.store().topics.question(questionId);
        if (question.teacherId != teacher.id) {
            throw new ApiError(Envelope.FORBIDDEN, "只能操作自己录入的题目");
        }
        return question;
    }

    /**
     * The question bank of a teacher: their own questions (others 0), or their workmates' elite
     * questions (others 1), newest first.
     */
    static List<TopicData.Question> inputQuestions(Store store, Store.Teacher teacher, boolean others) {
        List<TopicData.Question> list = new ArrayList<>();
        for (TopicData.Question question : store.topics.questions.values()) {
            boolean mine = question.teacherId == teacher.id;
            boolean shared = question.creatorType == TopicData.CREATOR_TEACHER && !mine && question.elite
                    && question.companyId == teacher.companyId;
            if (others ? shared : mine) {
                list.add(0, question);
            }
        }
        return list;
    }

    /**
     * The periods and subjects a question is filed under, as TopicLabel items.
     */
    static Object getWrongTopicLabels(Call call) {
        TopicData topics = call.store().topics;
        JsonArray list = new JsonArray();
        List<TopicData.Label> labels = new ArrayList<>(topics.periods.values());
        labels.addAll(topics.subjects.values());
        for (TopicData.Label label : labels) {
            JsonObject json = new JsonObject();
            json.addProperty("id", label.id);
            json.addProperty("parentId", label.parentId);
            json.addProperty("polarisId", label.polarisId);
            json.addProperty("labelName", label.name);
            json.addProperty("labelType", label.type);
            list.add(json);
        }
        return list;
    }

    /**
     * Records the questions a teacher cropped (AddTopicRequest) and puts them in the books of the
     * chosen students.
     */
    static Object addWrongTopic(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = teacher(call);
        JsonObject body = call.body();
        long teacherId = call.lng("x3TeacherId", teacher.id);
        if (teacherId != teacher.id) {
            throw new ApiError(Envelope.FORBIDDEN, "只能为自己录入题目");
        }
        JsonElement contents = body.get("wrongTopics");
        if (contents == null || !contents.isJsonArray() || contents.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择要录入的题目");
        }
        List<StudentData.Student> students = students(call, body.get("studentIds"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement content : contents.getAsJsonArray()) {
            if (!content.isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目格式错误");
            }
            JsonObject item = content.getAsJsonObject();
            store.topics.period(item.has("periodId") ? item.get("periodId").getAsLong() : 0);
            store.topics.subject(item.has("subjectId") ? item.get("subjectId").getAsLong() : 0);
            if (Call.str(item, "questionUrl") == null && Call.str(item, "customizeStem") == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目内容不能为空");
            }
            items.add(item);
        }
        for (JsonObject item : items) {
            TopicData.Question question = store.topics.newQuestion(store, teacher.companyId, teacher.id,
                    TopicData.CREATOR_TEACHER);
            fillQuestion(store, question, item);
            for (StudentData.Student student : students) {
                store.topics.giveToStudent(store, question, student.id);
            }
        }
        return null;
    }

    /**
     * Copies a CropTopicContent into a new question.
     */
    static void fillQuestion(Store store, TopicData.Question question, JsonObject item) throws ApiError {
        question.periodId = item.get("periodId").getAsLong();
        question.subjectId = item.get("subjectId").getAsLong();
        question.stem = text(item, "customizeStem");
        question.answer = text(item, "customizeAnswer");
        question.analysis = text(item, "customizeAnalysis");
        String stemId = Call.str(item, "questionStemId");
        question.stemId = stemId == null ? null : Long.parseLong(stemId);
        question.questionUrl = Call.str(item, "questionUrl");
        question.eraseNoteUrl = Call.str(item, "eraseNoteUrl");
        question.invokeErase = item.has("invokeErase") ? item.get("invokeErase").getAsInt() : 0;
        question.knowledgeIds.addAll(store.topics.knowledgeIds(
                item.has("knowledgeList") && item.get("knowledgeList").isJsonArray() ? item.getAsJsonArray("knowledgeList") : null));
        addAll(question.files, TopicData.pictures(store, item, "stemImageList", 0));
        addAll(question.files, TopicData.pictures(store, item, "answerImageList", 1));
        addAll(question.files, TopicData.pictures(store, item, "analyzeImageList", 2));
    }

    private static void addAll(List<TopicData.Picture> to, List<TopicData.Picture> pictures) {
        if (pictures != null) {
            to.addAll(pictures);
        }
    }

    /**
     * A text field of at most MAX_TEXT_LENGTH characters, or null.
     */
    static String text(JsonObject object, String key) throws ApiError {
        String text = Call.str(object, key);
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "内容不能超过" + MAX_TEXT_LENGTH + "个字");
        }
        return text;
    }

    /**
     * The students of the caller's organization named by a list of ids (none when absent).
     */
    static List<StudentData.Student> students(Call call, JsonElement ids) throws ApiError {
        List<StudentData.Student> students = new ArrayList<>();
        if (ids == null || ids.isJsonNull()) {
            return students;
        }
        if (!ids.isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "学生参数格式错误");
        }
        long companyId = teacher(call).companyId;
        for (JsonElement id : ids.getAsJsonArray()) {
            StudentData.Student student = call.store().students.student(id.getAsLong());
            if (student == null || call.store().students.enrolment(companyId, student.id) == null) {
                throw new ApiError(Envelope.NOT_FOUND, "学生不存在");
            }
            if (!students.contains(student)) {
                students.add(student);
            }
        }
        return students;
    }

    /**
     * Counts the teacher's bank (InputStatisticsRequest: others, allocate, boutique) by subject,
     * as SubjectStat items.
     */
    static Object getInputTopicStatistics(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = teacher(call);
        JsonObject body = call.body();
        Integer allocate = integer(body, "allocate");
        Integer boutique = integer(body, "boutique");
        List<TopicData.Question> counted = new ArrayList<>();
        for (TopicData.Question question : inputQuestions(store, teacher, call.lng("others", 0) == 1)) {
            if (matches(store, question, allocate, boutique)) {
                counted.add(question);
            }
        }
        return TopicStatisticsHandlers.bySubject(store, counted);
    }

    private static boolean matches(Store store, TopicData.Question question, Integer allocate, Integer boutique) {
        boolean allocated = !store.topics.mistakeStudentIds(question.id).isEmpty();
        return (allocate == null || allocated == (allocate == 1))
                && (boutique == null || question.elite == (boutique == 1));
    }

    private static Integer integer(JsonObject body, String key) throws ApiError {
        String text = Call.str(body, key);
        try {
            return text == null ? null : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
        }
    }

    /**
     * One page of the teacher's bank (QueryWrongTopicRequest), filtered by subject, dates,
     * custom labels (any of them), knowledge points, elite and allocation state, and a text key.
     */
    static Object queryInputTopicList(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = teacher(call);
        JsonObject body = call.body();
        Integer allocate = integer(body, "allocate");
        Integer boutique = integer(body, "boutique");
        long subjectId = call.lng("subjectId", 0);
        String start = Call.str(body, "startDate");
        String end = Call.str(body, "endDate");
        String key = Call.str(body, "key");
        List<Long> labelIds = new ArrayList<>();
        if (body.has("userLabelList") && body.get("userLabelList").isJsonArray()) {
            for (JsonElement label : body.getAsJsonArray("userLabelList")) {
                labelIds.add(label.getAsJsonObject().get("id").getAsLong());
            }
        }
        List<Long> knowledgeIds = new ArrayList<>();
        if (body.has("knowledgeIds") && body.get("knowledgeIds").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("knowledgeIds")) {
                knowledgeIds.add(id.getAsLong());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (TopicData.Question question : inputQuestions(store, teacher, call.lng("others", 0) == 1)) {
            String date = TopicData.time(question.createdAt).substring(0, 10);
            if (matches(store, question, allocate, boutique)
                    && (subjectId <= 0 || question.subjectId == subjectId)
                    && (start == null || date.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                    && (end == null || date.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)
                    && (labelIds.isEmpty() || question.labelIds.stream().anyMatch(labelIds::contains))
                    && (knowledgeIds.isEmpty() || question.knowledgeIds.stream().anyMatch(knowledgeIds::contains))
                    && (key == null || contains(question.stem, key) || contains(question.answer, key)
                    || contains(question.analysis, key))) {
                found.add(store.topics.wrongTopicJson(store, question));
            }
        }
        return new Envelope.Page(found, (int) call.lng("pageNum", 1), (int) call.lng("pageSize", 10));
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    /**
     * A question as the app's WrongTopicDetail: the list fields, its pictures, its labels by group
     * and the students who got it wrong.
     */
    static JsonObject detailJson(Store store, TopicData.Question question) {
        JsonObject json = store.topics.wrongTopicJson(store, question);
        JsonArray students = new JsonArray();
        for (Long id : store.topics.mistakeStudentIds(question.id)) {
            StudentData.Enrolment student = store.students.enrolment(question.companyId, id);
            if (student != null) {
                students.add(StudentHandlers.contactJson(store, student));
            }
        }
        json.add("studentList", students);
        json.add("topicFileList", TopicData.picturesJson(question.files));
        json.addProperty("status", 1);
        json.addProperty("showLabel", true);
        json.addProperty("showAnswer", true);
        json.addProperty("showAnalysis", true);
        json.addProperty("studentExplainId", 0);
        return json;
    }

    /**
     * A question the teacher may see (questionId; x3TeacherId, when given, must be its creator).
     */
    static Object getQuestionDetail(Call call) throws ApiError {
        TopicData.Question question = visibleQuestion(call, call.queryLong("questionId"));
        String creator = call.query("x3TeacherId");
        if (creator != null && Long.parseLong(creator) > 0 && Long.parseLong(creator) != question.teacherId) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        return detailJson(call.store(), question);
    }

    /**
     * Questions like those of the knowledge points sent (knowledgeIds), by the rule of the
     * parents' similar questions (ParentPaperHandlers.similar) in the points' subject and school
     * period, the bank's unit being of the period's first grade.
     */
    static Object getSimilarTopics(Call call) throws ApiError {
        teacher(call);
        Store store = call.store();
        List<Long> knowledge = StudentHandlers.ids(call.body().get("knowledgeIds"), "knowledgeIds");
        TopicData.Knowledge point = knowledge.isEmpty() ? null : store.topics.knowledge.get(knowledge.get(0));
        if (point == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择知识点");
        }
        long grade = point.periodId == 3 ? 10 : point.periodId == 2 ? 7 : 1;
        return ParentPaperHandlers.similar(store, point.subjectId, point.periodId, grade, knowledge, question -> true);
    }

    /**
     * Changes a question (TopicEditRequest): its period and subject (labelEdited), the text and
     * pictures of one part (supplementContent), or its photos (questionUrl, eraseNoteUrl,
     * invokeErase). A workmate's shared question is first copied into the caller's own bank.
     * Answers the id of the question changed.
     */
    static Object updateQuestion(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher teacher = teacher(call);
        JsonObject body = call.body();
        TopicData.Question question = visibleQuestion(call, call.lng("questionId", 0));
        boolean labelEdited = body.has("labelEdited") && body.get("labelEdited").getAsBoolean();
        boolean supplement = body.has("supplementContent") && body.get("supplementContent").getAsBoolean();
        long periodId = question.periodId;
        long subjectId = question.subjectId;
        if (labelEdited) {
            periodId = store.topics.period(call.lng("periodId", 0)).id;
            subjectId = store.topics.subject(call.lng("subjectId", 0)).id;
        }
        int part = -1;
        if (supplement) {
            String[][] parts = {{"customizeStem", "stemImageList"}, {"customizeAnswer", "answerImageList"},
                    {"customizeAnalysis", "analyzeImageList"}};
            for (int i = 0; i < parts.length; i++) {
                if (body.has(parts[i][0]) || body.has(parts[i][1])) {
                    part = i;
                }
            }
            if (part < 0) {
                throw new ApiError(Envelope.PARAM_ERROR, "没有要修改的内容");
            }
        }
        List<TopicData.Picture> pictures = supplement ? TopicData.pictures(store, body, "topicFileList", part) : null;
        String text = part == 0 ? text(body, "customizeStem") : part == 1 ? text(body, "customizeAnswer")
                : part == 2 ? text(body, "customizeAnalysis") : null;
        if (part == 0 && text == null && (pictures == null || pictures.isEmpty()) && question.questionUrl == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "题目内容不能为空");
        }
        if (question.teacherId != teacher.id) {
            question = copyQuestion(store, question, teacher);
        }
        question.periodId = periodId;
        question.subjectId = subjectId;
        if (supplement) {
            if (part == 0) {
                question.stem = text;
            } else if (part == 1) {
                question.answer = text;
            } else {
                question.analysis = text;
            }
            final int replaced = part;
            question.files.removeIf(picture -> picture.relationType == replaced);
            if (pictures != null) {
                question.files.addAll(pictures);
            }
        } else if (!labelEdited) {
            if (body.has("questionUrl")) {
                question.questionUrl = Call.str(body, "questionUrl");
            }
            if (body.has("eraseNoteUrl")) {
                question.eraseNoteUrl = Call.str(body, "eraseNoteUrl");
            }
            if (body.has("invokeErase")) {
                question.invokeErase = body.get("invokeErase").getAsInt();
            }
        }
        return question.id;
    }

    /**
     * A copy of a workmate's question in a teacher's own bank.
     */
    static TopicData.Question copyQuestion(Store store, TopicData.Question from, Store.Teacher teacher) {
        TopicData.Question copy = store.topics.newQuestion(store, teacher.companyId, teacher.id, TopicData.CREATOR_TEACHER);
        copy.stemId = from.stemId;
        copy.stem = from.stem;
        copy.answer = from.answer;
        copy.analysis = from.analysis;
        copy.questionUrl = from.questionUrl;
        copy.eraseNoteUrl = from.eraseNoteUrl;
        copy.invokeErase = from.invokeErase;
        copy.periodId = from.periodId;
        copy.subjectId = from.subjectId;
        copy.knowledgeIds.addAll(from.knowledgeIds);
        for (TopicData.Picture picture : from.files) {
            TopicData.Picture same = new TopicData.Picture();
            same.id = store.newId();
            same.relationType = picture.relationType;
            same.fileUrl = picture.fileUrl;
            same.sort = picture.sort;
            copy.files.add(same);
        }
        return copy;
    }

    /**
     * Deletes one of the caller's questions (and the students' copies of it).
     */
    static Object deleteQuestion(Call call) throws ApiError {
        TopicData.Question question = ownQuestion(call, call.queryLong("questionId"));
        call.store().topics.deleteQuestion(question);
        return null;
    }

    /**
     * Deletes several of the caller's questions (RemoveQuestionsRequest); none is deleted when
     * one of them is not theirs.
     */
    static Object teacherRemoveQuestions(Call call) throws ApiError {
        List<TopicData.Question> questions = new ArrayList<>();
        for (long id : ids(call.body(), "questionIds")) {
            questions.add(ownQuestion(call, id));
        }
        for (TopicData.Question question : questions) {
            call.store().topics.deleteQuestion(question);
        }
        return null;
    }

    /**
     * A non-empty list of ids in the body.
     */
    static List<Long> ids(JsonObject body, String key) throws ApiError {
        JsonElement list = body.get(key);
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择题目");
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : list.getAsJsonArray()) {
            if (!ids.contains(id.getAsLong())) {
                ids.add(id.getAsLong());
            }
        }
        return ids;
    }

    /**
     * Sets the photo with handwriting erased of one of the caller's questions
     * (UpdateTopicEraseUrlRequest).
     */
    static Object teacherUpdateTopicEraseUrl(Call call) throws ApiError {
        TopicData.Question question = ownQuestion(call, call.lng("questionId", 0));
        String url = call.str("eraseNoteUrl");
        if (url == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "图片地址不能为空");
        }
        question.eraseNoteUrl = url;
        question.invokeErase = 1;
        return null;
    }

    /**
     * Erases the handwriting of a photo (HandWritingRequest: base64, or the URL of an uploaded
     * picture) and answers the erased photo as base64 JPEG.
     */
    static Object erasureHandWriting(Call call) throws ApiError {
        String base64 = call.str("imageBase64");
        String url = call.str("imageUrl");
        byte[] bytes;
        if (base64 != null) {
            bytes = ImageWork.base64(base64);
        } else if (url != null) {
            OssData.StoredObject object = call.store().oss.objectByUrl(url);
            if (object == null) {
                throw new ApiError(Envelope.NOT_FOUND, "图片不存在");
            }
            bytes = object.data;
        } else {
            throw new ApiError(Envelope.PARAM_ERROR, "请上传图片");
        }
        return java.util.Base64.getEncoder().encodeToString(ImageWork.eraseHandwriting(ImageWork.decode(bytes)));
    }

    /**
     * Puts the caller's questions (JoinEliteRequest: list of TopicSimpleItem) in the elite set,
     * where their workmates see them.
     */
    static Object teacherJoinEliteTopics(Call call) throws ApiError {
        JsonElement list = call.body().get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择题目");
        }
        List<TopicData.Question> questions = new ArrayList<>();
        for (JsonElement item : list.getAsJsonArray()) {
            if (!item.isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "题目格式错误");
            }
            questions.add(ownQuestion(call, item.getAsJsonObject().get("questionId").getAsLong()));
        }
        for (TopicData.Question question : questions) {
            question.elite = true;
        }
        return null;
    }

    /**
     * Takes the caller's questions (RemoveEliteRequest) out of the elite set.
     */
    static Object teacherRemoveEliteTopics(Call call) throws ApiError {
        List<TopicData.Question> questions = new ArrayList<>();
        for (long id : ids(call.body(), "questionIds")) {
            questions.add(ownQuestion(call, id));
        }
        for (TopicData.Question question : questions) {
            question.elite = false;
        }
        return null;
    }
}
