/*
 * Backs the explanation list screen. It loads explanation pages, polls stored upload tasks once a
 * second to drive a status banner, and runs delete, rename, topic-link and push-to-parent
 * requests. Results reach the view through single-shot events. Every network call applies RxUtil
 * schedulers and then a BaseObserver tied to this model, some with a loading flag. Adding a local
 * video runs a chain: saveLocalVideo stores the video row, takes its generated id, saves an upload
 * task keyed on that id, reads the task back and hands it to UploadManager.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.MediaPickOption;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ExplainQuestionRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ExplainRenameRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryExplainRequest;
import com.daldalio.ctjl.teacher.entity.api.request.WeChatPushRequest;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskActivity;
import com.daldalio.ctjl.teacher.upload.UploadManager;
import com.daldalio.ctjl.teacher.upload.UploadTask;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExplainListViewModel extends BaseMediaPickViewModel {

    /**
     * Banner text and visibility are refreshed by each upload poll. The banner stays hidden until
     * a poll finds at least one task.
     */
    public ObservableField<String> taskCountText = new ObservableField<>();
    public ObservableField<String> taskStatusText = new ObservableField<>();
    public ObservableInt taskStatusVisible = new ObservableInt(View.GONE);

    /**
     * These stay null until first requested: each getter stores what createLiveData returns for
     * the current field, so read them only through their getters.
     */
    private SingleLiveEvent<List<TopicExplain>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    private SingleLiveEvent<TopicExplain> removeDataEvent;
    private SingleLiveEvent<TopicExplain> updateDataEvent;
    private SingleLiveEvent<TopicExplain> finishWithResult;

    /**
     * Handle of the one-second upload poll. It holds only the timer from the latest
     * resumeCheckUpload.
     */
    private Disposable timerDisposable;

    public BindingCommand onUploadingClicked = new BindingCommand<>(()
            -> postStartActivityEvent(UploadTaskActivity.class, null));

    public BindingCommand onRecordClicked = new BindingCommand<>(()
            -> postStartActivityEvent(ExplainRecordActivity.class, null));

    /**
     * Asks the view to pick exactly one local video of up to the time limit below. The request
     * code lets the pick result be told apart from other picks.
     */
    public BindingCommand onLocalVideoClicked = new BindingCommand<>(() -> {
        MediaPickOption mediaPickOption = new MediaPickOption();
        mediaPickOption.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_VIDEO);
        mediaPickOption.setVideoEnable(true);
        // one hour, in seconds
        mediaPickOption.setVideoTime(3600L);
        mediaPickOption.setMaxSelectable(1);
        mediaPickOption.setLocalVideoOnly(true);
        getMediaPickEvent().postValue(mediaPickOption);
    });

    public SingleLiveEvent<List<TopicExplain>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<TopicExplain> getRemoveDataEvent() {
        return removeDataEvent = createLiveData(removeDataEvent);
    }

    public SingleLiveEvent<TopicExplain> getUpdateDataEvent() {
        return updateDataEvent = createLiveData(updateDataEvent);
    }

    public SingleLiveEvent<TopicExplain> getFinishWithResult() {
        return finishWithResult = createLiveData(finishWithResult);
    }

    public ExplainListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * With unionTopic set, the request gets filterQuestion 1; otherwise that field is left unset.
     * A success posts the page to the refresh event.
     */
    public void getData(PageQuery pageQuery, boolean unionTopic, boolean showLoading){
        QueryExplainRequest queryExplainRequest = new QueryExplainRequest(pageQuery);
        if (unionTopic) {
            queryExplainRequest.setFilterQuestion(1);
        }
        ((AppRepository) model).getExplainList(RequestUtils.createRequestBody(queryExplainRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicExplain>>(this, showLoading) {
                    @Override
                    public void onNext(List<TopicExplain> topicExplains) {
                        super.onNext(topicExplains);
                        getRefreshDataEvent().postValue(topicExplains);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after the base error handling, with no value because the event is
                        // typed Void, so the view can end its refresh state.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

    public void resumeCheckUpload(){
        // The initial delay of 0 runs the first check at once, then one check every 1000 ms. Each
        // tick starts a new query for the stored upload tasks.
        timerDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        checkUploadStatus();
                    }
                });
    }

    public void pauseCheckUpload(){
        // The null check covers a pause that comes before any resume.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private void checkUploadStatus() {
        ((AppRepository) model).getUploadTaskEntities()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<List<UploadTaskEntity>>(this, false) {
                    @Override
                    public void onNext(List<UploadTaskEntity> uploadTaskEntities) {
                        super.onNext(uploadTaskEntities);
                        dealUploadStatus(uploadTaskEntities);
                    }
                });
    }

    /**
     * Example: with 3 stored tasks and 1 uploading, the banner reads the uploading label with
     * count 1. With 3 stored tasks and 0 uploading, it reads the paused label with count 3. An
     * empty list only hides the banner and leaves both texts as they were.
     */
    private void dealUploadStatus(List<UploadTaskEntity> list) {
        long taskCount = list.size();
        taskStatusVisible.set(taskCount > 0 ? View.VISIBLE : View.GONE);
        if (taskCount > 0) {
            long uploadingCount = UploadManager.getInstance().getUploadingCount();
            boolean isUploading = uploadingCount > 0;
            taskStatusText.set(isUploading ? "上传中" : "已暂停");
            taskCountText.set(String.valueOf(isUploading ? uploadingCount : taskCount));
        }
    }

    /**
     * Sends the explanation id together with the teacher user's id. Only a success posts the item
     * to the remove event, so on failure the list keeps it.
     */
    public void deleteExplain(final TopicExplain topicExplain){
        ((AppRepository) model).deleteExplain(topicExplain.getId(), model.getTeacherUser().getId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        getRemoveDataEvent().postValue(topicExplain);
                    }
                });
    }

    /**
     * An explanation counts as linked when its question list is non-empty. In picking mode
     * (callbackResult), a linked explanation is refused with a toast. Otherwise a linked one goes
     * to the update endpoint and an unlinked one to the relation endpoint. Example: callbackResult
     * false and questionList [A] sends an update, and on success the list becomes [unionTopic].
     */
    public void addOrUpdateTopic(final boolean callbackResult, final WrongTopic unionTopic, final TopicExplain topicExplain){
        boolean update = topicExplain.getQuestionList() != null && !topicExplain.getQuestionList().isEmpty();
        if (callbackResult && update) {
            postShowToastEvent(getApplication().getString(R.string.error_explain_topic_related));
            return;
        }
        ExplainQuestionRequest request = new ExplainQuestionRequest();
        request.setExplainId(topicExplain.getId());
        // Creator, question and company ids all come from the chosen topic; only the explanation
        // id comes from topicExplain.
        request.setCreatorId(unionTopic.getCreatorId());
        request.setCreatorType(unionTopic.getCreatorType());
        request.setQuestionId(unionTopic.getQuestionId());
        request.setCompanyId(unionTopic.getCompanyId());
        Observable<BaseResponse> observable;
        if (update) {
            observable = ((AppRepository) model).updateExplainQuestion(RequestUtils.createRequestBody(request));
        } else {
            observable = ((AppRepository) model).relationExplainQuestion(RequestUtils.createRequestBody(request));
        }
        observable
              .compose(RxUtil.applySchedulers())
              .subscribe(new BaseObserver<BaseResponse>(this, true) {
                  @Override
                  public void onNext(BaseResponse baseResponse) {
                      super.onNext(baseResponse);
                      // The local list is replaced with a single entry holding the linked topic,
                      // matching the one-to-one link just made on the server.
                      List<WrongTopic> wrongTopics = new ArrayList<>();
                      wrongTopics.add(unionTopic);
                      topicExplain.setQuestionList(wrongTopics);
                      getUpdateDataEvent().postValue(topicExplain);
                      // Only picking mode finishes the screen, returning the now-linked
                      // explanation.
                      if (callbackResult) {
                          getFinishWithResult().postValue(topicExplain);
                      }
                  }
              });
    }

    /**
     * The local name is changed only after the server accepts the rename, so a failed request
     * leaves the row untouched.
     */
    public void updateName(final TopicExplain topicExplain, final String titleName){
        ExplainRenameRequest explainRenameRequest = new ExplainRenameRequest();
        explainRenameRequest.setExplainId(topicExplain.getId());
        explainRenameRequest.setName(titleName);
        ((AppRepository) model).renameExplain(RequestUtils.createRequestBody(explainRenameRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        topicExplain.setExplainName(titleName);
                        getUpdateDataEvent().postValue(topicExplain);
                    }
                });
    }

    /**
     * Pushes the explanation id with push type "play_video" to the given students. A success only
     * shows a confirmation toast.
     */
    public void pushToParent(final List<Long> studentIds, TopicExplain shareExplain){
        WeChatPushRequest weChatPushRequest = new WeChatPushRequest();
        weChatPushRequest.setPushId(shareExplain.getId());
        weChatPushRequest.setPushType("play_video");
        weChatPushRequest.setStudentIds(studentIds);
        ((AppRepository) model).pushWeChatMessage(RequestUtils.createRequestBody(weChatPushRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        postShowToastEvent("消息已推送");
                    }
                });
    }

    public void saveLocalVideo(final ExplainVideo video) {
        // The user id is set before saving because uploadVideo copies it into the upload task.
        video.setUserId(model.getUser().getUserId());
        ((AppRepository) model).saveExplainVideo(video)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Long>(this, true) {
                    @Override
                    public void onNext(Long id) {
                        // The id returned by the save becomes the video's id and, later, the
                        // upload task id that links the two records.
                        super.onNext(id);
                        video.setId(id);
                        uploadVideo(video);
                    }
                });
    }

    private void uploadVideo(ExplainVideo item) {
        File video = new File(item.getPath());
        // If the file at the stored path no longer exists, nothing is queued and no message is
        // shown.
        if (video.exists()) {
            final UploadTaskEntity taskEntity = new UploadTaskEntity();
            taskEntity.setTaskId(item.getId());
            taskEntity.setUserId(item.getUserId());
            // A video that needs compression keeps its source under realPath; otherwise the file
            // goes under path.
            if (item.isNeedCompress()) {
                taskEntity.setRealPath(item.getPath());
            } else {
                taskEntity.setPath(item.getPath());
            }
            taskEntity.setTaskStatus(0);
            taskEntity.setTitle(item.getName());
            taskEntity.setTaskType(FileTypeEnum.VIDEO.getCode());
            ((AppRepository) model).saveUploadTaskEntity(taskEntity)
                    .flatMap(new Function<Boolean, ObservableSource<UploadTaskEntity>>() {
                        @Override
                        public ObservableSource<UploadTaskEntity> apply(Boolean aBoolean) throws Exception {
                            return ((AppRepository) model).getUploadTaskEntityByTaskId(taskEntity.getTaskId());
                        }
                    })
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<UploadTaskEntity>(this, true) {
                        @Override
                        public void onNext(UploadTaskEntity uploadTaskEntity) {
                            super.onNext(uploadTaskEntity);
                            // Queues the task with the shared UploadManager, which the banner poll
                            // reads for its uploading count.
                            UploadTask task = new UploadTask(uploadTaskEntity);
                            UploadManager.getInstance().addTask(task);
                            postShowToastEvent("视频上传中，请稍候再查看");
                        }
                    });
        }
    }
}
