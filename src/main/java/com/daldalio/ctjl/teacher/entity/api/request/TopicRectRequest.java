/*
 * Pairs an image URL with a device type, as a serializable Lombok bean for a recognition request.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The class-level annotation does not set onlyExplicitlyIncluded, so both fields still take part
 * in equality.
 */
@Data
@EqualsAndHashCode
@ToString
public class TopicRectRequest implements Serializable {
    private static final long serialVersionUID = 1652670194727088151L;
    /**
     * 待识别图像地址
     */
    @Getter
    private String imageUrl;
    /**
     * 设备类型，在equals和hashCode中排在图像地址之前
     */
    @Getter
    @EqualsAndHashCode.Include(rank = 1)
    private Integer device;
}
