package com.daldalio.common.web.support;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Receives the events of the WebView in a BaseWebFragment.
 */
public interface OnWebViewEventListener {

    void onWebPageFinished(WebView view, String url);

    void onWebProgressChanged(WebView view, int newProgress);

    void onWebReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onWebDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                            long contentLength);

    /**
     * Returns a response to serve instead of loading {@code url}, or null to load it normally.
     */
    WebResourceResponse shouldWebInterceptRequest(WebView view, String url);
}
