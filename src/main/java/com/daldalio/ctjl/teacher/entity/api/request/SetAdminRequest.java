/*
 * Pairs an administrator type code with a teacher id; both are primitives, so an absent value
 * reads as 0.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class SetAdminRequest implements Serializable {

    private static final long serialVersionUID = -3038595967389300745L;

    private int administratorType;
    /**
     * Gson maps this field to and from the JSON key x3TeacherId.
     */
    @SerializedName("x3TeacherId")
    private long teacherId;
}
