/*
 * Describes one paid order with its amount, month count, payment time and type, and invoice
 * status. Gson fills workmateList from the JSON key colleagueList, payFee is kept as a long and
 * payTime stays a raw string.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 订单记录实体
 */
@Data
@ToString
public class PayOrderRecord implements Serializable {

    /**
     * Fixed so serialized records stay compatible across field changes.
     */
    private static final long serialVersionUID = 5753090854302852628L;

    /**订单ID*/
    private long orderId;

    /**同事列表*/
    @SerializedName("colleagueList")
    private List<Workmate> workmateList;

    /**发票状态*/
    private int invoiceStatus;

    /**月数*/
    private int month;

    /**支付金额*/
    private long payFee;

    /**支付时间*/
    private String payTime;

    /**支付类型*/
    private int paymentType;

}
