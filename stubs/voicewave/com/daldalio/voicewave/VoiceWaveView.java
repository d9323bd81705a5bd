/*
 * Small working replacement for the maker's voice wave library (com.daldalio.voicewave): a row of
 * bars that move while recording. Written from the app's use.
 */
package com.daldalio.voicewave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws one vertical bar per body, centred in the view, each as tall as its body's share (in
 * percent) of the view height. While started, the bodies shift by one place every duration, so the
 * wave runs along the row.
 */
public class VoiceWaveView extends View {

    private static final int DEFAULT_COLOR = 0xFFCCCCCC;

    private final List<Integer> bodies = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float lineSpace;
    private long duration = 200;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (bodies.size() > 1) {
                Collections.rotate(bodies, 1);
            }
            invalidate();
            postDelayed(this, duration);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        lineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(DEFAULT_COLOR);
    }

    /**
     * Adds a bar whose height is the given percent (0-100) of the view height.
     */
    public void addBody(int percent) {
        bodies.add(Math.max(0, Math.min(100, percent)));
        invalidate();
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Time in ms between two moves of the wave.
     */
    public void setDuration(long duration) {
        this.duration = Math.max(16, duration);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        removeCallbacks(tick);
        postDelayed(tick, duration);
    }

    public void stop() {
        started = false;
        removeCallbacks(tick);
        invalidate();
    }

    public boolean isStart() {
        return started;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        started = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bodies.size();
        if (count == 0) {
            return;
        }
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom() - lineWidth;
        float totalWidth = count * lineWidth + (count - 1) * lineSpace;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2 + lineWidth / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float half = Math.max(0, contentHeight) * bodies.get(i) / 100f / 2f;
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
            x += lineWidth + lineSpace;
        }
    }
}
