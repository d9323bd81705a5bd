/*
 * Extends BaseResponse with paging metadata; the generated equality and hashing also compare the
 * inherited fields.
 */
package com.daldalio.ctjl.teacher.entity.api;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公共响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BasePageResponse<T> extends BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = -2236190834733661100L;

    PageResult page;
}
