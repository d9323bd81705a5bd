package com.iceteck.silicompressor;

/**
 * 视频压缩监听
 */
public interface VideoCompressObserver {
    /**
     * 压缩失败或者成功后的回调
     *
     * @param group  任务组
     * @param task   执行的对应任务
     * @param result 是否成功
     * @param path   成功时，输出文件路径；失败时，错误信息
     */
    void onResult(String group, VideoCompressTask task, boolean result, String path);
    /**
     * 压缩进度更新的回调
     *
     * @param group    任务组
     * @param task     执行的对应任务
     * @param progress 进度
     */
    void onProgress(String group, VideoCompressTask task, float progress);
}
