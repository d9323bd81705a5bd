/*
 * Carries an image as base64 text and as a URL. Gson renames these fields to imgBase64 and imgUrl
 * in JSON.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class OcrRequest implements Serializable {
    private static final long serialVersionUID = -8456017043718581164L;
    /**
     * base64编码的图片
     */
    @SerializedName("imgBase64")
    private String imageBase64;

    /**
     * 图片url
     */
    @SerializedName("imgUrl")
    private String imageUrl;
}
