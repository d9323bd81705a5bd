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
 * Knowledge area (api/knowledge/...), the explanation videos: the list, newest first, and the
 * views, likes and forwards.
 */
public final class KnowledgeExplainHandlers {

    /** The app's VideoOperationTypeEnum codes. */
    static final int VIEW = 1;
    static final int THUMBS_UP = 2;
    static final int FORWARD = 3;

    private KnowledgeExplainHandlers() {
    }

    /**
     * A page of the videos (the app's PageQuery), newest first, as the app's KnowledgeExplain;
     * hasSupport tells whether the caller liked it.
     */
    static Object getKnowledgeExplainList(Call call) throws ApiError {
        Store store = call.store();
        List<KnowledgeExplainData.Video> all = new ArrayList<>(store.knowledgeExplains.videos.values());
        Collections.reverse(all);
        int pageNum = (int) Math.max(1, call.lng("pageNum", 1));
        int pageSize = (int) Math.max(1, call.lng("pageSize", 20));
        String base = "http://" + call.header("Host") + "/files/explain/";
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            KnowledgeExplainData.Video video = all.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", video.id);
            json.addProperty("title", video.title);
            json.addProperty("introduction", video.introduction);
            json.addProperty("userName", video.teacherName);
            json.addProperty("explainUrl", base + video.id + ".mp4");
            json.addProperty("coverUrl", base + video.id + ".png");
            json.addProperty("createTime", TopicData.time(video.createdAt));
            json.addProperty("updateTime", TopicData.time(video.createdAt));
            json.addProperty("views", video.views);
            json.addProperty("supports", video.likedBy.size());
            json.addProperty("forwards", video.forwards);
            json.addProperty("hasSupport", video.likedBy.contains(call.session().userId));
            list.add(json);
        }
        return list;
    }

    /**
     * Counts a view, a like (once per account) or a forward of a video.
     */
    static Object addKnowledgeExplainOperation(Call call) throws ApiError {
        KnowledgeExplainData.Video video = video(call);
        switch ((int) call.lng("operationType", 0)) {
            case VIEW:
                video.views++;
                break;
            case THUMBS_UP:
                if (!video.likedBy.add(call.session().userId)) {
                    throw new ApiError(Envelope.BUSINESS_ERROR, "已经点过赞了");
                }
                break;
            case FORWARD:
                video.forwards++;
                break;
            default:
                throw new ApiError(Envelope.PARAM_ERROR, "操作类型错误");
        }
        return null;
    }

    /**
     * Takes back the caller's like of a video (only likes can be taken back).
     */
    static Object reduceKnowledgeExplainOperation(Call call) throws ApiError {
        KnowledgeExplainData.Video video = video(call);
        if (call.lng("operationType", 0) != THUMBS_UP) {
            throw new ApiError(Envelope.PARAM_ERROR, "操作类型错误");
        }
        if (!video.likedBy.remove(call.session().userId)) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "还没有点赞");
        }
        return null;
    }

    private static KnowledgeExplainData.Video video(Call call) throws ApiError {
        KnowledgeExplainData.Video video = call.store().knowledgeExplains.videos.get(call.lng("id", 0));
        if (video == null) {
            throw new ApiError(Envelope.NOT_FOUND, "视频不存在");
        }
        return video;
    }
}
