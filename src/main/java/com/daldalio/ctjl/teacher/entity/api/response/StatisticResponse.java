/*
 * Bundles homework statistics: a list of statistic entries, students ranked by accuracy, the total
 * question count and the overall accuracy. The overall accuracy is held as a string, so nothing
 * here computes it from the other fields.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.daldalio.ctjl.teacher.entity.StatisticData;
import com.daldalio.ctjl.teacher.entity.StatisticRankData;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StatisticResponse implements Serializable {

    private static final long serialVersionUID = -1831450928136674855L;

    //统计数据
    private List<StatisticData> statisticList;

    //学生正确率排名
    private List<StatisticRankData> rankList;

    //作业总题数
    private long totalCount;

    //学生总正确率
    private String totalRate;
}
