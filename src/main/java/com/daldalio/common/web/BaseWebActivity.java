/*
 * Hosts one BaseWebFragment that shows a web page. The static start methods pack the URL and
 * options into intent extras. initView reads them back and builds the fragment. The activity then
 * forwards back presses, titles, JavaScript bindings and toolbar state to that fragment. The
 * fragment field is null until initView runs, so each forwarding method checks it first and either
 * drops the call or falls back to the activity itself.
 */
package com.daldalio.common.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.web.support.JavaScriptInterfaceItem;
import com.daldalio.common.web.support.OnWebViewEventListener;

public class BaseWebActivity extends BaseActivity {

    /**
     * Stored listener that is only handed to the fragment inside addWebFragment, so it must be set
     * before initView runs to take effect.
     */
    private OnWebViewEventListener onWebViewEventListener;

    protected String webUrl;
    protected String postData;
    protected boolean showBackDefault;
    protected boolean showLoading;
    protected String userAgent;
    protected int cacheMode = -1;

    protected BaseWebFragment webFragment;

    /**
     * This is the only overload that sets the back and loading flags and the user agent; the
     * others leave them to the defaults in parseData.
     */
    public static void start(Context context, String webUrl, boolean showBackDefault, boolean showLoading, String userAgent) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", webUrl);
        intent.putExtra("EXTRA_WEB_SHOW_HOME_BACK_DEFAULT", showBackDefault);
        intent.putExtra("EXTRA_WEB_SHOW_LOADING", showLoading);
        intent.putExtra("EXTRA_WEB_USER_AGENT", userAgent);
        context.startActivity(intent);
    }

    public static void start(Context context, String webUrl) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", webUrl);
        context.startActivity(intent);
    }

    public static void start(Context context, String webUrl, String postData) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", webUrl);
        intent.putExtra("EXTRA_WEB_POST_DATA", postData);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_custom;
    }

    @Override
    public void initView() {
        // parseData must come first, since addWebFragment builds the fragment from the fields it
        // fills.
        parseData();
        addWebFragment();
    }

    @Override
    public void initData() {

    }

    protected void parseData() {
        // Missing extras fall back to null strings, true for both flags and -1 for cache mode. No
        // start overload here puts a cache mode, so it stays -1 unless the caller adds that extra.
        webUrl = getIntent().getStringExtra("EXTRA_WEB_URL");
        postData = getIntent().getStringExtra("EXTRA_WEB_POST_DATA");
        showBackDefault = getIntent().getBooleanExtra("EXTRA_WEB_SHOW_HOME_BACK_DEFAULT", true);
        showLoading = getIntent().getBooleanExtra("EXTRA_WEB_SHOW_LOADING", true);
        userAgent = getIntent().getStringExtra("EXTRA_WEB_USER_AGENT");
        cacheMode = getIntent().getIntExtra("EXTRA_WEB_CACHE_MODE", -1);
    }

    protected void addWebFragment() {
        webFragment = BaseWebFragment.newInstance(webUrl, postData, showBackDefault, showLoading, userAgent, cacheMode);
        if (onWebViewEventListener != null) {
            webFragment.setOnWebViewEventListener(onWebViewEventListener);
        }
        // replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit go through after state was saved, though it may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webContainer, webFragment, "BaseWebFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history. The activity closes only when there is no fragment,
        // no WebView, or nothing to go back to. Example: after following two links, two presses
        // return to the first page and the third closes.
        if (webFragment == null || webFragment.getWebView() == null || !webFragment.getWebView().canGoBack()){
            super.onBackPressed();
        } else {
            webFragment.getWebView().goBack();
        }
    }

    public WebView getWebView() {
        return webFragment != null ? webFragment.getWebView() : null;
    }

    @Override
    public boolean enableToolbar() {
        // 使用Fragment中的Toolbar
        return false;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Empty titles update only the activity, not the fragment's toolbar.
        if (webFragment != null && !TextUtils.isEmpty(title)) {
            webFragment.setTitle(title.toString());
        }
    }

    public OnWebViewEventListener getOnWebViewEventListener() {
        return onWebViewEventListener;
    }

    public void setOnWebViewEventListener(OnWebViewEventListener onWebViewEventListener) {
        this.onWebViewEventListener = onWebViewEventListener;
    }

    // 设置js回调注册事件
    public void setJavaScriptInterfaceItem(JavaScriptInterfaceItem javaScriptInterfaceItem) {
        // Calls made before initView are dropped, since the fragment does not exist yet.
        if (webFragment != null) {
            webFragment.setJavaScriptInterfaceItem(javaScriptInterfaceItem);
        }
    }

    public ToolbarState getToolbarState() {
        return webFragment != null ? webFragment.getToolbarState() : null;
    }

    public void updateToolbarState(ToolbarState toolbarState) {
        if (webFragment != null) {
            webFragment.updateToolbarState(toolbarState);
        } else {
            // Without a fragment, the state goes to the activity's own toolbar.
            setToolbarState(toolbarState);
        }
    }

    public boolean enableFragmentToolbar() {
        return true;
    }
}
