/*
 * Request for preparing an order: a list of commodities plus contact name, phone and detailed
 * address strings.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.OrderCommodity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public @Data class PrepareOrderRequest implements Serializable{

	private static final long serialVersionUID = 632390147132677170L;

	/**
	 * Null when absent, since the field has no initializer.
	 */
	private List<OrderCommodity> commodityList;
	
	private String contactName;
	
	private String contactPhone;
	
	private String detailAddress;
	
}
