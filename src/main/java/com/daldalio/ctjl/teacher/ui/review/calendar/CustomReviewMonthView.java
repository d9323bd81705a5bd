/*
 * Month grid cell renderer for the review calendar. A day with a scheme is drawn as a checked icon
 * scaled into a centered square, and every other day shows its number. onPreviewHook sets the icon
 * radius from the cell size before drawing.
 */
package com.daldalio.ctjl.teacher.ui.review.calendar;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.daldalio.ctjl.teacher.R;

public class CustomReviewMonthView extends MonthView {

    private int mRadius;
    private Paint mCropIconPaint;

    private int mPadding;

    public CustomReviewMonthView(Context context) {
        super(context);
        mCropIconPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // 8dp in pixels; at density 3 this is (int)(8*3+0.5) = 24.
        mPadding = dipToPx(getContext(), 8);
    }

    @Override
    protected void onPreviewHook() {
        // For example, a 120x100 px cell with 24 px padding gives min(120,100)/2 - 24 = 26, so the
        // icon fills a 52 px square.
        mRadius = Math.min(mItemWidth, mItemHeight) / 2 - mPadding;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Nothing is drawn for the selected day, so selection has no highlight of its own.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        
        // The null source rect in drawBitmap scales the whole bitmap into this square around the
        // cell center.
        RectF rect = new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_review_statistics_item_checked),
                null, rect, mCropIconPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final int cx = x + mItemWidth / 2;
        // Text colors are set on every draw, which overrides whatever colors the paints had
        // before.
        mCurMonthTextPaint.setColor(0xff1d2129);
        mOtherMonthTextPaint.setColor(0xff969696);
        // Days with a scheme show only the checked icon
        if (!hasScheme) {
            // y is added because month rows stack vertically; the baseline is raised by 1dp.
            int baseline = mTextBaseLine + y - dipToPx(getContext(), 1);
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseline,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dip * displayMetrics.density + 0.5f);
    }
}
