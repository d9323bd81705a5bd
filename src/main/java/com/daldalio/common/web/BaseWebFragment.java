/*
 * Carries every setting through the fragment arguments that newInstance writes, so they survive
 * recreation. initView builds the WebView and the progress bar into the base layout's FrameLayout,
 * applies the settings and wires the clients; initData then reads the URL again to load it. The
 * chosen title, the toolbar state and the list of JavaScript interfaces outlive the view, and
 * initView registers the interfaces again on each new WebView. The WebView and the progress bar
 * exist only between initView and onDestroyView.
 */
package com.daldalio.common.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daldalio.common.mvvm.base.BaseFragment;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.web.support.JavaScriptInterfaceItem;
import com.daldalio.common.web.support.OnWebViewEventListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one web page in a WebView under the base toolbar. The page is loaded (posted, when there
 * is post data) the first time the fragment resumes, after its host has had onStart to register
 * JavaScript interfaces. The toolbar shows the page title unless a title is set, and a thin
 * progress bar runs while the page loads when showLoading is set. Web events go to the listener
 * set here or, failing that, to the host BaseWebActivity's listener; a BaseWebActivity host also
 * decides through enableFragmentToolbar whether this toolbar shows.
 */
public class BaseWebFragment extends BaseFragment {

    /**
     * These are the keys of the fragment arguments; newInstance writes each one and initView or
     * initData reads them back.
     */
    private static final String ARG_WEB_URL = "EXTRA_WEB_URL";
    private static final String ARG_WEB_POST_DATA = "EXTRA_WEB_POST_DATA";
    private static final String ARG_WEB_SHOW_HOME_BACK_DEFAULT = "EXTRA_WEB_SHOW_HOME_BACK_DEFAULT";
    private static final String ARG_WEB_SHOW_LOADING = "EXTRA_WEB_SHOW_LOADING";
    private static final String ARG_WEB_USER_AGENT = "EXTRA_WEB_USER_AGENT";
    private static final String ARG_WEB_CACHE_MODE = "EXTRA_WEB_CACHE_MODE";

    private WebView webView;
    private ProgressBar progressBar;
    private ToolbarState toolbarState;
    private OnWebViewEventListener onWebViewEventListener;
    /**
     * Kept beyond the WebView's life so that initView can register every item again on a new
     * WebView after the view is recreated.
     */
    private final List<JavaScriptInterfaceItem> javaScriptInterfaceItems = new ArrayList<>();
    /**
     * While this is null or empty, the page's own title shows in the toolbar.
     */
    private String title;

    /**
     * @param cacheMode a WebSettings cache mode, or -1 for the default
     */
    public static BaseWebFragment newInstance(String webUrl, String postData, boolean showBackDefault,
                                              boolean showLoading, String userAgent, int cacheMode) {
        // A null webUrl or postData is stored as null. initData then skips loading when the URL is
        // empty, and sends a GET when postData is null.
        Bundle args = new Bundle();
        args.putString(ARG_WEB_URL, webUrl);
        args.putString(ARG_WEB_POST_DATA, postData);
        args.putBoolean(ARG_WEB_SHOW_HOME_BACK_DEFAULT, showBackDefault);
        args.putBoolean(ARG_WEB_SHOW_LOADING, showLoading);
        args.putString(ARG_WEB_USER_AGENT, userAgent);
        args.putInt(ARG_WEB_CACHE_MODE, cacheMode);
        BaseWebFragment fragment = new BaseWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The WebView is built in initView.
        return 0;
    }

    @Override
    public boolean enableToolbar() {
        FragmentActivity activity = getActivity();
        // Any host other than BaseWebActivity keeps the toolbar; a BaseWebActivity host makes the
        // choice.
        return !(activity instanceof BaseWebActivity) || ((BaseWebActivity) activity).enableFragmentToolbar();
    }

    /**
     * The page loads on the first resume, see the class comment.
     */
    @Override
    public boolean enableLazyData() {
        return true;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void initView(View view) {
        // Without arguments an empty Bundle is used, so every read below falls back to its
        // default: back button shown, loading shown, no extra user agent and the WebView's own
        // cache mode.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The base class must pass a FrameLayout as the root view; any other type makes this cast
        // throw ClassCastException.
        FrameLayout container = (FrameLayout) view;

        webView = new WebView(view.getContext());
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after the WebView, so it is drawn over the WebView along the top edge.
        progressBar = new ProgressBar(view.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        // Two dp converted to pixels and rounded: at density 2.75 this is 5.5 plus 0.5, which
        // gives 6.
        int progressHeight = (int) (2 * view.getResources().getDisplayMetrics().density + 0.5f);
        container.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                progressHeight, Gravity.TOP));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String userAgent = args.getString(ARG_WEB_USER_AGENT);
        if (!TextUtils.isEmpty(userAgent)) {
            // The given text is appended to the WebView's own agent string after a space; it does
            // not replace that string.
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        }
        // -1, which is also the value used when the key is missing, leaves the WebView's cache
        // mode untouched.
        int cacheMode = args.getInt(ARG_WEB_CACHE_MODE, -1);
        if (cacheMode != -1) {
            settings.setCacheMode(cacheMode);
        }

        // This flag only decides whether the bar appears when a page starts. Progress updates and
        // hiding the bar at finish happen either way.
        final boolean showLoading = args.getBoolean(ARG_WEB_SHOW_LOADING, true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (showLoading && progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar on every finish, including loads that failed.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                OnWebViewEventListener listener = listener();
                if (listener != null) {
                    listener.onWebPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This is the older onReceivedError form, which gives an int code and the failing
                // URL.
                OnWebViewEventListener listener = listener();
                if (listener != null) {
                    listener.onWebReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // WebView calls this method off the main thread, so listener implementations must
                // not touch views here. The listener is looked up again on each request.
                OnWebViewEventListener listener = listener();
                WebResourceResponse response = listener != null ? listener.shouldWebInterceptRequest(view, url) : null;
                // When there is no listener, or it returns null, the WebViewClient default
                // applies.
                return response != null ? response : super.shouldInterceptRequest(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, which matches the bar's max.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
                OnWebViewEventListener listener = listener();
                if (listener != null) {
                    listener.onWebProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title set through setTitle wins. Page titles show only while it is null or
                // empty, and an empty page title never clears the toolbar.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    showTitle(pageTitle);
                }
            }
        });
        // No download is started here; only the listener, if there is one, is told about it.
        webView.setDownloadListener((url, agent, contentDisposition, mimetype, contentLength) -> {
            OnWebViewEventListener listener = listener();
            if (listener != null) {
                listener.onWebDownloadStart(url, agent, contentDisposition, mimetype, contentLength);
            }
        });
        // Registers again the interfaces added before this view existed or before the view was
        // recreated. Each takes effect from the first load in initData.
        for (JavaScriptInterfaceItem item : javaScriptInterfaceItems) {
            webView.addJavascriptInterface(item.getJavaScriptInterface(), item.getInterfaceName());
        }

        // A toolbar state set earlier is kept when the view is rebuilt. Otherwise one is built
        // from the back-button argument and the current title.
        updateToolbarState(toolbarState != null ? toolbarState : new ToolbarState.Builder()
                .setShowBack(args.getBoolean(ARG_WEB_SHOW_HOME_BACK_DEFAULT, true))
                .setTitle(title)
                .build());
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        String webUrl = args != null ? args.getString(ARG_WEB_URL) : null;
        // Nothing loads when the view is gone or the URL is missing or empty.
        if (webView == null || TextUtils.isEmpty(webUrl)) {
            return;
        }
        String postData = args.getString(ARG_WEB_POST_DATA);
        // A non-null postData, even an empty one, sends a POST with its UTF-8 bytes; only null
        // gives a GET.
        if (postData != null) {
            webView.postUrl(webUrl, postData.getBytes(StandardCharsets.UTF_8));
        } else {
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops loading and detaches the WebView from its parent before destroying it. The field
        // is then set to null, so getWebView and setJavaScriptInterfaceItem see null afterwards.
        if (webView != null) {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        // Once the bar is null, client callbacks that arrive after this point skip it through
        // their null checks.
        progressBar = null;
        super.onDestroyView();
    }

    /**
     * The page's WebView, or null while the fragment has no view.
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * The state last shown in this fragment's toolbar.
     */
    public ToolbarState getToolbarState() {
        return toolbarState;
    }

    /**
     * Saved so that initView can reuse it when the view is rebuilt.
     */
    public void updateToolbarState(ToolbarState toolbarState) {
        this.toolbarState = toolbarState;
        setToolbarState(toolbarState);
    }

    /**
     * Shows {@code title} in the toolbar; the page's own title no longer replaces it.
     */
    public void setTitle(String title) {
        this.title = title;
        showTitle(title);
    }

    public void setOnWebViewEventListener(OnWebViewEventListener onWebViewEventListener) {
        this.onWebViewEventListener = onWebViewEventListener;
    }

    /**
     * Exposes the item's object to the page under its name. Added at once when the WebView
     * exists, otherwise when it is made; it is visible to the page from its next load.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void setJavaScriptInterfaceItem(JavaScriptInterfaceItem javaScriptInterfaceItem) {
        // A null item is ignored. The same item added twice is stored twice and registered again.
        if (javaScriptInterfaceItem == null) {
            return;
        }
        javaScriptInterfaceItems.add(javaScriptInterfaceItem);
        if (webView != null) {
            webView.addJavascriptInterface(javaScriptInterfaceItem.getJavaScriptInterface(),
                    javaScriptInterfaceItem.getInterfaceName());
        }
    }

    private void showTitle(String text) {
        // Before the view exists, or when the layout has no toolbar_center_title view, the text is
        // not shown. setTitle still stores it for the toolbar state that initView builds.
        View root = getView();
        TextView titleView = root == null ? null
                : root.findViewById(com.daldalio.ctjl.teacher.R.id.toolbar_center_title);
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    private OnWebViewEventListener listener() {
        // The fragment's own listener takes priority. The host activity's listener is asked for
        // again on every event, so a change there applies from the next event.
        if (onWebViewEventListener != null) {
            return onWebViewEventListener;
        }
        FragmentActivity activity = getActivity();
        return activity instanceof BaseWebActivity ? ((BaseWebActivity) activity).getOnWebViewEventListener() : null;
    }
}
