/*
 * Callback contract for one file upload's progress, success and failure.
 */
package com.daldalio.ctjl.teacher.upload;

public interface OnUploadListener {

    void onSuccess(String fileUrl);

    void onFailure(Exception exception);

    void onProgress(long currentSize, long totalSize);
}
