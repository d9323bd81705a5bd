/*
 * Serializable postal address of a user within a company, keeping province, city and county as
 * paired code and name strings beside contact details; Lombok generates its accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAddress implements Serializable {
    private static final long serialVersionUID = 7050028532861236688L;

    private long id;

    private long companyId;

    private String contactName;

    private String contactPhone;

    private String detailAddress;

    private String cityCode;

    private String cityName;

    private String countyCode;

    private String countyName;

    private String provinceCode;

    private String provinceName;

    private String remark;

    private long userId;
}
