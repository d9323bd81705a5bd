/*
 * Request body describing one group by id and name together with the ids of its member students.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StudentGroupRequest implements Serializable {
    private static final long serialVersionUID = -8785914817910706453L;

    private Long              groupId;
    private String            groupName;

    /**
     * Gson reads and writes this field under the JSON key studentList rather than studentIds.
     */
    @SerializedName("studentList")
    private List<Long>        studentIds;
}
