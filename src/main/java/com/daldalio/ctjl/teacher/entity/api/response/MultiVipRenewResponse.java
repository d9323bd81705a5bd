/*
 * Returns colleague VIP ordering data: the colleague list and a list of VIP renewal price terms.
 * Gson reads the colleague list from the JSON key colleagueList.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.VipRenewTerm;
import com.daldalio.ctjl.teacher.entity.Workmate;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：同事VIP订购信息返回</p>
 * <ul>
 *     <li>同事列表</li>
 * </ul>
 */

@Data
public class MultiVipRenewResponse implements Serializable{


    private static final long serialVersionUID = -7140620292482697832L;
    /** 同事列表 **/
    @SerializedName("colleagueList")
    private List<Workmate> workmateList;
    /**
     * Gson uses the field name priceList here, since no key is set.
     */
    private List<VipRenewTerm> priceList;
}
