/*
 * Uploads one local video file to OSS as a resumable upload and relays the SDK's progress, success
 * and failure callbacks to an OnUploadListener. upload builds an object key from the current
 * teacher's company id, the file name and a caller-supplied random path segment, then starts the
 * transfer through FileUploadHelper. The local path is remembered so that cancel can later pass it
 * to OssManager's cancelResumableUpload. cancel therefore has an effect only after upload has been
 * called on the same instance.
 */
package com.daldalio.ctjl.teacher.upload;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.OssManager;
import com.alibaba.sdk.oss.callback.OssResumableUploadCallback;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;

public class UploadClient {
    /**
     * Local path of the last upload started on this instance; it is null until upload runs, which
     * makes cancel do nothing.
     */
    private String uploadKey;

    /**
     * @param path 本地文件全路径
     * @param randomFilePath 应该上传到 OSS 的哪个路径下
     * @param onUploadListener 监听
     */
    public void upload(String path, String randomFilePath, final OnUploadListener onUploadListener) {
        uploadKey = path;
        File file = new File(path);
        String fileName = FileUtil.getFileNameFromPath(path);
        // If the path yields a blank file name, no key is built and this value is passed on as is.
        String objectKey = "";
        if (!StringUtil.isTrimEmpty(fileName)) {
            objectKey = FileUploadHelper.getObjectKey(
                    AppRepository.getInstance(AppCache.getContext()).getTeacherUser().getCompanyId(),
                    FileTypeEnum.VIDEO, "interpret", fileName, randomFilePath);
        }

        FileUploadHelper.resumeUploadFile2Oss(AppCache.getContext(), file, FileTypeEnum.VIDEO, objectKey, new OssResumableUploadCallback() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                Log.d("zhou1", "resumableUploadVideo currentSize = " + currentSize);
                Log.d("zhou1", "resumableUploadVideo totalSize = " + totalSize);
                if (onUploadListener != null) {
                    onUploadListener.onProgress(currentSize, totalSize);
                }
            }

            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result, String fileUrl) {
                Log.d("zhou1", "resumableUploadVideo onSuccess request = " + JsonParser.toJson(request));
                Log.d("zhou1", "resumableUploadVideo result = " + JsonParser.toJson(result));
                Log.d("zhou1", "resumableUploadVideo fileUrl = " + fileUrl);
                if (onUploadListener != null) {
                    onUploadListener.onSuccess(fileUrl);
                }
            }

            @Override
            public void onFailure(ResumableUploadRequest request, Exception exception) {
                Log.d("zhou1", "resumableUploadVideo onFailure request = " + JsonParser.toJson(request));
                Log.d("zhou1", "resumableUploadVideo onFailure exception = " + exception.getMessage());
                // A canceled request arrives as a ClientException flagged as canceled; it is
                // logged here but still forwarded as an ordinary failure, and UploadTask tells it
                // apart from real errors.
                if (exception instanceof ClientException) {
                    Log.d("zhou1", "resumableUploadVideo onFailure ClientException isCanceled ? = " + ((ClientException) exception).isCanceledException());
                }
                if (onUploadListener != null) {
                    onUploadListener.onFailure(exception);
                }
            }
        });
    }

    public void cancel() {
        // Guarded because uploadKey is only set once upload has been called.
        if (!TextUtils.isEmpty(uploadKey)) {
            //暂停上传
            OssManager.getInstance().cancelResumableUpload(uploadKey);
        }
    }
}
