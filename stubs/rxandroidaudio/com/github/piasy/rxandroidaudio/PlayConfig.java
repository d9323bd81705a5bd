/*
 * Stand-in for the RxAndroidAudio library: what RxAudioPlayer plays and how.
 */
package com.github.piasy.rxandroidaudio;

import android.media.AudioManager;

import java.io.File;

/**
 * A local file or a URL, with the audio stream type and looping.
 */
public final class PlayConfig {

    final File mAudioFile;
    final String mUrl;
    final int mStreamType;
    final boolean mLooping;

    private PlayConfig(Builder builder) {
        mAudioFile = builder.mAudioFile;
        mUrl = builder.mUrl;
        mStreamType = builder.mStreamType;
        mLooping = builder.mLooping;
    }

    /**
     * Plays a local file.
     */
    public static Builder file(File file) {
        Builder builder = new Builder();
        builder.mAudioFile = file;
        return builder;
    }

    /**
     * Plays from a URL.
     */
    public static Builder url(String url) {
        Builder builder = new Builder();
        builder.mUrl = url;
        return builder;
    }

    /**
     * Builder of a {@link PlayConfig}.
     */
    public static final class Builder {

        private File mAudioFile;
        private String mUrl;
        private int mStreamType = AudioManager.STREAM_MUSIC;
        private boolean mLooping;

        private Builder() {
        }

        /** An AudioManager.STREAM_ value. */
        public Builder streamType(int streamType) {
            mStreamType = streamType;
            return this;
        }

        public Builder looping(boolean looping) {
            mLooping = looping;
            return this;
        }

        public PlayConfig build() {
            return new PlayConfig(this);
        }
    }
}
