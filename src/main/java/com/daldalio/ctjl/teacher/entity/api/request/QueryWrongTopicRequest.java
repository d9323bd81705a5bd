/*
 * Collects the filters and paging for a teacher's wrong-question query. The boxed fields stay null
 * until they are set. Gson writes masterStatus under the JSON key "status" and customLabels under
 * "userLabelList". pageNum and pageSize can be copied from a PageQuery.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 教师查询错题请求参数
 */
@Data
public class QueryWrongTopicRequest implements Serializable {

	private static final long serialVersionUID = -7077546386829508637L;

	/**
	 * 机构ID
	 */
	private Long companyId;

	/**
	 * 搜索关键字
	 */
	private String key;

	/**
	 * 第几页
	 */
	private Integer pageNum;

	/**
	 * 每页数量
	 */
	private Integer pageSize;

	/**
	 * 学生id
	 */
	private Long studentId;

	/**
	 * 学科id
	 */
	private Long subjectId;

	/**
	 * 教师id
	 */
	private Long teacherId;

	/**
	 * 知识点列表
	 */
	private List<Long> knowledgeIds;

	/**
	 * 错题状态
	 */
	private Integer wrongTopicStatus;

	/**
	 * This is a primitive, so it defaults to false, while the boxed filters default to null.
	 */
	private boolean count;

	/**
	 * 是否已分配
	 */
	private Integer allocate;

	/**
	 * 是否无效
	 */
	private Integer others;

	/**
	 * 是否精品
	 */
	private Integer boutique;

	/**
	 * 错题来源
	 */
	private Integer source;

	/**
	 * 掌握情况
	 */
	@SerializedName("status")
	private int masterStatus;

	/**
	 * 开始时间
	 */
	private String startDate;

	/**
	 * 结束时间
	 */
	private String endDate;

	/**
	 * 自定义标签
	 */
	@SerializedName("userLabelList")
	private List<CustomLabel> customLabels;

	public QueryWrongTopicRequest() {

	}

	public QueryWrongTopicRequest(PageQuery pageQuery) {
		// A null pageQuery leaves pageNum and pageSize null.
		if (pageQuery != null) {
			this.pageNum = pageQuery.pageNum;
			this.pageSize = pageQuery.pageSize;
		}
	}

}
