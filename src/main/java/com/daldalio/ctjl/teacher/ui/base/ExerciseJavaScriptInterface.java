/*
 * Bridge between an exercise H5 page and TopicExerciseDetailFragment: the page calls chooseAnswer
 * with JSON and h5callShowToast with text, which are checked against the fragment's state and
 * handed to the fragment. The app answers an H5 request by evaluating its callback in the WebView.
 * Fragment and WebView are held weakly, and destroy clears both references so every later call
 * returns early.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.parents.ui.exercise.TopicExerciseDetailFragment;
import com.daldalio.ctjl.teacher.entity.javascript.request.BaseJsRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.ChooseAnswerRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * 题目练习JavaScriptInterface
 */
public class ExerciseJavaScriptInterface {
    private static final String TAG = "EJavaScriptInterface";

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    // WebView 弱引用
    private WeakReference<WebView> webViewWeak;
    private WeakReference<TopicExerciseDetailFragment> fragmentWeak;

    public ExerciseJavaScriptInterface(TopicExerciseDetailFragment fragment, WebView webView) {
        this.fragmentWeak = new WeakReference<>(fragment);
        this.webViewWeak = new WeakReference<>(webView);
    }

    /**
     * 完成作答
     *
     * @param string 请求
     */
    @JavascriptInterface
    public void chooseAnswer(String string) {
        Log.d(TAG, "chooseAnswer = " + string);
        // JavascriptInterface methods run off the UI thread; calls are dropped once the fragment
        // is gone, detached or being removed.
        if (!isFragmentOk()) {
            return;
        }
        // A null parse result is ignored; onAnswerChosen is called on the calling thread, unlike
        // the toast, which is posted to the UI thread.
        ChooseAnswerRequest chooseAnswerRequest = JsonParser.fromJson(string, ChooseAnswerRequest.class);
        if (chooseAnswerRequest != null) {
            fragmentWeak.get().onAnswerChosen(chooseAnswerRequest);
        }
    }

    /**
     * H5 Toast
     *
     * @param string H5 传递的消息
     */
    @JavascriptInterface
    public void h5callShowToast(String string) {
        Log.d(TAG, "h5callShowToast = " + string);
        if (!isFragmentOk()) {
            return;
        }
        // Empty messages are skipped.
        if (!TextUtils.isEmpty(string)) {
            TopicExerciseDetailFragment fragment = fragmentWeak.get();
            fragment.getBaseActivity().runOnUiThread(() -> fragment.showToast(string));
        }
    }

    /**
     * 发送 Json 响应
     *
     * @param request Json 请求
     */
    public void sendJsResponse(BaseJsRequest request, BaseJsResponse response) {
        // Without a request there is no callback to call, so nothing is sent.
        if (request == null) {
            return;
        }
        if (webViewWeak == null || webViewWeak.get() == null) {
            return;
        }
        // Builds javascript:(result)(json): the request's result text is wrapped in parentheses
        // and invoked with the response JSON, or with no argument when the response is null.
        String jsonResponse = "javascript:(" + request.getResult() + ")(" + (response == null ? "" : response.toJson()) + ")";
        Log.d(TAG, "jsonResponse = " + jsonResponse);
        sendJsResponse(jsonResponse);
    }

    /**
     * 发送 Json 响应
     *
     * @param jsonResponse json 响应
     */
    private void sendJsResponse(String jsonResponse) {
        // Both references must still be live; the fragment supplies the activity whose UI thread
        // runs the script.
        if (!isFragmentOk()) {
            return;
        }
        if (TextUtils.isEmpty(jsonResponse)) {
            return;
        }
        if (webViewWeak == null || webViewWeak.get() == null) {
            return;
        }
        // evaluateJavascript must run on the UI thread, so it is posted there.
        WebView webView = webViewWeak.get();
        fragmentWeak.get().getBaseActivity().runOnUiThread(() -> webView.evaluateJavascript(jsonResponse, null));
        Log.d(TAG, "sendJsResponse = " + jsonResponse);
    }

    /**
     * 检查 Fragment 存活性
     *
     * @return Boolean
     */
    private boolean isFragmentOk() {
        if (fragmentWeak == null || fragmentWeak.get() == null) {
            return false;
        }
        // A fragment that is detached, being removed or without an activity counts as unusable.
        if (fragmentWeak.get().isDetached() || fragmentWeak.get().isRemoving()) {
            return false;
        }
        if (fragmentWeak.get().getBaseActivity() == null) {
            return false;
        }
        return true;
    }

    /**
     * Afterwards isFragmentOk and the WebView checks fail, so later calls from the page do
     * nothing.
     */
    public void destroy() {
        Log.i(TAG, "TJavaScriptInterface: destroy() have be called");
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (webViewWeak != null) {
            webViewWeak.clear();
            webViewWeak = null;
        }
        if (fragmentWeak != null) {
            fragmentWeak.clear();
            fragmentWeak = null;
        }
    }
}
