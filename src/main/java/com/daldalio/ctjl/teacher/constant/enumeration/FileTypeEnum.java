package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 本地媒体文件类型. The code is stored as MediaData.fileType and as the task type of an upload
 * task in the local database, and is compared against those fields.
 */
public enum FileTypeEnum {

    /**
     * 图片
     */
    IMAGE(1),

    /**
     * 视频
     */
    VIDEO(2),

    /**
     * 音频
     */
    AUDIO(3);

    private final int code;

    FileTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
