package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 错题批量操作类型: what is done with the topics chosen in the topic list's edit mode.
 */
public enum MultiOperationTypeEnum {

    /**
     * 分配给学生
     */
    ALLOCATE,

    /**
     * 删除
     */
    DELETE,

    /**
     * 加入精选
     */
    JOIN_ELITE
}
