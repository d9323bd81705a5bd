/*
 * Shows a paged list inside an H5 page hosted by a WebView, with a native empty view for zero
 * results. initView configures the WebView, registers the "xgj" JavaScript bridge and starts
 * loading the page. List data from showFirstPageData and showAppendPageData is kept in listData
 * and pushed to the page with evaluateJavascript once the page has finished loading. The
 * webViewReady and dataLoaded flags cover both orders in which data and page load can finish, so
 * the first page reaches the page whichever comes first. Responses to H5 requests arrive as
 * ViewModel events and go back through the bridge, and onDestroyView destroys the bridge before
 * the WebView.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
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
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.AddToReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.ReviewControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicSimilarRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the WebView, page URL and container, and may override the empty-view text and
 * height, the list type and the names of the JS functions that receive data. V is the binding, VM
 * must be a BaseWebListViewModel and T is the item type serialized to JSON.
 */
public abstract class BaseWebListFragment<V extends ViewDataBinding, VM extends BaseWebListViewModel, T> extends BaseMVVMFragment<V, VM> {
    protected FrameLayout container;
    /**
     * Created only when getContainer returns a non-null layout, so every use checks it for null.
     */
    protected CustomEmptyView emptyView;

    // WebView
    protected WebView webView;
    // WebView 是否就绪
    protected boolean webViewReady = false;
    // WebView 是否数据就绪
    protected boolean dataLoaded = false;
    /**
     * Bridge registered under the name xgj; kept so sendJsResponse can answer H5 requests through
     * it and onDestroyView can destroy it.
     */
    private TopicJavaScriptInterface topicJavaScriptInterface;
    // 数据源
    protected List<T> listData;

    /**
     * initWebView starts the page load and shows the loading view, which the show methods later
     * hide.
     */
    @Override
    public void initView(View view) {
        // 初始化 WebView
        webView = getWebView();
        initWebView(webView);

        // A null container means no empty view is created; an empty first page then only hides the
        // WebView.
        FrameLayout container = getContainer();
        if (container != null) {
            int emptyStringResId = getEmptyStringResId();
            emptyView = new CustomEmptyView(mActivity, emptyStringResId)
                    .setViewHeight(getEmptyViewHeight());
            emptyView.setVisibility(View.GONE);
            container.addView(emptyView);
        }
    }

    @Override
    public void initViewObservable() {
        // After the base observers are set, each JsRespData posted by the ViewModel is forwarded
        // to sendJsResponse, with this fragment as lifecycle owner.
        super.initViewObservable();
        // 通知 H5 发送结果
        mViewModel.getSendJsResponseEvent().observe(this, this::sendJsResponse);
    }

    /**
     * 展示第一页数据
     *
     * @param data 第一页数据
     */
    protected void showFirstPageData(List<T> data) {
        // Hides the loading view shown by initWebView whatever the result, including an empty
        // page.
        showInitLoadView(false);

        // Null is treated as an empty page.
        if (data == null) {
            data = new ArrayList<>();
        }

        // An empty first page swaps in the empty view and leaves listData unchanged.
        if (data.isEmpty()) {
            webView.setVisibility(View.GONE);
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // 隐藏空
            webView.setVisibility(View.VISIBLE);
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }

            // 更新数据
            listData = data;
            // If the page has not finished loading, only listData is kept; onPageFinished sends it
            // later because dataLoaded is still false.
            if (webViewReady) {
                // 就绪了，刷新数据
                setWebData(data);
            }
        }
    }

    /**
     * 展示后续页数据
     *
     * @param data 后续页数据
     */
    protected void showAppendPageData(List<T> data) {
        showInitLoadView(false);

        // Appending never toggles the empty view, so an empty later page changes nothing on
        // screen.
        if (data == null) {
            data = new ArrayList<>();
        }

        // When no first page was stored, the given list itself becomes listData, so later appends
        // add into that same list object.
        if (listData == null) {
            listData = data;
        } else {
            listData.addAll(data);
        }

        // Only the new items are sent; before the page is ready they stay in listData and go out
        // with the full list from onPageFinished, provided no set call has gone out yet.
        if (webViewReady) {
            // 就绪了，刷新数据
            appendWebData(data);
        }
    }

    protected void setWebData(List<T> data) {
        // Nothing is sent, and dataLoaded stays false, when there is no WebView or no items.
        if (webView == null || data == null || data.isEmpty()) {
            return;
        }

        String json = JsonParser.toJson(data);
        String topicListType = getTopicListType();
        String format;
        // The list goes in as a JSON literal argument; a non-blank type is added as a quoted
        // second argument, e.g. type abc gives setStemList([...], 'abc'), while an empty or blank
        // type gives setStemList([...]).
        if (StringUtil.isTrimEmpty(topicListType)) {
            format = "javascript:" + getSetDataJsMethod() + "(" + json + ")";
        } else {
            format = "javascript:" + getSetDataJsMethod() + "(" + json + ", '" + topicListType + "')";
        }
        webView.evaluateJavascript(format, null);
        Log.d("WebList", "setWebData = " + json);
        Log.d("WebList", "setWebData type = " + topicListType);
        // Marks the page as holding data, so a later onPageFinished does not resend listData.
        dataLoaded = true;
    }

    /**
     * Same call shape as setWebData but through getAppendDataJsMethod, addStemList by default,
     * carrying only the new page.
     */
    protected void appendWebData(List<T> data) {
        if (webView == null || data == null || data.isEmpty()) {
            return;
        }

        String json = JsonParser.toJson(data);
        String topicListType = getTopicListType();
        String format;
        if (StringUtil.isTrimEmpty(topicListType)) {
            format = "javascript:" + getAppendDataJsMethod() + "(" + json + ")";
        } else {
            format = "javascript:" + getAppendDataJsMethod() + "(" + json + ", '" + topicListType + "')";
        }
        webView.evaluateJavascript(format, null);
        Log.d("WebList", "appendWebData = " + json);
        Log.d("WebList", "appendWebData type = " + topicListType);
        dataLoaded = true;
    }

    /**
     * 延时计算 H5 页面高度
     */
    private void calcWebRealHeightDelay() {
        // Waits 500 ms before measuring; the timer subscription is registered with the ViewModel
        // through addSubscribe.
        mViewModel.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(aLong -> calcWebRealHeight()));
    }

    /**
     * 计算 H5 页面高度
     */
    private void calcWebRealHeight() {
        // Reads the body height through jQuery and multiplies it by the WebView scale, e.g. 1500
        // at scale 2.0 sets the view height to 3000, with the int cast dropping any fraction. A
        // result that does not parse as a float is caught and the height is left as it was.
        webView.evaluateJavascript("javascript:" + "$('body').outerHeight()", s -> {
            try {
                // 获取 H5 实际高度
                float htmlHeight = Float.parseFloat(s);
                // 获取 WebView 缩放比例
                float scale = webView.getScale();
                // 计算 WebView 的 View 实际高度
                float webViewHeight = htmlHeight * scale;
                // 刷新 WebView 宽高
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.height = (int) webViewHeight;
                webView.setLayoutParams(layoutParams);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
    }

    private void initWebView(WebView webView) {
        // The loading view stays up until a show method hides it.
        showInitLoadView(true);
        // 设置自己的 WebViewClient，WebView 打开链接不调用系统浏览器，而是在本 WebView 中显示网页
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page counts as ready here: a list stored while loading is sent now unless a
                // set call already went out, then subclasses are notified through onWebViewReady.
                webViewReady = true;
                if (!dataLoaded) {
                    setWebData(listData);
                }
                onWebViewReady();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 捕获 JS 触发的 console 信息
             */
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // 设置自己的 WebSetting，支持 javascript、DOM storage、Web SQL 等
        // 设置添加的各个属性
        WebSettings settings = webView.getSettings();
        // JavaScript must stay enabled for the data calls and the xgj bridge; file URL access is
        // off while DOM storage and databases are on.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Cache, database and geolocation storage go under private app directories created by
        // getDir.
        String appCachePath = mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath);
        String databasePath = mActivity.getDir("databases", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(databasePath);
        String path = mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(path);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(false);
        // The bridge gets this fragment and the WebView, and is registered before loadUrl so the
        // loaded page can see xgj.
        webView.addJavascriptInterface(topicJavaScriptInterface = new TopicJavaScriptInterface(this, webView), "xgj");
        // H5 开始加载
        webView.loadUrl(getWebUrl());
    }

    @Override
    public void onDestroyView() {
        // The bridge is destroyed before the WebView it refers to; an error while destroying the
        // WebView is printed and super.onDestroyView still runs.
        if (topicJavaScriptInterface != null) {
            topicJavaScriptInterface.destroy();
        }
        try {
            destroyWebView(webView);
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable ex) {
                super.onDestroyView();
                throw ex;
            }
        }
        super.onDestroyView();
    }

    /**
     * 销毁WebView
     *
     * @param webView
     */
    private void destroyWebView(WebView webView) {
        if (null != webView) {
            // Detached from its parent first, then loading, JavaScript, history and child views
            // are cleared before destroy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();

            // Resetting both flags means a new WebView goes through the ready and first-data
            // handshake again.
            webViewReady = false;
            dataLoaded = false;
        }
    }

    public Activity getBaseActivity() {
        return mActivity;
    }

    /**
     * 发送响应到 H5
     *
     * @param jsRespData JsRespData
     */
    protected void sendJsResponse(JsRespData jsRespData) {
        // Passes the original request with its response so the bridge can reply to the matching H5
        // call; a null event or missing bridge is ignored.
        if (topicJavaScriptInterface != null && jsRespData != null) {
            topicJavaScriptInterface.sendJsResponse(jsRespData.getRequest(), jsRespData.getResponse());
        }
    }

    /**
     * 错题本回调
     *
     * @param topicControlRequest TopicControlRequest
     */
    protected void onWrongTopicItemClicked(TopicControlRequest topicControlRequest) {
        // These default hooks only log; subclasses override the ones their page needs.
        Log.d("WebList", "点击 + " + topicControlRequest.getQuestionId());
    }

    /**
     * 试卷题目点击回调
     *
     * @param topicControlRequest TopicControlRequest
     */
    protected void onPaperQuestionItemClicked(TopicControlRequest topicControlRequest) {
        Log.d("WebList", "试卷题目点击 + " + topicControlRequest.getPaperQuestionId());
    }

    /**
     * 引用相似题
     *
     * @param topicControlRequest TopicControlRequest
     */
    protected void onSimilarTopicItemClicked(TopicControlRequest topicControlRequest) {
        Log.d("WebList", "相似题 + " + topicControlRequest.getSimilarTopic());
    }

    /**
     * 错题本回调
     *
     * @param topicControlRequest TopicControlRequest
     */
    protected void onTopicItemRemove(TopicControlRequest topicControlRequest) {
        Log.d("WebList", "移出 + " + topicControlRequest.getWrongTopicId());
    }

    /**
     * 错题本回调
     *
     * @param topicControlRequest TopicControlRequest
     */
    protected void onTopicItemDelete(TopicControlRequest topicControlRequest) {
        Log.d("WebList", "删除 + " + topicControlRequest.getQuestionId());
    }

    /**
     * 添加相似题
     *
     * @param topicSimilarRequest TopicSimilarRequest
     */
    protected void onTopicAddSimilar(TopicSimilarRequest topicSimilarRequest) {
        Log.d("WebList", "添加相似题");
    }

    /**
     * 完成复习
     *
     * @param request ReviewControlRequest
     */
    protected void onCompleteReview(ReviewControlRequest request) {
        Log.d("WebList", "完成复习 + " + request.getTaskId());
    }

    /**
     * 错题知识点选择回调
     *
     * @param topicKnowledgePointRequest TopicKnowledgePointRequest
     */
    protected void onTopicSelectKnowledgePoint(TopicKnowledgePointRequest topicKnowledgePointRequest) {
        Log.d("WebList", "选择知识点");
    }

    /**
     * 错题本题目数量修改回调
     *
     * @param selected 选中的数量
     * @param count    总数量
     */
    protected void onTopicCountChanged(int selected, int count) {
        Log.d("WebList", "更新题目总数 ----- " + selected + "/" + count);
    }

    protected void clearTopicCount() {
        Log.d("WebList", "清空题目总数");
        // Runs clearCountStem in the page through loadUrl with a javascript: URL; without a
        // WebView it does nothing.
        if (webView == null) {
            return;
        }
        String format = "javascript:" + "clearCountStem()";
        webView.loadUrl(format);
        Log.d("WebList", "clearTopicCount");
    }

    /**
     * 添加到复习计划
     *
     * @param addToReviewPlanRequest AddToReviewPlanRequest
     */
    protected void onAddToReviewPlan(AddToReviewPlanRequest addToReviewPlanRequest) {
        Log.d("WebList", "加入复习计划");
    }

    /**
     * 知识点更新回调
     *
     * @param wrongTopic 错题
     */
    protected void onKnowledgePointUpdated(WrongTopic wrongTopic) {
        Log.d("WebList", "更新知识点");
    }

    /**
     * 获取 WebView
     *
     * @return WebView
     */
    protected abstract WebView getWebView();

    /**
     * 获取 WebView 的 Url
     *
     * @return WebView 的 Url
     */
    protected abstract String getWebUrl();

    /**
     * 获取容器
     *
     * @return FrameLayout
     */
    protected abstract FrameLayout getContainer();

    /**
     * WebView 就绪
     */
    protected void onWebViewReady() {

    }

    /**
     * 空字符串资源 ID
     *
     * @return 空字符串资源 ID
     */
    protected int getEmptyStringResId() {
        // Text and height of the empty view built in initView; override to change them.
        return R.string.topic_list_empty;
    }

    /**
     * 空 View 高度
     *
     * @return Int
     */
    protected int getEmptyViewHeight() {
        return 200;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    protected String getTopicListType() {
        // An empty type means the data calls pass only the JSON list.
        return "";
    }

    protected String getSetDataJsMethod() {
        // Names of the page functions called with the first page and with later pages.
        return "setStemList";
    }

    protected String getAppendDataJsMethod() {
        return "addStemList";
    }
}
