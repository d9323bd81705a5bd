/*
 * Single-row week strip renderer that matches the month view. A day with a scheme is drawn as a
 * checked icon scaled into a centered square, and every other day shows its number. The cell has
 * no row offset, so the vertical center and the text baseline come from the item height and the
 * text baseline alone.
 */
package com.daldalio.ctjl.teacher.ui.review.calendar;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.daldalio.ctjl.teacher.R;

public class CustomReviewWeekView extends WeekView {

    private int mRadius;
    private Paint mCropIconPaint;

    public CustomReviewWeekView(Context context) {
        super(context);
        mCropIconPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * This initializer runs right after super(context), so getContext() is already set; 8dp is 24
     * px at density 3.
     */
    private int mPadding = dipToPx(getContext(), 8);

    @Override
    protected void onPreviewHook() {
        // The radius is half the shorter side of the cell minus the padding, recomputed before
        // drawing.
        mRadius = Math.min(mItemWidth, mItemHeight) / 2 - mPadding;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Nothing is drawn for the selected day, so selection has no highlight of its own.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        // A week view has one row, so the vertical center is just half the item height, with no y
        // offset.
        int cy = mItemHeight / 2;
        RectF rect = new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_review_statistics_item_checked),
                null, rect, mCropIconPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // Text colors are set on every draw, which overrides whatever colors the paints had
        // before.
        mCurMonthTextPaint.setColor(0xff1d2129);
        mOtherMonthTextPaint.setColor(0xff969696);
        // Days with a scheme show only the checked icon
        if (!hasScheme) {
            // The baseline is 1dp above mTextBaseLine, matching the month view's text position.
            int baseline = mTextBaseLine - dipToPx(getContext(), 1);
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseline,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * The + 0.5f rounds to the nearest pixel before the cast truncates; for example, 2.6 px
     * becomes 3.
     */
    private static int dipToPx(Context context, float dip) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dip * displayMetrics.density + 0.5f);
    }
}
