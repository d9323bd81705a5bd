package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 知识讲解视频的操作类型, sent as the operationType of the add and reduce operation requests.
 */
public enum VideoOperationTypeEnum {

    /**
     * 播放
     */
    VIEW(1),

    /**
     * 点赞
     */
    THUMBS_UP(2),

    /**
     * 转发
     */
    FORWARD(3);

    private final int code;

    VideoOperationTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
