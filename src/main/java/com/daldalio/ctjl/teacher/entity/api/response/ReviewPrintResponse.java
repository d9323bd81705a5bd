/*
 * Carries the two download links for a printed review, one for PDF and one for Word.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReviewPrintResponse implements Serializable {

    private static final long serialVersionUID = 7260978644173435871L;

    private String pdfUrl;  //pdf下载地址

    private String wordUrl; //word下载地址
}
