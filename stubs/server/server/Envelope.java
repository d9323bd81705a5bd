/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The reply envelope, the shape of the app's BaseResponse: {"code": int, "msg": String,
 * "data": ...}. Code {@link #SUCCESS} is success; any other code reaches the app as an
 * APIException with that code and msg. The codes the stand-in uses are listed here.
 */
public final class Envelope {

    /** Success. */
    public static final int SUCCESS = 200;
    /** Malformed or missing request parameters. */
    public static final int PARAM_ERROR = 400;
    /** The caller may not act on this record. */
    public static final int FORBIDDEN = 403;
    /** No such record, or no such path. */
    public static final int NOT_FOUND = 404;
    /** Wrong HTTP method for a declared path. */
    public static final int METHOD_NOT_ALLOWED = 405;
    /** The request is valid but the state of the data does not allow it. */
    public static final int BUSINESS_ERROR = 500;
    /** A path that APIService declares but the stand-in does not serve yet. */
    public static final int NOT_SERVED = 501;
    /** Wrong, expired or used-up SMS code. */
    public static final int SMS_CODE_ERROR = 600201;
    /** SMS code asked for again too soon. */
    public static final int SMS_TOO_FREQUENT = 600202;
    /** No valid login token: the app refreshes the token or logs out (App.java token error code). */
    public static final int TOKEN_ERROR = 600505;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Envelope() {
    }

    /**
     * A page of a list: the reply carries the app's BasePageResponse "page" field beside data.
     */
    public static final class Page {
        final Object data;
        final int pageNum;
        final int totalCount;
        final int pageSize;

        public Page(Object data, int pageNum, int pageSize, int totalCount) {
            this.data = data;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.totalCount = totalCount;
        }
    }

    static String success(Object data) {
        if (data instanceof Page) {
            Page page = (Page) data;
            JsonObject envelope = GSON.fromJson(build(SUCCESS, "成功", page.data), JsonObject.class);
            JsonObject info = new JsonObject();
            info.addProperty("pageNum", page.pageNum);
            info.addProperty("totalCount", page.totalCount);
            info.addProperty("totalPage", page.pageSize <= 0 ? 1 : (page.totalCount + page.pageSize - 1) / page.pageSize);
            envelope.add("page", info);
            return GSON.toJson(envelope);
        }
        return build(SUCCESS, "成功", data);
    }

    static String error(int code, String msg) {
        return build(code, msg, null);
    }

    private static String build(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        JsonElement tree = data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        envelope.add("data", tree);
        return GSON.toJson(envelope);
    }
}
