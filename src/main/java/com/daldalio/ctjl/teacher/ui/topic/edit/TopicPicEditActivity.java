/*
 * Hosts an image editor for a question picture: a WebView runs the bundled pic_edit.html, and the
 * activity feeds it the original and handwriting-erased images as JPEG data-URI base64, taken
 * either from Uris or from URLs downloaded with Glide. Toolbar and panel buttons drive the page
 * through loadJsFunc, which calls named JavaScript functions. An erased image handed to
 * erasureHandWriting goes to the view model, and results observed from its erasure event come back
 * through resetOptimize, which shows them and uploads them to OSS. Saving reads getCanvasImage
 * from the page and returns both images as Uris in the activity result. The flags webReady and
 * picLoaded let image loading and page loading finish in either order.
 */
package com.daldalio.ctjl.teacher.ui.topic.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import android.widget.RadioGroup;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicPicEditBinding;
import com.daldalio.ctjl.teacher.entity.api.request.PicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.response.PicEditResponse;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.ui.base.TopicToolJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 图片编辑页面
 */
public class TopicPicEditActivity extends BaseMVVMActivity<ActivityTopicPicEditBinding, TopicPicEditViewModel> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Read from the intent, but neither start overload puts it, so it is false unless a caller
     * sets the extra itself; only logEvent reads it.
     */
    private boolean fromTopicInput;
    private boolean fromGroupPaper;
    private WebView mWebView;
    private ToolbarState.Builder builder;
    /**
     * Set once the page finishes loading; until then loadJsFunc drops every call.
     */
    private boolean webReady;
    private TopicToolJavaScriptInterface topicToolJavaScriptInterface;
    /**
     * True once addPics has actually pushed images into a ready page, so onPageFinished does not
     * push them a second time.
     */
    private boolean picLoaded;
    /**
     * true means the original picture is selected, false means the erased one; addPics turns it
     * into the page's invokeErase flag and the radio states.
     */
    private boolean originOrErasure;
    /**
     * Both image fields hold data-URI strings, or "" when that image is absent or failed to load.
     */
    private String erasureBase64;
    private String originBase64;
    private WrongTopicDetail wrongTopicDetail;
    /**
     * picCount is raised for each URL download started and downloadedCount for each that ends,
     * whether it succeeded or failed; onImageLoadFinish compares them.
     */
    private int picCount = 0;
    private int downloadedCount = 0;

    /**
     * Launches the editor for local images; the context is cast to Activity, so it must be one to
     * receive the result under requestCode.
     */
    public static void start(Context context, Uri imageUri, Uri erasureUri, boolean originOrErasure, WrongTopicDetail wrongTopicDetail, boolean fromGroupPaper, int requestCode) {
        Intent intent = new Intent(context, TopicPicEditActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI", imageUri);
        intent.putExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI", erasureUri);
        intent.putExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", originOrErasure);
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", wrongTopicDetail);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", fromGroupPaper);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Uri overload but with remote URLs; initData uses these extras only when both Uri
     * extras are absent.
     */
    public static void start(Context context, String url, String erasureUrl, boolean originOrErasure, WrongTopicDetail wrongTopicDetail, boolean fromGroupPaper, int requestCode) {
        Intent intent = new Intent(context, TopicPicEditActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URL", url);
        intent.putExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URL", erasureUrl);
        intent.putExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", originOrErasure);
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", wrongTopicDetail);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", fromGroupPaper);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getBindingVariable() {
        return 139;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_pic_edit;
    }

    @Override
    public TopicPicEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicPicEditViewModel.class);
    }

    @Override
    public void initView() {
        // setToolbar(true) runs first, so the builder is created with the save menu configured;
        // later calls only toggle its visibility.
        setDarkMode(true);
        setToolbar(true);
        mWebView = mViewDataBinding.webView;
        initWebView(mWebView);
        setOnClick();
    }

    @Override
    public void initData() {
        // A missing flag defaults to true, so the original image is selected.
        originOrErasure = getIntent().getBooleanExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", true);
        Uri originUri = getIntent().getParcelableExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI");
        Uri erasureUri = getIntent().getParcelableExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI");
        //题目录入
        fromTopicInput = getIntent().getBooleanExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", false);
        //组卷功能
        fromGroupPaper = getIntent().getBooleanExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", false);
        wrongTopicDetail = (WrongTopicDetail) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
        // Uris take priority: if either Uri is present, any URL extras are ignored.
        if (originUri != null || erasureUri != null) {
            dealPicUris(originUri, erasureUri);
        } else {
            String originUrl = getIntent().getStringExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URL");
            String erasureUrl = getIntent().getStringExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URL");
            // With neither Uris nor usable URLs there is nothing to edit, so the screen closes
            // right away.
            if (StringUtil.isTrimEmpty(originUrl) && StringUtil.isTrimEmpty(erasureUrl)) {
                showToast("图片不存在");
                finish();
                return;
            }
            dealPicUris(originUrl, erasureUrl);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results of the view model's handwriting erasure come back here and are sent to the page
        // and stored by resetOptimize.
        mViewModel.getErasureHandwritingEvent().observe(this, this::resetOptimize);
    }

    /**
     * Rebuilds the toolbar from one cached builder; showMenu false hides the save text while erase
     * mode is active.
     */
    private void setToolbar(boolean showMenu) {
        if (builder == null) {
            builder = new ToolbarState.Builder()
                    .setStatusBarColor(R.color.backgroundColorDark)
                    .setToolbarColor(R.color.backgroundColorDark)
                    .setBackImg(R.drawable.ic_back_white)
                    .setTitle(getString(R.string.topic_edit))
                    .setTitleColor(R.color.backgroundColorStandard)
                    .setShowDivider(false)
                    .setShowMenu(showMenu);
            if (showMenu) {
                // The save text and its listener are set only when the builder is first created
                // with the menu shown.
                builder.setMenuTxt(getString(R.string.save))
                        .setMenuTxtColor(R.color.backgroundColorStandard)
                        .setMenuTxtSizeSp(14)
                        .setOnTxtMenuClickListener(this::save);
            }
        } else {
            builder.setShowMenu(showMenu);
        }
        setToolbarState(builder.build());
    }

    private void setOnClick() {
        mViewDataBinding.captureLayout.setOnClickListener(this);
        mViewDataBinding.rotateLayout.setOnClickListener(this);
        mViewDataBinding.erasureLayout.setOnClickListener(this);
        mViewDataBinding.callbackErasureImageView.setOnClickListener(this);
        mViewDataBinding.submitErasureImageView.setOnClickListener(this);
        mViewDataBinding.eraserWidthRadioGroup.setOnCheckedChangeListener(this);
        mViewDataBinding.handwritingRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Starts a separate Glide download for each non-blank URL; addPics is reached through
     * onImageLoadFinish after every started download ends.
     */
    private void dealPicUris(String originUrl, String erasureUrl) {
        if (!StringUtil.isTrimEmpty(originUrl)) {
            loadUrlPic(originUrl, true);
        }
        if (!StringUtil.isTrimEmpty(erasureUrl)) {
            loadUrlPic(erasureUrl, false);
        }
    }

    /**
     * Uri images convert synchronously, so addPics is called at once; a null Uri yields "".
     */
    private void dealPicUris(Uri originUri, Uri erasureUri) {
        originBase64 = uriToBase64(originUri);
        erasureBase64 = uriToBase64(erasureUri);
        addPics();
    }

    /**
     * Builds the PicEditRequest as JSON and calls the page's addPics with it, e.g. originOrErasure
     * false gives invokeErase 1. If the page is not ready, only the radios are updated and
     * onPageFinished pushes the images later because picLoaded is still false.
     */
    private void addPics() {
        PicEditRequest request = new PicEditRequest();
        request.setQuestionUrl(originBase64);
        request.setEraseNoteUrl(erasureBase64);
        request.setInvokeErase(originOrErasure ? 0 : 1);
        if (webReady) {
            loadJsFunc("addPics(" + JsonParser.toJson(request) + ")");
            picLoaded = true;
        }
        mViewDataBinding.originRadio.setChecked(originOrErasure);
        mViewDataBinding.erasureRadio.setChecked(!originOrErasure);
    }

    /**
     * 擦除手写会调用，切换图片，并记录擦除后的图片
     */
    private void resetOptimize(String imageBase64) {
        // The page expects a full data URI, so a bare base64 string gets the JPEG prefix added;
        // strings already containing "data:image" are left unchanged.
        if (!TextUtils.isEmpty(imageBase64) && !imageBase64.contains("data:image")) {
            imageBase64 = "data:image/jpeg;base64," + imageBase64;
        }
        loadJsFunc("resetOptimize" + "('" + imageBase64 + "')");
        saveErasedImage(imageBase64);
    }

    /**
     * Only runs when a WrongTopicDetail was passed in. The image is written to a Uri, given an OSS
     * object key under the teacher's company id (or "" when no file name can be read), and on
     * successful upload its path is stored through updateTopicEraseUrl.
     */
    private void saveErasedImage(String imageBase64) {
        if (wrongTopicDetail == null) {
            return;
        }
        Uri uri = ImageDealUtil.base64ToUri(this, imageBase64);
        if (uri != null) {
            String fileFullPath = FileUtil.getFileNameFromUri(this, uri);
            String objectKey = "";
            if (!StringUtil.isTrimEmpty(fileFullPath)) {
                objectKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "stem", fileFullPath);
            }
            FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest request, String filePath) {
                    Log.d("TopicPicEdit", "saveErasedImage filePath = " + filePath);
                    if (mViewModel != null && !StringUtil.isTrimEmpty(filePath)) {
                        mViewModel.updateTopicEraseUrl(filePath, wrongTopicDetail);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, Throwable throwable) {

                }
            });
        }

    }

    /**
     * Asks the page for the canvas result asynchronously; the loading view stays up until
     * finishWithResult handles the returned JSON.
     */
    private void save() {
        if (mWebView != null) {
            showTransLoadingView(true, "正在保存…");
            mWebView.evaluateJavascript("javascript:getCanvasImage()", json -> {
                Log.d("TopicPicEdit", "getCanvasImage() = " + json);
                finishWithResult(json);
            });
        }
    }

    private void finishWithResult(String json) {
        // The callback value is the JSON of getCanvasImage's return value; if it cannot be parsed
        // to a PicEditResponse, the loading view closes and the screen stays open.
        PicEditResponse response = JsonParser.fromJson(json, PicEditResponse.class);
        if (response == null) {
            showTransLoadingView(false);
            showToast("保存出错");
            return;
        }
        Log.d("TopicPicEdit", "orig = " + response.getOrig());
        Log.d("TopicPicEdit", "Optimize = " + response.getOptimize());
        Uri imageUri = ImageDealUtil.base64ToUri(this, response.getOrig());
        Uri erasureUri = ImageDealUtil.base64ToUri(this, response.getOptimize());
        showTransLoadingView(false);

        // A blank curPic or "orig" (any case) means the original was showing; any other value
        // marks the erased image as current in the result.
        boolean originPic = StringUtil.isTrimEmpty(response.getCurPic()) || response.getCurPic().equalsIgnoreCase("orig");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI", imageUri);
        intent.putExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI", erasureUri);
        intent.putExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", originPic);
        logEvent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Sends one event for the topic-input flow (two events), the group-paper flow, or otherwise
     * the wrong-topic management flow.
     */
    private void logEvent() {
        if (fromTopicInput) {
            EventLogUtil.logEvent(LogEventEnum.luti_bianji_yuantu);
            EventLogUtil.logEvent(LogEventEnum.p_luti_bianji_yuantu);
        } else if (fromGroupPaper) {
            EventLogUtil.logEvent(LogEventEnum.zujuan_bianji_tigan);
        } else {
            EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_bianji_tigan);
        }
    }

    private void loadUrlPic(String url, boolean originPic) {
        // Each call raises picCount before Glide starts, so with two URLs picCount is 2 once
        // dealPicUris has issued both loads.
        showTransLoadingView(true);
        picCount++;
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The downloaded bitmap is passed through ImageDealUtil.scaleBitmap with 1080
                // before encoding.
                Bitmap bitmap = ImageDealUtil.scaleBitmap(resource, 1080);
                if (originPic) {
                    originBase64 = bitmapToBase64(bitmap);
                } else {
                    erasureBase64 = bitmapToBase64(bitmap);
                }
                onImageLoadFinish();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                onImageLoadFinish();
            }
        });
    }

    private void onImageLoadFinish() {
        downloadedCount++;
        Log.d("TopicPicEdit", "picCount = " + picCount);
        Log.d("TopicPicEdit", "downloadedCount = " + downloadedCount);
        // addPics runs once every started download has ended, e.g. picCount 2 and downloadedCount
        // 2; the picCount > 0 check skips the case where no download was started.
        if (picCount > 0 && picCount == downloadedCount) {
            showTransLoadingView(false);
            addPics();
        }
    }

    /**
     * Returns "" for a null or recycled bitmap, so a bad download sends an empty image instead of
     * throwing.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        String imageBase64 = "";
        if (bitmap != null && !bitmap.isRecycled()) {
            imageBase64 = ImageDealUtil.bitmapToBase64(bitmap);
            if (!TextUtils.isEmpty(imageBase64) && !imageBase64.contains("data:image")) {
                imageBase64 = "data:image/jpeg;base64," + imageBase64;
            }
            Log.d("TopicPicEdit", "imageBase64 = " + imageBase64);
        }
        return imageBase64;
    }

    private String uriToBase64(Uri imageUri) {
        String imageBase64 = "";
        if (imageUri != null) {

            imageBase64 = ImageDealUtil.imageToBase64(this, imageUri);
            Log.d("TopicPicEdit", "imageBase64 = " + imageBase64);
            if (!TextUtils.isEmpty(imageBase64) && !imageBase64.contains("data:image")) {
                imageBase64 = "data:image/jpeg;base64," + imageBase64;
            }
        }
        return imageBase64;
    }

    /**
     * Calls are not queued: anything sent before the page finishes loading is lost.
     */
    private void loadJsFunc(String jsFunction) {
        if (mWebView != null && webReady) {
            mWebView.evaluateJavascript("javascript:" + jsFunction, null);
        }
    }

    /**
     * 将手写图片的base64数据（去掉引号和前缀）交给viewModel处理
     */
    public void erasureHandWriting(String imageBase64) {
        if (mWebView != null && mViewModel != null) {
            Log.d("TopicPicEdit", "erasureHandWriting(imageBase64) = " + imageBase64);
            if (!StringUtil.isTrimEmpty(imageBase64)) {
                if (imageBase64.startsWith("\"") && imageBase64.endsWith("\"")) {
                    imageBase64 = imageBase64.substring(1, imageBase64.length() - 1);
                }
                if (imageBase64.contains("data:image/jpeg;base64,")) {
                    imageBase64 = imageBase64.substring(23);
                }
                mViewModel.erasureHandWriting(imageBase64);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new photo replaces the picture: the original is selected and both base64 fields are
        // cleared, so the page gets the new original with an empty erased image.
        if (requestCode == RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getParcelableExtra("EXTRA_KEY_SINGLE_CAPTURE_RESULT");
            if (uri != null) {
                originOrErasure = true;
                originBase64 = erasureBase64 = "";
                dealPicUris(uri, null);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.captureLayout:
                //重新拍照
                TopicCameraActivity.start(this, true, RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY);
                break;
            case R.id.rotateLayout:
                //旋转
                loadJsFunc("rightRotate()");
                break;
            case R.id.erasureLayout:
                //擦除
                if (mViewModel != null) {
                    // Entering erase mode swaps the control panel for the erase panel and hides
                    // the save menu until the erase is submitted.
                    mViewModel.controlLayoutVisible.set(View.GONE);
                    mViewModel.erasureLayoutVisible.set(View.VISIBLE);
                }
                loadJsFunc("setMode('erase')");
                setToolbar(false);
                break;
            case R.id.callbackErasureImageView:
                //回退擦除操作
                loadJsFunc("historyBack()");
                break;
            case R.id.submitErasureImageView:
                //提交擦除操作
                if (mViewModel != null) {
                    mViewModel.controlLayoutVisible.set(View.VISIBLE);
                    mViewModel.erasureLayoutVisible.set(View.GONE);
                }
                loadJsFunc("setMode('normal')");
                setToolbar(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener, so the checked id alone decides between switching
        // the shown image and setting the eraser width ('2', '1.5' or '1').
        switch (checkedId) {
            case R.id.originRadio:
                //原图开启
                loadJsFunc("origClick()");
                break;
            case R.id.erasureRadio:
                //去手写开启
                loadJsFunc("optimizeClick()");
                break;
            case R.id.largeRadio:
                //擦除大笔
                loadJsFunc("setPaintWidth('2')");
                break;
            case R.id.mediumRadio:
                //擦除中笔
                loadJsFunc("setPaintWidth('1.5')");
                break;
            case R.id.smallRadio:
                //擦除小笔
                loadJsFunc("setPaintWidth('1')");
                break;
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        showInitLoadView(true);
        // When the page finishes loading, images that arrived earlier are pushed now; if they are
        // still downloading, onImageLoadFinish calls addPics later.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showInitLoadView(false);
                webReady = true;
                if (!picLoaded) {
                    addPics();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

        //webView的相关配置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page comes from android_asset and receives its images as data URIs, so these
        // settings leave other file access turned off.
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


        webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSavePassword(false);

        // The bridge is added before loadUrl so the page can reach it under the name "xgj" from
        // its first script.
        topicToolJavaScriptInterface = new TopicToolJavaScriptInterface(this, webView);
        webView.addJavascriptInterface(topicToolJavaScriptInterface, "xgj");
        webView.loadUrl("file:///android_asset/www/pic_edit.html");
    }

    @Override
    public void onDestroy() {

        // WebView teardown runs in try/finally so super.onDestroy still runs if cleanup throws.
        try {
            destroyWebView(mWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Detaches the WebView from its parent before stopping it and clearing its state, then calls
     * destroy last, after which the WebView must not be used.
     */
    private void destroyWebView(WebView webView) {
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
