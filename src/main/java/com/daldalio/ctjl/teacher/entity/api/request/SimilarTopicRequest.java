/*
 * Holds a question stem id and a list of knowledge ids in a serializable Lombok data holder; unset
 * fields stay null.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SimilarTopicRequest implements Serializable {
    private static final long serialVersionUID = -8243337133859181272L;

    /* 题干id  */
    private Long questionStemId;
    /* 知识点id */
    private List<Long> knowledgeIds;
}
