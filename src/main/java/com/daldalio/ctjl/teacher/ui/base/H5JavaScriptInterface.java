/*
 * Bridge exposing playVideo to H5 pages hosted by a BaseActivity. The page passes a JSON request,
 * acted on only while the activity is alive and is a BeginnersGuidebookWebActivity; the video is
 * then started on the UI thread. destroy drops both weak references so later calls return early.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.entity.javascript.request.VideoPlayRequest;
import com.daldalio.ctjl.teacher.ui.guide.BeginnersGuidebookWebActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * H5 页面JavaScriptInterface
 */
public class H5JavaScriptInterface {
    private static final String TAG = "H5JavaScriptInterface";

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    // WebView 弱引用
    private WeakReference<WebView> webViewWeak;
    private WeakReference<BaseActivity> activityWeak;

    public H5JavaScriptInterface(BaseActivity activity, WebView webView) {
        this.activityWeak = new WeakReference<>(activity);
        this.webViewWeak = new WeakReference<>(webView);
    }

    /**
     * 播放视频
     *
     * @param json 请求
     */
    @JavascriptInterface
    public void playVideo(String json) {
        Log.d(TAG, "playVideo = " + json);
        if (!isActivityOk()) {
            return;
        }
        BaseActivity baseActivity = activityWeak.get();
        // Other activities may host this bridge, but only the guidebook activity can play video,
        // so the call is ignored elsewhere.
        if (!(baseActivity instanceof BeginnersGuidebookWebActivity)) {
            return;
        }
        // A null parse result is ignored; playback is posted to the UI thread because bridge calls
        // arrive on another thread.
        VideoPlayRequest videoPlayRequest = JsonParser.fromJson(json, VideoPlayRequest.class);
        if (videoPlayRequest != null) {
            baseActivity.runOnUiThread(() -> ((BeginnersGuidebookWebActivity) baseActivity).playVideo(videoPlayRequest));
        }
    }

    /**
     * 检查 Activity 存活性
     *
     * @return Boolean
     */
    private boolean isActivityOk() {
        if (activityWeak == null || activityWeak.get() == null) {
            return false;
        }
        // A finishing activity is treated as gone.
        if (activityWeak.get().isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * Clearing the references makes isActivityOk fail for every later call.
     */
    public void destroy() {
        Log.i(TAG, "WBJavaScriptInterface: destroy() have be called");
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (webViewWeak != null) {
            webViewWeak.clear();
            webViewWeak = null;
        }
        if (activityWeak != null) {
            activityWeak.clear();
            activityWeak = null;
        }
    }
}
