/*
 * Holds four string fields for a video play request; the generated equality also compares
 * inherited fields, but toString prints only these four.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = false)
public class VideoPlayRequest extends BaseJsRequest {

    private static final long serialVersionUID = -5220355897942931947L;

    private String title;

    private String desc;

    private String shareUrl;

    private String videoUrl;
}
