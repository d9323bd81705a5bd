/*
 * Serializable record of a media item's numeric id, duration, type and status codes, plus name and
 * update-time strings, with Lombok accessors.
 */
package com.daldalio.ctjl.teacher.entity.polaris;

import java.io.Serializable;

import lombok.Data;

@Data
public class PolarisMedia implements Serializable {
    private static final long serialVersionUID = 5827930993242190768L;
    private long duration;
    private long id;
    private String imgName;
    private int imgType;
    private String updateTime;
    private int videoStatus;
}
