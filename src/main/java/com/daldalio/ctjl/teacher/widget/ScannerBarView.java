/*
 * start builds one repeating linear ValueAnimator on first use and reuses it after that. Each
 * frame stores the animator's 0-to-1 value in fraction and invalidates, and onDraw turns fraction
 * into the bar's position. The bar is drawn only while the animator runs, so stop and detaching
 * cancel it and the next draw paints nothing. start may be called again after stop, since it only
 * starts an animator that is not already started.
 */
package com.daldalio.ctjl.teacher.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.daldalio.ctjl.teacher.R;

/**
 * Scanning bar drawn over the picture while it is being recognized: a glowing line that moves
 * from the top to the bottom again and again between start and stop; nothing is drawn otherwise.
 */
public class ScannerBarView extends View {

    private static final long SWEEP_DURATION = 1500;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barColor;
    private final float barHeight;
    private ValueAnimator animator;
    /**
     * Current animation value: 0 at the start of a sweep and 1 at its end.
     */
    private float fraction;

    public ScannerBarView(Context context) {
        this(context, null);
    }

    public ScannerBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barColor = ContextCompat.getColor(context, R.color.colorPrimary);
        barHeight = 24 * getResources().getDisplayMetrics().density;
    }

    /**
     * Starts sweeping.
     */
    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(SWEEP_DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // Keeps repeated calls from restarting the sweep at the top.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Stops sweeping; the bar is no longer drawn.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        // Clears the last drawn bar, since the cancelled animator no longer invalidates.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the infinite animator and its invalidating listener from running
        // on after the view leaves the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getHeight() <= 0 || animator == null || !animator.isRunning()) {
            return;
        }
        // The bottom edge moves from 0 to the height plus the bar height, so the bar enters fully
        // hidden above the top and leaves fully below the bottom. For example, a height of 600 and
        // a bar of 72 put the bottom at 336 halfway through.
        float bottom = fraction * (getHeight() + barHeight);
        float top = bottom - barHeight;
        // The same colour with alpha cleared, so the gradient fades from transparent at the top
        // edge to full colour at the bottom, the leading edge of the downward sweep.
        int transparent = barColor & 0x00FFFFFF;
        barPaint.setShader(new LinearGradient(0, top, 0, bottom, transparent, barColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, getWidth(), bottom, barPaint);
    }
}
