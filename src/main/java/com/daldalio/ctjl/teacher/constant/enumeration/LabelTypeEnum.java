/*
 * Enumerates four topic label kinds, each carrying a fixed Chinese caption that is set once in the
 * constructor and read back through getDesc.
 */
package com.daldalio.ctjl.teacher.constant.enumeration;

public enum LabelTypeEnum {

    /**
     * 科目
     */
    SUBJECT("选择科目"),

    /**
     * 来源
     */
    SOURCE("错题来源"),

    /**
     * 掌握程度
     */
    MASTER("掌握程度"),

    /**
     * 知识点
     */
    KNOWLEDGE("所属知识点");

    private final String desc;

    LabelTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
