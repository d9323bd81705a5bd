package com.daldalio.ctjl.teacher.upload;

/**
 * Task events, delivered on the main thread by UploadTask's handler; onError gets -1 as errorCode
 * and TASK_STATUS_ERROR as status.
 */
public interface UploadTaskListener {
    /**
     * 任务队列中
     * @param task task
     */
    void onQueue(UploadTask task);

    /**
     * 任务已取消
     * @param task task
     */
    void onCancel(UploadTask task);

    /**
     * 上传出错
     * @param errorCode 错误 code
     * @param task task
     * @param status 状态
     */
    void onError(int errorCode, UploadTask task, int status);

    /**
     * 任务上传中
     * @param task task
     */
    void onUploading(UploadTask task, long completedSize, long totalSize);

    /**
     * 任务压缩中
     * @param task task
     * @param progress 进度
     */
    void onCompressing(UploadTask task, int progress);

    /**
     * 任务已暂停
     * @param task task
     */
    void onPause(UploadTask task);

    /**
     * 上传完成
     * @param task task
     */
    void onFinish(UploadTask task);
}
