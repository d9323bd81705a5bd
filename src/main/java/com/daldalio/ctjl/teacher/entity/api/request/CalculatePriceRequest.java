/*
 * Holds a member price ID and an integer count as a serializable request with Lombok-generated
 * accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class CalculatePriceRequest implements Serializable {
    private static final long serialVersionUID = -5908610028284955426L;

    private long memberPriceId;

    private int number;
}
