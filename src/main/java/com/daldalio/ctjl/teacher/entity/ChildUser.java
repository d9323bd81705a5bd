package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * relation holds its numeric codes as a String, while sex and beingDefault are ints that default
 * to 0, which matches no listed code.
 */
@Data
public class ChildUser implements Serializable {
    private static final long serialVersionUID = 1844145337318374450L;

    private long id;

    /**
     * 学生名称
     */
    private String name;

    private long parentId;

    /**
     * 相册
     */
    private PhotoEntity photo;

    /**
     * 1：爸爸 2：妈妈 3：爷爷 4：奶奶 5：外公 6：外婆 7：其他
     */
    private String relation;

    /**
     * 1：男
     * 2：女
     */
    private int sex;

    /**
     * 年级
     */
    private String grade;

    /**
     * 年级id
     */
    private long gradeId;
    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 是否 1是 2否
     */
    private int beingDefault;

    private long studentId;
}
