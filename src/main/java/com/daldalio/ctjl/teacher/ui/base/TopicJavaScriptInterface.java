/*
 * Connects JavaScript on a topic-list web page to a BaseWebListFragment, holding both the fragment
 * and its WebView weakly. Each bridge method logs the raw payload and checks isFragmentOk. It then
 * parses the JSON into a request type and, if the request passes its checks, calls the matching
 * fragment handler. Only the toast is posted to the UI thread; every other handler runs on the
 * bridge thread. Answers return through sendJsResponse, which invokes the callback named in a
 * request. destroy drops subscriptions and both references, so later calls are ignored.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.entity.javascript.request.AddToReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.BaseJsRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.ReviewControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicCountRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicSimilarRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * 题目相关的交互这一块
 */
public class TopicJavaScriptInterface {

	private static final String TAG = "TJavaScriptInterface";
	private WeakReference<BaseWebListFragment> fragmentWeak;
	private WeakReference<WebView> webViewWeak;
	private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	public TopicJavaScriptInterface(BaseWebListFragment fragment, WebView webView) {
		this.fragmentWeak = new WeakReference<>(fragment);
		this.webViewWeak = new WeakReference<>(webView);
	}

	@JavascriptInterface
	public void clickStem(String s) {
		Log.d(TAG, "clickStem = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicControlRequest topicControlRequest = JsonParser.fromJson(s,TopicControlRequest.class);
		// At least one of the four ids must be positive. For example, taskId 12 with the other
		// three at 0 passes, while all four at 0 is dropped.
		if (topicControlRequest == null || (topicControlRequest.getWrongTopicId() <= 0
				&& topicControlRequest.getQuestionId() <= 0
				&& topicControlRequest.getQuestionStudentId() <= 0
				&& topicControlRequest.getTaskId() <= 0)) {
			return;
		}
		// This handler is called on the bridge thread, so any UI work inside it must be posted by
		// the fragment.
		fragmentWeak.get().onWrongTopicItemClicked(topicControlRequest);
	}

	@JavascriptInterface
	public void clickPaperQuestion(String s) {
		Log.d(TAG, "clickPaperQuestion = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicControlRequest topicControlRequest = JsonParser.fromJson(s,TopicControlRequest.class);
		// Paper-question clicks are keyed by paperQuestionId alone; zero or negative ids are
		// dropped.
		if (topicControlRequest == null || topicControlRequest.getPaperQuestionId() <= 0 ) {
			return;
		}
		fragmentWeak.get().onPaperQuestionItemClicked(topicControlRequest);
	}

	@JavascriptInterface
	public void clickSimilar(String s) {
		Log.d(TAG, "clickSimilar = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicControlRequest topicControlRequest = JsonParser.fromJson(s,TopicControlRequest.class);
		// A similar-topic click needs the nested similar-topic object; without it the click is
		// ignored.
		if (topicControlRequest == null ||  topicControlRequest.getSimilarTopic() == null) {
			return;
		}
		fragmentWeak.get().onSimilarTopicItemClicked(topicControlRequest);
	}

	@JavascriptInterface
	public void removeStem(String s) {
		Log.d(TAG, "removeStem = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicControlRequest topicControlRequest = JsonParser.fromJson(s,TopicControlRequest.class);
		// Remove and delete apply no id checks, so any request that parses reaches the fragment,
		// which has to validate it.
		if (topicControlRequest == null) {
			return;
		}
		fragmentWeak.get().onTopicItemRemove(topicControlRequest);
	}

	@JavascriptInterface
	public void deleteStem(String s) {
		Log.d(TAG, "deleteStem = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicControlRequest topicControlRequest = JsonParser.fromJson(s,TopicControlRequest.class);
		if (topicControlRequest == null) {
			return;
		}
		fragmentWeak.get().onTopicItemDelete(topicControlRequest);
	}

	@JavascriptInterface
	public void generateSimilar(String s) {
		Log.d(TAG, "generateSimilar = " + s);
		if (!isFragmentOk()) {
			return;
		}
		// Like the remaining handlers, a parsed request is forwarded as is, and a null parse drops
		// the call.
		TopicSimilarRequest topicSimilarRequest = JsonParser.fromJson(s,TopicSimilarRequest.class);
		if (topicSimilarRequest == null) {
			return;
		}
		fragmentWeak.get().onTopicAddSimilar(topicSimilarRequest);
	}

	@JavascriptInterface
	public void selectKnowledge(String s) {
		Log.d(TAG, "selectKnowledge = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicKnowledgePointRequest topicKnowledgePointRequest = JsonParser.fromJson(s,TopicKnowledgePointRequest.class);
		if (topicKnowledgePointRequest == null) {
			return;
		}
		fragmentWeak.get().onTopicSelectKnowledgePoint(topicKnowledgePointRequest);
	}

	@JavascriptInterface
	public void setTotalStem(String s){
		Log.d(TAG, "setTotalStem = " + s);
		if (!isFragmentOk()) {
			return;
		}
		TopicCountRequest topicCountRequest = JsonParser.fromJson(s,TopicCountRequest.class);
		if (topicCountRequest == null) {
			return;
		}
		// Only the selected and total counts are passed on, not the request object.
		fragmentWeak.get().onTopicCountChanged(topicCountRequest.getSelectCount(),topicCountRequest.getTotalCount());
	}

    /**
     * js弹窗显示
     */
	@JavascriptInterface
    public void h5callShowToast(String s){
		Log.d(TAG, "h5callShowToast = " + s);
		// Empty toast text is ignored.
		if (!isFragmentOk() || TextUtils.isEmpty(s)) {
			return;
		}
		BaseWebListFragment fragment = fragmentWeak.get();
		// A toast touches UI, so it is posted to the host activity's main thread.
		fragment.getBaseActivity().runOnUiThread(() -> fragment.showToast(s));
	}

	@JavascriptInterface
	public void addReview2Plan(String s) {
		Log.d(TAG, "addReview2Plan = " + s);
		if (!isFragmentOk()) {
			return;
		}
		AddToReviewPlanRequest request = JsonParser.fromJson(s, AddToReviewPlanRequest.class);
		if (request == null) {
			return;
		}
		fragmentWeak.get().onAddToReviewPlan(request);
	}

	@JavascriptInterface
	public void completeReview(String s) {
		Log.d(TAG, "completeReview = " + s);
		if (!isFragmentOk()) {
			return;
		}
		ReviewControlRequest reviewControlRequest = JsonParser.fromJson(s, ReviewControlRequest.class);
		if (reviewControlRequest == null) {
			return;
		}
		fragmentWeak.get().onCompleteReview(reviewControlRequest);
	}



	/**
	 * Builds javascript:(callback)(json) from the request's result and the response's JSON. For
	 * example, a result of cb with a response of {"ok":true} runs cb({"ok":true}), and a null
	 * response runs cb() with no argument.
	 */
	public void sendJsResponse(BaseJsRequest jsRequest, BaseJsResponse jsResponse) {
		if (jsRequest == null) {
			return;
		}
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
			// Posting to the UI thread is required for evaluateJavascript; the null callback
			// discards the script's return value.
			fragmentWeak.get().getBaseActivity().runOnUiThread(() -> webView.evaluateJavascript(jsonResponse, null));
			Log.d(TAG, "sendJsResponse = " + jsonResponse);
		}
	}

	/**
	 * Calls are usable only while the fragment is attached, not being removed, and has a host
	 * activity to post to.
	 */
	private boolean isFragmentOk() {
		return fragmentWeak != null && fragmentWeak.get() != null
				&& !fragmentWeak.get().isDetached()
				&& !fragmentWeak.get().isRemoving()
				&& fragmentWeak.get().getBaseActivity() != null;
	}

	/**
	 * Releases references only; the WebView is neither stopped nor destroyed here.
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
