/*
 * Request to set the bind status between a student and a teacher; Gson maps teacherId to the JSON
 * key x3TeacherId, and all three fields are primitives that read zero if omitted.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthorizationBindRequest implements Serializable {

    private static final long serialVersionUID = 1808778373295197001L;

    /**
     * 学生id
     */
    private long studentId;

    /**
     * 老师Id
     */
    @SerializedName("x3TeacherId")
    private long teacherId;

    /**
     * 绑定状态
     */
    private int status;
}
