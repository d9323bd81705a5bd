/*
 * Request body asking for a QR code of a given width and height for a teacher id.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeacherQrCodeRequest implements Serializable {
    private static final long serialVersionUID = 5019825888597824531L;
    /**
     * Width and height each start at 280, and Gson keeps that value when the JSON omits the key.
     */
    private int               width            = 280;
    private int               height           = 280;
    /**
     * Gson uses the JSON key x3TeacherId for this field.
     */
    @SerializedName("x3TeacherId")
    private long teacherId;
}
