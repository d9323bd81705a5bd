/*
 * Holds a referral result with its VIP day count, referral code and content text; Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendInfoResponse implements Serializable {

    private static final long serialVersionUID = 8380182788296447726L;

    /**
     * Gson maps this field to the JSON key "day", not to the field name.
     */
    @SerializedName("day")
    private Long awardVipDayCount;   //赠送VIP天数

    private String recommendCode;   //推荐码

    private String content;     //推荐内容
}
