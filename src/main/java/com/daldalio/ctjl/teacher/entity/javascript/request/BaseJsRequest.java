/*
 * Base type for the JavaScript request payloads, which extend it and inherit its result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 介绍：js请求参数
 */

@Data
public class BaseJsRequest implements Serializable {
    private static final long serialVersionUID = -5472001248533791841L;

    /**
     * Raw result text, inherited by each subclass.
     */
    private String result;
}
