/*
 * Serializable configuration entry pairing a string key with a string value, identified by id and
 * carrying an integer switch flag; Lombok @Data generates its accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConfigEntity implements Serializable {

    private static final long serialVersionUID = -4001817338745426979L;

    /**
     * 配置id
     */
    private long id;

    /**
     * 项目key
     */
    private String configKey;

    /**
     * 项目value
     */
    private String configValue;

    /**
     * 1：开启 2：关闭
     */
    private int switched;
}
