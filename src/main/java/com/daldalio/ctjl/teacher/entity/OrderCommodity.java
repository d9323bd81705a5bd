/*
 * Holds one ordered commodity: its id, name, logo, price as a long, and quantity bought.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderCommodity implements Serializable {

    private static final long serialVersionUID = 4261544833311144573L;

    private int buyNum;

    private long commodityId;

    private String logo;

    private String name;

    private long price;

}
