/*
 * Serializable Lombok data holder for a teacher account's profile, company, membership and
 * referral fields, with getters, setters, equals and hashCode generated over every field.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeacherUser implements Serializable {

    private static final long serialVersionUID = -8896236062524375809L;

    private boolean activation;
    private long companyId;
    private String companyName;
    private long faceCampusId;
    private long id;
    private String name;
    private String phone;
    private String phoneHidden;
    private PhotoEntity photo;
    private int sex;
    private boolean superAdmin;
    private long userId;
    private int creator;
    /**
     * Gson maps the JSON keys dueDate, memberStatus and freePhotograph onto these differently
     * named fields, so the Java names can change freely but the annotation values must match the
     * JSON.
     */
    @SerializedName("dueDate")
    private String vipDueDate;
    @SerializedName("memberStatus")
    private int vipStatus;
    private int remindVip;
    private int freeVipDay;
    private int vipType;
    @SerializedName("freePhotograph")
    private int freeCaptureCount;
    private String recommendCode;
    private boolean recommended;
    private int userType;
}
