/*
 * Small working replacement for the maker's index bar library (com.daldalio.tool.indexbar): the
 * letter bar at the side of a list. Written from the app's use.
 */
package com.daldalio.tool.indexbar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;
import com.daldalio.tool.indexbar.helper.DefaultIndexBarDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vertical bar of index letters. Touching a letter shows it in the pressed-show text view and
 * scrolls the list to the first item with that tag; lifting the finger hides the text view again.
 * By default the bar shows A-Z and "#"; with {@link #setNeedRealIndex(boolean)} only the tags the
 * data has.
 */
public class IndexBar extends View {

    private static final String[] ALL_INDEXES = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int PRESSED_BACKGROUND = 0x22000000;

    private final DefaultIndexBarDataHelper dataHelper = new DefaultIndexBarDataHelper();
    private final List<String> indexes = new ArrayList<>(Arrays.asList(ALL_INDEXES));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends BaseIndexPinyinBean> sourceData;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;
    private TextView pressedShowTextView;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(TEXT_COLOR);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The helper that fills and sorts the data this bar indexes.
     */
    public DefaultIndexBarDataHelper getDataHelper() {
        return dataHelper;
    }

    /**
     * The text view that shows the touched letter; it is hidden while nothing is touched.
     */
    public IndexBar setPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        if (textView != null) {
            textView.setVisibility(GONE);
        }
        return this;
    }

    /**
     * True shows only the tags that occur in the data, in data order.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        rebuildIndexes();
        return this;
    }

    /**
     * The layout manager of the list the bar scrolls.
     */
    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * The number of header rows in front of the data rows in the list.
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /**
     * The sorted data the list shows; its tags decide where a letter scrolls to.
     */
    public IndexBar setSourceData(List<? extends BaseIndexPinyinBean> data) {
        this.sourceData = data;
        rebuildIndexes();
        return this;
    }

    private void rebuildIndexes() {
        indexes.clear();
        if (needRealIndex) {
            if (sourceData != null) {
                for (BaseIndexPinyinBean bean : sourceData) {
                    String tag = bean == null ? null : bean.getBaseIndexTag();
                    if (tag != null && !tag.isEmpty() && !indexes.contains(tag)) {
                        indexes.add(tag);
                    }
                }
            }
        } else {
            indexes.addAll(Arrays.asList(ALL_INDEXES));
        }
        requestLayout();
        invalidate();
    }

    /**
     * Height of one letter row: the text size with line spacing.
     */
    private float rowHeight() {
        return paint.getTextSize() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String index : indexes) {
            maxWidth = Math.max(maxWidth, paint.measureText(index));
        }
        int wantedWidth = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight()
                + Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()));
        int wantedHeight = (int) Math.ceil(rowHeight() * indexes.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /**
     * The letters are centred as a block in the bar's height.
     */
    private float blockTop() {
        float blockHeight = rowHeight() * indexes.size();
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + Math.max(0, (available - blockHeight) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float top = blockTop();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineOffset = (row - (fm.descent - fm.ascent)) / 2 - fm.ascent;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), x, top + row * i + baselineOffset, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(PRESSED_BACKGROUND);
                int index = (int) ((event.getY() - blockTop()) / rowHeight());
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    onIndexPressed(indexes.get(index));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                pressedIndex = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onIndexPressed(String index) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setText(index);
            pressedShowTextView.setVisibility(VISIBLE);
        }
        if (layoutManager == null || sourceData == null) {
            return;
        }
        for (int i = 0; i < sourceData.size(); i++) {
            BaseIndexPinyinBean bean = sourceData.get(i);
            if (bean != null && index.equals(bean.getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
