/*
 * Pairs one student id with a list of wrong-topic ids, as a serializable Lombok bean.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TopicRelateRequest implements Serializable {
    private static final long serialVersionUID = 1865888018146804580L;
    /**
     * The student id is a primitive and reads as 0 when unset. The id list is not checked and may
     * be null or empty.
     */
    @Getter
    /**
     * 学生id
     */
    private long studentId;
    @Getter
    /**
     * 错题id集合
     */
    private List<Long> wrongTopicIds;
}
