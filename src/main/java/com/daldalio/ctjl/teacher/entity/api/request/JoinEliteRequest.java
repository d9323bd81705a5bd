/*
 * Wraps a list of simple topic items; Lombok @Data generates the accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.TopicSimpleItem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class JoinEliteRequest implements Serializable {
    private static final long serialVersionUID = 1307522794353289785L;
    /**
     * Gson reads and writes this field under the JSON key list, not topics.
     */
    @SerializedName("list")
    private List<TopicSimpleItem> topics;
}
