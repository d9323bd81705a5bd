/*
 * Serializable request pairing one paper id with a list of student ids.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public @Data class PaperRelateRequest implements Serializable {

	private static final long serialVersionUID = 430285541815006888L;

	/**
	 * A primitive long, so it reads as 0 when unset.
	 */
	private long paperId;
	
	private List<Long> studentIds;
}
