package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class InvoiceApplyModel implements Serializable {

    /**
     * Keep this fixed so previously serialized invoice requests still deserialize.
     */
    private static final long serialVersionUID = -6741509054099937204L;
    /**
     * accountBank : 开户银行
     * address : 公司地址
     * bankCardNo : 银行卡号
     * contactEmail : 联系邮箱
     * headerName : 抬头名称
     * mobile : 手机号
     * orderId : 订单ID
     * telephone : 电话号码
     */

    private String accountBank;
    private String address;
    private String bankCardNo;
    private String contactEmail;
    private String headerName;
    private String taxNumber;
    private String mobile;
    private long orderId;
    private String telephone;
    private int type;
}
