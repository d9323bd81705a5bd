/*
 * Holds paging metadata as plain ints (current page, total record count and total page count),
 * each zero until set.
 */
package com.daldalio.ctjl.teacher.entity.api;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页响应头
 */
@Data
public class PageResult implements Serializable {

    private static final long serialVersionUID = 3232632973020973597L;

    /** 当前页 */
    private int pageNum;

    /** 总记录条数 */
    private int totalCount;

    /** 总页数 */
    private int totalPage;
}
