package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 同事申请: a teacher who asked to join the organization.
 */
@Data
public class WorkmateApplicant implements Serializable {
    private static final long serialVersionUID = 3216820465731942118L;

    /**
     * 申请id, passed back to pass or refuse the application.
     */
    private long id;

    private String name;

    /**
     * 申请状态，0-申请中 1-已同意 2-已拒绝
     */
    private int status;
}
