/*
 * Runs one upload job for a video. run either compresses the source with FFmpeg and then uploads
 * the result, or uploads directly when a compressed path is already recorded. Each status change
 * is written to the task entity, saved through AppDatabase's DAO and posted as a Handler message
 * to the main thread, where the handler calls the UploadTaskListener. The volatile isCanceled
 * flag, set by pause and cancel, makes the FFmpeg and upload callbacks stop reporting.
 * UploadManager calls init or queue before the task runs on its pool and calls pause or cancel to
 * stop it. On success the entity row is deleted, the matching ExplainVideo is updated and the task
 * is removed from UploadManager.
 */
package com.daldalio.ctjl.teacher.upload;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.data.local.db.AppDatabase;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.ExplainUploadUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class UploadTask implements Runnable {

    /**
     * Every status update passes through this main-looper handler, so listener callbacks run on
     * the UI thread whatever thread the compression or upload callback came from; msg.what is a
     * TaskState code and msg.obj is the boxed int from sendHandlerMessage.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TaskState.TASK_STATUS_INIT:
                    break;
                case TaskState.TASK_STATUS_QUEUE:
                    if (uploadTaskListener != null) {
                        uploadTaskListener.onQueue(UploadTask.this);
                    }
                    break;
                case TaskState.TASK_STATUS_CANCEL:
                    if (uploadTaskListener != null) {
                        uploadTaskListener.onCancel(UploadTask.this);
                    }
                    break;
                case TaskState.TASK_STATUS_ERROR:
                    // Callers pass -1 here for every error.
                    int errorCode = (int) msg.obj;
                    if (uploadTaskListener != null) {
                        uploadTaskListener.onError(errorCode, UploadTask.this, TaskState.TASK_STATUS_ERROR);
                    }
                    break;
                case TaskState.TASK_STATUS_UPLOADING:
                    if (uploadTaskListener != null) {
                        // Sizes are read from the entity when the message is handled, so they show
                        // the latest values written by onProgress rather than the values at send
                        // time.
                        uploadTaskListener.onUploading(UploadTask.this, mUploadTaskEntity.getCompletedSize(), mUploadTaskEntity.getTotalSize());
                    }
                    break;
                case TaskState.TASK_STATUS_COMPRESSING:
                    int progress = (int) msg.obj;
                    if (uploadTaskListener != null) {
                        uploadTaskListener.onCompressing(UploadTask.this, progress);
                    }
                    break;
                case TaskState.TASK_STATUS_PAUSE:
                    if (uploadTaskListener != null) {
                        uploadTaskListener.onPause(UploadTask.this);
                    }
                    break;
                case TaskState.TASK_STATUS_FINISH:
                    if (uploadTaskListener != null) {
                        uploadTaskListener.onFinish(UploadTask.this);
                    }
                    // The finished entity is also posted on EventBus with the tag 1, even when no
                    // listener is attached.
                    EventBus.getDefault().post(new EventMsg<>(1, mUploadTaskEntity));
                    break;
            }
        }
    };

    private UploadTaskEntity mUploadTaskEntity;
    /**
     * A single listener slot; it may be null, which every handler branch checks, and
     * removeUploadTaskListener clears it.
     */
    private UploadTaskListener uploadTaskListener;
    /**
     * Created on each upload call and null before that, in which case pause and cancel skip the
     * OSS cancel step.
     */
    private UploadClient uploadClient;
    private AppDatabase appDatabase;
    /**
     * Set by pause and cancel and read on the FFmpeg and upload callback threads, hence volatile;
     * init and queue reset it.
     */
    private volatile boolean isCanceled;

    public UploadTask(UploadTaskEntity uploadTaskEntity) {
        mUploadTaskEntity = uploadTaskEntity;
        appDatabase = AppDatabase.getInstance(AppCache.getContext());
    }

    public void setUploadTaskListener(UploadTaskListener uploadTaskListener) {
        this.uploadTaskListener = uploadTaskListener;
    }

    public void removeUploadTaskListener() {
        this.uploadTaskListener = null;
    }

    public UploadTaskEntity getUploadTaskEntity() {
        return mUploadTaskEntity;
    }

    @Override
    public void run() {
        // Entities without a positive task id are ignored, and with neither path nor realPath set
        // there is nothing to do.
        if (mUploadTaskEntity != null && mUploadTaskEntity.getTaskId() > 0) {
            if (TextUtils.isEmpty(mUploadTaskEntity.getPath()) && TextUtils.isEmpty(mUploadTaskEntity.getRealPath())) {
                return;
            }
            // path 表示这份任务已经过压缩流程了
            if (!TextUtils.isEmpty(mUploadTaskEntity.getPath())) {
                // A resumed task that already has a compressed path is not compressed again;
                // otherwise realPath is compressed first.
                upload();
            } else {
                compress();
            }
        }
    }

    private void compress() {
        File file = new File(mUploadTaskEntity.getRealPath());

        int crf;
        float quality = 0.8f; // 暂时写死 0.8f 的压缩质量
        // Reports 0% and saves COMPRESSING before FFmpeg starts; pause and cancel check this
        // status to decide whether FFmpeg must be stopped.
        sendHandlerMessage(0, TaskState.TASK_STATUS_COMPRESSING);
        mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_COMPRESSING);
        // 注意：压缩这里用的是通过 realPath 去找到素材
        appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
        Log.d("zhou", "quality = " + quality);
        // A quality of 0.8 gives 51 * 0.2, about 10.2, truncated to crf 10; a lower crf means
        // higher quality and larger files.
        crf = (int) (51f * (1 - quality));    //将quality转换到ffmpeg的crf范围0~51
        Log.d("zhou", "crf = " + crf);

        // path 的值用来标记这份任务已经过了压缩流程，已经成功压缩过了
        String compressFilePath = StorageUtil.getWritePath("compress_video_" + StringUtils.get36UUID() + ".mp4", StorageType.TYPE_VIDEO);
        /********************************* 获取视频的宽高 start **************************************/
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        // The source's dimensions and rotation decide whether and how it is downscaled.
        mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
        int height = 0;
        int width = 0;
        int orientation = 0;
        // A parse failure stops at that field and leaves it and every later field at 0; when width
        // and height both stay 0, no scaling is added.
        try {
            // 视频宽度
            width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            // 视频高度
            height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // 视频旋转角度
            orientation = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed even when parsing fails.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d("zhou", "orientation = " + orientation);
        /********************************* 获取视频的宽高 end **************************************/
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        // -y lets FFmpeg overwrite the output file without prompting.
        cmdlist.append("-y");
        //输入文件
        cmdlist.append("-i");
        cmdlist.append(file.getAbsolutePath());

        //处理长宽
        if (width > 720 || height > 720) {
            cmdlist.append("-vf");
            // With rotation the sides are not compared: 90 or 270 gives scale=-2:720 and any other
            // angle gives scale=720:-2; -2 makes FFmpeg choose an even length that keeps the
            // aspect ratio.
            if (orientation > 0) {
                // 有旋转角度的情况
                if (orientation == 90 || orientation == 270) {
                    // 旋转 90 或 270 度时宽高互换，按高度缩放
                    cmdlist.append("scale=-2:720");
                } else {
                    cmdlist.append("scale=720:-2");
                }
            } else {
                // 没旋转角度时，取宽高大小，较大的那一方变为 720，另一方变为相应的长度
                if (width >= height) {
                    // e.g. an unrotated 1280x720 source has the larger width, so width becomes 720
                    // and height about 405, adjusted by -2 to an even value.
                    cmdlist.append("scale=720:-2");
                } else {
                    cmdlist.append("scale=-2:720");
                }
            }
        }

        //编码速度
        cmdlist.append("-preset");
        // ultrafast trades compression ratio for encoding speed.
        cmdlist.append("ultrafast");
        //压缩级别
        cmdlist.append("-crf");
        cmdlist.append(String.valueOf(crf));
        //音频比特率
        cmdlist.append("-b:a");
        cmdlist.append("128k");
        //输出文件
        cmdlist.append(compressFilePath);

        final String[] commands = cmdlist.build();
        Log.d("zhou", "commands =" + Arrays.toString(commands));
        // The listener moves the task on: onFinish starts the upload, onCancel stores a pause and
        // onError stores an error.
        RxFFmpegInvoke.getInstance().runCommand(commands, new RxFFmpegInvoke.IFFmpegListener() {

            @Override
            public void onFinish() {
                Log.d("zhou", "onFinish");
                // After pause or cancel the output is discarded and path stays unset, so the next
                // run compresses again.
                if (isCanceled) {
                    return;
                }
                // path 的值用来标记这份任务已经过了压缩流程，已经成功压缩过了
                mUploadTaskEntity.setPath(compressFilePath);
                appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
                // The explain video row shares the task id; it gets the compressed path and is
                // marked as no longer needing compression before the upload starts.
                ExplainVideo explainVideo = appDatabase.explainVideoDao().getById(mUploadTaskEntity.getTaskId());
                explainVideo.setPath(compressFilePath);
                explainVideo.setNeedCompress(false);
                appDatabase.explainVideoDao().update(explainVideo);
                upload();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                if (isCanceled) {
                    return;
                }
                mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_COMPRESSING);
                appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
                sendHandlerMessage(progress, TaskState.TASK_STATUS_COMPRESSING);
            }

            @Override
            public void onCancel() {
                // An FFmpeg cancel is stored as PAUSE, not CANCEL, so the row stays resumable.
                mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_PAUSE);
                appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
                sendHandlerMessage(0, TaskState.TASK_STATUS_PAUSE);
            }

            @Override
            public void onError(String message) {
                mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_ERROR);
                appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
                // -1 becomes the errorCode passed to onError.
                sendHandlerMessage(-1, TaskState.TASK_STATUS_ERROR);
            }
        });
    }

    private void upload() {
        String fileKey;
        // The random path segment is generated once, a UUID without dashes (32 hex characters),
        // and is saved on the entity, so a retried upload reuses the same object key.
        if (StringUtil.isTrimEmpty(mUploadTaskEntity.getRandomFilePath())) {
            fileKey = UUID.randomUUID().toString().replace("-", "");
            mUploadTaskEntity.setRandomFilePath(fileKey);
        } else {
            fileKey = mUploadTaskEntity.getRandomFilePath();
        }
        sendHandlerMessage(0, TaskState.TASK_STATUS_UPLOADING);
        mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_UPLOADING);
        appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
        // A new client for each upload; pause and cancel use this reference to stop the OSS
        // transfer.
        uploadClient = new UploadClient();
        uploadClient.upload(mUploadTaskEntity.getPath(), fileKey, new OnUploadListener() {
            @Override
            public void onSuccess(String fileUrl) {
                // On success the task row is deleted rather than updated, so it is not resumed;
                // the handler still reads this in-memory entity for the FINISH message.
                mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_FINISH);
                sendHandlerMessage(0, TaskState.TASK_STATUS_FINISH);
                appDatabase.uploadTaskEntityDao().delete(mUploadTaskEntity);

                ExplainVideo explainVideo = appDatabase.explainVideoDao().getById(mUploadTaskEntity.getTaskId());
                explainVideo.setUrl(fileUrl);
                // Upload status 3 is written on success.
                explainVideo.setUploadStatus(3);
                appDatabase.explainVideoDao().update(explainVideo);

                UploadManager.getInstance().removeTask(mUploadTaskEntity.getTaskId());
                // The save runs asynchronously and its result is only logged; the task counts as
                // finished before it completes.
                ExplainUploadUtil.saveExplainAsync(explainVideo, new ExplainUploadUtil.SaveResultCallback() {
                    @Override
                    public void onResult(Boolean success, ExplainVideo data, String err) {
                        Log.d("zhou2", "saveExplainAsync success = " + success + ", error = " + err);
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                // A canceled OSS request is stored as PAUSE so it can be resumed, and any other
                // failure is stored as ERROR.
                if (e instanceof ClientException && ((ClientException) e).isCanceledException()) {
                    Log.d("zhou1", "resumableUploadVideo onFailure ClientException: task isCanceled");
                    mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_PAUSE);
                    appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
                    sendHandlerMessage(0, TaskState.TASK_STATUS_PAUSE);
                } else {
                    mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_ERROR);
                    appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
                    sendHandlerMessage(-1, TaskState.TASK_STATUS_ERROR);
                }
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                // Progress that arrives after pause or cancel is ignored, so it cannot overwrite
                // the new status.
                if (!isCanceled) {
                    mUploadTaskEntity.setCompletedSize(currentSize);
                    mUploadTaskEntity.setTotalSize(totalSize);
                    mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_UPLOADING);
                    appDatabase.uploadTaskEntityDao().update(mUploadTaskEntity);
                    sendHandlerMessage(0, TaskState.TASK_STATUS_UPLOADING);
                }
            }
        });
    }

    /**
     * Boxes the int into msg.obj; the handler unboxes it for ERROR and COMPRESSING and ignores it
     * for the other codes.
     */
    void sendHandlerMessage(int message, int what) {
        Message handlerMessge = new Message();
        handlerMessge.what = what;
        handlerMessge.obj = message;
        mHandler.sendMessage(handlerMessge);
    }


    /**
     * UploadManager calls this before each submission; it clears an earlier stop so that callbacks
     * report again, and sets INIT in memory only, without saving it.
     */
    public void init() {
        isCanceled = false;
        mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_INIT);
        sendHandlerMessage(0, TaskState.TASK_STATUS_INIT);
    }

    /**
     * Used when the pool is already busy; the status is set in memory only.
     */
    public void queue() {
        isCanceled = false;
        mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_QUEUE);
        sendHandlerMessage(0, TaskState.TASK_STATUS_QUEUE);
    }

    /**
     * Stops the work like pause, then looks up the stored row by task id and deletes it; CANCEL is
     * reported only after the delete returns true.
     */
    public void cancel() {
        isCanceled = true;

        // FFmpeg only needs stopping while the status says COMPRESSING.
        if (mUploadTaskEntity.getTaskStatus() == TaskState.TASK_STATUS_COMPRESSING) {
            RxFFmpegInvoke.getInstance().exit();
        }

        if (uploadClient != null) {
            uploadClient.cancel();
        }

        AppRepository repository = AppRepository.getInstance(AppCache.getContext());
        repository.getUploadTaskEntityByTaskId(mUploadTaskEntity.getTaskId())
                .flatMap(new Function<UploadTaskEntity, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(UploadTaskEntity uploadTaskEntity) throws Exception {
                        Log.d("zhou1", "getUploadTaskEntityByTaskId = " + uploadTaskEntity.getTitle());
                        return repository.deleteUploadTaskEntity(uploadTaskEntity);
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .subscribe(new BaseObserver<Boolean>(null, false) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        Log.d("zhou1", "deleteUploadTaskEntity = " + aBoolean);
                        if (aBoolean) {
                            mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_CANCEL);
                            sendHandlerMessage(0, TaskState.TASK_STATUS_CANCEL);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("zhou1", "deleteUploadTaskEntity error = " + e.getMessage());
                    }
                });
    }

    /**
     * Unlike cancel, this keeps the stored row, so a later run can resume from the saved path and
     * random file path; PAUSE is set in memory here and the row is not updated by this method.
     */
    public void pause() {
        isCanceled = true;

        if (mUploadTaskEntity.getTaskStatus() == TaskState.TASK_STATUS_COMPRESSING) {
            RxFFmpegInvoke.getInstance().exit();
        }

        if (uploadClient != null) {
            uploadClient.cancel();
        }
        mUploadTaskEntity.setTaskStatus(TaskState.TASK_STATUS_PAUSE);
        sendHandlerMessage(0, TaskState.TASK_STATUS_PAUSE);
    }
}
