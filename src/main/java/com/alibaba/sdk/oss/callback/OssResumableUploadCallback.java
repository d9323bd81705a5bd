/*
 * Part of the in-tree OSS upload wrapper (com.alibaba.sdk.oss) around the served OSS SDK, written
 * from its callers.
 */
package com.alibaba.sdk.oss.callback;

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

/**
 * Progress and result of a resumable (multipart) upload. The request is null when the upload
 * failed before one was made.
 */
public interface OssResumableUploadCallback {

    void onProgress(ResumableUploadRequest request, long currentSize, long totalSize);

    /**
     * @param fileUrl the URL of the uploaded file
     */
    void onSuccess(ResumableUploadRequest request, ResumableUploadResult result, String fileUrl);

    void onFailure(ResumableUploadRequest request, Exception exception);
}
