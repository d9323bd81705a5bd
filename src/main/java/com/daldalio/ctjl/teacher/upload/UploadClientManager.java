/*
 * Process-wide singleton that forwards thread pool setup to UploadManager and holds a debug flag.
 * getInstance creates the instance lazily under a ReentrantLock, so concurrent first calls share
 * one object.
 */
package com.daldalio.ctjl.teacher.upload;

import java.util.concurrent.locks.ReentrantLock;

public class UploadClientManager {
    private static final ReentrantLock LOCK = new ReentrantLock();
    private static UploadClientManager mInstance;

    private boolean mDebug = false;    //是否设置打印

    private UploadClientManager() {
    }

    public static UploadClientManager getInstance() {
        try {
            LOCK.lock();
            if (mInstance == null) {
                mInstance = new UploadClientManager();
            }
        } finally {
            LOCK.unlock();
        }
        return mInstance;
    }

    /**
     * 初始化上传线程池
     */
    public void init() {
        // Uses UploadManager's CPU-based default size, e.g. 9 threads on a 4-core device.
        UploadManager.getInstance().init();
    }

    /**
     * 自定义初始化线程池线程数
     * @param threadCount 线程数
     */
    public void init(int threadCount) {
        UploadManager.getInstance().init(threadCount);
    }

    /**
     * 设置debug
     * @param enable debug状态
     */
    public void setDebug(boolean enable) {
        this.mDebug = enable;
    }

    public boolean isDebug() {
        return mDebug;
    }
}
