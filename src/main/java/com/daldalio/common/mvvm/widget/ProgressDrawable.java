/*
 * Draws a loading spinner and animates it. A repeating one-second animator counts from 0 to 12,
 * the update listener stores the count in step, and draw turns the whole fan of spokes 30 degrees
 * per step. start and stop only drive the animator, while setAlpha and setColorFilter change the
 * paint that draw reads on the next frame.
 */
package com.daldalio.common.mvvm.widget;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A spinner drawable: twelve spokes whose brightness runs round the circle while it is started.
 * Its intrinsic size is 20dp square; it scales to whatever bounds it is given.
 */
public class ProgressDrawable extends Drawable implements Animatable {

    private static final int SPOKES = 12;
    private static final int INTRINSIC_SIZE_DP = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator;
    /**
     * Current rotation in spokes; a value of 12 turns 360 degrees, the same picture as 0.
     */
    private int step;

    public ProgressDrawable() {
        paint.setColor(0xFF999999);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator = ValueAnimator.ofInt(0, SPOKES);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Redraws only when the whole-number step changes, about twelve times a second, not on
            // every animation frame.
            if (value != step) {
                step = value;
                invalidateSelf();
            }
        });
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Spokes fit the smaller side: 40px bounds give radius 20, stroke width 4, and spokes from
        // 10 to 18px out from the centre.
        int size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float radius = size / 2f;
        paint.setStrokeWidth(Math.max(1f, size / 10f));
        // The paint's alpha is the drawable's overall alpha; it is scaled per spoke and put back
        // afterwards so the value from setAlpha survives.
        int alpha = paint.getAlpha();
        canvas.save();
        canvas.rotate(360f / SPOKES * step, cx, cy);
        // Each pass draws one spoke and then turns back 30 degrees; with alpha 255 the spokes get
        // 255, 233 and so on down to 21.
        for (int i = 0; i < SPOKES; i++) {
            // The leading spoke is opaque and the ones behind it fade out.
            paint.setAlpha(alpha * (SPOKES - i) / SPOKES);
            canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius * 0.9f, paint);
            canvas.rotate(-360f / SPOKES, cx, cy);
        }
        canvas.restore();
        paint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        // Converts 20dp to pixels with the system density; at density 2.75 this is 55 plus 0.5,
        // which truncates to 55.
        return (int) (INTRINSIC_SIZE_DP * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Guard so that calling start again while it runs does not restart the cycle.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves step as it is, so a stopped spinner draws its last position.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
