/*
 * Holds the two strings returned for an order, payInfo and outTradeNo, both with Lombok-generated
 * accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>描述：订单响应返回</p>
 * <ul>
 *     <li>订单结构 </li>
 * </ul>
 */
@Data
public class OrderResponse implements Serializable{

    private static final long serialVersionUID = 6770791250320211337L;
    private String payInfo;
    private String outTradeNo;
}
