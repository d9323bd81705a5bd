/*
 * Hosts a WebView whiteboard page for recording a spoken explanation video of the screen. Native
 * tool buttons and popups send drawing commands into the page through evaluateJavascript. A
 * foreground service records the screen and reports start, tick and stop events back by broadcast.
 * Pauses are kept here as a list of time segments; on stop, FFmpeg cuts the raw file into those
 * segments and joins them, so paused stretches drop out. The result is saved as a database record
 * and, if chosen, queued for upload. Gallery, camera and linked-topic images are cropped, shrunk
 * and injected into the page as base64 data URIs.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.network.download.DownloadHelper;
import com.daldalio.common.network.download.DownloadListener;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TimePart;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.entity.javascript.PageData;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.record.RecordUtils;
import com.daldalio.ctjl.teacher.support.AndroidBugWorkaround;
import com.daldalio.ctjl.teacher.support.glide.GlideMatisseEngine;
import com.daldalio.ctjl.teacher.ui.base.TopicToolJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectActivity;
import com.daldalio.ctjl.teacher.upload.UploadManager;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.util.FileCacheUtil;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.InputDoubleConfirmPopupView;
import com.daldalio.ctjl.teacher.widget.dialog.MediaAttachPopup;
import com.daldalio.ctjl.teacher.widget.dialog.PencilOptionAttachPopup;
import com.daldalio.ctjl.teacher.widget.dialog.ShapeOptionAttachPopup;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Acts as the listener for its own buttons, the pencil, shape and media popups and the topic image
 * download, so all of those report straight back into the fields below.
 */
public class ExplainRecordActivity extends BaseActivity implements View.OnClickListener,
        PencilOptionAttachPopup.OnPencilOptionSelectListener,
        ShapeOptionAttachPopup.OnShapeOptionSelectListener,
        MediaAttachPopup.OnMediaSelectListener,
        DownloadListener {

    private WebView mWebView;
    private ImageView stepBackBtn;
    private ImageView stepFrontBtn;
    private View pageFrontView;
    private View pageNextView;
    private View leftToolLayout;
    private View statusBarView;
    private TextView pageIndexTextView;
    private TextView backTextView;
    private ImageView topicBtn;
    private ImageView imageBtn;
    private RadioButton pencilRadio;
    private RadioButton addRadio;
    private RadioButton handRadio;
    private RadioButton chooseRadio;
    private RadioButton eraserRadio;
    private RadioButton shapeRadio;
    private View recordBtnLayout;
    private CheckBox recordCheckBox;
    private TextView recordTimeText;
    private View stopView;
    private View guideBgView;
    private View recordGuideIcon;
    private View recordGuideTipIcon;
    private View recordGuideKnownBtn;
    private View pencilGuideIcon;
    private View pencilGuideTipIcon;
    private View pencilGuideKnownBtn;
    private View eraserGuideIcon;
    private View eraserGuideTipIcon;
    private View eraserGuideKnownBtn;
    private View topicGuideIcon;
    private View topicGuideTipIcon;
    private View topicGuideKnownBtn;
    private View chooseGuideIcon;
    private View chooseGuideTipIcon;
    private View chooseGuideKnownBtn;
    private View handGuideIcon;
    private View handGuideTipIcon;
    private View handGuideKnownBtn;
    private View shapeGuideIcon;
    private View shapeGuideTipIcon;
    private View shapeGuideKnownBtn;

    /**
     * Id of the tool radio last chosen in onClick. A second tap on the same id opens that tool's
     * options instead of switching tools, so it must stay in step with the checked radio.
     */
    private int radioGroupCheckedId;
    /**
     * Brush color sent to setBrushColor. changePencilIcon only has icons for exact uppercase hex
     * strings in this form.
     */
    private String currentBrushColor = "#D0021B";
    /**
     * Takes the brush default once, at construction; after that the shape color and the brush
     * color change independently.
     */
    private String selectedShapeColor = currentBrushColor;
    private float currentBrushWidthScale = 1F;
    private float selectedShapeWidthScale = currentBrushWidthScale;
    /**
     * Shape remembered from the shape popup and sent again through setShape each time the shape
     * tool is chosen anew.
     */
    private String selectedShape = "rect";
    /**
     * Shape last sent to the page. onModeChanged uses it to decide whether draw mode belongs to
     * the pencil radio or the shape radio.
     */
    private String currentShape = "brush";
    /**
     * Mode mirrored from the commands sent to the page; onModeChanged matches draw, text, choose,
     * erase and drag.
     */
    private String currentMode = "draw";
    /**
     * Drawable shown on top of the pencil radio; changePencilIcon updates it from the chosen
     * color.
     */
    private int currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_red;


    private TopicToolJavaScriptInterface topicToolJavaScriptInterface;
    private CompositeDisposable compositeDisposable;
    /**
     * Filled asynchronously in onCreate together with the AAC array below; the encoder names of
     * both go to the recording service in startRecordService.
     */
    private MediaCodecInfo[] mAvcCodecInfos; // avc arrays
    private MediaCodecInfo[] mAacCodecInfos; // aac arrays
    /**
     * Non-null once the service has been started, which is also when recordStatusReceiver gets
     * registered; stopRecordService relies on this pairing.
     */
    private Intent screenRecordIntent = null;
    /**
     * True from the service's start broadcast until its stop broadcast.
     */
    private boolean screenRecording = false;
    /**
     * Wall-clock start of the recording; the resume and pause marks below are offsets from it in
     * milliseconds.
     */
    private long startTimeMs;
    /**
     * Sum of all paused stretches, subtracted from reported durations before the clock is shown.
     */
    private long totalPauseTimeMs;
    /**
     * Offset where the current kept segment began; it stays 0 for the first segment.
     */
    private long resumeTimeMs;
    /**
     * Offset where the most recent kept segment ended.
     */
    private long pauseTimeMs;
    /**
     * Elapsed-realtime stamp of the last clock text update; onRecording skips ticks that arrive
     * within 500 ms of it.
     */
    private long lastFiredTime = 0;
    private AppRepository appRepository;
    private WrongTopic unionTopic = null;
    /**
     * Last half-second tick handled by showRecordingTimeView; reset to 0 at start and at stop.
     */
    private long recordingHalfSecond = 0;
    private boolean recordPaused = false;
    /**
     * Kept segments as (resume offset, pause offset) pairs. Each pause adds one and the stop adds
     * the last, and dealVideo cuts exactly these ranges.
     */
    private List<TimePart> timeParts;
    private boolean pausedBeforeResume = true;
    /**
     * Shown name dialog, kept so saveScreenRecord can dismiss it once saving begins.
     */
    private InputDoubleConfirmPopupView saveNameDialog;
    /**
     * The name and the upload choice are set in the save dialog before stopRecord. onRecordStop,
     * which runs later on the service's stop broadcast, then passes them to saveScreenRecord.
     */
    private String videoName;
    private boolean videoUpload;
    /**
     * Set once an upload task has been queued; onBackPressed turns it into RESULT_OK.
     */
    private boolean videoUploaded;
    /**
     * Read from the launching intent, 0 when absent, and copied into each saved video record.
     */
    private long uploadTag;
    /**
     * True only for the result-returning start. It hides the dialog's second confirm, suppresses
     * the upload toast and enables setResult on leaving.
     */
    private boolean needResult;
    /**
     * Downloads a linked topic's question image; this activity receives its callbacks.
     */
    private DownloadHelper downloadHelper;
    /**
     * Output location handed to the camera app. It is read back in onActivityResult because the
     * photo is written there.
     */
    private Uri capturePhotoUri;
    /**
     * Set when an FFmpeg step run from dealVideoSync reports an error.
     */
    private volatile boolean ffmpegFailed;

    /**
     * Opens the recorder with no linked topic and no result expected.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExplainRecordActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the recorder for a result with a topic already linked. context must be an Activity,
     * since it is cast to call startActivityForResult. The caller gets RESULT_OK only if an upload
     * task was queued before the screen closed.
     */
    public static void start(Context context, WrongTopic unionTopic, long uploadTag, int requestCode) {
        Intent starter = new Intent(context, ExplainRecordActivity.class);
        starter.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", unionTopic);
        starter.putExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", uploadTag);
        starter.putExtra("EXTRA_KEY_NEED_RESULT", true);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything subscribes; onDestroy clears it, which disposes every
        // subscription added to it.
        compositeDisposable = new CompositeDisposable();
        // Both encoder lookups run in the background. Each callback logs the encoders it found and
        // stores them for the recording service.
        RecordUtils.findEncodersByTypeAsync(MediaFormat.MIMETYPE_VIDEO_AVC, (codecInfos) -> {
            logCodecInfos(codecInfos, MediaFormat.MIMETYPE_VIDEO_AVC);
            mAvcCodecInfos = codecInfos;
        });
        RecordUtils.findEncodersByTypeAsync(MediaFormat.MIMETYPE_AUDIO_AAC, (codecInfos) -> {
            logCodecInfos(codecInfos, MediaFormat.MIMETYPE_AUDIO_AAC);
            mAacCodecInfos = codecInfos;
        });
        // Reports through this activity's DownloadListener methods.
        downloadHelper = new DownloadHelper("https://host.example/", this);
    }

    @Override
    public void initView() {
        AndroidBugWorkaround.assistActivity(this);
        mWebView = findViewById(R.id.webView);
        // The page's onPageFinished handler reads appRepository and unionTopic, which initData
        // sets.
        initWebView(mWebView);

        initTools();
    }

    @Override
    public void initData() {
        appRepository = AppRepository.getInstance(this);

        // The guide views are looked up only while the record guide is still pending. Otherwise
        // guideBgView stays null and guideWithIndex does nothing.
        boolean guideLoaded = appRepository.isWhiteBoardRecordGuideLoaded();
        if (!guideLoaded) {
            initGuideView();
        }

        // Missing extras leave unionTopic null, uploadTag 0 and needResult false, which matches
        // the plain start.
        unionTopic = (WrongTopic) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
        uploadTag = getIntent().getLongExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", 0);
        needResult = getIntent().getBooleanExtra("EXTRA_KEY_NEED_RESULT", false);
    }

    private void initTools() {
        backTextView = findViewById(R.id.backText);
        topicBtn = findViewById(R.id.topicBtn);
        pencilRadio = findViewById(R.id.pencilRadio);
        addRadio = findViewById(R.id.addRadio);
        handRadio = findViewById(R.id.handRadio);
        chooseRadio = findViewById(R.id.chooseRadio);
        eraserRadio = findViewById(R.id.eraserRadio);
        shapeRadio = findViewById(R.id.shapeRadio);
        imageBtn = findViewById(R.id.imageBtn);
        recordBtnLayout = findViewById(R.id.recordBtnLayout);
        recordCheckBox = findViewById(R.id.recordCheckBox);
        recordTimeText = findViewById(R.id.recordTimeText);
        stopView = findViewById(R.id.stopView);
        stepBackBtn = findViewById(R.id.stepBackBtn);
        stepFrontBtn = findViewById(R.id.stepFrontBtn);
        pageFrontView = findViewById(R.id.pageFrontView);
        pageNextView = findViewById(R.id.pageNextView);
        pageIndexTextView = findViewById(R.id.pageIndexTextView);
        leftToolLayout = findViewById(R.id.leftToolLayout);
        statusBarView = findViewById(R.id.statusBarView);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);

        // The spacer gets the status bar height as its width. cropVideo also counts that height in
        // the strip it trims from the left edge.
        final ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.width = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);

        // Every listed view shares onClick, which dispatches by view id.
        backTextView.setOnClickListener(this);
        topicBtn.setOnClickListener(this);
        pencilRadio.setOnClickListener(this);
        handRadio.setOnClickListener(this);
        chooseRadio.setOnClickListener(this);
        eraserRadio.setOnClickListener(this);
        shapeRadio.setOnClickListener(this);
        addRadio.setOnClickListener(this);
        imageBtn.setOnClickListener(this);
        recordBtnLayout.setOnClickListener(this);
        stopView.setOnClickListener(this);
        stepBackBtn.setOnClickListener(this);
        stepFrontBtn.setOnClickListener(this);
        pageFrontView.setOnClickListener(this);
        pageNextView.setOnClickListener(this);
    }

    /**
     * Puts the page and the toolbar into the default pencil state. Brush and shape settings are
     * both sent, so the page matches the fields before any popup is used. Runs after the page
     * loads if the record guide was already seen, or else when that guide is dismissed.
     */
    private void initWhiteBoardState() {
        radioGroupCheckedId = R.id.pencilRadio;
        pencilRadio.setChecked(true);

        loadJsFunc("setShape('brush')");
        loadJsFunc("setBrushColor('" + currentBrushColor + "')");
        loadJsFunc("setBrushWidth('" + currentBrushWidthScale + "')");
        loadJsFunc("setPaintColor('" + selectedShapeColor + "')");
        loadJsFunc("setPaintWidth('" + selectedShapeWidthScale + "')");

        changeDrawableTop(pencilRadio, currentBrushIconResId);
    }

    /**
     * Runs a call in the page through evaluateJavascript. Callers put values inside single-quoted
     * JavaScript literals, so those values must not contain a single quote. Does nothing before
     * the WebView has been found.
     */
    private void loadJsFunc(String function) {
        if (mWebView == null) {
            return;
        }
        mWebView.evaluateJavascript("javascript:" + function, null);
    }

    /**
     * Opens the pencil popup anchored to the pencil radio, preset with the current values. It has
     * no dimmed background and is kept after dismissal; the choice comes back through
     * onPencilOptionSelected.
     */
    private void showPencilOptionAttachView(String color, float scale) {
        PencilOptionAttachPopup pencilOptionAttachPopup = new PencilOptionAttachPopup(this)
                .setSelectedColor(color)
                .setSelectWidthScale(scale)
                .setOnPencilOptionSelectListener(this);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .offsetY(ScreenUtil.dip2px(108))
                .maxHeight(0)
                .popupHeight(0)
                .atView(pencilRadio)
                .isViewMode(true)
                .hasShadowBg(false)
                .asCustom(pencilOptionAttachPopup)
                .show();
    }

    /**
     * Same as the pencil popup but anchored to the shape radio with a smaller offset; the choice
     * returns through onShapeOptionSelected.
     */
    private void showShapeOptionAttachView(String shape, String shapeColor, float widthScale) {
        ShapeOptionAttachPopup shapeOptionAttachPopup = new ShapeOptionAttachPopup(this)
                .setSelectedShape(shape)
                .setSelectedColor(shapeColor)
                .setSelectWidthScale(widthScale)
                .setOnShapeOptionSelectListener(this);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .offsetY(ScreenUtil.dip2px(50))
                .maxHeight(0)
                .popupHeight(0)
                .atView(shapeRadio)
                .isViewMode(true)
                .hasShadowBg(false)
                .asCustom(shapeOptionAttachPopup)
                .show();
    }

    /**
     * The dismiss listener unchecks the add radio and checks the radio matching currentMode again,
     * so the add button does not stay selected after the popup closes.
     */
    private void showMediaAttachView() {
        MediaAttachPopup mediaAttachPopup = new MediaAttachPopup(this)
                .setOnMediaSelectListener(this)
                .setOnAttachDismissListener(new MediaAttachPopup.OnAttachDismissListener() {
                    @Override
                    public void onDismiss() {
                        addRadio.setChecked(false);
                        onModeChanged(currentMode);
                    }
                });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .maxHeight(0)
                .popupHeight(0)
                .atView(addRadio)
                .isViewMode(true)
                .hasShadowBg(false)
                .asCustom(mediaAttachPopup)
                .show();
    }

    /**
     * Request codes dispatched in onActivityResult. UCrop.REQUEST_CROP is handled in the same
     * switch, so these values must stay distinct from it.
     */
    private static final int REQUEST_MATISSE = 12;
    private static final int REQUEST_MEDIA_PROJECTION = 24;
    private static final int REQUEST_CAPTURE_PHOTO = 25;
    private static final int REQUEST_SELECT_TOPIC = 27;

    /**
     * Needs audio and storage permissions before asking for screen capture. The RxPermissions
     * request emits one boolean, which is true only when all three are granted.
     */
    private void startDisplayRecordWithPermissionCheck() {
        boolean allGranted = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);

        if (!allGranted) {
            compositeDisposable.add(rxPermissions.request(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            startDisplayRecord();
                        } else {
                            showPermissionTip(getString(R.string.need_permission_for_audio_to_setting));
                        }
                    }, Throwable::printStackTrace));
        } else {
            startDisplayRecord();
        }
    }

    /**
     * Only asks the system for capture consent. The service is started later from onActivityResult
     * with the granted result.
     */
    private void startDisplayRecord() {
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent intent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(intent, REQUEST_MEDIA_PROJECTION);
    }

    /**
     * Hands the projection consent and the encoder names to the service, then registers for its
     * status broadcasts. From Android O on it must start as a foreground service. The receiver is
     * registered as not exported, so only this app's broadcasts reach it.
     */
    private void startRecordService(int resultCode, Intent intent) {
        screenRecordIntent = new Intent(this, DisplayRecorderService.class);
        screenRecordIntent.putExtra("EXTRA_KEY_MEDIA_PROJECTION_RESULT_CODE", resultCode);
        screenRecordIntent.putExtra("EXTRA_KEY_MEDIA_PROJECTION_RESULT_DATA", intent);

        // codecInfoNames gets whatever the lookups started in onCreate have stored by this time.
        screenRecordIntent.putExtra("EXTRA_KEY_RECORD_AAC_CODE_INFO_NAMES",
                (Serializable) RecordUtils.codecInfoNames(mAacCodecInfos));

        screenRecordIntent.putExtra("EXTRA_KEY_RECORD_AVC_CODE_INFO_NAMES",
                (Serializable) RecordUtils.codecInfoNames(mAvcCodecInfos));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(screenRecordIntent);
        } else {
            startService(screenRecordIntent);
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_START");
        filter.addAction("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_STOP");
        filter.addAction("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_RECORDING");
        ContextCompat.registerReceiver(this, recordStatusReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Stops the service and unregisters the receiver only when startRecordService has run.
     * Unregistering a receiver that was never registered throws.
     */
    private void stopRecordService() {
        if (screenRecordIntent != null) {
            try {
                stopService(screenRecordIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            unregisterReceiver(recordStatusReceiver);
        }
    }

    /**
     * Checks write storage and, for the camera path, camera permission. When any is missing, read
     * storage is requested together with them.
     */
    protected void chooseMediaWithPermissionCheck(boolean camera) {
        boolean allGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && (!camera || rxPermissions.isGranted(Manifest.permission.CAMERA));
        if (!allGranted) {
            Observable<Boolean> request;
            if (camera) {
                request = rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                request = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            compositeDisposable.add(request
                    .subscribe((Consumer<Boolean>) granted -> {
                        if (granted) {
                            chooseMedia(camera);
                        } else {
                            showPermissionTip(getString(camera ? R.string.need_permission_for_camera_to_setting
                                    : R.string.need_permission_for_storage_to_setting));
                        }
                    }, (Consumer<Throwable>) Throwable::printStackTrace));
        } else {
            chooseMedia(camera);
        }
    }

    /**
     * The camera path captures straight to a file. The gallery path uses Matisse with one
     * selectable image and its own capture entry. Both return through onActivityResult.
     */
    private void chooseMedia(boolean withCamera) {
        if (withCamera) {
            capture(REQUEST_CAPTURE_PHOTO);
        } else {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .showSingleMediaType(true)
                    .captureStrategy(new CaptureStrategy(false, "com.daldalio.ctjl.teacher.fileProvider"))
                    .maxSelectable(1)
                    .theme(R.style.Matisse_Dracula)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideMatisseEngine())
                    .originalEnable(true)
                    .forResult(REQUEST_MATISSE);
        }
    }

    /**
     * Launches only when some app can handle the capture intent; otherwise nothing happens. The
     * millisecond timestamp keeps file names apart, and the camera app is granted read and write
     * access to the URI.
     */
    public void capture(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            String photoName = "IMG_" + System.currentTimeMillis() + ".jpg";
            // The authority must match this app's declared file provider, the same one given to
            // Matisse above.
            capturePhotoUri = FileProvider.getUriForFile(this, "com.daldalio.ctjl.teacher.fileProvider",
                    new File(StorageUtil.getWritePath(photoName, StorageType.TYPE_IMAGE)));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturePhotoUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Starts the uCrop screen writing to a new timestamped JPEG, with free-style cropping and no
     * bottom controls. The result arrives under UCrop.REQUEST_CROP; a null input does nothing.
     */
    private void showImageCrop(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        String destinationFileName = "u_crop_" + System.currentTimeMillis() + ".jpg";

        Uri destinationUri = Uri.fromFile(new File(StorageUtil.getWritePath(this, destinationFileName, StorageType.TYPE_IMAGE)));
        Log.d("devlog", "destinationUri = " + destinationUri.toString());
        UCrop.Options options = new UCrop.Options();
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(getResources().getColor(R.color.backgroundColorStandard));
        options.setToolbarColor(getResources().getColor(R.color.backgroundColorStandard));
        options.setToolbarCancelDrawable(R.drawable.icon_back);
        options.setCropFrameColor(getResources().getColor(R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(true);
        options.setToolbarTitle(getString(R.string.crop));

        UCrop uCrop = UCrop.of(imageUri, destinationUri).withOptions(options);
        uCrop.start(this);
    }

    /**
     * Decodes the cropped image in the background, asking for 1080 by 1080 as the target size,
     * then passes the bitmap on. On failure only the loading view is cleared.
     */
    private void dealImageUri(Uri imageUri) {
        showTransLoadingView(true);

        BitmapLoadUtils.decodeBitmapInBackground(this, imageUri, null, 1080, 1080, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
                dealImageFile(bitmap);
                showTransLoadingView(false);
            }

            @Override
            public void onFailure(Exception bitmapWorkerException) {
                showTransLoadingView(false);
            }
        }, false);
    }

    /**
     * Writes the bitmap to a temp file and recompresses it until it is under 1 MiB. The work runs
     * on the schedulers RxUtil applies, and the result is injected into the page.
     */
    private void dealImageFile(Bitmap bitmap) {
        showTransLoadingView(true);
        Observable.just(bitmap)
                .compose(RxUtil.applySchedulers())
                .map(new Function<Bitmap, File>() {
                    @Override
                    public File apply(Bitmap bitmap) throws Exception {
                        File imageFile = ImageDealUtil.createTempImageFile(ExplainRecordActivity.this, bitmap);
                        // A null or missing temp file is returned as is; addImageBase64 then
                        // ignores it.
                        if (imageFile != null && imageFile.exists()) {
                            Log.d("devlog", "imageFile = " + imageFile.getAbsolutePath());
                            Log.d("devlog", "imageFile size = " + imageFile.length());
                            // Quality starts at 100 and drops by 2 after each pass until the file
                            // is under 1 * 1024 * 1024 = 1048576 bytes. For example, 1.5 MB at 100
                            // and then 0.9 MB at 98 stops after two passes.
                            int quality = 100;
                            do {
                                imageFile = ImageDealUtil.compressImage(imageFile, quality);
                                quality -= 2;
                            } while (imageFile != null && imageFile.length() >= 1 * 1024 * 1024);
                        }
                        return imageFile;
                    }
                }).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(File imageFile) {
                showTransLoadingView(false);
                addImageBase64(imageFile);
            }

            @Override
            public void onError(Throwable e) {
                showTransLoadingView(false);
                showToast("图片添加失败，请重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Resets all timing state when the service reports that recording began. onRecordResume runs
     * while screenRecording is still false, so it returns at once and resumeTimeMs stays 0. The
     * first segment therefore starts at offset 0.
     */
    private void onRecordStart() {
        totalPauseTimeMs = 0L;
        resumeTimeMs = 0L;
        pauseTimeMs = 0;
        startTimeMs = System.currentTimeMillis();

        if (timeParts != null) {
            timeParts.clear();
        }
        onRecordResume();
        screenRecording = true;
        recordTimeText.setText("00:00");
        recordingHalfSecond = 0;
    }

    /**
     * onRecordPause(true) closes the open segment unless recording was already paused, so
     * timeParts holds every kept stretch before saveScreenRecord runs. Example: pause at 5000 ms,
     * resume at 8000 ms and stop at 12000 ms give segments (0, 5000) and (8000, 12000).
     */
    private void onRecordStop(boolean success, String data, long duration) {
        onRecordPause(true);
        screenRecording = false;
        recordPaused = false;
        recordCheckBox.setVisibility(View.VISIBLE);
        recordTimeText.setText(getString(R.string.start));
        recordCheckBox.setChecked(false);
        stopView.setVisibility(View.GONE);
        recordingHalfSecond = 0;

        // On success data is the recorded file's path; on failure it is shown as the message, with
        // a default when it is empty.
        if (success) {
            saveScreenRecord(videoName, data, duration, videoUpload);
        } else {
            showToast(TextUtils.isEmpty(data) ? "录制失败" : data);
        }
    }

    /**
     * Tick from the service with elapsed milliseconds. It is ignored while paused, and skipped
     * until 500 ms have passed since the last clock text update.
     */
    private void onRecording(long duration) {
        Log.d("devlog", "onRecording");
        if (recordPaused) {
            return;
        }
        if (SystemClock.elapsedRealtime() - lastFiredTime >= 500) {
            showRecordingTimeView(duration, false);
        }
    }

    /**
     * Does nothing unless recording and not yet paused, so repeated pauses add no extra segments.
     * Stores the pause offset and appends the segment that began at resumeTimeMs.
     */
    private void onRecordPause(boolean end) {
        if (!screenRecording) {
            return;
        }
        if (recordPaused) {
            return;
        }

        // The stop button shows only for a mid-recording pause, never for the closing pause at
        // stop.
        stopView.setVisibility(end ? View.GONE : View.VISIBLE);
        recordCheckBox.setChecked(true);
        pauseTimeMs = System.currentTimeMillis() - startTimeMs;
        recordPaused = true;
        if (timeParts == null) {
            timeParts = new ArrayList<>();
        }

        timeParts.add(new TimePart(resumeTimeMs, pauseTimeMs));

        if (!end) {
            // With pause set, the clock shows the current time and the checkbox stays visible
            // whatever the tick parity.
            showRecordingTimeView(System.currentTimeMillis() - startTimeMs, true);
        }
    }

    /**
     * Counterpart of onRecordPause and ignored unless recording and paused. The new resume offset
     * starts the next segment.
     */
    private void onRecordResume() {
        if (!screenRecording) {
            return;
        }
        if (!recordPaused) {
            return;
        }

        stopView.setVisibility(View.GONE);
        recordCheckBox.setChecked(false);
        resumeTimeMs = System.currentTimeMillis() - startTimeMs;
        recordPaused = false;

        // The gap since the pause is added to the total, e.g. pause at 5000 and resume at 8000 add
        // 3000 ms.
        long pauseTime = resumeTimeMs - pauseTimeMs;
        if (pauseTime > 0) {
            totalPauseTimeMs += pauseTime;
        }
    }

    /**
     * Only asks the service to stop. The real stop handling runs when its ON_STOP broadcast
     * reaches recordStatusReceiver. Nothing is sent when no recording is running.
     */
    private void stopRecord() {
        if (!screenRecording) {
            return;
        }
        sendBroadcast(new Intent("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_STOP"));
    }

    /**
     * Acts at most once per new half-second tick. The text is updated only on even ticks, and the
     * checkbox blinks by hiding on odd ticks. Example: 3700 ms reported with 1200 ms paused gives
     * 2500 ms, tick 5; after tick 4 the checkbox hides and the text stays. At 3000 ms, tick 6 is
     * even, so the text becomes 00:03.
     */
    private void showRecordingTimeView(long duration, boolean pause) {
        duration = duration - totalPauseTimeMs;
        long halfSecond = duration / 500;
        Log.d("devlog", "recordingHalfSecond =" + recordingHalfSecond);
        Log.d("devlog", "halfSecond =" + halfSecond);
        Log.d("devlog", "halfSecond % 2 == 0 =" + (halfSecond % 2 == 0));
        if (halfSecond > recordingHalfSecond || pause) {

            if (halfSecond % 2 == 0 || pause) {
                // A negative value, when paused time exceeds the reported time, shows 00:00.
                String timeTxt = duration >= 0 ? DateUtils.formatElapsedTime(duration / 1000) : "00:00";
                recordTimeText.setText(timeTxt);
                lastFiredTime = SystemClock.elapsedRealtime();
            }
            recordCheckBox.setVisibility(pause || halfSecond % 2 == 0 ? View.VISIBLE : View.INVISIBLE);

            recordingHalfSecond = halfSecond;
        }
    }

    /**
     * A text stem is sent to the page's addTopic as JSON. Otherwise the question image is
     * downloaded to the temp directory and added as an image when onFinishDownload fires. A topic
     * with neither adds nothing.
     */
    private void loadTopicPic(WrongTopic topic) {
        String stemContent = topic.getStemContent();
        if (!StringUtil.isTrimEmpty(stemContent)) {
            Log.d("devlog", "html = " + stemContent);

            // The JSON object is embedded directly as the call's argument, not inside quotes.
            loadJsFunc("addTopic(" + JsonParser.toJson(
                    new TopicShowSingleRequest(topic.getSource(),
                            StringUtil.transformPolarisString(stemContent))) + ")");
            setChooseModeView();
        } else if (!StringUtil.isTrimEmpty(topic.getQuestionImage())) {
            String imagePath = topic.getQuestionImage();
            String fileName = FileUtil.getFileNameFromPath(imagePath);
            String topicPicPath = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP);

            downloadHelper.downloadFile(imagePath, topicPicPath, fileName);
        }
    }

    /**
     * The data URI goes inside single quotes, and base64 text holds no quote characters. A missing
     * file or an empty encoding adds nothing.
     */
    private void addImageBase64(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return;
        }
        String imagePrefix = "data:image/jpeg;base64,";
        String imageBase64 = ImageDealUtil.imageToBase64(imageFile);
        Log.d("devlog", "imageBase64 = " + imageBase64);
        if (!TextUtils.isEmpty(imageBase64)) {
            loadJsFunc("addImage('" + (imagePrefix + imageBase64) + "')");
            setChooseModeView();
        }
    }

    /**
     * Checks the choose radio without sending setMode to the page, and changes nothing when choose
     * is already the current tool.
     */
    private void setChooseModeView() {
        if (radioGroupCheckedId != R.id.chooseRadio) {
            radioGroupCheckedId = R.id.chooseRadio;
            chooseRadio.setChecked(true);
        }
    }

    /**
     * Single-button notice sized to 37% of the screen width; an empty tip shows nothing.
     */
    private void showPermissionTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        new XPopup.Builder(this)
                .maxWidth((int) (XPopupUtils.getScreenWidth(this) * 0.37f))
                .isDestroyOnDismiss(true)
                .asConfirm("提示", tip, "", "我知道了", null, null, true)
                .show();
    }

    /**
     * Shown when leaving during a recording, and it cannot be dismissed by back or an outside
     * touch. Save opens the name dialog. Giving up calls finish, and onDestroy then stops the
     * service.
     */
    private void showSaveConfirmDialog() {
        new XPopup.Builder(this)
                .maxWidth((int) (XPopupUtils.getScreenWidth(this) * 0.37f))
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("",
                        getString(R.string.save_screen_record_tip),
                        getString(R.string.give_up),
                        getString(R.string.save),
                        this::showSaveNameInputDialog,
                        this::finish,
                        false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Shown only on the first record tap. Its single button continues to the permission check.
     */
    private void showRecordTipDialog() {
        new XPopup.Builder(this)
                .maxWidth((int) (XPopupUtils.getScreenWidth(this) * 0.37f))
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                        getString(R.string.warm_prompt),
                        getString(R.string.record_tip),
                        getString(R.string.empty),
                        getString(R.string.i_known),
                        this::startDisplayRecordWithPermissionCheck,
                        null,
                        true, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Failures are only logged. A null path throws inside the try and is caught too, and
     * File.delete on a missing file just returns false.
     */
    private void deleteVideo(String filePath) {
        try {
            new File(filePath).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs twice for a recording with segments. The first call, with the raw file, schedules
     * dealVideo. dealVideo then clears the segments and calls back with the joined file, which
     * takes the save path. Saving stores an ExplainVideo record linked to any topic, then either
     * queues the upload with the new row id or closes the screen.
     */
    private void saveScreenRecord(String name, String filePath, long duration, boolean upload) {
        Log.d("devlog1", "saveScreenRecord upload = " + upload);
        if (saveNameDialog != null) {
            saveNameDialog.dismiss();
        }

        if (timeParts != null && timeParts.size() > 0) {
            showTransLoadingView(true, "视频处理中…");
            // Waits 1000 ms with the loading view shown, then runs dealVideo on the schedulers
            // RxUtil applies.
            compositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            dealVideo(filePath, timeParts, name, upload);
                        }
                    }));
            return;
        }
        // Needs a current user, since its id is read directly.
        User user = appRepository.getUser();
        ExplainVideo video = new ExplainVideo();
        video.setName(name);
        video.setPath(filePath);


        video.setDuration(duration);

        video.setUserId(user.getUserId());
        video.setTimestamp(System.currentTimeMillis());
        video.setUploadTag(uploadTag);

        if (unionTopic != null) {
            video.setQuestionId(unionTopic.getQuestionId());
            video.setQuestionTeacherId(unionTopic.getCreatorId());
            video.setCreatorType(unionTopic.getCreatorType());
            video.setCompanyId(unionTopic.getCompanyId());
            // A text stem takes priority; the image URL is stored only when there is no text stem.
            if (!StringUtil.isTrimEmpty(unionTopic.getStemContent())) {
                video.setQuestionTitle(unionTopic.getStemContent());
            } else if (!StringUtil.isTrimEmpty(unionTopic.getQuestionImage())) {
                video.setQuestionUrl(unionTopic.getQuestionImage());
            }
        }

        appRepository.saveExplainVideo(video)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long id) {
                        if (upload) {
                            // The row id returned by the insert becomes the upload task id.
                            video.setId(id);
                            uploadVideo(video);
                        } else {
                            showToast("视频已保存到本地");
                            onBackPressDelayed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("视频保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs dealVideoSync off the main thread. On success it deletes the raw recording and every
     * cut piece, clears the segments and saves the joined file with the duration FFmpeg reads, or
     * 0 if none can be read.
     */
    private void dealVideo(String filePath, List<TimePart> parts, String name, boolean upload) {
        // One slot per segment, filled by dealVideoSync and read back here to delete the pieces.
        String[] cutVideoPathArr = new String[parts.size()];
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return dealVideoSync(filePath, parts, 0, cutVideoPathArr);
            }
        }).compose(RxUtil.applySchedulers()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String videoPath) {
                showTransLoadingView(false);
                long videoDuration = getVideoDuration(videoPath);
                deleteVideo(filePath);
                if (cutVideoPathArr != null) {
                    for (String cutPath : cutVideoPathArr) {
                        deleteVideo(cutPath);
                    }
                }
                // parts is the timeParts field itself. Clearing it is what makes the next
                // saveScreenRecord call save instead of cutting again.
                parts.clear();
                saveScreenRecord(name, videoPath, videoDuration > 0 ? videoDuration : 0, upload);
            }

            @Override
            public void onError(Throwable e) {
                showTransLoadingView(false);
                showToast("视频保存失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cuts each segment into its own temp file, writes an FFmpeg concat list naming them in order,
     * and joins them into one file whose path it returns. ffmpegFailed is read as soon as each
     * FFmpeg step returns, so the step's error callback must have fired by then. Null segments are
     * skipped and leave their slot empty.
     */
    private String dealVideoSync(String filePath, List<TimePart> parts, long initDuration, String[] cutVideoPathArr) {
        // One timestamp is shared by every cut name in a run, and the index suffix keeps the names
        // distinct, e.g. _0.mp4 and _1.mp4.
        long currentTimeMillis = System.currentTimeMillis();
        long duration = initDuration;
        // Cleared first so an error from an earlier run does not fail this one.
        ffmpegFailed = false;
        for (int i = 0; i < parts.size(); i++) {
            TimePart part = parts.get(i);
            if (part == null) {
                continue;
            }

            long startMs = part.getStartTimeMs();
            long endMs = part.getEndTimeMs();
            duration += endMs - startMs;
            Log.d("devlog", "duration = " + duration);
            String cutVideoPath = StorageUtil.getWritePath("video_cut_" + currentTimeMillis + "_" + i + ".mp4", StorageType.TYPE_TEMP);
            cutVideo(filePath, cutVideoPath, i, parts.size(), startMs, endMs);
            if (ffmpegFailed) {
                throw new IllegalStateException("FFmpeg cut failed");
            }
            cutVideoPathArr[i] = cutVideoPath;
        }

        String fileListPath = StorageUtil.getWritePath("file_list_" + System.currentTimeMillis() + ".txt", StorageType.TYPE_TEMP);
        //创建文件内容
        StringBuilder content = new StringBuilder();
        // One line per piece in the form file 'path', with newlines between lines and none after
        // the last. The quotes let paths with spaces through.
        for (int i = 0; i < cutVideoPathArr.length; i++) {
            content.append("file " + "'" + cutVideoPathArr[i] + "'");
            if (i < (cutVideoPathArr.length - 1)) {
                content.append("\n");
            }
        }
        //生成该文件
        FileCacheUtil.writeTxtFile(content.toString(), fileListPath);

        String concatVideoPath = StorageUtil.getWritePath("video_concat_" + System.currentTimeMillis() + ".mp4", StorageType.TYPE_TEMP);
        // The concat output goes to its own timestamped temp file; dealVideo deletes the cut
        // pieces afterwards but keeps this one.
        concatVideo(fileListPath, concatVideoPath);
        if (ffmpegFailed) {
            throw new IllegalStateException("FFmpeg concat failed");
        }

        return concatVideoPath;
    }

    /**
     * Builds an FFmpeg command that seeks to start and stops at end, both formatted by
     * StringUtil.getFormatTime. It copies the streams without re-encoding and overwrites any
     * existing output because of -y. An error only sets ffmpegFailed, which dealVideoSync checks.
     */
    private void cutVideo(String srcPath, String outVideoPath, int index, int size, long start, long end) {

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-ss");
        cmdList.append(StringUtil.getFormatTime(start));
        cmdList.append("-to");
        cmdList.append(StringUtil.getFormatTime(end));
        cmdList.append("-accurate_seek");
        cmdList.append("-i");
        cmdList.append(srcPath);
        cmdList.append("-codec");
        cmdList.append("copy");
        cmdList.append("-keyint_min");
        cmdList.append("1");
        cmdList.append("-g");
        cmdList.append("1");
        cmdList.append("-y");
        cmdList.append(outVideoPath);
        String[] commands = cmdList.build();
        Log.d("devlog", "commands =" + Arrays.toString(commands));
        RxFFmpegInvoke.getInstance()
                .runCommand(commands, new RxFFmpegInvoke.IFFmpegListener() {
                    @Override
                    public void onFinish() {
                        Log.d("devlog", "onFinish");
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        Log.d("devlog", "onProgress1 = " + progress);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        ffmpegFailed = true;
                    }
                });
    }

    /**
     * Joins the listed files with FFmpeg's concat demuxer and stream copy. -safe 0 permits the
     * absolute paths the list holds. The list file is deleted once FFmpeg finishes, and an error
     * sets ffmpegFailed.
     */
    private void concatVideo(String fileListPath, String outVideoPath) {

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-f");
        cmdList.append("concat");
        cmdList.append("-safe");
        cmdList.append("0");
        cmdList.append("-i");
        cmdList.append(fileListPath);
        cmdList.append("-c");
        cmdList.append("copy");
        cmdList.append(outVideoPath);
        String[] commands = cmdList.build();
        Log.d("devlog", "commands =" + Arrays.toString(commands));
        RxFFmpegInvoke.getInstance()
                .runCommand(commands, new RxFFmpegInvoke.IFFmpegListener() {
                    @Override
                    public void onFinish() {
                        Log.d("devlog", "onFinish");
                        deleteVideo(fileListPath);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        Log.d("devlog", "onProgress2 = " + progress);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        ffmpegFailed = true;
                    }
                });
    }

    /**
     * Re-encodes a recording cropped to the whiteboard area and deletes the source when FFmpeg
     * finishes. The math places the screen, scaled to fit, inside a 1920 by 1080 frame.
     */
    private void cropVideo(String srcPath, String outVideoPath) {
        int width = ScreenUtil.screenMin;
        int height = ScreenUtil.screenMax + ScreenUtil.getStatusBarHeight(this);
        float scale = 1F;
        float heightRatio = ((float) height) / ((float) width);
        float verticalBlankPadding = 0;
        float horizontalBlankPadding = 0;

        // Screens longer than 16:9 fit the long side to 1920 and get vertical padding; others fit
        // the short side to 1080 and get horizontal padding. Example: 1080 by 2280 gives ratio
        // 2.11, scale 0.842 and vertical padding (1080 - 909.5) / 2 = 85.3. A 1200 by 1920 screen
        // gives ratio 1.6, scale 0.9 and horizontal padding (1920 - 1728) / 2 = 96.
        if (heightRatio >= 16f / 9f) {
            scale = 1920 / ((float) height);
            verticalBlankPadding = (1080f - 1920f / heightRatio) / 2;
        } else {
            scale = 1080 / ((float) width);
            horizontalBlankPadding = (1920f - 1080f * heightRatio) / 2;
        }

        Log.d("devlog", "scale = " + scale);
        Log.d("devlog", "verticalBlankPadding = " + verticalBlankPadding);
        Log.d("devlog", "horizontalBlankPadding = " + horizontalBlankPadding);
        // The trimmed strips are the status bar plus 52 dp on the left, 34 dp on top and 44 dp on
        // the right, in screen pixels before scaling.
        float left = ScreenUtil.getStatusBarHeight(this) + ScreenUtil.dip2px(52);
        float top = ScreenUtil.dip2px(34);
        float right = ScreenUtil.dip2px(44);
        Log.d("devlog", "topPadding = " + top);
        // FFmpeg crop takes out_w:out_h:x:y. Each screen measure is scaled, and the padding is
        // added to the x and y offsets.
        String cropString = "crop=" + ((height - left - right) * scale) + ":" + ((width - top - 0) * scale) + ":" + (left * scale + horizontalBlankPadding) + ":" + (top * scale + verticalBlankPadding);
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(srcPath);
        cmdList.append("-vf");

        cmdList.append(cropString);
        cmdList.append("-threads");
        cmdList.append("5");
        cmdList.append("-preset");
        cmdList.append("ultrafast");
        cmdList.append("-acodec");
        cmdList.append("copy");

        cmdList.append(outVideoPath);
        String[] commands = cmdList.build();
        Log.d("devlog", "commands =" + Arrays.toString(commands));
        RxFFmpegInvoke.getInstance()
                .runCommand(commands, new RxFFmpegInvoke.IFFmpegListener() {
                    @Override
                    public void onFinish() {
                        Log.d("devlog", "onFinish cropVideo");
                        deleteVideo(srcPath);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        Log.d("devlog", "onProgress3 = " + progress);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

    /**
     * Overlays a logo 100 pixels in from the bottom-right corner and re-encodes with libx264
     * baseline at 3000k and a keyframe interval of 25.
     */
    private void watermarkVideo(String srcPath, String outVideoPath) {
        // The logo drawable is first written to a PNG file so FFmpeg can read it as its second
        // input.
        File logoFile = ImageDealUtil.drawableToFile(this, R.drawable.ic_launcher_logo, "ic_launcher.png", 50);
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(srcPath);

        cmdList.append("-i");
        cmdList.append(logoFile.getAbsolutePath());

        cmdList.append("-filter_complex");

        cmdList.append("overlay=main_w-overlay_w-100:main_h-overlay_h-100");
        cmdList.append("-vcodec");
        cmdList.append("libx264");
        cmdList.append("-profile:v");
        cmdList.append("baseline");

        cmdList.append("-preset");
        cmdList.append("ultrafast");

        cmdList.append("-b:v");
        cmdList.append("3000k");

        cmdList.append("-g");
        cmdList.append("25");



        cmdList.append(outVideoPath);

        String[] commands = cmdList.build();
        Log.d("devlog", "commands =" + Arrays.toString(commands));

        Log.d("TAG_FFMPEG", "commands =" + Arrays.toString(commands));
        RxFFmpegInvoke.getInstance()
                .runCommand(commands, new RxFFmpegInvoke.IFFmpegListener() {
                    @Override
                    public void onFinish() {
                        Log.d("devlog", "onFinish cropVideo");
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        Log.d("devlog", "onProgress3 = " + progress);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

    /**
     * Reads the duration in milliseconds from FFmpeg's media info text. It returns 0 for an empty
     * path, empty info or no match.
     */
    private long getVideoDuration(String filePath) {
        if (StringUtil.isTrimEmpty(filePath)) {
            return 0;
        }

        String mediaInfo = RxFFmpegInvoke.getInstance().getMediaInfo(filePath);
        Log.d("devlog", "mediaInfo = " + mediaInfo);
        if (StringUtil.isTrimEmpty(mediaInfo)) {
            return 0;
        }

        try {
            // The unescaped dot matches any character after the digits. For example,
            // ';duration=9000.25 ms' gives group 1 = 9000. An empty digit group makes parseLong
            // throw; that is caught and yields 0.
            Pattern p = Pattern.compile(";duration=(\\d*).(.*?) ms");
            Matcher m = p.matcher(mediaInfo);
            if (m.find()) {
                if (m.group(1) != null) {
                    Log.d("devlog", "mediaInfo duration = " + m.group(1));
                    return Long.parseLong(m.group(1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Queues an upload for a saved video. A task row keyed by the video's row id is stored,
     * reloaded by that id and turned into an UploadTask for UploadManager. It does nothing if the
     * file is gone. Success marks videoUploaded and leaves the screen.
     */
    private void uploadVideo(ExplainVideo video) {
        File videoFile = new File(video.getPath());
        if (!videoFile.exists()) {
            return;
        }

        UploadTaskEntity uploadTaskEntity = new UploadTaskEntity();
        uploadTaskEntity.setTaskId(video.getId());
        uploadTaskEntity.setUserId(video.getUserId());
        uploadTaskEntity.setPath(video.getPath());
        uploadTaskEntity.setRealPath(video.getPath());
        uploadTaskEntity.setTaskStatus(0);
        uploadTaskEntity.setTitle(video.getName());
        uploadTaskEntity.setTaskType(FileTypeEnum.VIDEO.getCode());
        showTransLoadingView(true);
        // The reload after saving returns the stored row, and that row is what the UploadTask is
        // built from.
        appRepository.saveUploadTaskEntity(uploadTaskEntity)
                .flatMap((resultSaveEntity -> appRepository.getUploadTaskEntityByTaskId(uploadTaskEntity.getTaskId())))
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<UploadTaskEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(UploadTaskEntity taskEntity) {
                        showTransLoadingView(false);
                        UploadTask uploadTask = new UploadTask(taskEntity);
                        UploadManager.getInstance().addTask(uploadTask);

                        // A caller expecting a result gets no toast and learns the outcome from
                        // the result code instead.
                        if (!needResult) {
                            showToast("视频上传中，请稍候再查看");
                        }

                        videoUploaded = true;
                        onBackPressDelayed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTransLoadingView(false);
                        showToast("上传失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for a video name with two confirm actions: the first saves and uploads, the second
     * saves locally, and the second is hidden when a result is expected. Each one stores the name
     * and the choice, then stops the recording. An empty name only shows a toast. The dialog does
     * not close by itself; saveScreenRecord dismisses it.
     */
    private void showSaveNameInputDialog() {
        InputDoubleConfirmPopupView saveNameDialog = new InputDoubleConfirmPopupView(this);
        saveNameDialog.setHideSecondConfirm(needResult);

        saveNameDialog.setTitleContent("保存视频", null, "");
        saveNameDialog.inputContent = null;
        saveNameDialog.setListener(name -> {
            if (TextUtils.isEmpty(name)) {
                showToast("视频名称不能为空");
                return;
            }
            videoName = name;
            videoUpload = true;
            stopRecord();
        }, (name) -> {
            if (TextUtils.isEmpty(name)) {
                showToast("视频名称不能为空");
                return;
            }
            videoName = name;
            videoUpload = false;
            stopRecord();
        });

        XPopup.Builder builder = new XPopup.Builder(this)
                .maxWidth((int) (XPopupUtils.getScreenWidth(this) * 0.37f));
        // The field keeps the shown dialog so saveScreenRecord can dismiss it; the local variable
        // of the same name shadows it until this line.
        this.saveNameDialog = (InputDoubleConfirmPopupView) builder.hasStatusBarShadow(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .autoDismiss(false)
                .asCustom(saveNameDialog);

        this.saveNameDialog.show();
    }

    /**
     * Picks the pencil icon for an exact uppercase hex color. Any other string, lowercase hex
     * included, keeps the current icon, which is still applied again; empty input changes nothing.
     */
    private void changePencilIcon(String color) {
        if (StringUtil.isTrimEmpty(color)) {
            return;
        }
        switch (color) {
            case "#000000":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_black;
                break;
            case "#FFFFFF":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_white;
                break;
            //红色 D0021B fe8392
            case "#D0021B":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_red;
                break;
            case "#FE8392":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_light_red;
                break;
            //黄色 F8E71C F5AE23 F8C395
            case "#F8E71C":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_yellow;
                break;
            case "#F5AE23":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_deep_yellow;
                break;
            case "#F8C395":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_coffee;
                break;
            //蓝色 83d3ff 36a9f6 196ac7
            case "#83D3FF":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_sky_blue;
                break;
            case "#36A9F6":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_blue;
                break;
            case "#196AC7":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_deep_blue;
                break;
            //绿色 7ed321
            case "#7ED321":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_green;
                break;
            //灰 b6cbe2
            case "#B6CBE2":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_bluish_grey;
                break;
            //深灰 7c8389
            case "#7C8389":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_deep_grey;
                break;
            //紫色 9B77F9
            case "#9B77F9":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_purple;
                break;
            //棕色 8b572a
            case "#8B572A":
                currentBrushIconResId = R.drawable.ic_white_board_tool_pencil_brownness;
                break;
            default:
                break;
        }

        changeDrawableTop(pencilRadio, currentBrushIconResId);
    }

    /**
     * Checks the radio matching a mode name, compared ignoring case. Draw maps to the pencil when
     * the current shape is brush and to the shape radio otherwise. Unknown names check nothing but
     * are still stored. Empty names are ignored, and radioGroupCheckedId is left unchanged.
     */
    public void onModeChanged(String mode) {
        if (StringUtil.isTrimEmpty(mode)) {
            return;
        }
        if (mode.equalsIgnoreCase("draw")) {
            if (currentShape.equalsIgnoreCase("brush")) {
                pencilRadio.setChecked(true);
            } else {
                shapeRadio.setChecked(true);
            }
        } else if (mode.equalsIgnoreCase("text")) {
            addRadio.setChecked(true);
        } else if (mode.equalsIgnoreCase("choose")) {
            chooseRadio.setChecked(true);
        } else if (mode.equalsIgnoreCase("erase")) {
            eraserRadio.setChecked(true);
        } else if (mode.equalsIgnoreCase("drag")) {
            handRadio.setChecked(true);
        }
        currentMode = mode;
    }

    /**
     * Sends prePage or nextPage, then queues getPage. evaluateJavascript returns the result
     * JSON-encoded, so a string arrives wrapped in quotes with its inner quotes escaped.
     */
    private void changePage(boolean front) {
        String method = front ? "prePage()" : "nextPage()";
        loadJsFunc(method);
        if (mWebView != null) {
            mWebView.evaluateJavascript("javascript:getPage()", value -> {
                Log.d("devlog", "getPage() = " + value);
                if (!StringUtil.isTrimEmpty(value)) {
                    // Strips the wrapping quotes and undoes the escapes before parsing. A page
                    // object for page 2 of 5 then shows as 2/5; an empty or unparsable result
                    // leaves the label unchanged.
                    value = StringEscapeUtils.unescapeJava(value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
                    Log.d("devlog", "getPage() = " + value);
                    PageData pageData = JsonParser.fromJson(value, PageData.class);
                    if (pageData != null) {
                        pageIndexTextView.setText(pageData.getPageNum() + "/" + pageData.getPageTotal());
                    }
                }

            });
        }
    }

    /**
     * Explains topic linking, then opens topic selection once acknowledged. With the box checked,
     * the repository flag makes onClick skip this tip from then on.
     */
    private void showUnionTopicTipDialog() {
        new XPopup.Builder(this)
                .maxWidth((int) (XPopupUtils.getScreenWidth(this) * 0.37f))
                .borderRadius(ScreenUtil.dip2px(20))
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asCenterConfirm(this,
                        getString(R.string.warm_prompt),
                        getString(R.string.explain_union_topic_tip),
                        getString(R.string.empty),
                        getString(R.string.known),
                        checked -> {
                            if (checked) {
                                appRepository.setShowExplainUnionTopicTipNever(true);
                            }
                            TopicSelectActivity.start(this, REQUEST_SELECT_TOPIC);
                        },
                        null,
                        true,
                        getString(R.string.do_not_note_next_time)))
                .show();
    }

    /**
     * Dispatches every click. The tool radios share one pattern: a first tap selects the tool and
     * sends its mode or shape to the page, and a repeat tap opens its options. Each first-use
     * guide is shown once and never while recording runs unpaused. In that case an unseen guide
     * stays pending, and some branches return instead of breaking.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (v.getId()) {
            case R.id.backText:
                onBackPressed();
                break;
            case R.id.recordBtnLayout:
                // While recording, this button toggles pause and resume. Otherwise it starts a
                // recording, showing the record tip instead on the first tap.
                if (screenRecording) {
                    if (recordPaused) {
                        onRecordResume();
                    } else {
                        onRecordPause(false);
                    }
                } else {
                    if (appRepository.isRecordTipLoaded()) {
                        startDisplayRecordWithPermissionCheck();
                    } else {
                        showRecordTipDialog();
                        // The tip is marked seen at once, before the dialog is answered.
                        appRepository.setRecordTipLoaded(true);
                    }

                }
                break;
            case R.id.stopView:
                // stopView is visible only during a mid-recording pause. Tapping it asks for a
                // name, and the name dialog then stops the recording.
                showSaveNameInputDialog();
                break;
            case R.id.pencilRadio:
                // Repeat tap: show the pencil guide if it is unseen and recording is not running,
                // else open the brush options.
                if (radioGroupCheckedId == id) {
                    Log.d("devlog", "pencilRadio choose");
                    boolean guideLoaded = appRepository.isWhiteBoardPaintGuideLoaded();
                    if (!guideLoaded && (!screenRecording || recordPaused)) {
                        guideWithIndex(0);
                        appRepository.setWhiteBoardPaintGuideLoaded(true);
                    } else {
                        showPencilOptionAttachView(currentBrushColor, currentBrushWidthScale);
                    }
                } else {
                    radioGroupCheckedId = id;
                    // First tap sends the brush shape; the brush color and width stay as last set.
                    loadJsFunc("setShape('brush')");
                    currentMode = "draw";
                    currentShape = "brush";

                    boolean guideLoaded = appRepository.isWhiteBoardPaintGuideLoaded();
                    if (!guideLoaded) {
                        if (screenRecording && !recordPaused) {
                            return;
                        }
                        guideWithIndex(0);
                        appRepository.setWhiteBoardPaintGuideLoaded(true);
                    }
                }

                break;
            case R.id.eraserRadio:
                // The eraser has no options popup, so a repeat tap only reaches the guide check
                // below.
                if (radioGroupCheckedId == id) {
                    Log.d("devlog", "eraserRadio choose");

                } else {
                    radioGroupCheckedId = id;
                    loadJsFunc("setMode('erase')");
                    currentMode = "erase";
                }

                boolean guideLoaded = appRepository.isWhiteBoardEraserGuideLoaded();
                if (!guideLoaded) {
                    if (screenRecording && !recordPaused) {
                        return;
                    }
                    guideWithIndex(1);
                    appRepository.setWhiteBoardEraserGuideLoaded(true);
                }
                break;

            case R.id.shapeRadio:
                if (radioGroupCheckedId == id) {
                    Log.d("devlog", "shapeRadio choose");
                    boolean shapeGuideLoaded = appRepository.isWhiteBoardShapeGuideLoaded();
                    if (!shapeGuideLoaded && (!screenRecording || recordPaused)) {
                        guideWithIndex(2);
                        appRepository.setWhiteBoardShapeGuideLoaded(true);
                    } else {
                        showShapeOptionAttachView(selectedShape, selectedShapeColor, selectedShapeWidthScale);
                    }
                } else {
                    radioGroupCheckedId = id;
                    // Applies the remembered shape again; a text shape switches the mode to text
                    // instead of draw.
                    loadJsFunc("setShape('" + selectedShape + "')");
                    currentShape = selectedShape;
                    if (currentShape.equalsIgnoreCase("text")) {
                        currentMode = "text";
                    } else {
                        currentMode = "draw";
                    }

                    boolean shapeGuideLoaded = appRepository.isWhiteBoardShapeGuideLoaded();
                    if (!shapeGuideLoaded) {
                        if (screenRecording && !recordPaused) {
                            return;
                        }
                        guideWithIndex(2);
                        appRepository.setWhiteBoardShapeGuideLoaded(true);
                    }
                }
                break;
            case R.id.topicBtn:
                // The topic guide comes first. After it, a topic can be chosen only while none is
                // linked, and the tip dialog appears until it is turned off for good.
                boolean topicGuideLoaded = appRepository.isWhiteBoardTopicGuideLoaded();
                if (!topicGuideLoaded && (!screenRecording || recordPaused)) {
                    guideWithIndex(5);
                    appRepository.setWhiteBoardTopicGuideLoaded(true);
                } else {
                    if (unionTopic == null) {
                        boolean showTip = appRepository.isShowExplainUnionTopicTipNever();
                        if (!showTip) {
                            showUnionTopicTipDialog();
                        } else {
                            TopicSelectActivity.start(this, REQUEST_SELECT_TOPIC);
                        }
                    } else {
                        showToast("已关联错题");
                    }
                }
                break;

            case R.id.handRadio:
                // A repeat tap on the hand tool only offers the unseen guide.
                if (radioGroupCheckedId == id) {
                    Log.d("devlog", "handRadio choose");
                    boolean handGuideLoaded = appRepository.isWhiteBoardHandGuideLoaded();
                    if (!handGuideLoaded) {
                        if (screenRecording && !recordPaused) {
                            return;
                        }
                        guideWithIndex(3);
                        appRepository.setWhiteBoardHandGuideLoaded(true);
                    }
                } else {
                    radioGroupCheckedId = id;
                    loadJsFunc("setMode('drag')");
                    currentMode = "drag";

                    boolean handGuideLoaded = appRepository.isWhiteBoardHandGuideLoaded();
                    // When no guide shows, the double_finger_to_scale hint is shown as a toast.
                    if (!handGuideLoaded && (!screenRecording || recordPaused)) {
                        guideWithIndex(3);
                        appRepository.setWhiteBoardHandGuideLoaded(true);
                    } else {
                        showToast(getString(R.string.double_finger_to_scale));
                    }
                }
                break;
            case R.id.chooseRadio:
                // Choose has no options popup either, so a repeat tap only reaches the guide
                // check.
                if (radioGroupCheckedId == id) {
                    Log.d("devlog", "chooseRadio choose");

                } else {
                    radioGroupCheckedId = id;
                    loadJsFunc("setMode('choose')");
                    currentMode = "choose";
                }

                boolean chooseGuideLoaded = appRepository.isWhiteBoardChooseGuideLoaded();
                if (!chooseGuideLoaded) {
                    if (screenRecording && !recordPaused) {
                        return;
                    }
                    guideWithIndex(4);
                    appRepository.setWhiteBoardChooseGuideLoaded(true);
                }
                break;
            case R.id.addRadio:
                Log.d("devlog", "addRadio choose");
                // The add radio always opens the media popup, whose dismiss listener then checks
                // the radio for currentMode again.
                radioGroupCheckedId = id;
                showMediaAttachView();
                break;

            case R.id.stepBackBtn:
                // Undo and redo are delegated to the page's history calls.
                loadJsFunc("historyBack()");
                break;
            case R.id.stepFrontBtn:
                loadJsFunc("historyGo()");
                break;
            case R.id.pageFrontView:
                changePage(true);
                break;
            case R.id.pageNextView:
                changePage(false);
                break;
            case R.id.imageBtn:
                // This button goes straight to the gallery, without the camera path.
                chooseMediaWithPermissionCheck(false);
                break;
        }
    }

    @Override
    public void onPencilOptionSelected(String color, float scale) {
        currentBrushColor = color;
        currentBrushWidthScale = scale;

        loadJsFunc("setBrushColor('" + color + "')");
        loadJsFunc("setBrushWidth('" + scale + "')");
        changePencilIcon(color);
    }

    @Override
    public void onShapeOptionSelected(String color, float scale, String shape) {
        selectedShapeColor = color;
        selectedShapeWidthScale = scale;
        selectedShape = shape;

        loadJsFunc("setShape('" + shape + "')");
        loadJsFunc("setPaintColor('" + color + "')");
        loadJsFunc("setPaintWidth('" + scale + "')");

        currentMode = "draw";
        currentShape = shape;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (capturePhotoUri != null) {
                        showImageCrop(capturePhotoUri);
                    }
                }
                break;
            case REQUEST_MATISSE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        List<Uri> uriList = Matisse.obtainResult(data);
                        if (uriList != null && !uriList.isEmpty() && uriList.get(0) != null) {
                            Uri imageUri = uriList.get(0);
                            showImageCrop(imageUri);
                        }
                    }
                }
                break;
            case REQUEST_MEDIA_PROJECTION:
                // Any result other than cancel carries the consent that the service needs.
                if (resultCode != RESULT_CANCELED) {
                    startRecordService(resultCode, data);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK && data != null) {
                    Uri imageUri = UCrop.getOutput(data);
                    if (imageUri != null) {
                        dealImageUri(imageUri);
                    }
                }
                break;
            case REQUEST_SELECT_TOPIC:
                if (resultCode == RESULT_OK && data != null) {
                    WrongTopic wrongTopic = (WrongTopic) data.getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
                    // A result without a topic sets unionTopic to null, replacing one linked
                    // earlier.
                    this.unionTopic = wrongTopic;
                    if (this.unionTopic != null) {
                        loadTopicPic(unionTopic);
                    }
                }
                break;
        }
    }

    @Override
    public void onMediaSelected(String option, int iconResId) {
        if (TextUtils.isEmpty(option)) {
            return;
        }

        if (option.equalsIgnoreCase("text")) {
            loadJsFunc("setShape('text')");
            currentMode = "text";
            currentShape = "text";
        }
        if (option.equalsIgnoreCase("image")) {
            //图片
            chooseMediaWithPermissionCheck(false);
        }
    }

    /**
     * Calls onBackPressed directly. After saving, screenRecording is already false, so this leaves
     * the screen and sets the result.
     */
    private void onBackPressDelayed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Guards against callbacks that arrive after the activity is destroyed.
        if (isDestroyed()) {
            return;
        }
        if (screenRecording) {
            if (!recordPaused) {
                onRecordPause(false);
            }
            showSaveConfirmDialog();
        } else {
            if (needResult) {
                setResult(videoUploaded ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            }
            super.onBackPressed();
        }
    }

    /**
     * Logs each encoder's name, supported types and video or audio capabilities under the @@@ tag,
     * with profile levels for AVC. It only writes to the log.
     */
    private static void logCodecInfos(MediaCodecInfo[] codecInfos, String mimeType) {
        for (MediaCodecInfo codecInfo : codecInfos) {
            StringBuilder builder = new StringBuilder(512);
            MediaCodecInfo.CodecCapabilities caps = codecInfo.getCapabilitiesForType(mimeType);

            builder.append("Encoder '").append(codecInfo.getName()).append('\'');
            builder.append("\n  supported : ")
                    .append(Arrays.toString(codecInfo.getSupportedTypes()));

            MediaCodecInfo.VideoCapabilities videoCaps = caps.getVideoCapabilities();
            if (videoCaps != null) {
                builder.append("\n  Video capabilities:")
                        .append("\n  Widths: ").append(videoCaps.getSupportedWidths())
                        .append("\n  Heights: ").append(videoCaps.getSupportedHeights())
                        .append("\n  Frame Rates: ").append(videoCaps.getSupportedFrameRates())
                        .append("\n  Bitrate: ").append(videoCaps.getBitrateRange());
                if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(mimeType)) {
                    MediaCodecInfo.CodecProfileLevel[] levels = caps.profileLevels;
                    builder.append("\n  Profile-levels: ");
                    for (MediaCodecInfo.CodecProfileLevel level : levels) {
                        builder.append("\n  ");
                        builder.append(RecordUtils.avcProfileLevelToString(level));
                    }
                }
                builder.append("\n  Color-formats: ");
                for (int c : caps.colorFormats) {
                    builder.append("\n  ").append(RecordUtils.toHumanReadable(c));
                }
            }

            MediaCodecInfo.AudioCapabilities audioCaps = caps.getAudioCapabilities();
            if (audioCaps != null) {
                builder.append("\n Audio capabilities:")
                        .append("\n Sample Rates: ").append(Arrays.toString(audioCaps.getSupportedSampleRates()))
                        .append("\n Bit Rates: ").append(audioCaps.getBitrateRange())
                        .append("\n Max channels: ").append(audioCaps.getMaxInputChannelCount());
            }
            Log.i("@@@", builder.toString());
        }
    }

    /**
     * Configures and loads the bundled whiteboard page and exposes topicToolJavaScriptInterface to
     * it under the name xgj. File access from pages is switched off, yet the asset URL still
     * loads, since that setting does not govern asset access.
     */
    private void initWebView(WebView webView) {
        showInitLoadView(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Defaults are applied here only when the record guide is done; otherwise
                // dismissing that guide applies them. A linked topic is added once the page
                // exists.
                showInitLoadView(false);
                boolean recordGuideLoaded = appRepository.isWhiteBoardRecordGuideLoaded();
                if (recordGuideLoaded) {
                    initWhiteBoardState();
                }

                if (unionTopic != null) {
                    loadTopicPic(unionTopic);
                }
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
        // App cache, databases and geolocation each get their own private app directory.
        String appCacheDir = this.getDir("appcache", MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setDatabasePath(this.getDir("databases", MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSavePassword(false);

        topicToolJavaScriptInterface = new TopicToolJavaScriptInterface(this, webView);
        webView.addJavascriptInterface(topicToolJavaScriptInterface, "xgj");
        webView.loadUrl("file:///android_asset/www/whiteboard.html");
    }

    @Override
    public void onDestroy() {
        Log.e("devlog", "ex re onDestroy");
        if (topicToolJavaScriptInterface != null) {
            topicToolJavaScriptInterface.destroy();
        }

        if (downloadHelper != null) {
            downloadHelper.dispose();
        }

        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        try {
            destroyWebView(mWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // finally makes super.onDestroy run even if tearing down the WebView throws.
            super.onDestroy();
        }

        stopRecordService();


    }

    /**
     * Detaches the WebView from its parent, stops loading, disables JavaScript and clears history
     * and child views before destroying it.
     */
    private void destroyWebView(WebView mWebView) {
        if (mWebView != null) {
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
        }
    }

    @Override
    public void onStartDownload() {
        // Loading view while a linked topic's image downloads.
        showTransLoadingView(true, "正在加载图片");
    }

    @Override
    public void onFinishDownload(File file) {
        showTransLoadingView(false);
        addImageBase64(file);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFail(Throwable throwable) {
        showTransLoadingView(false);
        showToast("获取题目出错啦");
    }

    /**
     * Replaces the top compound drawable, index 1 of left, top, right, bottom, reusing the old
     * bounds so the icon size stays the same. The radio must already have a top drawable, and its
     * other compound drawables are cleared.
     */
    private void changeDrawableTop(CompoundButton radio, int drawableResId) {
        if (radio == null || drawableResId < 0) {
            return;
        }
        Drawable oldDrawable = radio.getCompoundDrawables()[1];
        Drawable newDrawable = AppCompatResources.getDrawable(this, drawableResId);
        newDrawable.setBounds(oldDrawable.getBounds());
        radio.setCompoundDrawables(null, newDrawable, null, null);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Looks up every guide overlay, shows the record guide, and makes a tap on the dimmed
     * background hide whatever guide is visible. Dismissing the record guide also marks it seen
     * and applies the whiteboard defaults; onClick marks the tool guides seen when it shows them.
     */
    private void initGuideView() {
        guideBgView = findViewById(R.id.guideBgView);

        recordGuideIcon = findViewById(R.id.recordGuideIcon);
        recordGuideTipIcon = findViewById(R.id.recordGuideTipIcon);
        recordGuideKnownBtn = findViewById(R.id.recordGuideKnownBtn);

        pencilGuideIcon = findViewById(R.id.pencilGuideIcon);
        pencilGuideTipIcon = findViewById(R.id.pencilGuideTipIcon);
        pencilGuideKnownBtn = findViewById(R.id.pencilGuideKnownBtn);

        eraserGuideIcon = findViewById(R.id.eraserGuideIcon);
        eraserGuideTipIcon = findViewById(R.id.eraserGuideTipIcon);
        eraserGuideKnownBtn = findViewById(R.id.eraserGuideKnownBtn);

        shapeGuideIcon = findViewById(R.id.shapeGuideIcon);
        shapeGuideTipIcon = findViewById(R.id.shapeGuideTipIcon);
        shapeGuideKnownBtn = findViewById(R.id.shapeGuideKnownBtn);

        handGuideIcon = findViewById(R.id.handGuideIcon);
        handGuideTipIcon = findViewById(R.id.handGuideTipIcon);
        handGuideKnownBtn = findViewById(R.id.handGuideKnownBtn);

        chooseGuideIcon = findViewById(R.id.chooseGuideIcon);
        chooseGuideTipIcon = findViewById(R.id.chooseGuideTipIcon);
        chooseGuideKnownBtn = findViewById(R.id.chooseGuideKnownBtn);

        topicGuideIcon = findViewById(R.id.topicGuideIcon);
        topicGuideTipIcon = findViewById(R.id.topicGuideTipIcon);
        topicGuideKnownBtn = findViewById(R.id.topicGuideKnownBtn);

        guideBgView.setVisibility(View.VISIBLE);
        recordGuideIcon.setVisibility(View.VISIBLE);
        recordGuideTipIcon.setVisibility(View.VISIBLE);
        recordGuideKnownBtn.setVisibility(View.VISIBLE);

        guideBgView.setOnClickListener(v -> {
            if (recordGuideIcon.getVisibility() == View.VISIBLE) {
                appRepository.setWhiteBoardRecordGuideLoaded(true);
                initWhiteBoardState();
            }

            recordGuideIcon.setVisibility(View.GONE);
            recordGuideTipIcon.setVisibility(View.GONE);
            recordGuideKnownBtn.setVisibility(View.GONE);

            pencilGuideIcon.setVisibility(View.GONE);
            pencilGuideTipIcon.setVisibility(View.GONE);
            pencilGuideKnownBtn.setVisibility(View.GONE);

            eraserGuideIcon.setVisibility(View.GONE);
            eraserGuideTipIcon.setVisibility(View.GONE);
            eraserGuideKnownBtn.setVisibility(View.GONE);

            shapeGuideIcon.setVisibility(View.GONE);
            shapeGuideTipIcon.setVisibility(View.GONE);
            shapeGuideKnownBtn.setVisibility(View.GONE);

            handGuideIcon.setVisibility(View.GONE);
            handGuideTipIcon.setVisibility(View.GONE);
            handGuideKnownBtn.setVisibility(View.GONE);

            chooseGuideIcon.setVisibility(View.GONE);
            chooseGuideTipIcon.setVisibility(View.GONE);
            chooseGuideKnownBtn.setVisibility(View.GONE);

            topicGuideIcon.setVisibility(View.GONE);
            topicGuideTipIcon.setVisibility(View.GONE);
            topicGuideKnownBtn.setVisibility(View.GONE);

            guideBgView.setVisibility(View.GONE);
        });
    }

    /**
     * Shows one tool guide over the background: 0 pencil, 1 eraser, 2 shape, 3 hand, 4 choose, 5
     * topic. Does nothing if the guide views were never looked up or the index is out of range.
     */
    private void guideWithIndex(int index) {
        if (guideBgView == null) {
            return;
        }
        if (index < 0 || index > 5) {
            return;
        }
        switch (index) {
            case 0:
                pencilGuideIcon.setVisibility(View.VISIBLE);
                pencilGuideTipIcon.setVisibility(View.VISIBLE);
                pencilGuideKnownBtn.setVisibility(View.VISIBLE);

                guideBgView.setVisibility(View.VISIBLE);
                break;
            case 1:
                eraserGuideIcon.setVisibility(View.VISIBLE);
                eraserGuideTipIcon.setVisibility(View.VISIBLE);
                eraserGuideKnownBtn.setVisibility(View.VISIBLE);

                guideBgView.setVisibility(View.VISIBLE);
                break;
            case 2:
                shapeGuideIcon.setVisibility(View.VISIBLE);
                shapeGuideTipIcon.setVisibility(View.VISIBLE);
                shapeGuideKnownBtn.setVisibility(View.VISIBLE);

                guideBgView.setVisibility(View.VISIBLE);
                break;
            case 3:
                handGuideIcon.setVisibility(View.VISIBLE);
                handGuideTipIcon.setVisibility(View.VISIBLE);
                handGuideKnownBtn.setVisibility(View.VISIBLE);

                guideBgView.setVisibility(View.VISIBLE);
                break;
            case 4:
                chooseGuideIcon.setVisibility(View.VISIBLE);
                chooseGuideTipIcon.setVisibility(View.VISIBLE);
                chooseGuideKnownBtn.setVisibility(View.VISIBLE);

                guideBgView.setVisibility(View.VISIBLE);
                break;
            case 5:
                topicGuideIcon.setVisibility(View.VISIBLE);
                topicGuideTipIcon.setVisibility(View.VISIBLE);
                topicGuideKnownBtn.setVisibility(View.VISIBLE);

                guideBgView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Turns the service's status broadcasts into the start, stop and tick handlers. It is
     * registered in startRecordService and unregistered in stopRecordService.
     */
    private BroadcastReceiver recordStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_START":
                    onRecordStart();
                    break;
                case "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_STOP":
                    // A stop carries the success flag, the file path or error message, and the
                    // duration measured by the service; missing extras default to false, null and
                    // 0.
                    boolean recordSuccess = intent.getBooleanExtra("EXTRA_KEY_SCREEN_RECORD_SUCCESS", false);
                    String data = intent.getStringExtra("EXTRA_KEY_SCREEN_RECORD_RESULT");
                    long duration = intent.getLongExtra("EXTRA_KEY_SCREEN_RECORD_DURATION", 0);
                    onRecordStop(recordSuccess, data, duration);
                    break;
                case "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_RECORDING":
                    // Elapsed milliseconds from the service, including paused time, which
                    // showRecordingTimeView subtracts.
                    long recordingTime = intent.getLongExtra("EXTRA_KEY_SCREEN_RECORD_TIME_MS", 0);
                    onRecording(recordingTime);
                    break;
            }
        }
    };
}
