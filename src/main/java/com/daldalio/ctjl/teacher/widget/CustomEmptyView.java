/*
 * Builds an empty-state placeholder by inflating a layout into itself and optionally replacing its
 * text and image. Every constructor ends in the (Context, CharSequence, int) one, and the
 * string-id forms resolve the text through context.getString first. An empty text or an image id
 * of 0 or less keeps whatever the layout itself shows. setViewHeight can be chained after
 * construction.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;

public class CustomEmptyView extends ConstraintLayout {

    private final LinearLayout container;

    public CustomEmptyView(Context context) {
        // An empty string fails the TextUtils.isEmpty check below, so the layout's own text stays.
        this(context, "");
    }

    public CustomEmptyView(Context context, @StringRes int emptyStringId) {
        this(context, emptyStringId, 0);
    }

    public CustomEmptyView(Context context, CharSequence emptyString) {
        this(context, emptyString, 0);
    }

    public CustomEmptyView(Context context, @StringRes int emptyStringId, int emptyImageResId) {
        this(context, context.getString(emptyStringId), emptyImageResId);
    }

    public CustomEmptyView(Context context, CharSequence emptyString, int emptyImageResId) {
        super(context);

        // Inflation has to come first: the findViewById lookups that follow only find children
        // once the layout is attached to this view.
        inflate(context, R.layout.layout_list_empty, this);

        container = findViewById(R.id.containerLayout);

        ImageView imageView = findViewById(R.id.emptyImageView);
        TextView textView = findViewById(R.id.emptyTextView);

        if (!TextUtils.isEmpty(emptyString)) {
            textView.setText(emptyString);
        }

        // A value of 0 or less skips the call, so the layout's image is kept.
        if (emptyImageResId > 0) {
            imageView.setImageResource(emptyImageResId);
        }
    }

    /**
     * The argument goes through ScreenUtil.dip2px and becomes the container's minimum height.
     * Returns this so it can be chained, as in new CustomEmptyView(ctx, id).setViewHeight(200).
     */
    public CustomEmptyView setViewHeight(int dpHeight) {
        container.setMinimumHeight(ScreenUtil.dip2px(dpHeight));
        return this;
    }
}
