/*
 * Serializable user profile mapped by Gson with Lombok accessors, where the user-type getter
 * replaces an unset value.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class User implements Serializable {
    private static final long serialVersionUID = -7282942749748911843L;

    @SerializedName("userId")
    private long userId;
    private int userType;
    private long teacherId;
    private String name;
    private String phone;
    private long companyId;
    private int companyFrom;
    private String phoneHidden;
    /**
     * Gson fills this field from either a "parentId" or an "id" JSON key.
     */
    @SerializedName(value = "parentId", alternate = {"id"})
    private long parentId;

    // An unset user type (0) is treated as type 1
    public int getUserType() {
        // Gson reads and writes the field directly, so a serialized user still carries 0 while
        // callers of the getter see 1.
        if (userType == 0) {
            return 1;
        }
        return userType;
    }
}
