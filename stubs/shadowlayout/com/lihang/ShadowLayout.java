package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ShadowLayout library: a FrameLayout that draws a white rounded card with a
 * soft grey shadow around it behind its children. The shadow needs room, so the layout pads its
 * children by the shadow's width on every side.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private final float cornerRadius;
    private final int shadowWidth;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowWidth = (int) (5 * density);
        cardPaint.setColor(Color.WHITE);
        cardPaint.setShadowLayer(shadowWidth * 0.8f, 0, density, Color.parseColor("#26000000"));
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + shadowWidth, getPaddingTop() + shadowWidth,
                getPaddingRight() + shadowWidth, getPaddingBottom() + shadowWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(shadowWidth, shadowWidth, getWidth() - shadowWidth, getHeight() - shadowWidth);
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        super.onDraw(canvas);
    }
}
