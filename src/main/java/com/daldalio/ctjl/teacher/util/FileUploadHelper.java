/*
 * Uploads a local File or a content Uri to OSS through the shared OssManager singleton, and builds
 * the object keys that files are stored under. Each public upload method first asks OssManager
 * whether it is initialized. If it is, the method hands the upload straight to OssManager. If not,
 * the matching private initOss fetches settings from AppRepository.getOssConfig(), copies them
 * into an OssOption, calls OssManager.init and, when that returns true, re-enters the same public
 * method so the upload runs on the now-initialized manager. Setup failures reach the caller only
 * through its callback, with a fixed message. The resumable variants also make sure an oss_record
 * directory exists under the temp storage directory and pass its path to OssManager.
 */
package com.daldalio.ctjl.teacher.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.OssManager;
import com.alibaba.sdk.oss.OssOption;
import com.alibaba.sdk.oss.callback.OssResumableUploadCallback;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.OssConfigResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.UUID;

/**
 * 文件上传到OSS的帮助类
 */

public class FileUploadHelper {

    /**
     * 上传一个文件
     */
    public static void uploadFile2Oss(final Context context, final File file, final FileTypeEnum fileType,
                                      final String objectKey, final OssUploadSimpleCallback callback) {
        // Fast path: once the singleton is initialized, the upload needs no network round trip for
        // configuration.
        if (OssManager.getInstance().isInitialized()) {
            OssManager.getInstance().uploadFile(file, fileType, objectKey, callback);
        } else {
            // Initialization is asynchronous, so this method returns before the upload starts; the
            // outcome arrives only through callback.
            initOss(context, file, fileType, objectKey, callback);
        }
    }

    /**
     * Builds OssOption from server-supplied config, initializes OssManager with it, then retries
     * the File upload; it pairs only with the File/simple-callback overload of uploadFile2Oss.
     */
    private static void initOss(final Context context, final File file, final FileTypeEnum fileType,
                                final String objectKey, final OssUploadSimpleCallback callback) {
        AppRepository.getInstance(context)
                .getOssConfig()
                .map(new Function<BaseResponse<OssConfigResponse>, OssOption>() {
                    @Override
                    public OssOption apply(BaseResponse<OssConfigResponse> response) throws Exception {
                        // RxJava 2 does not allow map to emit null, so a response without data
                        // makes the stream fail with an exception, and that failure ends up in
                        // onError below.
                        if (response.getData() == null) {
                            return null;
                        }
                        // The credential, token, bucket, endpoint, callback and URL fields are
                        // copied one-to-one from the response, so any new server field must be
                        // added here and in the three sibling initOss methods.
                        OssConfigResponse ossConfigResponse = response.getData();
                        OssOption ossOption = new OssOption();
                        ossOption.setAccessKeyId(ossConfigResponse.getAccessKeyId());
                        ossOption.setAccessKeySecret(ossConfigResponse.getAccessKeySecret());
                        ossOption.setSecurityToken(ossConfigResponse.getSecurityToken());
                        ossOption.setBucketName(ossConfigResponse.getBucketName());
                        ossOption.setOssEndPoint(ossConfigResponse.getEndpoint());
                        ossOption.setCallbackUrl(ossConfigResponse.getCallbackUrl());
                        ossOption.setCallbackBody(ossConfigResponse.getCallbackBody());
                        // Company id, business type and attach are always set to empty strings
                        // here rather than taken from the response.
                        ossOption.setCompanyId("");
                        ossOption.setFileUrl(ossConfigResponse.getFileUrl());
                        ossOption.setBusinessName(ossConfigResponse.getBusinessName());
                        ossOption.setBusinessType("");
                        ossOption.setAttach("");
                        return ossOption;
                    }
                })
                .flatMap(new Function<OssOption, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(OssOption ossOption) throws Exception {
                        // OssManager.init is called inside flatMap, so it runs on whatever thread
                        // applySchedulers assigns to upstream work, not on the thread that called
                        // uploadFile2Oss.
                        return Observable.just(OssManager.getInstance().init(context, ossOption));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .subscribe(new Observer<Boolean>() {
                    // The Disposable is not kept, so this request cannot be cancelled from here
                    // and runs until it succeeds or fails.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean is the return value of OssManager.init, and true is the only
                        // value that triggers the upload.
                        if (aBoolean) {
                            // Re-entering the public method makes it check isInitialized() again
                            // instead of uploading directly, so every upload goes through the same
                            // entry check.
                            uploadFile2Oss(context, file, fileType, objectKey, callback);
                        } else {
                            // A null callback is tolerated: the failure is then silently dropped.
                            if (callback != null) {
                                callback.onFailure(null, new Throwable("文件上传初始化失败"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any upstream error, including a network failure or a null data field, is
                        // reported with the same fixed message as an init that returned false, and
                        // the original exception e is not passed on.
                        if (callback != null) {
                            callback.onFailure(null, new Throwable("文件上传初始化失败"));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传一个文件
     */
    public static void uploadFile2Oss(final Context context, final Uri uri, final FileTypeEnum fileType,
                                      final String objectKey, final OssUploadSimpleCallback callback) {
        // Same flow as the File overload, but OssManager also receives the context, which the Uri
        // form of the upload takes.
        if (OssManager.getInstance().isInitialized()) {
            OssManager.getInstance().uploadFile(context, uri, fileType, objectKey, callback);
        } else {
            initOss(context, uri, fileType, objectKey, callback);
        }
    }

    /**
     * Uri twin of the File initOss above; the option mapping and the failure handling are
     * identical, and only the retry call differs.
     */
    private static void initOss(final Context context, final Uri uri, final FileTypeEnum fileType,
                                final String objectKey, final OssUploadSimpleCallback callback) {
        AppRepository.getInstance(context)
                .getOssConfig()
                .map(new Function<BaseResponse<OssConfigResponse>, OssOption>() {
                    @Override
                    public OssOption apply(BaseResponse<OssConfigResponse> response) throws Exception {
                        // As above, a missing data field ends the stream with an error instead of
                        // emitting an option.
                        if (response.getData() == null) {
                            return null;
                        }
                        OssConfigResponse ossConfigResponse = response.getData();

                        OssOption ossOption = new OssOption();
                        ossOption.setAccessKeyId(ossConfigResponse.getAccessKeyId());
                        ossOption.setAccessKeySecret(ossConfigResponse.getAccessKeySecret());
                        ossOption.setSecurityToken(ossConfigResponse.getSecurityToken());
                        ossOption.setBucketName(ossConfigResponse.getBucketName());
                        ossOption.setOssEndPoint(ossConfigResponse.getEndpoint());
                        ossOption.setCallbackUrl(ossConfigResponse.getCallbackUrl());
                        ossOption.setCallbackBody(ossConfigResponse.getCallbackBody());
                        ossOption.setCompanyId("");
                        ossOption.setFileUrl(ossConfigResponse.getFileUrl());
                        ossOption.setBusinessName(ossConfigResponse.getBusinessName());
                        ossOption.setBusinessType("");
                        ossOption.setAttach("");

                        return ossOption;
                    }
                })
                .flatMap(new Function<OssOption, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(OssOption ossOption) throws Exception {
                        // Initialization runs on the scheduler that applySchedulers sets for the
                        // upstream.
                        return Observable.just(OssManager.getInstance().init(context, ossOption));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Retries through the Uri entry point so the upload uses the
                            // initialized singleton.
                            uploadFile2Oss(context, uri, fileType, objectKey, callback);
                        } else {
                            if (callback != null) {
                                callback.onFailure(null, new Throwable("文件上传初始化失败"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the fixed init-failure message and drops e.
                        if (callback != null) {
                            callback.onFailure(null, new Throwable("文件上传初始化失败"));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传一个文件，带断点
     */
    public static void resumeUploadFile2Oss(final Context context, final File file, final FileTypeEnum fileType,
                                            final String objectKey, final OssResumableUploadCallback callback) {
        // The record directory is derived each call from the temp storage directory plus the
        // literal oss_record/ suffix, so its location follows StorageUtil's configuration.
        String ossRecordDir = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP) + "oss_record/";
        File directory = new File(ossRecordDir);
        // The directory is created before the initialization check, so it exists both for the
        // direct upload and for the retry after initOss; the mkdirs result is not checked.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        if (OssManager.getInstance().isInitialized()) {
            // Besides the file and key, the resumable upload receives the record directory path
            // and a literal false.
            OssManager.getInstance().resumableUploadFile(file, fileType, objectKey, callback, ossRecordDir, false);
        } else {
            // This overload takes an OssResumableUploadCallback, so Java picks the resumable
            // initOss below, not the simple one.
            initOss(context, file, fileType, objectKey, callback);
        }
    }

    /**
     * Resumable File variant: same mapping and init as the simple version, but no applySchedulers
     * step is composed in, so init and the retry run on whatever thread getOssConfig emits on.
     */
    private static void initOss(final Context context, final File file, final FileTypeEnum fileType,
                                final String objectKey, final OssResumableUploadCallback callback) {
        AppRepository.getInstance(context)
                .getOssConfig()
                .map(new Function<BaseResponse<OssConfigResponse>, OssOption>() {
                    @Override
                    public OssOption apply(BaseResponse<OssConfigResponse> response) throws Exception {
                        if (response.getData() == null) {
                            return null;
                        }
                        OssConfigResponse ossConfigResponse = response.getData();
                        OssOption ossOption = new OssOption();
                        ossOption.setAccessKeyId(ossConfigResponse.getAccessKeyId());
                        ossOption.setAccessKeySecret(ossConfigResponse.getAccessKeySecret());
                        ossOption.setSecurityToken(ossConfigResponse.getSecurityToken());
                        ossOption.setBucketName(ossConfigResponse.getBucketName());
                        ossOption.setOssEndPoint(ossConfigResponse.getEndpoint());
                        ossOption.setCallbackUrl(ossConfigResponse.getCallbackUrl());
                        ossOption.setCallbackBody(ossConfigResponse.getCallbackBody());
                        ossOption.setCompanyId("");
                        ossOption.setFileUrl(ossConfigResponse.getFileUrl());
                        ossOption.setBusinessName(ossConfigResponse.getBusinessName());
                        ossOption.setBusinessType("");
                        ossOption.setAttach("");
                        return ossOption;
                    }
                })
                .flatMap(new Function<OssOption, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(OssOption ossOption) throws Exception {
                        return Observable.just(OssManager.getInstance().init(context, ossOption));
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Re-enters resumeUploadFile2Oss, which recomputes the record
                            // directory and checks isInitialized() again.
                            resumeUploadFile2Oss(context, file, fileType, objectKey, callback);
                        } else {
                            if (callback != null) {
                                // The resumable callback is given an Exception instead of a
                                // Throwable, with the same fixed message.
                                callback.onFailure(null, new Exception("文件上传初始化失败"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // Errors from the config request or from the null-data mapping are
                            // collapsed into the same fixed failure.
                            callback.onFailure(null, new Exception("文件上传初始化失败"));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传一个文件，带断点
     */
    public static void resumeUploadFile2Oss(final Context context, final Uri uri, final FileTypeEnum fileType,
                                            final String objectKey, final OssResumableUploadCallback callback) {
        // Same record-directory setup as the File overload; both resumable entry points share this
        // directory.
        String ossRecordDir = StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP) + "oss_record/";
        File directory = new File(ossRecordDir);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        if (OssManager.getInstance().isInitialized()) {
            // The Uri resumable upload also takes the context, the record directory and the
            // literal false.
            OssManager.getInstance().resumableUploadFile(context, uri, fileType, objectKey, callback, ossRecordDir, false);
        } else {
            initOss(context, uri, fileType, objectKey, callback);
        }
    }

    /**
     * Resumable Uri variant; like the resumable File one, it composes no schedulers, so the
     * threads are those of the config observable.
     */
    private static void initOss(final Context context, final Uri uri, final FileTypeEnum fileType,
                                final String objectKey, final OssResumableUploadCallback callback) {
        AppRepository.getInstance(context)
                .getOssConfig()
                .map(new Function<BaseResponse<OssConfigResponse>, OssOption>() {
                    @Override
                    public OssOption apply(BaseResponse<OssConfigResponse> response) throws Exception {
                        if (response.getData() == null) {
                            return null;
                        }
                        OssConfigResponse ossConfigResponse = response.getData();
                        OssOption ossOption = new OssOption();
                        ossOption.setAccessKeyId(ossConfigResponse.getAccessKeyId());
                        ossOption.setAccessKeySecret(ossConfigResponse.getAccessKeySecret());
                        ossOption.setSecurityToken(ossConfigResponse.getSecurityToken());
                        ossOption.setBucketName(ossConfigResponse.getBucketName());
                        ossOption.setOssEndPoint(ossConfigResponse.getEndpoint());
                        ossOption.setCallbackUrl(ossConfigResponse.getCallbackUrl());
                        ossOption.setCallbackBody(ossConfigResponse.getCallbackBody());
                        ossOption.setCompanyId("");
                        ossOption.setFileUrl(ossConfigResponse.getFileUrl());
                        ossOption.setBusinessName(ossConfigResponse.getBusinessName());
                        ossOption.setBusinessType("");
                        ossOption.setAttach("");
                        return ossOption;
                    }
                })
                .flatMap(new Function<OssOption, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(OssOption ossOption) throws Exception {
                        return Observable.just(OssManager.getInstance().init(context, ossOption));
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Retries through the Uri resumable entry point after a successful
                            // init.
                            resumeUploadFile2Oss(context, uri, fileType, objectKey, callback);
                        } else {
                            if (callback != null) {
                                callback.onFailure(null, new Exception("文件上传初始化失败"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // Fixed-message Exception, with the original error dropped.
                            callback.onFailure(null, new Exception("文件上传初始化失败"));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 返回oss存储路径标识
     *
     * @param companyId    单位id
     * @param fileTypeEnum 文件类型
     * @param businessDir  业务目录名
     * @param fileName     文件名(需要带后缀名)
     * @param fileUuid     文件唯一标识,如果为空,则自动根据uuid生成
     */
    public static String getObjectKey(long companyId, FileTypeEnum fileTypeEnum, String businessDir, String fileName, String fileUuid) {
        // 路径规则  file/单位id/文件类型(img/video/audio/file)/业务目录/时间(yyyyMM)/文件唯一标识(uuid)/文件名(带后缀名)
        String uuidStr = fileUuid;
        // When StringUtil.isTrimEmpty reports the given uuid empty, a random UUID with its dashes
        // removed is used, giving 32 hex characters.
        if (StringUtil.isTrimEmpty(fileUuid)) {
            uuidStr = UUID.randomUUID().toString().replace("-", "");
        }
        // For example, companyId 12, IMAGE, businessDir "homework", fileName "a.jpg" and uuid
        // "abc" give "file/12/img/homework/<yyyyMM>/abc/a.jpg", where the month segment comes from
        // the current clock. businessDir and fileName are concatenated as given, with no escaping.
        return "file/" + companyId + "/" + getDirNameByType(fileTypeEnum) + "/" + businessDir + "/"
                + DateTimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyyMM") + "/" + uuidStr + "/" + fileName;
    }

    /**
     * 返回oss存储路径标识,但是不自定义fileUuid
     */
    public static String getObjectKey(long companyId, FileTypeEnum fileTypeEnum, String businessDir, String fileName) {
        // Passes an empty uuid, so whether a random one is generated is left to the isTrimEmpty
        // check in the five-argument form.
        return getObjectKey(companyId, fileTypeEnum, businessDir, fileName, "");
    }

    /**
     * 根据文件类型获取oss存储路径目录名
     */
    private static String getDirNameByType(FileTypeEnum fileTypeEnum) {
        // A null type falls back to the generic "file" directory instead of throwing in the
        // switch.
        if (fileTypeEnum == null) {
            return "file";
        }
        switch (fileTypeEnum) {
            case IMAGE:
                return "img";
            case VIDEO:
                return "video";
            case AUDIO:
                return "audio";
            // Any FileTypeEnum constant other than IMAGE, VIDEO or AUDIO also maps to "file".
            default:
                return "file";
        }
    }
}
