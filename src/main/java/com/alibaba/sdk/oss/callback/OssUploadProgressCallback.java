/*
 * Part of the in-tree OSS upload wrapper (com.alibaba.sdk.oss) around the served OSS SDK, written
 * from its callers.
 */
package com.alibaba.sdk.oss.callback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * A simple-upload callback that also gets the upload progress.
 */
public interface OssUploadProgressCallback extends OssUploadSimpleCallback {

    void onProgress(PutObjectRequest request, long currentSize, long totalSize);
}
