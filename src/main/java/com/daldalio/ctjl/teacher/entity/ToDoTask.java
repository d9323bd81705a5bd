/*
 * Serializable Lombok data holder carrying only a task id, so equality compares that id.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ToDoTask implements Serializable {

    private static final long serialVersionUID = 2553520471560667653L;

    private long id;
}
