/*
 * Request body holding a list of group ids, with Lombok generating its accessors, equals, hashCode
 * and toString.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StudentGroupIdsRequest implements Serializable {
    private static final long serialVersionUID = -3139042154920396102L;
    private List<Long> groupIds;
}
