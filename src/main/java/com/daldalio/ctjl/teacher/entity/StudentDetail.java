/*
 * Holds one student's details as read from JSON by Gson. Lombok @Data generates the accessors, and
 * each @SerializedName field takes its value from a differently named JSON key.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 学生详情
 */
@Data
public class StudentDetail implements Serializable {
    private static final long serialVersionUID = -2818565231945527947L;

    private long studentId;
    private long x3StudentId;
    private long x3TeacherId;
    @SerializedName("headImg")
    private PhotoEntity avatar;
    private long inputNumber;
    private long outputNumber;
    /**
     * Filled from the JSON key studentAlias, while the key studentName fills parentStudentName
     * below.
     */
    @SerializedName("studentAlias")
    private String teacherStudentName;

    @SerializedName("studentName")
    private String parentStudentName;
    private long existNumber;
    private String phone;
    private List<SubjectStat> wrongTopicInfo;
    private long gradeId;
    @SerializedName("grade")
    private String gradeName;
    /**
     * 是否绑定微信
     */
    @SerializedName("binding")
    private boolean weChatBound;
    /**
     * 学生是否授权
     */
    private boolean authorizeStatus;
    /**
     * 学生是否注册
     */
    private boolean parentRegisterStatus;
}
