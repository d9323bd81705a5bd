/*
 * Data holder for a teacher's recorded explanation, carrying its name, URL, duration and the wrong
 * topics it covers; Lombok @Data generates accessors and equality.
 */
package com.daldalio.ctjl.teacher.entity;

import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TopicExplain implements Serializable {
    private static final long serialVersionUID = 5319337117524234036L;
    private long id;
    private long companyId;
    private long teacherId;
    private String createTime;
    private long explainDuration;
    private String explainName;
    private String explainUrl;
    private List<WrongTopic> questionList;
}
