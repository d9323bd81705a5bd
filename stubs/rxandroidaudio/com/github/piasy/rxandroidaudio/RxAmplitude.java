/*
 * Stand-in for the RxAndroidAudio library: samples the recorder's amplitude as an Observable.
 */
package com.github.piasy.rxandroidaudio;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Amplitude sampling.
 */
public final class RxAmplitude {

    private static final long INTERVAL_MS = 200;

    private RxAmplitude() {
    }

    /**
     * Every 200 ms, the recorder's largest amplitude (0 to 32767) since the previous sample; 0
     * while it is not recording. Runs until disposed.
     */
    public static Observable<Integer> from(AudioRecorder audioRecorder) {
        return Observable.interval(INTERVAL_MS, INTERVAL_MS, TimeUnit.MILLISECONDS)
                .map(tick -> audioRecorder.getMaxAmplitude());
    }
}
