/*
 * Holds organization details as a serializable Lombok data class, so accessors, equals and
 * hashCode are generated.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构 信息.
 */
@Data
public class Organization implements Serializable {
    private static final long serialVersionUID = -1468035495717846L;
    /**
     * Gson accepts id in place of companyId when reading, and always writes companyId.
     */
    @SerializedName(value = "companyId", alternate = "id")
    private long companyId;
    private String companyName;
    private int creator;
    private int currentCompany;
    private PhotoEntity logoImage;
    private long teacherId;

}
