/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Label area (api/label/...): custom label groups and labels, a teacher's own (the teacher
 * calls) or a parent's for one child (the parent calls, naming the child's studentId), and the
 * labels put on questions and on students' copies. The data is {@link TopicData}.
 */
public final class LabelHandlers {

    static final int MAX_NAME_LENGTH = 20;

    private LabelHandlers() {
    }

    /** The owner of the labels a caller works on: creator type and owner id. */
    private static final class Owner {
        final int creatorType;
        final long id;

        Owner(int creatorType, long id) {
            this.creatorType = creatorType;
            this.id = id;
        }
    }

    private static Owner teacherOwner(Call call) throws ApiError {
        return new Owner(TopicData.LABEL_TEACHER, TopicHandlers.teacher(call).id);
    }

    /**
     * A parent's labels belong to the child the request names.
     */
    private static Owner parentOwner(Call call) throws ApiError {
        if (call.session().type != Store.PARENTS) {
            throw new ApiError(Envelope.FORBIDDEN, "请以家长身份登录");
        }
        long studentId = call.lng("studentId", 0);
        if (studentId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数studentId");
        }
        return new Owner(TopicData.LABEL_PARENT, studentId);
    }

    /**
     * Labels put on a question or a copy, as the app's details read them (userLabelList): each
     * label's group, with the chosen labels of that group as its childrenList.
     */
    static JsonArray chosenJson(TopicData topics, List<Long> labelIds) {
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (Long id : labelIds) {
            TopicData.CustomLabel label = topics.customLabels.get(id);
            TopicData.CustomLabel group = label == null ? null : topics.customLabels.get(label.parentId);
            if (group != null) {
                groups.computeIfAbsent(group.id, key -> {
                    JsonObject json = topics.customLabelJson(group, false);
                    json.add("childrenList", new JsonArray());
                    return json;
                }).getAsJsonArray("childrenList").add(topics.customLabelJson(label, false));
            }
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    private static Object list(Call call, Owner owner) {
        TopicData topics = call.store().topics;
        JsonArray list = new JsonArray();
        for (TopicData.CustomLabel group : topics.labelGroups(owner.creatorType, owner.id)) {
            list.add(topics.customLabelJson(group, true));
        }
        return list;
    }

    static Object getTeacherCustomLabelList(Call call) throws ApiError {
        return list(call, teacherOwner(call));
    }

    static Object getCustomLabelList(Call call) throws ApiError {
        return list(call, parentOwner(call));
    }

    /**
     * Adds one label to a group (AddCustomLabelRequest) and returns it.
     */
    private static Object add(Call call, Owner owner) throws ApiError {
        TopicData topics = call.store().topics;
        TopicData.CustomLabel group = topics.customLabel(call.lng("parentId", 0), owner.creatorType, owner.id);
        if (group.parentId != 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "只能在标签组下添加标签");
        }
        String name = name(call.str("labelName"));
        checkUnique(topics.labelsIn(group.id), name, 0);
        return topics.customLabelJson(topics.addCustomLabel(call.store(), group.id, name, owner.creatorType, owner.id), false);
    }

    static Object addTeacherCustomLabel(Call call) throws ApiError {
        return add(call, teacherOwner(call));
    }

    static Object addCustomLabel(Call call) throws ApiError {
        return add(call, parentOwner(call));
    }

    /**
     * Creates a group with its labels (AddMultiCustomLabelsRequest).
     */
    private static Object addMulti(Call call, Owner owner) throws ApiError {
        TopicData topics = call.store().topics;
        String groupName = name(call.str("parentLabelName"));
        List<String> names = new ArrayList<>();
        for (JsonObject label : objects(call.body(), "addList")) {
            String name = name(Call.str(label, "labelName"));
            if (names.contains(name)) {
                throw new ApiError(Envelope.PARAM_ERROR, "标签名称重复：" + name);
            }
            names.add(name);
        }
        checkUnique(topics.labelGroups(owner.creatorType, owner.id), groupName, 0);
        TopicData.CustomLabel group = topics.addCustomLabel(call.store(), 0, groupName, owner.creatorType, owner.id);
        for (String name : names) {
            topics.addCustomLabel(call.store(), group.id, name, owner.creatorType, owner.id);
        }
        return null;
    }

    static Object addTeacherMultiCustomLabels(Call call) throws ApiError {
        return addMulti(call, teacherOwner(call));
    }

    static Object addMultiCustomLabels(Call call) throws ApiError {
        return addMulti(call, parentOwner(call));
    }

    /**
     * Renames a group and adds, renames or deletes its labels (UpdateMultiCustomLabelsRequest:
     * updateList items without id are new).
     */
    private static Object updateMulti(Call call, Owner owner) throws ApiError {
        TopicData topics = call.store().topics;
        TopicData.CustomLabel group = topics.customLabel(call.lng("id", 0), owner.creatorType, owner.id);
        if (group.parentId != 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "标签组不存在");
        }
        String groupName = name(call.str("labelName"));
        checkUnique(topics.labelGroups(owner.creatorType, owner.id), groupName, group.id);
        List<TopicData.CustomLabel> deleted = new ArrayList<>();
        JsonElement deleteIds = call.body().get("deleteIds");
        if (deleteIds != null && deleteIds.isJsonArray()) {
            for (JsonElement id : deleteIds.getAsJsonArray()) {
                TopicData.CustomLabel label = topics.customLabel(id.getAsLong(), owner.creatorType, owner.id);
                if (label.parentId != group.id) {
                    throw new ApiError(Envelope.PARAM_ERROR, "标签不在该组中");
                }
                deleted.add(label);
            }
        }
        List<TopicData.CustomLabel> kept = topics.labelsIn(group.id);
        kept.removeAll(deleted);
        List<Object[]> changes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject item : objects(call.body(), "updateList")) {
            String name = name(Call.str(item, "labelName"));
            long id = item.has("id") && !item.get("id").isJsonNull() ? item.get("id").getAsLong() : 0;
            TopicData.CustomLabel label = null;
            if (id > 0) {
                label = topics.customLabel(id, owner.creatorType, owner.id);
                if (label.parentId != group.id || deleted.contains(label)) {
                    throw new ApiError(Envelope.PARAM_ERROR, "标签不在该组中");
                }
            }
            changes.add(new Object[]{label, name});
            names.add(name);
        }
        for (TopicData.CustomLabel label : kept) {
            boolean renamed = false;
            for (Object[] change : changes) {
                renamed |= change[0] == label;
            }
            if (!renamed) {
                names.add(label.name);
            }
        }
        if (names.stream().distinct().count() != names.size()) {
            throw new ApiError(Envelope.PARAM_ERROR, "标签名称重复");
        }
        group.name = groupName;
        for (TopicData.CustomLabel label : deleted) {
            topics.deleteCustomLabel(label);
        }
        for (Object[] change : changes) {
            if (change[0] == null) {
                topics.addCustomLabel(call.store(), group.id, (String) change[1], owner.creatorType, owner.id);
            } else {
                ((TopicData.CustomLabel) change[0]).name = (String) change[1];
            }
        }
        return null;
    }

    static Object updateTeacherMultiCustomLabels(Call call) throws ApiError {
        return updateMulti(call, teacherOwner(call));
    }

    static Object updateMultiCustomLabels(Call call) throws ApiError {
        return updateMulti(call, parentOwner(call));
    }

    /**
     * Deletes labels or groups (DeleteCustomLabelRequest) of the caller: a teacher's own, or a
     * parent's labels of any child they named before.
     */
    private static Object delete(Call call, int creatorType, long owner) throws ApiError {
        TopicData topics = call.store().topics;
        JsonElement ids = call.body().get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择要删除的标签");
        }
        List<TopicData.CustomLabel> labels = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            TopicData.CustomLabel label = topics.customLabels.get(id.getAsLong());
            if (label == null || label.creatorType != creatorType || (owner > 0 && label.owner != owner)) {
                throw new ApiError(Envelope.NOT_FOUND, "标签不存在");
            }
            labels.add(label);
        }
        for (TopicData.CustomLabel label : labels) {
            topics.deleteCustomLabel(label);
        }
        return null;
    }

    static Object deleteTeacherCustomLabelByIds(Call call) throws ApiError {
        return delete(call, TopicData.LABEL_TEACHER, TopicHandlers.teacher(call).id);
    }

    static Object deleteCustomLabelByIds(Call call) throws ApiError {
        if (call.session().type != Store.PARENTS) {
            throw new ApiError(Envelope.FORBIDDEN, "请以家长身份登录");
        }
        return delete(call, TopicData.LABEL_PARENT, 0);
    }

    /**
     * Sets the teacher labels of a question the teacher may see (UpdateTopicCustomLabelRequest).
     */
    static Object updateTeacherTopicCustomLabels(Call call) throws ApiError {
        Owner owner = teacherOwner(call);
        TopicData.Question question = TopicHandlers.visibleQuestion(call, call.lng("questionId", 0));
        List<Long> ids = labelIds(call, owner);
        question.labelIds.clear();
        question.labelIds.addAll(ids);
        return null;
    }

    /**
     * Sets the labels of a student's copy of a question (UpdateTopicCustomLabelRequest with
     * studentId): a teacher's labels when a teacher calls, the child's when a parent does.
     */
    static Object updateStudentTopicCustomLabels(Call call) throws ApiError {
        TopicData topics = call.store().topics;
        long studentId = call.lng("studentId", 0);
        Owner owner;
        if (call.session().type == Store.PARENTS) {
            owner = parentOwner(call);
        } else {
            owner = teacherOwner(call);
            StudentHandlers.enrolled(call, TopicHandlers.teacher(call), studentId);
        }
        TopicData.StudentTopic topic = topics.copyOf(call.lng("questionId", 0), studentId);
        if (topic == null) {
            throw new ApiError(Envelope.NOT_FOUND, "错题不存在");
        }
        List<Long> ids = labelIds(call, owner);
        topic.labelIds.clear();
        topic.labelIds.addAll(ids);
        return null;
    }

    private static List<Long> labelIds(Call call, Owner owner) throws ApiError {
        List<Long> ids = new ArrayList<>();
        JsonElement list = call.body().get("userLabelIds");
        if (list == null || list.isJsonNull()) {
            return ids;
        }
        if (!list.isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数userLabelIds格式错误");
        }
        for (JsonElement id : list.getAsJsonArray()) {
            TopicData.CustomLabel label = call.store().topics.customLabel(id.getAsLong(), owner.creatorType, owner.id);
            if (label.parentId == 0) {
                throw new ApiError(Envelope.PARAM_ERROR, "不能选择标签组");
            }
            if (!ids.contains(label.id)) {
                ids.add(label.id);
            }
        }
        return ids;
    }

    private static String name(String name) throws ApiError {
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入标签名称");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "标签名称不能超过" + MAX_NAME_LENGTH + "个字");
        }
        return name;
    }

    private static void checkUnique(List<TopicData.CustomLabel> labels, String name, long except) throws ApiError {
        for (TopicData.CustomLabel label : labels) {
            if (label.id != except && label.name.equals(name)) {
                throw new ApiError(Envelope.PARAM_ERROR, "标签“" + name + "”已存在");
            }
        }
    }

    private static List<JsonObject> objects(JsonObject body, String key) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        JsonElement array = body.get(key);
        if (array == null || array.isJsonNull()) {
            return list;
        }
        if (!array.isJsonArray()) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
        }
        for (JsonElement item : array.getAsJsonArray()) {
            if (!item.isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "参数" + key + "格式错误");
            }
            list.add(item.getAsJsonObject());
        }
        return list;
    }
}
