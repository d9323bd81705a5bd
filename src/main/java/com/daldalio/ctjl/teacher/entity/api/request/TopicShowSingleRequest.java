/*
 * Carries a topic's source code and its semantic-box content, as a serializable Lombok bean that
 * can be built empty or from both values.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The generated all-args constructor takes source first and content second, following the order in
 * which the fields are declared.
 */
@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TopicShowSingleRequest implements Serializable {
    private static final long serialVersionUID = -5971097373652914056L;

    /**
     * 试题来源
     */
    @Getter
    private int source;

    /**
     * 试题语义框结果内容
     */
    @Getter
    private String content;
}
