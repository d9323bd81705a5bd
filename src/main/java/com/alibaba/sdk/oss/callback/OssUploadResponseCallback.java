/*
 * Part of the in-tree OSS upload wrapper (com.alibaba.sdk.oss) around the served OSS SDK, written
 * from its callers.
 */
package com.alibaba.sdk.oss.callback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * A simple-upload callback that also gets the server's full result, after onSuccess.
 */
public interface OssUploadResponseCallback extends OssUploadSimpleCallback {

    void onResponse(PutObjectRequest request, PutObjectResult result);
}
