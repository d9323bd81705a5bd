/*
 * Request body for one event log entry: the function, its page and the operation performed, with
 * extra params as a JSON text string and a numeric channel code.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class EventLogRequest implements Serializable {
    private static final long serialVersionUID = 3821643900503782956L;

    private String functionKey;//功能编码
    private String functionName; //功能名称
    private String functionOperation;//功能页面名称
    private String operation;//操作事件名称
    private String params;//{"xx":"yy","kk":"gg"}
    private int channelType;//更新类型 0:其他，1:安卓，2:IOS，3:小程序,999教师端
}
