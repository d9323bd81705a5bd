/*
 * Serializable settings bean read through Gson, with accessors generated by Lombok's @Data.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

import java.io.Serializable;

/**
 * 推荐有礼配置
 */
@Data
public class RecommendRewardConfig implements Serializable {

    private static final long serialVersionUID = 7612313724341764222L;

    private int paidRewardDay;
    private int registerRewardDay;
    /**
     * Gson reads and writes this field under the JSON key "content", not under its Java name.
     */
    @SerializedName("content")
    private String rewardRuleTip;
}
