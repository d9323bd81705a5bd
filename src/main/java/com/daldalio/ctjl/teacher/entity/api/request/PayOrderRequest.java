/*
 * Request holding one member price id, a list of user ids and an int pay type.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public @Data class PayOrderRequest implements Serializable{

	private static final long serialVersionUID = -8135914822220116757L;
	
	private long memberPriceId;
	
	private List<Long> userIds;
	
	private int payType;
	

}
