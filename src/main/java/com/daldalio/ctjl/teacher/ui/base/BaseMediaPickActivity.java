/*
 * Lets a screen gather image, video and audio attachments and shows them in two adapters whose
 * visibility flags live on the view model. A pick event from the view model first passes a camera
 * and storage permission check. It then goes either to a record-or-pick menu for video or straight
 * to the Matisse picker. The result returns through onActivityResult, where URIs become local
 * files inside RxJava callables, images are optionally compressed or sent to UCrop, and the files
 * reach the adapters through overridable callbacks. A record event opens a recording dialog whose
 * file enters the audio adapter. Tapping an audio item plays it on a shared RxAudioPlayer while a
 * 500 ms ticker pushes progress to that item; playback stops on pause and destroy.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.iceteck.silicompressor.VideoCompressManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.media.ImageUtil;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;
import com.daldalio.ctjl.teacher.entity.MediaData;
import com.daldalio.ctjl.teacher.entity.MediaPickOption;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.support.glide.GlideMatisseEngine;
import com.daldalio.ctjl.teacher.ui.media.MediaAudioAdapter;
import com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel;
import com.daldalio.ctjl.teacher.ui.media.MediaThumbAdapter;
import com.daldalio.ctjl.teacher.util.FileCacheUtil;
import com.daldalio.ctjl.teacher.widget.dialog.AudioRecordDialog;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     Description : 带有选择多媒体数据/录制录音功能的基类
 * </pre>
 */
public abstract class BaseMediaPickActivity<V extends ViewDataBinding, VM extends BaseMediaPickViewModel>
        extends BaseMVVMActivity<V, VM> {

    /**
     * MediaThumbAdapter
     */
    protected MediaThumbAdapter thumbAdapter;

    /**
     * MediaAudioAdapter
     */
    protected MediaAudioAdapter audioAdapter;

    /**
     * 声音播放器
     */
    private RxAudioPlayer rxAudioPlayer;

    /**
     * 声音播放监听
     */
    private Disposable audioPlayerDisposable;

    /**
     * 当前播放的Audio条目
     */
    private MediaAudioItemViewModel currentAudioItem = null;

    /**
     * CompositeDisposable 声音播放开始后的监测器
     */
    private CompositeDisposable audioProgressCompositeDisposable;

    /**
     * 加载框
     */
    private LoadingPopupView loadingPopup;

    /**
     * Collects the permission-request subscriptions and every playback subscription, so the single
     * clear in onDestroy disposes them all together.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Built on the first record request and reused afterwards; typed as BasePopupView because
     * XPopup's asCustom returns the wrapping popup, not the dialog itself.
     */
    private BasePopupView audioRecordDialog;

    /**
     * Record-or-pick video menu, created on its first use and shown again on later calls.
     */
    private BasePopupView videoChooseMenuDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance hands back the library's shared player, so stopPlay here stops whatever that
        // instance is playing. Both composite disposables below must exist before any pick or
        // playback, because later code adds to them without null checks.
        rxAudioPlayer = RxAudioPlayer.getInstance();
        compositeDisposable = new CompositeDisposable();
        audioProgressCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void initView() {
        // Only builds the adapters; a subclass overriding initView must call super, or
        // thumbAdapter and audioAdapter stay null and isAttachmentEmpty throws.
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each MediaPickOption posted by the view model starts a pick; the option carries the
        // media type, limits and the request code used for the result.
        mViewModel.getMediaPickEvent().observe(this, this::chooseMediaWithPermissionCheck);
        // The record event's value is ignored; it only opens the recording dialog.
        mViewModel.getStartAudioRecordEvent().observe(this, v -> showAudioRecordDialog());
    }

    /**
     * 初始化 Adapter
     */
    private void initAdapter() {
        thumbAdapter = new MediaThumbAdapter();
        thumbAdapter.setEditMode(true);
        thumbAdapter.addChildClickViewIds(R.id.deleteIcon);
        // Removing the last thumbnail hides the thumbnail list, and the whole attachment layout
        // only when the audio list is empty too. With one image and one audio entry, deleting the
        // image hides the thumbnail list but keeps the layout.
        thumbAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteIcon) {
                thumbAdapter.removeAt(position);
                if (mViewModel != null && thumbAdapter.getItemCount() == 0) {
                    mViewModel.thumbListVisible.set(View.GONE);
                    if (isAttachmentEmpty()) {
                        mViewModel.attachLayoutVisible.set(View.GONE);
                    }
                }
            }
        });

        audioAdapter = new MediaAudioAdapter();
        audioAdapter.setEditMode(true);
        // Audio item taps go to the listener field below, which handles play, stop and delete.
        audioAdapter.setOnAudioClickListener(onAudioClickListener);
    }

    /**
     * 附件列表是否为空
     */
    protected boolean isAttachmentEmpty() {
        // Needs both adapters from initAdapter; true only when there are no images, videos or
        // audio entries at all.
        return thumbAdapter.getItemCount() == 0 && audioAdapter.getItemCount() == 0;
    }

    /**
     * 选取/录制多媒体数据前的权限检查
     */
    protected void chooseMediaWithPermissionCheck(MediaPickOption option) {
        // 判断是否已拥有权限
        boolean hasPermission =
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && rxPermissions.isGranted(Manifest.permission.CAMERA);
        // The request runs only when either permission is missing. It also asks for
        // READ_EXTERNAL_STORAGE, and RxPermissions emits true only when all three are granted, so
        // a partial grant shows the settings tip instead of opening the picker.
        if (!hasPermission) {
            // 没有权限，申请权限
            compositeDisposable.add(
                    rxPermissions
                            .request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    chooseMedia(option);
                                } else {
                                    showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                                }
                            }, Throwable::printStackTrace));
        } else {
            // Both permissions already held, so the pick starts without any prompt.
            chooseMedia(option);
        }
    }

    /**
     * 选取多媒体数据
     */
    private void chooseMedia(MediaPickOption option) {
        // A null option is ignored here and in every pick method below.
        if (option == null) {
            return;
        }
        // 非仅本地视频时弹出选择框
        if (option.isVideoEnable() && !option.isLocalVideoOnly()) {
            // Video with the camera allowed goes to the record-or-pick menu; image picking and
            // local-only video go straight to Matisse.
            showVideoChooseMenu(option);
        } else {
            matisseChoose(option);
        }
    }

    /**
     * 使用Matisse选择或录制多媒体数据
     */
    private void matisseChoose(MediaPickOption option) {
        if (option == null) {
            return;
        }
        // Video options select only videos and turn the built-in camera off, since recording uses
        // the system capture intent; image options enable capture, and capture-only when
        // onlyTakePhoto is set. The result returns under the option's request code, so that code
        // must match a case in onActivityResult to be handled here, e.g. REQUEST_CODE_CHOOSE_IMAGE
        // for plain images or REQUEST_CODE_CHOOSE_VIDEO for videos.
        Matisse.from(this)
                .choose(option.isVideoEnable() ? MimeType.ofVideo() : MimeType.ofImage())
                // 视频不使用Matisse内置相机功能
                .capture(!option.isVideoEnable())
                // 只调用相机拍照功能
                .captureOnly(!option.isVideoEnable() && option.isOnlyTakePhoto())
                // 不同类媒体文件共存处理策略
                .showSingleMediaType(true)
                // 拍照功能使用自定义的 FileProvider
                .captureStrategy(new CaptureStrategy(false, "com.daldalio.ctjl.teacher.fileProvider"))
                // 设置最大可选择的媒体数
                .maxSelectable(option.getMaxSelectable()).theme(R.style.Matisse_Dracula)
                // 图片选择和预览的屏幕方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                // 缩放比例
                .thumbnailScale(0.85f)
                // 引入 Glide 依赖的图片加载引擎
                .imageEngine(new GlideMatisseEngine())
                // 是否显示原图开关
                .originalEnable(option.isOriginEnable())
                .forResult(option.getRequestCode());
    }

    /**
     * 录制视频
     */
    private void startActivityForVideoRecord(MediaPickOption option) {
        // Uses the system camera's capture intent; EXTRA_VIDEO_QUALITY 1 asks for high quality,
        // and the duration limit is in seconds: a videoTime of 60 gives 60 s, while 0 or a
        // negative value falls back to 5 * 60 = 300 s.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 画质
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 录像长度
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, option.getVideoTime() > 0 ? option.getVideoTime() : 5 * 60);
        // The recording's URI comes back in the result intent's data under
        // REQUEST_CODE_CAPTURE_VIDEO.
        startActivityForResult(intent, RequestCode.REQUEST_CODE_CAPTURE_VIDEO);
    }

    /**
     * MediaAudioAdapter 条目事件监听器
     */
    private MediaAudioAdapter.OnAudioClickListener onAudioClickListener = new MediaAudioAdapter.OnAudioClickListener() {

        @Override
        public void onStartAudio(MediaAudioItemViewModel itemViewModel) {
            // Items without data or not of the AUDIO type are ignored. The previous item's playing
            // flag is cleared before switching, so only one item shows as playing and only the new
            // one receives progress updates.
            if (itemViewModel == null
                    || itemViewModel.getMediaData() == null
                    || itemViewModel.getMediaData().getFileType() != FileTypeEnum.AUDIO.getCode()) {
                return;
            }
            if (currentAudioItem != null) {
                currentAudioItem.setPlaying(false);
            }
            currentAudioItem = itemViewModel;
            startAudioPlay(itemViewModel.getMediaData());
        }

        @Override
        public void onStopAudio() {
            // 停止播放
            stopAudio();
        }

        @Override
        public void onDeleteAudio(int position) {
            // Mirrors the thumbnail delete rule: an empty audio list is hidden, and the attachment
            // layout only when thumbnails are also empty.
            audioAdapter.removeAt(position);
            if (mViewModel != null && audioAdapter.getItemCount() == 0) {
                mViewModel.audioListVisible.set(View.GONE);
                if (isAttachmentEmpty()) {
                    mViewModel.attachLayoutVisible.set(View.GONE);
                }
            }
        }
    };

    /**
     * 播放声音
     */
    private void startAudioPlay(MediaData mediaData) {
        // A non-empty local path wins; if that file does not exist nothing plays and no remote
        // source is tried. A remote entry is used only when the local path is empty.
        if (mediaData == null) {
            return;
        }
        PlayConfig.Builder builder = null;
        if (!TextUtils.isEmpty(mediaData.getFilePath())) {
            File audioFile = new File(mediaData.getFilePath());
            if (audioFile.exists()) {
                builder = PlayConfig.file(audioFile);
            }
        } else if (!TextUtils.isEmpty(mediaData.getFileUrl())) {
            builder = PlayConfig.url(mediaData.getUrl());
        }

        // No playable source means returning without touching the current item or the player.
        if (builder == null) {
            return;
        }

        // Plays on STREAM_MUSIC without looping. Once the player reports a start, flatMap switches
        // to a progress ticker; a false start yields a single -1.
        Observable<Integer> integerObservable =
                rxAudioPlayer
                        .play(
                                builder.streamType(AudioManager.STREAM_MUSIC)
                                        .looping(false)
                                        .build())
                        .flatMap(
                                (Function<Boolean, ObservableSource<Integer>>)
                                        isStart -> {
                                            if (isStart) {
                                                // The ticker first fires after 500 ms, then every
                                                // 500 ms, and its subscription goes into
                                                // audioProgressCompositeDisposable so the map below
                                                // can end it by clearing. A clip lasting 2.2 s gives
                                                // progress at 0.5, 1.0, 1.5 and 2.0 s; the tick at
                                                // 2.5 s finds the player stopped and yields -1.
                                                return Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                                                        .doOnSubscribe(
                                                                subscription -> audioProgressCompositeDisposable.add(subscription))
                                                        .map(
                                                                aLong -> {
                                                                    if (rxAudioPlayer.getMediaPlayer() != null
                                                                            && rxAudioPlayer.getMediaPlayer().isPlaying()) {
                                                                        return rxAudioPlayer.progress();
                                                                    }
                                                                    // Clearing disposes the ticker, so no ticks arrive
                                                                    // after the -1.
                                                                    if (audioProgressCompositeDisposable != null) {
                                                                        audioProgressCompositeDisposable.clear();
                                                                    }
                                                                    return -1;
                                                                });
                                            }
                                            return Observable.just(-1);
                                        });

        // Subscribed on the io scheduler and observed on the main thread, so setProgressSeconds on
        // the item always runs on the UI thread.
        audioPlayerDisposable = integerObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Integer>) integer -> {
                    // 播放结束
                    if (integer == -1) {
                        // -1 means playback ended or never started; disposing ends the whole
                        // chain, yet the -1 is still passed to the item below, so items receive -1
                        // as their final progress.
                        audioPlayerDisposable.dispose();
                    }
                    Log.d("MediaPick", "progress = " + integer);
                    if (currentAudioItem != null) {
                        currentAudioItem.setProgressSeconds(integer);
                    }
                }, Throwable::printStackTrace, () -> {
                });

        // Added so that onDestroy's clear also stops an unfinished playback chain, including its
        // ticker.
        compositeDisposable.add(audioPlayerDisposable);
    }

    /**
     * 停止播放
     */
    private void stopAudio() {
        // After stopPlay the ticker's next tick finds the player not playing and emits -1, which
        // resets the current item's progress.
        if (rxAudioPlayer != null) {
            rxAudioPlayer.stopPlay();
        }
    }

    /**
     * Uri转File（图片）
     */
    private List<File> convertImageList(List<Uri> images) {
        // Null or empty input gives null; null URIs are skipped, and every other URI becomes a
        // File through FileCacheUtil, keeping the selection order.
        if (images == null || images.isEmpty()) {
            return null;
        }
        List<File> result = new ArrayList<>();
        for (Uri uri : images) {
            if (uri != null) {
                File file = FileCacheUtil.getImageFileFromUri(this, uri);
                result.add(file);
            }
        }
        return result;
    }

    /**
     * 压缩图片
     */
    private List<File> compressImageList(List<File> fileList) {
        // Null or empty input gives null; null or missing files are dropped, so the result can be
        // shorter (three files with one missing gives two). A file with no extension is treated as
        // png, and each file is scaled by ImageUtil with the fixed arguments 1080 and 98.
        if (fileList == null || fileList.isEmpty()) {
            return null;
        }
        List<File> compressedFiles = new ArrayList<>();
        for (File file : fileList) {
            if (file != null && file.exists()) {
                String fileExtension = FileUtil.getExtensionName(file.getAbsolutePath());
                if (TextUtils.isEmpty(fileExtension)) {
                    fileExtension = "png";
                }
                File compressedFile =
                        ImageUtil.getScaledImageFileWithMD5(
                                file, fileExtension, 1080, 98);
                compressedFiles.add(compressedFile);
            }
        }
        return compressedFiles;
    }

    /**
     * 图片裁剪（非 Topic 时裁切成1:1的正方形）
     */
    protected void showImageCrop(Uri uri, boolean isTopic) {
        if (uri == null) {
            return;
        }
        // freeStyleCrop false and request code -1, so non-topic crops are square 1:1 up to
        // 720x720, topic crops 2:1 up to 1080x1080, and the result returns under
        // UCrop.REQUEST_CROP.
        showImageCrop(uri, false, isTopic, -1);
    }

    /**
     * 图片裁剪
     *
     * @param freeStyleCrop 是否能自由调整视图框的大小和位置
     */
    protected void showImageCrop(Uri uri, boolean freeStyleCrop, boolean isTopic, int requestCode) {
        if (uri == null) {
            return;
        }

        // The current time in milliseconds makes each name unique (u_crop_<millis>.jpg), so
        // successive crops do not overwrite each other in the image write path.
        String destinationFileName = "u_crop_" + System.currentTimeMillis() + ".jpg";
        Uri destinationUri =
                Uri.fromFile(
                        new File(
                                StorageUtil.getWritePath(
                                        this, destinationFileName, StorageType.TYPE_IMAGE)));
        Log.d("MediaPick", "destinationUri = " + destinationUri.toString());

        UCrop.Options options = new UCrop.Options();
        UCrop instance = null;
        // Topic style uses a dark toolbar, a free crop frame and hidden bottom controls; the frame
        // starts at 2:1 and the output is capped at 1080x1080.
        if (isTopic) {
            options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorPrimary));
            options.setToolbarWidgetColor(getResources().getColor(R.color.white));
            options.setStatusBarColor(getResources().getColor(R.color.black));
            options.setToolbarColor(getResources().getColor(R.color.black));
            options.setToolbarCancelDrawable(R.drawable.ic_back_white);
            options.setFreeStyleCropEnabled(true);
            options.setCropFrameColor(getResources().getColor(R.color.colorPrimary));
            options.setHideBottomControls(true);
            options.setToolbarTitle(getString(R.string.empty));
            instance =
                    UCrop.of(uri, destinationUri)
                            .withOptions(options)
                            .withAspectRatio(2.0f, 1.0f)
                            .withMaxResultSize(1080, 1080);
        } else {
            // freeStyleCrop drives both the free frame and the hidden bottom controls: false gives
            // a fixed square of at most 720x720 with controls shown, true a 2:1 frame of at most
            // 1080x1080.
            options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorPrimary));
            options.setStatusBarColor(getResources().getColor(R.color.backgroundColorStandard));
            options.setToolbarColor(getResources().getColor(R.color.backgroundColorStandard));
            options.setToolbarCancelDrawable(R.drawable.icon_back);
            options.setFreeStyleCropEnabled(freeStyleCrop);
            options.setCropFrameColor(getResources().getColor(R.color.colorPrimary));
            options.setHideBottomControls(freeStyleCrop);
            options.setToolbarTitle(getString(R.string.crop));
            instance = UCrop.of(uri, destinationUri)
                    .withOptions(options);
            if (!freeStyleCrop) {
                instance.withAspectRatio(1.0f, 1.0f)
                        .withMaxResultSize(720, 720);
            } else {
                instance.withAspectRatio(2.0f, 1.0f)
                        .withMaxResultSize(1080, 1080);
            }

        }

        // -1 uses UCrop's default start, which returns under UCrop.REQUEST_CROP and is handled in
        // onActivityResult. Any other code returns under that code, which the switch here does not
        // process unless it matches one of its cases.
        if (requestCode == -1) {
            instance.start(this);
        } else {
            instance.start(this, requestCode);
        }
    }

    /**
     * 显示视频选择菜单
     */
    private void showVideoChooseMenu(MediaPickOption option) {
        if (option == null) {
            return;
        }

        // Built once; row 0 records a new video through the camera intent, row 1 opens Matisse
        // limited to videos.
        if (videoChooseMenuDialog == null) {
            BottomListDialog bottomListDialog = new BottomListDialog(this);
            bottomListDialog.setStringData("", new String[]{getString(R.string.capture_video), getString(R.string.pick_video)}, null)
                    .setCheckedPosition(-1).setOnSelectListener((position1, text) -> {
                switch (position1) {
                    case 0:
                        startActivityForVideoRecord(option);
                        break;
                    case 1:
                        matisseChoose(option);
                        break;
                    default:
                        break;
                }
            });
            videoChooseMenuDialog = new XPopup.Builder(this).asCustom(bottomListDialog);
        }
        videoChooseMenuDialog.show();
    }

    private void showAudioRecordDialog() {
        // Stops attachment playback first, so playback and recording never overlap. The dialog
        // ignores back, outside taps and drags, so a stray gesture cannot cut a recording off; its
        // submitted file goes to onAudioRecordResult.
        stopAudio();
        if (audioRecordDialog == null) {
            AudioRecordDialog audioRecordDialog = new AudioRecordDialog(this)
                    .setOnSubmitListener((file) -> {
                        Log.d("MediaPick", "audioFile length = " + file.length());
                        onAudioRecordResult(file);
                    });
            this.audioRecordDialog =
                    new XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(audioRecordDialog);
        }
        this.audioRecordDialog.show();
    }

    private void showPermissionTip(String tip) {
        // Empty tips are ignored; the popup is destroyed on dismiss, so each call builds a fresh
        // one.
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", tip, "", "我知道了", null, null, true)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // An empty selection returns early. Conversion and optional compression run inside
                // the callable, and the finished list reaches onImagePickResult in a single call.
                case RequestCode.REQUEST_CODE_CHOOSE_IMAGE: // 图片(默认从相册选择)
                    if (data != null) {
                        List<Uri> images = Matisse.obtainResult(data);
                        if (images == null || images.isEmpty()) {
                            return;
                        }
                        Observable.fromCallable(new Callable<List<File>>() {
                            @Override
                            public List<File> call() throws Exception {
                                List<File> fileList = convertImageList(images);
                                boolean isOriginEnable = Matisse.obtainOriginalState(data);
                                // Compression is skipped when the user turned on Matisse's
                                // original switch, so original picks keep their full-size files.
                                if (!isOriginEnable) {
                                    fileList = compressImageList(fileList);
                                }
                                return fileList;
                            }
                        })
                                .compose(RxUtil.applySchedulers())
                                .subscribe(new BaseObserver<List<File>>(mViewModel, true) {
                                    @Override
                                    public void onNext(List<File> fileList) {
                                        super.onNext(fileList);
                                        onImagePickResult(fileList);
                                    }
                                });
                    }
                    break;
                // Only the first URI is used even if several were picked; it goes to the square
                // crop, and the cropped file arrives later under UCrop.REQUEST_CROP.
                case RequestCode.REQUEST_CODE_CHOOSE_IMAGE_WITH_CROP: // 拍摄照片
                    if (data != null) {
                        List<Uri> uris = Matisse.obtainResult(data);
                        if (uris != null && !uris.isEmpty()) {
                            Uri uri = uris.get(0);
                            if (uri != null) {
                                showImageCrop(uri, false);
                            }
                        }
                    }
                    break;

                // A loading view is shown while the picked video URIs are copied to local files.
                // It is hidden in onComplete or onError.
                case RequestCode.REQUEST_CODE_CHOOSE_VIDEO: // 视频(默认从相册选择)
                    // Each selected URI becomes a local File through FileCacheUtil in selection
                    // order, and the whole list goes to onVideoPickResult.
                    if (data != null) {
                        List<Uri> videoUris = Matisse.obtainResult(data);
                        if (videoUris == null || videoUris.isEmpty()) {
                            return;
                        }
                        // 先把Uri转本地File
                        showTransLoadingView(true, "正在处理视频，请稍候…");
                        Observable.fromCallable(new Callable<List<File>>() {
                            @Override
                            public List<File> call() throws Exception {
                                List<File> fileList = new ArrayList<>();
                                boolean isOriginEnable = Matisse.obtainOriginalState(data);
                                for (Uri videoUri : videoUris) {
                                    File file = FileCacheUtil.getVideoFileFromUri(BaseMediaPickActivity.this, videoUri);
                                    fileList.add(file);
                                }
                                return fileList;
                            }
                        }).compose(RxUtil.applySchedulers())
                                .subscribe(new BaseObserver<List<File>>(mViewModel, false) {
                                    @Override
                                    public void onNext(List<File> fileList) {
                                        super.onNext(fileList);
                                        onVideoPickResult(fileList);
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        showTransLoadingView(false);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        showTransLoadingView(false);
                                    }
                                });
                    }
                    break;
                case RequestCode.REQUEST_CODE_CAPTURE_VIDEO: // 拍摄视频
                    // The recording's URI is read from getData; a null URI gives an empty list, so
                    // onVideoPickResult still reveals the lists but adds nothing.
                    if (data != null) {
                        // 先把Uri转本地File
                        Observable.fromCallable(new Callable<List<File>>() {
                            @Override
                            public List<File> call() throws Exception {
                                List<File> fileList = new ArrayList<>();
                                Uri uri = data.getData();
                                if (uri != null) {
                                    File file = FileCacheUtil.getVideoFileFromUri(BaseMediaPickActivity.this, uri);
                                    fileList.add(file);
                                }
                                return fileList;
                            }
                        }).compose(RxUtil.applySchedulers())
                                .subscribe(new BaseObserver<List<File>>(mViewModel, true) {
                                    @Override
                                    public void onNext(List<File> fileList) {
                                        super.onNext(fileList);
                                        onVideoPickResult(fileList);
                                    }
                                });
                    }
                    break;

                case UCrop.REQUEST_CROP: // 剪裁图片
                    if (data != null) {
                        // getOutput returns the destination URI set in showImageCrop; the resolved
                        // file goes to onCropResult, which this class leaves empty for subclasses.
                        Uri resultUri = UCrop.getOutput(data);
                        Observable.fromCallable(new Callable<File>() {
                            @Override
                            public File call() throws Exception {
                                return FileCacheUtil.getImageFileFromUri(BaseMediaPickActivity.this, resultUri);
                            }
                        }).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<File>(mViewModel, true) {
                            @Override
                            public void onNext(File file) {
                                super.onNext(file);
                                onCropResult(file);
                            }
                        });
                    }
                    break;

                // Topic variant of the crop flow: the first picked URI opens the 2:1 topic crop.
                case RequestCode.REQUEST_CODE_CHOOSE_IMAGE_WITH_TOPIC_CROP:
                    if (data != null) {
                        List<Uri> uris = Matisse.obtainResult(data);
                        if (uris != null && !uris.isEmpty()) {
                            Uri uri = uris.get(0);
                            if (uri != null) {
                                showImageCrop(uri, true);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 剪裁后回调
     */
    protected void onCropResult(File imageFile) {
    }

    /**
     * 图片选取后回调
     */
    protected void onImagePickResult(List<File> fileList) {
        // Expects a non-null list. It reveals the attachment layout and thumbnail list, wraps each
        // absolute path as IMAGE MediaData, and appends them in one addData call after any
        // existing items.
        if (mViewModel == null) {
            return;
        }
        mViewModel.attachLayoutVisible.set(View.VISIBLE);
        mViewModel.thumbListVisible.set(View.VISIBLE);
        List<MediaData> mediaDataList = new ArrayList<>();
        for (File file : fileList) {
            MediaData mediaData = new MediaData();
            mediaData.setFilePath(file.getAbsolutePath());
            mediaData.setFileType(FileTypeEnum.IMAGE.getCode());

            mediaDataList.add(mediaData);
        }

        thumbAdapter.addData(mediaDataList);
    }

    /**
     * 视频选取后回调
     */
    protected void onVideoPickResult(List<File> fileList) {
        // Same flow as the image callback, but entries are tagged VIDEO; images and videos share
        // the thumbnail adapter.
        if (mViewModel == null) {
            return;
        }
        mViewModel.attachLayoutVisible.set(View.VISIBLE);
        mViewModel.thumbListVisible.set(View.VISIBLE);
        List<MediaData> mediaDataList = new ArrayList<>();
        for (File file : fileList) {
            MediaData mediaData = new MediaData();
            mediaData.setFilePath(file.getAbsolutePath());
            mediaData.setFileType(FileTypeEnum.VIDEO.getCode());

            mediaDataList.add(mediaData);
        }

        thumbAdapter.addData(mediaDataList);
    }

    /**
     * 录音后回调
     */
    protected void onAudioRecordResult(File audioFile) {
        // Adds a single AUDIO entry to the audio adapter and reveals the audio list, which is
        // tracked separately from the thumbnail list.
        if (mViewModel == null) {
            return;
        }
        mViewModel.attachLayoutVisible.set(View.VISIBLE);
        mViewModel.audioListVisible.set(View.VISIBLE);
        MediaData mediaData = new MediaData();
        mediaData.setFilePath(audioFile.getAbsolutePath());
        mediaData.setFileType(FileTypeEnum.AUDIO.getCode());
        audioAdapter.addData(mediaData);
    }

    @Override
    public void showTransLoadingView(boolean show, String text) {
        // The popup is built on the first call with that call's text; later calls only retitle it,
        // even when hiding. It ignores outside taps and back presses, and animationDuration 0
        // makes show and dismiss immediate.
        if (loadingPopup == null) {
            loadingPopup =
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isViewMode(true)
                            .animationDuration(0)
                            .hasShadowBg(false)
                            .asLoading(
                                    text,
                                    R.layout.layout_dialog_center_loading);
        } else {
            loadingPopup.setTitle(text);
        }
        if (show) {
            loadingPopup.show();
        } else {
            loadingPopup.dismiss();
        }
    }

    @Override
    protected void onPause() {
        // A visible recording dialog has its recording or playback stopped before super.onPause;
        // attachment playback is stopped after it.
        if (audioRecordDialog != null && audioRecordDialog.isShow()) {
            if (audioRecordDialog instanceof AudioRecordDialog) {
                ((AudioRecordDialog) audioRecordDialog).stopAudioRecordOrPlay();
            }
        }
        super.onPause();
        stopAudio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAudio();
        // Cancels pending compression tasks in the ASSIGN_VIDEO_COMPRESS_GROUP group; this class
        // adds no tasks to it itself.
        VideoCompressManager.getInstance(this).cancelTaskGroup("ASSIGN_VIDEO_COMPRESS_GROUP");
        // Clearing disposes the permission requests and every playback chain, whose disposal also
        // ends that chain's progress ticker.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
