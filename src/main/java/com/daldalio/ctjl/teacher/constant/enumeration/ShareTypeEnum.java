package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 海报分享方式: where a statistics or result poster goes.
 */
public enum ShareTypeEnum {

    /**
     * 保存到相册
     */
    DOWNLOAD,

    /**
     * 分享给微信好友
     */
    SHARE_FRIEND,

    /**
     * 分享到朋友圈
     */
    SHARE_MOMENTS
}
