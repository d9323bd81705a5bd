/*
 * Connects JavaScript on the invitation-code web page to a QRCodeWebActivity. The activity and its
 * WebView are held only through weak references, so the bridge does not keep them alive. Page
 * callbacks such as inviteSuccess, and the toast and loading helpers, first confirm through
 * isActivityOk that the activity still exists, then post their UI work to it. destroy tears down
 * the WebView, clears pending subscriptions and finishes the activity, then nulls both references
 * so every later guard returns false.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeWebActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * 家校邀请码界面的js交互
 */
public class QrCodeJavaScriptInterface {
	protected static final String TAG = "QRCJavaScriptInterface";
	/**
	 * 全局弱引用
	 */
	protected WeakReference<QRCodeWebActivity> activityWeak;
	protected WeakReference<WebView> webViewWeak;


	protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	public QrCodeJavaScriptInterface(QRCodeWebActivity activity, WebView webView) {
		activityWeak = new WeakReference<>(activity);
		webViewWeak = new WeakReference<>(webView);
	}

    /**
     * 邀请家长成功的回调
     */
	@JavascriptInterface
    public void inviteSuccess(String s){
		Log.d(TAG, "inviteSuccess = " + s);
		// By the time the page calls back, the activity may have been collected, be finishing or
		// be destroyed; in those cases the callback is dropped silently.
		if (!isActivityOk()) {
			return;
		}
		QRCodeWebActivity activity = activityWeak.get();
		// Bridge methods are not called on the main thread, so the success handling is posted to
		// the activity's UI thread.
		activity.runOnUiThread(() -> activity.inviteParentSuccess());
	}

	public void destroy() {
		Log.i(TAG, "QRCJavaScriptInterface: destroy() have be called");
		if (webViewWeak != null) {
			WebView webView = webViewWeak.get();
			if (webView != null) {
				// Android expects a WebView to be removed from the view hierarchy before destroy()
				// is called, so it is detached first.
				ViewParent parent = webView.getParent();
				if (parent != null) ((ViewGroup) parent).removeView(webView);

				webView.stopLoading();
				// Turning off JavaScript and removing the client stops the page from calling back
				// in or navigating while teardown proceeds.
				webView.getSettings().setJavaScriptEnabled(false);
				webView.clearHistory();
				webView.clearView();
				webView.removeAllViewsInLayout();
				webView.removeAllViews();
				webView.setWebViewClient(null);
				webView.destroy();
			}
			webViewWeak.clear();
			// Nulling the field makes a repeated destroy skip this block instead of touching a
			// destroyed WebView.
			webViewWeak = null;
		}

		if (mCompositeDisposable != null) {
			mCompositeDisposable.clear();
		}

		if (activityWeak != null) {
			// The activity is finished only if it still exists and is neither finishing nor
			// destroyed, so a late or repeated destroy does not finish it twice.
			if (activityWeak.get() != null && !activityWeak.get().isFinishing() && !activityWeak.get().isDestroyed())
				activityWeak.get().finish();

			activityWeak.clear();
			activityWeak = null;
		}
	}

	protected boolean isActivityOk() {
		return activityWeak != null && activityWeak.get() != null && !activityWeak.get().isFinishing() && !activityWeak.get().isDestroyed();
	}

	protected void toast(final String message) {
		// Null or empty messages are ignored, as is any call after the activity has gone.
		if (!isActivityOk() || TextUtils.isEmpty(message)) {
			return;
		}

		QRCodeWebActivity activity = activityWeak.get();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastUtil.showToast(activity,message);
			}
		});
	}


	protected void showTransLoadingView(final boolean show) {
		// Defaults the loading text to an empty string.
		showTransLoadingView(show,"");
	}

	protected void showTransLoadingView(final boolean show,final String loadingText) {
		if (!isActivityOk()) {
			return;
		}

		QRCodeWebActivity activity = activityWeak.get();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.showTransLoadingView(show,loadingText);
			}
		});
	}




}
