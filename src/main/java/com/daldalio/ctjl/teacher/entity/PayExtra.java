/*
 * Holds extra payment details: a single-pay flag, an outside trade number and an int type code,
 * with Lombok accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PayExtra implements Serializable {

    private static final long serialVersionUID = -6911824677615528644L;

    private boolean singlePay;

    private String outTradeNo;

    private int type;

}
