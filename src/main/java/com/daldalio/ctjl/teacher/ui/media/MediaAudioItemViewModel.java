/*
 * Holds one audio row's state as observables for the layout: delete visibility, play or pause
 * icon, progress percent, and elapsed and total time. Clicks go to the adapter's listener, and the
 * host pushes playback back into the row through setPlaying and setProgressSeconds.
 * bindViewModelAndEntity has to run before setProgressSeconds, because the percent is computed
 * from the bound item's duration.
 */
package com.daldalio.ctjl.teacher.ui.media;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemMediaAudioBinding;
import com.daldalio.ctjl.teacher.entity.MediaData;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class MediaAudioItemViewModel extends BaseItemViewModel<MediaAudioAdapter, ListItemMediaAudioBinding, MediaData> {
    private MediaData mediaData;
    /**
     * Decides whether a play click means stop or start, and changes only through setPlaying.
     */
    private boolean playing;
    /**
     * Index captured at bind time, checked against the current item count before a delete is
     * reported.
     */
    private int position;
    public ObservableInt deleteVisible = new ObservableInt(View.GONE);
    public ObservableInt playIconResId = new ObservableInt(R.drawable.ic_play_blue);
    public ObservableInt audioProgress = new ObservableInt(0);
    public ObservableField<String> progressTimeText = new ObservableField<>();
    public ObservableField<String> totalTimeText = new ObservableField<>();
    /**
     * With no listener set, a click does nothing.
     */
    public BindingCommand onPlayBtnClicked = new BindingCommand<>(() -> {
        if (getAdapter().getOnAudioClickListener() != null) {
            if (playing) {
                getAdapter().getOnAudioClickListener().onStopAudio();
            } else {
                getAdapter().getOnAudioClickListener().onStartAudio(this);
            }
        }
    });
    public BindingCommand onDeleteBtnClicked = new BindingCommand<>(() -> {
        if (getAdapter().getOnAudioClickListener() != null) {
            // A stale index is ignored; for example, position 5 with 5 items left returns without
            // deleting.
            if (position < 0 || position >= getAdapter().getItemCount()) return;
            // Playback stops before the delete is reported, so the removed row's audio does not
            // keep playing.
            if (playing) {
                getAdapter().getOnAudioClickListener().onStopAudio();
            }
            getAdapter().getOnAudioClickListener().onDeleteAudio(position);
        }
    });

    public MediaAudioItemViewModel(Context context, MediaAudioAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemMediaAudioBinding mBinding, MediaData mediaData, int position) {
        // A null item leaves every field at its default, and getMediaData then returns null.
        if (mediaData == null) return;
        this.mediaData = mediaData;
        this.position = position;
        deleteVisible.set(getAdapter().isEditMode() ? View.VISIBLE : View.GONE);
        // Duration is in milliseconds and is shown in whole seconds, so 95000 becomes 95.
        totalTimeText.set(StringUtil.clockFormat(mediaData.getDuration() / 1000L));
        progressTimeText.set(StringUtil.clockFormat(0L));
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        playIconResId.set(playing ? R.drawable.ic_pause_blue : R.drawable.ic_play_blue);
        // Switching either way resets the bar and elapsed time to zero.
        audioProgress.set(0);
        progressTimeText.set(StringUtil.clockFormat(0L));
    }

    public void setProgressSeconds(int progress) {
        // A value of -1 ends playback and puts the row back in its idle state.
        if (progress == -1) {
            setPlaying(false);
        } else {
            // The first progress tick switches the row to playing; that call zeroes the progress,
            // which the lines below then overwrite.
            if (!playing) {
                setPlaying(true);
            }
            progressTimeText.set(StringUtil.clockFormat(progress));
            // Percent of whole seconds: 30 s into a 120000 ms item gives 30 * 100 / 120 = 25. The
            // max with 1 keeps an item under one second from dividing by zero.
            int nowProgress = (int) (progress * 100 / Math.max(1L, mediaData.getDuration() / 1000L));
            audioProgress.set(nowProgress);
        }
    }
}
