/*
 * Stand-in for the AndroidPicker library (wheelpicker module): result of DatimePicker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Receives the date and time chosen in a DatimePicker (month 1 to 12).
 */
public interface OnDatimePickedListener {

    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
