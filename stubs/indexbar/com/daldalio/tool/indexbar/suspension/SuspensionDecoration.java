/*
 * Small working replacement for the maker's index bar library (com.daldalio.tool.indexbar): the
 * section titles of an indexed list, with the current one pinned at the top. Written from the
 * app's use.
 */
package com.daldalio.tool.indexbar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a title bar with the index tag above the first item of each tag group, and keeps the title
 * of the group at the top of the list pinned there; the next title pushes it up. Header rows in
 * front of the data get no title.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final Rect textBounds = new Rect();
    private List<? extends BaseIndexPinyinBean> data;
    private int titleHeight;
    private int titlePaddingLeft;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> data) {
        this.context = context;
        this.data = data;
        this.titleHeight = dp(30);
        this.titlePaddingLeft = dp(16);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(sp(14));
        backgroundPaint.setColor(0xFFF5F5F5);
    }

    /**
     * The sorted data the list shows, in the same order.
     */
    public SuspensionDecoration setData(List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        return this;
    }

    /**
     * Height of a title in px.
     */
    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setTitleTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setTitleBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return this;
    }

    /**
     * Title text size in sp.
     */
    public SuspensionDecoration setTitleFontSize(int sizeSp) {
        textPaint.setTextSize(sp(sizeSp));
        return this;
    }

    /**
     * Left padding of the title text in px.
     */
    public SuspensionDecoration setTitlePaddingLeft(int paddingLeft) {
        this.titlePaddingLeft = paddingLeft;
        return this;
    }

    /**
     * The number of header rows in front of the data rows.
     */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerViewCount;
        if (hasTitle(position)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - headerViewCount;
            if (hasTitle(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                drawTitle(c, left, right, bottom - titleHeight, bottom, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first) - headerViewCount;
        String tag = tagAt(position);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int offset = 0;
        String nextTag = tagAt(position + 1);
        if (nextTag != null && !nextTag.equals(tag)) {
            int firstBottom = first.getBottom();
            if (firstBottom - top < titleHeight) {
                offset = firstBottom - top - titleHeight;
            }
        }
        c.save();
        c.translate(0, offset);
        drawTitle(c, left, right, top, top + titleHeight, tag);
        c.restore();
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        textPaint.getTextBounds(tag, 0, tag.length(), textBounds);
        float baseline = bottom - (titleHeight - textBounds.height()) / 2f - textBounds.bottom;
        c.drawText(tag, left + titlePaddingLeft, baseline, textPaint);
    }

    /**
     * An item gets a title when it is the first of its tag group.
     */
    private boolean hasTitle(int position) {
        String tag = tagAt(position);
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        return position == 0 || !tag.equals(tagAt(position - 1));
    }

    private String tagAt(int position) {
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        BaseIndexPinyinBean bean = data.get(position);
        return bean == null ? null : bean.getBaseIndexTag();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics());
    }
}
