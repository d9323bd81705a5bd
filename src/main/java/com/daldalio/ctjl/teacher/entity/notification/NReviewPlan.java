/*
 * Wraps one taskDate kept as plain text; nothing here parses or validates it.
 */
package com.daldalio.ctjl.teacher.entity.notification;

import java.io.Serializable;

import lombok.Data;

@Data
public class NReviewPlan implements Serializable {
    private static final long serialVersionUID = -8811441525300252514L;
    private String taskDate;
}
