/*
 * The clip path is built only when the size changes and is merely applied in onDraw, so drawing
 * allocates nothing. onDraw saves the canvas, clips, lets the image view draw and then restores,
 * so the clip does not reach later drawing.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with rounded corners (avatars, thumbnails, banners): the image is clipped to a
 * rounded rectangle with 8dp corners, or half the shorter side when the view is smaller.
 */
public class RoundImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 8;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * 8dp in pixels, fixed at construction.
     */
    private final float cornerRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // Capped at half the shorter side so opposite corners never overlap. For example, a 10x40
        // view gets radius 5, which makes a pill shape.
        float radius = Math.min(cornerRadius, Math.min(w, h) / 2f);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
