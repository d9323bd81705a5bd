/*
 * Request body pairing a date with a subject id, with Lombok-generated accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class StudentsDailyReviewPlanRequest implements Serializable {
    private static final long serialVersionUID = 7833852311137987394L;
    /**
     * The date is kept as an unparsed String, so its format is not checked here.
     */
    private String date;
    private Long subjectId;
}
