/*
 * Carries one paper status record: ids for the record, company, paper and student, plus an integer
 * status.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaperStatusResponse implements Serializable {

    private static final long serialVersionUID = 772287084407936456L;
    private long id;
    private long companyId;
    private long paperId;
    private int status;
    private long studentId;


}
