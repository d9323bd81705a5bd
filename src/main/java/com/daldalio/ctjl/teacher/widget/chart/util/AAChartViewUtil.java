package com.daldalio.ctjl.teacher.widget.chart.util;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Fills an AAChartView with the column charts of the statistics screens and their share
 * posters.
 */
public class AAChartViewUtil {

    /**
     * Topic counts in the default blue, RGB(87, 169, 251).
     */
    public static void loadDataWithAAOptions(AAChartView chartView, Object[] data, String[] categories,
                                             int tickInterval, int selectedIndex, boolean firstLoad,
                                             boolean forShare) {
        loadDataWithAAOptions(chartView, data, categories, tickInterval, selectedIndex, firstLoad, forShare,
                true, 87, 169, 251);
    }

    /**
     * @param data            the column values, by category; null entries count as 0
     * @param categories      the column labels; "&lt;br&gt;" splits a label into two lines
     * @param tickInterval    label every n-th column (plus the selected one); 0 labels all
     * @param selectedIndex   the highlighted column whose value is shown, -1 for none
     * @param firstLoad       draw the chart anew; otherwise only its data are replaced
     * @param forShare        a still picture for a share poster: no animation, taps ignored
     * @param topicOrDayCount the values are topics ("题"); otherwise days ("天")
     */
    public static void loadDataWithAAOptions(AAChartView chartView, Object[] data, String[] categories,
                                             int tickInterval, int selectedIndex, boolean firstLoad,
                                             boolean forShare, boolean topicOrDayCount,
                                             int red, int green, int blue) {
        if (chartView == null) {
            return;
        }
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("data", data == null ? new Object[0] : data);
        options.put("categories", categories == null ? new String[0] : categories);
        options.put("tickInterval", tickInterval);
        options.put("selectedIndex", selectedIndex);
        options.put("color", String.format(Locale.US, "#%02x%02x%02x", red & 0xff, green & 0xff, blue & 0xff));
        options.put("unit", topicOrDayCount ? "题" : "天");
        options.put("animation", !forShare);
        options.put("touchDisabled", forShare);
        String optionsJson = JsonParser.toJson(options);
        if (firstLoad) {
            chartView.drawChart(optionsJson);
        } else {
            chartView.refreshChart(optionsJson);
        }
    }
}
