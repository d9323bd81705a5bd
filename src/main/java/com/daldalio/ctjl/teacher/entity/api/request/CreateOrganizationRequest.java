/*
 * Carries the data for creating an organization: company and short name, contact person and phone,
 * a province, city and county address given as code and name pairs, a detailed address, a channel
 * and the teacher's id.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class CreateOrganizationRequest implements Serializable {
    /**
     * Keeping this value fixed lets instances serialized earlier still deserialize after fields
     * change.
     */
    private static final long serialVersionUID = -8293116975196251808L;
    /**渠道*/
    private String channel;
    /**城市编码*/
    private String cityCode;
    /**城市名*/
    private String cityName;
    /**公司名*/
    private String companyName;
    /**联系人*/
    private String contactPerson;
    /**区县编码*/
    private String countyCode;
    /**区县名*/
    private String countyName;
    /**详细地址*/
    private String detailAddress;
    /**电话*/
    private String phone;
    /**省编码*/
    private String provinceCode;
    /**省份*/
    private String provinceName;
    /**简称*/
    private String shortName;
    /**老师id*/
    private Long teacherId;

    private String nickName;

    private Integer coverToken;
}
