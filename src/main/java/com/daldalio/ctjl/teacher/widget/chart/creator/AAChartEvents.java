/*
 * Fluent builder holding chart event handlers as JavaScript function strings; each setter stores
 * the processed string and returns this.
 */
package com.daldalio.ctjl.teacher.widget.chart.creator;

import com.daldalio.ctjl.teacher.widget.chart.tools.AAJSStringPurer;

public class AAChartEvents {
    /**
     * 图表事件的JavaScript函数字符串
     */
    public String load;
    public String selection;

    public AAChartEvents load(String pureJavaScriptString) {
        // Wraps the function in parentheses before passing it to AAJSStringPurer, so it is stored
        // as an expression.
        load = AAJSStringPurer.pureJavaScriptFunctionString("(" + pureJavaScriptString + ")");
        return this;
    }

    public AAChartEvents selection(String pureJavaScriptString) {
        selection = AAJSStringPurer.pureJavaScriptFunctionString("(" + pureJavaScriptString + ")");
        return this;
    }

}
