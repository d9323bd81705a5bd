/*
 * Names a student, subject, creator and company, plus the wrong-question IDs the request applies
 * to.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class JoinReviewRequest implements Serializable {
    private static final long serialVersionUID = -6066185779165346650L;
    /**
     * 学生ID
     */
    private long studentId;

    /**
     * 学科ID
     */
    private long subjectId;

    /**
     * 创建人类型
     */
    private int creatorType;

    /**
     * 创建人ID
     */
    private long creatorId;

    /**
     * 错题ID
     */
    private List<Long> questionIds;

    /**
     * 机构ID
     */
    private long companyId;

    /**
     * Required explicitly because the one-argument constructor removes the implicit one;
     * questionIds stays null here.
     */
    public JoinReviewRequest() {
    }

    /**
     * For a single question, questionIds becomes a new mutable list holding only that ID, and
     * every other field stays at zero.
     */
    public JoinReviewRequest(long questionId) {
        List<Long> list = new ArrayList<>();
        list.add(questionId);
        this.questionIds = list;
    }
}
