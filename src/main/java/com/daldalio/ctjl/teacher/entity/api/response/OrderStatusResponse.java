/*
 * Carries an order's trade state as a single string, with Lombok-generated accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 订单接口返回.
 */
@Data
public class OrderStatusResponse implements Serializable {

    private static final long serialVersionUID = -1532506654233404002L;
    private String tradeState;
}
