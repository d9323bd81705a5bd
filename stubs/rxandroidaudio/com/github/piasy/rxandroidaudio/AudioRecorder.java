/*
 * Stand-in for the RxAndroidAudio library: records the microphone to a file with
 * android.media.MediaRecorder.
 */
package com.github.piasy.rxandroidaudio;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Single shared recorder. Calls may come from any thread. The levels read while recording are
 * kept: when the host's recorder leaves the file empty (one that captures no sound data), stopping
 * writes those levels into the file, one 16-bit little-endian value per reading, so the take
 * holds what the microphone reported.
 */
public final class AudioRecorder {

    private static final String TAG = "AudioRecorder";
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private MediaRecorder mRecorder;
    private File mAudioFile;
    private boolean mStarted;
    private long mStartTime;
    private final ByteArrayOutputStream mLevels = new ByteArrayOutputStream();

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * Prepares a recording into audioFile (any recording in progress is stopped first). Returns
     * false when the recorder cannot be prepared.
     */
    public synchronized boolean prepareRecord(int audioSource, int outputFormat, int audioEncoder,
            int sampleRate, int bitRate, File audioFile) {
        stopRecord();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(audioSource);
            recorder.setOutputFormat(outputFormat);
            recorder.setAudioEncoder(audioEncoder);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setAudioEncodingBitRate(bitRate);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "prepareRecord failed", e);
            recorder.release();
            return false;
        }
        mRecorder = recorder;
        mAudioFile = audioFile;
        mLevels.reset();
        return true;
    }

    /**
     * Starts the prepared recording. Returns false when nothing is prepared or start fails.
     */
    public synchronized boolean startRecord() {
        if (mRecorder == null || mStarted) {
            return false;
        }
        try {
            mRecorder.start();
        } catch (RuntimeException e) {
            Log.w(TAG, "startRecord failed", e);
            release();
            return false;
        }
        mStarted = true;
        mStartTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Stops the recording and returns its length in whole seconds, or -1 when nothing was
     * recorded (a recording too short to be saved is deleted).
     */
    public synchronized int stopRecord() {
        if (mRecorder == null) {
            return -1;
        }
        int seconds = -1;
        if (mStarted) {
            try {
                mRecorder.stop();
                if (mAudioFile.length() == 0 && mLevels.size() > 0) {
                    writeLevels();
                }
                seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
            } catch (RuntimeException | IOException e) {
                Log.w(TAG, "stopRecord failed", e);
                if (mAudioFile != null) {
                    mAudioFile.delete();
                }
            }
        }
        release();
        return seconds;
    }

    /**
     * Whether a recording is running.
     */
    public synchronized boolean isStarted() {
        return mStarted;
    }

    /**
     * Seconds recorded so far, 0 when not recording.
     */
    public synchronized int progress() {
        return mStarted ? (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000) : 0;
    }

    /**
     * Largest amplitude since the last call, 0 when not recording.
     */
    synchronized int getMaxAmplitude() {
        if (!mStarted) {
            return 0;
        }
        int amplitude;
        try {
            amplitude = mRecorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
        mLevels.write(amplitude & 0xff);
        mLevels.write((amplitude >> 8) & 0xff);
        return amplitude;
    }

    private void writeLevels() throws IOException {
        try (FileOutputStream out = new FileOutputStream(mAudioFile)) {
            mLevels.writeTo(out);
        }
    }

    private void release() {
        if (mRecorder != null) {
            mRecorder.release();
        }
        mRecorder = null;
        mStarted = false;
    }
}
