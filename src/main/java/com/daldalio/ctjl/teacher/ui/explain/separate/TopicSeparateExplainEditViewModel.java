/*
 * Holds the editing state for one separate explanation entry: its text, an optional explanation
 * video, and an upload-progress display, all as observable fields for data binding. init copies a
 * SeparateExplain in and derives the video state from it. updateExplainData and showExplainData
 * keep the visibility flags in step with whether a video is attached. Button commands only fire
 * SingleLiveEvents for the screen to handle, and the screen passes the picked images back into
 * saveSeparateExplain. That method adds or updates the entry on the server and posts the resulting
 * id through the finish event.
 */
package com.daldalio.ctjl.teacher.ui.explain.separate;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.SeparateExplainRequest;
import com.daldalio.ctjl.teacher.entity.topic.SeparateExplain;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 编辑视图，用于编辑讲解环节的文字、媒体数据
 */
public class TopicSeparateExplainEditViewModel extends BaseMediaPickViewModel {

    // 控件是否可见
    public ObservableInt explainAddVisible = new ObservableInt(View.VISIBLE);
    /**
     * Content and delete start hidden and add starts visible, which matches the no-video state
     * that showExplainData sets when topicExplain is null.
     */
    public ObservableInt explainContentVisible = new ObservableInt(View.GONE);
    public ObservableInt explainDeleteVisible = new ObservableInt(View.GONE);

    public ObservableField<String> explainContentText = new ObservableField<>();// 讲解文本
    public ObservableField<String> explainVideoThumbUrl = new ObservableField<>();// 讲解视频图片路径

    /**
     * Upload widgets start hidden, and showExplainData hides them again on every video change;
     * updateUploadTaskProgress only changes their text and value.
     */
    public ObservableInt explainUploadVisible = new ObservableInt(View.GONE);
    public ObservableInt explainUploadProgress = new ObservableInt(0);
    public ObservableField<String> explainUploadText = new ObservableField<>();// 上传进度文本

    // 单个讲解环节
    private SeparateExplain separateExplain;
    // 单个视频讲解
    private TopicExplain topicExplain;

    // 通信
    private SingleLiveEvent<Void> addPicEvent;
    private SingleLiveEvent<Void> saveEvent;
    private SingleLiveEvent<TopicExplain> explainVideoClickEvent;
    private SingleLiveEvent<Long> finishWithResultEvent;// 处理完成，返回操作结果
    private SingleLiveEvent<Void> cancelUploadEvent;// 关闭上传控件

    public TopicSeparateExplainEditViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Each command only fires an event, and the observing view does the work, such as picking
     * pictures or collecting the image list for saving.
     */
    public BindingCommand onAddPicClicked = new BindingCommand<>(() -> getAddPicEvent().call());
    public BindingCommand onSaveClicked = new BindingCommand<>(() -> getSaveEvent().call());
    /**
     * Posts the current topicExplain, which is null when no video is attached.
     */
    public BindingCommand onExplainVideoClicked = new BindingCommand<>(() -> getExplainVideoClickEvent().postValue(topicExplain));
    public BindingCommand onVideoRemoveClicked = new BindingCommand<>(() -> getCancelUploadEvent().call());

    /**
     * Each getter keeps what createLiveData returns in its field and passes that field back in on
     * the next call.
     */
    public SingleLiveEvent<Void> getAddPicEvent() {
        return addPicEvent = createLiveData(addPicEvent);
    }

    public SingleLiveEvent<Void> getSaveEvent() {
        return saveEvent = createLiveData(saveEvent);
    }

    public SingleLiveEvent<TopicExplain> getExplainVideoClickEvent() {
        return explainVideoClickEvent = createLiveData(explainVideoClickEvent);
    }

    public SingleLiveEvent<Long> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Void> getCancelUploadEvent() {
        return cancelUploadEvent = createLiveData(cancelUploadEvent);
    }

    /**
     * Must run before saving, because saveSeparateExplain returns early while separateExplain is
     * null.
     */
    public void init(SeparateExplain explain) {
        this.separateExplain = explain;

        // 设置媒体数据
        if (explain.getExplainId() > 0 && !StringUtil.isTrimEmpty(explain.getExplainUrl())) {
            TopicExplain topicExplain = new TopicExplain();
            topicExplain.setId(explain.getExplainId());
            topicExplain.setExplainUrl(explain.getExplainUrl());
            updateExplainData(topicExplain);
        } else {
            updateExplainData(null);
        }

        this.explainContentText.set(explain.getExplainContent());
    }

    // 显示讲解文本、视频数据
    private void showExplainData() {
        boolean hasExplain = topicExplain != null;
        explainContentVisible.set(hasExplain ? View.VISIBLE : View.GONE);
        explainDeleteVisible.set(hasExplain ? View.VISIBLE : View.GONE);
        explainAddVisible.set(hasExplain ? View.GONE : View.VISIBLE);
        // The thumb URL is cleared to an empty string when no video is attached, so no earlier
        // thumbnail is kept.
        explainVideoThumbUrl.set(hasExplain ? TopicUtil.getVideoThumbUrl(topicExplain) : "");
        explainUploadVisible.set(View.GONE);
    }

    public void updateUploadTaskProgress(boolean isCompressing, int uploadProgress) {
        // Compression and upload share one progress bar, and only the label changes between them.
        explainUploadText.set(getApplication().getString(isCompressing ? R.string.video_compressing : R.string.video_uploading));
        explainUploadProgress.set(uploadProgress);
    }

    /**
     * Pass null to detach the video; every call refreshes the visibility flags.
     */
    public void updateExplainData(TopicExplain data) {
        this.topicExplain = data;
        showExplainData();
    }

    // 保存单个讲解环节文字数据、媒体数据
    public void saveSeparateExplain(List<SupplementImage> imageList) {
        if (separateExplain == null) {
            return;
        }

        // Images come from the caller, the video from topicExplain and the text from the bound
        // field; whitespace-only text counts as empty.
        boolean hasVideo = topicExplain != null, hasImage = imageList != null && !imageList.isEmpty();
        boolean hasText = !StringUtil.isTrimEmpty(explainContentText.get());
        // With nothing to save, only a toast is shown and no request is sent.
        if (!hasVideo && !hasImage && !hasText) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_separate_content));
            return;
        }

        SeparateExplainRequest request = new SeparateExplainRequest();

        // Only the parts present are set on the request, so absent parts keep the request's
        // defaults.
        if (hasImage) {
            request.setPictureList(imageList);
        }

        if (hasVideo) {
            request.setExplainId(topicExplain.getId());
            request.setExplainUrl(topicExplain.getExplainUrl());
        }

        if (hasText) {
            request.setExplainContent(explainContentText.get());
        }

        Observable<BaseResponse<Long>> observable;
        // A positive id means the entry exists and is updated by id; otherwise a new entry is
        // added under its question and student ids.
        if (separateExplain.getId() > 0) {
            request.setId(separateExplain.getId());
            observable = model.updateStudentSeparateExplain(RequestUtils.createRequestBody(request));
        } else {
            request.setQuestionId(separateExplain.getQuestionId());
            request.setStudentId(separateExplain.getStudentId());
            observable = model.addStudentSeparateExplain(RequestUtils.createRequestBody(request));
        }

        observable.compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse<Long>>(this, true) {
            @Override
            public void onNext(BaseResponse<Long> data) {
                super.onNext(data);

                postShowToastEvent(getApplication().getString(R.string.save_success));

                // The server's returned id wins, and a null body or data keeps the existing id, so
                // an update of id 42 with an empty body still reports 42.
                long separateId = separateExplain.getId();
                if (data != null && data.getData() != null) {
                    separateId = data.getData();
                }

                getFinishWithResultEvent().postValue(separateId);
            }
        });
    }

}
