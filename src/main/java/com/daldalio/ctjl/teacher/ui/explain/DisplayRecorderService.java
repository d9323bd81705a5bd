/*
 * Records the screen to an MP4 file from a started service. The starting intent carries a media
 * projection result code and data plus lists of AAC and AVC encoder names. The service builds
 * fixed video and audio encoder settings from the first names, names the file by time and size,
 * and starts a ScreenRecorder. Recording ends on a stop broadcast sent within the app, on the
 * recorder's own stop, or when the service is destroyed, each path going through stopRecorder.
 * Start, progress and the final result go out as broadcasts, and progress also goes to a
 * notification.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaCodecInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.record.AudioEncodeConfig;
import com.daldalio.ctjl.teacher.record.Notifications;
import com.daldalio.ctjl.teacher.record.RecordUtils;
import com.daldalio.ctjl.teacher.record.ScreenRecorder;
import com.daldalio.ctjl.teacher.record.VideoEncodeConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DisplayRecorderService extends Service {

    private static final String TAG = "DisplayRecorderService";

    private ScreenRecorder mRecorder;
    private MediaProjection mediaProjection;

    /**
     * Encoder names from the starting intent; only the first entry of each list is used, and an
     * absent or empty AVC list stops the service.
     */
    private List<String> mAacCodecInfoNames;
    private List<String> mAvcCodecInfoNames;

    private Notifications notifications;

    /**
     * Listens for the stop action; it is registered only after the recorder starts and removed in
     * stopRecorder.
     */
    private BroadcastReceiver mStopActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_STOP".equals(intent.getAction())) {
                stopRecorder();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        notifications = new Notifications(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system gets a null intent; with no projection data
        // nothing can be recorded, so the service stops instead of staying alive.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        int resultCode = intent.getIntExtra("EXTRA_KEY_MEDIA_PROJECTION_RESULT_CODE", -1);
        Intent resultData = intent.getParcelableExtra("EXTRA_KEY_MEDIA_PROJECTION_RESULT_DATA");

        // The extras must be serializable lists of encoder names; a value that is not a List
        // throws ClassCastException here.
        mAacCodecInfoNames = (List<String>) intent.getSerializableExtra("EXTRA_KEY_RECORD_AAC_CODE_INFO_NAMES");
        mAvcCodecInfoNames = (List<String>) intent.getSerializableExtra("EXTRA_KEY_RECORD_AVC_CODE_INFO_NAMES");

        // Shows the recording notification before setup; onStart calls it again with 0 once
        // recording begins.
        notifications.recording(-1);
        prepareRecord(resultCode, resultData);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopRecorder();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void prepareRecord(int resultCode, Intent resultData) {
        // requireNonNull throws at once if the projection service is unavailable; a null
        // projection stops the service before any encoder work.
        mediaProjection = ((MediaProjectionManager) Objects.requireNonNull(getSystemService(Context.MEDIA_PROJECTION_SERVICE))).getMediaProjection(resultCode, resultData);
        if (mediaProjection == null) {
            Log.e("@@", "media projection is null");
            stopSelf();
            return;
        }

        // 视频
        VideoEncodeConfig video = createVideoConfig();
        // 音频
        AudioEncodeConfig audio = createAudioConfig();
        // Only a missing video codec aborts; a null audio config is passed on to the recorder as
        // is. The projection is stopped here because no recorder is created to use it.
        if (video == null) {
            Log.d(TAG, "Create ScreenRecorder failure");
            mediaProjection.stop();
            stopSelf();
            return;
        }

        // Locale.US keeps the date digits ASCII whatever the device locale; with the fixed size
        // the name looks like Screen-yyyyMMdd-HHmmss-1920x1080.mp4.
        String videoName = "Screen-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + "-" + video.width + "x" + video.height + ".mp4";
        File file = new File(StorageUtil.getWritePath(videoName, StorageType.TYPE_VIDEO));

        Log.d("@@", "Create recorder with :" + video + " \n " + audio + "\n " + file);
        mRecorder = newRecorder(mediaProjection, video, audio, file);
        startRecorder();
    }

    private void startRecorder() {
        if (mRecorder == null) {
            return;
        }
        mRecorder.start();
        // Registered only once recording has started, and as not exported, so only broadcasts from
        // this app reach it.
        androidx.core.content.ContextCompat.registerReceiver(this, mStopActionReceiver, new IntentFilter("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_STOP"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void stopRecorder() {
        // Can run several times for one recording (stop broadcast, then the recorder's onStop,
        // then onDestroy); nulling mRecorder means quit is called at most once per recorder, and
        // the exception from unregistering a receiver that is no longer registered is swallowed.
        notifications.clear();
        if (mRecorder != null) {
            mRecorder.quit();
        }
        mRecorder = null;
        try {
            unregisterReceiver(mStopActionReceiver);
        } catch (Exception ex) {
            //ignored
        }
    }

    private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video, AudioEncodeConfig audio, final File output) {
        ScreenRecorder r = new ScreenRecorder(video, audio,1, mediaProjection, output.getAbsolutePath());
        r.setCallback(new ScreenRecorder.Callback() {
            // Per-recorder state: startTime is the first presentation timestamp seen, duration the
            // latest elapsed time in milliseconds.
            long startTime = 0;
            long duration = 0;

            @Override
            public void onStop(Throwable error) {
                // When the stop broadcast caused this callback, this second stopRecorder call
                // finds mRecorder already null and does no further quit.
                stopRecorder();
                Intent intent = new Intent("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_STOP");
                // On failure the partial file is deleted and the error message sent; on success
                // the path and the last duration computed in onRecording are sent.
                if (error != null) {
                    intent.putExtra("EXTRA_KEY_SCREEN_RECORD_SUCCESS", false);
                    intent.putExtra("EXTRA_KEY_SCREEN_RECORD_RESULT", error.getMessage());
                    Log.d(TAG, "Recorder error ! See logcat for more details");
                    error.printStackTrace();
                    output.delete();
                } else {
                    intent.putExtra("EXTRA_KEY_SCREEN_RECORD_SUCCESS", true);
                    intent.putExtra("EXTRA_KEY_SCREEN_RECORD_RESULT", output.getAbsolutePath());
                    intent.putExtra("EXTRA_KEY_SCREEN_RECORD_DURATION", duration);
                }
                sendBroadcast(intent);
            }

            @Override
            public void onStart() {
                sendBroadcast(new Intent("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_START"));
                notifications.recording(0);
            }

            @Override
            public void onRecording(long presentationTimeUs) {
                // Timestamps are in microseconds and duration is milliseconds since the first one:
                // first 500000, now 3500000 gives (3500000 - 500000) / 1000 = 3000 ms.
                if (startTime <= 0) {
                    startTime = presentationTimeUs;
                }
                duration = (presentationTimeUs - startTime) / 1000;
                sendBroadcast(new Intent("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_RECORDING")
                        .putExtra("EXTRA_KEY_SCREEN_RECORD_TIME_MS", duration));
                notifications.recording(duration);
            }
        });
        return r;
    }

    private VideoEncodeConfig createVideoConfig() {
        final String codec = getSelectedVideoCodec();
        if (codec == null) {
            // no selected codec
            return null;
        }
        // Width and height are fixed at 1920x1080; the actual screen size is not read.
        final int[] selectedWithHeight = getSelectedWithHeight();

        int width = selectedWithHeight[0];
        int height = selectedWithHeight[1];
        int framerate = getSelectedFrameRate();
        int iframe = getSelectedIFrameInterval();
        int bitrate = getSelectedVideoBitrate();
        MediaCodecInfo.CodecProfileLevel codecProfileLevel = getSelectedProfileLevel();
        // Fixed settings: 800000 bit/s, 30 frames per second, I-frame interval 1, video/avc on the
        // first AVC encoder name, profile level from the Default entry.
        VideoEncodeConfig config = new VideoEncodeConfig(width, height, bitrate,
                framerate, iframe, codec, "video/avc", codecProfileLevel);
        return config;
    }

    @SuppressWarnings("ConstantConditions")
    private AudioEncodeConfig createAudioConfig() {
        final String codec = getSelectedAudioCodec();
        if (codec == null) {
            // no selected audio encoder
            return null;
        }
        int bitrate = getSelectedAudioBitrate();
        int samplerate = getSelectedAudioSampleRate();
        int channelCount = getSelectedAudioChannelCount();
        int profile = getSelectedAudioProfile();
        // AAC as audio/mp4a-latm on the first AAC encoder name, 80000 bit/s, 44100 Hz, one
        // channel.
        AudioEncodeConfig config = new AudioEncodeConfig(codec, "audio/mp4a-latm", bitrate,
                samplerate, channelCount, profile);
        return config;
    }

    private String getSelectedVideoCodec() {
        String videoMime = null;
        if (mAvcCodecInfoNames != null && !mAvcCodecInfoNames.isEmpty()) {
            videoMime = mAvcCodecInfoNames.get(0);
        }
        return videoMime;
    }

    private MediaCodecInfo.CodecProfileLevel getSelectedProfileLevel() {
        return RecordUtils.toProfileLevel("Default");
    }

    private int[] getSelectedWithHeight() {
        return new int[]{1920, 1080};
    }

    private int getSelectedVideoBitrate() {
        return 800000;
    }

    private int getSelectedFrameRate() {
        return 30;
    }

    private int getSelectedIFrameInterval() {
        return 1;
    }

    @SuppressWarnings("ConstantConditions")
    private String getSelectedAudioCodec() {
        String audioMime = null;
        if (mAacCodecInfoNames != null && !mAacCodecInfoNames.isEmpty()) {
            audioMime = mAacCodecInfoNames.get(0);
        }
        return audioMime;
    }

    private int getSelectedAudioBitrate() {
        return 80000;
    }

    private int getSelectedAudioSampleRate() {
        return 44100;
    }

    private int getSelectedAudioChannelCount() {
        return 1;
    }

    private int getSelectedAudioProfile() {
        // Takes the first AAC profile name, or an empty string when there is none, and falls back
        // to AACObjectMain when toProfileLevel returns null.
        String[] aacProfiles = RecordUtils.aacProfiles();
        String selectProfile = "";
        if (aacProfiles.length > 0) {
            selectProfile = aacProfiles[0];
        }
        MediaCodecInfo.CodecProfileLevel aacProfile = RecordUtils.toProfileLevel(selectProfile);
        return aacProfile == null ? MediaCodecInfo.CodecProfileLevel.AACObjectMain : aacProfile.profile;
    }
}
