/*
 * Shows one search-result topic in three parts: question, answer and analysis. Each part has a
 * WebView for rich text, an image list, and either an edit area or a supplement button. initData
 * reads the PolarisTopic that newInstance put in the arguments, and loadView fills all three
 * parts. checkEditOrSupplement then sets visibility from the current content and image fields.
 * Clicking a part opens TopicEditActivity for a result, and onActivityResult writes the returned
 * content and images back into the same fields, refreshes that part and marks the page edited. The
 * getters expose these fields so a caller can collect the possibly edited content.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseFragment;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;

/**
 * 题目搜索结果单页
 */
public class TopicSearchResultFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Topic read from the arguments in initData. When none was passed it stays null, loadView
     * returns at once and getPolarisTopicStemId gives 0.
     */
    private PolarisTopic polarisTopic;

    /**
     * Current HTML for each part, first taken from the topic and later replaced by edit results.
     * checkEditOrSupplement and the getters read these fields, so they must be written before it
     * runs.
     */
    private String questionHtmlContent;
    private String answerHtmlContent;
    private String analyseHtmlContent;

    /**
     * Current image list for each part. A list may be null, and checkEditOrSupplement treats null
     * the same as an empty list.
     */
    private ArrayList<SupplementImage> questionImageList;
    private ArrayList<SupplementImage> answerImageList;
    private ArrayList<SupplementImage> analyzeImageList;

    /**
     * One WebView per part, and each loads the same asset page in setWebView.
     */
    private WebView questionWebView;
    private WebView analyzeWebView;
    private WebView answerWebView;

    private View questionEditView;
    private View answerEditView;
    private View analyzeEditView;

    private View questionSupplementBtn;
    private View answerSupplementBtn;
    private View analyzeSupplementBtn;

    private RecyclerView questionRecyclerView;
    private RecyclerView answerRecyclerView;
    private RecyclerView analyzeRecyclerView;

    /**
     * Created in loadView, so they stay null until a non-null topic has been loaded.
     */
    private SupplementImageAdapter questionImageAdapter;
    private SupplementImageAdapter answerImageAdapter;
    private SupplementImageAdapter analyzeImageAdapter;

    /**
     * Set when an edit result that carries a part arrives. Nothing resets it, so it stays true for
     * the rest of the fragment's life.
     */
    private boolean edited = false;

    /**
     * Stores the topic under the same key that initData reads back. The topic travels as a
     * Serializable in the Bundle.
     */
    public static TopicSearchResultFragment newInstance(PolarisTopic polarisTopic) {
        TopicSearchResultFragment fragment = new TopicSearchResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_KEY_POLARIS_TOPIC", polarisTopic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_search_result;
    }

    /**
     * Looks up all twelve views and routes the six edit and supplement views to onClick. loadView
     * and checkEditOrSupplement use these references, so they need to be bound first.
     */
    @Override
    public void initView(View rootView) {
        questionWebView = rootView.findViewById(R.id.questionWebView);
        answerWebView = rootView.findViewById(R.id.answerWebView);
        analyzeWebView = rootView.findViewById(R.id.analyzeWebView);

        questionEditView = rootView.findViewById(R.id.questionEditView);
        answerEditView = rootView.findViewById(R.id.answerEditView);
        analyzeEditView = rootView.findViewById(R.id.analyzeEditView);

        questionSupplementBtn = rootView.findViewById(R.id.questionSupplementBtn);
        answerSupplementBtn = rootView.findViewById(R.id.answerSupplementBtn);
        analyzeSupplementBtn = rootView.findViewById(R.id.analyzeSupplementBtn);

        questionRecyclerView = rootView.findViewById(R.id.questionRecyclerView);
        answerRecyclerView = rootView.findViewById(R.id.answerRecyclerView);
        analyzeRecyclerView = rootView.findViewById(R.id.analyzeRecyclerView);

        questionEditView.setOnClickListener(this);
        answerEditView.setOnClickListener(this);
        analyzeEditView.setOnClickListener(this);

        questionSupplementBtn.setOnClickListener(this);
        answerSupplementBtn.setOnClickListener(this);
        analyzeSupplementBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        polarisTopic = (arguments == null) ? null : (PolarisTopic) arguments.getSerializable("EXTRA_KEY_POLARIS_TOPIC");

        loadView(polarisTopic);
    }

    /**
     * Each WebView loads the asset page, and its content is injected only once that page finishes
     * loading. Each RecyclerView gets a fresh vertical adapter seeded with its part's image list.
     * updateEditContent later calls these adapters, so it relies on this method having run with a
     * non-null topic.
     */
    private void loadView(PolarisTopic polarisTopic) {
        if (polarisTopic == null) return;

        questionHtmlContent = polarisTopic.getStemContent();
        setWebView(questionWebView, questionHtmlContent);
        answerHtmlContent = polarisTopic.getAnswerContent();
        setWebView(answerWebView, answerHtmlContent);
        analyseHtmlContent = polarisTopic.getAnalysisContent();
        setWebView(analyzeWebView, analyseHtmlContent);

        questionRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        questionImageAdapter = new SupplementImageAdapter();
        questionRecyclerView.setAdapter(questionImageAdapter);
        questionImageList = polarisTopic.getStemImageList();
        questionImageAdapter.setNewInstance(questionImageList);

        answerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        answerImageAdapter = new SupplementImageAdapter();
        answerRecyclerView.setAdapter(answerImageAdapter);
        answerImageList = polarisTopic.getAnswerImageList();
        answerImageAdapter.setNewInstance(answerImageList);

        analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        analyzeRecyclerView.setAdapter(analyzeImageAdapter);
        analyzeImageList = polarisTopic.getAnalyzeImageList();
        analyzeImageAdapter.setNewInstance(analyzeImageList);

        checkEditOrSupplement();
    }

    private void checkEditOrSupplement() {
        // A part's text counts as empty when StringUtil.isTrimEmpty holds for the
        // HtmlUtil.htmlDecode result of its HTML, not for the raw HTML.
        boolean questionEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(questionHtmlContent));
        boolean answerEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(answerHtmlContent));
        boolean analyseEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(analyseHtmlContent));

        boolean questionImageEmpty = questionImageList == null || questionImageList.isEmpty();
        boolean answerImageEmpty = answerImageList == null || answerImageList.isEmpty();
        boolean analyseImageEmpty = analyzeImageList == null || analyzeImageList.isEmpty();

        // Text and images are hidden separately, so a part with images but blank text shows only
        // its image list.
        questionWebView.setVisibility(questionEmpty ? View.GONE : View.VISIBLE);
        answerWebView.setVisibility(answerEmpty ? View.GONE : View.VISIBLE);
        analyzeWebView.setVisibility(analyseEmpty ? View.GONE : View.VISIBLE);

        questionRecyclerView.setVisibility(questionImageEmpty ? View.GONE : View.VISIBLE);
        answerRecyclerView.setVisibility(answerImageEmpty ? View.GONE : View.VISIBLE);
        analyzeRecyclerView.setVisibility(analyseImageEmpty ? View.GONE : View.VISIBLE);

        // A part with neither text nor images shows only its supplement button; otherwise it shows
        // the edit area instead, so exactly one of the two is visible per part. For example, blank
        // answer text with a null answer list shows the answer supplement button and hides the
        // answer edit view.
        questionSupplementBtn.setVisibility(questionEmpty && questionImageEmpty ? View.VISIBLE : View.GONE);
        answerSupplementBtn.setVisibility(answerEmpty && answerImageEmpty ? View.VISIBLE : View.GONE);
        analyzeSupplementBtn.setVisibility(analyseEmpty && analyseImageEmpty ? View.VISIBLE : View.GONE);

        questionEditView.setVisibility(questionEmpty && questionImageEmpty ? View.GONE : View.VISIBLE);
        answerEditView.setVisibility(answerEmpty && answerImageEmpty ? View.GONE : View.VISIBLE);
        analyzeEditView.setVisibility(analyseEmpty && analyseImageEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * The content is captured by the client's onPageFinished, so the addTopic call runs against
     * topic.html only after it has loaded. The client is replaced each time this is called for the
     * same WebView.
     */
    private void setWebView(WebView mWebView, String richContent) {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Converts the content with StringUtil.transformPolarisString, wraps it in a
                // request whose first argument is 0, and passes the request's JSON as the argument
                // to addTopic.
                TopicShowSingleRequest request = new TopicShowSingleRequest(0, StringUtil.transformPolarisString(richContent));
                String load = "javascript:addTopic(" + JsonParser.toJson(request) + ")";
                mWebView.evaluateJavascript(load, null);
            }
        });

        WebSettings settings = mWebView.getSettings();

        //是否可以执行js，默认为false
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setGeolocationEnabled(true);

        //排版适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // 是否设置支持缩放，默认false
        settings.setSupportZoom(true);
        // 设置WebView加载图片，默认为true
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);
        // 加载方式，这里使用默认开启缓存的方式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置缓存文件地址
        settings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);     //播放Flash
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);    //加载速度优先
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(false);

        // Loading starts only after the client and settings are in place, so onPageFinished is
        // already installed when the page completes.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    /**
     * Reuses the page that is already loaded and calls addTopic directly, without a reload. A null
     * content is sent as an empty string, and a null WebView is skipped.
     */
    private void updateWebView(WebView webView, String htmlContent) {
        if (htmlContent == null) {
            htmlContent = "";
        }
        if (webView != null) {
            TopicShowSingleRequest request = new TopicShowSingleRequest(0, StringUtil.transformPolarisString(htmlContent));
            String load = "javascript:addTopic(" + JsonParser.toJson(request) + ")";
            webView.evaluateJavascript(load, null);
        }
    }

    /**
     * 点击补充按钮或编辑区域后进入对应部分的编辑页
     *
     * @param view 补充按钮或编辑区域
     */
    @Override
    public void onClick(View view) {
        // A part's edit area and its supplement button share one case, so both open the editor for
        // that part with its current content and images.
        switch (view.getId()) {
            case R.id.questionEditView:
            case R.id.questionSupplementBtn: {
                editContent(TopicPartEnum.QUESTION, questionHtmlContent, questionImageList);
                break;
            }
            case R.id.answerEditView:
            case R.id.answerSupplementBtn: {
                editContent(TopicPartEnum.ANSWER, answerHtmlContent, answerImageList);
                break;
            }
            case R.id.analyzeEditView:
            case R.id.analyzeSupplementBtn: {
                editContent(TopicPartEnum.ANALYSE, analyseHtmlContent, analyzeImageList);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Replaces one part's stored content and images, sends the new HTML to its WebView and the
     * list to its adapter, and then recomputes visibility for all parts. A null imageList is
     * stored as it is, which counts as no images.
     */
    private void updateEditContent(TopicPartEnum part, String htmlContent, ArrayList<SupplementImage> imageList) {
        switch (part) {
            case QUESTION: {
                questionHtmlContent = htmlContent;
                updateWebView(questionWebView, htmlContent);

                questionImageList = imageList;
                questionImageAdapter.setNewInstance(imageList);
                break;
            }
            case ANSWER: {
                answerHtmlContent = htmlContent;
                updateWebView(answerWebView, htmlContent);

                answerImageList = imageList;
                answerImageAdapter.setNewInstance(imageList);
                break;
            }
            case ANALYSE: {
                analyseHtmlContent = htmlContent;
                updateWebView(analyzeWebView, htmlContent);

                analyzeImageList = imageList;
                analyzeImageAdapter.setNewInstance(imageList);
                break;
            }
            default:
                break;
        }

        checkEditOrSupplement();
    }

    /**
     * Passes the part, content and images to TopicEditActivity under the keys that
     * onActivityResult reads back. The true flag marks the call as coming from this screen.
     */
    private void editContent(TopicPartEnum part, String htmlContent, ArrayList<SupplementImage> imageList) {
        //进入编辑页
        Intent intent = new Intent(getContext(), TopicEditActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_PART_ENUM", part);
        intent.putExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT", htmlContent);
        intent.putParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST", imageList);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", true);
        startActivityForResult(intent, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only a successful result that has data and a part. A cancelled edit leaves the
        // content and the edited flag unchanged.
        if (requestCode == RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT && resultCode == Activity.RESULT_OK && data != null) {
            TopicPartEnum partEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
            String htmlContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
            ArrayList<SupplementImage> imageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
            if (partEnum != null) {
                edited = true;
                updateEditContent(partEnum, htmlContent, imageList);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Any failure while tearing down the WebViews is printed and swallowed so that
        // super.onDestroyView still runs.
        try {
            destroyWebView(questionWebView);
            destroyWebView(answerWebView);
            destroyWebView(analyzeWebView);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    /**
     * Detaches the WebView from its parent before destroying it. It also clears the client so
     * onPageFinished no longer fires for it. A null WebView is ignored.
     */
    private void destroyWebView(WebView webView) {
        if (webView != null) {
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
        }
    }

    /**
     * Returns 0 when no topic was passed.
     */
    public long getPolarisTopicStemId() {
        return (polarisTopic == null) ? 0 : polarisTopic.getStemId();
    }

    public String getQuestionHtmlContent() {
        return questionHtmlContent;
    }

    public String getAnswerHtmlContent() {
        return answerHtmlContent;
    }

    public String getAnalyseHtmlContent() {
        return analyseHtmlContent;
    }

    public ArrayList<SupplementImage> getQuestionImageList() {
        return questionImageList;
    }

    public ArrayList<SupplementImage> getAnswerImageList() {
        return answerImageList;
    }

    public ArrayList<SupplementImage> getAnalyzeImageList() {
        return analyzeImageList;
    }

    public boolean isEdited(){
        return edited;
    }

}
