/*
 * Request to add a student by name and phone to a company; same and chooseStudentId pick an
 * existing student with the same name, and Gson maps gradeName to the JSON key grade.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 添加学生
 */
@Data
public class AddStudentRequest implements Serializable {

    private static final long serialVersionUID = 1621896746035005515L;

    /**
     * 学生真实姓名
     */
    private String name;

    /**
     * 学生号码
     */
    private String phone;

    /**
     * 选择学生
     */
    private Boolean same;

    /**
     * 选择同名学生id
     */
    private Long chooseStudentId;

    /**
     * 公司id
     */
    private long companyId;

    /**
     * 年级id
     */
    private Long gradeId;

    /**
     * 年级名称
     */
    @SerializedName("grade")
    private String gradeName;

}
