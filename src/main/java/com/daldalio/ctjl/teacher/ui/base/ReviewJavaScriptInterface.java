/*
 * Connects JavaScript on the review-topic web page to a ParentReviewTopicDetailFragment, holding
 * the fragment and WebView weakly. Page calls are checked with isFragmentOk, parsed from JSON with
 * JsonParser and forwarded to the fragment. The record navigation and toast calls hop to the UI
 * thread; image preview and stem clicks call the fragment directly. Replies travel the other way
 * through sendJsResponse, which invokes the callback the page named in its request. destroy clears
 * subscriptions and drops both references, after which all calls are ignored.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicDetailFragment;
import com.daldalio.ctjl.teacher.entity.javascript.request.BaseJsRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.PreviewImageRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * 复习提分的js交互
 */
public class ReviewJavaScriptInterface {

	private static final String TAG = "RJavaScriptInterface";
	private WeakReference<ParentReviewTopicDetailFragment> fragmentWeak;
	private WeakReference<WebView> webViewWeak;
	private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	public ReviewJavaScriptInterface(ParentReviewTopicDetailFragment fragment, WebView webView) {
		this.fragmentWeak = new WeakReference<>(fragment);
		this.webViewWeak = new WeakReference<>(webView);
	}

	@JavascriptInterface
	public void previewImg(String s) {
		Log.d(TAG, "previewImg = " + s);
		if (!isFragmentOk()) {
			return;
		}
		// If parsing yields null, the preview request is dropped.
		PreviewImageRequest previewImageRequest = JsonParser.fromJson(s,PreviewImageRequest.class);
		if (previewImageRequest != null) {
			// This runs on the bridge thread, not the UI thread, so previewImage must handle its
			// own thread switching.
			fragmentWeak.get().previewImage(previewImageRequest);
		}
	}

	@JavascriptInterface
	public void toReviewRecord() {
		if (!isFragmentOk()) {
			return;
		}
		ParentReviewTopicDetailFragment fragment = fragmentWeak.get();
		fragment.getBaseActivity().runOnUiThread(() -> fragment.goReviewRecord());
	}

    /**
     * js弹窗显示
     */
	@JavascriptInterface
    public void h5callShowToast(String string){
		Log.d(TAG, "h5callShowToast = " + string);
		if (!isFragmentOk() || TextUtils.isEmpty(string)) {
			return;
		}
		ParentReviewTopicDetailFragment fragment = fragmentWeak.get();
		fragment.getBaseActivity().runOnUiThread(() -> fragment.showToast(string));
	}

	@JavascriptInterface
	public void clickStem(String s) {
		Log.d(TAG, "clickStem = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicControlRequest topicControlRequest = JsonParser.fromJson(s,TopicControlRequest.class);
		// A stem click is accepted when at least one of the four ids is positive. For example,
		// wrongTopicId 0, questionId 0, questionStudentId 0 and taskId 7 passes, but all four at 0
		// is ignored.
		if (topicControlRequest == null || (topicControlRequest.getWrongTopicId() <= 0
				&& topicControlRequest.getQuestionId() <= 0
				&& topicControlRequest.getQuestionStudentId() <= 0
				&& topicControlRequest.getTaskId() <= 0)) {
			return;
		}
		fragmentWeak.get().onWrongTopicItemClicked(topicControlRequest);
	}


	/**
	 * Wraps the response as a call to the request's result function. For example, a result of
	 * onDone and a response JSON of {"a":1} give javascript:(onDone)({"a":1}). A null response
	 * gives javascript:(onDone)(), so the function runs with no argument.
	 */
	public void sendJsResponse(BaseJsRequest jsRequest, BaseJsResponse jsResponse) {
		if (jsRequest == null) {
			return;
		}
		// The WebView is checked again in the private overload because the reference can be
		// cleared between the two calls.
		if (webViewWeak == null || webViewWeak.get() == null) {
			return;
		}
		StringBuilder url = new StringBuilder();
		url.append("javascript:(").append(jsRequest.getResult()).append(")(")
				.append(jsResponse == null ? "" : jsResponse.toJson()).append(")");
		Log.d(TAG, "jsonResponse = " + url.toString());
		sendJsResponse(url.toString());

	}

	private void sendJsResponse(String jsonResponse) {
		if (!isFragmentOk()) {
			return;
		}

		if (TextUtils.isEmpty(jsonResponse)) {
			return;
		}

		if (webViewWeak != null && webViewWeak.get() != null) {
			// WebView.evaluateJavascript must run on the UI thread, but bridge calls arrive on a WebView
			// background thread.
			WebView webView = webViewWeak.get();
			// Passing null as the callback discards whatever value the script returns.
			fragmentWeak.get().getBaseActivity().runOnUiThread(() -> webView.evaluateJavascript(jsonResponse, null));
			Log.d(TAG, "sendJsResponse = " + jsonResponse);
		}
	}

	/**
	 * The fragment counts as usable only while attached, not being removed, and while it has a
	 * host activity, because every UI-thread hop goes through getBaseActivity.
	 */
	private boolean isFragmentOk() {
		return fragmentWeak != null && fragmentWeak.get() != null
				&& !fragmentWeak.get().isDetached()
				&& !fragmentWeak.get().isRemoving()
				&& fragmentWeak.get().getBaseActivity() != null;
	}

	/**
	 * Only drops references and subscriptions; the WebView itself is not stopped or destroyed
	 * here.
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
