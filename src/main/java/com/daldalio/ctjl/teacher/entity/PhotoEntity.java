/*
 * Serializable data holder whose accessors, equals, hashCode and toString are generated by
 * Lombok's @Data.
 */
package com.daldalio.ctjl.teacher.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 拍照上传成功后的返回实体类
 */
@Data
public class PhotoEntity implements Serializable {

    /**
     * Changing this fixed UID breaks deserialization of instances that were serialized earlier.
     */
    private static final long serialVersionUID = 5735278443217839800L;

    private String type;
    private String name;
    private int size;
    private String md5;
    private String url;
    private String ext;
    private int width;
    private int height;
}
