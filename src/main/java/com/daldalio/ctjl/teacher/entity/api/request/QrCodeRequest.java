/*
 * Request holding an int QR type and a student id.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

public @Data class QrCodeRequest implements Serializable{
	
	private static final long serialVersionUID = 3628473832833613967L;

	private int qrType;
	
	/**
	 * Boxed, so unlike qrType it may be null when omitted.
	 */
	private Long studentId;
	
}
