/*
 * Stand-in for the HMS task API (com.huawei.hmf.tasks): failure callback of a Task.
 */
package com.huawei.hmf.tasks;

/**
 * Receives a task's error on the main thread.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
