/*
 * Names the image URL being previewed, which Gson maps from the JSON key imgUrl. Equality and
 * hashing include the inherited result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 预览图片
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewImageRequest extends BaseJsRequest {

    private static final long serialVersionUID = -6884132491529592585L;
    /**
     * 当前预览的图片url
     */
    @SerializedName(value = "imgUrl")
    private String imageUrl;
}
