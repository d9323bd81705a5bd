/*
 * Uploads files and content URIs to an OSS bucket through one shared, lazily created instance that
 * must be initialized with STS credentials before any upload starts. init builds the OSSClient and
 * records the time it did so, and isInitialized treats that setup as stale 60 seconds before the
 * configured lifetime runs out. Single-request uploads run a blocking putObject on an RxJava io
 * thread and report to the callback on the Android main thread. Multipart uploads go through the
 * SDK's asyncResumableUpload and can block the caller until they finish. Running work is tracked
 * in two maps keyed by the file's absolute path or the URI string, which the cancel methods look
 * up by the same string.
 */
package com.alibaba.sdk.oss;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.alibaba.sdk.oss.callback.OssResumableUploadCallback;
import com.alibaba.sdk.oss.callback.OssUploadProgressCallback;
import com.alibaba.sdk.oss.callback.OssUploadResponseCallback;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class OssManager {

    /**
     * Lazily created shared instance, guarded by the synchronized getInstance.
     */
    private static OssManager mManager;
    private static final String TAG = "OssManager";
    /**
     * Set by a successful init and cleared by init(null) or by isInitialized once the lifetime has
     * lapsed. Every upload method reads this field directly.
     */
    private boolean initialized = false;
    /**
     * Prefix joined directly to an object key when the server callback gives no CDN address.
     */
    private String resultHost;
    /**
     * Credential lifetime in seconds, 300 unless init receives a positive value; isInitialized
     * multiplies it by 1000 to compare with millisecond times.
     */
    private long expirationTime = 5 * 60;
    /**
     * Wall-clock milliseconds of the last successful init; zero until then.
     */
    private long initializeTime = 0;
    private OSSClient client = null;
    private OssOption option = null;
    /**
     * Running multipart uploads, keyed by absolute file path or URI string; cancelResumableUpload
     * looks tasks up here.
     */
    private Map<String, OSSAsyncTask<ResumableUploadResult>> resumableTaskMap = new HashMap<>();
    /**
     * Subscriptions of single-request uploads, keyed like resumableTaskMap; cancelUpload looks
     * them up here.
     */
    private Map<String, Subscription> subscriptionMap = new HashMap<>();

    private OssManager() {
    }

    /**
     * The first call creates the instance and later calls return the same one; synchronization
     * stops two threads from each creating one.
     */
    public static synchronized OssManager getInstance() {
        if (mManager == null) {
            mManager = new OssManager();
        }
        return mManager;
    }

    /**
     * Returns false and clears the flag once the time since init exceeds the lifetime minus 60
     * seconds. With the default 300 s, it stays true only up to 240,000 ms after init. With a
     * lifetime of 60 s or less, the limit is zero or negative, so it turns false almost at once.
     */
    public boolean isInitialized() {
        if (initialized) {
            long currTime = System.currentTimeMillis();
            initialized = !(currTime - initializeTime > (expirationTime - 60) * 1000);//提前60s重新初始化
            return initialized;
        } else {
            return false;
        }
    }

    /**
     * 初始化sdk
     *
     * @param context 上下文
     * @param option  初始化参数
     * @return boolean类型 初始化是否成功
     */
    public boolean init(Context context, OssOption option) {
        // A null option also marks the manager as uninitialized, so later uploads fail fast.
        if (option == null) {
            initialized = false;
            return false;
        }
        // resultHost and option are replaced before the client is built, so they change even if
        // client creation then fails.
        resultHost = option.getFileUrl();
        this.option = option;
        // A zero or negative value keeps whatever lifetime was in effect before, which is 300 s on
        // the first call.
        if (option.getExpirationTime() > 0) {
            expirationTime = option.getExpirationTime();
        }

        OSSStsTokenCredentialProvider credential =
                new OSSStsTokenCredentialProvider(option.getAccessKeyId(), option.getAccessKeySecret(), option.getSecurityToken());
        // These settings apply to every request made by the client built below.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        //连接超时15秒
        clientConfiguration.setConnectionTimeout(15 * 1000);
        //socket超时15秒
        clientConfiguration.setSocketTimeout(15 * 1000);
        //最大并发请求数
        clientConfiguration.setMaxConcurrentRequest(9);
        //失败后最大重试次数
        clientConfiguration.setMaxErrorRetry(2);
        // 开启控制台日志
        OSSLog.enableLog();
        try {
            // The application context is used so the client does not hold on to the caller's
            // context. If this throws, the method returns false and leaves initialized and client
            // as they were before.
            client = new OSSClient(context.getApplicationContext(), option.getOssEndPoint(), credential, clientConfiguration);
            initialized = true;
            // Starts the expiry window that isInitialized measures against.
            initializeTime = System.currentTimeMillis();
            Log.i(TAG, "BosClient init success");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 上传文件
     *
     * @param file           文件
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void uploadFile(File file, FileTypeEnum fileTypeEnum,
                           final OssUploadSimpleCallback uploadCallback) {
        // An empty objectKey makes the full overload generate a key from the date, the file type
        // and a random part.
        uploadFile(file, fileTypeEnum, "", uploadCallback);
    }

    /**
     * 上传文件
     *
     * @param file           文件
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void uploadFile(File file, FileTypeEnum fileTypeEnum, String objectKey,
                           final OssUploadSimpleCallback uploadCallback) {
        // Only the flag is read here, not isInitialized, so an expired setup is noticed only if
        // some caller has checked isInitialized first. Failures before a request exists pass null
        // as the request.
        if (!initialized) {
            Log.i(TAG, "OssClient should be initialized first");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null,
                        new UnsupportedOperationException("OssClient should be initialized first"));

            }
            return;
        }
        if (file == null || !file.exists()) {
            Log.i(TAG, "file not exist");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }
        // A non-empty caller key is used as is; otherwise getObjectKey builds one from the file's
        // extension.
        String key = TextUtils.isEmpty(objectKey) ? getObjectKey(file, fileTypeEnum) : objectKey;
        final PutObjectRequest request = new PutObjectRequest(option.getBucketName(), key, file.getAbsolutePath());
        // The server callback needs both callbackUrl and callbackBody. Both come from the option,
        // so init must have supplied them.
        Map<String, String> callBackMaps = new HashMap<>();
        callBackMaps.put("callbackUrl", option.getCallbackUrl());
        callBackMaps.put("callbackBody", option.getCallbackBody());
        request.setCallbackParam(callBackMaps);
        // The x: prefix marks these as custom callback variables that the callback body can refer
        // to.
        Map<String, String> callBackVars = new HashMap<>();
        callBackVars.put("x:fileUrl", option.getFileUrl());
        callBackVars.put("x:businessName", option.getBusinessName());
        callBackVars.put("x:businessType", option.getBusinessType());
        callBackVars.put("x:attach", option.getAttach());
        callBackVars.put("x:companyId", option.getCompanyId());
        request.setCallbackVars(callBackVars);
        // Progress is forwarded only when the callback implements OssUploadProgressCallback; a
        // plain simple callback gets no progress.
        if (uploadCallback instanceof OssUploadProgressCallback) {
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    ((OssUploadProgressCallback) uploadCallback).onProgress(request, currentSize, totalSize);
                }
            });
        }

        // Returns at once; the result arrives later on the main thread.
        rxUpload(request, uploadCallback);
    }

    /**
     * 上传文件
     *
     * @param context        上下文
     * @param uri            文件uri
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void uploadFile(Context context, Uri uri, FileTypeEnum fileTypeEnum,
                           final OssUploadSimpleCallback uploadCallback) {
        // Same as the File overload, but the key's extension comes from the name resolved through
        // the content resolver.
        uploadFile(context, uri, fileTypeEnum, "", uploadCallback);
    }

    /**
     * 上传文件
     *
     * @param context        上下文
     * @param uri            文件uri
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void uploadFile(Context context, Uri uri, FileTypeEnum fileTypeEnum, String objectKey,
                           final OssUploadSimpleCallback uploadCallback) {
        if (!initialized) {
            Log.i(TAG, "OssClient should be initialized first");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null,
                        new UnsupportedOperationException("OssClient should be initialized first"));

            }
            return;
        }
        // Only checks that the URI is present and non-empty; whether it can be opened is found out
        // during the upload, which then reports through onFailure.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            Log.i(TAG, "file not exist");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }
        String key = TextUtils.isEmpty(objectKey) ? getObjectKey(context, uri, fileTypeEnum) : objectKey;
        // This request reads from the URI, so rxUpload and cancelUpload key it by uri.toString()
        // and not by a file path.
        final PutObjectRequest request = new PutObjectRequest(option.getBucketName(), key, uri);
        Map<String, String> callBackMaps = new HashMap<>();
        callBackMaps.put("callbackUrl", option.getCallbackUrl());
        callBackMaps.put("callbackBody", option.getCallbackBody());
        request.setCallbackParam(callBackMaps);
        Map<String, String> callBackVars = new HashMap<>();
        callBackVars.put("x:fileUrl", option.getFileUrl());
        callBackVars.put("x:businessName", option.getBusinessName());
        callBackVars.put("x:businessType", option.getBusinessType());
        callBackVars.put("x:attach", option.getAttach());
        callBackVars.put("x:companyId", option.getCompanyId());
        request.setCallbackVars(callBackVars);
        if (uploadCallback instanceof OssUploadProgressCallback) {
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    ((OssUploadProgressCallback) uploadCallback).onProgress(request, currentSize, totalSize);
                }
            });
        }
        rxUpload(request, uploadCallback);
    }

    /**
     * The argument must match the key rxUpload stored: the URI string for URI uploads, the
     * absolute path for file uploads. Unknown or empty keys are ignored.
     */
    public void cancelUpload(String uri) {
        if (subscriptionMap == null || TextUtils.isEmpty(uri) || !subscriptionMap.containsKey(uri)) {
            return;
        }
        Subscription subscription = subscriptionMap.get(uri);
        if (subscription != null) {
            // The entry is removed straight after cancelling, so a later cancel with the same key
            // does nothing.
            subscription.cancel();
            subscriptionMap.remove(uri);
        }

    }

    /**
     * Wraps the blocking putObject call in a Flowable that runs on Schedulers.io and delivers its
     * signals on the main thread. Each upload creates its own subscriber, which remembers its own
     * subscription.
     */
    private void rxUpload(final PutObjectRequest request, final OssUploadSimpleCallback uploadCallback) {
        Flowable.create(new FlowableOnSubscribe<PutObjectResult>() {
            @Override
            public void subscribe(FlowableEmitter<PutObjectResult> e) throws Exception {
                // Runs on the io thread; an exception thrown here is routed by Flowable.create to
                // onError below.
                PutObjectResult result = client.putObject(request);
                e.onNext(result);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutObjectResult>() {
                    private Subscription subscription;

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Only one item is ever emitted, so the subscriber asks for everything up
                        // front.
                        s.request(Long.MAX_VALUE);
                        // Uses the same key rule as releaseSubscription and cancelUpload: the URI
                        // string if the request has one, otherwise the file path.
                        String key = request.getUploadUri() != null ? request.getUploadUri().toString() : request.getUploadFilePath();
                        subscription = s;
                        // A second upload of the same file or URI replaces the first entry, so
                        // cancelUpload then reaches only the newest one.
                        subscriptionMap.put(key, s);
                    }

                    @Override
                    public void onNext(PutObjectResult putObjectResult) {
                        if (uploadCallback != null) {
                            // onSuccess always comes before onResponse, and onResponse is called
                            // only for OssUploadResponseCallback implementations.
                            uploadCallback.onSuccess(request, getResultUrl(request, putObjectResult));
                            if (uploadCallback instanceof OssUploadResponseCallback) {
                                ((OssUploadResponseCallback) uploadCallback).onResponse(request, putObjectResult);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The entry is removed before the callback runs, so a cancelUpload from
                        // inside onFailure finds nothing.
                        releaseSubscription(request, subscription);
                        if (uploadCallback != null) {
                            uploadCallback.onFailure(request, t);
                        }
                    }

                    // Success is reported in onNext, which runs once before this; only the stored
                    // subscription is released here.
                    @Override
                    public void onComplete() {
                        releaseSubscription(request, subscription);
                    }
                });
    }

    /**
     * 获取上传文件后cdn结果路径
     *
     * @param putObjectResult 上传结果
     * @return 返回cdn路径
     */
    private String getResultUrl(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // Prefers the CDN field of the server callback's JSON body. If that field is absent or the
        // body is not valid JSON, it falls back to resultHost plus the object key.
        String result = "";
        if (putObjectResult != null) {
            try {
                JSONObject jsonObject = new JSONObject(putObjectResult.getServerCallbackReturnBody());
                if (jsonObject.has("CDN")) {
                    result = jsonObject.getString("CDN");
                    if (!TextUtils.isEmpty(result) && !result.startsWith("http")) {
                        result = "https:" + result;
                    }
                    Log.i(TAG, "oss file upload url : " + result);
                    // Returns as soon as the CDN key exists, even when its value is empty, so the
                    // fallback below is skipped in that case.
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The host and key are joined with no separator, so resultHost must end with a slash if
        // the URL needs one.
        if (TextUtils.isEmpty(result) && putObjectRequest != null && !TextUtils.isEmpty(putObjectRequest.getObjectKey())) {
            result = resultHost + putObjectRequest.getObjectKey();
        }
        return result;
    }

    /**
     * 获取上传需要的ObjectKey
     *
     * @param file         文件对象
     * @param fileTypeEnum 桶内文件类型
     * @return objectKey
     */
    private String getObjectKey(File file, FileTypeEnum fileTypeEnum) {
        // Builds app/<date as yyyy-MM-dd>/<type>/<current millis>_<random string>.<extension>. The
        // millisecond time plus the random part keep two uploads of the same file on the same day
        // from sharing a key.
        return "app/" +
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(new Date()) + "/" +
                fileTypeEnum.getType() + "/" +
                System.currentTimeMillis() + "_" +
                OssUtil.getRandomString() + "." + OssUtil.getExtensionName(file.getAbsolutePath());
    }

    /**
     * 获取上传需要的ObjectKey
     *
     * @param context      上下文
     * @param uri          uri
     * @param fileTypeEnum 桶内文件类型
     * @return objectKey
     */
    private String getObjectKey(Context context, Uri uri, FileTypeEnum fileTypeEnum) {
        // The extension is taken from the display name resolved for the URI, because a content URI
        // need not end in a file name.
        String fileName = OssUtil.getFileNameFromUri(context, uri);
        return "app/" +
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(new Date()) + "/" +
                fileTypeEnum.getType() + "/" +
                System.currentTimeMillis() + "_" +
                OssUtil.getRandomString() + "." + OssUtil.getExtensionName(fileName);
    }

    /**
     * 异步分片上传
     *
     * @param file               文件
     * @param fileTypeEnum       桶内文件类型
     * @param uploadCallback     回调
     * @param recordUploadFileId 断点记录目录
     */
    public void asyncResumableUploadFile(File file, FileTypeEnum fileTypeEnum,
                                         final OssResumableUploadCallback uploadCallback, String recordUploadFileId) {
        // Non-blocking variant: it returns once the task is started and stored.
        resumableUploadFile(file, fileTypeEnum, "", uploadCallback, recordUploadFileId, true);
    }

    /**
     * 异步分片上传
     *
     * @param file           文件
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void asyncResumableUploadFile(File file, FileTypeEnum fileTypeEnum, String objectKey,
                                         final OssResumableUploadCallback uploadCallback) {
        resumableUploadFile(file, fileTypeEnum, objectKey, uploadCallback, "", true);
    }

    /**
     * 分片上传
     *
     * @param file               文件
     * @param fileTypeEnum       桶内文件类型
     * @param uploadCallback     回调
     * @param recordUploadFileId 断点记录目录
     */
    public void resumableUploadFile(File file, FileTypeEnum fileTypeEnum,
                                    final OssResumableUploadCallback uploadCallback, String recordUploadFileId) {
        // Blocking variant: the caller waits until the upload finishes, so it should not be used
        // on the main thread.
        resumableUploadFile(file, fileTypeEnum, "", uploadCallback, recordUploadFileId, false);
    }

    /**
     * 分片上传
     *
     * @param file           文件
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void resumableUploadFile(File file, FileTypeEnum fileTypeEnum, String objectKey,
                                    final OssResumableUploadCallback uploadCallback) {
        resumableUploadFile(file, fileTypeEnum, objectKey, uploadCallback, "", false);
    }

    /**
     * 分片上传
     *
     * @param file           文件
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void resumableUploadFile(File file, FileTypeEnum fileTypeEnum, String objectKey,
                                    final OssResumableUploadCallback uploadCallback, String recordUploadFileId, boolean isAsync) {
        // Same order of checks as uploadFile: initialization first, then file existence, and each
        // failure is reported with a null request.
        if (!initialized) {
            Log.i(TAG, "OssClient should be initialized first");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null,
                        new UnsupportedOperationException("OssClient should be initialized first"));

            }
            return;
        }
        if (file == null || !file.exists()) {
            Log.i(TAG, "file not exist");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }
        String key = TextUtils.isEmpty(objectKey) ? getObjectKey(file, fileTypeEnum) : objectKey;
        ResumableUploadRequest request;
        // Without a record directory, the upload keeps no record between runs. With one, it
        // records its progress in that directory, and keeping parts on cancel lets a later call
        // with the same id and key resume.
        if (TextUtils.isEmpty(recordUploadFileId)) {
            request = new ResumableUploadRequest(option.getBucketName(), key, file.getAbsolutePath());
        } else {
            request = new ResumableUploadRequest(option.getBucketName(), key, file.getAbsolutePath(), recordUploadFileId);
            request.setDeleteUploadOnCancelling(false);
        }
        Map<String, String> callBackMaps = new HashMap<>();
        callBackMaps.put("callbackUrl", option.getCallbackUrl());
        callBackMaps.put("callbackBody", option.getCallbackBody());
        request.setCallbackParam(callBackMaps);
        Map<String, String> callBackVars = new HashMap<>();
        callBackVars.put("x:fileUrl", option.getFileUrl());
        callBackVars.put("x:businessName", option.getBusinessName());
        callBackVars.put("x:businessType", option.getBusinessType());
        callBackVars.put("x:attach", option.getAttach());
        callBackVars.put("x:companyId", option.getCompanyId());
        request.setCallbackVars(callBackVars);
        // Unlike uploadFile, progress is forwarded to any non-null callback, because
        // OssResumableUploadCallback always has onProgress.
        if (uploadCallback != null) {
            request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
                @Override
                public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                    Log.d("resumableUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    uploadCallback.onProgress(request, currentSize, totalSize);
                }
            });
        }
        // cancelResumableUpload needs this exact absolute path to find the task.
        final String taskKey = file.getAbsolutePath();
        // Shared between storeResumableTask and the completion callbacks, which may run on another
        // thread. It holds the task once stored, or TRUE once the upload has finished.
        final Object[] taskHolder = new Object[1];
        OSSAsyncTask<ResumableUploadResult> task =
                client.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        Log.d("resumableUpload", "success!");
                        // The task is released before the caller is told, so the caller can start
                        // a new upload with the same key right away.
                        releaseResumableTask(taskKey, taskHolder);
                        if (uploadCallback != null) {
                            uploadCallback.onSuccess(request, result, getResultUrl(request, result));
                        }
                    }

                    @Override
                    public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                        releaseResumableTask(taskKey, taskHolder);
                        if (uploadCallback != null) {
                            // Passes the client-side error if there is one, otherwise the service
                            // error.
                            uploadCallback.onFailure(request, clientException == null ? serviceException : clientException);
                        }
                    }
                });
        // If the upload already finished, the holder is TRUE and this does nothing, so a completed
        // task is never left in the map.
        storeResumableTask(taskKey, taskHolder, task);
        if (!isAsync) {
            // Blocks the calling thread until the task finishes.
            task.waitUntilFinished();
        }
    }

    /**
     * 异步分片上传
     *
     * @param context            上下文
     * @param uri                uri
     * @param fileTypeEnum       桶内文件类型
     * @param uploadCallback     回调
     * @param recordUploadFileId 断点记录目录
     */
    public void asyncResumableUploadFile(Context context, Uri uri, FileTypeEnum fileTypeEnum,
                                         final OssResumableUploadCallback uploadCallback, String recordUploadFileId) {
        resumableUploadFile(context, uri, fileTypeEnum, "", uploadCallback, recordUploadFileId, true);
    }

    /**
     * 异步分片上传
     *
     * @param uri            uri
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void asyncResumableUploadFile(Context context, Uri uri, FileTypeEnum fileTypeEnum, String objectKey,
                                         final OssResumableUploadCallback uploadCallback) {
        resumableUploadFile(context, uri, fileTypeEnum, objectKey, uploadCallback, "", true);
    }

    /**
     * 分片上传
     *
     * @param uri                uri
     * @param fileTypeEnum       桶内文件类型
     * @param uploadCallback     回调
     * @param recordUploadFileId 断点记录目录
     */
    public void resumableUploadFile(Context context, Uri uri, FileTypeEnum fileTypeEnum,
                                    final OssResumableUploadCallback uploadCallback, String recordUploadFileId) {
        resumableUploadFile(context, uri, fileTypeEnum, "", uploadCallback, recordUploadFileId, false);
    }

    /**
     * 分片上传
     *
     * @param uri            uri
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void resumableUploadFile(Context context, Uri uri, FileTypeEnum fileTypeEnum, String objectKey,
                                    final OssResumableUploadCallback uploadCallback) {
        resumableUploadFile(context, uri, fileTypeEnum, objectKey, uploadCallback, "", false);
    }

    /**
     * 分片上传
     *
     * @param uri            uri
     * @param fileTypeEnum   桶内文件类型
     * @param uploadCallback 回调
     */
    public void resumableUploadFile(Context context, Uri uri, FileTypeEnum fileTypeEnum, String objectKey,
                                    final OssResumableUploadCallback uploadCallback, String recordUploadFileId, boolean isAsync) {
        if (!initialized) {
            Log.i(TAG, "OssClient should be initialized first");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null,
                        new UnsupportedOperationException("OssClient should be initialized first"));

            }
            return;
        }
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            Log.i(TAG, "file not exist");
            if (uploadCallback != null) {
                uploadCallback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }
        // Key generation and the record-directory handling match the File overload; only the
        // source and the task key come from the URI.
        String key = TextUtils.isEmpty(objectKey) ? getObjectKey(context, uri, fileTypeEnum) : objectKey;
        ResumableUploadRequest request;
        if (TextUtils.isEmpty(recordUploadFileId)) {
            request = new ResumableUploadRequest(option.getBucketName(), key, uri);
        } else {
            request = new ResumableUploadRequest(option.getBucketName(), key, uri, recordUploadFileId);
            request.setDeleteUploadOnCancelling(false);
        }
        Map<String, String> callBackMaps = new HashMap<>();
        callBackMaps.put("callbackUrl", option.getCallbackUrl());
        callBackMaps.put("callbackBody", option.getCallbackBody());
        request.setCallbackParam(callBackMaps);
        Map<String, String> callBackVars = new HashMap<>();
        callBackVars.put("x:fileUrl", option.getFileUrl());
        callBackVars.put("x:businessName", option.getBusinessName());
        callBackVars.put("x:businessType", option.getBusinessType());
        callBackVars.put("x:attach", option.getAttach());
        callBackVars.put("x:companyId", option.getCompanyId());
        request.setCallbackVars(callBackVars);
        if (uploadCallback != null) {
            request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
                @Override
                public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                    Log.d("resumableUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    uploadCallback.onProgress(request, currentSize, totalSize);
                }
            });
        }
        // cancelResumableUpload must receive exactly this URI string.
        final String taskKey = uri.toString();
        final Object[] taskHolder = new Object[1];
        OSSAsyncTask<ResumableUploadResult> task =
                client.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        Log.d("resumableUpload", "success!");
                        releaseResumableTask(taskKey, taskHolder);
                        if (uploadCallback != null) {
                            uploadCallback.onSuccess(request, result, getResultUrl(request, result));
                        }
                    }

                    @Override
                    public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                        releaseResumableTask(taskKey, taskHolder);
                        if (uploadCallback != null) {
                            uploadCallback.onFailure(request, clientException == null ? serviceException : clientException);
                        }
                    }
                });
        storeResumableTask(taskKey, taskHolder, task);
        if (!isAsync) {
            task.waitUntilFinished();
        }
    }

    /**
     * 获取分片上传结果
     *
     * @param resumableUploadResult 分片结果
     * @return 返回cdn路径
     */
    private String getResultUrl(ResumableUploadRequest resumableUploadRequest, ResumableUploadResult resumableUploadResult) {
        // Same CDN-first rule with resultHost fallback as the PutObjectResult overload, applied to
        // the multipart upload's callback body.
        String result = "";
        if (resumableUploadResult != null) {
            try {
                JSONObject jsonObject = new JSONObject(resumableUploadResult.getServerCallbackReturnBody());
                if (jsonObject.has("CDN")) {
                    result = jsonObject.getString("CDN");
                    if (!TextUtils.isEmpty(result) && !result.startsWith("http")) {
                        result = "https:" + result;
                    }
                    Log.i(TAG, "oss file upload url : " + result);
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(result) && resumableUploadRequest != null && !TextUtils.isEmpty(resumableUploadRequest.getObjectKey())) {
            result = resultHost + resumableUploadRequest.getObjectKey();
        }
        return result;
    }

    /**
     * Removes the entry only if it still holds this subscription. A newer upload under the same
     * key that replaced it keeps its entry.
     */
    private void releaseSubscription(PutObjectRequest request, Subscription s) {
        String key = request.getUploadUri() != null ? request.getUploadUri().toString() : request.getUploadFilePath();
        if (subscriptionMap.get(key) == s) {
            subscriptionMap.remove(key);
        }
    }

    /**
     * Stores the task only while the holder is still empty. If the completion callback has already
     * run and set the holder to TRUE, nothing is stored.
     */
    private void storeResumableTask(String key, Object[] holder, OSSAsyncTask<ResumableUploadResult> task) {
        synchronized (holder) {
            if (holder[0] == null) {
                holder[0] = task;
                resumableTaskMap.put(key, task);
            }
        }
    }

    /**
     * Removes the map entry only if it is this upload's own task. Trace: store puts task T in the
     * map and the holder; completion finds map[key] == T, removes it, and marks the holder TRUE.
     */
    private void releaseResumableTask(String key, Object[] holder) {
        synchronized (holder) {
            if (holder[0] != null && resumableTaskMap.get(key) == holder[0]) {
                resumableTaskMap.remove(key);
            }
            // Marking the holder even when nothing was removed stops a late storeResumableTask
            // from adding a task that has already finished.
            holder[0] = Boolean.TRUE;
        }
    }

    /**
     * 取消分片上传
     *
     * @param uri 文件路径或uri
     */
    public void cancelResumableUpload(String uri) {
        // The argument must be the absolute path for File uploads or the URI string for URI
        // uploads.
        if (resumableTaskMap == null || TextUtils.isEmpty(uri) || !resumableTaskMap.containsKey(uri)) {
            return;
        }
        OSSAsyncTask<ResumableUploadResult> resumableUploadResultOSSAsyncTask = resumableTaskMap.get(uri);
        if (resumableUploadResultOSSAsyncTask == null || client == null) {
            return;
        }
        // A task that is already cancelled is not cancelled again, and its entry is left in place.
        if (!resumableUploadResultOSSAsyncTask.isCanceled()) {
            try {
                resumableUploadResultOSSAsyncTask.cancel();
                // Removed only after cancel returns normally; if cancel throws, the entry remains.
                resumableTaskMap.remove(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
