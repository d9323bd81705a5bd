/*
 * Bridges calls from the JavaScript of a WebView page to the hosting activity, exposed as
 * `@JavascriptInterface` methods. Each call logs its argument and stops unless the activity is
 * still alive. Some calls also parse a JSON request with JsonParser or require a specific activity
 * subclass. The work then goes to the UI thread. The activity and WebView are held only through
 * weak references, and `destroy()` drops both, after which every call does nothing.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.print.TopicPrintPreviewActivity;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicPrintImageRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.WhiteBoardModeRequest;
import com.daldalio.ctjl.teacher.ui.explain.ExplainRecordActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * 题库工具H5的通信接口
 */
public class TopicToolJavaScriptInterface {
    private static final String TAG = "JavaScriptInterface";

    /**
     * Weak so that a page still calling in cannot keep a closed activity in memory; `destroy()`
     * sets it to null, which makes `isActivityOk()` fail.
     */
    private WeakReference<BaseActivity> activityWeak;
    private WeakReference<WebView> webViewWeak;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    /**
     * Pass the activity that hosts the page; neither argument is strongly retained.
     */
    public TopicToolJavaScriptInterface(BaseActivity activity, WebView webView) {
        this.activityWeak = new WeakReference<>(activity);
        this.webViewWeak = new WeakReference<>(webView);
    }

    /**
     * H5弹出toast
     *
     * @param json toast
     */
    @JavascriptInterface
    public void h5callShowToast(String json) {
        Log.d(TAG, "h5callShowToast = " + json);

        if (isActivityOk()) {
            if (!TextUtils.isEmpty(json)) {
                BaseActivity activity = activityWeak.get();
                // Methods marked `@JavascriptInterface` are invoked on a WebView background
                // thread, not the main thread, so every UI call in this class is posted with
                // `runOnUiThread`.
                activity.runOnUiThread(() -> activity.showToast(json));
            }
        }
    }

    /**
     * 调用本地方法优化图片
     *
     * @param json base64
     */
    @JavascriptInterface
    public void getOptimize(String json) {
        Log.d(TAG, "getOptimize = " + json);
        if (isActivityOk()) {
            BaseActivity activity = activityWeak.get();
            // Only a TopicPicEditActivity host acts on this call; any other host ignores it. The
            // string is handed over unparsed.
            if (activity instanceof TopicPicEditActivity) {
                activity.runOnUiThread(() -> ((TopicPicEditActivity) activity).erasureHandWriting(json));
            }
        }
    }

    //--------------------------------------------互动白板-------------------------------------------
    /**
     * 设置最新的批注模式
     *
     * @param json "{"mode":"..."}"
     */
    @JavascriptInterface
    public void setMode(String json) {
        Log.d(TAG, "setMode = " + json);

        if (isActivityOk()) {
            BaseActivity activity = activityWeak.get();
            if (activity instanceof ExplainRecordActivity) {
                WhiteBoardModeRequest request;
                // The JSON is expected to carry a mode; the change is forwarded only when the
                // parsed request exists and its mode is not blank after trimming.
                request = JsonParser.fromJson(json, WhiteBoardModeRequest.class);
                if (request != null &&
                        !StringUtil.isTrimEmpty(request.getMode())) {
                    activity.runOnUiThread(() -> ((ExplainRecordActivity) activity).onModeChanged(request.getMode()));
                }
            }
        }
    }

    //-------------------------------------------打印预览-----------------------------------------
    /**
     * 设置预览图片
     *
     * @param json data64
     */
    @JavascriptInterface
    public void setPreviewImage(String json) {
        Log.d(TAG, "setPreviewImage = " + json);

        if (isActivityOk()) {
            BaseActivity activity = activityWeak.get();
            // The raw string is forwarded unparsed to the preview activity.
            if (activity instanceof TopicPrintPreviewActivity) {
                activity.runOnUiThread(() -> ((TopicPrintPreviewActivity) activity).setPreviewImage(json));
            }
        }
    }

    /**
     * 设置列表里图片
     *
     * @param json data64
     */
    @JavascriptInterface
    public void setListPreviewImage(String json) {
        Log.d(TAG, "setListPreviewImage = " + json);

        if (isActivityOk()) {
            BaseActivity activity = activityWeak.get();
            if (activity instanceof TopicPrintPreviewActivity) {
                TopicPrintImageRequest request = JsonParser.fromJson(json, TopicPrintImageRequest.class);
                // The item id must be positive and the image text non-blank. For example, a
                // request with id 0, or with only whitespace as the image, is dropped without any
                // UI call.
                if (request != null && request.getId() > 0 && !StringUtil.isTrimEmpty(request.getImageBase64())) {
                    activity.runOnUiThread(() -> ((TopicPrintPreviewActivity) activity).setListPreviewImage(request.getId(), request.getImageBase64()));
                }
            }
        }
    }

    /**
     * 通知APP显示或隐藏加载对话框
     *
     * @param json "1"表示显示，其他表示隐藏
     */
    @JavascriptInterface
    public void showLoading(String json) {
        Log.d(TAG, "showLoading = " + json);

        if (isActivityOk()) {
            // Only the exact string "1" shows the loading view. "0", an empty string or " 1" all
            // hide it, because `equals` compares without trimming.
            boolean toShow = !StringUtil.isTrimEmpty(json) && json.equals("1");
            BaseActivity activity = activityWeak.get();
            activity.runOnUiThread(() -> activity.showTransLoadingView(toShow));
        }
    }

    private boolean isActivityOk() {
        // Every bridge method gates on this check. It is false after `destroy()` has nulled the
        // reference, after the activity has been collected, or while the activity is finishing.
        return activityWeak != null && activityWeak.get() != null && !activityWeak.get().isFinishing();
    }

    /**
     * Call this when the host is torn down. It clears the disposable container and both weak
     * references, so later calls from the page become no-ops.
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
