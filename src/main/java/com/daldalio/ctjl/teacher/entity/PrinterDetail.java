/*
 * Serializable bean of eleven fields, with accessors, equals, hashCode and toString generated by
 * Lombok's @Data.
 */
package com.daldalio.ctjl.teacher.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class PrinterDetail implements Serializable {
    private static final long serialVersionUID = 2502768539712081670L;

    private long id;
    private String commodityDescribe;
    private String coverUrl;
    private String discountReason;
    private String introduction;
    private String logo;
    private String name;
    /**
     * The two prices and the freight field are stored as long integers, not decimals.
     */
    private long originalPrice;
    private long price;
    private int type;//打印机类型
    private long freight;//运费
}
