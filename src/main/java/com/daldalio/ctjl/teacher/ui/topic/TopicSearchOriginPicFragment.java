/*
 * Shows one cropped topic: its picture and its answer and analysis sections, each made of rich
 * text rendered in a WebView plus a vertical list of supplement images. The CropTopicContent read
 * from the fragment arguments is the shared state. initData reads it and setView fills every view
 * from it. Clicks launch the picture editor or the text editor for a result, and onActivityResult
 * writes the returned values back into that same object and refreshes only the affected views.
 * checkEditOrSupplement recomputes which views and buttons are visible each time content is loaded
 * or changed.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseFragment;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;

/**
 * setView dereferences the view fields, so initView must have bound them before initData reaches
 * setView.
 */
public class TopicSearchOriginPicFragment extends BaseFragment implements View.OnClickListener {

    private ImageView picImageView;
    private WebView answerWebView;
    private WebView analyzeWebView;
    private View questionEditView;
    private View answerEditView;
    private View analyzeEditView;
    private View answerSupplementBtn;
    private View analyzeSupplementBtn;
    private RecyclerView answerRecyclerView;
    private RecyclerView analyzeRecyclerView;
    /**
     * Stays null when the fragment has no arguments or no parcel under the key, in which case
     * initData builds no content.
     */
    private CropTopicContent currentTopicContent;
    private SupplementImageAdapter answerImageAdapter;
    private SupplementImageAdapter analyzeImageAdapter;

    /**
     * Shared by newInstance, which writes the parcel, and initData, which reads it back.
     */
    private static final String EXTRA_KEY_CROP_CONTENT = "EXTRA_KEY_CROP_CONTENT";


    /**
     * Putting the content in the arguments Bundle rather than a field lets Android restore it when
     * the fragment is re-created.
     */
    public static TopicSearchOriginPicFragment newInstance(CropTopicContent cropContent) {
        TopicSearchOriginPicFragment fragment = new TopicSearchOriginPicFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_CROP_CONTENT, cropContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // A missing Bundle and a missing entry both end up as null, and both stop setup at the
        // check below.
        currentTopicContent = args == null ? null : args.getParcelable(EXTRA_KEY_CROP_CONTENT);
        if (currentTopicContent == null) {
            return;
        }
        setView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_search_origin_pic;
    }

    @Override
    public void initView(View view) {
        picImageView = view.findViewById(R.id.picImageView);
        answerWebView = view.findViewById(R.id.answerWebView);
        analyzeWebView = view.findViewById(R.id.analyzeWebView);
        questionEditView = view.findViewById(R.id.questionEditView);
        answerEditView = view.findViewById(R.id.answerEditView);
        analyzeEditView = view.findViewById(R.id.analyzeEditView);
        answerSupplementBtn = view.findViewById(R.id.answerSupplementBtn);
        analyzeSupplementBtn = view.findViewById(R.id.analyzeSupplementBtn);
        answerRecyclerView = view.findViewById(R.id.answerRecyclerView);
        analyzeRecyclerView = view.findViewById(R.id.analyzeRecyclerView);

        picImageView.setOnClickListener(this);
        questionEditView.setOnClickListener(this);
        answerSupplementBtn.setOnClickListener(this);
        analyzeSupplementBtn.setOnClickListener(this);
        answerEditView.setOnClickListener(this);
        analyzeEditView.setOnClickListener(this);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    private void setView() {
        loadImage();
        loadView();
    }

    private void loadImage() {
        // Only an invokeErase value of exactly 1 selects the erased picture; 0 or any other value
        // falls back to the original URI.
        Uri uri = currentTopicContent.getInvokeErase() == 1 ? currentTopicContent.getErasureUri() : currentTopicContent.getOriginUri();
        picImageView.setImageURI(uri);
    }

    private void showFullPic() {
        Uri uri = currentTopicContent.getInvokeErase() == 1 ? currentTopicContent.getErasureUri() : currentTopicContent.getOriginUri();
        // Uses the same URI rule as loadImage, with picImageView as the source view the
        // full-screen viewer opens from.
        new XPopup.Builder(mActivity).asImageViewer(picImageView, uri, new CustomXPopupImageLoader()).show();
    }


    private void loadView() {
        if (currentTopicContent == null) {
            return;
        }
        // Each WebView loads the shared topic page, and its text is injected only after that page
        // finishes loading.
        setWebView(answerWebView, currentTopicContent.getCustomizeAnswer());
        setWebView(analyzeWebView, currentTopicContent.getCustomizeAnalysis());

        // Each section gets its own adapter, kept in a field so updateEditContent can replace the
        // list later without rebuilding the RecyclerView.
        answerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        answerImageAdapter = new SupplementImageAdapter();
        answerRecyclerView.setAdapter(answerImageAdapter);
        answerImageAdapter.setNewInstance(currentTopicContent.getAnswerImageList());

        analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        analyzeRecyclerView.setAdapter(analyzeImageAdapter);
        analyzeImageAdapter.setNewInstance(currentTopicContent.getAnalyzeImageList());
        checkEditOrSupplement();
    }

    private void checkEditOrSupplement() {
        if (currentTopicContent == null) {
            return;
        }
        // Text is HTML-decoded before the blank check, so content that decodes to only whitespace
        // counts as empty.
        boolean isAnswerEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(currentTopicContent.getCustomizeAnswer()));
        boolean isAnalyzeEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(currentTopicContent.getCustomizeAnalysis()));
        boolean isAnswerImageEmpty = currentTopicContent.getAnswerImageList() == null || currentTopicContent.getAnswerImageList().isEmpty();
        boolean isAnalyzeImageEmpty = currentTopicContent.getAnalyzeImageList() == null || currentTopicContent.getAnalyzeImageList().isEmpty();
        answerWebView.setVisibility(isAnswerEmpty ? View.GONE : View.VISIBLE);
        analyzeWebView.setVisibility(isAnalyzeEmpty ? View.GONE : View.VISIBLE);
        answerRecyclerView.setVisibility(isAnswerImageEmpty ? View.GONE : View.VISIBLE);
        analyzeRecyclerView.setVisibility(isAnalyzeImageEmpty ? View.GONE : View.VISIBLE);
        // For each section exactly one of the supplement button and the edit view is visible. For
        // example, empty text with one image hides the WebView, shows the image list, hides the
        // supplement button and shows the edit view.
        answerSupplementBtn.setVisibility(isAnswerEmpty && isAnswerImageEmpty ? View.VISIBLE : View.GONE);
        analyzeSupplementBtn.setVisibility(isAnalyzeEmpty && isAnalyzeImageEmpty ? View.VISIBLE : View.GONE);
        answerEditView.setVisibility(isAnswerEmpty && isAnswerImageEmpty ? View.GONE : View.VISIBLE);
        analyzeEditView.setVisibility(isAnalyzeEmpty && isAnalyzeImageEmpty ? View.GONE : View.VISIBLE);
    }


    private void editImage() {
        Intent intent = new Intent(getContext(), TopicPicEditActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI", currentTopicContent.getOriginUri());
        intent.putExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI", currentTopicContent.getErasureUri());
        // The boolean is true when the original picture is current, so invokeErase 1 sends false
        // and 0 sends true; onActivityResult maps it back the same way.
        intent.putExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", currentTopicContent.getInvokeErase() != 1);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", true);
        startActivityForResult(intent, RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
    }


    /**
     * Stores the editor's text and images into the model first and pushes them into the visible
     * views, then re-evaluates visibility because an edit can empty or fill a section. Parts other
     * than ANSWER and ANALYSE change nothing but still trigger the visibility refresh.
     */
    private void updateEditContent(TopicPartEnum partEnum, String inputContent, ArrayList<SupplementImage> supplementImageList) {
        switch (partEnum) {
            case ANSWER:
                currentTopicContent.setCustomizeAnswer(inputContent);
                // Injects into the already loaded page instead of reloading it, so setWebView is
                // not repeated.
                updateWebView(answerWebView, inputContent);
                currentTopicContent.setAnswerImageList(supplementImageList);
                answerImageAdapter.setNewInstance(supplementImageList);
                break;
            case ANALYSE:
                currentTopicContent.setCustomizeAnalysis(inputContent);
                updateWebView(analyzeWebView, inputContent);
                currentTopicContent.setAnalyzeImageList(supplementImageList);
                analyzeImageAdapter.setNewInstance(supplementImageList);
                break;
            default:
                break;
        }
        checkEditOrSupplement();
    }

    /**
     * Sends the current HTML and image list to the editor; the result comes back through
     * onActivityResult under REQUEST_CODE_EDIT_TOPIC_CONTENT, carrying the part enum that chooses
     * the section to update.
     */
    private void editContent(TopicPartEnum partEnum, String htmlContent, ArrayList<SupplementImage> supplementImageList) {
        Intent intent = new Intent(getContext(), TopicEditActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_PART_ENUM", partEnum);
        intent.putExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT", htmlContent);
        intent.putParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST", supplementImageList);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", true);
        startActivityForResult(intent, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    /**
     * The client is registered before loadUrl so onPageFinished fires for this load. richContent
     * is captured by the listener, so any later finish of this page injects the content passed
     * here, not edits stored afterwards in currentTopicContent.
     */
    private void setWebView(WebView mWebView, String richContent) {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The content is run through transformPolarisString, wrapped in a
                // TopicShowSingleRequest with 0 as its first argument, serialized to JSON and
                // passed as a JavaScript object literal to the page's addTopic function.
                TopicShowSingleRequest request = new TopicShowSingleRequest(0, StringUtil.transformPolarisString(richContent));
                String json = JsonParser.toJson(request);
                mWebView.evaluateJavascript("javascript:addTopic(" + json + ")", null);
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setAllowFileAccess(false); // 禁止访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(true);// 文档存储
        webSettings.setDomStorageEnabled(true);// 设置是否启用DOM存储 API, 默认false
        webSettings.setGeolocationEnabled(true);// 启用 Geolocation API
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 设置布局算法
        webSettings.setLoadWithOverviewMode(true); // 缩放至适合视图模式
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setLoadsImagesAutomatically(true); // 设置是否自动加载图片，默认 true
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //允许HTTPS页面中嵌套HTTP内容
        webSettings.setBlockNetworkImage(false); // 是否屏蔽图片加载,为true表示屏蔽
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);// 缓存容量
        webSettings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND); //设置:当打开网页时插件的状态
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); //设置:渲染的优先级
        webSettings.setBlockNetworkImage(false);
        webSettings.setSavePassword(false);

        // Loaded last, after the client and settings are in place, so the page starts with the
        // final configuration.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    private void updateWebView(WebView mWebView, String answerContent) {
        // Null becomes an empty string so addTopic always receives a string, which replaces
        // whatever the page was showing.
        if (answerContent == null) {
            answerContent = "";
        }
        if (mWebView != null) {
            // Calls the same addTopic entry point as setWebView, with the same transform and
            // request wrapper, so edited content renders the way the first load did.
            mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(new TopicShowSingleRequest(0, StringUtil.transformPolarisString(answerContent))) + ")", null);
        }
    }


    @Override
    public void onClick(View v) {
        // The supplement button and the edit view of a section open the same editor; only which of
        // them is visible differs.
        switch (v.getId()) {
            case R.id.picImageView:
                showFullPic();
                break;
            case R.id.questionEditView:
                editImage();
                break;
            case R.id.answerSupplementBtn:
            case R.id.answerEditView:
                // Passes the stored HTML and image list as they are, so the editor opens with the
                // current state of that section.
                if (currentTopicContent != null) {
                    editContent(TopicPartEnum.ANSWER, currentTopicContent.getCustomizeAnswer(), currentTopicContent.getAnswerImageList());
                }
                break;
            case R.id.analyzeSupplementBtn:
            case R.id.analyzeEditView:
                if (currentTopicContent != null) {
                    editContent(TopicPartEnum.ANALYSE, currentTopicContent.getCustomizeAnalysis(), currentTopicContent.getAnalyzeImageList());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK or that come without data are ignored for both request
        // codes, leaving the model unchanged.
        if (requestCode == RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri originUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI");
                Uri erasureUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI");
                // the extra is true when the origin picture is chosen, i.e. no erasure
                int invoke_erase = data.getBooleanExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", true) ? 0 : 1;
                // All three picture fields are written before loadImage so it picks the URI
                // according to the new flag.
                currentTopicContent.setOriginUri(originUri);
                currentTopicContent.setErasureUri(erasureUri);
                currentTopicContent.setInvokeErase(invoke_erase);
                loadImage();
                // The question and erase-note URL fields are reset to empty whenever an edited
                // picture is accepted; loadImage reads only the URIs, so their order relative to
                // it does not matter.
                currentTopicContent.setQuestionUrl("");
                currentTopicContent.setEraseNoteUrl("");
            }
        } else if (requestCode == RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The part enum travels back as a Serializable and decides which section
                // updateEditContent changes.
                TopicPartEnum partEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                String content = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                ArrayList<SupplementImage> supplementImageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                // Logs the raw returned HTML at debug level under the tag "dev".
                Log.d("dev", "htmlContent = " + content);

                // Without a part enum there is no section to update, so the result is dropped.
                if (partEnum != null) {
                    updateEditContent(partEnum, content, supplementImageList);
                }
            }
        }
    }

    /**
     * Returns the same object the fragment edits, so callers see every change accepted through
     * onActivityResult.
     */
    public CropTopicContent getCurrentTopicContent() {
        return currentTopicContent;
    }
}
