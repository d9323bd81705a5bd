/*
 * Carries one received notification record: its ids, text, type codes, redirect target, raw extras
 * string and recipient details.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class NotificationRecord implements Serializable {

    private static final long serialVersionUID = 6534505439907917282L;

    /**
     * createTime stays as plain text, and this class neither parses nor checks it.
     */
    private String createTime;

    private long id;

    private String msg;

    private int msgType;

    private long notificationId;

    private String extras;

    private String notificationType;

    /**
     * 跳转连接
     */
    private String redirect;

    private String title;

    private long toCompanyId;

    /**
     * 接收的人
     */
    private long toCreatorId;

    private int toCreatorType;

    /**
     * 消息分类
     */
    private int type;

}
