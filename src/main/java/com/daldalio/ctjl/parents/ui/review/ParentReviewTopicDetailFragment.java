/*
 * Shows one review-plan topic by pushing it as JSON into a local HTML page in a WebView, and holds
 * the native actions that the page's bridge object can reach. The topic and the page load can
 * finish in either order. setWebData always stores the topic but pushes it only once the page has
 * finished loading, so whichever of the two arrives second does the push. The push passes a tab
 * type worked out by comparing the task date with today. Tearing down the view destroys the bridge
 * and the WebView and clears both flags, so a recreated view waits for its own page load before
 * pushing again.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabActivity;
import com.daldalio.ctjl.print.TopicPrintPreviewActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewTopicDetailBinding;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.PreviewImageRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.base.ReviewJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 知识点复习计划详情
 *
 */
public class ParentReviewTopicDetailFragment extends BaseMVVMFragment<FragmentParentReviewTopicDetailBinding, ParentReviewTopicDetailViewModel> {

    /**
     * Latest topic from the view model. It is kept even while the page is not ready so that
     * onPageFinished can push it later, and completeReview edits this copy in place.
     */
    private ReviewPlanTopic data;
    /**
     * Set by onPageFinished and cleared in destroyWebView; setWebData does nothing while it is
     * false.
     */
    private boolean webViewReady = false;
    /**
     * True once the topic has reached the current page, which stops onPageFinished from pushing it
     * a second time.
     */
    protected boolean dataLoaded = false;
    protected WebView webView;
    /**
     * Compared with today's date string to choose the tab type; it can be null when arguments
     * exist without this key.
     */
    private String taskDate;
    private long studentId;
    /** 计划是否初始化过 */
    private boolean dataInit;
    /**
     * Created in initWebView and destroyed in onDestroyView; sendJsResponse uses it to answer page
     * requests.
     */
    private ReviewJavaScriptInterface reviewJavaScriptInterface;

    /**
     * These keys are read back in initData. A task id of 0 or less means no topic is requested.
     */
    public static ParentReviewTopicDetailFragment newInstance(long reviewTaskId,String taskDate,long studentId) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_REVIEW_TASK_ID", reviewTaskId);
        bundle.putString("EXTRA_KEY_REVIEW_TASK_DATE", taskDate);
        bundle.putLong("EXTRA_KEY_STUDENT_ID",studentId);
        ParentReviewTopicDetailFragment fragment = new ParentReviewTopicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_review_topic_detail;
    }

    @Override
    public ParentReviewTopicDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentReviewTopicDetailViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 60;
    }

    @Override
    public void initView(View view) {
        showInitLoadView(true);
        webView = mViewDataBinding.webView;
        initWebView(webView);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments the ids fall back to 0 and the date to an empty string, and the taskId
        // check below then skips the request.
        long taskId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_REVIEW_TASK_ID", 0);
        studentId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_STUDENT_ID", 0);
        taskDate = bundle == null ? "" : bundle.getString("EXTRA_KEY_REVIEW_TASK_DATE");

        // dataInit lives on the fragment instance rather than the view, so the request is not
        // repeated if initData runs again for a recreated view.
        if (taskId > 0 && !dataInit ){
            // The view model picks the parent or student endpoint by whether studentId is
            // positive.
            mViewModel.getData(taskId,studentId);
            dataInit = true;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission goes through setWebData, which either pushes the topic now or leaves it
        // for onPageFinished.
        mViewModel.getShowDataEvent().observe(this, this::setWebData);
    }

    private void setWebData(ReviewPlanTopic data) {

        // Stored before the readiness check so the page-load callback can still find it.
        this.data = data;

        // An early return leaves dataLoaded false, so a later call can still push.
        if (!webViewReady || webView == null || data == null){
            return;
        }

        String dataStr = JsonParser.toJson(data);
        // Example: a taskDate equal to today's string gives 2. An earlier date whose parsed time
        // is before now gives 1. Anything else, such as a future date, gives 3. isPass excludes
        // today because today's parsed date can already lie in the past.
        boolean isToday = DateTimeUtil.getDateString(System.currentTimeMillis()).equalsIgnoreCase(taskDate);
        boolean isPass = DateTimeUtil.getLongDateFromFormatString(taskDate) < System.currentTimeMillis() && !isToday;
        int tabType;
        if (isToday){
            tabType = 2;
        }else if (isPass){
            tabType = 1;
        }else {
            tabType = 3;
        }

        // The JSON is inserted directly as a script object literal, followed by the tab type as
        // the second argument.
        String urlString = "javascript:" + "setStemObj(" + dataStr
                + "," + tabType + ")";
        webView.evaluateJavascript(urlString, null);
        dataLoaded = true;
        showInitLoadView(false);
    }

    /**
     * Acts only for a positive questionStudentId. Parent logins get the student wrong-question
     * screen; other logins get the teacher screen with this fragment's studentId.
     */
    public void onWrongTopicItemClicked(TopicControlRequest request) {
        if (request.getQuestionStudentId() > 0){
            if (AppRepository.getInstance(mActivity).isParentLogin()) {
                StudentWrongTopicDetailTabActivity.startQuestion(mActivity, request.getQuestionStudentId());
            }else {
                TeacherWrongTopicDetailTabActivity.startQuestion(mActivity, request.getQuestionStudentId(), studentId,"");
            }
        }
    }

    /**
     * Sets the clients, settings and bridge before loading the local page, so the callbacks and
     * bridge are in place for the first load.
     */
    private void initWebView(WebView mWebView) {

        showInitLoadView(true);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Must be set before calling setWebData, which checks it.
                webViewReady = true;
                // Skips the push when the topic has already reached this page.
                if (!dataLoaded){
                    setWebData(data);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancels the load on any SSL error instead of proceeding.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });
        //开启js
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // The cache, database and geolocation paths are private directories of the hosting
        // activity.
        webSettings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //支持自动加载图片
        webSettings.setBlockNetworkImage(false);
        // 不保存密码
        webSettings.setSavePassword(false);
        //加入jsi对象
        this.reviewJavaScriptInterface = new ReviewJavaScriptInterface(this,mWebView);
        // Registered before loadUrl, because interface objects are injected into the next page
        // that loads.
        mWebView.addJavascriptInterface(reviewJavaScriptInterface, "xgj");
        mWebView.loadUrl("file:///android_asset/www/render/stem_detail.html");
    }

    @Override
    public void onDestroyView() {
        // The bridge is shut down before its WebView is destroyed.
        if (reviewJavaScriptInterface != null){
            reviewJavaScriptInterface.destroy();
        }
        // The finally block makes sure super.onDestroyView runs even if WebView teardown throws.
        try {
            destroyWebView(webView);
        } catch (Throwable tr) {
            tr.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    private void destroyWebView(WebView mWebView) {
        if (mWebView != null) {
            // The WebView is detached from its parent before being stopped and destroyed.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            // The flags are reset so that a new view's WebView waits for its own page load and
            // receives the topic again.
            webViewReady = false;
            dataLoaded = false;
        }
    }

    protected void sendJsResponse(JsRespData jsRespData) {
        // Does nothing without a bridge or a response; otherwise it pairs the response with the
        // request it answers.
        if (reviewJavaScriptInterface != null && jsRespData != null) {
            reviewJavaScriptInterface.sendJsResponse(jsRespData.getRequest(), jsRespData.getResponse());
        }
    }

    public Activity getBaseActivity() {
        return mActivity;
    }

    public void goReviewRecord() {
        // Acts only when hosted by ParentTopicReviewActivity, and logs the event after switching
        // to the record.
        if (mActivity != null && mActivity instanceof ParentTopicReviewActivity){
            ((ParentTopicReviewActivity)mActivity).goRecord();
            EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_xiangqingfuxijilu);
        }
    }

    public void previewImage(PreviewImageRequest request) {
        // Null requests and blank or whitespace-only URLs are ignored; otherwise a single-image
        // viewer opens.
        if (request != null && !StringUtil.isTrimEmpty(request.getImageUrl())){
            new XPopup.Builder(mActivity)
                    .asImageViewer(null, request.getImageUrl(), new CustomXPopupImageLoader())
                    .show();
        }
    }

    /**
     * Tells the page to complete the review, then marks the local topic with finish date today and
     * status 1. The delay status is 0 when today equals the task date, and 1 when the review is
     * finished on any other day.
     */
    public void completeReview() {
        if (webView != null) {
            Log.d("zhou","completeReview");
            webView.loadUrl("javascript:completeReview()");
        }

        if (data != null) {
            String date = DateTimeUtil.getDateString(System.currentTimeMillis());
            data.setFinishDate(date);
            data.setStatus(1);
            data.setDelayStatus(date.equalsIgnoreCase(data.getTaskDate()) ? 0 : 1);
        }
    }

    public void printTopic() {

        // Print preview opens only after a topic has arrived.
        if (data != null) {
            TopicPrintPreviewActivity.start(mActivity,data);
        }
    }
}
