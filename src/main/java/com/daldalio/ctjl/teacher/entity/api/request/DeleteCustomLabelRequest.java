/*
 * Request body carrying the ids of the custom labels to delete, so several can be removed in one
 * call.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DeleteCustomLabelRequest implements Serializable {

    private static final long serialVersionUID = -234414013624136465L;

    private List<Long> ids;
}
