/*
 * Carries the list of question ids to take out of the elite bank.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 移出精品题库
 */
@Data
public class RemoveEliteRequest implements Serializable {

    private static final long serialVersionUID = 5227498115796345602L;

    private List<Long> questionIds;

}
