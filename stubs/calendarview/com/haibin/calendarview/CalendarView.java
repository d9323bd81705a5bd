/*
 * Stand-in for the CalendarView library (com.haibin.calendarview): a month calendar with a weekday
 * bar, a month page and a one-week page, a selectable day, a date range and marked days. The
 * layout may name its own classes in the app attributes month_view, week_view and week_bar_view
 * (class names, read by name) and the first weekday in week_start_with (1 Sunday, 2 Monday,
 * 7 Saturday).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calendar widget. Swiping the month page turns the month, swiping the week page turns the week;
 * tapping a day selects it.
 */
public class CalendarView extends LinearLayout {

    private static final String TAG = "CalendarView";
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final WeekBar mWeekBar;
    private final FrameLayout mMonthPager;
    private final FrameLayout mWeekPager;
    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private final int mWeekStart;
    private final Map<String, Calendar> mSchemes = new HashMap<>();

    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private Calendar mMin;
    private Calendar mMax;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int weekStart = attrs == null ? 1 : attrs.getAttributeIntValue(RES_AUTO, "week_start_with", 1);
        mWeekStart = weekStart == 2 || weekStart == 7 ? weekStart : 1;
        mMin = date(1971, 1, 1);
        mMax = date(2055, 12, 31);

        WeekBar weekBar = create(context, attrs, "week_bar_view", WeekBar.class);
        mWeekBar = weekBar != null ? weekBar : new DefaultViews.PlainWeekBar(context);
        MonthView monthView = create(context, attrs, "month_view", MonthView.class);
        mMonthView = monthView != null ? monthView : new DefaultViews.PlainMonthView(context);
        WeekView weekView = create(context, attrs, "week_view", WeekView.class);
        mWeekView = weekView != null ? weekView : new DefaultViews.PlainWeekView(context);
        mMonthView.mParent = this;
        mWeekView.mParent = this;

        addView(mWeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(mWeekStart);
        mMonthPager = new FrameLayout(context);
        // Only one month view is ever added. rebuild refills it in place when the shown month
        // changes. The library instead keeps its month pages in a ViewPager and scrolls between
        // them.
        mMonthPager.addView(mMonthView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mMonthPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWeekPager = new FrameLayout(context);
        mWeekPager.addView(mWeekView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWeekPager.setVisibility(GONE);
        addView(mWeekPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        java.util.Calendar today = java.util.Calendar.getInstance();
        mSelected = date(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        mShownYear = mSelected.getYear();
        mShownMonth = mSelected.getMonth();
        rebuild();
    }

    private static <T> T create(Context context, AttributeSet attrs, String attr, Class<T> type) {
        String name = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, attr);
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(name, true, context.getClassLoader());
            return type.cast(cls.getConstructor(Context.class).newInstance(context));
        } catch (Exception e) {
            Log.w(TAG, "Cannot create " + attr + " " + name, e);
            return null;
        }
    }

    /**
     * Called when a day is selected, by a tap (isClick) or by turning the page.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Called when the shown month changes.
     */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * Limits the calendar to the given days (months 1 to 12). Days outside are shown as
     * unavailable; the page and selection move inside the range.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = date(minYear, minYearMonth, minYearDay);
        mMax = date(maxYear, maxYearMonth, maxYearDay);
        if (mMax.compareTo(mMin) < 0) {
            mMax = mMin;
        }
        Calendar oldSelected = mSelected;
        mSelected = clamp(mSelected);
        int shownKey = mShownYear * 12 + mShownMonth;
        if (shownKey < mMin.getYear() * 12 + mMin.getMonth() || shownKey > mMax.getYear() * 12 + mMax.getMonth()) {
            showMonth(mSelected.getYear(), mSelected.getMonth());
        } else {
            rebuild();
        }
        if (!mSelected.equals(oldSelected)) {
            notifySelect(false);
        }
    }

    /**
     * Marks the days of the map (keyed by Calendar.toString(); a value with a scheme is marked).
     */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        mSchemes.clear();
        if (mSchemeDates != null) {
            mSchemes.putAll(mSchemeDates);
        }
        mMonthView.invalidate();
        mWeekView.invalidate();
    }

    /**
     * The selected day.
     */
    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /**
     * Every day on the shown month page, leading and trailing days of the neighbouring months
     * included, in order.
     */
    public List<Calendar> getCurrentMonthCalendars() {
        return new ArrayList<>(mMonthView.mItems);
    }

    /**
     * The container of the month page.
     */
    public View getMonthViewPager() {
        // Returns the FrameLayout that holds the single month view, not a pager. The library
        // returns its MonthViewPager, a ViewPager with one page per month. Code that treats the
        // result as a ViewPager, for its adapter, current item or page listeners, will not find
        // one here.
        return mMonthPager;
    }

    /**
     * The container of the week page.
     */
    public View getWeekViewPager() {
        // Returns the FrameLayout that holds the single week view, not a pager. The library
        // returns its WeekViewPager, a ViewPager with one page per week. This container starts
        // GONE and nothing in this class makes it visible.
        return mWeekPager;
    }

    boolean hasScheme(Calendar calendar) {
        Calendar scheme = mSchemes.get(calendar.toString());
        return scheme != null && scheme.hasScheme();
    }

    void onDayClicked(Calendar calendar, BaseView source) {
        if (!calendar.isAvailable()) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mSelected = calendar;
        if (calendar.getYear() != mShownYear || calendar.getMonth() != mShownMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
        } else {
            rebuild();
        }
        notifySelect(true);
    }

    void onPageFling(BaseView source, boolean forward) {
        if (source == mWeekView) {
            java.util.Calendar next = toJava(mSelected);
            next.add(java.util.Calendar.DAY_OF_MONTH, forward ? 7 : -7);
            Calendar target = clamp(fromJava(next));
            if (target.equals(mSelected)) {
                return;
            }
            mSelected = target;
            if (target.getYear() != mShownYear || target.getMonth() != mShownMonth) {
                showMonth(target.getYear(), target.getMonth());
            } else {
                rebuild();
            }
            notifySelect(false);
            return;
        }
        int key = mShownYear * 12 + (mShownMonth - 1) + (forward ? 1 : -1);
        int year = key / 12;
        int month = key % 12 + 1;
        if (key < mMin.getYear() * 12 + mMin.getMonth() - 1 || key > mMax.getYear() * 12 + mMax.getMonth() - 1) {
            return;
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        Calendar target = today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month
                ? date(year, month, today.get(java.util.Calendar.DAY_OF_MONTH)) : date(year, month, 1);
        mSelected = clamp(target);
        showMonth(year, month);
        notifySelect(false);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mShownYear || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        rebuild();
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void notifySelect(boolean isClick) {
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    /**
     * Fills the month page with the shown month and the week page with the selected day's week.
     */
    private void rebuild() {
        mSelected.setAvailable(inRange(mSelected));
        mSelected.setCurrentMonth(mSelected.getYear() == mShownYear && mSelected.getMonth() == mShownMonth);

        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(mShownYear, mShownMonth - 1, 1);
        int offset = column(cursor);
        int days = cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (offset + days + 6) / 7 * 7;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> monthItems = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            Calendar day = fromJava(cursor);
            day.setCurrentMonth(day.getYear() == mShownYear && day.getMonth() == mShownMonth);
            day.setAvailable(inRange(day));
            monthItems.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.setItems(monthItems);

        cursor = toJava(mSelected);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -column(cursor));
        List<Calendar> weekItems = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar day = fromJava(cursor);
            day.setCurrentMonth(true);
            day.setAvailable(inRange(day));
            weekItems.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mWeekView.setItems(weekItems);
    }

    private int column(java.util.Calendar calendar) {
        return (calendar.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
    }

    private boolean inRange(Calendar calendar) {
        return calendar.compareTo(mMin) >= 0 && calendar.compareTo(mMax) <= 0;
    }

    private Calendar clamp(Calendar calendar) {
        if (calendar.compareTo(mMin) < 0) {
            return date(mMin.getYear(), mMin.getMonth(), mMin.getDay());
        }
        if (calendar.compareTo(mMax) > 0) {
            return date(mMax.getYear(), mMax.getMonth(), mMax.getDay());
        }
        return calendar;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Calendar fromJava(java.util.Calendar calendar) {
        return date(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static java.util.Calendar toJava(Calendar calendar) {
        java.util.Calendar result = java.util.Calendar.getInstance();
        result.clear();
        result.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return result;
    }

    /**
     * Day selection.
     */
    public interface OnCalendarSelectListener {

        /**
         * A day outside the range was tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * A day was selected; isClick is true for a tap.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Month change.
     */
    public interface OnMonthChangeListener {

        /**
         * The shown month changed (month 1 to 12).
         */
        void onMonthChange(int year, int month);
    }
}
