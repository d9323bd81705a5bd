package com.daldalio.ctjl.teacher.entity.db;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals and hashCode over every field below.
 */
@Data
public class ExplainVideo implements Serializable {

    /**
     * Keep this value fixed, or previously serialized videos will fail to deserialize.
     */
    private static final long serialVersionUID = 1641983718050996583L;

    private long id;//视频ID
    private String name;//视频名称
    private String path;//视频文件路径
    private String url;//视频链接
    private long userId;//学生用户id
    private long questionTeacherId;//出该题的老师id
    private long duration;//视频时长
    private long timestamp;//视频创建时间
    private int uploadStatus;//上传状态
    private long wrongTopicId;//错题ID
    private long questionId;//题目ID
    private String questionTitle;//题目标题
    private String questionUrl;//题目url
    private long customizeId;//定制ID
    private boolean needCompress;//是否需要压缩
    private boolean localFile;         // 是否本地文件
    private long uploadTag;        // 自定义的一个上传唯一标识
    private long companyId;//公司id
    private int creatorType;//创建者类型
}
