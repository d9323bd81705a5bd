/*
 * Serializable holder of a PDF URL string and a name string, with Lombok-generated accessors and
 * equality.
 */
package com.daldalio.ctjl.teacher.entity.notification;

import java.io.Serializable;

import lombok.Data;

@Data
public class NPaper implements Serializable {
    private static final long serialVersionUID = -4170010909276092133L;
    private String pdfUrl;
    private String paperName;
}
