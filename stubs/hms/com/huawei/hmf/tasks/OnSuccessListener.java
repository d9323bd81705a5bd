/*
 * Stand-in for the HMS task API (com.huawei.hmf.tasks): success callback of a Task.
 */
package com.huawei.hmf.tasks;

/**
 * Receives a task's result on the main thread.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
