/*
 * Reports how many questions are selected out of how many in all. Gson maps the JSON key total to
 * selectCount and allCount to totalCount, so total holds the selected count. The all-args
 * constructor takes only these two fields, not result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 题目选择数量统计
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class TopicCountRequest extends BaseJsRequest {


    private static final long serialVersionUID = 6425996758768140553L;
    /**
     * 当前已选择的数量
     */
    @SerializedName(value = "total")
    private int selectCount;
    /**
     * 总数量
     */
    @SerializedName(value = "allCount")
    private int totalCount;
}
