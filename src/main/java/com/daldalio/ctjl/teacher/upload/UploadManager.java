/*
 * Singleton scheduler that runs UploadTask objects on a fixed-size thread pool and keeps a map
 * from task id to the live task. addTask skips ids that are already active, resets the task and
 * submits it; when more tasks are outstanding than threads, the new one is marked as queued. Pause
 * and cancel remove the task from the executor queue and the map before telling it to stop, and a
 * finished UploadTask removes itself through removeTask. addTask and getTask run init lazily,
 * while the pause, cancel and remove paths assume init has already run.
 */
package com.daldalio.ctjl.teacher.upload;

import android.util.Log;

import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadManager {
    private static final int MAX_THREAD_COUNT = 16;

    private ThreadPoolExecutor mExecutor;
    private static UploadManager mInstance;
    private int mThreadCount = 3;
    private Map<Long, UploadTask> taskList;
    private LinkedBlockingQueue<Runnable> mQueue;

    public static synchronized UploadManager getInstance() {
        if (mInstance == null) {
            mInstance = new UploadManager();
        }
        return mInstance;
    }

    /**
     * 初始化线程池
     */
    public void init() {
        init(getAppropriateThreadCount());
    }

    /**
     * 自定义线程池数
     */
    public void init(int threadCount) {
        // Clamps the size to 1..16, e.g. 0 becomes 1, 9 stays 9 and 40 becomes 16; core and
        // maximum size are equal, so the pool is fixed and extra work waits in the unbounded
        // queue.
        mThreadCount = (threadCount < 1) ? 1 : Math.min(threadCount, MAX_THREAD_COUNT);
        mExecutor = new ThreadPoolExecutor(mThreadCount, mThreadCount, 20L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
        taskList = new HashMap<>();
        // Keeps the executor's own work queue so that later code can check for and remove tasks
        // that have not started yet.
        mQueue = (LinkedBlockingQueue<Runnable>) mExecutor.getQueue();
    }

    private void initIfNull() {
        // taskList is only created by init, so a null map means the pool has not been set up.
        if (taskList == null) {
            UploadClientManager.getInstance().init();
        }
    }

    /**
     * 根据CPU核心数获取适合的线程池大小
     */
    private int getAppropriateThreadCount() {
        // e.g. 4 cores give 4 * 2 + 1 = 9, which init(int) then caps at 16.
        return Runtime.getRuntime().availableProcessors() * 2 + 1;
    }

    /**
     * 添加任务到队列
     * @param task task
     */
    public void addTask(UploadTask task) {
        initIfNull();
        UploadTaskEntity uploadTaskEntity = task.getUploadTaskEntity();
        if (uploadTaskEntity == null) {
            return;
        }
        // 已在压缩、上传或排队中的任务不重复添加
        if (taskList.containsKey(uploadTaskEntity.getTaskId()) &&
                (uploadTaskEntity.getTaskStatus() == TaskState.TASK_STATUS_COMPRESSING ||
                uploadTaskEntity.getTaskStatus() == TaskState.TASK_STATUS_UPLOADING ||
                uploadTaskEntity.getTaskStatus() == TaskState.TASK_STATUS_QUEUE)) {
            return;
        }

        // Reuses the object already mapped to this id, so the existing task and its listener are
        // resubmitted instead of the new instance.
        if (taskList.containsKey(uploadTaskEntity.getTaskId()) &&
                null != taskList.get(uploadTaskEntity.getTaskId())) {
            task = taskList.get(uploadTaskEntity.getTaskId());
        }
        task.init();
        taskList.put(uploadTaskEntity.getTaskId(), task);
        Log.d("zhou1", "1");
        // Avoids submitting an object that is still waiting in the executor queue.
        if (!mQueue.contains(task)) {
            Log.d("zhou1", "2");
            mExecutor.execute(task);
            // Task count minus completed count is the number submitted but not yet finished; above
            // the pool size the new task has to wait, e.g. with 3 threads the 4th outstanding task
            // is reported as queued.
            if (mExecutor.getTaskCount() - mExecutor.getCompletedTaskCount() > mThreadCount) {
                task.queue();
            }
        }

        Log.d("zhou1", "getTaskCount = " + mExecutor.getTaskCount());
        Log.d("zhou1", "getCompletedTaskCount = " + mExecutor.getCompletedTaskCount());
        Log.d("zhou1", "mThreadCount = " + mThreadCount);
        Log.d("zhou1", "mQueue = " + mQueue.size());
    }

    /**
     * 通过 taskId 获取对应的 task
     * @param taskId taskId
     */
    public UploadTask getTask(long taskId) {
        initIfNull();
        return taskList.get(taskId);
    }

    /**
     * 通过 taskId 暂停对应的 task
     * @param taskId taskId
     */
    public void pauseTask(long taskId) {
        UploadTask task = taskList.get(taskId);
        pauseTask(task);
    }

    /**
     * 暂停对应的 task
     * @param task task
     */
    public void pauseTask(UploadTask task) {
        cancelTask(task, false);
    }

    /**
     * 通过 taskId 取消对应的 task
     * @param taskId taskId
     */
    public void cancelTask(long taskId) {
        UploadTask task = taskList.get(taskId);
        cancelTask(task);
    }

    /**
     * 取消对应的 task
     * @param task task
     */
    public void cancelTask(UploadTask task) {
        cancelTask(task, true);
    }

    /**
     * 取消对应的 task
     * @param task task
     * @param isCancel 是否是取消 还是 暂停
     */
    private void cancelTask(UploadTask task, boolean isCancel) {
        if (task == null) {
            return;
        }

        UploadTaskEntity uploadTaskEntity = task.getUploadTaskEntity();
        if (uploadTaskEntity != null) {
            // Removing it from the executor queue stops a task that has not started from running
            // later.
            mQueue.remove(task);
            removeTask(uploadTaskEntity.getTaskId());
            if (isCancel) {
                task.cancel();
            } else {
                task.pause();
            }
        }
    }

    /**
     * 移除指定任务
     * @param taskId taskId
     */
    public void removeTask(long taskId) {
        taskList.remove(taskId);
    }

    /**
     * 获取正在上传的任务数
     * @return 当前正在上传的任务数
     */
    public long getUploadingCount() {
        // Counts tasks that were submitted but not completed, including those still waiting in the
        // queue, so the result can exceed the thread count.
        return mExecutor != null
                ? (mExecutor.getTaskCount() - mExecutor.getCompletedTaskCount())
                : 0;
    }
}
