/*
 * Holds the settings for one media-pick request, such as the selection limit, crop size, whether
 * video or only the camera is allowed, the recording length, and the request code. Nothing here
 * checks or ties the values together, for example cropWidth against cropEnable.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediaPickOption implements Serializable {

    private static final long serialVersionUID = -7387586936777597124L;

    /**
     * 最大允许选择数量
     */
    private int maxSelectable;


    /**
     * 是否允许用户选择原图
     */
    private boolean originEnable;

    /**
     * 是否允许裁剪
     */
    private boolean cropEnable;

    /**
     * 裁剪宽度
     */
    private int cropWidth;

    /**
     * 裁剪高度
     */
    private int cropHeight;

    /**
     * 是否允许选择视频
     */
    private boolean videoEnable;

    /**
     * 仅使用拍照
     */
    private boolean onlyTakePhoto;

    /**
     * 视频录制的时长
     */
    private long videoTime;

    /**
     * 仅选择本地视频
     */
    private boolean localVideoOnly;

    /**
     * 请求状态码
     */
    private int requestCode;
}
