/*
 * Pairs one request from the JavaScript side with the response sent back, in a serializable holder
 * whose accessors, equality and toString come from Lombok's @Data.
 */
package com.daldalio.ctjl.teacher.entity.javascript;

import com.daldalio.ctjl.teacher.entity.javascript.request.BaseJsRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;

import java.io.Serializable;

import lombok.Data;

/**
 * 介绍：(javascript的请求，回复实体类)
 */

@Data
public class JsRespData implements Serializable {
    private static final long serialVersionUID = 3017359089102275007L;
    /**
     * 请求实体
     */
    private BaseJsRequest request;
    /**
     * 回复实体
     */
    private BaseJsResponse response;

    /**
     * Lombok adds no no-argument constructor here, so both parts are given at once.
     */
    public JsRespData(BaseJsRequest request, BaseJsResponse response) {
        this.request = request;
        this.response = response;
    }

}
