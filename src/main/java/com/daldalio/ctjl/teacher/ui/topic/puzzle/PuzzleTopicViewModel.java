/*
 * Holds the puzzle screen's data-bound state and click commands. nextButtonEnable and
 * tipTextVisible start disabled and hidden, and the activity updates them after each captured
 * photo. The Next command fires puzzleTopicEvent, which the activity observes to join the images.
 * Back posts a finish event, and the menu command opens the video screen with a tutorial source,
 * title, description and share link.
 */
package com.daldalio.ctjl.teacher.ui.topic.puzzle;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;

public class PuzzleTopicViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> puzzleTopicEvent;

    public ObservableBoolean nextButtonEnable = new ObservableBoolean(false);
    public ObservableInt tipTextVisible = new ObservableInt(View.GONE);
    public ObservableInt topTipTextVisible = new ObservableInt(View.VISIBLE);

    public PuzzleTopicViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Goes through the getter rather than the field, so the event is created on demand even if
     * Next is clicked before the activity has observed it.
     */
    public BindingCommand onNextBtnClicked = new BindingCommand<>(
            () -> getPuzzleTopicEvent().call());

    public BindingCommand onBackClicked = new BindingCommand<>(
            this::postFinishActivityEvent);

    /**
     * The bundle keys are the extras BaseVideoActivity is started with: source, title, description
     * and share URL.
     */
    public BindingCommand onMenuClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_VIDEO_SOURCE", "https://cdn.app.example/static/video/kuayeti.mov");
        bundle.putString("EXTRA_KEY_VIDEO_TITLE", getApplication().getString(R.string.puzzle_capture_intro));
        bundle.putString("EXTRA_KEY_VIDEO_DESC", getApplication().getString(R.string.beginners_guidebook_wechat_share_content_p));
        bundle.putString("EXTRA_KEY_VIDEO_SHARE_URL", "https://share.app.example/#/play-video?id=16&name=\u4e00\u9053\u9898\u8de8\u4e24\u9875\u7eb8\uff0c\u600e\u4e48\u62cd\uff1f");
        postStartActivityEvent(BaseVideoActivity.class, bundle);
    });
    
    /**
     * The result of createLiveData is stored back into the field. Because the Next command and the
     * activity's observer both use this getter, they reach the same field.
     */
    public SingleLiveEvent<Void> getPuzzleTopicEvent() {
        return puzzleTopicEvent = createLiveData(puzzleTopicEvent);
    }

}
