/*
 * Stand-in for the HMS task API (com.huawei.hmf.tasks): the result of background work, delivered
 * to listeners on the main thread.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A pending or finished result. Listeners added after completion are called too.
 */
public class Task<TResult> {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> mSuccessListeners = new ArrayList<>();
    private final List<OnFailureListener> mFailureListeners = new ArrayList<>();
    private boolean mComplete;
    private TResult mResult;
    private Exception mException;

    Task() {
    }

    /**
     * Called on the main thread with the result when the task succeeds.
     */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        synchronized (this) {
            if (!mComplete) {
                mSuccessListeners.add(listener);
                return this;
            }
        }
        if (mException == null) {
            mMainHandler.post(() -> listener.onSuccess(mResult));
        }
        return this;
    }

    /**
     * Called on the main thread with the error when the task fails.
     */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!mComplete) {
                mFailureListeners.add(listener);
                return this;
            }
        }
        if (mException != null) {
            mMainHandler.post(() -> listener.onFailure(mException));
        }
        return this;
    }

    void complete(TResult result, Exception exception) {
        List<OnSuccessListener<TResult>> successListeners;
        List<OnFailureListener> failureListeners;
        synchronized (this) {
            mResult = result;
            mException = exception;
            mComplete = true;
            successListeners = new ArrayList<>(mSuccessListeners);
            failureListeners = new ArrayList<>(mFailureListeners);
            mSuccessListeners.clear();
            mFailureListeners.clear();
        }
        mMainHandler.post(() -> {
            if (exception == null) {
                for (OnSuccessListener<TResult> listener : successListeners) {
                    listener.onSuccess(result);
                }
            } else {
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(exception);
                }
            }
        });
    }
}
