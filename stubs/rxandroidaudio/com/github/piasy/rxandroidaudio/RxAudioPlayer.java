/*
 * Stand-in for the RxAndroidAudio library: plays a file or URL with android.media.MediaPlayer and
 * reports it through an Observable.
 */
package com.github.piasy.rxandroidaudio;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Single shared player; one sound at a time.
 */
public final class RxAudioPlayer {

    private static final String TAG = "RxAudioPlayer";
    private static final RxAudioPlayer INSTANCE = new RxAudioPlayer();

    private MediaPlayer mPlayer;
    private ObservableEmitter<Boolean> mEmitter;

    private RxAudioPlayer() {
    }

    public static RxAudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Stops any current sound, prepares config (blocking, on the subscribing thread) and starts
     * it. Emits true once playing and completes when the sound ends or is stopped; errors when it
     * cannot be played.
     */
    public Observable<Boolean> play(PlayConfig config) {
        return Observable.create(emitter -> {
            stopPlay();
            MediaPlayer player = new MediaPlayer();
            try {
                if (config.mAudioFile != null) {
                    player.setDataSource(config.mAudioFile.getAbsolutePath());
                } else if (config.mUrl != null) {
                    player.setDataSource(config.mUrl);
                } else {
                    throw new IOException("Nothing to play");
                }
                player.setAudioStreamType(config.mStreamType);
                player.setLooping(config.mLooping);
                player.setOnCompletionListener(mp -> {
                    if (!config.mLooping) {
                        finish(mp);
                    }
                });
                player.setOnErrorListener((mp, what, extra) -> {
                    Log.w(TAG, "MediaPlayer error " + what + "/" + extra);
                    synchronized (RxAudioPlayer.this) {
                        if (mPlayer == mp) {
                            mPlayer = null;
                            mEmitter = null;
                        }
                    }
                    mp.release();
                    emitter.tryOnError(new IOException("MediaPlayer error " + what + "/" + extra));
                    return true;
                });
                player.prepare();
                synchronized (this) {
                    mPlayer = player;
                    mEmitter = emitter;
                }
                player.start();
                emitter.onNext(true);
            } catch (IOException | RuntimeException e) {
                player.release();
                emitter.tryOnError(e);
            }
        });
    }

    private void finish(MediaPlayer player) {
        ObservableEmitter<Boolean> emitter;
        synchronized (this) {
            if (mPlayer != player) {
                return;
            }
            emitter = mEmitter;
            mPlayer = null;
            mEmitter = null;
        }
        player.release();
        if (emitter != null) {
            emitter.onComplete();
        }
    }

    /**
     * Stops the current sound. Returns false when nothing was playing.
     */
    public boolean stopPlay() {
        MediaPlayer player;
        synchronized (this) {
            player = mPlayer;
        }
        if (player == null) {
            return false;
        }
        try {
            player.stop();
        } catch (IllegalStateException e) {
            Log.w(TAG, "stop failed", e);
        }
        finish(player);
        return true;
    }

    /**
     * The current player, or null when nothing is playing.
     */
    public synchronized MediaPlayer getMediaPlayer() {
        return mPlayer;
    }

    /**
     * Seconds played of the current sound, 0 when nothing is playing.
     */
    public synchronized int progress() {
        if (mPlayer == null) {
            return 0;
        }
        try {
            return mPlayer.getCurrentPosition() / 1000;
        } catch (IllegalStateException e) {
            return 0;
        }
    }
}
