/*
 * Serializable student record that Gson maps from JSON, holding an id, two names, a phone, a
 * company id and a photo.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 类似学生数据
 */
@Data
public class RepeatStudent implements Serializable{
    private static final long serialVersionUID = -8866952784521665229L;

    private long   studentId;
    /**
     * Gson reads the JSON key studentAlias into this field and the key name into
     * parentStudentName.
     */
    @SerializedName("studentAlias")
    private String teacherStudentName;
    @SerializedName("name")
    private String parentStudentName;
    private String phone;
    private long   companyId;
    private PhotoEntity photo;

    public RepeatStudent() {
    }

    /**
     * Only studentId is set; the other fields keep their defaults.
     */
    public RepeatStudent(long studentId) {
        this.studentId = studentId;
    }
}
