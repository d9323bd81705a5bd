/*
 * Carries the edited details of one student: class, phone number, name and group memberships.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Gson reads and writes gradeName under the JSON key grade, and gradeId is boxed, so it may be
 * null.
 */
@Data
public class UpdateStudentRequest implements Serializable{

    private static final long serialVersionUID = -7839933614453544306L;

    /**班级ID**/
    private Long gradeId;
    /**班级名称**/
    @SerializedName(value = "grade")
    private String gradeName;
    /**学生手机号**/
    private String phone;
    /** 用户ID信息**/
    private long studentId;
    /** 学生姓名 */
    private String studentName;
    /**分组id集合*/
    private List<Long> groupIds;


}
