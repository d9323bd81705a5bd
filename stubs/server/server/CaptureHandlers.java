/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Capture area: the calls of the photo capture chain (the capture quota and usage logs, the
 * question blocks of a page photo, the search of the bank by photo and the text of a photo), on
 * the questions of {@link TopicData} and the pictures uploaded to {@link OssData}.
 */
public final class CaptureHandlers {

    private CaptureHandlers() {
    }

    /**
     * Counts one photo capture of a teacher without a membership against their free captures
     * and answers how many are left; none left is refused. A member's captures are not counted.
     */
    static Object consumeTopicCaptureCount(Call call) throws ApiError {
        Store.Teacher teacher = TopicHandlers.teacher(call);
        JsonObject member = new JsonObject();
        VipHandlers.addMemberFields(call.store(), teacher.id, false, teacher.userId, member);
        if (member.get("memberStatus").getAsInt() == 1) {
            return teacher.freeCaptureCount;
        }
        if (teacher.freeCaptureCount <= 0) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "免费拍照录题次数已用完，开通会员后可继续使用");
        }
        teacher.freeCaptureCount--;
        return teacher.freeCaptureCount;
    }

    /**
     * Notes a capture (type 1 one question, 0 a whole page) in the usage log.
     */
    static Object captureTopicLog(Call call) throws ApiError {
        TopicHandlers.teacher(call);
        long type = call.queryLong("type");
        if (type != 0 && type != 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数type错误");
        }
        logUse(call, "captureTopic", type == 1 ? "single" : "wholePage");
        return null;
    }

    /**
     * Notes that a cropped question photo was saved to the album, in the usage log.
     */
    static Object saveCroppedTopicPicLog(Call call) throws ApiError {
        TopicHandlers.teacher(call);
        logUse(call, "saveCroppedTopicPic", "save");
        return null;
    }

    private static void logUse(Call call, String functionKey, String operation) {
        Store.EventLog log = new Store.EventLog();
        log.userId = call.session().userId;
        log.userType = call.session().type;
        log.channelId = call.header("channelId");
        log.time = System.currentTimeMillis();
        log.event = new JsonObject();
        log.event.addProperty("functionKey", functionKey);
        log.event.addProperty("operation", operation);
        call.store().eventLogs.add(log);
    }

    /**
     * The bytes of a photo uploaded to the stand-in's bucket, named by a request field.
     */
    private static byte[] photo(Call call, String key) throws ApiError {
        String url = call.str(key);
        if (url == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请上传图片");
        }
        OssData.StoredObject object = call.store().oss.objectByUrl(url);
        if (object == null) {
            throw new ApiError(Envelope.NOT_FOUND, "图片不存在");
        }
        return object.data;
    }

    /**
     * The question blocks of a photographed page (TopicRectRequest), as YouDaoRectResponse:
     * the page's size and one rectangle per band of print between blank rows, each corner under
     * its own keys (left-top ltx/lty, right-top rtx/rty, right-bottom rbx/rby, left-bottom lbx/lby).
     */
    static Object getWholePageTopicRect(Call call) throws ApiError {
        BufferedImage page = ImageWork.decode(photo(call, "imageUrl"));
        JsonArray regions = new JsonArray();
        for (int[] block : ImageWork.blocks(page)) {
            JsonObject rect = new JsonObject();
            rect.addProperty("ltx", block[0]);
            rect.addProperty("lty", block[1]);
            rect.addProperty("rtx", block[2]);
            rect.addProperty("rty", block[1]);
            rect.addProperty("lbx", block[0]);
            rect.addProperty("lby", block[3]);
            rect.addProperty("rbx", block[2]);
            rect.addProperty("rby", block[3]);
            regions.add(rect);
        }
        JsonObject data = new JsonObject();
        data.addProperty("width", page.getWidth());
        data.addProperty("height", page.getHeight());
        data.add("regionList", regions);
        return data;
    }

    /**
     * The caller's questions (a teacher's organization's, a parent's own) whose photo (or erased
     * photo) is this picture.
     */
    private static List<TopicData.Question> samePhoto(Call call, byte[] bytes) throws ApiError {
        Predicate<TopicData.Question> mine = KnowledgeHandlers.callersQuestions(call);
        Store store = call.store();
        List<TopicData.Question> found = new ArrayList<>();
        for (TopicData.Question question : store.topics.questions.values()) {
            OssData.StoredObject photo = store.oss.objectByUrl(question.questionUrl);
            OssData.StoredObject erased = store.oss.objectByUrl(question.eraseNoteUrl);
            if (mine.test(question) && ((photo != null && Arrays.equals(photo.data, bytes))
                    || (erased != null && Arrays.equals(erased.data, bytes)))) {
                found.add(question);
            }
        }
        return found;
    }

    /**
     * Searches the caller's recorded questions for a photographed question
     * (SearchTopicWithImageRequest): those with text recorded from the same photo, as the app's
     * PolarisTopic.
     */
    static Object searchTopicWithImage(Call call) throws ApiError {
        byte[] bytes = photo(call, "imageUrl");
        ImageWork.decode(bytes);
        JsonArray list = new JsonArray();
        for (TopicData.Question question : samePhoto(call, bytes)) {
            if (question.stem == null) {
                continue;
            }
            JsonObject stem = new JsonObject();
            stem.addProperty("stemId", question.stemId != null ? question.stemId : question.id);
            stem.addProperty("stemContent", question.stem);
            stem.addProperty("answerContent", question.answer);
            stem.addProperty("analysisContent", question.analysis);
            stem.add("stemImageList", TopicData.picturesJson(part(question, 0)));
            stem.add("answerImageList", TopicData.picturesJson(part(question, 1)));
            stem.add("analyzeImageList", TopicData.picturesJson(part(question, 2)));
            list.add(stem);
        }
        return list;
    }

    private static List<TopicData.Picture> part(TopicData.Question question, int relationType) {
        List<TopicData.Picture> pictures = new ArrayList<>();
        for (TopicData.Picture picture : question.files) {
            if (picture.relationType == relationType) {
                pictures.add(picture);
            }
        }
        return pictures;
    }

    /**
     * The text of a photographed question (OcrRequest: base64 or URL), as OcrRegionResult: the
     * stand-in reads no characters itself, so the text is that of a question recorded from the
     * same photo, and empty when there is none.
     */
    static Object ocrDiscern(Call call) throws ApiError {
        String base64 = call.str("imgBase64");
        byte[] bytes = base64 != null ? ImageWork.base64(base64) : photo(call, "imgUrl");
        ImageWork.decode(bytes);
        String text = "";
        for (TopicData.Question question : samePhoto(call, bytes)) {
            if (question.stem != null) {
                text = question.stem.replaceAll("<[^>]*>", "");
                break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        return data;
    }
}
