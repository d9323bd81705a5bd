/*
 * Builds a compact empty-state placeholder from a smaller layout, with the same text and image
 * rules as the full-size empty view. All constructors end in a single initView call, which
 * inflates the layout, stores the container and applies an optional text and image. The XML-style
 * constructors pass an empty string and 0, so the layout's own text and image stay. The string-id
 * forms resolve the text through context.getString before delegating. setViewHeight sets the
 * container's minimum height and returns this for chaining.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;

public class SmallEmptyView extends ConstraintLayout {

    /**
     * Not final because initView assigns it, not a constructor body; setViewHeight needs it set
     * before it is called.
     */
    private LinearLayout container;

    public SmallEmptyView(Context context) {
        super(context);
        initView(context, "", 0);
    }

    public SmallEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs only reaches the superclass; text and image still come from the layout defaults.
        initView(context, "", 0);
    }

    public SmallEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, "", 0);
    }

    public SmallEmptyView(Context context, @StringRes int emptyStringId) {
        this(context, emptyStringId, 0);
    }

    public SmallEmptyView(Context context, CharSequence emptyString) {
        this(context, emptyString, 0);
    }

    public SmallEmptyView(Context context, @StringRes int emptyStringId, int emptyImageResId) {
        this(context, context.getString(emptyStringId), emptyImageResId);
    }

    public SmallEmptyView(Context context, CharSequence emptyString, int emptyImageResId) {
        super(context);
        initView(context, emptyString, emptyImageResId);
    }

    /**
     * Inflation must come before the lookups. Empty text or an image id of 0 or less leaves the
     * layout's values unchanged.
     */
    private void initView(Context context, CharSequence emptyString, int emptyImageResId) {
        inflate(context, R.layout.layout_empty_small, this);

        container = findViewById(R.id.containerLayout);

        ImageView imageView = findViewById(R.id.emptyImageView);
        TextView textView = findViewById(R.id.emptyTextView);

        if (!TextUtils.isEmpty(emptyString)) {
            textView.setText(emptyString);
        }

        if (emptyImageResId > 0) {
            imageView.setImageResource(emptyImageResId);
        }
    }

    /**
     * The argument goes through ScreenUtil.dip2px and becomes the minimum height; returns this so
     * it can be chained.
     */
    public SmallEmptyView setViewHeight(int dpHeight) {
        container.setMinimumHeight(ScreenUtil.dip2px(dpHeight));
        return this;
    }
}
