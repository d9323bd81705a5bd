/*
 * Shows one piece of rich text inside a bundled topic page in a WebView. initData reads the intent
 * extra, setWebView configures the WebView and loads the asset page, and the page-finished
 * callback passes the text in as JSON. The window background switches to the grey shade after a
 * delay and back to transparent in finish. onDestroy detaches the WebView and destroys it.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseTopicAnalysisDialogBinding;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 家长端 - 随手练 题目解析弹窗: a sheet over the exercise showing the answer and analysis of the
 * current topic (EXTRA_KEY_EXERCISE_TOPIC_ANALYSIS_CONTENT, rich text) in the topic page. The
 * close icon and a tap on the dimmed area above close it.
 */
public class ExerciseTopicAnalysisDialogActivity extends BaseMVVMActivity<ActivityExerciseTopicAnalysisDialogBinding, ExerciseTopicAnalysisViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_topic_analysis_dialog;
    }

    @Override
    public int getBindingVariable() {
        return BR.exerciseTopicAnalysisViewModel;
    }

    @Override
    public ExerciseTopicAnalysisViewModel getViewModel() {
        // The view model comes from the app's shared factory; this screen reads no state from it.
        return createViewModel(AppViewModelFactory.getInstance(), ExerciseTopicAnalysisViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * The grey background is posted to the base activity's handler and applied 350 ms after setup,
     * not at once.
     */
    @Override
    public void initView() {
        // 延迟设置窗口背景
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
    }

    @Override
    public void initData() {
        String content = getIntent().getStringExtra("EXTRA_KEY_EXERCISE_TOPIC_ANALYSIS_CONTENT");
        // Content that StringUtil.isTrimEmpty treats as empty is replaced by the 暂无解析 placeholder,
        // so the sheet still has text to show.
        if (StringUtil.isTrimEmpty(content)) {
            content = "暂无解析";
        }
        setWebView(mViewDataBinding.webView, content);
    }

    /**
     * Loads the topic page and hands it the content once it has loaded, since addTopic is a
     * function of that page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(WebView webView, String richContent) {
        // onPageFinished can fire again on a reload, and each time addTopic is called again with
        // the same content.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The text goes through StringUtil.transformPolarisString before it is wrapped in
                // the request. The request's JSON form becomes the only argument of addTopic.
                TopicShowSingleRequest request = new TopicShowSingleRequest(0, StringUtil.transformPolarisString(richContent));
                view.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(request) + ")", null);
            }
        });
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        // These switches govern file: URLs in general. The page loaded below comes from
        // android_asset, which these settings do not block.
        setting.setAllowFileAccess(false);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        // Together these lay the page out in a single column and fit its wide viewport to the
        // view's width.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setBlockNetworkImage(false);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.loadUrl("file:///android_asset/www/topic.html");
    }

    @Override
    public void finish() {
        // Clears the dim background before the window closes.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // A null binding skips this cleanup. Otherwise the WebView is removed from its parent
        // before destroy is called on it.
        if (mViewDataBinding != null) {
            WebView webView = mViewDataBinding.webView;
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
