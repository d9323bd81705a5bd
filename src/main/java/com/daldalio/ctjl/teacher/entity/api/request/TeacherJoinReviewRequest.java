/*
 * Request body listing topics for one student and subject, serialized with Gson and given Lombok
 * accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.TopicSimpleItem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TeacherJoinReviewRequest implements Serializable {
    private static final long serialVersionUID = 1257872140677389402L;
    /**
     * Gson maps the JSON key questionReqDtoList onto this field, so the Java name topics never
     * appears on the wire.
     */
    @SerializedName("questionReqDtoList") private List<TopicSimpleItem> topics;
    /**
     * The studentId and subjectId fields are primitives and read as 0 when absent.
     */
    private long                            studentId;
    private long                            subjectId;

}
