/*
 * A one-based page cursor: nextPage advances it, and reset returns it to page 1.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

public class PageQuery implements Serializable {
    private static final long serialVersionUID = 659168257539147196L;
    public int pageNum = 1;
    public int pageSize;

    {
        // Runs before every constructor body, so PageQuery(int) can override this default of 20.
        pageSize = 20;
    }

    public PageQuery() {

    }

    public PageQuery(int pageSize) {
        this.pageSize = pageSize;
    }

    public void nextPage() {
        pageNum++;
    }

    public void reset() {
        pageNum = 1;
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }
}
