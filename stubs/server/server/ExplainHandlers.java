/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Explanation area: a teacher's explanation videos (api/explain/...), separate explanations for
 * one student's question (api/topic/...SeparateExplain) and the WeChat push of a video to the
 * parents of students (api/common/pushWeChatMessage).
 */
public final class ExplainHandlers {

    static final int MAX_NAME_LENGTH = 50;
    static final int MAX_CONTENT_LENGTH = 2000;
    static final int MAX_PICTURES = 9;

    private ExplainHandlers() {
    }

    /**
     * Publishes an uploaded video as an explanation of the caller.
     */
    static Object saveExplain(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        ExplainData.Explain explain = newExplain(call, teacher);
        call.store().explains.explains.put(explain.id, explain);
        return explainJson(call.store(), explain);
    }

    /**
     * Publishes an uploaded video as the caller's explanation of a question.
     */
    static Object saveExplainWithQuestion(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        JsonObject question = question(call, teacher);
        ExplainData.Explain explain = newExplain(call, teacher);
        explain.question = question;
        call.store().explains.explains.put(explain.id, explain);
        return explainJson(call.store(), explain);
    }

    /**
     * One page of the caller's explanations, newest first; with filterQuestion 1, only those not
     * yet linked to a question.
     */
    static Object getExplainList(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        boolean unlinkedOnly = call.lng("filterQuestion", 0) == 1;
        List<ExplainData.Explain> mine = new ArrayList<>();
        for (ExplainData.Explain explain : call.store().explains.explains.values()) {
            if (explain.teacherId == teacher.id && (!unlinkedOnly || explain.question == null)) {
                mine.add(0, explain);
            }
        }
        JsonArray page = new JsonArray();
        for (ExplainData.Explain explain : OrganizationHandlers.page(call, mine)) {
            page.add(explainJson(call.store(), explain));
        }
        return page;
    }

    /**
     * Deletes one of the caller's explanations.
     */
    static Object deleteExplain(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        if (call.queryLong("teacherId") != teacher.id) {
            throw new ApiError(Envelope.FORBIDDEN, "只能删除自己的讲解");
        }
        ExplainData.Explain explain = ownExplain(call, teacher, call.queryLong("explainId"));
        call.store().explains.explains.remove(explain.id);
        return null;
    }

    /**
     * Links one of the caller's explanations, not linked yet, to a question.
     */
    static Object relationExplainQuestion(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        ExplainData.Explain explain = ownExplain(call, teacher, call.lng("explainId", 0));
        if (explain.question != null) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "该讲解已关联其他错题");
        }
        explain.question = question(call, teacher);
        return null;
    }

    /**
     * Links one of the caller's explanations, already linked, to another question.
     */
    static Object updateExplainQuestion(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        ExplainData.Explain explain = ownExplain(call, teacher, call.lng("explainId", 0));
        if (explain.question == null) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "该讲解还没有关联错题");
        }
        explain.question = question(call, teacher);
        return null;
    }

    /**
     * Renames one of the caller's explanations.
     */
    static Object renameExplain(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        ExplainData.Explain explain = ownExplain(call, teacher, call.lng("explainId", 0));
        explain.name = name(call.str("name"));
        return null;
    }

    /**
     * Pushes one of the caller's explanation videos (pushType play_video) to the parents of the
     * students named, as a WeChat message.
     */
    static Object pushWeChatMessage(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        if (!"play_video".equals(call.str("pushType"))) {
            throw new ApiError(Envelope.PARAM_ERROR, "不支持的推送类型");
        }
        ExplainData.Explain explain = ownExplain(call, teacher, call.lng("pushId", 0));
        JsonElement ids = call.body().get("toStudentIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择学生");
        }
        ExplainData.Push push = new ExplainData.Push();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (!id.isJsonPrimitive() || id.getAsLong() <= 0) {
                throw new ApiError(Envelope.PARAM_ERROR, "学生参数错误");
            }
            push.studentIds.add(id.getAsLong());
        }
        push.id = call.store().newId();
        push.teacherId = teacher.id;
        push.explainId = explain.id;
        push.time = System.currentTimeMillis();
        call.store().explains.pushes.add(push);
        return null;
    }

    /**
     * Writes the caller's separate explanation of a question for a student (one per question and
     * student) and answers its id.
     */
    static Object addStudentSeparateExplain(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        long questionId = call.lng("questionId", 0);
        long studentId = call.lng("studentId", 0);
        if (questionId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少题目");
        }
        if (studentId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少学生");
        }
        for (ExplainData.SeparateExplain other : call.store().explains.separateExplains.values()) {
            if (other.companyId == teacher.companyId && other.questionId == questionId && other.studentId == studentId) {
                throw new ApiError(Envelope.BUSINESS_ERROR, "该学生的这道题已有单独讲解");
            }
        }
        ExplainData.SeparateExplain explain = new ExplainData.SeparateExplain();
        fillSeparate(call, teacher, explain);
        explain.id = call.store().newId();
        explain.companyId = teacher.companyId;
        explain.creatorId = teacher.id;
        explain.questionId = questionId;
        explain.studentId = studentId;
        explain.createTime = now();
        call.store().explains.separateExplains.put(explain.id, explain);
        return explain.id;
    }

    /**
     * Rewrites a separate explanation of the caller's organization and answers its id.
     */
    static Object updateStudentSeparateExplain(Call call) throws ApiError {
        Store.Teacher teacher = teacher(call);
        ExplainData.SeparateExplain explain = call.store().explains.separateExplains.get(call.lng("id", 0));
        if (explain == null || explain.companyId != teacher.companyId) {
            throw new ApiError(Envelope.NOT_FOUND, "单独讲解不存在");
        }
        fillSeparate(call, teacher, explain);
        return explain.id;
    }

    /**
     * A separate explanation, for a teacher of its organization or a parent.
     */
    static Object getStudentSeparateExplain(Call call) throws ApiError {
        Store store = call.store();
        ExplainData.SeparateExplain explain = store.explains.separateExplains.get(
                call.queryLong("studentSeparateExplainId"));
        if (explain == null) {
            throw new ApiError(Envelope.NOT_FOUND, "单独讲解不存在");
        }
        if (call.session().type == Store.TEACHER) {
            Store.Account account = store.accounts.get(call.session().userId);
            if (account.companyId != explain.companyId || store.teacherOf(account.userId, account.companyId) == null) {
                throw new ApiError(Envelope.FORBIDDEN, "无权查看该讲解");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", explain.id);
        data.addProperty("companyId", explain.companyId);
        data.addProperty("creatorId", explain.creatorId);
        data.addProperty("questionId", explain.questionId);
        data.addProperty("studentId", explain.studentId);
        data.addProperty("explainContent", explain.content);
        data.addProperty("explainId", explain.explainId);
        data.addProperty("explainUrl", explain.explainUrl);
        data.add("pictureList", explain.pictures.deepCopy());
        data.addProperty("createTime", explain.createTime);
        return data;
    }

    /**
     * Reads text, pictures and video of a separate explanation: at least one of them; pictures
     * and video must be uploaded, the video one of the caller's organization's explanations.
     */
    private static void fillSeparate(Call call, Store.Teacher teacher, ExplainData.SeparateExplain explain)
            throws ApiError {
        Store store = call.store();
        String content = call.str("explainContent");
        if (content != null && content.length() > MAX_CONTENT_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "讲解文字不能超过" + MAX_CONTENT_LENGTH + "个字");
        }
        JsonArray pictures = new JsonArray();
        JsonElement list = call.body().get("pictureList");
        if (list != null && list.isJsonArray()) {
            if (list.getAsJsonArray().size() > MAX_PICTURES) {
                throw new ApiError(Envelope.PARAM_ERROR, "图片不能超过" + MAX_PICTURES + "张");
            }
            for (JsonElement item : list.getAsJsonArray()) {
                String url = item.isJsonObject() ? Call.str(item.getAsJsonObject(), "fileUrl") : null;
                if (url == null || store.oss.objectByUrl(url) == null) {
                    throw new ApiError(Envelope.PARAM_ERROR, "图片未上传");
                }
                JsonObject picture = new JsonObject();
                picture.addProperty("id", store.newId());
                picture.addProperty("relationType", item.getAsJsonObject().has("relationType")
                        ? item.getAsJsonObject().get("relationType").getAsInt() : 0);
                picture.addProperty("fileUrl", url);
                picture.addProperty("sort", pictures.size());
                pictures.add(picture);
            }
        }
        long explainId = call.lng("explainId", 0);
        ExplainData.Explain video = null;
        if (explainId > 0) {
            video = store.explains.explains.get(explainId);
            if (video == null || video.companyId != teacher.companyId) {
                throw new ApiError(Envelope.NOT_FOUND, "讲解视频不存在");
            }
        }
        if (content == null && pictures.isEmpty() && video == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入讲解内容");
        }
        explain.content = content;
        explain.pictures = pictures;
        explain.explainId = video == null ? 0 : video.id;
        explain.explainUrl = video == null ? null : video.url;
    }

    /**
     * The caller's teacher record in their current organization.
     */
    static Store.Teacher teacher(Call call) throws ApiError {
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

    private static ExplainData.Explain ownExplain(Call call, Store.Teacher teacher, long explainId) throws ApiError {
        ExplainData.Explain explain = call.store().explains.explains.get(explainId);
        if (explain == null || explain.teacherId != teacher.id) {
            throw new ApiError(Envelope.NOT_FOUND, "讲解不存在");
        }
        return explain;
    }

    /**
     * A new explanation from the request: a name and the URL of an uploaded video.
     */
    private static ExplainData.Explain newExplain(Call call, Store.Teacher teacher) throws ApiError {
        String url = call.str("explainUrl");
        if (url == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少视频地址");
        }
        if (call.store().oss.objectByUrl(url) == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "视频未上传");
        }
        long duration = call.lng("explainDuration", 0);
        if (duration < 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "视频时长错误");
        }
        ExplainData.Explain explain = new ExplainData.Explain();
        explain.name = name(call.str("explainName"));
        explain.url = url;
        explain.duration = duration;
        explain.fileSize = call.lng("fileSize", 0);
        explain.explainType = (int) call.lng("explainType", 0);
        explain.id = call.store().newId();
        explain.companyId = teacher.companyId;
        explain.teacherId = teacher.id;
        explain.createTime = now();
        return explain;
    }

    /**
     * The question of a request, in the caller's organization, as the explanation keeps it.
     */
    private static JsonObject question(Call call, Store.Teacher teacher) throws ApiError {
        long questionId = call.lng("questionId", 0);
        if (questionId <= 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少题目");
        }
        long companyId = call.lng("companyId", teacher.companyId);
        if (companyId != teacher.companyId) {
            throw new ApiError(Envelope.FORBIDDEN, "不能关联其他机构的题目");
        }
        JsonObject question = new JsonObject();
        question.addProperty("questionId", questionId);
        question.addProperty("creatorId", call.lng("x3TeacherId", 0));
        question.addProperty("creatorType", call.lng("creatorType", 0));
        question.addProperty("companyId", companyId);
        return question;
    }

    private static String name(String name) throws ApiError {
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入讲解标题");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "讲解标题不能超过" + MAX_NAME_LENGTH + "个字");
        }
        return name;
    }

    private static JsonObject explainJson(Store store, ExplainData.Explain explain) {
        JsonObject data = new JsonObject();
        data.addProperty("id", explain.id);
        data.addProperty("companyId", explain.companyId);
        data.addProperty("teacherId", explain.teacherId);
        data.addProperty("createTime", explain.createTime);
        data.addProperty("explainDuration", explain.duration);
        data.addProperty("explainName", explain.name);
        data.addProperty("explainUrl", explain.url);
        JsonArray questions = new JsonArray();
        if (explain.question != null) {
            // The linked question as posted, with the stem and photo it has in the store.
            JsonObject question = explain.question.deepCopy();
            TopicData.Question stored = store.topics.questions.get(question.get("questionId").getAsLong());
            if (stored != null) {
                question.addProperty("stemContent", stored.stem);
                question.addProperty("questionImage", stored.questionUrl);
            }
            questions.add(question);
        }
        data.add("questionList", questions);
        return data;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
