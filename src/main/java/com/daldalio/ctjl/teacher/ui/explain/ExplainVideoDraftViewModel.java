/*
 * Loads, edits, deletes and uploads explain-video drafts through AppRepository, and reports
 * results to the activity through three single-fire events. Each repository call runs through
 * RxUtil.applySchedulers and a BaseObserver tied to this view model, and its success handler posts
 * a show, remove or update event. Upload has two branches: a draft without a remote URL becomes an
 * upload task handed to UploadManager, while a draft that has one is saved through
 * ExplainUploadUtil. In both branches the draft leaves the list on success.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskActivity;
import com.daldalio.ctjl.teacher.upload.UploadManager;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.util.ExplainUploadUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class ExplainVideoDraftViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<ExplainVideo>> showDataEvent;
    private SingleLiveEvent<ExplainVideo> removeDataEvent;
    private SingleLiveEvent<ExplainVideo> updateDataEvent;

    /**
     * Each getter creates its event on first use and caches it in the field, so observers and
     * posters must go through the getters, because the field may still be null.
     */
    public SingleLiveEvent<List<ExplainVideo>> getShowDataEvent() {
        return showDataEvent = createLiveData(showDataEvent);
    }

    public SingleLiveEvent<ExplainVideo> getRemoveDataEvent() {
        return removeDataEvent = createLiveData(removeDataEvent);
    }

    public SingleLiveEvent<ExplainVideo> getUpdateDataEvent() {
        return updateDataEvent = createLiveData(updateDataEvent);
    }

    public ExplainVideoDraftViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Posts the whole list, even when it is empty, and leaves the activity to decide whether to
     * show the empty view.
     */
    public void getData() {
        model.getLocalExplainVideos()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<List<ExplainVideo>>(this, true) {
                    @Override
                    public void onNext(List<ExplainVideo> explainVideos) {
                        super.onNext(explainVideos);
                        getShowDataEvent().postValue(explainVideos);
                    }
                });
    }

    /**
     * Drafts without a local path are ignored. Without a remote URL the video file still has to be
     * uploaded; with one, only the explain record is saved.
     */
    public void resumableUploadVideo(ExplainVideo explainVideo) {
        if (TextUtils.isEmpty(explainVideo.getPath())) {
            return;
        }
        if (TextUtils.isEmpty(explainVideo.getUrl())) {
            //add upload task and jump task page
            uploadVideo(explainVideo);
        } else {
            //upload explain
            saveExplain(explainVideo);
        }
    }

    private void uploadVideo(ExplainVideo explainVideo) {
        File file = new File(explainVideo.getPath());
        // If the file has gone, no task is created and nothing is reported.
        if (!file.exists()) {
            return;
        }
        UploadTaskEntity taskEntity = new UploadTaskEntity();
        // The task id reuses the draft id, so the saved task can be read back by that id in the
        // flatMap below.
        taskEntity.setTaskId(explainVideo.getId());
        taskEntity.setUserId(explainVideo.getUserId());
        // Which path field is filled depends on isNeedCompress: realPath for drafts that need
        // compressing, path for the others.
        if (explainVideo.isNeedCompress()) {
            taskEntity.setRealPath(explainVideo.getPath());
        } else {
            taskEntity.setPath(explainVideo.getPath());
        }
        taskEntity.setTaskStatus(0);
        taskEntity.setTitle(explainVideo.getName());
        taskEntity.setTaskType(FileTypeEnum.VIDEO.getCode());
        model.saveUploadTaskEntity(taskEntity)
                .flatMap(new Function<Boolean, ObservableSource<UploadTaskEntity>>() {
                    @Override
                    public ObservableSource<UploadTaskEntity> apply(Boolean aBoolean) throws Exception {
                        return model.getUploadTaskEntityByTaskId(taskEntity.getTaskId());
                    }
                })
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<UploadTaskEntity>(this, true) {
                    @Override
                    public void onNext(UploadTaskEntity uploadTaskEntity) {
                        super.onNext(uploadTaskEntity);
                        // On success the row is removed, the task is queued with UploadManager,
                        // and the upload task page is opened.
                        getRemoveDataEvent().postValue(explainVideo);
                        UploadManager.getInstance().addTask(new UploadTask(uploadTaskEntity));
                        postStartActivityEvent(UploadTaskActivity.class, null);
                    }
                });
    }

    private void saveExplain(ExplainVideo explainVideo) {
        // The loading view is shown before the asynchronous save and hidden in the callback,
        // whatever the outcome.
        postShowTransLoadingViewEvent(true);
        ExplainUploadUtil.saveExplainAsync(explainVideo, new ExplainUploadUtil.SaveResultCallback() {
            @Override
            public void onResult(Boolean result, ExplainVideo data, String errorMsg) {
                postShowTransLoadingViewEvent(false);
                // A null result counts as failure, and a failure with an empty message shows no
                // toast.
                if (result != null && result) {
                    postShowToastEvent("上传成功");
                    getRemoveDataEvent().postValue(explainVideo);
                } else if (!TextUtils.isEmpty(errorMsg)) {
                    postShowToastEvent(errorMsg);
                }
            }
        });
    }

    /**
     * delete draft
     */
    public void deleteDraft(ExplainVideo explainVideo) {
        // Deletes by id and posts the removal for whatever Boolean arrives, once the repository
        // emits.
        model.deleteExplainVideoById(explainVideo.getId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this, true) {
                    @Override
                    public void onNext(Boolean finished) {
                        super.onNext(finished);
                        getRemoveDataEvent().postValue(explainVideo);
                    }
                });
    }

    public void updateName(ExplainVideo explainVideo, String content) {
        // The name is set on the same object that is later posted, so the update event carries the
        // new name for the row at editPosition.
        explainVideo.setName(content);
        model.updateExplainVideo(explainVideo)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this, true) {
                    @Override
                    public void onNext(Boolean finished) {
                        super.onNext(finished);
                        getUpdateDataEvent().postValue(explainVideo);
                    }
                });
    }

    public void addOrUpdateTopic(WrongTopic wrongTopic, ExplainVideo explainVideo) {
        // Copies the linkage fields from the picked topic. Stem text takes priority: a non-blank
        // stem sets the title and clears the URL, otherwise a non-blank image sets the URL and
        // clears the title, and with neither the earlier values stay.
        explainVideo.setQuestionId(wrongTopic.getQuestionId());
        explainVideo.setQuestionTeacherId(wrongTopic.getCreatorId());
        explainVideo.setCreatorType(wrongTopic.getCreatorType());
        explainVideo.setCompanyId(wrongTopic.getCompanyId());
        if (!StringUtil.isTrimEmpty(wrongTopic.getStemContent())) {
            explainVideo.setQuestionUrl("");
            explainVideo.setQuestionTitle(wrongTopic.getStemContent());
        } else if (!StringUtil.isTrimEmpty(wrongTopic.getQuestionImage())) {
            explainVideo.setQuestionUrl(wrongTopic.getQuestionImage());
            explainVideo.setQuestionTitle("");
        }
        Log.d("draftlog", JsonParser.toJson(wrongTopic));
        Log.d("draftlog", JsonParser.toJson(explainVideo));
        model.updateExplainVideo(explainVideo)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this, true) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        getUpdateDataEvent().postValue(explainVideo);
                    }
                });
    }
}
