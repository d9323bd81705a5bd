/*
 * Fans compression progress and results out to registered VideoCompressObserver instances on the
 * main thread. A single instance is created lazily with the application context. Notify calls may
 * come from any thread; each posts a Runnable to a main-looper Handler, and that Runnable walks a
 * snapshot of the observer list.
 */
package com.iceteck.silicompressor;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频压缩监听 Observable
 */
public class VideoCompressObservable {

    private static volatile VideoCompressObservable INSTANCE;
    private Handler uiHandler;
    private List<VideoCompressObserver> observers = new ArrayList<>();
    private Context mContext;
    private VideoCompressObservable(Context context) {
        this.mContext = context;
        // 此监听器回调在主线程中执行
        uiHandler = new Handler(context.getMainLooper());
    }

    public static VideoCompressObservable getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (VideoCompressObservable.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoCompressObservable(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 注册一个视频压缩结果的监听器
     * @param observer 监听器
     * @param register 注册或取消注册
     */
    public final void registerObserver(VideoCompressObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            // There is no duplicate check, so an observer added twice is called twice per event,
            // and one remove call drops only one copy.
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public final void notifyResult(final String group, final VideoCompressTask task, final boolean result, final String path) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (observers.isEmpty()) {
                    return;
                }

                // Iterating a copy lets an observer register or unregister from inside its own
                // callback without a ConcurrentModificationException.
                for (VideoCompressObserver observer : new ArrayList<>(observers)) {
                    observer.onResult(group, task, result, path);
                }
            }
        });
    }

    public final void notifyProgressUpdate(final String group,final VideoCompressTask task, final float progress) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (VideoCompressObserver observer : new ArrayList<>(observers)) {
                    observer.onProgress(group, task, progress);
                }
            }
        });
    }
}
