/*
 * Serializable query holding a date range, type string and student id, with Lombok-generated
 * accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicInputStatRequest implements Serializable {
    private static final long serialVersionUID = -9111413118934522895L;
    private String startDate;
    private String endDate;
    private String type;
    private long studentId;
}
