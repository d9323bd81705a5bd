/*
 * Connects JavaScript on the puzzle-topic web page to a host BaseActivity, holding the activity
 * and WebView weakly. Toast requests work with any BaseActivity. chooseImage acts only when the
 * host is a PuzzleTopicActivity: it parses a ChoosePuzzleImageRequest and passes its type to the
 * activity on the UI thread. destroy clears subscriptions and both references, after which every
 * call is ignored.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.entity.javascript.request.ChoosePuzzleImageRequest;
import com.daldalio.ctjl.teacher.ui.topic.puzzle.PuzzleTopicActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class TopicPuzzleJavaScriptInterface {
	private static final String TAG = "TopicPuzzleJS";

	/**
	 * 全局弱引用
	 */
	private WeakReference<BaseActivity> activityWeak;
	private WeakReference<WebView> webViewWeak;

	private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	public TopicPuzzleJavaScriptInterface(BaseActivity activity, WebView webView) {
		activityWeak = new WeakReference<>(activity);
		webViewWeak = new WeakReference<>(webView);
		Log.d("tester111", "TopicPuzzleJavaScriptInterface init");
	}

	/**
	 * js弹窗显示
	 */
	@JavascriptInterface
	public void h5callShowToast(String s){
		Log.d(TAG, "h5callShowToast = " + s);
		if (!isActivityOk() || TextUtils.isEmpty(s)) {
			return;
		}
		BaseActivity activity = activityWeak.get();
		activity.runOnUiThread(() -> activity.showToast(s));
	}

	@JavascriptInterface
	public void chooseImage(String s){
		Log.d(TAG, "chooseImage = " + s);
		if (!isActivityOk()) {
			return;
		}
		BaseActivity activity = activityWeak.get();
		// Any other host type ignores chooseImage silently, and the payload is not even parsed.
		if (activity instanceof PuzzleTopicActivity) {
			ChoosePuzzleImageRequest request = JsonParser.fromJson(s,ChoosePuzzleImageRequest.class);
			if (request == null) {
				return;
			}
			// The activity is captured before the UI hop, and the cast is safe because of the
			// instanceof check above.
			activity.runOnUiThread(() -> ((PuzzleTopicActivity) activity).chooseImage(request.getType()));
		}
	}

	private boolean isActivityOk(){
		// Liveness is judged here by isFinishing alone.
		return activityWeak != null && activityWeak.get() != null && !activityWeak.get().isFinishing();
	}


	/**
	 * Releases references only; the activity is not finished and the WebView is not destroyed.
	 */
	public void destroy() {
		Log.i(TAG, "TopicPuzzleJS: destroy() have be called");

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
