/*
 * Serializable holder of three string fields, with accessors and value equality generated by
 * Lombok's @Data.
 */
package com.daldalio.ctjl.teacher.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 二位码分享实体
 */
@Data
public class QrCodeBean implements Serializable {

    private static final long serialVersionUID = 4479532043233677913L;

    private String type;
    private String sign;
    private String info;
}
