/*
 * Pairs a share link with its text; Lombok's @Data supplies getters, setters, equals, hashCode and
 * toString.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShareSentenceResponse implements Serializable {

    private static final long serialVersionUID = -2397577969035213122L;

    private String url;

    private String content;
}
