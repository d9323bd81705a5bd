/*
 * Small working replacement for the maker's tag library (com.daldalio.tagview): one tag, drawn in
 * code, that can be selected and can carry a cross to remove it. Written from the app's use.
 */
package com.daldalio.tagview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A rounded tag showing one text. Its {@link TagContainerLayout} reports taps on it with the tag's
 * position: a tap on the cross (when shown) as {@link OnTagClickListener#onTagCrossClick(int)},
 * any other tap as {@link OnTagClickListener#onTagClick(int, String)}, a long press as
 * {@link OnTagClickListener#onTagLongClick(int, String)}.
 */
@SuppressLint("ViewConstructor")
public class TagView extends TextView {

    private static final int COLOR_BACKGROUND = 0xFFF2F3F5;
    private static final int COLOR_TEXT = 0xFF4E5969;
    private static final int COLOR_SELECTED_BACKGROUND = 0xFFE8F3FF;
    private static final int COLOR_SELECTED_TEXT = 0xFF165DFF;

    private final GradientDrawable background = new GradientDrawable();
    private final CrossDrawable cross;
    private final boolean crossEnabled;
    private boolean tagSelected;
    private float lastDownX = -1;

    TagView(Context context, String text, boolean crossEnabled) {
        super(context);
        this.crossEnabled = crossEnabled;
        int padH = dp(10);
        int padV = dp(4);
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        background.setCornerRadius(dp(4));
        setBackground(background);
        if (crossEnabled) {
            cross = new CrossDrawable(dp(1.5f));
            int size = dp(10);
            cross.setBounds(0, 0, size, size);
            setCompoundDrawablePadding(dp(6));
            setCompoundDrawables(null, null, cross, null);
        } else {
            cross = null;
        }
        setText(text);
        applyColors();
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> onTapped());
        setOnLongClickListener(v -> onLongPressed());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastDownX = event.getX();
        }
        return super.onTouchEvent(event);
    }

    boolean isTagSelected() {
        return tagSelected;
    }

    void setTagSelected(boolean selected) {
        if (tagSelected != selected) {
            tagSelected = selected;
            applyColors();
        }
    }

    private void applyColors() {
        int textColor = tagSelected ? COLOR_SELECTED_TEXT : COLOR_TEXT;
        background.setColor(tagSelected ? COLOR_SELECTED_BACKGROUND : COLOR_BACKGROUND);
        setTextColor(textColor);
        if (cross != null) {
            cross.setColor(textColor);
        }
    }

    /**
     * A tap within the cross and the padding before it counts as a cross tap.
     */
    private boolean isOnCross(float x) {
        if (!crossEnabled || x < 0) {
            return false;
        }
        int crossLeft = getWidth() - getPaddingRight() - cross.getBounds().width() - getCompoundDrawablePadding();
        return x >= crossLeft;
    }

    private void onTapped() {
        TagContainerLayout container = container();
        if (container == null) {
            return;
        }
        int position = container.indexOfChild(this);
        if (isOnCross(lastDownX)) {
            container.dispatchTagCrossClick(position);
        } else {
            container.dispatchTagClick(position, getText().toString());
        }
    }

    private boolean onLongPressed() {
        TagContainerLayout container = container();
        if (container == null) {
            return false;
        }
        container.dispatchTagLongClick(container.indexOfChild(this), getText().toString());
        return true;
    }

    private TagContainerLayout container() {
        return getParent() instanceof TagContainerLayout ? (TagContainerLayout) getParent() : null;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Told about taps on the tags of a {@link TagContainerLayout}.
     */
    public interface OnTagClickListener {

        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * Dragging tags is not supported, so this is never called.
         */
        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    /**
     * The "x" at the end of a removable tag.
     */
    private static final class CrossDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CrossDrawable(float strokeWidth) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(strokeWidth);
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.drawLine(b.left, b.top, b.right, b.bottom, paint);
            canvas.drawLine(b.left, b.bottom, b.right, b.top, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
