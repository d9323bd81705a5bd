/*
 * Loads a web page in a WebView, sets a fixed user agent and registers a QR-code JavaScript bridge
 * under the name "ctjl" once the WebView exists. When a page finishes loading and the stored URL
 * contains "invite-parent", the toolbar is restyled. The default child's name, the account and the
 * student id are then passed into the page by calling its setStudentInfo function with a JSON
 * argument. inviteParentSuccess opens the parent–teacher management screen and closes this one.
 * The bridge is destroyed in onDestroy before the base teardown runs.
 */
package com.daldalio.ctjl.teacher.ui.qrcode.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.common.web.support.JavaScriptInterfaceItem;
import com.daldalio.common.web.support.OnWebViewEventListener;
import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherManageActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.ui.base.QrCodeJavaScriptInterface;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class QRCodeWebActivity extends BaseWebActivity implements OnWebViewEventListener {


    private QrCodeJavaScriptInterface qrCodeJavaScriptInterface;
    /**
     * Guards setWebView so the bridge is registered only once, although onStart runs again each
     * time the screen returns to the foreground.
     */
    private boolean webInitialized = false;

    /**
     * Puts the URL in the "EXTRA_WEB_URL" extra; no FLAG_ACTIVITY_NEW_TASK is set, which Android
     * needs when the context is not an Activity.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, QRCodeWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        setOnWebViewEventListener(this);
    }

    @Override
    protected void parseData() {
        super.parseData();
        // Assigned after super.parseData so any user agent the base class set there is replaced.
        userAgent = "ctjl";
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!webInitialized) {
            setWebView();
        }
    }

    /**
     * 设置WebView相关
     */
    private void setWebView() {
        WebView webView = getWebView();
        // If the WebView is not ready yet the flag stays false, so the next onStart tries again.
        if (webView != null) {
            qrCodeJavaScriptInterface = new QrCodeJavaScriptInterface(this, webView);
            setJavaScriptInterfaceItem(new JavaScriptInterfaceItem(qrCodeJavaScriptInterface, "ctjl"));
            webInitialized = true;
        }
    }

    /**
     * 更新Toolbar样式
     */
    private void updateToolbar() {
        updateToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.invite_you_to_join))
                .setBackImg(R.drawable.ic_back_delete)
                .setShowDivider(false)
                .build());
    }

    /**
     * 执行js方法
     *
     * @param func
     */
    private void loadJsFunc(String func) {
        if(getWebView() == null){
            return;
        }
        // The func string must be a complete JavaScript call; the null callback discards whatever
        // the script returns.
        getWebView().evaluateJavascript("javascript:" + func, null);
    }

    /**
     * 邀请家长成功
     */
    public void inviteParentSuccess() {
        ParentTeacherManageActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The field is null when the WebView never became available, so destroy is skipped then.
        if (qrCodeJavaScriptInterface != null) {
            qrCodeJavaScriptInterface.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWebPageFinished(WebView view, String url) {
        // A blank URL means there is nothing to match, so the page is left as loaded.
        if (StringUtil.isTrimEmpty(webUrl)) {
            return;
        }
        if (webUrl.contains("invite-parent")) {
            updateToolbar();
            AppRepository appRepository = AppRepository.getInstance(this);
            ChildUser childUser = appRepository.getDefaultChildUser();
            // 邀请家长
            Map<String, Object> params = new HashMap<>();
            params.put("name", childUser.getName());
            params.put("tel", appRepository.getAccount());
            params.put("studentId", childUser.getStudentId());
            // The map is serialized to a JSON object literal and passed as the single argument;
            // HashMap gives no fixed key order.
            loadJsFunc("setStudentInfo(" + JsonParser.toJson(params) + ")");
        }
    }

    @Override
    public void onWebProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onWebReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onWebDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                   long contentLength) {

    }

    @Override
    public WebResourceResponse shouldWebInterceptRequest(WebView view, String url) {
        // Returning null lets the WebView load every request itself.
        return null;
    }
}
