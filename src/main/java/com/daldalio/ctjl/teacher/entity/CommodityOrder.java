/*
 * Serializable order record holding its id, trade number, total fee and the list of ordered
 * commodities.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CommodityOrder implements Serializable {


    private static final long serialVersionUID = 8500533745854105818L;

    /**
     * 商品清单
     */
    @SerializedName("detailList")
    private List<OrderCommodity> commodityList;

    private long id;

    /**
     * 订单号
     */
    private String outTradeNo;

    /**
     * 总价
     */
    private long totalFee;
}
