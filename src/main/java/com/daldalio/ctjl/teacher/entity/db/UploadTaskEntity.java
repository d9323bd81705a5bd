/*
 * Holds one upload task record: owner, type, status, file paths and size counters for progress,
 * with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.daldalio.ctjl.teacher.entity.db;

import java.io.Serializable;

import lombok.Data;

@Data
public class UploadTaskEntity implements Serializable {
    private static final long serialVersionUID = 8205056692541618018L;

    private long id;//表数据entityid
    private long taskId;//任务ID
    private long userId;//任务对应用户ID：老师ID
    private String title;//任务标题
    private int taskType;//任务对应的类型
    private long totalSize;//总大小
    private long completedSize;//上传完成大小
    private String path ;//上传文件相对路径
    private String realPath ;//上传文件实际文件路径
    private int taskStatus;//任务状态
    private String randomFilePath;
}
