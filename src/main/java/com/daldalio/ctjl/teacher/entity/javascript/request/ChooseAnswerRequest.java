/*
 * Reports the option the user picked. Gson maps its position from the JSON key choosedSeq into
 * chosenSeq, and a choose state comes with it beside the inherited result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 选择了选项
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ChooseAnswerRequest extends BaseJsRequest {

    private static final long serialVersionUID = 6522119358469727131L;

    /**
     * 选择的答案位置
     */
    @SerializedName(value = "choosedSeq")
    private int chosenSeq;
    /**
     * 选择状态
     */
    private int chooseState;
}
