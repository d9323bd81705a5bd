/*
 * Serializable holder for one scanned page that pairs its original and erased image URIs with an
 * upload URL, the crop rectangles and the original width; Lombok adds accessors and a no-argument
 * constructor.
 */
package com.daldalio.ctjl.teacher.entity;

import android.graphics.RectF;
import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TopicScanResult implements Serializable {

    private static final long serialVersionUID = -8701321444591293420L;

    private ArrayList<RectF> cropRectList;

    private String ossUrl;

    private Uri originUri;

    private Uri erasureUri;

    private int originWidth;

    /**
     * The list is stored by reference, so later changes to the caller's list show up here.
     */
    public TopicScanResult(int originWidth, ArrayList<RectF> cropRectList, String ossUrl, Uri originUri, Uri erasureUri) {
        this.originWidth = originWidth;
        this.cropRectList = cropRectList;
        this.ossUrl = ossUrl;
        this.originUri = originUri;
        this.erasureUri = erasureUri;
    }
}
