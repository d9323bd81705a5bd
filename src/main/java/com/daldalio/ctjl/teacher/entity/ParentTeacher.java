/*
 * Holds a teacher record tied to a student ID, with the institution, photo and status; Lombok's
 * @Data supplies accessors, equals and hashCode, and Gson fills teacherId from the JSON key
 * x3TeacherId.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ParentTeacher implements Serializable {

    /**
     * Fixed so Java serialization stays compatible when fields change.
     */
    private static final long serialVersionUID = -1762457608055395970L;

    /**机构主键ID*/
    private long companyId;

    /**机构名称*/
    private String companyName;

    /**主键*/
    private long id;

    /**教师名称*/
    private String name;

    /**老师照片*/
    private PhotoEntity photo;

    /**状态*/
    private int status;

    /**关联孩子*/
    private long studentId;

    /**老师ID*/
    @SerializedName("x3TeacherId")
    private long teacherId;

}
