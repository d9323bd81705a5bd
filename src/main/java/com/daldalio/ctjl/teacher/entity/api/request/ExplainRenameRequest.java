/*
 * Request parameters for renaming a question explanation: its id and the new name.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 讲题重命名 请求参数
 */
@Data
public class ExplainRenameRequest implements Serializable{
    private static final long serialVersionUID = -3256025323025352002L;
    private long explainId;
    private String name;
}
