/*
 * Holds the payment parameters of a WeChat order as Gson reads them from JSON, with Lombok
 * generating the accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class WeChatOrder implements Serializable {
    private static final long serialVersionUID = 5011252115718201266L;
    /**
     * The JSON key is package, which is a Java keyword, so the field is named packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    @SerializedName("appid")
    private String appId;
    private String sign;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("prepayid")
    private String prepayId;
    @SerializedName("noncestr")
    private String nonceStr;
    private String timestamp;
}
