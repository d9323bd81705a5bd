/*
 * Holds the shared state for screens where text is typed with image, video or audio attachments: a
 * character counter shown against 800, and visibility flags for the attachment areas, all as
 * data-binding observables. The three binding commands do not open a picker or recorder
 * themselves. The image and video commands each build a MediaPickOption and post it on the media
 * pick event, and the audio command fires the record event. The observing view then launches the
 * actual picker or recorder.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.MediaPickOption;

public class BaseMediaPickViewModel extends BaseViewModel<AppRepository> {

    /**
     * Backing field for getMediaPickEvent; the getter assigns the result of createLiveData back
     * here, so later calls pass in the stored instance.
     */
    private SingleLiveEvent<MediaPickOption> mediaPickEvent;
    private SingleLiveEvent<Void> startAudioRecordEvent;

    // 输入字数提示文本
    public ObservableField<String> contentCountText = new ObservableField<>("0/800");
    // 附件操作区域是否显示
    public ObservableInt attachLayoutVisible = new ObservableInt(View.GONE);
    // 选择的图片预览列表是否显示
    public ObservableInt thumbListVisible = new ObservableInt(View.GONE);
    // 选择的音频列表是否显示
    public ObservableInt audioListVisible = new ObservableInt(View.GONE);


    /**
     * Image picking allows up to 9 items with the origin option enabled, and carries the image
     * request code so the view can tell this result apart from the video one.
     */
    public BindingCommand onImagePickClicked = new BindingCommand(() -> {
        MediaPickOption option = new MediaPickOption();
        option.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_IMAGE);
        option.setMaxSelectable(9);
        option.setOriginEnable(true);

        getMediaPickEvent().postValue(option);
    });

    /**
     * Video picking enables video, passes the time limit value through unchanged, and keeps the
     * same 9-item cap under its own request code.
     */
    public BindingCommand onVideoPickClicked = new BindingCommand(() -> {
        MediaPickOption option = new MediaPickOption();
        option.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_VIDEO);
        option.setVideoEnable(true);
        option.setVideoTime(3600L);
        option.setMaxSelectable(9);

        getMediaPickEvent().postValue(option);
    });

    public BindingCommand onAudioRecordClicked = new BindingCommand(() ->
            getStartAudioRecordEvent().call());

    public BaseMediaPickViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Recomputes the counter from the current editable length, with a null editable counted as 0;
     * for example, 35 characters give "35/800". The 800 appears only in this text, and nothing
     * here stops input beyond it.
     */
    public void afterTextChanged(Editable s) {
        int len = 0;
        if (s != null) {
            len = s.length();
        }
        contentCountText.set(len + "/800");
    }

    public SingleLiveEvent<MediaPickOption> getMediaPickEvent() {
        return mediaPickEvent = createLiveData(mediaPickEvent);
    }

    public SingleLiveEvent<Void> getStartAudioRecordEvent() {
        return startAudioRecordEvent = createLiveData(startAudioRecordEvent);
    }
}
