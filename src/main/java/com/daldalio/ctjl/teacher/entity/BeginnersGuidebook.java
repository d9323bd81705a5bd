/*
 * Serializable record for one video entry: cover image, name, duration, link, course code and sort
 * order, with Lombok @Data generating accessors, equals and hashCode.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BeginnersGuidebook implements Serializable {


    /**
     * Duration is held as text, so nothing here parses or checks it as a number.
     */
    private static final long serialVersionUID = 2958308013842495435L;

    /**
     * 主键
     */
    private long id;

    /**
     * 视频图片
     */
    private String coverImageUrl;

    /**
     * 视频名称
     */
    private String name;

    /**
     * 视频时长
     */
    private String duration;

    /**
     * 视频链接
     */
    private String videoImageUrl;

    /**
     * 课程代码
     */
    private String code;

    /**
     * 排序
     */
    private int sort;


}
