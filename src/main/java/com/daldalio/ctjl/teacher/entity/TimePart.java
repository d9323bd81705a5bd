/*
 * Serializable Lombok data holder for a time span given as two millisecond values.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TimePart implements Serializable {

    private static final long serialVersionUID = 7220404692409573477L;
    /**
     * The all-args constructor takes startTimeMs first, then endTimeMs, following field order.
     */
    private long startTimeMs;
    private long endTimeMs;
}
