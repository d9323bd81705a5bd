/*
 * Part of the in-tree video compressor (com.iceteck.silicompressor), written from its callers.
 */
package com.iceteck.silicompressor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Converts one video at a time. The conversion is a re-mux: the video and audio tracks are copied
 * sample by sample into a new MP4 file with MediaExtractor and MediaMuxer, keeping the rotation;
 * nothing is re-encoded. Progress (0-100) goes to the request's listener on the converting thread.
 */
public class VideoController {

    private static final String TAG = "VideoController";
    /**
     * Starting read-buffer size of 1 MiB, raised to the largest KEY_MAX_INPUT_SIZE that any copied
     * track declares.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 1024;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile VideoController instance;

    /**
     * Set by cancel() from any thread and read before each sample in the copy loop; volatile makes
     * the write visible without taking the lock convertVideo holds.
     */
    private volatile boolean cancelled;

    private VideoController() {
    }

    /**
     * The unlocked check avoids locking after the first call; the second check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static VideoController getInstance() {
        if (instance == null) {
            synchronized (VideoController.class) {
                if (instance == null) {
                    instance = new VideoController();
                }
            }
        }
        return instance;
    }

    /**
     * Stops the running conversion; it then returns false and leaves no output file.
     */
    public void cancel() {
        // Takes no lock because convertVideo holds the monitor for the whole run; the loop sees
        // the flag before its next sample.
        cancelled = true;
    }

    /**
     * Converts the request's source into its output file, blocking until done. Returns true when
     * the output file was written completely.
     */
    public synchronized boolean convertVideo(CompressVideoRequest request) {
        // Cleared first so that a cancel from an earlier run does not stop this one; because the
        // method is synchronized, a second caller waits until the running conversion ends.
        cancelled = false;
        if (request == null || request.getSourceVideo() == null
                || TextUtils.isEmpty(request.getSourceVideo().getPath())
                || TextUtils.isEmpty(request.getCompressedVideoAbsoluteFilePath())) {
            return false;
        }
        String sourcePath = request.getSourceVideo().getPath();
        File output = new File(request.getCompressedVideoAbsoluteFilePath());
        // getAbsoluteFile gives a relative output path a parent; the result of mkdirs is not
        // checked.
        File parent = output.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        CompressListener listener = request.getCompressListener();

        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        boolean success = false;
        try {
            extractor.setDataSource(sourcePath);
            int trackCount = extractor.getTrackCount();
            // Maps each extractor track index to its muxer track index; -1 marks a track that was
            // skipped because it is neither video nor audio.
            int[] muxerTracks = new int[trackCount];
            int bufferSize = DEFAULT_BUFFER_SIZE;
            // The longest track duration; progress is measured against it, so a sample at
            // 3,000,000 µs in a 12,000,000 µs file reports 25.
            long durationUs = 0;
            boolean anyTrack = false;
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            for (int i = 0; i < trackCount; i++) {
                muxerTracks[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only video/ and audio/ tracks are selected, and the extractor yields samples
                // only from selected tracks.
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                extractor.selectTrack(i);
                muxerTracks[i] = muxer.addTrack(format);
                anyTrack = true;
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            // With nothing to copy, the muxer is never started; finally releases it and, since
            // success is false, deletes the file the muxer already created.
            if (!anyTrack) {
                return false;
            }
            // MediaMuxer accepts the orientation hint only before start().
            muxer.setOrientationHint(readRotation(sourcePath));
            muxer.start();
            // Recorded so that finally calls stop() only on a started muxer.
            muxerStarted = true;

            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            // Each pass copies one sample, in the extractor's interleaved order across all
            // selected tracks, through the one shared buffer.
            while (!cancelled) {
                int track = extractor.getSampleTrackIndex();
                // A negative track index means no samples are left, which is a normal end.
                if (track < 0) {
                    success = true;
                    break;
                }
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    success = true;
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                // Only the sync flag is carried over, as the muxer's key-frame flag; every other
                // sample flag is dropped.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                if (muxerTracks[track] >= 0) {
                    muxer.writeSampleData(muxerTracks[track], buffer, info);
                }
                if (durationUs > 0 && listener != null) {
                    // Clamped to 0..100 because a sample time can be negative or lie past the
                    // longest declared duration; the listener is called only when the percent
                    // differs from the last one sent.
                    int percent = (int) Math.max(0, Math.min(100, info.presentationTimeUs * 100 / durationUs));
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent);
                    }
                }
                extractor.advance();
            }
        } catch (Exception e) {
            // Any exception, for example an unreadable source or a muxer error, is logged and
            // turns the run into a failure.
            Log.e(TAG, "convertVideo failed: " + sourcePath, e);
            success = false;
        } finally {
            extractor.release();
            if (muxer != null) {
                if (muxerStarted) {
                    try {
                        // If stop() throws, the file was not finalised, so the run counts as
                        // failed and the file is deleted below.
                        muxer.stop();
                    } catch (RuntimeException e) {
                        success = false;
                    }
                }
                try {
                    muxer.release();
                } catch (RuntimeException e) {
                    // already released
                }
            }
            if (!success) {
                // This also covers cancellation: leaving the loop because of the flag never sets
                // success, so a cancelled run leaves no file.
                output.delete();
            }
        }
        // The closing 100 is sent only after the file is closed and only on success, even when the
        // last sample's percent was lower.
        if (success && listener != null) {
            listener.onProgress(100);
        }
        return success;
    }

    /**
     * The rotation of the source video in degrees, 0 when unknown.
     */
    private static int readRotation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Text that is not a number throws NumberFormatException, a RuntimeException, which
            // the catch below turns into 0.
            int degrees = rotation == null ? 0 : Integer.parseInt(rotation.trim());
            // Only the right angles that setOrientationHint accepts pass through; any other value,
            // such as 45, becomes 0.
            return degrees == 90 || degrees == 180 || degrees == 270 ? degrees : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing to release
            }
        }
    }
}
