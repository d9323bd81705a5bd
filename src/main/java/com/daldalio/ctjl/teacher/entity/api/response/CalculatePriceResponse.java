package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>描述：计算关联费用返回</p>
 * <ul>
 * <li>实际应付费用 actualFee</li>
 * <li>优惠费用 discountFee</li>
 * <li>总费用 totalFee</li>
 * </ul>
 */
@Data
public class CalculatePriceResponse implements Serializable{

    /**
     * Fixed so earlier serialized instances still deserialize after fields change; editing it
     * breaks reading them.
     */
    private static final long serialVersionUID = -292983652926547988L;
    /** 实际应付 **/
    private long actualFee;
    /** 优惠费用 **/
    private long discountFee;
    /** 总费用 **/
    private long totalFee;

}
