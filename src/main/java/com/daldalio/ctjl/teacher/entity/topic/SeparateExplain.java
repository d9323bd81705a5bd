/*
 * Serializable record of an explanation note on a student's question, holding its text, a link,
 * images, the organization and creator ids, both an id and an explainId, and a creation time as a
 * string.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import com.daldalio.ctjl.teacher.entity.SupplementImage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SeparateExplain implements Serializable {

	private static final long serialVersionUID = -4110427564594232267L;

	private long companyId;
	private String createTime;
	private long creatorId;

	// 备注的内容
	private String explainContent;
	private long explainId;
	// 说明的链接
	private String explainUrl;

	private long id;

	//显示的图片
	private List<SupplementImage> pictureList;

	private long questionId;
	private long studentId;

}
