package com.daldalio.ctjl.teacher.widget.thumbsup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * The number of thumbs-up next to the icon, shortened to "1.2万" from ten thousand on. A change
 * by one slides the new number in.
 */
public class ThumbsCountView extends AppCompatTextView {

    private int count;

    public ThumbsCountView(Context context) {
        super(context);
    }

    public ThumbsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbsCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows a count without animation; a negative count shows 0.
     */
    public void setCount(int count) {
        this.count = Math.max(count, 0);
        setText(format(this.count));
    }

    /**
     * Adds one (or takes one away) and slides the new number in from below (or above).
     */
    public void changeCount(boolean increase) {
        setCount(count + (increase ? 1 : -1));
        float distance = getHeight() / 2f;
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, increase ? distance : -distance, 0f)
                .setDuration(250)
                .start();
    }

    private static String format(int number) {
        if (number >= 10000) {
            return new DecimalFormat("#.#").format(number / 10000F) + "万";
        }
        return String.valueOf(number);
    }
}
