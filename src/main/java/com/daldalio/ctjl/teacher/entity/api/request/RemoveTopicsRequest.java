/*
 * Serializable Lombok data holder that pairs one teacher id with a list of topic ids.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RemoveTopicsRequest implements Serializable {

    private static final long serialVersionUID = -4716343394850108693L;

    /**
     * Gson reads and writes this field under the JSON key x3TeacherId, and as a primitive it stays
     * 0 when that key is absent.
     */
    @SerializedName("x3TeacherId")
    private long teacherId;
    private List<Long> wrongTopicIds;
}
