/*
 * Holds a teacher ID and the wrong-topic IDs to move in.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MoveInTopicRequest implements Serializable {
    private static final long serialVersionUID = 6356459321490194951L;
    /**
     * Gson maps this field to the JSON key x3TeacherId.
     */
    @SerializedName("x3TeacherId")
    private long teacherId;
    private List<Long> wrongTopicIds;
}
