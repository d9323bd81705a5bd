/*
 * Carries home-page topic counts (explanations entered, questions entered, papers assigned from
 * the question bank) plus an entry ranking list. Gson reads and writes that list under the JSON
 * key studentList.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.TopicInputStat;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：首页题目统计接口</p>
 * <ul>
 * <li>录入解析数 inputExplainNum</li>
 * <li>录入试题数 inputQuestionNum</li>
 * <li>题库资源布置试卷数 paperGenerateNum</li>
 * </ul>
 */
@Data
public class HomeTopicStatResponse implements Serializable {

    /**
     * The explicit serial version means changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6184262876507353379L;
    /** 录入解析数 **/
    private int inputExplainNum;
    /** 录入试题数 **/
    private int inputQuestionNum;
    /** 题库资源布置试卷数 **/
    private int paperGenerateNum;
    /** 录入排行榜 **/
    @SerializedName("studentList")
    private List<TopicInputStat> topicInputTopTenList;
}
