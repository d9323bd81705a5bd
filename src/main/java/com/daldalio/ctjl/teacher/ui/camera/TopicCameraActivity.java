/*
 * Runs the topic capture screen. It takes a camera snapshot or an album image and sends it either
 * to free-style UCrop cropping (single-topic mode) or to DocumentSmartCropActivity (whole-page
 * mode). singleCaptureOnly comes from the launch intent; it hides the extra controls, skips VIP
 * gating and capture counting, and returns the cropped Uri to the caller. The period and subject
 * labels come from the repository. A label dialog is offered after the first-run demo dialog is
 * dismissed, and an EventBus event refreshes the label bar. initView must run before initData,
 * because initData uses the repository and the views that initView sets up.
 */
package com.daldalio.ctjl.teacher.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.support.glide.GlideMatisseEngine;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicScanActivity;
import com.daldalio.ctjl.teacher.ui.topic.document.DocumentSmartCropActivity;
import com.daldalio.ctjl.teacher.ui.topic.erase.EraseHandWritingActivity;
import com.daldalio.ctjl.teacher.ui.topic.puzzle.PuzzleTopicActivity;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.VipRenewUtil;
import com.daldalio.ctjl.teacher.widget.dialog.TopicCaptureDemoDialog;
import com.daldalio.ctjl.teacher.widget.dialog.TopicLabelCenterDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every control, the demo dialog listener and the label dialog
 * submit listener, so all of their callbacks come back into this activity's state.
 */
public class TopicCameraActivity extends BaseActivity implements View.OnClickListener, TopicCaptureDemoDialog.OnDemoListener,
        TopicLabelCenterDialog.OnSubmitListener {

    private CameraView cameraView;
    private AppRepository repository;

    private ImageView backImageView;
    private View backLayout;
    private ImageView albumImageView;
    private View captureView;

    private View countLeftView;
    private TextView countLeftTextView;

    /**
     * Read from the launch intent in initData. When true, the screen stays in single-topic mode,
     * hides the mode, demo, puzzle and label controls, skips VIP checks and counting, and hands
     * the crop result back through setResult.
     */
    private boolean singleCaptureOnly;
    private RadioGroup radioGroup;
    private RadioButton wholeRadio;
    private RadioButton singleRadio;
    /**
     * The user's choice between single-topic and whole-page capture. It is restored from the
     * repository's last capture type, where 1 means single and 0 means whole page.
     */
    private boolean captureSingle = false;

    private View labelView;
    private TextView labelTextView;
    private View tipView;
    private View demoView;
    private View puzzleCaptureImageView;
    private View puzzleCaptureNewTipView;
    private View puzzleCaptureLabel;

    /**
     * The last orientation in degrees reported by the camera listener; it becomes the start angle
     * of the next tip rotation.
     */
    private int currentOrientation = 0;

    /**
     * Labels cached from the server. showTopicLabelDialog fetches them lazily when this is null or
     * empty.
     */
    private List<TopicLabel> topicLabels;

    private TopicLabelCenterDialog topicLabelDialog;

    private TopicCaptureDemoDialog topicCaptureDemoDialog;

    private TopicLabel subjectLabel;
    private TopicLabel periodLabel;

    /**
     * The pending delayed fade timer. It is replaced on each orientation change and disposed in
     * onDestroy.
     */
    private Disposable animateDelayDisposable;

    /**
     * Set once the label dialog has actually been shown, and reset in onNewIntent. For a parent
     * login, this limits the automatic label prompt to once per launch or reuse.
     */
    private boolean labelShown = false;

    /**
     * Popup animator that grows the dialog from 5% scale while sliding it from a vertical offset
     * back to its laid-out position, and reverses that on dismiss.
     */
    private static class CustomAnimator extends PopupAnimator {
        private float translationY;

        public CustomAnimator() {
            super();
            // The offset is half of the screen plus status bar height, minus 194dp. For example, a
            // 1920 px screen with a 60 px status bar at density 3 gives 990 - 582 = 408 px below
            // the dialog's resting position.
            translationY = (ScreenUtil.screenHeight + ScreenUtil.statusBarHeight) / 2f - ScreenUtil.dip2px(194f);
            Log.d("dev", "translationY = " + translationY);
        }

        @Override
        public void initAnimator() {
            // Sets the starting state before animateShow runs, so the first frame is already tiny
            // and offset instead of flashing at full size.
            targetView.setScaleX(0.05f);
            targetView.setScaleY(0.05f);
            targetView.setTranslationY(translationY);
        }

        @Override
        public void animateShow() {
            // Both scale and offset return to their natural values over 340 ms, using the same
            // timing as dismiss.
            targetView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationY(0)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(340)
                    .start();
        }

        @Override
        public void animateDismiss() {
            // Reverses animateShow back to the initial tiny, offset state.
            targetView.animate()
                    .scaleX(0.05f)
                    .scaleY(0.05f)
                    .translationY(translationY)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(340)
                    .start();
        }
    }

    /**
     * A positive requestCode launches for a result, which requires the context to be an Activity
     * because of the cast. Otherwise the activity starts with CLEAR_TOP and SINGLE_TOP, so an
     * existing instance is reused and receives onNewIntent.
     */
    public static void start(Context context, boolean singleCaptureOnly, int requestCode) {
        Intent intent = new Intent(context, TopicCameraActivity.class);
        intent.putExtra("EXTRA_KEY_SINGLE_CAPTURE_ONLY", singleCaptureOnly);
        if (requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // With these flags, a running instance is brought forward instead of stacked again;
            // onNewIntent then resets labelShown.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Full capture mode with no result expected.
     */
    public static void start(Context context) {
        start(context, false, 0);
    }

    @Override
    public void initView() {
        // Assigned first because nearly every later step, including initData, reads or writes
        // through the repository.
        repository = AppRepository.getInstance(this);

        cameraView = findViewById(R.id.cameraView);
        captureView = findViewById(R.id.captureView);
        albumImageView = findViewById(R.id.albumImageView);
        backLayout = findViewById(R.id.backLayout);
        backImageView = findViewById(R.id.backImageView);
        radioGroup = findViewById(R.id.radioGroup);
        wholeRadio = findViewById(R.id.wholeRadio);
        singleRadio = findViewById(R.id.singleRadio);

        labelView = findViewById(R.id.labelLayout);
        tipView = findViewById(R.id.tipView);
        labelTextView = findViewById(R.id.labelTextView);

        countLeftView = findViewById(R.id.countLeftLayout);
        countLeftTextView = findViewById(R.id.countLeftTextView);
        demoView = findViewById(R.id.demoLayout);

        puzzleCaptureImageView = findViewById(R.id.puzzleCaptureImageView);
        puzzleCaptureNewTipView = findViewById(R.id.newTipText);
        puzzleCaptureLabel = findViewById(R.id.puzzleCaptureLabel);

        // The toolbar is disabled (see enableToolbar), so the back button is padded down by the
        // status bar height itself.
        dealToolbarWithStatusBar();

        initCamera();

        captureView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        albumImageView.setOnClickListener(this);
        labelView.setOnClickListener(this);
        countLeftView.setOnClickListener(this);
        demoView.setOnClickListener(this);
        puzzleCaptureImageView.setOnClickListener(this);

        // The radio buttons are checked before the listener is attached, so restoring the saved
        // mode does not write it back to the repository.
        captureSingle = repository.getLastCaptureType() == 1;
        wholeRadio.setChecked(!captureSingle);
        singleRadio.setChecked(captureSingle);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.singleRadio:
                    captureSingle = true;
                    repository.setLastCaptureType(1);
                    break;
                case R.id.wholeRadio:
                    captureSingle = false;
                    repository.setLastCaptureType(0);
                    break;
                default:
                    break;
            }
        });

        // Needed for onEventMainThread; it is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The extra defaults to false, so launches through start(Context) get the full mode.
        singleCaptureOnly = getIntent().getBooleanExtra("EXTRA_KEY_SINGLE_CAPTURE_ONLY", false);

        subjectLabel = repository.getDefaultSubject();
        periodLabel = repository.getDefaultPeriod();
        checkLabelView();

        // Only full mode shows the mode chooser, demo, and puzzle entry. The demo dialog opens
        // automatically until the repository records it as seen.
        if (!singleCaptureOnly) {
            radioGroup.setVisibility(View.VISIBLE);
            demoView.setVisibility(View.VISIBLE);
            puzzleCaptureImageView.setVisibility(View.VISIBLE);
            puzzleCaptureLabel.setVisibility(View.VISIBLE);

            if (!repository.isTopicDemoLoaded()) {
                //首次弹出demo页面
                showDemoDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. After the demo has been seen, it may open the label
        // dialog. The puzzle "new" badge stays visible until the puzzle button has been tapped
        // once in full mode.
        checkLabelCache();
        puzzleCaptureNewTipView.setVisibility(!repository.isPuzzleCaptureNewTipClosed() && !singleCaptureOnly ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //重置
        labelShown = false;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending fade so the timer does not animate a view after the activity is gone.
        if (animateDelayDisposable != null && !animateDelayDisposable.isDisposed()) {
            animateDelayDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        backLayout.setPaddingRelative(ScreenUtil.dip2px(16), statusBarHeight, 0, 0);
    }

    private void initCamera() {
        // Audio is off, JPEG output is used, and a white 3x3 grid is drawn as a framing guide.
        cameraView.setAudio(Audio.OFF);
        cameraView.setPictureFormat(PictureFormat.JPEG);
        cameraView.setGrid(Grid.DRAW_3X3);
        cameraView.setGridColor(Color.parseColor("#FFFFFF"));

        // Pinch zooms and tap focuses at the touched point; the zoom and focus callbacks below
        // only log.
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);

        // With a lifecycle owner, CameraView opens and closes the camera on this activity's resume
        // and pause, so no manual open or close calls appear here.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(cameraListener);
    }

    /**
     * Takes a full-resolution picture. It returns early in video mode or while a capture is
     * already running, so a double tap cannot queue two shots. The result arrives in
     * onPictureTaken.
     */
    private void capturePicture() {
        if (cameraView.getMode() == Mode.VIDEO) {
            return;
        }
        if (cameraView.isTakingPicture()) {
            return;
        }
        cameraView.takePicture();
    }

    /**
     * This is the shutter button's path. In full mode an expired VIP shows the renewal dialog
     * instead of capturing. Snapshots require the GL_SURFACE preview, so other previews do
     * nothing. The result also arrives in onPictureTaken, then goes to dealPic.
     */
    private void capturePictureSnapshot() {
        if (VipRenewUtil.isVipOutOfDate() && !singleCaptureOnly) {
            VipRenewUtil.showRenewTipDialog();
            return;
        }
        if (cameraView.isTakingPicture()) {
            return;
        }
        if (cameraView.getPreview() != Preview.GL_SURFACE) {
            //仅支持GL_SURFACE
            return;
        }
        cameraView.takePictureSnapshot();
    }

    /**
     * Requests both write and read storage permission when write is missing. If the user grants
     * it, the picker opens; if denied, an explanatory popup is shown instead.
     */
    protected void chooseImageWithPermissionCheck() {
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            chooseImage();
                        } else {
                            //TODO 跳转设置界面
                            showPermissionTip(getString(R.string.need_permission_for_storage_to_setting));
                        }
                    }, Throwable::printStackTrace);
        } else {
            chooseImage();
        }
    }

    /**
     * Opens the Matisse picker for a single image with in-picker capture off, after the same VIP
     * gate as the shutter. The chosen Uri comes back in onActivityResult under
     * REQUEST_CODE_CHOOSE_TOPIC_IMAGE.
     */
    private void chooseImage() {
        if (VipRenewUtil.isVipOutOfDate() && !singleCaptureOnly) {
            VipRenewUtil.showRenewTipDialog();
            return;
        }
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(false)
                .captureOnly(false)
                .showSingleMediaType(true)
                .captureStrategy(
                        new CaptureStrategy(false, "com.daldalio.ctjl.teacher.fileProvider"))
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideMatisseEngine())
                .originalEnable(true)
                .forResult(RequestCode.REQUEST_CODE_CHOOSE_TOPIC_IMAGE);
    }

    /**
     * By Java precedence the test is (parent login and not yet shown) or labels missing, and it
     * only applies in full mode after the demo has been seen. When labels are missing,
     * labelAvailable is false, so the dialog cannot be cancelled. For example, a parent login with
     * both labels present and labelShown false gets a cancellable dialog once; later resumes skip
     * it.
     */
    private void checkLabelCache() {
        boolean labelAvailable = subjectLabel != null && periodLabel != null;
        //演示页面完成后，家长登录首次进入或标签缺失时弹出标签选择
        if (!singleCaptureOnly && repository.isTopicDemoLoaded()
                && (repository.isParentLogin() && !labelShown || !labelAvailable)) {
            showTopicLabelDialog(labelAvailable);
        }
    }

    /**
     * Shows "period | subject" in the label bar, for example "P | S". It hides the bar in
     * single-capture mode or when either label is missing. It is called at start, after a label
     * submit, and on the refresh event.
     */
    private void checkLabelView() {
        if (singleCaptureOnly) {
            labelView.setVisibility(View.GONE);
        } else if (subjectLabel == null || periodLabel == null) {
            labelView.setVisibility(View.GONE);
        } else {
            String labelText = periodLabel.getLabelName() + " | " + subjectLabel.getLabelName();
            labelTextView.setText(labelText);
            labelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the remaining capture count only when counting applies in full mode; tapping the badge
     * opens the VIP center.
     */
    private void checkCaptureCountLeft() {
        if (!singleCaptureOnly && VipRenewUtil.needCaptureCount()) {
            int captureCountLeft = VipRenewUtil.getCaptureCountLeft();
            countLeftTextView.setText(getString(R.string.topic_capture_count_left_, captureCountLeft));
            countLeftView.setVisibility(View.VISIBLE);
        } else {
            countLeftView.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every captured or picked image. Single-topic mode (forced or chosen) goes to
     * free-style UCrop unless demo is true; otherwise the image goes to smart document cropping.
     * In full mode it then logs analytics, consumes one capture, and sends the server capture log
     * for non-parent logins.
     */
    private void cropTopicImage(Uri imageUri, boolean album, boolean demo) {
        boolean singleTopic = singleCaptureOnly || captureSingle;
        Log.d("dev", "is singleTopic = " + singleTopic + ",cropTopicImage = " + imageUri);
        if (singleTopic && !demo) {
            //单题模式下拍照或相册选题，进入自由裁切
            showImageCrop(imageUri);
        } else {
            //整页模式，以及demo进入图像处理页面
            DocumentSmartCropActivity.start(this, imageUri);
        }
        // Accounting and logging are skipped in single-capture mode, matching the skipped VIP gate
        // there.
        if (!singleCaptureOnly) {
            if (album) {
                // Album and camera captures are logged under separate events per mode, each in two
                // event families.
                EventLogUtil.logEvent(captureSingle ? LogEventEnum.luti_xiangce_danti : LogEventEnum.luti_xiangce_zhengye);
                EventLogUtil.logEvent(captureSingle ? LogEventEnum.p_luti_xiangce_danti : LogEventEnum.p_luti_xiangce_zhengye);
            } else {
                EventLogUtil.logEvent(captureSingle ? LogEventEnum.luti_danti : LogEventEnum.luti_zhengye);
                EventLogUtil.logEvent(captureSingle ? LogEventEnum.p_luti_danti : LogEventEnum.p_luti_zhengye);
            }
            // Consumed after routing has started, so the count drops once per image handed on,
            // whichever crop path it takes.
            if (VipRenewUtil.needCaptureCount()) {
                reduceCaptureCount();
            }
            if (!repository.isParentLogin()) {
                logCameraEvent(captureSingle);
            }
        }
    }

    /**
     * Built once and kept after dismissal (isDestroyOnDismiss false), so the demo button can show
     * it again. An outside touch does not close it, only back does. Its dismissal calls onDismiss,
     * which marks the demo as seen and checks labels.
     */
    private void showDemoDialog() {
        if (topicCaptureDemoDialog != null) {
            //重用即可
        } else {
            TopicCaptureDemoDialog dialogAttach = new TopicCaptureDemoDialog(this)
                    .setOnDemoListener(this);
            topicCaptureDemoDialog = (TopicCaptureDemoDialog) new XPopup.Builder(this)
                    .maxWidth(ScreenUtil.screenWidth)
                    .shadowBgColor(getResources().getColor(R.color.blackTransparent20))
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(false)
                    .autoDismiss(true)
                    .asCustom(dialogAttach);
        }

        // Guards against showing the same kept instance twice when the demo button is tapped while
        // it is open.
        if (!topicCaptureDemoDialog.isShow()) {
            topicCaptureDemoDialog.show();
        }
    }

    /**
     * Returns if the dialog is already open. Without cached labels, it fetches them first and
     * re-enters through getTopicLabels. cancel controls both outside-touch and back dismissal.
     * autoDismiss is false, so the dialog stays open until onPeriodSubjectSubmit dismisses it.
     */
    private void showTopicLabelDialog(boolean cancel) {
        if (topicLabelDialog != null && topicLabelDialog.isShow()) {
            return;
        }
        if (topicLabels == null || topicLabels.isEmpty()) {
            getTopicLabels(cancel);
        } else {
            TopicLabelCenterDialog dialog = new TopicLabelCenterDialog(this)
                    .setWithCancel(cancel)
                    .setSourceData(topicLabels)
                    .setDefaultPeriodLabel(periodLabel)
                    .setDefaultSubjectLabel(subjectLabel)
                    .setOnSubmitListener(this);
            topicLabelDialog = (TopicLabelCenterDialog) new XPopup.Builder(this)
                    .maxWidth((int) (0.85f * ScreenUtil.screenWidth))
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(cancel)
                    .dismissOnBackPressed(cancel)
                    .isDestroyOnDismiss(true)
                    .autoDismiss(false)
                    .customAnimator(new CustomAnimator())
                    .asCustom(dialog)
                    .show();
            // Set only once the dialog is actually shown, not when a fetch starts, so a failed
            // fetch lets the next check prompt again.
            labelShown = true;
        }
    }

    /**
     * Shows a loading overlay while labels are fetched. On success it stores them and calls
     * showTopicLabelDialog again with the same cancel flag. On error it only hides the overlay, so
     * no dialog appears.
     */
    private void getTopicLabels(boolean cancel) {
        showTransLoadingView(true);
        repository.getWrongTopicLabels()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicLabel>>(false) {
                    @Override
                    public void onNext(List<TopicLabel> data) {
                        super.onNext(topicLabels);
                        showTransLoadingView(false);
                        topicLabels = data;
                        showTopicLabelDialog(cancel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showTransLoadingView(false);
                    }
                });
    }

    /**
     * Decrements the local count first, and the trailing checkCaptureCountLeft shows it right away
     * before the server answers. The server's returned count then overrides the local one if they
     * differ. For example, local 5 becomes 4 on screen; if the server replies 3, the count is
     * updated to 3 and the badge refreshed.
     */
    private void reduceCaptureCount() {
        VipRenewUtil.reduceCaptureCount();
        repository.consumeTopicCaptureCount()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Integer>(false) {
                    @Override
                    public void onNext(Integer data) {
                        super.onNext(data);
                        if (data != VipRenewUtil.getCaptureCountLeft()) {
                            VipRenewUtil.updateCaptureCount(data);
                            checkCaptureCountLeft();
                        }
                    }
                });
        checkCaptureCountLeft();
    }

    /**
     * Reports the capture mode to the server as 1 for single and 0 for whole page; the response is
     * not used.
     */
    private void logCameraEvent(boolean singleTopic) {
        repository.captureTopicLog(singleTopic ? 1 : 0)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(false) {
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                    }
                });
    }

    /**
     * Loads the Uri through Glide as a bitmap, copies it to a mutable ARGB_8888 bitmap, writes
     * that to a temp file, and crops the temp file. If the bitmap is already recycled or loading
     * fails, it crops the original Uri instead. A null Uri returns before the "compressing…"
     * overlay appears.
     */
    private void compressImageForCrop(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        showTransLoadingView(true, "正在压缩…");
        Glide.with(this)
                .asBitmap()
                .load(imageUri)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (!resource.isRecycled()) {
                            Bitmap out = resource.copy(Bitmap.Config.ARGB_8888, true);
                            Uri outUri = Uri.fromFile(ImageDealUtil.createTempImageFile(TopicCameraActivity.this, out));
                            showImageCrop(outUri);
                        } else {
                            showImageCrop(imageUri);
                        }
                        showTransLoadingView(false);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        showImageCrop(imageUri);
                        showTransLoadingView(false);
                    }
                });
    }

    /**
     * Writes the crop to a new timestamped jpg in image storage. It uses free-style cropping with
     * a 2:1 ratio, output capped at 1080x1080, and returns under REQUEST_CODE_CROP_SINGLE_TOPIC.
     */
    private void showImageCrop(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        String fileName = "u_crop_" + System.currentTimeMillis() + ".jpg";
        File file = new File(StorageUtil.getWritePath(this,
                fileName, StorageType.TYPE_IMAGE));
        //目标文件的路径
        Uri destinationUri = Uri.fromFile((file));
        //UCrop配置
        UCrop.Options options = new UCrop.Options();
        //设置图片边的线条的颜色
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorPrimary));
        //设置工具前景颜色，包括字
        options.setToolbarWidgetColor(getResources().getColor(R.color.white));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setToolbarCancelDrawable(R.drawable.ic_back_white);
        options.setFreeStyleCropEnabled(true);
        options.setCropFrameColor(getResources().getColor(R.color.colorPrimary));
        // Hides UCrop's bottom bar, leaving only the crop frame and the toolbar.
        options.setHideBottomControls(true);
        options.setToolbarTitle(getString(R.string.empty));

        // A null Uri was rejected above, so UCrop always receives a source here.
        UCrop.of(imageUri, destinationUri)
                .withOptions(options)
                .withAspectRatio(2f, 1f)
                .withMaxResultSize(1080, 1080)
                .start(this, RequestCode.REQUEST_CODE_CROP_SINGLE_TOPIC);
    }

    /**
     * Decodes the captured JPEG bytes into a bitmap and re-encodes it at quality 100 into a
     * timestamped temp file. It then routes the file as a camera capture (album false, demo
     * false). currentOrientation is only logged here.
     */
    private void dealPic(PictureResult result) {
        byte[] data = result.getData();
        Log.d("dev", "currentOrientation = " + currentOrientation);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        String imgName = "TOPIC_IMG_" + System.currentTimeMillis() + ".jpg";
        String file = StorageUtil.getWritePath(imgName, StorageType.TYPE_TEMP);
        File f = new File(file);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        }

        // Only a file that was actually written is passed on. An IOException above deletes the
        // partial file.
        if (f.exists()) {
            Uri uri = Uri.fromFile(f);
            cropTopicImage(uri, false, false);
        }
    }

    private void captureDemo() {
        Resources r = this.getResources();
        Uri demo = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.drawable.ic_topic_image_demo) + '/'
                + r.getResourceTypeName(R.drawable.ic_topic_image_demo) + '/'
                + r.getResourceEntryName(R.drawable.ic_topic_image_demo));
        Uri output = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.drawable.ic_topic_image_demo_cropped) + '/'
                + r.getResourceTypeName(R.drawable.ic_topic_image_demo_cropped) + '/'
                + r.getResourceEntryName(R.drawable.ic_topic_image_demo_cropped));
        EventLogUtil.logEvent(LogEventEnum.luti_shili_paiti);
        TopicScanActivity.start(this, demo, output, true);
    }

    /**
     * If either label is missing, it sends the list to the label-adding screen. Otherwise it
     * builds one CropTopicContent per Uri with the current period and subject. When erase is true,
     * the erasure Uri is the same item and the invoke flag is 1; otherwise the erasure Uri is null
     * and the flag is 0.
     */
    private void routeNext(ArrayList<Uri> list, boolean erase) {
        if (subjectLabel == null || periodLabel == null) {
            TopicLabelAddActivity.start(this, list, erase);
        } else {
            ArrayList<CropTopicContent> contents = new ArrayList<>();
            for (Uri item : list) {
                CropTopicContent content = new CropTopicContent();
                content.setOriginUri(item);
                content.setErasureUri(erase ? item : null);
                content.setInvokeErase(erase ? 1 : 0);
                content.setPeriodId(periodLabel.getId());
                content.setPeriodName(periodLabel.getLabelName());
                content.setSubjectId(subjectLabel.getId());
                contents.add(content);
            }
            TopicCropListActivity.start(this, contents);
        }
    }

    /**
     * Only onPictureTaken and onOrientationChanged act on this screen; the other callbacks just
     * log.
     */
    private CameraListener cameraListener = new CameraListener() {
        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);
            Log.d("dev", "onCameraOpened");
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
            Log.d("dev", "onCameraClosed");
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            Log.d("dev", "onCameraError = " + exception.getMessage());
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // Both the snapshot and the full-picture paths end here, so every camera capture goes
            // through dealPic.
            dealPic(result);
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            Log.d("dev", "onVideoTaken = " + result.getSize());
        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
            Log.d("dev", "onOrientationChanged = " + orientation);
            // Turns device orientation into an opposite view rotation so the tip stays readable.
            // For example, with currentOrientation 0 and a new orientation of 90, from = 0 and to
            // = 270.
            int from = currentOrientation == 0 ? 0 : 360 - currentOrientation;
            int to = orientation == 0 ? 0 : 360 - orientation;
            // Stored before rotating, so the next change starts from this angle.
            currentOrientation = orientation;
            rotateView(tipView, from, to);
        }

        @Override
        public void onAutoFocusStart(@NonNull PointF point) {
            super.onAutoFocusStart(point);
            Log.d("dev", "onAutoFocusStart = " + point.x);
        }

        @Override
        public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {
            super.onAutoFocusEnd(successful, point);
            Log.d("dev", "onAutoFocusEnd = " + point.x);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
            Log.d("dev", "onZoomChanged = " + newValue);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
            Log.d("dev", "onExposureCorrectionChanged = " + newValue);
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
            Log.d("dev", "onVideoRecordingStart");
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
            Log.d("dev", "onVideoRecordingEnd");
        }

        @Override
        public void onPictureShutter() {
            super.onPictureShutter();
            Log.d("dev", "onPictureShutter");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                onBackPressed();
                break;
            case R.id.captureView:
                // The shutter uses a preview snapshot, which needs the GL_SURFACE check in
                // capturePictureSnapshot.
                capturePictureSnapshot();
                break;
            case R.id.albumImageView:
                chooseImageWithPermissionCheck();
                break;
            case R.id.labelLayout:
                // Opened manually, the label dialog is always cancellable.
                showTopicLabelDialog(true);
                break;
            case R.id.countLeftLayout:
                VipCenterActivity.start(this);
                break;
            case R.id.demoLayout:
                showDemoDialog();
                break;
            case R.id.puzzleCaptureImageView:
                PuzzleTopicActivity.start(this);
                // Marks the badge as closed; onResume hides it when the user comes back from the
                // puzzle screen.
                repository.setPuzzleCaptureNewTipClosed(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or crop leaves the screen as it
        // is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_CHOOSE_TOPIC_IMAGE:
                    if (data != null) {
                        List<Uri> uris = Matisse.obtainResult(data);
                        if (uris != null && !uris.isEmpty() && uris.get(0) != null) {
                            // The picker allows one selection, so only the first Uri is used,
                            // routed as an album pick.
                            cropTopicImage(uris.get(0), true, false);
                        }
                    }
                    break;
                case RequestCode.REQUEST_CODE_CROP_SINGLE_TOPIC:
                    //TODO 单题拍取/相册选择
                    if (data == null) {
                        return;
                    }
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    // In single-capture mode the cropped Uri goes back to the caller under
                    // "EXTRA_KEY_SINGLE_CAPTURE_RESULT", and this screen closes.
                    if (singleCaptureOnly) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_KEY_SINGLE_CAPTURE_RESULT", resultUri);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                    // Otherwise the single-topic crop goes on to the handwriting eraser screen.
                    EraseHandWritingActivity.start(TopicCameraActivity.this, resultUri, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread because it touches views. A null event is ignored, and only
     * code 19 refreshes the label bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 19) {
            checkLabelView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_camera;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void onDemoCaptured() {
        captureDemo();
    }

    @Override
    public void onDismiss() {
        // Must come before checkLabelCache, which only prompts once the demo is recorded as seen.
        // Reversing these calls would skip the label prompt on first launch.
        repository.setTopicDemoLoaded(true);
        checkLabelCache();
    }

    @Override
    public void onPeriodSubjectSubmit(TopicLabel periodLabel, TopicLabel subjectLabel) {
        // Updates both the fields and the repository defaults, so the next launch restores them in
        // initData. The dismiss call is needed because autoDismiss is off.
        this.periodLabel = periodLabel;
        this.subjectLabel = subjectLabel;
        repository.saveDefaultPeriod(periodLabel);
        repository.saveDefaultSubject(subjectLabel);
        topicLabelDialog.dismiss();
        checkLabelView();
    }

    /**
     * Rotates the view about its centre over 500 ms and keeps the final angle, then schedules a
     * fade 3000 ms after the rotation ends. Alpha is reset to opaque first. Going between 0 and
     * 270 would spin three quarters of a turn. Mapping 270 to -90 makes it a quarter turn: 0 to
     * 270 becomes 0 to -90, and 270 to 0 becomes -90 to 0.
     */
    private void rotateView(View view, int from, int to) {
        if (view == null) {
            return;
        }
        view.setAlpha(1f);
        //TODO 270度的特殊处理
        if (from == 0 && to == 270) {
            to = -90;
        } else if (from == 270 && to == 0) {
            from = -90;
        }
        RotateAnimation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animAlphaViewDelayed(view, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Fades the view from full to 40% opacity over 500 ms and holds it there, making the tip less
     * intrusive.
     */
    private void animAlphaView(View view) {
        if (view == null) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1f, 0.4f);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Disposes any earlier timer, so after rapid orientation changes only the latest one fades the
     * tip. The timer runs through the schedulers from RxUtil. The disposable is captured in
     * onSubscribe so that this method and onDestroy can cancel it.
     */
    private void animAlphaViewDelayed(View view, long delay) {
        if (animateDelayDisposable != null && !animateDelayDisposable.isDisposed()) {
            animateDelayDisposable.dispose();
        }
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animateDelayDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.d("dev", "animAlphaView");
                        animAlphaView(view);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showPermissionTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", tip,
                        "", "我知道了", null, null, true).show();
    }
}
