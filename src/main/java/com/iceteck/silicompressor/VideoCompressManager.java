/*
 * Runs video compressions as background AsyncTasks and tracks them in a two-level map, from group
 * name to tag to task, so they can be cancelled singly, by group or all at once. startTask wraps a
 * VideoCompressTask in an inner Task that acts as its Host, records it and executes it. The
 * wrapped task reports progress and its result through that Host, which forwards each event both
 * to the VideoCompressObservable singleton and to the caller's CompressListener. When the
 * AsyncTask finishes or is cancelled, its entry leaves the map unless a newer task has taken its
 * tag.
 */
package com.iceteck.silicompressor;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频压缩管理类
 * 多任务压缩，支持任务分组，批量多了任务取消，监听
 * 需要注意的是，CompressListener 和 VideoCompressObservable#registerObserver 的回调并不是同一线程
 */
public class VideoCompressManager {

    /**
     * 默认任务组
     */
    public static final String DEFAULT_GROUP = "default_group";

    /**
     * 单例类
     */
    private static volatile VideoCompressManager singleton;
    /**
     * This field is static and is written by every constructor call; Task reads it to reach the
     * VideoCompressObservable, and when the manager comes through getInstance it holds the
     * application context.
     */
    private static Context mContext;

    /**
     * 任务最简化处理，一个 key（group） -> value（一组任务，Map<tag, Task>）
     */
    private final HashMap<String, Map<String, Task>> tasks;

    /**
     * The constructor is public, so a second manager can be built beside the singleton; it gets
     * its own task map but overwrites the shared static context.
     */
    public VideoCompressManager(Context context) {
        tasks = new HashMap<>();
        VideoCompressManager.mContext = context;
    }

    /**
     * 获取单例
     */
    public static VideoCompressManager getInstance(Context context) {
        // This is double-checked locking: the volatile field makes the fully built manager visible
        // to other threads, and the second null check inside the lock stops two racing callers
        // from each building one.
        if (singleton == null) {
            synchronized (VideoCompressManager.class) {
                if (singleton == null) {
                    singleton = new Builder(context.getApplicationContext()).build();
                }
            }
        }
        return singleton;
    }

    /**
     * 开始压缩任务，使用默认组
     */
    public final void startTask(SourceVideo sourceVideo, String destPath, CompressListener listener, String tag) {
        startTask(sourceVideo, destPath, listener, tag, DEFAULT_GROUP);
    }

    /**
     * 开始压缩任务，指定组
     */
    public final void startTask(SourceVideo sourceVideo, String destPath, CompressListener listener, String tag, String group) {
        startTask(sourceVideo, destPath, listener, tag, group, null);
    }

    /**
     * 开始压缩任务，指定组，并携带自定义数据
     */
    public final void startTask(SourceVideo video, String destPath, CompressListener listener, String tag, String group, Object extraData) {
        // The Task constructor registers itself as the VideoCompressTask's host before anything
        // runs, so cancellation checks and callbacks are wired from the first step.
        Task task = new Task(new VideoCompressTask(video, destPath, tag, extraData), listener, group);
        Map<String, Task> tasks = this.tasks.get(group);
        // The first task in a group creates that group's inner map; putting the group back
        // afterwards changes nothing when the map already existed.
        if (tasks == null) {
            tasks = new HashMap<>();
        }
        // A duplicate tag replaces the entry. The earlier task keeps running but can no longer be
        // cancelled by tag, and the identity check in onTaskFinish stops it from removing the
        // newer task when it ends.
        tasks.put(tag, task);
        this.tasks.put(group, tasks);

        // execute runs onPreExecute, and so the listener's onStart, straight away on the calling
        // thread; doInBackground then runs on AsyncTask's background executor.
        task.execute();
    }


    /**
     * 取消默认组中的单个压缩任务
     */
    public final void cancelTask(String tag) {
        cancelTask(DEFAULT_GROUP, tag);
    }

    /**
     * 取消单个压缩任务
     */
    public final void cancelTask(String group, String tag) {
        Map<String, Task> tasks = this.tasks.get(group);
        if (tasks != null) {
            Task task = tasks.get(tag);
            // A tag that is not in the group yields null, which cancelInnerTask ignores.
            cancelInnerTask(task);
            // The entry is removed at once. onCancelled later removes the tag only if it still
            // maps to that same task.
            tasks.remove(tag);
        }
    }

    /**
     * 取消这一组任务，除了默认组
     */
    public final void cancelTaskGroup(String group) {
        // The default group cannot be cancelled as a whole; its tasks stop only through cancelTask
        // or cancelTaskAll.
        if (DEFAULT_GROUP.equals(group)) {
            return;
        }
        Map<String, Task> tasks = this.tasks.get(group);
        if (tasks != null) {
            for (Task task : tasks.values()) {
                cancelInnerTask(task);
            }
        }
        // The group is dropped at once, so when its cancelled tasks reach onCancelled they find no
        // map and change nothing.
        this.tasks.remove(group);
    }

    /**
     * 取消全部任务
     */
    public final void cancelTaskAll() {
        for (Map<String, Task> tasks : this.tasks.values()) {
            if (tasks != null) {
                for (Task task : tasks.values()) {
                    cancelInnerTask(task);
                }
            }
        }
        this.tasks.clear();
    }

    /**
     * 停止底层压缩并取消任务
     */
    private void cancelInnerTask(Task task) {
        if (task != null) {
            if (task.task != null) {
                // cancelCompress passes no task identity to the VideoController singleton; it only
                // calls that singleton's cancel().
                task.task.cancelCompress();
            }
            // Passing false means the worker thread is not interrupted. AsyncTask marks itself
            // cancelled, VideoCompressTask.run sees this at its next check, and onCancelled runs
            // instead of onPostExecute.
            task.cancel(false);
        }
    }

    /**
     * 获取该组携带的自定义数据
     */
    public final List<Object> getExtraData(String group) {
        // An unknown group gives an empty list, null extras are skipped, and the order follows
        // HashMap iteration, not the order in which tasks started.
        List<Object> data = new ArrayList<>();
        Map<String, Task> tasks = this.tasks.get(group);
        if (tasks != null) {
            for (Task task : tasks.values()) {
                Object o = task.task.getExtraData();
                if (o != null) {
                    data.add(o);
                }
            }
        }
        return data;
    }

    /**
     * 任务完成时被调用
     */
    private void onTaskFinish(Task task) {
        Map<String, Task> tasks = this.tasks.get(task.group);
        // The check compares identity as well as the tag: if startTask has since put a new task
        // under the same tag, this older task leaves that entry alone.
        if (tasks != null && tasks.get(task.task.getTag()) == task) {
            tasks.remove(task.task.getTag());
        }
    }

    /**
     * 内部 Task
     */
    private class Task extends AsyncTask<Void, Object, Void> implements VideoCompressTask.Host {

        private final VideoCompressTask task;
        private final CompressListener compressListener;
        private final String group;

        Task(VideoCompressTask task, CompressListener compressListener, String group) {
            task.setHost(this);
            this.task = task;
            this.compressListener = compressListener;
            this.group = group;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (compressListener != null) {
                compressListener.onStart();
            }
        }

        @Override
        public void onResult(VideoCompressTask task, boolean success, String returnPath) {
            // This runs on the thread that drives the compression. The observable posts its copy
            // of the event to the main looper, while the listener just below is called directly on
            // this thread.
            VideoCompressObservable.getInstance(mContext).notifyResult(group, task, success, returnPath);

            if (compressListener != null) {
                if (success) {
                    compressListener.onSuccess(returnPath);
                } else {
                    compressListener.onFail(returnPath);
                }
            }
        }

        @Override
        public void onProgress(VideoCompressTask task, float progress) {
            VideoCompressObservable.getInstance(mContext).notifyProgressUpdate(group, task, progress);

            if (compressListener != null) {
                compressListener.onProgress(progress);
            }
        }

        /**
         * Bridges AsyncTask's cancelled flag to VideoCompressTask, which polls it before and after
         * onPreProvide.
         */
        @Override
        public boolean isCancelled(VideoCompressTask task) {
            return isCancelled();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // This call blocks the background thread for the whole compression; the progress and
            // result callbacks fire from inside it.
            this.task.run();
            return null;
        }

        /**
         * Both ways a task can end clear its map entry, and AsyncTask calls exactly one of them,
         * on the main thread.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            onTaskFinish(this);
        }

        @Override
        protected void onCancelled() {
            onTaskFinish(this);
        }
    }

    /**
     * Builder
     */
    public static class Builder {

        private final Context context;

        Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext();
        }

        /**
         * Each call builds a new manager; getInstance calls it once, inside the lock.
         */
        public VideoCompressManager build() {
            return new VideoCompressManager(context);
        }
    }
}
