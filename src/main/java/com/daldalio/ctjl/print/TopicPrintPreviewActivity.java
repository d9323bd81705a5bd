/*
 * Previews either a single topic (WrongTopicDetail) or a list of topics (WrongTopic) in a WebView
 * built from local HTML assets, and prints the rendered images on a Bluetooth receipt printer.
 * Topic data is sent to the page as JSON through evaluateJavascript once the page has loaded. A
 * print request asks the page for a preview image; base64 images handed to setPreviewImage or
 * setListPreviewImage are decoded, scaled to the printer's dot width and printed by CAPrintCommon
 * on a worker thread. List printing is a chain in which each successful print starts the next
 * topic by position. For picture-only single topics the user can switch between the original photo
 * and a handwriting-erased version, which the view model produces and which is then uploaded.
 */
package com.daldalio.ctjl.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caysn.autoreplyprint.caprint.CAPrintCommon;
import com.caysn.autoreplyprint.caprint.CAPrinterConnector;
import com.caysn.autoreplyprint.caprint.CAPrinterDevice;
import com.caysn.autoreplyprint.caprint.CAPrinterResolution;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.print.entity.PrinterConfig;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicPrintPreviewBinding;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.ui.base.TopicToolJavaScriptInterface;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.PrintProgressDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicPrintPreviewActivity extends BaseMVVMActivity<ActivityTopicPrintPreviewBinding, TopicPrintPreviewViewModel> implements CompoundButton.OnCheckedChangeListener, OnTabSelectListener, PrintProgressDialog.OnPrintCancelListener {
    /**
     * Set only when the activity is launched with the single-topic extra; its presence decides
     * singleTopicPreview and which HTML page is loaded.
     */
    private WrongTopicDetail singleTopic;
    /**
     * Read only in list mode, where initListPrintData copies its entries into topicMap and
     * topicIndexMap.
     */
    private List<WrongTopic> wrongTopics;

    /**
     * Together with dataLoaded this gates setWebData: data is pushed only after the page has
     * finished loading, and only once, whether initData or onPageFinished comes last.
     */
    private boolean webViewReady = false;
    private boolean dataLoaded = false;

    /**
     * True when a WrongTopicDetail extra was passed; it selects single-topic behaviour for page
     * loading, printing and result handling.
     */
    private boolean singleTopicPreview;

    /**
     * The display flags start off. They are mirrored into the checkboxes and sent to the page by
     * changeStemContent.
     */
    private boolean showAnswer = false;
    private boolean showAnalysis = false;
    private boolean showCustomLabel = false;

    /**
     * Whether the erased image is the one currently shown. switchStemImage and
     * changeHandwritingErasedStatusView update it, and setPreviewImage skips binarization while it
     * is true.
     */
    private boolean singleHandwritingErased = false;
    /**
     * True when the single topic has no stem text, that is, it is a picture; only then are the
     * origin/erased tabs and the content checkboxes set up.
     */
    private boolean singlePicTopic = false;

    private TopicToolJavaScriptInterface topicToolJavaScriptInterface;
    private CAPrinterConnector printerConnector;

    private LoadingPopupView loadingPopup;

    private PrintProgressDialog printProgressDialog;

    /**
     * Maps a position (0, 1, 2 … over the non-null list entries) to its topic; printTopics walks
     * this map by topicPrintingIndex.
     */
    private Map<Integer, WrongTopic> topicMap;
    /**
     * Reverse map from question ID to position. If a question ID appears twice, the last position
     * seen is kept.
     */
    private Map<Long, Integer> topicIndexMap;

    /**
     * Position of the topic being printed. -1 means no print is in progress, and printTopics
     * increments the value before each topic.
     */
    private int topicPrintingIndex;
    /**
     * Once set, the large-count confirmation is not shown again in this activity, so confirming it
     * reruns printTopic straight into printing.
     */
    private boolean largeCountTopicsTipShown;
    /**
     * Set by the progress dialog's cancel button. It is checked before each print and after each
     * result, so the list chain stops after the current topic.
     */
    private boolean canceled;

    /**
     * Cached data-URI result of the last erasure; it is preferred over the topic's server erase
     * URL when switching to the erased tab.
     */
    private String erasureBase64;

    /**
     * Launches the single-topic preview; the detail travels as a Serializable extra that parseData
     * reads back.
     */
    public static void start(Context context, WrongTopicDetail wrongTopicDetail) {
        Intent starter = new Intent(context, TopicPrintPreviewActivity.class);
        starter.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", wrongTopicDetail);
        context.startActivity(starter);
    }

    /**
     * Launches the list preview. The cast throws if the List implementation passed in is not
     * Serializable.
     */
    public static void start(Context context, List<WrongTopic> wrongTopicList) {
        Intent starter = new Intent(context, TopicPrintPreviewActivity.class);
        starter.putExtra("EXTRA_KEY_TOPIC_LIST", (Serializable) wrongTopicList);
        context.startActivity(starter);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 140;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_print_preview;
    }

    @Override
    public TopicPrintPreviewViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicPrintPreviewViewModel.class);
    }

    /**
     * parseData must run before initWebView, because singleTopicPreview chooses the page to load.
     * The status listener is added to the connector held by PrinterDeviceControlActivity and
     * removed again in onDestroy.
     */
    @Override
    public void initView() {
        dealToolbarWithStatusBar();

        mViewDataBinding.shareText.setText(Html.fromHtml("分享到微信<br><small><small><font color='#969696'>（再下载打印）</font></small></small>"));

        parseData();
        initWebView(mViewDataBinding.webView);

        printerConnector = PrinterDeviceControlActivity.printerConnector;
        printerConnector.registerConnectionStatusChangedEvent(connectionStatusChangedInterface);
    }

    /**
     * Sets the single-topic flags or builds the list maps, then tries to push data. A topic counts
     * as erased when it is a picture, has an erase URL and invokeErase is 1. If the page has not
     * loaded yet, setWebData returns and onPageFinished repeats the call.
     */
    @Override
    public void initData() {
        checkPrinterStatus();
        if (singleTopicPreview) {
            singlePicTopic = StringUtil.isTrimEmpty(singleTopic.getStemContent());
            singleHandwritingErased = singlePicTopic && !StringUtil.isTrimEmpty(singleTopic.getEraseNoteUrl()) && singleTopic.getInvokeErase() == 1;
            if (singlePicTopic) {
                setPrintPartView();
            }
        } else {
            initListPrintData();
        }
        setWebData();
    }

    /**
     * Each view-model event is routed to an activity method: the print event calls printTopic, the
     * erasure event carries the result base64, and the device event opens device control.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShareWechatEvent().observe(this, o -> {

        });

        mViewModel.getPrintTopicEvent().observe(this, o -> printTopic());

        mViewModel.getErasureHandwritingEvent().observe(this, this::onEraseHandwritingResult);

        mViewModel.getStartDeviceControlEvent().observe(this, o -> startDeviceControl());
    }

    /**
     * Every resume retries the default printer connection, including when the user returns from
     * device control or the Bluetooth settings started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        connectDefaultPrinterAsync();
    }

    /**
     * Unregisters from the connector first, because the connector is held in a static field of
     * another activity and remains after this one. WebView teardown is wrapped so that
     * super.onDestroy runs even if teardown throws.
     */
    @Override
    public void onDestroy() {
        printerConnector.unregisterConnectionStatusChangedEvent(connectionStatusChangedInterface);
        try {
            destroyWebView(mViewDataBinding.webView);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Grows the toolbar by the status bar height and pads its top by the same amount, so its
     * content sits below the status bar. For example, a 56-unit toolbar with a 24-unit status bar
     * becomes 80 tall with 24 top padding.
     */
    private void dealToolbarWithStatusBar() {
        int statusHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusHeight, 0, 0);
    }

    @SuppressWarnings("unchecked")
    private void parseData() {
        singleTopic = (WrongTopicDetail) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
        wrongTopics = (List<WrongTopic>) getIntent().getSerializableExtra("EXTRA_KEY_TOPIC_LIST");

        singleTopicPreview = singleTopic != null;
    }

    /**
     * Called only for picture-only single topics. The tab starts on the erased image when one
     * already exists. Checkbox states are set before the listeners are attached, so these initial
     * setChecked calls do not trigger changeStemContent.
     */
    private void setPrintPartView() {
        if (mViewModel != null) {
            mViewModel.topicContentConfigVisible.set(View.VISIBLE);
            mViewModel.erasureHandWritingTipVisible.set(singleHandwritingErased ? View.GONE : View.VISIBLE);
        }

        String[] tabStrings = new String[]{getString(R.string.origin_pic), getString(R.string.erasure_handwriting),};
        mViewDataBinding.segmentTabLayout.setTabData(tabStrings);
        mViewDataBinding.segmentTabLayout.setCurrentTab(singleHandwritingErased ? 1 : 0);
        mViewDataBinding.segmentTabLayout.setOnTabSelectListener(TopicPrintPreviewActivity.this);

        mViewDataBinding.customLabelCheckBox.setChecked(showCustomLabel);
        mViewDataBinding.answerCheckBox.setChecked(showAnswer);
        mViewDataBinding.analyzeCheckBox.setChecked(showAnalysis);

        mViewDataBinding.customLabelCheckBox.setOnCheckedChangeListener(this);
        mViewDataBinding.answerCheckBox.setOnCheckedChangeListener(this);
        mViewDataBinding.analyzeCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * Resets the printing position and rebuilds both maps from wrongTopics. Null entries are
     * skipped so positions stay contiguous: [A, null, B] gives 0→A and 1→B.
     */
    private void initListPrintData() {
        topicPrintingIndex = -1;

        if (topicIndexMap == null) {
            topicIndexMap = new HashMap<>();
        } else {
            topicIndexMap.clear();
        }
        if (topicMap == null) {
            topicMap = new HashMap<>();
        } else {
            topicMap.clear();
        }
        if (wrongTopics == null || wrongTopics.isEmpty()) {
            return;
        }
        int index = 0;
        for (WrongTopic wrongTopic : wrongTopics) {
            if (wrongTopic != null) {
                topicIndexMap.put(wrongTopic.getQuestionId(), index);
                topicMap.put(index, wrongTopic);
                index++;
            }
        }
    }

    /**
     * The current show flags are copied into the entity before it is serialised, so the page
     * renders with the checkbox state. dataLoaded is set even when there was nothing to send.
     */
    private void setWebData() {
        if (!webViewReady || dataLoaded) {
            return;
        }
        if (singleTopicPreview && singleTopic != null) {
            singleTopic.setShowCustomLabel(showCustomLabel);
            singleTopic.setShowAnswer(showAnswer);
            singleTopic.setShowAnalysis(showAnalysis);
            String singleTopicJson = JsonParser.toJson(singleTopic);
            // The JSON is inlined into a script evaluated by the loaded page.
            loadJsFunc("setPrintStem(" + singleTopicJson + ")");
            Log.d("zhou", "setPrintStem = " + singleTopicJson);
        } else if (wrongTopics != null && !wrongTopics.isEmpty()) {
            String topicsJson = JsonParser.toJson(wrongTopics);
            loadJsFunc("setPrintStemList(" + topicsJson + ")");
            Log.d("zhou", "setPrintStemList = " + topicsJson);
        }

        dataLoaded = true;
    }

    /**
     * Runs the script in the page. The result callback is null, so any return value is discarded.
     */
    private void loadJsFunc(String func) {
        mViewDataBinding.webView.evaluateJavascript("javascript:" + func, null);
    }

    /**
     * Starts an asynchronous connection only when nothing is connected or connecting, Bluetooth is
     * on and a default device is stored; otherwise it does nothing.
     */
    private void connectDefaultPrinterAsync() {
        if (!printerConnector.isCurrentConnectedPrinter()
                && !printerConnector.isCurrentConnectingPrinter()
                && bluetoothEnable()) {
            CAPrinterDevice defaultDevice = AppRepository.getInstance(this).getDefaultPrinterDevice();
            if (defaultDevice != null) {
                printerConnector.connectPrinterAsync(defaultDevice);
            }
        }
    }

    /**
     * Entry point for a print request. It resets the cancel flag and the position, then either
     * asks the single-topic page for its preview image or starts the list chain. More than five
     * topics first show a one-time confirmation, whose confirm button calls this method again.
     */
    private void printTopic() {
        canceled = false;
        topicPrintingIndex = -1;

        if (singleTopicPreview) {
            loadJsFunc("getPreviewImage()");
        } else {
            if (!largeCountTopicsTipShown && topicMap != null && topicMap.size() > 5) {
                showLargeCountTopicsTipDialog(topicMap.size());
                return;
            }
            printTopics();
        }
    }

    /**
     * One step of the list chain: it advances the position and requests that topic's image from
     * the page by question ID. The next step comes from onPrintResult after a successful print.
     * When the position passes the last topic, for example reaching 3 with three topics, the whole
     * list is reported as finished. A missing entry ends the chain without a result.
     */
    private void printTopics() {
        if (topicMap == null || topicIndexMap == null || topicIndexMap.isEmpty()) {
            return;
        }

        topicPrintingIndex += 1;
        if (topicPrintingIndex > 0 && topicPrintingIndex >= topicMap.size()) {
            onPrintResult(true, true);
            return;
        }
        WrongTopic topic = topicMap.get(topicPrintingIndex);
        if (topic == null) {
            return;
        }

        long questionId = topic.getQuestionId();
        loadJsFunc("getPreviewImageById('" + questionId + "')");
        Log.d("zhou", "getPreviewImageById('" + questionId + "')");
    }

    /**
     * Sends the three display flags to the page in the order answer, analysis, custom label.
     */
    private void changeStemContent() {
        loadJsFunc("changeStem(" + showAnswer + ", " + showAnalysis + ", " + showCustomLabel + ")");
    }

    /**
     * Decodes a single-topic base64 image and prints it. Binarization is used only for a picture
     * topic that still shows the original photo, and continuePrint is false, so the configured
     * paper feed always follows.
     */
    public void setPreviewImage(String imageBase64) {
        Bitmap bitmap = ImageDealUtil.base64ToBitmap(imageBase64);
        if (bitmap == null) {
            showToast(getString(R.string.print_failed));
            return;
        }

        boolean binaryzation = singlePicTopic && !singleHandwritingErased;

        printBitmap(bitmap, binaryzation, false);
    }

    /**
     * Prints one list topic's image. continuePrint is true for every topic except the last, so no
     * paper is fed between topics: with three topics, positions 0 and 1 continue and position 2
     * feeds.
     */
    public void setListPreviewImage(long questionId, String imageBase64) {
        Log.d("zhou", "setListPreviewImage('" + questionId + "')");
        Bitmap bitmap = ImageDealUtil.base64ToBitmap(imageBase64);
        if (bitmap == null) {
            showToast(getString(R.string.print_failed));
            return;
        }

        boolean binaryzation = topicNeedBinaryzation(questionId);

        printBitmap(bitmap, binaryzation, topicMap == null || topicPrintingIndex < topicMap.size() - 1);
    }

    /**
     * A list topic is binarized when it has no stem text and is not marked as erased, where erased
     * means a non-blank question image and invokeErase equal to 1. Unknown question IDs return
     * false.
     */
    private boolean topicNeedBinaryzation(long questionId) {
        boolean binaryzation = false;
        if (topicMap != null && topicIndexMap != null && topicIndexMap.get(questionId) != null) {
            WrongTopic topic = topicMap.get(topicIndexMap.get(questionId));
            if (topic != null) {
                boolean singlePicTopic = StringUtil.isTrimEmpty(topic.getStemContent());
                boolean singleHandwritingErased = !StringUtil.isTrimEmpty(topic.getQuestionImage()) && topic.getInvokeErase() == 1;

                if (singlePicTopic && !singleHandwritingErased) {
                    binaryzation = true;
                }
            }
        }

        return binaryzation;
    }

    /**
     * Handles the origin/erased tab. For erased, an existing local result or server URL is shown
     * at once; with neither, an erasure is started and the view updates later from
     * onEraseHandwritingResult. Without a topic, the tab is put back to origin.
     */
    private void changeOriginOrErased(boolean erased) {
        if (erased) {
            if (singleTopic == null) {
                changeHandwritingErasedStatusView(false);
                return;
            }
            if (StringUtil.isTrimEmpty(singleTopic.getEraseNoteUrl()) && StringUtil.isTrimEmpty(erasureBase64)) {
                handwritingErase();
                return;
            } else {
                // The locally erased data URI takes precedence over the stored URL.
                String erasedUrlOrBase64 = StringUtil.isTrimEmpty(erasureBase64) ? singleTopic.getEraseNoteUrl() : erasureBase64;
                switchStemImage(false, erasedUrlOrBase64);
            }
        } else {
            switchStemImage(true, "");
        }
        if (mViewModel != null) {
            mViewModel.erasureHandWritingTipVisible.set(erased ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * With showOrigin true an empty string is passed. The value is embedded between single quotes
     * in the script.
     */
    private void switchStemImage(boolean showOrigin, String updateUrlOrBase64) {
        singleHandwritingErased = !showOrigin;
        loadJsFunc("switchStemImg(" + showOrigin + ", '" + updateUrlOrBase64 + "')");
        Log.d("zhou", "switchStemImg(" + showOrigin + ", " + updateUrlOrBase64 + ")");
    }

    /**
     * Downloads the question image with Glide, scales it with a bound of 1080 and hands it to
     * erasureHandWriting. A failed load hides the loading view and moves the tab back to origin.
     */
    private void handwritingErase() {
        if (singleTopic == null || StringUtil.isTrimEmpty(singleTopic.getQuestionUrl())) {
            changeHandwritingErasedStatusView(false);
            return;
        }

        showTransLoadingView(true);
        Glide.with(this).asBitmap().load(singleTopic.getQuestionUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = ImageDealUtil.scaleBitmap(resource, 1080);
                erasureHandWriting(bitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                showTransLoadingView(false);
                changeHandwritingErasedStatusView(false);
            }
        });
    }

    /**
     * Converts the bitmap to base64 and strips the JPEG data-URI prefix, assuming it sits at the
     * start, before passing the bare base64 to the view model. Null, recycled or empty input moves
     * the tab back to origin.
     */
    public void erasureHandWriting(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            changeHandwritingErasedStatusView(false);
            return;
        }
        String base64 = ImageDealUtil.bitmapToBase64(bitmap);
        if (StringUtil.isTrimEmpty(base64)) {
            changeHandwritingErasedStatusView(false);
            return;
        }

        String format = "data:image/jpeg;base64,";
        if (base64.contains(format)) {
            base64 = base64.substring(format.length());
        }
        mViewModel.erasureHandWriting(base64);
    }

    /**
     * A missing result resets the tab. A bare base64 string gets the JPEG data-URI prefix before
     * it is cached, shown and uploaded, so erasureBase64 always holds the prefixed form.
     */
    private void onEraseHandwritingResult(String resultBase64) {
        if (resultBase64 == null || StringUtil.isTrimEmpty(resultBase64)) {
            changeHandwritingErasedStatusView(false);
            return;
        }

        String base64 = resultBase64;
        if (!base64.contains("data:image")) {
            base64 = "data:image/jpeg;base64," + base64;
        }

        erasureBase64 = base64;

        switchStemImage(false, base64);
        saveErasedImage(base64);
    }

    /**
     * Writes the image to a local Uri and builds an object key from the teacher's company ID, the
     * image type, "stem" and the file name; a blank file name leaves the key empty. After upload,
     * the view model stores the uploaded path on the single topic.
     */
    private void saveErasedImage(String erasedImageBase64) {
        Uri uri = ImageDealUtil.base64ToUri(this, erasedImageBase64);
        if (uri == null) {
            return;
        }

        String fileName = FileUtil.getFileNameFromUri(this, uri);
        String objectKey = "";
        if (!StringUtil.isTrimEmpty(fileName)) {
            objectKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                    FileTypeEnum.IMAGE, "stem", fileName);
        }
        FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, String filePath) {
                Log.d("zhou", "saveErasedImage filePath = " + filePath);
                if (mViewModel != null && !StringUtil.isTrimEmpty(filePath)) {
                    mViewModel.updateTopicEraseUrl(filePath, singleTopic);
                }
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, Throwable throwable) {

            }
        });
    }

    /**
     * Hides the loading view and sets the tab to match the state. The listener is detached around
     * setCurrentTab so this programmatic change cannot reach onTabSelect and start another
     * erasure.
     */
    private void changeHandwritingErasedStatusView(boolean handWriting) {
        singleHandwritingErased = handWriting;

        showTransLoadingView(false);
        mViewDataBinding.segmentTabLayout.setOnTabSelectListener(null);
        mViewDataBinding.segmentTabLayout.setCurrentTab(handWriting ? 1 : 0);
        mViewDataBinding.segmentTabLayout.setOnTabSelectListener(TopicPrintPreviewActivity.this);
    }

    /**
     * Guards run on the calling thread and stop without a result when printing is cancelled, the
     * bitmap is unusable, Bluetooth is off (settings prompt), or there is no connection and no
     * default device (device prompt). Connection and printing run on a new thread, and every UI
     * update from it goes through the OnUiThread helpers.
     */
    private void printBitmap(Bitmap bitmap, boolean binaryzation, boolean continuePrint) {
        if (canceled) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (!bluetoothEnable()) {
            showBluetoothTipDialog();
            return;
        }
        CAPrinterDevice defaultDevice = AppRepository.getInstance(this).getDefaultPrinterDevice();
        if (!printerConnector.isCurrentConnectedPrinter() && defaultDevice == null) {
            showConnectDeviceTipDialog();
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ret = false;

                showLoadingOnUiThread(true, getString(R.string.plz_wait));

                // The default device captured before the thread started is connected
                // synchronously. A failed connection shows a toast and returns without calling
                // onPrintResult.
                if (!printerConnector.isCurrentConnectedPrinter()) {
                    showLoadingOnUiThread(true, getString(R.string.connecting_printer));
                    if (defaultDevice != null) {
                        printerConnector.connectPrinterSync(defaultDevice);
                    }
                    showLoadingOnUiThread(false, null);
                    if (!printerConnector.isCurrentConnectedPrinter()) {
                        showToastOnUiThread(getString(R.string.printer_connect_failed));
                        return;
                    }
                }

                if (printerConnector.isCurrentConnectedPrinter()) {
                    showPrintProgress();
                    // The printable width in dots is the paper width in millimetres times dots per
                    // millimetre, for example 48 × 8 = 384. It stays 0 when no resolution is
                    // reported.
                    CAPrinterResolution resolution = CAPrintCommon.getPrinterResolution(printerConnector);
                    int lineWidth = 0;
                    if (resolution != null) {
                        lineWidth = resolution.getWidthMM() * resolution.getDotsPerMM();
                    }
                    Log.d("zhou", "maxPrintableWidth: " + lineWidth);
                    Bitmap scaledBitmap;
                    // Binarized images go through convertToBMW with 180; other images are copied
                    // to a mutable ARGB_4444 bitmap. Either result is then scaled to the dot
                    // width.
                    if (binaryzation) {
                        scaledBitmap = ImageDealUtil.convertToBMW(bitmap, 180);
                    } else {
                        scaledBitmap = bitmap.copy(Bitmap.Config.ARGB_4444, true);
                    }
                    Bitmap printingBitmap = ImageDealUtil.scaleBitmapByWidth(scaledBitmap, lineWidth);

                    int binaryzationMethod = PrinterConfig.binaryzationMethod;
                    int compressionMethod = PrinterConfig.compressionMethod;
                    int paperType = PrinterConfig.paperType;
                    int printAlignment = PrinterConfig.printAlignment;
                    int printSpeed = PrinterConfig.printSpeed;
                    int printDensity = PrinterConfig.printDensity;
                    boolean kickDrawer = PrinterConfig.kickDrawer;
                    // Dropping the feed between list topics prints them back to back; only the
                    // last image, or a single-topic image, gets the configured feed.
                    double feedPaper = continuePrint ? 0 : PrinterConfig.feedPaper;
                    int cutPaper = PrinterConfig.cutPaper;
                    int waitPrintFinished = PrinterConfig.waitPrintFinished;

                    ret = CAPrintCommon.printBitmap(printerConnector, printingBitmap,
                            binaryzationMethod, compressionMethod, paperType, printAlignment,
                            printSpeed, printDensity, kickDrawer, feedPaper, cutPaper, waitPrintFinished);
                }
                onPrintResult(ret, false);
            }
        });

        thread.start();
    }

    /**
     * Single topics show a text loading view. List printing replaces it with the progress dialog,
     * which shows position plus one out of the total, for example 2 of 5 at position 1.
     */
    private void showPrintProgress() {
        if (singleTopicPreview) {
            showLoadingOnUiThread(true, getString(R.string.printing));
        } else {
            showLoadingOnUiThread(false, null);
            int total = topicMap != null ? topicMap.size() : 0;
            showPrintProgressDialogOnUiThread(true, topicPrintingIndex + 1, total);
        }
    }

    /**
     * Every UI step is posted, so this works from the worker thread or from printTopics on the UI
     * thread. isForList marks the end of the chain. For a list item, success continues the chain
     * on the UI thread unless printing was cancelled; failure closes the dialog and stops.
     */
    private void onPrintResult(boolean result, boolean isForList) {
        if (singleTopicPreview) {
            showLoadingOnUiThread(false, null);
            showToastOnUiThread(getString(result ? R.string.print_success : R.string.print_failed));
        } else {
            showLoadingOnUiThread(false, null);
            if (isForList) {
                topicPrintingIndex = -1;
                showPrintProgressDialogOnUiThread(false, 0, 0);
                showToastOnUiThread(getString(R.string.print_success));
            } else {
                if (result) {
                    if (canceled) {
                        topicPrintingIndex = -1;
                        showPrintProgressDialogOnUiThread(false, 0, 0);
                        showToastOnUiThread(getString(R.string.print_cancel));
                    } else {
                        runOnUiThread(TopicPrintPreviewActivity.this::printTopics);
                    }
                } else {
                    showPrintProgressDialogOnUiThread(false, 0, 0);
                    showToastOnUiThread(getString(R.string.print_failed));
                }
            }
        }
    }

    /**
     * Posts the status refresh to the UI thread, so it is correct whichever thread the connector
     * calls back on.
     */
    private final CAPrinterConnector.ConnectionStatusChangedInterface connectionStatusChangedInterface = () -> runOnUiThread(new Runnable() {
        @Override
        public void run() {
            Log.d("zhou", "CurrentConnectionStatus() == " + printerConnector.getCurrentConnectionStatus());
            checkPrinterStatus();
        }
    });

    /**
     * Shows the printer name when connected, a connecting text when connecting with a known
     * device, and the connect prompt otherwise.
     */
    private void checkPrinterStatus() {
        if (mViewModel == null) {
            return;
        }

        CAPrinterDevice connectedDevice = printerConnector.getCurrentPrinterDevice();
        int connectionStatus = printerConnector.getCurrentConnectionStatus();

        // 2: connected, 1: connecting
        mViewModel.deviceConnected.set(connectionStatus == 2);

        if (connectedDevice != null && connectionStatus == 2) {
            mViewModel.deviceStatusText.set(connectedDevice.printer_name);
        } else {
            if (connectedDevice != null && connectionStatus == 1) {
                mViewModel.deviceStatusText.set(getString(R.string.connecting));
            } else {
                mViewModel.deviceStatusText.set(getString(R.string.connect_device));
            }
        }
    }

    /**
     * Returns false both when the device has no Bluetooth adapter and when Bluetooth is off.
     */
    private boolean bluetoothEnable() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Confirming opens device control, which checks Bluetooth again before starting.
     */
    private void showConnectDeviceTipDialog() {
        new XPopup.Builder(TopicPrintPreviewActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(TopicPrintPreviewActivity.this,
                        getString(R.string.warm_prompt),
                        getString(R.string.go_connect_printer_tip),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        confirmed -> startDeviceControl(),
                        null,
                        false,
                        ""))
                .show();
    }

    private void showBluetoothTipDialog() {
        new XPopup.Builder(TopicPrintPreviewActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(TopicPrintPreviewActivity.this,
                        getString(R.string.warm_prompt),
                        getString(R.string.bluetooth_connect_failed_tip),
                        getString(R.string.i_known),
                        getString(R.string.go_settings),
                        confirmed -> openBluetoothSetting(),
                        null,
                        false,
                        ""))
                .show();
    }

    /**
     * Estimates eight seconds and ten paper units per topic. For 9 topics, 72 s gives 1 minute and
     * 12 seconds and paper 90; for 15 topics, 120 s gives 2 minutes and 0 seconds, so a fixed
     * suffix replaces the seconds part. The flag is set once the dialog is shown, so confirming
     * runs printTopic past this check.
     */
    private void showLargeCountTopicsTipDialog(int topicCount) {
        int averageSeconds = 8;
        int totalSeconds = topicCount * averageSeconds;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String timeString = (minutes > 0 ? minutes + "分" : "") + (seconds > 0 ? seconds + "秒" : "钟");
        int paper = topicCount * 10;

        String message = "您本次打印大约需要" + timeString + "，耗纸约" + paper + "公分，是否继续？";
        new XPopup.Builder(TopicPrintPreviewActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(TopicPrintPreviewActivity.this,
                        getString(R.string.warm_prompt),
                        message,
                        getString(R.string.cancel),
                        getString(R.string.continue_),
                        confirmed -> printTopic(),
                        null,
                        false,
                        ""))
                .show();
        largeCountTopicsTipShown = true;
    }

    //start deviceControlActivity
    private void startDeviceControl() {
        if (!bluetoothEnable()) {
            showBluetoothTipDialog();
            return;
        }
        PrinterDeviceControlActivity.start(this);
    }

    //goto systemSettingActivity for bluetooth setting
    private void openBluetoothSetting() {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /**
     * Posts the progress update to the UI thread; the worker thread calls this with a position and
     * a total.
     */
    private void showPrintProgressDialogOnUiThread(final boolean show, final int number, final int total) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPrintProgressDialog(show, number, total);
            }
        });
    }

    /**
     * The dialog is built once per print run and afterwards only updated. Dismissing it clears the
     * field, so the next run builds a fresh one, matching isDestroyOnDismiss. Outside taps, the
     * back button and dragging are disabled, so a run is stopped only through onPrintCanceled.
     */
    private void showPrintProgressDialog(boolean show, int progress, int total) {
        if (show) {
            if (printProgressDialog == null) {
                PrintProgressDialog dialog = new PrintProgressDialog(TopicPrintPreviewActivity.this).setProgress(progress)
                        .setTotal(total)
                        .setOnPrintCancelListener(TopicPrintPreviewActivity.this);
                printProgressDialog = (PrintProgressDialog) new XPopup.Builder(TopicPrintPreviewActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .autoDismiss(true)
                        .asCustom(dialog);
            } else {
                printProgressDialog.setProgress(progress).setTotal(total);
            }
            printProgressDialog.show();
        } else {
            if (printProgressDialog != null) {
                printProgressDialog.dismiss();
                printProgressDialog = null;
            }
        }
    }

    private void showLoadingOnUiThread(boolean show, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showTransLoadingView(show, message);
            }
        });
    }

    private void showToastOnUiThread(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TopicPrintPreviewActivity.this.showToast(message);
            }
        });
    }

    /**
     * Only sets the flag; the image being printed is not interrupted, and onPrintResult then ends
     * the chain and closes the dialog.
     */
    @Override
    public void onPrintCanceled() {
        canceled = true;
        showToast(getString(R.string.canceling_print));
    }

    /**
     * Builds a single loading popup on first use; later calls change its title, then show or hide
     * it.
     */
    @Override
    public void showTransLoadingView(boolean show, String message) {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(TopicPrintPreviewActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isViewMode(true)
                    .animationDuration(0)
                    .hasShadowBg(false)
                    .asLoading(message, R.layout.layout_dialog_center_loading);
        } else {
            loadingPopup.setTitle(message);
        }

        if (show) {
            loadingPopup.show();
        } else {
            loadingPopup.dismiss();
        }
    }

    /**
     * Updates the matching display flag and re-renders the page with all three flags.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.customLabelCheckBox) {
            showCustomLabel = isChecked;
        } else if (id == R.id.answerCheckBox) {
            showAnswer = isChecked;
        } else if (id == R.id.analyzeCheckBox) {
            showAnalysis = isChecked;
        }
        changeStemContent();
    }

    /**
     * Tab 1 is the erased image and tab 0 the original.
     */
    @Override
    public void onTabSelect(int position) {
        changeOriginOrErased(position == 1);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The loading view stays up until onPageFinished, which marks the page ready and pushes data
     * if initData has already run. The bridge is registered under the name xgj before loadUrl, and
     * single and list mode load different pages.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    private void initWebView(WebView mWebView) {
        showTransLoadingView(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewReady = true;
                showTransLoadingView(false);
                setWebData();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                return super.onConsoleMessage(cm);
            }
        });

        WebSettings settings = mWebView.getSettings();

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
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(false);

        topicToolJavaScriptInterface = new TopicToolJavaScriptInterface(this, mWebView);
        mWebView.addJavascriptInterface(topicToolJavaScriptInterface, "xgj");

        mWebView.loadUrl(singleTopicPreview ?
                "file:///android_asset/www/render/stem_print_preview.html" :
                "file:///android_asset/www/render/stemlist_print_preview.html");
    }

    /**
     * Detaches the WebView from its parent before stopping, clearing and destroying it.
     */
    private void destroyWebView(WebView mWebView) {
        if (mWebView == null) {
            return;
        }

        ViewParent viewParent = mWebView.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(mWebView);
        }
        mWebView.stopLoading();
        // Destroy the resources
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearHistory();
        mWebView.clearView();
        mWebView.removeAllViewsInLayout();
        mWebView.removeAllViews();
        mWebView.setWebViewClient(null);
        mWebView.destroy();
    }
}
