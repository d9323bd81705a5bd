/*
 * Holds the new name and the PDF and Word document URLs for one paper.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * @Desc 更新试题内容请求
 */
@Data
public class UpdatePaperRequest implements Serializable{

    /**
     * paperId is a primitive, so an absent value reads as 0 rather than null.
     */
    private static final long serialVersionUID = 7654808477602587224L;

    /**PaperID*/
    private long paperId;
    /**题卷名称*/
    private String paperName;
    /**pdfUrl*/
    private String pdfUrl;
    /**wordUrL*/
    private String wordUrl;

}
