/*
 * Generic holder pairing a value of type T with a key of type K.
 */
package com.daldalio.ctjl.teacher.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 带key的通用数据模型类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataWithKey<T,K> {
    private T data;
    private K key;
}
