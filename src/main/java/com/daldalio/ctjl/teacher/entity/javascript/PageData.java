/*
 * Holds the current page number and the total page count as a serializable Lombok data class.
 */
package com.daldalio.ctjl.teacher.entity.javascript;

import java.io.Serializable;

import lombok.Data;

@Data
public class PageData implements Serializable {
    private static final long serialVersionUID = -8888578506560258222L;

    /**
     * 当前页码
     */
    private int pageNum;

    /**
     * 总页码
     */
    private int pageTotal;
}
