/*
 * Holds only the recognized text for one OCR region.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class OcrRegionResult implements Serializable {

    private static final long serialVersionUID = -3836693048515069542L;

    private String text;
}
