/*
 * One int holds the progress. setProgress clamps it and invalidates, and onDraw recomputes the
 * ring from the current size and padding on every draw, so the ring follows layout changes without
 * more state. Both paints use the same stroke width, set in the three-argument constructor that
 * the other two delegate to.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.daldalio.ctjl.teacher.R;

/**
 * Ring showing a percentage (the exercise accuracy): a grey track with the part from 0 to the
 * progress drawn clockwise from the top in the theme colour.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Percentage from 0 to 100; it starts at 0, which draws only the track.
     */
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp converted to pixels, e.g. 24px at density 3.
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.dividerColorGray));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * @param progress percentage, kept within 0 to 100
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is half the stroke, because a stroke is centred on the arc's path; without it
        // the outer half of the ring would be cut off at the view's edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        // The largest square inside the padding, centred along the longer side. For example, a
        // 300x200 content area gives size 200 and left = paddingLeft + 50.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // At 0 the progress arc is skipped, so only the track shows.
        if (progress > 0) {
            // -90 degrees is the top and positive sweeps run clockwise. For example, 25 gives a 90
            // degree sweep ending at the right.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        }
    }
}
