/*
 * Holds an app version record that Gson reads from JSON, with Lombok generating the accessors,
 * equals and hashCode.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class VersionUpdateInfo implements Serializable {
    private static final long serialVersionUID = 5785911744936601326L;
    private String version;
    private int versionCode;
    private String downloadUrl;
    @SerializedName(value = "describes")
    private String describe;
    /**
     * Gson maps the JSON key isMandatoryUpdate onto this int field.
     */
    @SerializedName(value = "isMandatoryUpdate")
    private int mandatoryUpdate;
}
