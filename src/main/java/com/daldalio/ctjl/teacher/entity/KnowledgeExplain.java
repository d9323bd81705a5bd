/*
 * Holds one knowledge explanation as a serializable data bean. Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString from these fields.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class KnowledgeExplain implements Serializable {

    private static final long serialVersionUID = 2977622968807346565L;
    /**
     * coverUrl : 顶部图
     * userUrl : 用户头像
     */

    private String coverUrl;
    private String createTime;
    private String explainUrl;
    private int forwards;
    private long id;
    private String introduction;
    private int supports;
    private String title;
    private String updateTime;
    private int userId;
    private String userName;
    private String userUrl;
    private int views;
    /**
     * Lombok names this boolean's accessors isHasSupport and setHasSupport.
     */
    private boolean hasSupport;
}
