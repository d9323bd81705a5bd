/*
 * The icon is stored once as a path on a fixed grid; each draw scales it uniformly to the smaller
 * side of the padded content area, centres it, and paints either the fill or a stroke whose width
 * grows with the scale. isThumbsUp is the only state: startAnim flips it, redraws at once, plays a
 * scale from 0.6 to full size with overshoot, and calls the listener straight away rather than
 * when the animation ends.
 */
package com.daldalio.ctjl.teacher.widget.thumbsup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.daldalio.ctjl.teacher.R;

/**
 * Thumbs-up icon with two states: an outline when not liked, filled in the highlight colour when
 * liked. startAnim toggles the state with a small bounce and reports the new state; setIsThumbsUp
 * only shows a state, without animation or report.
 */
public class ThumbsImgView extends View {

    /**
     * The icon drawn on a 24 by 24 grid, scaled to the view.
     */
    private static final float ICON_SIZE = 24f;

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Built once in grid units by the constructor and never changed afterwards.
     */
    private final Path iconPath = new Path();
    /**
     * Reused as the target of each transform so drawing does not allocate a new path.
     */
    private final Path drawPath = new Path();
    private final Matrix matrix = new Matrix();
    private boolean isThumbsUp;
    private ThumbsUpResultListener thumbsUpResultListener;

    public ThumbsImgView(Context context) {
        this(context, null);
    }

    public ThumbsImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbsImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setColor(ContextCompat.getColor(context, R.color.textColorSecondary));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeRed));
        buildIcon();
    }

    /**
     * The rectangle and the hand are separate contours of one path, so a single fill or stroke
     * draws both.
     */
    private void buildIcon() {
        // Cuff.
        iconPath.addRect(2f, 10f, 6f, 21f, Path.Direction.CW);
        // Hand with the raised thumb.
        iconPath.moveTo(8f, 10f);
        iconPath.lineTo(11.5f, 3f);
        iconPath.quadTo(13.5f, 2.5f, 14f, 4.5f);
        iconPath.lineTo(13f, 9f);
        iconPath.lineTo(19.5f, 9f);
        iconPath.quadTo(22f, 9.5f, 21.5f, 12f);
        iconPath.lineTo(19.8f, 19.5f);
        iconPath.quadTo(19.3f, 21f, 17.5f, 21f);
        iconPath.lineTo(8f, 21f);
        iconPath.close();
    }

    /**
     * Shows the state without animating or reporting it.
     */
    public void setIsThumbsUp(boolean isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
        invalidate();
    }

    public void setThumbsUpResultListener(ThumbsUpResultListener thumbsUpResultListener) {
        this.thumbsUpResultListener = thumbsUpResultListener;
    }

    /**
     * Toggles liked and not liked with a bounce, then reports the new state.
     */
    public void startAnim() {
        // The state flips before the animation, so the redraw shows the new look while the icon
        // bounces.
        isThumbsUp = !isThumbsUp;
        invalidate();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this, View.SCALE_X, 0.6f, 1f),
                ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.6f, 1f));
        set.setDuration(300);
        // An overshoot of 3 carries the scale past 1 before it settles, which makes the bounce.
        set.setInterpolator(new OvershootInterpolator(3f));
        set.start();
        // Reported immediately, while the animation is still running.
        if (thumbsUpResultListener != null) {
            thumbsUpResultListener.result(isThumbsUp);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20 dp when the parent leaves the size open; resolveSize keeps an exact size and caps
        // this at an at-most limit.
        int defaultSize = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uniform scale from the smaller side: a 60 by 40 px area gives 40 / 24, about 1.67, and
        // the icon is shifted 10 px right to centre it.
        float scale = Math.min(width, height) / ICON_SIZE;
        // A zero-sized view, or padding that eats the whole size, gives a non-positive scale, and
        // then nothing is drawn.
        if (scale <= 0) {
            return;
        }
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(getPaddingLeft() + (width - ICON_SIZE * scale) / 2,
                getPaddingTop() + (height - ICON_SIZE * scale) / 2);
        iconPath.transform(matrix, drawPath);
        if (isThumbsUp) {
            canvas.drawPath(drawPath, fillPaint);
        } else {
            // Stroke width in grid units times the scale, so the outline thickens with the icon;
            // at scale 1.67 it is about 2.7 px.
            outlinePaint.setStrokeWidth(1.6f * scale);
            canvas.drawPath(drawPath, outlinePaint);
        }
    }

    /**
     * Told the new state after startAnim.
     */
    public interface ThumbsUpResultListener {
        void result(boolean isThumbsUp);
    }
}
