/*
 * Carries a parent account with contact details, a masked phone, a photo, a child list and
 * membership fields. Gson maps the JSON keys childList, dueDate and memberStatus onto children,
 * vipDueDate and vipStatus, and Lombok's @Data supplies getters, setters, equals and hashCode.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 家长用户
 */
@Data
@ToString
public class ParentUser implements Serializable {

    /**
     * Pinned so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 5769151515926431586L;

    /**主键ID*/
    private long id;

    /**家长姓名*/
    private String name;

    /**家长手机号*/
    private String phone;

    /**家长手机号隐藏*/
    private String phoneHidden;

    /**家长头像*/
    private PhotoEntity photo;

    /**用户ID*/
    private long userId;

    private int userType;

    /**孩子列表*/
    @SerializedName("childList")
    private List<ChildUser> children;

    /**会员到期时间*/
    @SerializedName("dueDate")
    private String vipDueDate;

    /**会员状态*/
    @SerializedName("memberStatus")
    private int vipStatus;

    /**会员提醒*/
    private int remindVip;

    /**赠送会员天数*/
    private int freeVipDay;

    /**会员类型*/
    private int vipType;

    /**推荐码*/
    private String recommendCode;

    /**是否被推荐*/
    private boolean recommended;

}
