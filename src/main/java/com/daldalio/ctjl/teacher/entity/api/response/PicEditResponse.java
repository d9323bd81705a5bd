/*
 * Holds picture references for an edit result as three strings.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 图片编辑返回
 */
@Data
public class PicEditResponse implements Serializable {

    private static final long serialVersionUID = 2186659826595154301L;
    private String orig;
    /**
     * The JSON key is spelled optimze, and Gson maps it onto optimize, so changing the annotation
     * breaks parsing.
     */
    @SerializedName("optimze")
    private String optimize;
    private String curPic;
}
