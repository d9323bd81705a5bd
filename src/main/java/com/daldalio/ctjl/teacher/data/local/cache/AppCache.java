/*
 * Holds process-wide static state shared across the app: an application Context, the WeChat API
 * handle, several boolean flags, a refresh token model and a node query set with its key. The
 * refresh token is the only value backed by storage. It is read lazily through AppRepository and
 * written back on every set, under a key built from a user type and user id. setContext must be
 * called first, or token reads return null and token writes are ignored.
 */
package com.daldalio.ctjl.teacher.data.local.cache;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.User;

import java.util.Set;

/**
 * 应用缓存
 */
public class AppCache {

    /**
     * Needed by the refresh token methods to reach AppRepository; while null they skip storage
     * entirely.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * 设置Context
     */
    public static void setContext(Context context) {
        AppCache.context = context;
    }


    /**
     * 商家是否需要上传营业资料
     */
    private static boolean businessInfoChecked;
    /**
     * 检查版本更新是否进行提示
     */
    private static boolean versionUpdateChecked;

    private static boolean tbsInitializing;

    /**
     * 微信API
     */
    private static IWXAPI iwxapi;

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    public static void setIwxapi(IWXAPI iwxapi) {
        AppCache.iwxapi = iwxapi;
    }

    /**
     * 是否分享微信好友
     */
    private static boolean shareToWeChat = true;

    public static boolean isShareToWeChat() {
        return shareToWeChat;
    }

    public static void setShareToWeChat(boolean shareToWeChat) {
        AppCache.shareToWeChat = shareToWeChat;
    }

    /**
     * 刷新Token对象
     */
    private static RefreshTokenModel refreshTokenModel;

    /**
     * Loads from storage only while the cached field is null and a Context is set, so a null
     * stored value causes a new lookup on the next call. Once a token is loaded it is returned as
     * is, even if the repository user changes, until setRefreshTokenModel replaces it.
     */
    public static RefreshTokenModel getRefreshTokenModel() {
        if (refreshTokenModel == null) {
            if (context != null) {
                AppRepository repository = AppRepository.getInstance(context);
                User user = repository.getUser();
                Log.d("zhou", "userId = " + user.getUserId());
                Log.d("zhou", "user = " + JsonParser.toJson(user));
                // For example, user type 2 and id 15 give CACHE_KEY_REFRESH_TOKEN_MODEL_2_15. This
                // must match the key setRefreshTokenModel builds from the token's own type and
                // user id, or a saved token is never found.
                final String CACHE_KEY_REFRESH_TOKEN_MODEL = "CACHE_KEY_REFRESH_TOKEN_MODEL_" + user.getUserType() + "_" + user.getUserId();
                Log.d("zhou", "key = " + CACHE_KEY_REFRESH_TOKEN_MODEL);
                refreshTokenModel = repository.getRefreshTokenModel(CACHE_KEY_REFRESH_TOKEN_MODEL);
            }
        }
        return refreshTokenModel;
    }

    /**
     * With no Context this returns before touching even the in-memory field, so the old token
     * stays cached. A non-null token is cached and saved. A null token clears the cached field and
     * the stored entry.
     */
    public static void setRefreshTokenModel(RefreshTokenModel refreshTokenModelArg) {
        if (context == null) {
            return;
        }
        AppRepository appRepository = AppRepository.getInstance(context);
        refreshTokenModel = refreshTokenModelArg;
        if (refreshTokenModel != null) {
            final String CACHE_KEY_REFRESH_TOKEN_MODEL = "CACHE_KEY_REFRESH_TOKEN_MODEL_" + refreshTokenModel.getType() + "_" + refreshTokenModel.getUserId();
            Log.d("zhou", "key1 = " + CACHE_KEY_REFRESH_TOKEN_MODEL);
            appRepository.saveRefreshTokenModel(CACHE_KEY_REFRESH_TOKEN_MODEL, refreshTokenModel);
        } else {
            // A null token carries no type or id, so the stored entry to clear is located through
            // the current repository user instead.
            User user = appRepository.getUser();
            final String CACHE_KEY_REFRESH_TOKEN_MODEL = "CACHE_KEY_REFRESH_TOKEN_MODEL_" + user.getUserType() + "_" + user.getUserId();
            Log.d("zhou", "key2 = " + CACHE_KEY_REFRESH_TOKEN_MODEL);
            appRepository.clearRefreshTokenModel(CACHE_KEY_REFRESH_TOKEN_MODEL);
        }
    }

    public static boolean isBusinessInfoChecked() {
        return businessInfoChecked;
    }

    public static void setBusinessInfoChecked(boolean businessInfoChecked) {
        AppCache.businessInfoChecked = businessInfoChecked;
    }

    public static boolean isVersionUpdateChecked() {
        return versionUpdateChecked;
    }

    public static void setVersionUpdateChecked(boolean versionUpdateChecked) {
        AppCache.versionUpdateChecked = versionUpdateChecked;
    }

    public static boolean isTbsInitializing() {
        return tbsInitializing;
    }

    public static void setTbsInitializing(boolean tbsInitializing) {
        AppCache.tbsInitializing = tbsInitializing;
    }

    private static Set<Long> queryNodeSet;
    private static String queryNodeKey;

    public static Set<Long> getQueryNodeSet() {
        return queryNodeSet;
    }

    public static void setQueryNodeSet(Set<Long> queryNodeSet) {
        AppCache.queryNodeSet = queryNodeSet;
    }

    public static String getQueryNodeKey() {
        return queryNodeKey;
    }

    public static void setQueryNodeKey(String queryNodeKey) {
        AppCache.queryNodeKey = queryNodeKey;
    }

    /**
     * After this the set is null but the key is an empty string, so callers checking for no active
     * query must allow for both values.
     */
    public static void clearNodeQuery() {
        setQueryNodeSet(null);
        setQueryNodeKey("");
    }

}
