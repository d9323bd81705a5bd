/*
 * Stand-in for the CalendarView library (com.haibin.calendarview): the plain month view, week view
 * and week bar used when the layout configures none.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * Holder of the plain implementations.
 */
final class DefaultViews {

    private static final int SELECTED_COLOR = 0xFF3F8CFF;
    private static final int SCHEME_COLOR = 0xFFFF8A3D;

    private DefaultViews() {
    }

    private static void drawSelected(Canvas canvas, Paint paint, int cx, int cy, int radius) {
        paint.setColor(SELECTED_COLOR);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    private static void drawScheme(Canvas canvas, Paint paint, int cx, int y, int itemHeight) {
        paint.setColor(SCHEME_COLOR);
        canvas.drawCircle(cx, y + itemHeight * 0.82f, itemHeight / 16f, paint);
    }

    /**
     * Circle behind the selected day, dot below marked days.
     */
    static final class PlainMonthView extends MonthView {

        private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            drawSelected(canvas, mShapePaint, x + mItemWidth / 2, y + mItemHeight / 2,
                    Math.min(mItemWidth, mItemHeight) / 2 - 4);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            drawScheme(canvas, mShapePaint, x + mItemWidth / 2, y, mItemHeight);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    calendar.isCurrentMonth() && calendar.isAvailable() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * The week version of {@link PlainMonthView}.
     */
    static final class PlainWeekView extends WeekView {

        private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            drawSelected(canvas, mShapePaint, x + mItemWidth / 2, mItemHeight / 2,
                    Math.min(mItemWidth, mItemHeight) / 2 - 4);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            drawScheme(canvas, mShapePaint, x + mItemWidth / 2, 0, mItemHeight);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    calendar.isAvailable() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * Seven short weekday names in the locale's language.
     */
    static final class PlainWeekBar extends WeekBar {

        PlainWeekBar(Context context) {
            super(context);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < 7; i++) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, padding, 0, padding);
                addView(text, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }

        @Override
        protected void onWeekStartChange(int weekStart) {
            String[] names = new DateFormatSymbols().getShortWeekdays();
            for (int i = 0; i < getChildCount(); i++) {
                int dayOfWeek = (weekStart - 1 + i) % 7 + 1;
                ((TextView) getChildAt(i)).setText(names[dayOfWeek]);
            }
        }
    }
}
