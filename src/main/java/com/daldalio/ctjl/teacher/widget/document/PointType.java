/*
 * Four corner positions for a point, declared clockwise from top-left.
 */
package com.daldalio.ctjl.teacher.widget.document;

/** 点的坐标类型 */
public enum PointType {
    LEFT_TOP,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    LEFT_BOTTOM
}
