/*
 * Holds an image's width and height together with the topic rectangle regions returned for it,
 * with Lombok-generated accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.YouDaoTopicRect;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：有道结果矩形数据结构</p>
 * <ul>
 *     <li>题目框数据</li>
 *     <li>图片宽高</li>
 * </ul>
 */
@Data
public class YouDaoRectResponse implements Serializable{

    private int width;
    private int height;
    private List<YouDaoTopicRect> regionList;
}
