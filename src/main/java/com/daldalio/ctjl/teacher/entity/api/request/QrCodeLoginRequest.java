/*
 * Serializable request holding only a sign string, with Lombok-generated accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

public @Data class QrCodeLoginRequest  implements Serializable{

	private static final long serialVersionUID = 3626804874991686327L;
	
	private String sign;

}
