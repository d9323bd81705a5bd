/*
 * Serializable Lombok data holder for a student's id, name, sex as an int, and phone.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaperStudent implements Serializable {
    private static final long serialVersionUID = 980415230267843814L;
    private long id;
    private String name;
    private int sex;
    private String phone;

}
