/*
 * Serializable pair of name and URL strings, with Lombok-generated accessors, equals, hashCode and
 * toString.
 */
package com.daldalio.ctjl.teacher.entity.notification;

import java.io.Serializable;

import lombok.Data;

@Data
public class NExplainVideo implements Serializable {
    private static final long serialVersionUID = 2460979581041951273L;
    private String explainName;
    private String explainUrl;
}
