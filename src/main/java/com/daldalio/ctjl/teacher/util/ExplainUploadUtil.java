/*
 * Registers a recorded explain video with the server and manages the upload task linked to a
 * stored tag key. saveExplainAsync builds an ExplainVideoRequest from an ExplainVideo and picks
 * one of two AppRepository endpoints depending on whether a question is attached. When the server
 * replies, it posts EventBus messages, sets the record's upload status to 1 and saves it, then
 * reports back through SaveResultCallback. The two tag-key methods turn a key into an upload tag
 * through AppRepository and load the matching ExplainVideo from AppDatabase off the caller's path.
 * One then unlinks the record from its question and cancels its UploadManager task; the other
 * hands the task to a TaskResultCallback.
 */
package com.daldalio.ctjl.teacher.util;

import android.util.Log;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.data.local.db.AppDatabase;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ExplainVideoRequest;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.upload.UploadManager;
import com.daldalio.ctjl.teacher.upload.UploadTask;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传解析工具
 */
public class ExplainUploadUtil {

    /**
     * Overload without a callback, so the outcome reaches listeners only through the EventBus post
     * made on success.
     */
    public static void saveExplainAsync(ExplainVideo explainVideo) {
        saveExplainAsync(explainVideo, null);
    }

    public static void saveExplainAsync(ExplainVideo explainVideo, final SaveResultCallback callback) {
        // Null input and records already at upload status 1 return at once without invoking the
        // callback, so a completed record is not submitted again.
        if (explainVideo == null) return;
        if (explainVideo.getUploadStatus() == 1) return;

        final AppRepository repository = AppRepository.getInstance(AppCache.getContext());
        User user = repository.getUser();

        ExplainVideoRequest request = new ExplainVideoRequest();
        // The company id comes from the logged-in user by default; when a question is attached it
        // is replaced with the video's own company id further down.
        request.setCompanyId(user.getCompanyId());
        request.setExplainDuration(explainVideo.getDuration());
        request.setExplainName(explainVideo.getName());
        request.setExplainUrl(explainVideo.getUrl());
        // Explain type is 1 for a local file and 0 otherwise.
        request.setExplainType(explainVideo.isLocalFile() ? 1 : 0);
        // File size is only set when a path is present; File.length() gives 0 for a path that no
        // longer exists, so a stale path sends size 0 instead of throwing.
        if (!StringUtil.isTrimEmpty(explainVideo.getPath())) {
            request.setFileSize(new File(explainVideo.getPath()).length());
        }

        Observable<BaseResponse<TopicExplain>> baseObservable;
        // A positive question id selects saveExplainWithQuestion and adds the question's creator
        // fields; an id of 0, as left behind by cancelExplainUploadTaskWithTagKey, selects plain
        // saveExplain.
        if (explainVideo.getQuestionId() > 0) {
            request.setQuestionId(explainVideo.getQuestionId());
            request.setCreatorId(explainVideo.getQuestionTeacherId());
            request.setCreatorType(explainVideo.getCreatorType());
            request.setCompanyId(explainVideo.getCompanyId());
            baseObservable = repository.saveExplainWithQuestion(RequestUtils.createRequestBody(request));
        } else {
            baseObservable = repository.saveExplain(RequestUtils.createRequestBody(request));
        }

        baseObservable
                .flatMap(new Function<BaseResponse<TopicExplain>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(BaseResponse<TopicExplain> response) throws Exception {
                        // Event 44 is posted only when the video has a positive upload tag and the
                        // response carries data; it pairs the returned TopicExplain with that tag
                        // so a listener can match it to its own upload.
                        if (explainVideo.getUploadTag() > 0 &&
                                response != null && response.getData() != null) {
                            DataWithKey<TopicExplain, Long> dataWithKey = new DataWithKey<>(response.getData(), explainVideo.getUploadTag());
                            EventMsg<DataWithKey<TopicExplain, Long>> eventMsg = new EventMsg<>(
                                    44,
                                    dataWithKey);
                            EventBus.getDefault().post(eventMsg);
                        }

                        // 变更上传状态为完成
                        explainVideo.setUploadStatus(1);
                        return repository.updateExplainVideo(explainVideo);
                    }
                })
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        // On success the callback receives the save result, the same explainVideo
                        // instance and an empty message; event 2 carrying the video is then
                        // posted, whatever that Boolean is.
                        if (callback != null) callback.onResult(success, explainVideo, "");

                        // 通知上传状态变更
                        EventMsg<ExplainVideo> eventMsg = new EventMsg<>(
                                2,
                                explainVideo);
                        EventBus.getDefault().post(eventMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the server call or the database update gives the callback
                        // false, a null video and the error message, and no event is posted.
                        if (callback != null) callback.onResult(false, null, e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据 tag key 取消解析的上传任务
     * @param tagKey
     */
    public static void cancelExplainUploadTaskWithTagKey(long tagKey) {
        // A non-positive key or a stored tag of 0 or less ends the call with nothing cancelled.
        if (tagKey <= 0) return;
        AppRepository repository = AppRepository.getInstance(AppCache.getContext());
        long uploadTag = repository.getUploadTagWithKey(tagKey);
        if (uploadTag <= 0) return;
        // The key's stored tag is reset to 0 before the background work starts, so a later cancel
        // or lookup with the same key returns early.
        repository.saveUploadTagWithKey(tagKey, 0L);
Log.d("zhou", "uploadTag2 = " + uploadTag);
        final AppDatabase database = AppDatabase.getInstance(AppCache.getContext());
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The question link fields are cleared to 0 or empty and saved, so a later
                // saveExplainAsync on this record uses the endpoint without a question. The
                // UploadManager task is then cancelled using the video's id.
                ExplainVideo explainVideo = database.explainVideoDao().getByTag(uploadTag);
                if (explainVideo != null) {
Log.d("zhou", "uploadTag explainVideo = " + JsonParser.toJson(explainVideo));
                    explainVideo.setQuestionId(0L);
                    explainVideo.setQuestionTeacherId(0L);
                    explainVideo.setQuestionTitle("");
                    explainVideo.setQuestionUrl("");
                    explainVideo.setCreatorType(0);
                    explainVideo.setCompanyId(0L);
                    database.explainVideoDao().update(explainVideo);

                    UploadManager.getInstance().cancelTask(explainVideo.getId());
                }
                // The subscriber below handles no signal, so neither this result nor an error
                // reaches the caller.
                return true;
            }
        })
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据 tag key 获取解析的上传任务
     * @param tagKey
     */
    public static void getExplainUploadTaskWithTagKey(long tagKey, final TaskResultCallback callback) {
        // The callback is never invoked when the key or its stored tag is 0 or less.
        if (tagKey <= 0) return;
        AppRepository repository = AppRepository.getInstance(AppCache.getContext());
        long uploadTag = repository.getUploadTagWithKey(tagKey);

        if (uploadTag <= 0) return;
        final AppDatabase database = AppDatabase.getInstance(AppCache.getContext());
        Observable.fromCallable(new Callable<UploadTask>() {
            @Override
            public UploadTask call() throws Exception {
                ExplainVideo explainVideo = database.explainVideoDao().getByTag(uploadTag);

                // The task stays null when no video matches the tag. RxJava 2 delivers a null from
                // fromCallable as an error, and onError is empty, so the callback only ever
                // receives a non-null task.
                UploadTask task = null;
                if (explainVideo != null) {
                    task = UploadManager.getInstance().getTask(explainVideo.getId());
                }

                return task;
            }
        })
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<UploadTask>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadTask uploadTask) {
                        if (callback != null) callback.onResult(uploadTask);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * success is the database update result; on failure the video is null and msg holds the error
     * message.
     */
    public interface SaveResultCallback {
        void onResult(Boolean success, ExplainVideo explainVideo, String msg);
    }

    /**
     * Receives the UploadTask found for a tag key.
     */
    public interface TaskResultCallback {
        void onResult(UploadTask uploadTask);
    }
}
