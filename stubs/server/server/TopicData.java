/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The questions (topics) that teachers and parents record, the students' copies of them, the
 * custom labels, the periods and subjects, and the knowledge-point trees: the data of the topic,
 * label and knowledge areas. Other areas (students, papers, the parent side) read and write it
 * through the methods here.
 */
public class TopicData {

    /** Creator types, as WrongTopic.creatorType. */
    public static final int CREATOR_TEACHER = 1;
    public static final int CREATOR_PARENT = 3;
    /** Creator type of a question of the exercise question bank. */
    public static final int CREATOR_BANK = 2;

    /** Custom label owners, as the app's creatorType of labels: 0 a teacher, 1 a parent. */
    public static final int LABEL_TEACHER = 0;
    public static final int LABEL_PARENT = 1;

    /** Label group ids of the period and subject labels (getWrongTopicLabels). */
    static final long PERIOD_GROUP = 1000;
    static final long SUBJECT_GROUP = 2000;

    /** A period or subject label, as the app's TopicLabel. */
    public static class Label {
        public long id;
        public long parentId;
        public long polarisId;
        public String name;
        public String type;
    }

    /** A knowledge point in a period's subject tree. */
    public static class Knowledge {
        public long id;
        public long parentId;
        public long periodId;
        public long subjectId;
        public String name;
        public String code;
        public int level;
    }

    /** A picture attached to a question part (SupplementImage: relationType, fileUrl, sort). */
    public static class Picture {
        public long id;
        public int relationType;
        public String fileUrl;
        public int sort;
    }

    /** A question a teacher (or a parent for a child) recorded. */
    public static class Question {
        public long id;
        /** The id that allocation names (questionRelationId). */
        public long relationId;
        public long companyId;
        /** The teacher record that recorded it; 0 for a parent's question. */
        public long teacherId;
        public int creatorType;
        /** The parent record and child of a parent's question; 0 for a teacher's. */
        public long parentId;
        public long childStudentId;
        /** The question-bank stem it was recorded from, or null. */
        public Long stemId;
        public String stem;
        public String answer;
        public String analysis;
        /** The photo of the question, and the photo with handwriting erased. */
        public String questionUrl;
        public String eraseNoteUrl;
        public int invokeErase;
        public long periodId;
        public long subjectId;
        public boolean elite;
        public long createdAt;
        public final List<Long> knowledgeIds = new ArrayList<>();
        /** Teacher custom labels put on it. */
        public final List<Long> labelIds = new ArrayList<>();
        /** Pictures of the stem (relationType 0), the answer (1) and the analysis (2). */
        public final List<Picture> files = new ArrayList<>();
    }

    /**
     * A student's copy of a question (questionStudentId): the question in the student's
     * wrong-question book, with the family's own analysis, labels and knowledge points.
     */
    public static class StudentTopic {
        public long id;
        public long questionId;
        public long studentId;
        public long createdAt;
        /** Removed from the book (restorable). */
        public boolean removed;
        public boolean mastered;
        /** The family's analysis; null while none was written. */
        public String answer;
        public String analysis;
        /** Pictures of the family's answer (relationType 1) and analysis (2). */
        public final List<Picture> files = new ArrayList<>();
        /** When it was last taken out of the book (0 while in it). */
        public long removedAt;
        /** Parent custom labels put on it. */
        public final List<Long> labelIds = new ArrayList<>();
        /** The family's knowledge points for it; null while the question's own apply. */
        public List<Long> knowledgeIds;
    }

    /**
     * A custom label or label group (parentId 0): a teacher's (owner = teacher record id) or a
     * parent's for one child (owner = student id).
     */
    public static class CustomLabel {
        public long id;
        public long parentId;
        public String name;
        public int creatorType;
        public long owner;
    }

    public final Map<Long, Label> periods = new LinkedHashMap<>();
    public final Map<Long, Label> subjects = new LinkedHashMap<>();
    public final Map<Long, Knowledge> knowledge = new LinkedHashMap<>();
    public final Map<Long, Question> questions = new LinkedHashMap<>();
    public final Map<Long, StudentTopic> studentTopics = new LinkedHashMap<>();
    public final Map<Long, CustomLabel> customLabels = new LinkedHashMap<>();

    public TopicData() {
        String[][] periodNames = {{"1", "小学"}, {"2", "初中"}, {"3", "高中"}};
        for (String[] period : periodNames) {
            Label label = label(Long.parseLong(period[0]), PERIOD_GROUP, period[1], "PERIOD");
            periods.put(label.id, label);
        }
        String[] subjectNames = {"语文", "数学", "英语", "物理", "化学", "生物", "历史", "地理", "政治"};
        for (int i = 0; i < subjectNames.length; i++) {
            Label label = label(i + 1, SUBJECT_GROUP, subjectNames[i], "SUBJECT");
            subjects.put(label.id, label);
        }
        String[][][] trees = {
                {{"语文"}, {"阅读理解", "记叙文阅读", "说明文阅读"}, {"古诗文", "文言实词", "古诗鉴赏"}},
                {{"数学"}, {"数与代数", "有理数", "整式的加减", "一元一次方程"}, {"图形与几何", "线段与角", "三角形"}},
                {{"英语"}, {"语法", "一般现在时", "名词复数"}, {"阅读", "完形填空"}},
                {{"物理"}, {"力学", "牛顿第一定律", "压强"}, {"电学", "欧姆定律"}},
        };
        for (Label period : periods.values()) {
            for (String[][] tree : trees) {
                long subjectId = subjectByName(tree[0][0]).id;
                long base = period.id * 100000 + subjectId * 1000;
                int next = 1;
                for (int branch = 1; branch < tree.length; branch++) {
                    Knowledge root = knowledge(base + next++, 0, period.id, subjectId, tree[branch][0], 1);
                    for (int leaf = 1; leaf < tree[branch].length; leaf++) {
                        knowledge(base + next++, root.id, period.id, subjectId, tree[branch][leaf], 2);
                    }
                }
            }
        }
    }

    private static Label label(long id, long parentId, String name, String type) {
        Label label = new Label();
        label.id = id;
        label.parentId = parentId;
        label.polarisId = id;
        label.name = name;
        label.type = type;
        return label;
    }

    private Knowledge knowledge(long id, long parentId, long periodId, long subjectId, String name, int level) {
        Knowledge point = new Knowledge();
        point.id = id;
        point.parentId = parentId;
        point.periodId = periodId;
        point.subjectId = subjectId;
        point.name = name;
        point.level = level;
        point.code = String.valueOf(id);
        knowledge.put(id, point);
        return point;
    }

    private Label subjectByName(String name) {
        for (Label subject : subjects.values()) {
            if (subject.name.equals(name)) {
                return subject;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * A period by id, or a parameter error.
     */
    public Label period(long id) throws ApiError {
        Label period = periods.get(id);
        if (period == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "学段不存在");
        }
        return period;
    }

    /**
     * A subject by id, or a parameter error.
     */
    public Label subject(long id) throws ApiError {
        Label subject = subjects.get(id);
        if (subject == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "科目不存在");
        }
        return subject;
    }

    /**
     * A question that is not deleted, or not found.
     */
    public Question question(long id) throws ApiError {
        Question question = questions.get(id);
        if (question == null) {
            throw new ApiError(Envelope.NOT_FOUND, "题目不存在");
        }
        return question;
    }

    /**
     * A student's copy, or not found.
     */
    public StudentTopic studentTopic(long id) throws ApiError {
        StudentTopic topic = studentTopics.get(id);
        if (topic == null) {
            throw new ApiError(Envelope.NOT_FOUND, "错题不存在");
        }
        return topic;
    }

    /**
     * Records a new question with the next ids of the store; the caller fills in the content.
     */
    public Question newQuestion(Store store, long companyId, long teacherId, int creatorType) {
        Question question = new Question();
        question.id = store.newId();
        question.relationId = store.newId();
        question.companyId = companyId;
        question.teacherId = teacherId;
        question.creatorType = creatorType;
        question.createdAt = System.currentTimeMillis();
        questions.put(question.id, question);
        return question;
    }

    /**
     * Deletes a question with its students' copies.
     */
    public void deleteQuestion(Question question) {
        questions.remove(question.id);
        studentTopics.values().removeIf(topic -> topic.questionId == question.id);
    }

    /**
     * The copy of a question in a student's book, or null.
     */
    public StudentTopic copyOf(long questionId, long studentId) {
        for (StudentTopic topic : studentTopics.values()) {
            if (topic.questionId == questionId && topic.studentId == studentId) {
                return topic;
            }
        }
        return null;
    }

    /**
     * Puts a question in a student's book; an existing copy is kept (and put back if removed).
     */
    public StudentTopic giveToStudent(Store store, Question question, long studentId) {
        StudentTopic topic = copyOf(question.id, studentId);
        if (topic == null) {
            topic = new StudentTopic();
            topic.id = store.newId();
            topic.questionId = question.id;
            topic.studentId = studentId;
            topic.createdAt = System.currentTimeMillis();
            studentTopics.put(topic.id, topic);
        }
        topic.removed = false;
        return topic;
    }

    /**
     * The ids of the students who hold a question in their books (who got it wrong).
     */
    public List<Long> mistakeStudentIds(long questionId) {
        List<Long> ids = new ArrayList<>();
        for (StudentTopic topic : studentTopics.values()) {
            if (topic.questionId == questionId) {
                ids.add(topic.studentId);
            }
        }
        return ids;
    }

    /**
     * The copies in a student's book, newest first; removed ones only when asked.
     */
    public List<StudentTopic> bookOf(long studentId, boolean removed) {
        List<StudentTopic> book = new ArrayList<>();
        for (StudentTopic topic : studentTopics.values()) {
            if (topic.studentId == studentId && topic.removed == removed) {
                book.add(0, topic);
            }
        }
        return book;
    }

    /**
     * The copies in a student's book of an organization's questions, removed ones included,
     * newest first.
     */
    public List<StudentTopic> book(long companyId, long studentId) {
        List<StudentTopic> book = new ArrayList<>();
        for (StudentTopic topic : studentTopics.values()) {
            Question question = questions.get(topic.questionId);
            if (topic.studentId == studentId && question != null && question.companyId == companyId) {
                book.add(0, topic);
            }
        }
        return book;
    }

    /**
     * The label groups (with their labels) of one owner.
     */
    public List<CustomLabel> labelGroups(int creatorType, long owner) {
        List<CustomLabel> groups = new ArrayList<>();
        for (CustomLabel label : customLabels.values()) {
            if (label.parentId == 0 && label.creatorType == creatorType && label.owner == owner) {
                groups.add(label);
            }
        }
        return groups;
    }

    /**
     * The labels of a group.
     */
    public List<CustomLabel> labelsIn(long groupId) {
        List<CustomLabel> labels = new ArrayList<>();
        for (CustomLabel label : customLabels.values()) {
            if (label.parentId == groupId) {
                labels.add(label);
            }
        }
        return labels;
    }

    /**
     * A label or group of one owner, or not found.
     */
    public CustomLabel customLabel(long id, int creatorType, long owner) throws ApiError {
        CustomLabel label = customLabels.get(id);
        if (label == null || label.creatorType != creatorType || label.owner != owner) {
            throw new ApiError(Envelope.NOT_FOUND, "标签不存在");
        }
        return label;
    }

    /**
     * Adds a label (parentId > 0) or group (parentId 0).
     */
    public CustomLabel addCustomLabel(Store store, long parentId, String name, int creatorType, long owner) {
        CustomLabel label = new CustomLabel();
        label.id = store.newId();
        label.parentId = parentId;
        label.name = name;
        label.creatorType = creatorType;
        label.owner = owner;
        customLabels.put(label.id, label);
        return label;
    }

    /**
     * Deletes a label, or a group with its labels, and takes them off questions and copies.
     */
    public void deleteCustomLabel(CustomLabel label) {
        Set<Long> gone = new LinkedHashSet<>();
        gone.add(label.id);
        for (CustomLabel child : labelsIn(label.id)) {
            gone.add(child.id);
        }
        customLabels.keySet().removeAll(gone);
        for (Question question : questions.values()) {
            question.labelIds.removeAll(gone);
        }
        for (StudentTopic topic : studentTopics.values()) {
            topic.labelIds.removeAll(gone);
        }
    }

    /**
     * The knowledge points of a period's subject at the top of the tree.
     */
    public List<Knowledge> knowledgeRoots(long periodId, long subjectId) {
        return knowledgeChildren(0, periodId, subjectId);
    }

    private List<Knowledge> knowledgeChildren(long parentId, long periodId, long subjectId) {
        List<Knowledge> children = new ArrayList<>();
        for (Knowledge point : knowledge.values()) {
            if (point.parentId == parentId && point.periodId == periodId && point.subjectId == subjectId) {
                children.add(point);
            }
        }
        return children;
    }

    /**
     * Checks a list of knowledge points sent by the app (KnowledgePoint: id or knowledgeId) and
     * returns their ids.
     */
    public List<Long> knowledgeIds(JsonArray list) throws ApiError {
        List<Long> ids = new ArrayList<>();
        if (list == null) {
            return ids;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "知识点格式错误");
            }
            JsonObject point = list.get(i).getAsJsonObject();
            String id = Call.str(point, point.has("id") ? "id" : "knowledgeId");
            if (id == null || !knowledge.containsKey(Long.parseLong(id))) {
                throw new ApiError(Envelope.PARAM_ERROR, "知识点不存在");
            }
            if (!ids.contains(Long.parseLong(id))) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }

    // JSON as the app's entities read it.

    /**
     * The creatorId the app reads of a question: the teacher record that recorded it, or the child
     * of a parent's question (the app takes the parent as author when it is its default child).
     */
    public static long creatorId(Question question) {
        return question.creatorType == CREATOR_PARENT ? question.childStudentId : question.teacherId;
    }

    /**
     * A question as the app's WrongTopic, for the teacher who looks at it.
     */
    public JsonObject wrongTopicJson(Store store, Question question) {
        JsonObject json = new JsonObject();
        json.addProperty("wrongTopicId", question.id);
        json.addProperty("questionId", question.id);
        json.addProperty("questionRelationId", question.relationId);
        json.addProperty("stemId", question.stemId);
        json.addProperty("x3TeacherId", question.teacherId);
        json.addProperty("creatorId", creatorId(question));
        json.addProperty("creatorType", question.creatorType);
        json.addProperty("stemContent", question.stem);
        json.addProperty("answerContent", question.answer);
        json.addProperty("analysisContent", question.analysis);
        json.addProperty("questionImage", question.questionUrl);
        json.addProperty("questionUrl", question.questionUrl);
        json.addProperty("eraseNoteUrl", question.eraseNoteUrl);
        json.addProperty("invokeErase", question.invokeErase);
        json.addProperty("periodId", question.periodId);
        json.addProperty("periodName", periods.containsKey(question.periodId) ? periods.get(question.periodId).name : null);
        json.addProperty("subjectId", question.subjectId);
        json.addProperty("subjectName", subjects.containsKey(question.subjectId) ? subjects.get(question.subjectId).name : null);
        json.addProperty("companyId", question.companyId);
        json.addProperty("createTime", time(question.createdAt));
        json.addProperty("boutique", question.elite ? 1 : 0);
        List<Long> students = mistakeStudentIds(question.id);
        json.addProperty("errorNumber", students.size());
        json.addProperty("allocate", !students.isEmpty());
        json.addProperty("wrongTopicStatus", 1);
        json.addProperty("origQuestion", question.stemId == null ? 2 : 1);
        json.addProperty("source", 1);
        Store.Teacher teacher = store.teachers.get(question.teacherId);
        json.addProperty("teacherName", teacher == null ? null : teacher.name);
        json.add("knowledgeList", knowledgeJson(question.knowledgeIds));
        json.add("userLabelList", LabelHandlers.chosenJson(this, question.labelIds));
        return json;
    }

    /**
     * Knowledge points by id as the app's KnowledgePoint list.
     */
    public JsonArray knowledgeJson(List<Long> ids) {
        JsonArray list = new JsonArray();
        for (Long id : ids) {
            Knowledge point = knowledge.get(id);
            if (point != null) {
                JsonObject json = new JsonObject();
                json.addProperty("id", point.id);
                json.addProperty("knowledgeName", point.name);
                json.addProperty("knowledgeType", 0);
                list.add(json);
            }
        }
        return list;
    }

    /**
     * A knowledge point with its subtree, as the app's KnowledgePointNode.
     */
    public JsonObject knowledgeNodeJson(Knowledge point) {
        JsonObject json = new JsonObject();
        json.addProperty("id", point.id);
        json.addProperty("knowledgeName", point.name);
        json.addProperty("knowledgeType", 0);
        json.addProperty("knowledgeCode", point.code);
        json.addProperty("longCode", point.parentId == 0 ? point.code : point.parentId + "-" + point.code);
        json.addProperty("knowledgeLevel", point.level);
        JsonArray children = new JsonArray();
        for (Knowledge child : knowledgeChildren(point.id, point.periodId, point.subjectId)) {
            children.add(knowledgeNodeJson(child));
        }
        json.add("children", children);
        return json;
    }

    /**
     * A label as the app's CustomLabel; a group with its labels as childrenList.
     */
    public JsonObject customLabelJson(CustomLabel label, boolean withChildren) {
        JsonObject json = new JsonObject();
        json.addProperty("id", label.id);
        json.addProperty("parentId", label.parentId);
        json.addProperty("labelName", label.name);
        json.addProperty("labelType", "CUSTOM");
        json.addProperty("creatorType", label.creatorType);
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (CustomLabel child : labelsIn(label.id)) {
                children.add(customLabelJson(child, false));
            }
            json.add("childrenList", children);
        }
        return json;
    }

    /**
     * Pictures as the app's SupplementImage list.
     */
    public static JsonArray picturesJson(List<Picture> pictures) {
        JsonArray list = new JsonArray();
        for (Picture picture : pictures) {
            JsonObject json = new JsonObject();
            json.addProperty("id", picture.id);
            json.addProperty("relationType", picture.relationType);
            json.addProperty("fileUrl", picture.fileUrl);
            json.addProperty("sort", picture.sort);
            list.add(json);
        }
        return list;
    }

    /**
     * Reads a SupplementImage list sent by the app into pictures with new ids, of the part the
     * items name (relationType) or else {@code part}; null when the field is absent (nothing to
     * change).
     */
    public static List<Picture> pictures(Store store, JsonObject body, String key, int part) throws ApiError {
        if (!body.has(key) || body.get(key).isJsonNull()) {
            return null;
        }
        if (!body.get(key).isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
        }
        List<Picture> pictures = new ArrayList<>();
        for (int i = 0; i < body.getAsJsonArray(key).size(); i++) {
            if (!body.getAsJsonArray(key).get(i).isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "图片格式错误");
            }
            JsonObject item = body.getAsJsonArray(key).get(i).getAsJsonObject();
            String url = Call.str(item, "fileUrl");
            if (url == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "图片地址不能为空");
            }
            Picture picture = new Picture();
            picture.id = store.newId();
            picture.fileUrl = url;
            String relationType = Call.str(item, "relationType");
            picture.relationType = relationType == null ? part : Integer.parseInt(relationType);
            picture.sort = i + 1;
            pictures.add(picture);
        }
        return pictures;
    }

    /**
     * A time as the server writes it, e.g. 2024-03-01 08:30:00.
     */
    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The copy of a question in a student's book that is not removed, or null.
     */
    public StudentTopic entryOf(long studentId, long questionId) {
        StudentTopic topic = copyOf(questionId, studentId);
        return topic == null || topic.removed ? null : topic;
    }

    /**
     * The knowledge points of a copy: the family's own, or else the question's.
     */
    public List<Long> knowledgeOf(StudentTopic topic) {
        return topic.knowledgeIds != null ? topic.knowledgeIds : questions.get(topic.questionId).knowledgeIds;
    }

    /**
     * The name of a subject, or null for an unknown id.
     */
    public String subjectName(long subjectId) {
        return subjects.containsKey(subjectId) ? subjects.get(subjectId).name : null;
    }

    /**
     * The name of a period, or null for an unknown id.
     */
    public String periodName(long periodId) {
        return periods.containsKey(periodId) ? periods.get(periodId).name : null;
    }
}
