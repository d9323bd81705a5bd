/*
 * Request body naming the paper to delete by its id; an unset primitive id stays 0.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeletePaperRequest implements Serializable {

    private static final long serialVersionUID = -3257850670501533778L;

    private long paperId;
}
