/*
 * Bottom-sheet popup that records a voice clip from the microphone to an AAC file, plays it back,
 * and hands the file to an OnSubmitListener. onClick routes each button to a handler. Recording
 * runs an RxJava chain that prepares and starts the recorder off the main thread and polls
 * amplitude. Stopping turns the recorder's returned length into either a reset (under 2) or the
 * review state. isRecording, isPlaying and audioFile are the shared state, and the on...View
 * methods set the flags and toggle the views together so each screen state stays consistent.
 * Showing the popup resets everything, and dismissing it stops recording and playback.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.piasy.rxandroidaudio.AudioRecorder;
import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAmplitude;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.voicewave.VoiceWaveView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class AudioRecordDialog extends BottomPopupView implements View.OnClickListener {
    private static final String TAG = "AudioRecordDialog";
    /**
     * Set only when the context is a BaseActivity; while it is null, isActivityOk is false and
     * nearly every handler does nothing.
     */
    private BaseActivity activity;
    private VoiceWaveView leftVoiceWaveView;
    private VoiceWaveView rightVoiceWaveView;
    private Chronometer timeChronometer;
    private View recordControlView;
    private TextView recordTipText;
    private View controlBtnView;
    private TextView controlTipText;
    private TextView cancelText;
    private TextView restartRecordText;
    private TextView submitRecordText;
    private ImageView recordPlayView;
    /**
     * Both flags change only inside the on...View UI callbacks; onClick reads them to decide
     * whether the control and play buttons start or stop.
     */
    private boolean isRecording = false;
    private boolean isPlaying = false;
    private AudioRecorder audioRecorder;
    /**
     * The running record-and-amplitude pipeline, kept apart from compositeDisposable so it can be
     * disposed on its own when recording stops or restarts.
     */
    private Disposable recordDisposable;
    private RxAudioPlayer rxAudioPlayer;
    /**
     * Current recording; null until a recording starts, and reset to null when the dialog shows, a
     * clip is too short, cancel is confirmed or submit finds no usable file.
     */
    private File audioFile;
    /**
     * Holds every subscription made by the dialog so destroy can drop them together.
     */
    private CompositeDisposable compositeDisposable;
    private OnSubmitListener onSubmitListener;

    public OnSubmitListener getOnSubmitListener() {
        return onSubmitListener;
    }

    public AudioRecordDialog setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    public AudioRecordDialog(Context context) {
        super(context);
        if (context instanceof BaseActivity) {
            activity = ((BaseActivity) context);
        }
        // getInstance returns shared instances rather than new objects, so state such as isStarted
        // reflects any use of the same recorder.
        audioRecorder = AudioRecorder.getInstance();
        rxAudioPlayer = RxAudioPlayer.getInstance();
        compositeDisposable = new CompositeDisposable();

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        leftVoiceWaveView = findViewById(R.id.leftVoiceWaveView);
        rightVoiceWaveView = findViewById(R.id.rightVoiceWaveView);
        timeChronometer = findViewById(R.id.timeChronometer);
        cancelText = findViewById(R.id.cancelText);
        recordTipText = findViewById(R.id.durationTipText);
        controlTipText = findViewById(R.id.controlTipText);
        restartRecordText = findViewById(R.id.restartRecordText);
        submitRecordText = findViewById(R.id.submitRecordText);
        recordControlView = findViewById(R.id.recordControlLayout);
        controlBtnView = findViewById(R.id.controlView);
        recordPlayView = findViewById(R.id.playImageView);
        // The right strip's bar heights are the left strip's list reversed, so the two waves
        // mirror each other.
        leftVoiceWaveView.setDuration(150);
        leftVoiceWaveView.addBody(60);
        leftVoiceWaveView.addBody(30);
        leftVoiceWaveView.addBody(50);
        leftVoiceWaveView.addBody(10);
        leftVoiceWaveView.addBody(20);
        leftVoiceWaveView.addBody(40);
        leftVoiceWaveView.addBody(10);
        leftVoiceWaveView.addBody(20);
        leftVoiceWaveView.addBody(30);
        rightVoiceWaveView.setDuration(150);
        rightVoiceWaveView.addBody(30);
        rightVoiceWaveView.addBody(20);
        rightVoiceWaveView.addBody(10);
        rightVoiceWaveView.addBody(40);
        rightVoiceWaveView.addBody(20);
        rightVoiceWaveView.addBody(10);
        rightVoiceWaveView.addBody(50);
        rightVoiceWaveView.addBody(30);
        rightVoiceWaveView.addBody(60);
        // All five clickable views share onClick, which dispatches on the view id.
        cancelText.setOnClickListener(this);
        restartRecordText.setOnClickListener(this);
        submitRecordText.setOnClickListener(this);
        controlBtnView.setOnClickListener(this);
        recordPlayView.setOnClickListener(this);
    }

    /**
     * Applies the active color to both strips and starts them; used when recording or playback
     * begins.
     */
    private void startWaveAnim() {
        if (isActivityOk()) {
            if (leftVoiceWaveView != null) {
                leftVoiceWaveView.setLineColor(activity.getResources().getColor(R.color.voiceWaveColor));
                leftVoiceWaveView.start();
            }
            if (rightVoiceWaveView != null) {
                rightVoiceWaveView.setLineColor(activity.getResources().getColor(R.color.voiceWaveColor));
                rightVoiceWaveView.start();
            }
        }
    }

    /**
     * Greys both strips and invalidates them so the new color shows even if the animation is
     * already stopped; stop is called only on a running strip.
     */
    private void stopWaveAnim() {
        if (isActivityOk()) {
            if (leftVoiceWaveView != null) {
                leftVoiceWaveView.setLineColor(activity.getResources().getColor(R.color.color_CCCCCC));
                leftVoiceWaveView.invalidate();
                if (leftVoiceWaveView.isStart()) {
                    leftVoiceWaveView.stop();
                }
            }
            if (rightVoiceWaveView != null) {
                rightVoiceWaveView.setLineColor(activity.getResources().getColor(R.color.color_CCCCCC));
                rightVoiceWaveView.invalidate();
                if (rightVoiceWaveView.isStart()) {
                    rightVoiceWaveView.stop();
                }
            }
        }
    }

    /**
     * Skips the request when storage write and audio recording are already granted. Otherwise it
     * requests them and records only on a true result, or shows a toast pointing to settings. The
     * request subscription goes into compositeDisposable so destroy can cancel a pending result.
     */
    private void startAudioRecordWithPermissionCheck() {
        if (isActivityOk()) {
            boolean granted = activity.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && activity.rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
            if (!granted) {
                compositeDisposable.add(activity.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        recordAfterPermissionGranted();
                    } else {
                        String message = activity.getString(R.string.need_permission_for_audio_to_setting);
                        ToastUtil.showToast(activity, message);
                    }
                }, Throwable::printStackTrace));
            } else {
                recordAfterPermissionGranted();
            }
        }
    }

    /**
     * A base of now makes the chronometer count from zero, so each recording and each playback
     * starts its display at 00:00.
     */
    private void startTimer() {
        timeChronometer.setBase(SystemClock.elapsedRealtime());
        timeChronometer.start();
    }

    /**
     * Stops and zeroes the display without restarting it, for the idle state.
     */
    private void resetTimer() {
        stopTimer();
        timeChronometer.setBase(SystemClock.elapsedRealtime());

    }

    private void stopTimer() {
        timeChronometer.stop();

    }

    private void recordAfterPermissionGranted() {
        if (isActivityOk()) {
            // Each recording gets a new name from System.nanoTime, and audioFile then points only
            // to that new file.
            String audioName = "audio_" + System.nanoTime() + ".aac";
            String pathname = StorageUtil.getWritePath(activity, audioName, StorageType.TYPE_AUDIO);
            audioFile = new File(pathname);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Drops any earlier pipeline first so two amplitude streams are not left running
            // against the one recorder.
            if (recordDisposable != null && !recordDisposable.isDisposed()) {
                recordDisposable.dispose();
                recordDisposable = null;
            }
            // fromCallable emits true once prepared and then completes; a failed prepare ends the
            // pipeline with an error instead. onNext reaches doOnNext
            // and flatMap before onComplete reaches doOnComplete, so startRecord runs after the
            // amplitude stream is subscribed. All three run on the io thread.
            Disposable disposable = recordDisposable = Observable.fromCallable(() -> {
                        Log.d(TAG, "to prepare record");
                        // Microphone source, ADTS container and AAC encoder, with 44100 passed for
                        // both numeric settings; output goes to the file just created.
                        boolean prepared = audioRecorder.prepareRecord(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.AAC_ADTS,
                                MediaRecorder.AudioEncoder.AAC, 44100, 44100, audioFile);
                        if (!prepared) {
                            throw new IllegalStateException("prepareRecord failed");
                        }
                        return prepared;
                    }).doOnComplete(() -> {
                        Log.d(TAG, "audio_record_ready play finished");
                        audioRecorder.startRecord();
                    }).doOnNext(aBoolean -> {
                        // Runs on the io thread, which is why onRecordStartView posts its work
                        // through runOnUiThread.
                        onRecordStartView();
                        Log.d(TAG, "startRecord success");
                    }).flatMap(ignored -> RxAmplitude.from(audioRecorder))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // Each amplitude sample arrives on the main thread and doubles as a tick
                        // for checking elapsed time; progress 119 meets the check against 120 - 1
                        // and stops recording.
                        int progress = audioRecorder.progress();
                        Log.d(TAG, "amplitude: " + integer + ", progress: " + progress);
                        // stop automatically just before the 120 second limit
                        if (progress >= 120 - 1) {
                            stopAudioRecord();
                        }

                    }, Throwable::printStackTrace);
            // recordDisposable and compositeDisposable hold the same subscription, so either one
            // can cancel it.
            compositeDisposable.add(disposable);
        }
    }


    /**
     * Disposes the amplitude pipeline first so no further progress checks fire. Then, only if the
     * recorder has started, it runs stopRecord on the io thread and passes the integer result,
     * logged as seconds, to onAudioRecordSuccess on the main thread. When nothing is recording,
     * only the dispose step acts.
     */
    private void stopAudioRecord() {
        if (recordDisposable != null && !recordDisposable.isDisposed()) {
            recordDisposable.dispose();
            recordDisposable = null;
        }
        if (audioRecorder != null && audioRecorder.isStarted()) {
            Observable<Integer> logObservable = Observable.fromCallable(() -> audioRecorder.stopRecord());
            compositeDisposable.add(logObservable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        onAudioRecordSuccess(integer);
                        Log.d(TAG, "stopAudioRecord finished success  " + integer + "seconds");
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Plays only an existing file; a null audioFile, as after a reset, makes the tap do nothing. A
     * true value from the player switches to the playing view, and the stream's completion calls
     * onStopPlayView.
     */
    private void startAudioPlay(File mAudioFile) {
        if (mAudioFile != null && mAudioFile.exists()) {
            compositeDisposable.add(rxAudioPlayer
                    .play(PlayConfig.file(mAudioFile)
                            .streamType(AudioManager.STREAM_MUSIC)
                            .looping(false)
                            .build())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            onPlayingView();
                        }
                    }, Throwable::printStackTrace, this::onStopPlayView));
        }
    }

    /**
     * Stops the shared player and restores the play UI even when nothing was playing, so it can
     * precede a restart or dismiss without checks.
     */
    private void stopAudioPlay() {
        if (rxAudioPlayer != null) {
            rxAudioPlayer.stopPlay();
            onStopPlayView();
        }
    }

    /**
     * Recording state: stop-style control button, cancel disabled, and the restart, submit and
     * play views hidden, so the only action left is stopping.
     */
    private void onRecordStartView() {
        if (isActivityOk()) {
            activity.runOnUiThread(() -> {
                startTimer();
                startWaveAnim();
                isRecording = true;
                isPlaying = false;
                controlBtnView.setBackgroundResource(R.drawable.shape_audio_record_stop_btn_60);
                cancelText.setEnabled(false);
                restartRecordText.setVisibility(View.GONE);
                submitRecordText.setVisibility(View.GONE);
                recordTipText.setVisibility(View.VISIBLE);
                recordControlView.setVisibility(View.VISIBLE);
                recordPlayView.setVisibility(View.GONE);
                controlTipText.setText(R.string.point_to_stop_audio_record);
            });
        }
    }

    /**
     * Review state after a kept recording: timer and wave stopped, with restart, submit and a play
     * icon shown.
     */
    private void onRecordSuccessView() {
        if (isActivityOk()) {
            activity.runOnUiThread(() -> {
                stopTimer();
                stopWaveAnim();
                isPlaying = false;
                isRecording = false;
                cancelText.setEnabled(true);
                restartRecordText.setVisibility(View.VISIBLE);
                submitRecordText.setVisibility(View.VISIBLE);
                recordTipText.setVisibility(View.GONE);
                recordControlView.setVisibility(View.GONE);
                recordPlayView.setVisibility(View.VISIBLE);
                recordPlayView.setImageResource(R.drawable.ic_play_white);
                controlTipText.setText(R.string.point_to_start_audio_play);
            });
        }
    }

    /**
     * Same layout as the review state but with a pause icon and a running timer and wave;
     * isPlaying set to true makes the next tap on the icon stop playback.
     */
    private void onPlayingView() {
        if (isActivityOk()) {
            activity.runOnUiThread(() -> {
                startTimer();
                startWaveAnim();
                isPlaying = true;
                isRecording = false;
                cancelText.setEnabled(true);
                restartRecordText.setVisibility(View.VISIBLE);
                submitRecordText.setVisibility(View.VISIBLE);
                recordTipText.setVisibility(View.GONE);
                recordControlView.setVisibility(View.GONE);
                recordPlayView.setVisibility(View.VISIBLE);
                recordPlayView.setImageResource(R.drawable.ic_pause_white);
                controlTipText.setText(R.string.point_to_stop_audio_play);
            });
        }
    }


    /**
     * Restores the review state; reached both from an explicit stop and from the player's
     * completion.
     */
    private void onStopPlayView() {
        if (isActivityOk()) {
            activity.runOnUiThread(() -> {
                stopTimer();
                stopWaveAnim();
                isPlaying = false;
                isRecording = false;
                cancelText.setEnabled(true);
                restartRecordText.setVisibility(View.VISIBLE);
                submitRecordText.setVisibility(View.VISIBLE);
                recordTipText.setVisibility(View.GONE);
                recordControlView.setVisibility(View.GONE);
                recordPlayView.setVisibility(View.VISIBLE);
                recordPlayView.setImageResource(R.drawable.ic_play_white);
                controlTipText.setText(R.string.point_to_start_audio_play);
            });
        }
    }

    /**
     * Idle state before any recording: zeroed timer, start-style control button, and only the
     * record controls visible. Used when the dialog shows and when a clip is discarded as too
     * short or unusable.
     */
    private void onViewReset() {
        if (isActivityOk()) {
            activity.runOnUiThread(() -> {
                resetTimer();
                stopWaveAnim();
                isRecording = false;
                isPlaying = false;
                controlBtnView.setBackgroundResource(R.drawable.shape_audio_record_start_btn_60);
                cancelText.setEnabled(true);
                restartRecordText.setVisibility(View.GONE);
                submitRecordText.setVisibility(View.GONE);
                recordTipText.setVisibility(View.VISIBLE);
                recordControlView.setVisibility(View.VISIBLE);
                recordPlayView.setVisibility(View.GONE);
                controlTipText.setText(R.string.point_to_start_audio_record);
            });
        }
    }


    /**
     * Clips under 2 are discarded. A recordTime of 1 shows a toast, nulls audioFile and returns to
     * idle, while 2 or more moves to the review state.
     */
    private void onAudioRecordSuccess(int recordTime) {
        Log.d(TAG, "recordTime = " + recordTime);
        if (isActivityOk()) {
            if (recordTime < 2) {
                ToastUtil.showToast(activity, R.string.audio_time_too_short);
                audioFile = null;
                onViewReset();
            } else {
                onRecordSuccessView();
            }
        }
    }

    /**
     * Asks for confirmation only when a non-empty recording exists; confirming clears audioFile
     * and dismisses. With no clip the dialog dismisses at once.
     */
    private void onCancelClicked() {
        if (isActivityOk()) {
            if (audioFile != null && audioFile.exists() && audioFile.length() > 0) {
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .asConfirm("", activity.getString(R.string.sure_to_cancel_audio_record),
                                activity.getString(R.string.cancel), activity.getString(R.string.sure),
                                () -> {
                                    audioFile = null;
                                    dismiss();
                                }, null, false, R.layout.layout_dialog_confirm).show();
            } else {
                dismiss();
            }
        }
    }

    /**
     * Confirms before replacing a non-empty clip, then stops any playback and starts a new
     * recording with a fresh file; with no clip it records straight away.
     */
    private void onRestartClicked() {
        if (isActivityOk()) {
            if (audioFile != null && audioFile.exists() && audioFile.length() > 0) {
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .asConfirm("", activity.getString(R.string.sure_to_restart_audio_record),
                                activity.getString(R.string.cancel), activity.getString(R.string.sure),
                                () -> {
                                    stopAudioPlay();
                                    startAudioRecordWithPermissionCheck();
                                }, null, false, R.layout.layout_dialog_confirm).show();
            } else {
                startAudioRecordWithPermissionCheck();
            }
        }
    }

    /**
     * Does nothing without a listener. A non-empty file is handed over and the dialog closes;
     * otherwise the user is asked to retry and the dialog returns to idle.
     */
    private void onSubmitClicked() {
        if (isActivityOk() && onSubmitListener != null) {
            if (audioFile != null && audioFile.exists() && audioFile.length() > 0) {
                onSubmitListener.onSubmit(audioFile);
                dismiss();
            } else {
                ToastUtil.showToast(activity,R.string.record_fail_then_retry);
                audioFile = null;
                onViewReset();
            }

        }
    }


    /**
     * Guards every UI and permission path: false when the context was not a BaseActivity or the
     * activity is finishing.
     */
    private boolean isActivityOk() {
        return activity != null && !activity.isFinishing();
    }

    /**
     * The control view toggles recording and the play icon toggles playback, each decided by the
     * current flag rather than by which views are visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelText:
                onCancelClicked();
                break;
            case R.id.restartRecordText:
                onRestartClicked();
                break;
            case R.id.submitRecordText:
                onSubmitClicked();
                break;
            case R.id.controlView:
                if (isRecording) {
                    stopAudioRecord();
                } else {
                    startAudioRecordWithPermissionCheck();
                }
                break;
            case R.id.playImageView:
                if (isPlaying) {
                    stopAudioPlay();
                } else {
                    startAudioPlay(audioFile);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops recording and playback before the popup closes, so dismissing mid-recording still runs
     * stopRecord.
     */
    @Override
    protected void beforeDismiss() {
        stopAudioRecordOrPlay();
        super.beforeDismiss();
    }

    /**
     * Each show starts clean: the previous audioFile is forgotten and the views return to idle, so
     * a reused dialog does not offer an old clip.
     */
    @Override
    protected void doAfterShow() {
        audioFile = null;
        onViewReset();
        super.doAfterShow();
    }

    /**
     * Playback is stopped before recording; stopAudioRecord reaches the recorder only when it has
     * started.
     */
    public void stopAudioRecordOrPlay() {
        Log.d(TAG, "stopAudioRecordOrPlay");
        stopAudioPlay();
        stopAudioRecord();
    }

    @Override
    public void destroy() {
        if (compositeDisposable != null) {
            // clear() runs first, so the stopRecord subscription that stopAudioRecord adds below
            // is kept and runs. Unlike dispose(), clear() still accepts
            // later adds.
            compositeDisposable.clear();
        }
        stopAudioRecordOrPlay();
        super.destroy();
    }


    /**
     * Called from onSubmitClicked only with a file that exists and has a non-zero length, after
     * which the dialog dismisses.
     */
    public interface OnSubmitListener {
        void onSubmit(File file);
    }

    /**
     * The layout that the findViewById calls in initPopupContent look up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_audio_record;
    }
}
