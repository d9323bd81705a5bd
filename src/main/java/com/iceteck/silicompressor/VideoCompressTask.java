/*
 * Holds one compression job's source, output path, tag and extra data, and runs it synchronously
 * on whichever thread calls run. run checks the host's cancel flag, calls the onPreProvide hook
 * and checks again. It then builds a CUSTOM-quality request for the VideoController singleton and
 * blocks until convertVideo returns, sending progress and the final result to the host. With no
 * host set, no cancellation is seen and no callbacks are made.
 */
package com.iceteck.silicompressor;

/**
 * 封装一个压缩任务
 */

public class VideoCompressTask {
    private SourceVideo sourceVideo;
    private Host host;
    private String destPath;
    private String tag;
    private Object extraData;

    /**
     * 构造任务类
     *
     * @param sourceVideo 源视频数据
     * @param destPath    输出路径
     */
    public VideoCompressTask(SourceVideo sourceVideo, String destPath, String tag, Object extraData) {
        this.sourceVideo = sourceVideo;
        this.destPath = destPath;
        this.tag = tag;
        this.extraData = extraData;
    }

    public String getTag() {
        return tag;
    }

    public SourceVideo getSourceVideo() {
        return sourceVideo;
    }

    public Object getExtraData() {
        return extraData;
    }

    /**
     * 设置宿主
     */
    public final void setHost(Host host) {
        this.host = host;
    }

    public void run() {
        if (isCancelled()) {
            return;
        }

        // 需要在任务线程中执行
        onPreProvide();

        // This second check catches a cancel that arrived during onPreProvide, before the
        // conversion starts.
        if (isCancelled()) {
            return;
        }

        // 压缩
        compress();
    }

    public void cancelCompress() {
        VideoController.getInstance().cancel();
    }

    /**
     * 压缩
     */
    private void compress() {
        CompressVideoRequest compressVideoRequest = new CompressVideoRequest.Builder()
                .setSourceVideo(sourceVideo)
                .setCompressedVideoAbsoluteFilePath(destPath)
                .setCompressQuality(CompressQuality.CUSTOM)
                .setCompressListener(new CompressListener.InnerCompressListener() {
                    @Override
                    public void onProgress(float progress) {
                        super.onProgress(progress);
                        // Each progress update goes to the host on whatever thread the controller
                        // reports it from, with this task as its source.
                        if (host != null) {
                            host.onProgress(VideoCompressTask.this, progress);
                        }
                    }
                })
                .build();
        boolean value = VideoController.getInstance().convertVideo(compressVideoRequest);

        if (host != null) {
            // A true return passes destPath as the result; false passes a fixed user-facing
            // failure message in place of a path, so callers must check the flag before treating
            // the string as a file.
            host.onResult(this, value, value ? destPath : "哎呀，压缩失败了~");
        }
    }

    /**
     * 任务是否取消
     */
    private boolean isCancelled() {
        return host != null && host.isCancelled(this);
    }

    /**
     * 压缩开始前调用的钩子，默认不做任何事
     */
    protected void onPreProvide() {

    }


    /**
     * 宿主对象
     */
    public interface Host {

        /**
         * 回调压缩结果
         */
        void onResult(VideoCompressTask task, boolean result, String path);
        /**
         * 回调压缩进度
         */
        void onProgress(VideoCompressTask task, float progress);

        /**
         * 任务是否终止
         */
        boolean isCancelled(VideoCompressTask task);
    }
}
