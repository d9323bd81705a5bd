/*
 * Holds one move-over event's fields; offset is a Gson LinkedTreeMap of untyped values.
 */
package com.daldalio.ctjl.teacher.widget.chart.creator;

import com.google.gson.internal.LinkedTreeMap;

public class AAMoveOverEventMessageModel {
    public String category;
    public Double x;
    public Double y;
    public Integer index;
    public String name;
    public LinkedTreeMap offset;
}
