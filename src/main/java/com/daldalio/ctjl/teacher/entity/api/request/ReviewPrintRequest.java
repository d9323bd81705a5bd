/*
 * Pairs a file name with a list of PaperGroupStem entries in a serializable holder whose getters,
 * setters, equals and toString come from Lombok.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.PaperGroupStem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ReviewPrintRequest implements Serializable {
    private static final long serialVersionUID = 3337378130134810550L;

    /* 文件名称 */
    private String paperName;
    /* 列表信息 */
    private List<PaperGroupStem> stemList;
}
