/*
 * Small working replacement for the maker's tag library (com.daldalio.tagview): a flow layout of
 * tags that wraps to new lines. Written from the app's use.
 */
package com.daldalio.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one {@link TagView} per text, left to right, wrapping to a new line when a tag does not
 * fit. Tags are its only children, so a tag's position is its child index. Tags can be selected.
 * <p>
 * Layout attribute (declared in the app's res/values/tagview_attrs.xml):
 * {@code app:tag_enable_cross="true"} gives every tag a cross that reports
 * {@link TagView.OnTagClickListener#onTagCrossClick(int)}.
 */
public class TagContainerLayout extends ViewGroup {

    /**
     * Name of the boolean layout attribute that turns the cross on.
     */
    private static final String ATTR_ENABLE_CROSS = "tag_enable_cross";

    private final List<String> tags = new ArrayList<>();
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private boolean crossEnabled;
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalSpacing = dp(8);
        verticalSpacing = dp(8);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (ATTR_ENABLE_CROSS.equals(attrs.getAttributeName(i))) {
                    crossEnabled = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Replaces all tags; the selection is cleared.
     */
    public void setTags(List<String> texts) {
        removeAllTags();
        if (texts != null) {
            for (String text : texts) {
                addTag(text);
            }
        }
    }

    public void addTag(String text) {
        String value = text == null ? "" : text;
        tags.add(value);
        addView(new TagView(getContext(), value, crossEnabled));
    }

    /**
     * Removes the tag at the position; an invalid position is ignored.
     */
    public void removeTag(int position) {
        if (position < 0 || position >= tags.size()) {
            return;
        }
        tags.remove(position);
        removeViewAt(position);
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    /**
     * A copy of the tag texts in display order.
     */
    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public String getTagText(int position) {
        return tags.get(position);
    }

    public void selectTagView(int position) {
        TagView tagView = tagAt(position);
        if (tagView != null) {
            tagView.setTagSelected(true);
        }
    }

    public void deselectTagView(int position) {
        TagView tagView = tagAt(position);
        if (tagView != null) {
            tagView.setTagSelected(false);
        }
    }

    public void toggleSelectTagView(int position) {
        TagView tagView = tagAt(position);
        if (tagView != null) {
            tagView.setTagSelected(!tagView.isTagSelected());
        }
    }

    /**
     * Positions of the selected tags, in display order.
     */
    public List<Integer> getSelectedTagViewPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = tagAt(i);
            if (tagView != null && tagView.isTagSelected()) {
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * Texts of the selected tags, in display order.
     */
    public List<String> getSelectedTagViewText() {
        List<String> texts = new ArrayList<>();
        for (int position : getSelectedTagViewPositions()) {
            texts.add(tags.get(position));
        }
        return texts;
    }

    void dispatchTagClick(int position, String text) {
        if (onTagClickListener != null && position >= 0) {
            onTagClickListener.onTagClick(position, text);
        }
    }

    void dispatchTagLongClick(int position, String text) {
        if (onTagClickListener != null && position >= 0) {
            onTagClickListener.onTagLongClick(position, text);
        }
    }

    void dispatchTagCrossClick(int position) {
        if (onTagClickListener != null && position >= 0) {
            onTagClickListener.onTagCrossClick(position);
        }
    }

    private TagView tagAt(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        View child = getChildAt(position);
        return child instanceof TagView ? (TagView) child : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth), MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxLineWidth) {
                totalHeight += (firstLine ? 0 : verticalSpacing) + lineHeight;
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        if (lineWidth > 0) {
            totalHeight += (firstLine ? 0 : verticalSpacing) + lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
