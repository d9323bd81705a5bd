/*
 * Full-screen web page showing the beginner tutorial, with its own toolbar in place of the base
 * one. parseData picks the parent or teacher tutorial URL by login type, adds a timestamp and
 * turns caching off. initView lays the toolbar under the status bar and wires up the back and
 * share icons. onStart attaches H5JavaScriptInterface under the name ctjl once a WebView exists,
 * and playVideo opens a tutorial video for the page. Sharing goes to WeChat or to the system
 * chooser, depending on AppCache.
 */
package com.daldalio.ctjl.teacher.ui.guide;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.common.web.support.JavaScriptInterfaceItem;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.javascript.request.VideoPlayRequest;
import com.daldalio.ctjl.teacher.ui.base.H5JavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.SystemUtil;

public class BeginnersGuidebookWebActivity extends BaseWebActivity {
    /**
     * Read once in parseData. It picks both the tutorial URL and the share texts.
     */
    private boolean isParentLogin;

    private Toolbar toolbar;

    private View backIcon;

    private View shareIcon;

    /**
     * 页面是否已经加载-js bridge
     */
    private boolean webInitialized = false;

    /**
     * This bridge object is created once, when setWebView first finds a WebView.
     */
    private H5JavaScriptInterface javaScriptInterface;

    @Override
    public int getLayoutId() {
        return R.layout.activity_beginners_guidebook_web;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public boolean enableFragmentToolbar() {
        return false;
    }

    @Override
    protected void parseData() {
        AppRepository repository = AppRepository.getInstance(this);
        isParentLogin = repository.isParentLogin();
        webUrl = isParentLogin ? "https://app.example/#/parent-tutorial" : "https://app.example/#/tutorial";
        // The current time is appended so each open requests a distinct URL. Together with
        // LOAD_NO_CACHE below, this means the page is loaded from the network rather than a cached
        // copy.
        webUrl += "?timestamp=" + System.currentTimeMillis();
        showBackDefault = false;
        showLoading = false;
        // The user agent is "ctjl/" followed by the app's version name.
        userAgent = "ctjl/" + SystemUtil.getVersionName(this);
        cacheMode = WebSettings.LOAD_NO_CACHE;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar = findViewById(R.id.toolbar);
        backIcon = findViewById(R.id.backIcon);
        shareIcon = findViewById(R.id.shareIcon);
        dealToolbarWithStatusBar();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen returns to the foreground, and the flag stops the
        // bridge from being attached more than once. If getWebView returned null, webInitialized
        // stays false and the next onStart tries again.
        if (!webInitialized) {
            //若已经加载，则不再初始化JavaScriptInterface
            setWebView();
        }
    }

    /**
     * 处理toolbar与状态栏
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);

        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // The height and the top padding both grow by the status bar height. The toolbar then
        // reaches under the status bar while its content sits just below it.
        params.height += statusBarHeight;
        toolbar.setLayoutParams(params);
        toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);

        backIcon.setOnClickListener(view -> onBackPressed());
        shareIcon.setOnClickListener(view -> share());
    }

    private void setWebView() {
        WebView mWebView = getWebView();
        if (mWebView != null) {
            //初始化JavaScriptInterface
            javaScriptInterface = new H5JavaScriptInterface(this, mWebView);
            // "ctjl" is the name under which the page's scripts reach the bridge object.
            setJavaScriptInterfaceItem(new JavaScriptInterfaceItem(javaScriptInterface, "ctjl"));
            webInitialized = true;
        }
    }

    private void share() {
        // The WeChat branch shares the URL with a title and summary. The other branch sends plain
        // text through the system chooser, and only that branch logs the share event.
        if (AppCache.isShareToWeChat()) {
            String title = getString(isParentLogin ? R.string.beginners_guidebook_wechat_share_title_p : R.string.beginners_guidebook_wechat_share_title);
            String content = getString(isParentLogin ? R.string.beginners_guidebook_wechat_share_content_p : R.string.beginners_guidebook_wechat_share_content);
            ShareUtil.shareUrlToWeChat(this, webUrl, title, content);
        } else {
            // The URL that is shared, timestamp included, is inserted into the string resource's
            // format argument.
            String content = getString(isParentLogin ? R.string.beginners_guidebook_url_share_content_p : R.string.beginners_guidebook_url_share_content, webUrl);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(sendIntent, "分享"));
            EventLogUtil.logEvent(LogEventEnum.xinshou_jiaocheng_fenxiang_jiaocheng);
        }
    }

    /**
     * 播放教程视频
     *
     * @param request VideoPlayRequest
     */
    public void playVideo(VideoPlayRequest request) {
        // A null request from the page is ignored. The playback event is logged only after the
        // video activity has been started.
        if (request == null) {
            return;
        }
        BaseVideoActivity.start(this, request.getVideoUrl(), request.getTitle(), request.getDesc(), request.getShareUrl());
        EventLogUtil.logEvent(LogEventEnum.xinshou_jiaocheng_shipin_bofang);
    }
}
