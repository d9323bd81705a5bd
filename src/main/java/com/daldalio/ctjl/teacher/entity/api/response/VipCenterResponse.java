/*
 * Adds a list of VIP renewal price terms to the Workmate fields it inherits.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.daldalio.ctjl.teacher.entity.VipRenewTerm;
import com.daldalio.ctjl.teacher.entity.Workmate;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode include Workmate's fields, so two responses with
 * the same price list but different inherited fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class VipCenterResponse extends Workmate implements Serializable {

    private static final long serialVersionUID = 849131946653194595L;

    private List<VipRenewTerm> priceList;

}
