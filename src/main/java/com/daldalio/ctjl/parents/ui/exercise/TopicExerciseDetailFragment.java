/*
 * Renders one exercise topic inside a WebView that loads a bundled HTML page and receives the
 * topic through a JavaScript call. The topic is pulled from the host TopicExerciseActivity by this
 * fragment's position, which initData reads from the arguments. The data must not be sent before
 * the page's scripts are loaded, so setWebData is attempted both from initData and from
 * onPageFinished, acts only once webViewReady is set, and uses dataLoaded to avoid sending twice.
 * Answer choices reach onAnswerChosen, which forwards them with the position to the activity, and
 * onDestroyView tears down the bridge and WebView and resets both flags.
 */
package com.daldalio.ctjl.parents.ui.exercise;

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

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicExerciseDetailBinding;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.ChooseAnswerRequest;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;
import com.daldalio.ctjl.teacher.ui.base.ExerciseJavaScriptInterface;

public class TopicExerciseDetailFragment extends BaseMVVMFragment<FragmentTopicExerciseDetailBinding, TopicExerciseDetailViewModel> {
    /**
     * 此题目位置
     */
    private int position;
    /**
     * 此题目是否只读
     */
    private boolean readOnly;

    /**
     * JSBridge
     */
    private ExerciseJavaScriptInterface exerciseJavaScriptInterface;

    // <editor-fold desc="WebView数据">

    /**
     * webView
     */
    protected WebView webView;
    /**
     * webView页面加载完成，就是js代码加载完成，可以开始设置数据
     */
    private boolean webViewReady = false;
    /**
     * 数据是否已设置到webView中
     */
    protected boolean dataLoaded = false;

    // </editor-fold>

    public static TopicExerciseDetailFragment newInstance(int pos, boolean readOnly) {
        Bundle bundle = new Bundle();
        // Both values are stored as boxed Serializable objects, and initData reads them back with
        // getInt and getBoolean, which return the stored Integer and Boolean.
        bundle.putSerializable("EXTRA_KEY_EXERCISE_TOPIC_POSITION", pos);
        bundle.putSerializable("EXTRA_KEY_EXERCISE_TOPIC_READ_ONLY", readOnly);
        TopicExerciseDetailFragment homeworkDetailFragment = new TopicExerciseDetailFragment();
        homeworkDetailFragment.setArguments(bundle);

        return homeworkDetailFragment;
    }

    @Override
    public int getBindingVariable() {
        return 131;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_exercise_detail;
    }

    @Override
    public TopicExerciseDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicExerciseDetailViewModel.class);
    }

    @Override
    public void initView(View view) {
        // The loading view stays visible until setWebData succeeds and hides it.
        showInitLoadView(true);
        webView = mViewDataBinding.webView;
        initWebView(webView);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments the fragment falls back to the first topic in editable mode.
        position = (bundle == null) ? 0 : bundle.getInt("EXTRA_KEY_EXERCISE_TOPIC_POSITION", 0);
        readOnly = bundle == null ? false : bundle.getBoolean("EXTRA_KEY_EXERCISE_TOPIC_READ_ONLY", false);
        //只有webView加载完成后才能设置数据，这里先尝试一次，webView加载完成后还会再尝试一次
        setWebData(getData());
    }

    /**
     * 把数据设置到webView中
     */
    private void setWebData(ExerciseTopic exerciseTopic) {
        // Nothing is sent until the page has finished loading, the view exists and the activity
        // returns a topic; otherwise the call is a no-op and the loading view stays visible.
        if (webViewReady && webView != null && exerciseTopic != null) {
            // 调用js的setExerciseObj：
            //  参数1 当前展示的题目对象
            //  参数2 是否只读或已作答（1是 0否）
            //  参数3 所选的第一个答案，没有答案时为-1
            String methodStr = "javascript:setExerciseObj("
                    + JsonParser.toJson(exerciseTopic)
                    + "," + ((!readOnly && (exerciseTopic.getUserAnswerList() == null || exerciseTopic.getUserAnswerList().isEmpty())) ? 0 : 1)
                    + "," + (((exerciseTopic.getUserAnswerList() == null || exerciseTopic.getUserAnswerList().isEmpty()) ? -1 : exerciseTopic.getUserAnswerList().get(0)))
                    + ")";
            // The flag is 0 only when the topic is editable and has no answer. For example, an
            // editable topic with answers [2] sends 1 and 2, and one with no answers sends 0 and
            // -1. The topic JSON is inlined into the evaluated script.
            Log.d("TopicExercise", "methodStr = " + methodStr);
            // The script's result is not needed, so no callback is passed.
            webView.evaluateJavascript(methodStr, null);
            // Marking the data as delivered stops a later onPageFinished from sending it again.
            dataLoaded = true;
            showInitLoadView(false);
        }
    }

    /**
     * 加载WebView，初始化JS回调
     */
    private void initWebView(WebView webView) {
        showInitLoadView(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The ready flag is set before the retry so that setWebData passes its first
                // check. If the data was already delivered after an earlier page load, it is not
                // sent again.
                webViewReady = true;
                if (!dataLoaded) {
                    setWebData(getData());
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Any certificate error cancels that request instead of proceeding with it.
                sslErrorHandler.cancel();
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // These settings apply to the page loaded at the end of this method.
        WebSettings webSettings = webView.getSettings();
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //用于设置JavaScript是否可以打开窗口，默认为false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView是否允许访问文件数据，这将影响对apk包内文件资源/data/data/包名/files/目录下文件以及sd卡上文件的访问，默认值为true
        webSettings.setAllowFileAccess(false);
        //设置是否允许通过 file url 加载的 Javascript 读取其他的本地文件,Android 4.1 之前默认是true，在API 16后，默认值为false
        webSettings.setAllowFileAccessFromFileURLs(false);
        //设置是否允许通过 file url 加载的 Java 脚本可以访问其他的源，包括其他的文件和 http，https等其他的源。同上
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //启用或禁用WebView的AppCache缓存API
        webSettings.setAppCacheEnabled(false);
        //设置WebView是否启用数据库存储API(默认false，禁用Web中可以将数据存储到本地的sqlite数据库中)
        webSettings.setDatabaseEnabled(true);
        //启用或禁用WebView DOM存储API（默认禁用）
        webSettings.setDomStorageEnabled(true);
        //设置是否启用地理位置API(默认开启)
        webSettings.setGeolocationEnabled(true);
        //布局算法：单列显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置是否以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        //加载页面是否支持使用viewport属性的宽度，为true时优先使用页面viewport属性的宽度，false总是使用webview适合屏幕的宽度
        webSettings.setUseWideViewPort(true);
        //设置WebView是否支持使用屏幕控件或手势进行缩放(默认true),是setBuiltInZoomControls的子集
        webSettings.setSupportZoom(true);
        //设置WebView是否应该加载图片资源(默认true)
        webSettings.setLoadsImagesAutomatically(true);
        //是否允许在安全域加载非安全域资源，https与http相混合的情况
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置是否阻止加载网络上的图片
        webSettings.setBlockNetworkImage(false);
        //设置缓存模式
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置应用缓存大小
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置应用缓存所在路径
        webSettings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        //设置数据库路径
        webSettings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        //设置地理定位数据库路径
        webSettings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        //设置是否启用网页插件默认关闭，已弃用
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //提高网页渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        //设置是否允许密码缓存
        webSettings.setSavePassword(false);

        // The bridge is registered before loadUrl because an object added with
        // addJavascriptInterface only becomes visible to scripts from the next page load on.
        exerciseJavaScriptInterface = new ExerciseJavaScriptInterface(this, webView);
        webView.addJavascriptInterface(exerciseJavaScriptInterface, "xgj");
        //加载默认页面
        webView.loadUrl("file:///android_asset/www/render/stem_exercise.html");
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The bridge is destroyed first and then the WebView. Any error during teardown is printed
        // and swallowed, and the finally block makes sure the superclass onDestroyView still runs.
        if (exerciseJavaScriptInterface != null) {
            exerciseJavaScriptInterface.destroy();
        }
        try {
            destroyWebView(webView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    /**
     * 销毁webView
     */
    private void destroyWebView(WebView webView) {
        if (webView != null) {
            // The WebView is detached from its parent before destroy(), as the platform expects
            // for a WebView that is about to be destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            //停止加载
            webView.stopLoading();
            // Turning off JavaScript and removing the client keeps any late script or
            // onPageFinished callback from running against this fragment during teardown.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();
            // Resetting both flags makes setWebData a no-op until a new page load completes.
            webViewReady = false;
            //重置数据加载标记
            this.dataLoaded = false;
        }
    }

    /**
     * 发送给js数据，这里给H5返回相应
     *
     * @param jsRespData
     */
    protected void sendJsResponse(JsRespData jsRespData) {
        // Nothing is sent if the bridge hasn't been created or there is no data, and the request
        // and response pair is passed to the bridge unchanged.
        if (exerciseJavaScriptInterface != null && jsRespData != null) {
            exerciseJavaScriptInterface.sendJsResponse(jsRespData.getRequest(), jsRespData.getResponse());
        }
    }

    public Activity getBaseActivity() {
        return mActivity;
    }

    // <editor-fold desc="开放接口">

    /**
     * 获取习题数据
     * @return
     */
    private ExerciseTopic getData() {
        // Returns null when there is no host or the host isn't a TopicExerciseActivity, and
        // setWebData then skips sending.
        if (mActivity != null && mActivity instanceof TopicExerciseActivity) {
            return ((TopicExerciseActivity) mActivity).getExerciseTopicByPos(position);
        }
        return null;
    }

    /**
     * 答案切换的事件
     * @param request
     */
    public void onAnswerChosen(ChooseAnswerRequest request) {
        // This fragment's position is added so the activity can tell which topic the choice
        // belongs to; with a null request or a different host the choice is dropped.
        if (request != null && mActivity != null && mActivity instanceof TopicExerciseActivity) {
            ((TopicExerciseActivity) mActivity).onAnswerChosen(position, request.getChosenSeq(), request.getChooseState());
        }
    }
    // </editor-fold>
}
