/*
 * Serializable request holding one trade number string; Lombok generates its accessors plus empty
 * and all-field constructors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public @Data class OrderStatusRequest implements Serializable{
	
	private static final long serialVersionUID = 4464053412683148544L;

	private String outTradeNo;
}
