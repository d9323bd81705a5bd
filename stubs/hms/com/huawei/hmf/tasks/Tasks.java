/*
 * Stand-in for the HMS task API (com.huawei.hmf.tasks): runs work in the background as a Task.
 */
package com.huawei.hmf.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Task factory.
 */
public final class Tasks {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Tasks() {
    }

    /**
     * Runs callable on a background thread; the task succeeds with its value or fails with its
     * exception.
     */
    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        Task<TResult> task = new Task<>();
        EXECUTOR.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
