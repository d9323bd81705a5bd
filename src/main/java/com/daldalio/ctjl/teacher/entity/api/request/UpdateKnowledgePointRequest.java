/*
 * Carries a list of knowledge points for one question, together with a teacher id and a justOne
 * flag, as a serializable Lombok bean.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class UpdateKnowledgePointRequest implements Serializable {
    private static final long serialVersionUID = -971579736075927379L;

    @Getter
    /**
     * 知识点集合
     */
    private List<KnowledgePoint> knowledgeList;

    /**
     * Gson maps this field to and from the JSON key "x3TeacherId", not "teacherId". A primitive,
     * it becomes 0 when the key is absent.
     */
    @SerializedName(value = "x3TeacherId")
    @Getter
    /**
     * 老师id
     */
    private long teacherId;

    @Getter
    /**
     * 题id
     */
    private Long questionId;

    /**
     * Boxed, so it stays null when the request omits it.
     */
    @Getter
    private Integer justOne;
}
