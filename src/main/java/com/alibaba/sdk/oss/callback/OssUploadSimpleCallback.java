/*
 * Part of the in-tree OSS upload wrapper (com.alibaba.sdk.oss) around the served OSS SDK, written
 * from its callers.
 */
package com.alibaba.sdk.oss.callback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Result of a simple upload. The request is null when the upload failed before one was made.
 */
public interface OssUploadSimpleCallback {

    /**
     * @param fileUrl the URL of the uploaded file
     */
    void onSuccess(PutObjectRequest request, String fileUrl);

    void onFailure(PutObjectRequest request, Throwable throwable);
}
