/*
 * Request body pairing a free-text description with a teacher id.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuggestionRequest implements Serializable {
    private static final long serialVersionUID = -7105820297032333240L;
    private String desc;
    /**
     * This is a primitive long, so an absent teacher id reads as 0 rather than null.
     */
    private long teacherId;
}
