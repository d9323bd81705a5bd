/*
 * A FilterLabel whose label type is always set to CUSTOM, carrying a creator type and a nested
 * list of child labels that it can deep-copy.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import com.google.gson.annotations.SerializedName;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.entity.FilterLabel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomLabel extends FilterLabel {
	private static final long serialVersionUID = 8144222288641183533L;

	private int creatorType;

	/**
	 * Gson reads and writes this list under the key childrenList, which lets labels nest to any
	 * depth.
	 */
	@SerializedName("childrenList")
	private List<CustomLabel> children;

	{
		// The instance initializer runs before either constructor body, so every instance starts
		// with the CUSTOM type.
		setLabelType("CUSTOM");
	}

	public CustomLabel(int creatorType) {
		this.creatorType = creatorType;
	}

	public CustomLabel() {
	}

	public CustomLabel deepCopy() {
		// Writing the label to JSON and parsing it back builds a new object tree, so the copy
		// shares no child lists with the original.
		String string = JsonParser.toJson(this);
		return JsonParser.fromJson(string, CustomLabel.class);
	}
}
