/*
 * Holds one VIP renewal option as a serializable record of prices, month count and text, with
 * Lombok generating the accessors, equals and hashCode.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class VipRenewTerm implements Serializable {
    private static final long serialVersionUID = -2983796347930360467L;
    private long id;
    private int type;
    private int discountNumber;
    private long discountPrice;
    private long price;
    private int month;
    private String remark;
    private String promote;
    private long scribingPrice;
}
