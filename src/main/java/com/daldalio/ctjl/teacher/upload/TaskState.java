/*
 * Integer status codes for an upload task, stored on the task entity and also used as Handler
 * message types in UploadTask.
 */
package com.daldalio.ctjl.teacher.upload;

public class TaskState {
    public static final int TASK_STATUS_INIT = 0;
    public static final int TASK_STATUS_QUEUE = 1;
    public static final int TASK_STATUS_UPLOADING = 2;
    public static final int TASK_STATUS_CANCEL = 3;
    public static final int TASK_STATUS_ERROR = 4;
    public static final int TASK_STATUS_FINISH = 5;
    public static final int TASK_STATUS_PAUSE = 6;
    public static final int TASK_STATUS_COMPRESSING = 7;
}
