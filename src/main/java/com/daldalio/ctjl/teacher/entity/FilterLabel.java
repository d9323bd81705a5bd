/*
 * Serializable Lombok bean describing a catalogue or knowledge-point label, with a parent link and
 * an optional date window.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 目录/知识点模型
 */
@Data
@NoArgsConstructor
public class FilterLabel implements Serializable {
    private static final long serialVersionUID = 8969223568544343123L;
    protected long id;
    private long parentId;
    /**标签名*/
    protected String labelName;
    /**标签类型*/
    protected String labelType;
    private String startDate;
    private String endDate;
    
    /**
     * Sets only id, name and type; parentId stays 0 and both dates stay null.
     */
    public FilterLabel(long id, String labelName, String labelType) {
        super();
        this.id = id;
        this.labelName = labelName;
        this.labelType = labelType;
    }
}
