/*
 * Holds a WeChat push request's id, type and target student ids, with Lombok-generated accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：微信推送请求</p>
 * <ul>
 * <li>推送类型 pushType</li>
 * <li>推送ID  pushId</li>
 * </ul>
 */
@Data
public class WeChatPushRequest implements Serializable {


    private long pushId;
    private String pushType;
    /**
     * Gson maps this list to the JSON key toStudentIds instead of the field name.
     */
    @SerializedName("toStudentIds")
    private List<Long> studentIds;
}
