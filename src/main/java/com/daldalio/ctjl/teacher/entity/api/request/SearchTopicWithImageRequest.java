/*
 * Wraps one image URL string; Lombok adds an all-args constructor to build it in one call, and a
 * no-args one so it can start empty and be filled through setters.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SearchTopicWithImageRequest implements Serializable {
    private static final long serialVersionUID = 306838704096822217L;

    /* 图片地址 */
    private String imageUrl;
}
