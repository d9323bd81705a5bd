/*
 * Carries the type of puzzle image chosen on the JavaScript side, and equality also compares the
 * inherited result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 选择拼图图片
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ChoosePuzzleImageRequest extends BaseJsRequest {

    private static final long serialVersionUID = -201089843624203805L;

    /**
     * 类型
     */
    private int type;
}
