/*
 * Serializable Lombok pair of a relation id and a student id, both defaulting to 0.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaperQrCode implements Serializable {
    private static final long serialVersionUID = 7462878009759210097L;
    private long relationId;
    private long studentId;

}
