/*
 * Shows one cropped question in three sections (stem, answer and analysis), each as rich HTML in a
 * WebView plus a vertical list of supplementary images, and lets the user edit each section in
 * TopicEditActivity. The content arrives as a parcelable argument. When the fragment is visible
 * and the stem is still blank, the erased or original image is base64-encoded and sent to the OCR
 * endpoint, and the returned text becomes the stem. Edit results come back through
 * onActivityResult, are written into the same CropTopicContent, pushed into the already loaded
 * WebView, and the section visibility is recomputed. The stemLoaded flag keeps OCR from running
 * twice.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseFragment;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.OcrRegionResult;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.request.OcrRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;

/**
 * Relies on the old ViewPager visibility-hint callback rather than lifecycle state to decide when
 * OCR may start, so OCR runs only for the page the user is actually looking at.
 */
public class TopicSearchOcrFragment extends BaseFragment implements View.OnClickListener {

    private WebView questionWebView;
    private WebView answerWebView;
    private WebView analyzeWebView;

    private View questionEditView;
    private View answerEditView;
    private View analyzeEditView;

    private View questionSupplementBtn;
    private View answerSupplementBtn;
    private View analyzeSupplementBtn;

    private RecyclerView questionRecyclerView;
    private RecyclerView answerRecyclerView;
    private RecyclerView analyzeRecyclerView;

    private SupplementImageAdapter questionImageAdapter;
    private SupplementImageAdapter answerImageAdapter;
    private SupplementImageAdapter analyzeImageAdapter;

    /**
     * Latest value passed to setUserVisibleHint. It lets initData start OCR when the hint arrived
     * before the arguments were read.
     */
    private boolean isVisibleToUser;
    /**
     * The one content object shared by every method here. It is null when no arguments were given,
     * and it is mutated in place by OCR and by edit results.
     */
    private CropTopicContent currentTopicContent;

    /**
     * Set true once the stem is filled, either from existing text or from a successful OCR result.
     * It stays false when OCR fails or the image gives no base64, so the next visible hint tries
     * again.
     */
    private boolean stemLoaded;

    /**
     * The bundle key must match the one read in initData, or currentTopicContent stays null and
     * nothing is shown.
     */
    public static TopicSearchOcrFragment newInstance(CropTopicContent cropTopicContent) {
        TopicSearchOcrFragment fragment = new TopicSearchOcrFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_KEY_CROP_CONTENT", cropTopicContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_search_ocr;
    }

    @Override
    public void initView(View view) {

        questionWebView = view.findViewById(R.id.questionWebView);
        answerWebView = view.findViewById(R.id.answerWebView);
        analyzeWebView = view.findViewById(R.id.analyzeWebView);

        questionEditView = view.findViewById(R.id.questionEditView);
        answerEditView = view.findViewById(R.id.answerEditView);
        analyzeEditView = view.findViewById(R.id.analyzeEditView);

        questionSupplementBtn = view.findViewById(R.id.questionSupplementBtn);
        answerSupplementBtn = view.findViewById(R.id.answerSupplementBtn);
        analyzeSupplementBtn = view.findViewById(R.id.analyzeSupplementBtn);

        questionRecyclerView = view.findViewById(R.id.questionRecyclerView);
        answerRecyclerView = view.findViewById(R.id.answerRecyclerView);
        analyzeRecyclerView = view.findViewById(R.id.analyzeRecyclerView);

        questionSupplementBtn.setOnClickListener(this);
        answerSupplementBtn.setOnClickListener(this);
        analyzeSupplementBtn.setOnClickListener(this);
        questionEditView.setOnClickListener(this);
        answerEditView.setOnClickListener(this);
        analyzeEditView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        currentTopicContent = arguments == null ? null : arguments.getParcelable("EXTRA_KEY_CROP_CONTENT");
        // If the stem was already obtained, for example when the view is rebuilt, only redraw.
        // Otherwise start OCR only if the page is visible now; if not, setUserVisibleHint will
        // start it later.
        if (stemLoaded) {
            setView();
        } else if (isVisibleToUser) {
            tryOcr();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before initData. In that case tryOcr returns at once because
        // currentTopicContent is still null, and initData picks it up using this stored flag.
        this.isVisibleToUser = isVisibleToUser;
        Log.d("ocr", "isVisibleToUser = " + isVisibleToUser);
        if (isVisibleToUser) {
            tryOcr();
        }
    }

    /**
     * Creates new adapters on every call, so any earlier adapters are replaced. updateEditContent
     * depends on these adapters, so it can only work after this method has run with non-null
     * content.
     */
    private void setView() {

        if (currentTopicContent == null) {
            return;
        }

        setWebView(questionWebView, currentTopicContent.getCustomizeStem());
        setWebView(answerWebView, currentTopicContent.getCustomizeAnswer());
        setWebView(analyzeWebView, currentTopicContent.getCustomizeAnalysis());

        questionRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        questionImageAdapter = new SupplementImageAdapter();
        questionRecyclerView.setAdapter(questionImageAdapter);
        questionImageAdapter.setNewInstance(currentTopicContent.getStemImageList());

        answerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        answerImageAdapter = new SupplementImageAdapter();
        answerRecyclerView.setAdapter(answerImageAdapter);
        answerImageAdapter.setNewInstance(currentTopicContent.getAnswerImageList());

        analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        analyzeRecyclerView.setAdapter(analyzeImageAdapter);
        analyzeImageAdapter.setNewInstance(currentTopicContent.getAnalyzeImageList());

        checkEditOrSupplement();
    }

    /**
     * A section counts as empty only when its decoded HTML is blank after trimming and its image
     * list is null or empty. For example, a blank stem with one image shows the image list and the
     * edit view but hides the web view and the supplement button.
     */
    private void checkEditOrSupplement() {

        if (currentTopicContent == null) {
            return;
        }

        boolean isQuestionEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(currentTopicContent.getCustomizeStem()));
        boolean isAnswerEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(currentTopicContent.getCustomizeAnswer()));
        boolean isAnalyzeEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(currentTopicContent.getCustomizeAnalysis()));

        boolean isQuestionImageEmpty = (currentTopicContent.getStemImageList() == null || currentTopicContent.getStemImageList().isEmpty());
        boolean isAnswerImageEmpty = (currentTopicContent.getAnswerImageList() == null || currentTopicContent.getAnswerImageList().isEmpty());
        boolean isAnalyzeImageEmpty = (currentTopicContent.getAnalyzeImageList() == null || currentTopicContent.getAnalyzeImageList().isEmpty());

        questionWebView.setVisibility(isQuestionEmpty ? View.GONE : View.VISIBLE);
        answerWebView.setVisibility(isAnswerEmpty ? View.GONE : View.VISIBLE);
        analyzeWebView.setVisibility(isAnalyzeEmpty ? View.GONE : View.VISIBLE);

        questionRecyclerView.setVisibility(isQuestionImageEmpty ? View.GONE : View.VISIBLE);
        answerRecyclerView.setVisibility(isAnswerImageEmpty ? View.GONE : View.VISIBLE);
        analyzeRecyclerView.setVisibility(isAnalyzeImageEmpty ? View.GONE : View.VISIBLE);

        // The supplement button and the edit view use opposite conditions, so exactly one of them
        // is visible for each section.
        questionSupplementBtn.setVisibility(isQuestionEmpty && isQuestionImageEmpty ? View.VISIBLE : View.GONE);
        answerSupplementBtn.setVisibility(isAnswerEmpty && isAnswerImageEmpty ? View.VISIBLE : View.GONE);
        analyzeSupplementBtn.setVisibility(isAnalyzeEmpty && isAnalyzeImageEmpty ? View.VISIBLE : View.GONE);

        questionEditView.setVisibility(isQuestionEmpty && isQuestionImageEmpty ? View.GONE : View.VISIBLE);
        answerEditView.setVisibility(isAnswerEmpty && isAnswerImageEmpty ? View.GONE : View.VISIBLE);
        analyzeEditView.setVisibility(isAnalyzeEmpty && isAnalyzeImageEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Updates both the model and the screen for the section that was edited. It calls
     * updateWebView, not setWebView, because the page is already loaded and only needs a new
     * addTopic call.
     */
    private void updateEditContent(TopicPartEnum topicPartEnum, String htmlContent, ArrayList<SupplementImage> imageUriList) {

        switch (topicPartEnum) {
            case QUESTION:
                currentTopicContent.setCustomizeStem(htmlContent);
                updateWebView(questionWebView, htmlContent);
                currentTopicContent.setStemImageList(imageUriList);
                questionImageAdapter.setNewInstance(imageUriList);
                break;
            case ANSWER:
                currentTopicContent.setCustomizeAnswer(htmlContent);
                updateWebView(answerWebView, htmlContent);
                currentTopicContent.setAnswerImageList(imageUriList);
                answerImageAdapter.setNewInstance(imageUriList);
                break;
            case ANALYSE:
                currentTopicContent.setCustomizeAnalysis(htmlContent);
                updateWebView(analyzeWebView, htmlContent);
                currentTopicContent.setAnalyzeImageList(imageUriList);
                analyzeImageAdapter.setNewInstance(imageUriList);
                break;
            default:
                break;
        }
        // Recomputes visibility so that a section cleared in the editor switches back to its
        // supplement button, and a newly filled one shows its edit view.
        checkEditOrSupplement();
    }

    /**
     * Opens the editor with the section's current HTML and images. The enum passed here comes back
     * in the result, which is how onActivityResult knows which section to update.
     */
    private void editContent(TopicPartEnum topicPartEnum, String htmlContent, ArrayList<SupplementImage> imageUriList) {
        Intent intent = new Intent(getContext(), TopicEditActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_PART_ENUM", topicPartEnum);
        intent.putExtra("EXTRA_KEY_TOPIC_SOURCE", 1);
        intent.putExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT", htmlContent);
        intent.putParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST", imageUriList);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", true);
        // The result is delivered to this fragment's onActivityResult under the same request code.
        startActivityForResult(intent, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    private void tryOcr() {
        // The checks run in this order: no content, then stem already loaded, then stem already
        // present. Only when all three pass is the image read and sent to OCR.
        if (currentTopicContent == null) {
            return;
        }

        if (stemLoaded) {
            return;
        }

        // A stem that already has text skips OCR entirely and is marked as loaded.
        if (!StringUtil.isTrimEmpty(currentTopicContent.getCustomizeStem())) {
            stemLoaded = true;
            setView();
            return;
        }

        // An invokeErase value of 1 selects the erased image. Any other value falls back to the
        // original crop.
        Uri uri = currentTopicContent.getInvokeErase() == 1 ?
                currentTopicContent.getErasureUri() : currentTopicContent.getOriginUri();

        String imageBase64 = ImageDealUtil.imageToBase64(mActivity, uri);
        // If the image gives no base64, the sections are drawn without OCR and stemLoaded stays
        // false.
        if (!TextUtils.isEmpty(imageBase64)) {
            ocr(imageBase64);
        } else {
            setView();
        }
    }

    private void ocr(String imageBase64) {
        OcrRequest ocrRequest = new OcrRequest();
        ocrRequest.setImageBase64(imageBase64);
        // The loading overlay stays up until onNext or onError hides it.
        showTransLoadingView(true);
        AppRepository.getInstance(mActivity)
                .ocrDiscern(RequestUtils.createRequestBody(ocrRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<OcrRegionResult>(false) {
                    @Override
                    public void onNext(OcrRegionResult ocrRegionResult) {
                        super.onNext(ocrRegionResult);
                        showTransLoadingView(false);
                        // The OCR text replaces the stem. After this, later visibility hints
                        // return early instead of calling OCR again.
                        currentTopicContent.setCustomizeStem(ocrRegionResult.getText());
                        stemLoaded = true;
                        setView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showTransLoadingView(false);
                        // Only APIException messages reach the user as a toast; other errors are
                        // not shown. setView still runs so the supplement buttons appear and the
                        // user can enter the content by hand.
                        if (e instanceof APIException) {
                            ToastUtil.showToast(mActivity, e.getMessage());
                        }
                        setView();
                    }
                });
    }

    /**
     * Loads the asset page and injects the content only in onPageFinished, so the page's script
     * has loaded before addTopic is invoked. The richContent value is captured here when the
     * client is created.
     */
    private void setWebView(WebView mWebView, String richContent) {

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(1,
                        StringUtil.transformPolarisString(richContent));
                Log.e("rowan", "addTopic = " + JsonParser.toJson(topicShowSingleRequest));
                // The request is serialised to JSON and placed directly into the call as a
                // JavaScript object literal argument.
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);
            }
        });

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
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSavePassword(false);

        // Loading this page is what later triggers onPageFinished and the content injection above.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    /**
     * Reuses the page setWebView already loaded. A null value is turned into an empty string so
     * the page receives a cleared section rather than a null value.
     */
    private void updateWebView(WebView mWebView, String richContent) {
        if (richContent == null) {
            richContent = "";
        }
        if (mWebView != null) {
            TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(1,
                    StringUtil.transformPolarisString(richContent));
            Log.e("rowan", "addTopic = " + JsonParser.toJson(topicShowSingleRequest));
            mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);
        }
    }

    @Override
    public void onClick(View v) {
        // For each section, the supplement button and the edit view lead to the same editor call
        // with that section's current text and images.
        switch (v.getId()) {
            case R.id.questionSupplementBtn:
            case R.id.questionEditView:
                if (currentTopicContent != null) {
                    editContent(TopicPartEnum.QUESTION,
                            currentTopicContent.getCustomizeStem(),
                            currentTopicContent.getStemImageList());
                }
                break;
            case R.id.answerSupplementBtn:
            case R.id.answerEditView:
                if (currentTopicContent != null) {
                    editContent(TopicPartEnum.ANSWER,
                            currentTopicContent.getCustomizeAnswer(),
                            currentTopicContent.getAnswerImageList());
                }
                break;
            case R.id.analyzeSupplementBtn:
            case R.id.analyzeEditView:
                if (currentTopicContent != null) {
                    editContent(TopicPartEnum.ANALYSE,
                            currentTopicContent.getCustomizeAnalysis(),
                            currentTopicContent.getAnalyzeImageList());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are applied. A cancelled edit leaves the content and
        // views unchanged.
        if (requestCode == RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT && resultCode == Activity.RESULT_OK && data != null) {
            TopicPartEnum topicPartEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
            String htmlContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
            ArrayList<SupplementImage> imageUriList =
                    data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
            Log.d("rowan", "htmlContent = " + htmlContent);
            // A result without a section enum is ignored, because updateEditContent needs it to
            // know which fields to replace.
            if (topicPartEnum != null) {
                updateEditContent(topicPartEnum, htmlContent, imageUriList);
            }
        }
    }

    /**
     * Returns the same object this fragment mutates, so it reflects the OCR stem and any edits
     * applied so far. It can be null when no arguments were set.
     */
    public CropTopicContent getCurrentTopicContent() {
        return currentTopicContent;
    }
}
