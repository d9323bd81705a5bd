/*
 * Joins two captured photos, an upper and a lower one, into one image through a local HTML page
 * shown in a WebView. It then hands the result to the handwriting-erase screen. chooseImage
 * records which slot (1 upper, 2 lower) is being filled and opens the camera. onActivityResult
 * turns the returned Uri into a base64 data URI, passes it to the page's addImage, marks the slot
 * filled and updates the view model's Next button and tip. When the view model fires its puzzle
 * event, puzzleTopic asks the page for the joined image via getSplitJointImg. It parses the JSON
 * reply and starts the erase screen with the decoded image. Calls into the page through loadJsFunc
 * wait until webReady is set by onPageFinished.
 */
package com.daldalio.ctjl.teacher.ui.topic.puzzle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityPuzzleTopicBinding;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.ui.base.TopicPuzzleJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.topic.erase.EraseHandWritingActivity;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * desc   : 图片拼接识别
 */
public class PuzzleTopicActivity extends BaseMVVMActivity<ActivityPuzzleTopicBinding, PuzzleTopicViewModel> {

    private WebView mWebView;
    private TopicPuzzleJavaScriptInterface topicPuzzleJavaScriptInterface;
    /**
     * Becomes true once the page finishes loading; loadJsFunc skips any call made before that.
     */
    private boolean webReady;
    /**
     * Set once a photo lands in slot 1; Next is enabled only when this and bottomPicAdded are both
     * true.
     */
    private boolean topPicAdded;
    private boolean bottomPicAdded;
    /**
     * 当前选择图片的类型：1：上方图片，2：下方图片
     */
    private int chooseImageType;

    public static void start(Context context) {
        Intent intent = new Intent(context, PuzzleTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PuzzleTopicViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PuzzleTopicViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_puzzle_topic;
    }

    @Override
    public int getBindingVariable() {
        return 83;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setDarkMode(true);
        dealToolbarWithStatusBar();
        mWebView = mViewDataBinding.webView;
        initWebView(mWebView);
    }

    /**
     * Grows the toolbar by the status bar height and pads its top by the same amount, so its
     * background extends under the status bar while its content sits below it. Example: a 48px
     * toolbar with a 24px status bar becomes 72px tall with 24px of top padding.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarH = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams lp = mViewDataBinding.toolbar.getLayoutParams();
        lp.height = lp.height + statusBarH;
        mViewDataBinding.toolbar.setLayoutParams(lp);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarH, 0, 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each Next click in the view model comes back here through this observer and starts the
        // join.
        mViewModel.getPuzzleTopicEvent().observe(this, unused -> puzzleTopic());
    }

    public void chooseImage(int imageType) {
        // The slot is stored before the camera opens because onActivityResult reads it to decide
        // which image was filled.
        chooseImageType = imageType;
        TopicCameraActivity.start(this, true, RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY);
    }

    private void puzzleTopic() {
        if (mWebView == null) return;

        // The JavaScript result arrives asynchronously as a JSON-encoded string. A blank reply, an
        // unparsable one, or one with empty data stops here without opening the erase screen.
        mWebView.evaluateJavascript("javascript:getSplitJointImg()", value -> {
            Log.d("PuzzleTopic", "getSplitJointImg() = " + value);
            if (StringUtil.isTrimEmpty(value)) return;

            BaseJsResponse<String> response = (BaseJsResponse<String>) JsonParser.fromJson(value, new TypeToken<BaseJsResponse<String>>() {
            }.getType());
            if (response == null || StringUtil.isTrimEmpty(response.getData())) return;

            // The base64 payload from the page becomes a Uri that the erase screen opens, titled
            // with the puzzle topic string.
            Uri imageUri = ImageDealUtil.base64ToUri(PuzzleTopicActivity.this, response.getData());
            EraseHandWritingActivity.start(PuzzleTopicActivity.this, imageUri, getString(R.string.puzzle_topic));
        });
    }

    /**
     * Returns "" for a null Uri or an empty encoding. Otherwise it makes sure the result is a data
     * URI the page can use directly. Example: "abc" becomes "data:image/jpeg;base64,abc", while a
     * string already containing "data:image" is kept as is.
     */
    private String uriToBase64(Uri uri) {
        String base64 = "";
        if (uri != null) {
            base64 = ImageDealUtil.imageToBase64(this, uri);
            Log.d("PuzzleTopic", "imageBase64 = " + base64);
            if (!TextUtils.isEmpty(base64)) {
                if (!base64.contains("data:image")) {
                    base64 = "data:image/jpeg;base64," + base64;
                }
            }
        }
        return base64;
    }

    /**
     * Drops the call silently when there is no WebView or the page hasn't finished loading. The
     * null callback means any return value is ignored.
     */
    private void loadJsFunc(String function) {
        if (mWebView == null || !webReady) return;

        mWebView.evaluateJavascript("javascript:" + function, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful single-capture result carrying data is handled. Other request codes,
        // cancellations and null intents leave every flag unchanged.
        if (requestCode == RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY && resultCode == Activity.RESULT_OK && data != null) {
            Uri resultUri = data.getParcelableExtra("EXTRA_KEY_SINGLE_CAPTURE_RESULT");
            if (resultUri == null) return;

            String imageBase64 = uriToBase64(resultUri);
            // Builds a call such as addImage('data:image/jpeg;base64,abc',1). An empty conversion
            // still sends addImage('',1), and the slot is still marked filled below.
            loadJsFunc("addImage('" + imageBase64 + "'," + chooseImageType + ")");

            // Any slot value other than 1 or 2 leaves both flags unchanged. Example: after only
            // slot 1, Next stays disabled and the tip shows; after both slots, Next is enabled.
            if (chooseImageType == 1) {
                topPicAdded = true;
            } else if (chooseImageType == 2) {
                bottomPicAdded = true;
            }
            if (mViewModel != null) {
                mViewModel.nextButtonEnable.set(topPicAdded && bottomPicAdded);
                mViewModel.tipTextVisible.set(topPicAdded || bottomPicAdded ? View.VISIBLE : View.GONE);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        int transparentColor = ContextCompat.getColor(this, android.R.color.transparent);
        webView.setBackgroundColor(transparentColor);
        webView.setBackgroundResource(R.color.black);
        // The loading overlay stays up until onPageFinished hides it.
        showTransLoadingView(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showTransLoadingView(false);
                webReady = true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(false);
        //开启 Database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //设置页面的布局方式可以用到
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //页面加载时，h5界面在整个界面是否完全加载容纳，否则就没有缩放功能了
        webSettings.setLoadWithOverviewMode(true);
        //支持 viewport
        webSettings.setUseWideViewPort(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置混合模式，解决图片问题
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //客户端缓存
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //支持HTMl5的 缓存
        String appCacheDir = getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        //设置数据库缓存路径
        String databaseDir = getDir("databases", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databaseDir);
        //设置地理位置的数据库 如果被使用了 必须设置
        String geolocationDir = getDir("geolocation", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(geolocationDir);
        //推荐H5用到的插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不阻止网络图片加载
        webSettings.setBlockNetworkImage(false);
        //不保存密码
        webSettings.setSavePassword(false);
        // The interface is registered before loadUrl because injected objects only appear to
        // JavaScript after the next page load.
        topicPuzzleJavaScriptInterface = new TopicPuzzleJavaScriptInterface(this, webView);
        webView.addJavascriptInterface(topicPuzzleJavaScriptInterface, "xgj");
        // The page loads 300 ms later on the activity's handler. Until then webReady stays false
        // and image additions are not sent to the page.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("file:///android_asset/www/pic_split_joint.html");
            }
        }, 300);
    }

    @Override
    public void onDestroy() {
        // The JavaScript bridge is torn down before the WebView it holds.
        if (topicPuzzleJavaScriptInterface != null) {
            topicPuzzleJavaScriptInterface.destroy();
        }
        // The try/finally lets super.onDestroy run even if WebView teardown throws.
        try {
            destroyWebView(mWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    //销毁
    private void destroyWebView(WebView webView) {
        // The WebView is removed from its parent first because destroy is meant to be called after
        // it leaves the view hierarchy. JavaScript and the client are switched off so no further
        // page callbacks reach the closing activity.
        if (webView != null) {
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();
        }
    }
}
