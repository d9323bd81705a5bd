/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Common area (api/common/...): usage events, the version check and the upload credentials for
 * the stand-in's object storage.
 */
public final class CommonHandlers {

    private CommonHandlers() {
    }

    /**
     * Stores a list of the app's EventLogRequest items for the caller.
     */
    static Object logEvent(Call call) throws ApiError {
        JsonArray events = call.bodyArray();
        if (events.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "事件不能为空");
        }
        for (JsonElement event : events) {
            if (!event.isJsonObject() || Call.str(event.getAsJsonObject(), "functionKey") == null
                    || Call.str(event.getAsJsonObject(), "operation") == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "事件格式错误");
            }
        }
        Store store = call.store();
        long now = System.currentTimeMillis();
        for (JsonElement event : events) {
            Store.EventLog log = new Store.EventLog();
            log.userId = call.session().userId;
            log.userType = call.session().type;
            log.channelId = call.header("channelId");
            log.time = now;
            log.event = event.getAsJsonObject().deepCopy();
            store.eventLogs.add(log);
        }
        return null;
    }

    /**
     * The newest release published for the channel type, as the app's VersionUpdateInfo; with
     * none published, versionCode 0, which no installed app is older than.
     */
    static Object getVersionUpdate(Call call) throws ApiError {
        long channelType = call.queryLong("channelType");
        Store.Release newest = null;
        for (Store.Release release : call.store().releases) {
            if (release.channelType == channelType && (newest == null || release.versionCode > newest.versionCode)) {
                newest = release;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("version", newest == null ? "" : newest.version);
        data.addProperty("versionCode", newest == null ? 0 : newest.versionCode);
        data.addProperty("downloadUrl", newest == null ? null : newest.downloadUrl);
        data.addProperty("describes", newest == null ? "" : newest.describe);
        data.addProperty("isMandatoryUpdate", newest != null && newest.mandatory ? 1 : 0);
        return data;
    }

}
