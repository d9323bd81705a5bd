/*
 * The layout wires its two children together: findOrAddChildren finds or creates them and gives
 * the icon a listener that moves the count, then passes the state on to the layout's own listener.
 * A tap anywhere on the layout starts the icon's toggle, so the count changes only through the
 * icon's report.
 */
package com.daldalio.ctjl.teacher.widget.thumbsup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Tappable thumbs-up of a list item: the icon and the count side by side. A tap toggles the icon,
 * moves the count by one and reports the new state. The icon and the count are the
 * ThumbsImgView and ThumbsCountView children placed in the layout; the missing ones are added.
 */
public class ThumbsUpLayout extends LinearLayout implements View.OnClickListener {

    private ThumbsImgView thumbsImgView;
    private ThumbsCountView thumbsCountView;
    private ThumbsImgView.ThumbsUpResultListener thumbsUpResultListener;

    public ThumbsUpLayout(Context context) {
        this(context, null);
    }

    public ThumbsUpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbsUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(this);
        // A view built in code without attributes sets its children up here; an inflated one waits
        // for onFinishInflate, when its children from the layout exist.
        if (attrs == null) {
            findOrAddChildren();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findOrAddChildren();
    }

    private void findOrAddChildren() {
        // With several children of one type, the last one found is used.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThumbsImgView) {
                thumbsImgView = (ThumbsImgView) child;
            } else if (child instanceof ThumbsCountView) {
                thumbsCountView = (ThumbsCountView) child;
            }
        }
        if (thumbsImgView == null) {
            thumbsImgView = new ThumbsImgView(getContext());
            // Index 0 puts the icon to the left of the count.
            addView(thumbsImgView, 0);
        }
        if (thumbsCountView == null) {
            thumbsCountView = new ThumbsCountView(getContext());
            thumbsCountView.setPadding((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
            addView(thumbsCountView);
        }
        // The outer listener is read when the icon reports, so setThumbsUpResultListener works
        // whether it is called before or after this.
        thumbsImgView.setThumbsUpResultListener(isThumbsUp -> {
            thumbsCountView.changeCount(isThumbsUp);
            if (thumbsUpResultListener != null) {
                thumbsUpResultListener.result(isThumbsUp);
            }
        });
    }

    public void setCount(int count) {
        thumbsCountView.setCount(count);
    }

    /**
     * Shows the state only; the count is unchanged, so it has to be set separately with setCount.
     */
    public void setThumbUp(boolean isThumbsUp) {
        thumbsImgView.setIsThumbsUp(isThumbsUp);
    }

    public void setThumbsUpResultListener(ThumbsImgView.ThumbsUpResultListener thumbsUpResultListener) {
        this.thumbsUpResultListener = thumbsUpResultListener;
    }

    @Override
    public void onClick(View v) {
        thumbsImgView.startAnim();
    }
}
