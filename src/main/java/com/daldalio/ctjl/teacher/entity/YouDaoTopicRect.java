/*
 * Holds the four corner points of a quadrilateral region, which Gson fills from short JSON keys,
 * with Lombok generating the accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class YouDaoTopicRect implements Serializable {

    private static final long serialVersionUID = 4384966255548328193L;
    /**
     * Each key is l or r for left or right, then t or b for top or bottom, then x or y.
     */
    @SerializedName("ltx")
    private float leftTopX;

    @SerializedName("lty")
    private float leftTopY;

    @SerializedName("lbx")
    private float leftBottomX;

    @SerializedName("lby")
    private float leftBottomY;

    @SerializedName("rtx")
    private float rightTopX;

    @SerializedName("rty")
    private float rightTopY;

    @SerializedName("rbx")
    private float rightBottomX;

    @SerializedName("rby")
    private float rightBottomY;
}
