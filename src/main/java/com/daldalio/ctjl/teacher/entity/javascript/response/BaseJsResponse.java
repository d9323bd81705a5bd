/*
 * Generic serializable response that pairs an integer code with a typed data payload, offers
 * factories for code 1 and code 2, and converts itself whole through JsonParser.
 */
package com.daldalio.ctjl.teacher.entity.javascript.response;

import com.daldalio.common.util.gson.JsonParser;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseJsResponse<T> implements Serializable {
    private static final long serialVersionUID = 1448992200081092578L;

    /**
     * Defaults to 1, so the no-argument constructor gives the same code as getSuccessResponse.
     */
    private int code = 1;

    private T data;

    public BaseJsResponse(){
    }

    public BaseJsResponse(int code) {
        this.code = code;
    }

    public String toJson() {
        return JsonParser.toJson(this);
    }

    public static BaseJsResponse getSuccessResponse(){
        return new BaseJsResponse<>(1);
    }

    public static BaseJsResponse getFailResponse(){
        return new BaseJsResponse<>(2);
    }
}
