package com.daldalio.common.network.download;

import java.io.File;

/**
 * Callbacks of {@link DownloadHelper}, all on the main thread.
 */
public interface DownloadListener {

    void onStartDownload();

    /**
     * @param progress percent done, 0 to 100; only called when the reply tells its length
     */
    void onProgress(int progress);

    void onFinishDownload(File file);

    void onFail(Throwable e);
}
