/*
 * Backs the explanation menu: its binding commands open the existing-explanation list, the
 * single-video picker or the recorder, and its save path turns a picked local video into a
 * database record and an upload task. The activity must call init first, because the commands and
 * the save read the question and upload tag stored there. saveLocalVideo stores the ExplainVideo
 * and takes the returned id. It then builds an UploadTaskEntity keyed by that id, saves and
 * reloads it, hands it to UploadManager, and posts a null result so the activity closes.
 */
package com.daldalio.ctjl.teacher.ui.explain.select;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.MediaPickOption;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.ui.explain.ExplainRecordActivity;
import com.daldalio.ctjl.teacher.upload.UploadManager;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

public class ExplainVideoMenuDialogViewModel extends BaseMediaPickViewModel {
    /**
     * Bound to the menu content; the activity sets it to GONE while loading.
     */
    public ObservableInt contentVisible = new ObservableInt(View.VISIBLE);
    public BindingCommand onCloseClicked = new BindingCommand<>(this::postFinishActivityEvent);
    public BindingCommand onExplainVideoSelectClicked = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_WRONG_TOPIC_DETAIL", this.wrongTopic);
        // The chosen item returns to the activity's onActivityResult under this request code.
        postStartActivityForResultEvent(ExplainVideoSelectActivity.class, bundle, RequestCode.REQUEST_CODE_SELECT_EXPLAIN_FROM_EXISTS_VIDEO);
    });
    public BindingCommand onAlbumSelectClicked = new BindingCommand(() -> {
        MediaPickOption option = new MediaPickOption();
        option.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_VIDEO);
        option.setVideoEnable(true);
        // Picker limits: video enabled, at most one item, local files only, and a time value of 60
        // * 60 = 3600.
        option.setVideoTime(60 * 60L);
        option.setMaxSelectable(1);
        option.setLocalVideoOnly(true);
        getMediaPickEvent().postValue(option);
    });
    public BindingCommand onRecordExplainClicked = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_WRONG_TOPIC_DETAIL", this.wrongTopic);
        bundle.putLong("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", this.uploadTag);
        // Asks the recorder for a result, and the activity answers that result by finishing with a
        // null explanation.
        bundle.putBoolean("EXTRA_KEY_NEED_RESULT", true);
        postStartActivityForResultEvent(ExplainRecordActivity.class, bundle, RequestCode.REQUEST_CODE_SELECT_EXPLAIN_BY_RECORD);
    });
    private WrongTopic wrongTopic;
    private long uploadTag;

    /**
     * Created on first use, so always reach it through the getter.
     */
    private SingleLiveEvent<TopicExplain> finishWithResultEvent;

    public ExplainVideoMenuDialogViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<TopicExplain> getFinishWithResultEvent() {
        // Stores whatever createLiveData returns for the current field, so the activity's observer
        // and the post in uploadVideo share one instance.
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public void init(WrongTopic wrongTopic, long uploadTag) {
        this.wrongTopic = wrongTopic;
        this.uploadTag = uploadTag;
    }

    /**
     * Copies the question's identifiers onto the record. Stem text wins over the image, so at most
     * one of title and URL is set. Without a question only the tag and user are filled in.
     */
    public void saveLocalVideo(ExplainVideo explainVideo) {
        if (wrongTopic != null) {
            explainVideo.setQuestionId(wrongTopic.getQuestionId());
            explainVideo.setQuestionTeacherId(wrongTopic.getCreatorId());
            explainVideo.setCreatorType(wrongTopic.getCreatorType());
            explainVideo.setCompanyId(wrongTopic.getCompanyId());
            if (!StringUtil.isTrimEmpty(wrongTopic.getStemContent())) {
                explainVideo.setQuestionTitle(wrongTopic.getStemContent());
            } else if (!StringUtil.isTrimEmpty(wrongTopic.getQuestionImage())) {
                explainVideo.setQuestionUrl(wrongTopic.getQuestionImage());
            }
        }
        explainVideo.setUploadTag(uploadTag);
        // Dereferences the user directly, so a user must be present when a video is saved.
        explainVideo.setUserId(model.getUser().getUserId());
        model.saveExplainVideo(explainVideo)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Long>(this, true) {
                    @Override
                    public void onNext(Long id) {
                        super.onNext(id);
                        // The database id becomes the upload task id, which links the two records.
                        explainVideo.setId(id);
                        uploadVideo(explainVideo);
                    }
                });
    }

    private void uploadVideo(ExplainVideo explainVideo) {
        File videoFile = new File(explainVideo.getPath());
        // A file removed since it was picked stops here without posting the finish event, so the
        // menu stays open.
        if (!videoFile.exists()) return;
        UploadTaskEntity taskEntity = new UploadTaskEntity();
        taskEntity.setTaskId(explainVideo.getId());
        taskEntity.setUserId(explainVideo.getUserId());
        // A compressed upload keeps the source in realPath and does not set path; an uncompressed
        // one sets path directly.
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
                        // Reloads the saved entity by task id and builds the task from the stored
                        // record; the Boolean from the save is not used.
                        return model.getUploadTaskEntityByTaskId(taskEntity.getTaskId());
                    }
                })
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<UploadTaskEntity>(this, true) {
                    @Override
                    public void onNext(UploadTaskEntity uploadTaskEntity) {
                        super.onNext(uploadTaskEntity);
                        UploadManager.getInstance().addTask(new UploadTask(uploadTaskEntity));
                        // A null result means the activity returns no explanation object, only the
                        // upload tag.
                        getFinishWithResultEvent().postValue(null);
                    }
                });
    }
}
