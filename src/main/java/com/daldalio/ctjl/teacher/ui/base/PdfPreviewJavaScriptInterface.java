/*
 * Bridge through which a PDF preview page reports progress to TbsFilePreviewActivity: pdfReady and
 * pdfComplete are forwarded to onPdfReady and onPdfComplete on the UI thread. Both are dropped
 * when the activity is gone or finishing, and after destroy clears the weak references.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * PDF 预览JavaScriptInterface
 */
public class PdfPreviewJavaScriptInterface {
    private static final String TAG = "PJavaScriptInterface";

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    // WebView 弱引用
    private WeakReference<WebView> webViewWeak;
    private WeakReference<TbsFilePreviewActivity> activityWeak;

    public PdfPreviewJavaScriptInterface(TbsFilePreviewActivity activity, WebView webView) {
        this.activityWeak = new WeakReference<>(activity);
        this.webViewWeak = new WeakReference<>(webView);
    }

    /**
     * PDF 就绪
     */
    @JavascriptInterface
    public void pdfReady() {
        Log.d(TAG, "pdfReady");
        // Bridge calls arrive off the UI thread, so the activity callback is posted with
        // runOnUiThread.
        if (!isActivityOk()) {
            return;
        }
        TbsFilePreviewActivity activity = activityWeak.get();
        activity.runOnUiThread(() -> activity.onPdfReady());
    }

    /**
     * PDF 全部加载完成
     */
    @JavascriptInterface
    public void pdfComplete() {
        Log.d(TAG, "pdfComplete");
        if (!isActivityOk()) {
            return;
        }
        TbsFilePreviewActivity activity = activityWeak.get();
        activity.runOnUiThread(() -> activity.onPdfComplete());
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
        // A finishing activity no longer receives callbacks.
        if (activityWeak.get().isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * Once both references are cleared, isActivityOk returns false for every later call.
     */
    public void destroy() {
        Log.i(TAG, "PJavaScriptInterface: destroy() have be called");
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
