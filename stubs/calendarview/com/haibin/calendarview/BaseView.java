/*
 * Stand-in for the CalendarView library (com.haibin.calendarview): the drawing and touch base
 * shared by MonthView and WeekView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of days, seven columns wide. A tap selects a day; a horizontal fling turns the page.
 */
abstract class BaseView extends View {

    /** Cell width in pixels, set before each draw. */
    protected int mItemWidth;
    /** Cell height in pixels. */
    protected int mItemHeight;
    /** Baseline of vertically centred day text within a cell, relative to the cell top. */
    protected int mTextBaseLine;
    /** Paint for days of the shown month. */
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint for days of the neighbouring months. */
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();
    private final GestureDetector mGestureDetector;

    BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setTextSize(textSize);
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMonthTextPaint.setTextSize(textSize);
        mOtherMonthTextPaint.setColor(Color.GRAY);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                context.getResources().getDisplayMetrics());
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar calendar = itemAt(e.getX(), e.getY());
                if (calendar != null && mParent != null) {
                    mParent.onDayClicked(calendar, BaseView.this);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || mParent == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                if (Math.abs(dx) > Math.abs(e2.getY() - e1.getY()) && Math.abs(dx) > mItemWidth / 2f) {
                    mParent.onPageFling(BaseView.this, dx < 0);
                    return true;
                }
                return false;
            }
        });
    }

    void setItems(List<Calendar> items) {
        mItems.clear();
        mItems.addAll(items);
        requestLayout();
        invalidate();
    }

    int rowCount() {
        return (mItems.size() + 6) / 7;
    }

    /**
     * Updates the cell size and text baseline for the current width.
     */
    void measureItems() {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f);
    }

    boolean hasScheme(Calendar calendar) {
        return mParent != null && mParent.hasScheme(calendar);
    }

    boolean isSelected(Calendar calendar) {
        return mParent != null && calendar.equals(mParent.getSelectedCalendar());
    }

    private Calendar itemAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = Math.min(6, (int) (x / mItemWidth));
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, Math.max(1, rowCount()) * mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
