/*
 * Serializable request holding a name and a photo address, both null until set.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

public @Data class ParentEditRequest implements Serializable{

	private static final long serialVersionUID = -6843851977680646370L;

	private String name;
	
	private String photoAddress;
}
