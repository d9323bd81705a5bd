/*
 * Builds the whole view tree in the constructor and exposes each view as a package-private field
 * for the popup classes to fill and wire up. The tree is a vertical column of title, message,
 * optional input, a hidden check box and a row of two equal-width buttons. The static helpers
 * apply the shared text rules, while the private helpers turn dp into pixels and make rounded
 * backgrounds. The views are built once and never replaced; inputView stays null unless the input
 * box was asked for.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.daldalio.ctjl.teacher.R;

/**
 * The views of the app's confirm popups, built in code: a title, a message, an optional input
 * box, an optional check box and the cancel and confirm buttons. The popups fill in the texts
 * and listen to the buttons; views whose text is empty are hidden.
 */
final class ConfirmPopupContent {

    /**
     * The popups return this as their content view; its padding and rounded white background frame
     * all the other views.
     */
    final LinearLayout root;
    final TextView titleView;
    final TextView contentView;
    /**
     * Null when built without input, so callers must check it before use.
     */
    final EditText inputView;
    /**
     * Starts hidden; the popups show it only when there is check text.
     */
    final AppCompatCheckBox checkBox;
    final LinearLayout buttonLayout;
    final TextView cancelView;
    final TextView confirmView;
    /**
     * dp() scales by this value; for example, dp(20) at density 2.625 gives (int)(52.5 + 0.5) =
     * 53.
     */
    private final float density;

    /**
     * @param bottom   rounds only the top corners, for a popup at the bottom edge
     * @param withInput adds the input box
     */
    ConfirmPopupContent(Context context, boolean bottom, boolean withInput) {
        // Must be read before any dp() call, because with the field still 0 every size would come
        // out as 0.
        density = context.getResources().getDisplayMetrics().density;
        int padding = dp(20);
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        int textPrimary = ContextCompat.getColor(context, R.color.textColorPrimary);
        int textSecondary = ContextCompat.getColor(context, R.color.textColorSecondary);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        float radius = dp(12);
        // Radii come in four x/y pairs clockwise from top-left, so the bottom variant rounds only
        // the top-left and top-right corners with 12dp.
        root.setBackground(roundRect(ContextCompat.getColor(context, R.color.white),
                bottom ? new float[]{radius, radius, radius, radius, 0, 0, 0, 0}
                        : new float[]{radius, radius, radius, radius, radius, radius, radius, radius}));

        titleView = new TextView(context);
        titleView.setId(R.id.tv_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(textPrimary);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, matchWidth(0));

        contentView = new TextView(context);
        contentView.setId(R.id.tv_content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(textSecondary);
        contentView.setGravity(Gravity.CENTER);
        // Adds 4dp of extra space between lines; the multiplier of 1 keeps the normal line height.
        contentView.setLineSpacing(dp(4), 1f);
        root.addView(contentView, matchWidth(dp(12)));

        if (withInput) {
            inputView = new EditText(context);
            inputView.setId(R.id.et_input);
            inputView.setSingleLine(true);
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            inputView.setTextColor(textPrimary);
            inputView.setHintTextColor(ContextCompat.getColor(context, R.color.textColorHint));
            inputView.setPadding(dp(12), dp(10), dp(12), dp(10));
            inputView.setBackground(roundRect(ContextCompat.getColor(context, R.color.backgroundColorLight),
                    new float[]{dp(6), dp(6), dp(6), dp(6), dp(6), dp(6), dp(6), dp(6)}));
            root.addView(inputView, matchWidth(dp(16)));
        } else {
            inputView = null;
        }

        checkBox = new AppCompatCheckBox(context);
        checkBox.setId(R.id.check_box);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        checkBox.setTextColor(textSecondary);
        // Because it is GONE, the box takes no space until a popup shows it, and its 12dp top
        // margin is dropped too.
        checkBox.setVisibility(View.GONE);
        root.addView(checkBox, matchWidth(dp(12)));

        buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = button(context, R.id.tv_cancel, "取消", textSecondary,
                ContextCompat.getColor(context, R.color.backgroundColorLight));
        confirmView = button(context, R.id.tv_confirm, "确定",
                ContextCompat.getColor(context, R.color.white), primary);
        // Width 0 with weight 1 on both buttons splits the row evenly, and the 12dp right margin
        // on cancel is the gap between them. If cancel is set GONE, confirm takes the whole row.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, dp(44), 1);
        cancelParams.rightMargin = dp(12);
        buttonLayout.addView(cancelView, cancelParams);
        buttonLayout.addView(confirmView, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttonLayout, matchWidth(dp(20)));
    }

    /**
     * Shows the text, or hides the view when the text is empty. Clickable spans become tappable.
     */
    static void setTextOrHide(TextView view, CharSequence text) {
        // Empty covers both null and zero-length text.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        // Without LinkMovementMethod, a ClickableSpan is drawn but does not respond to taps; plain
        // text keeps the view's default movement.
        if (text instanceof Spanned
                && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Sets a button's text when one is given; an empty text keeps the default one.
     */
    static void setButtonText(TextView view, CharSequence text) {
        // The default texts are the ones the constructor passes to button(...).
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    private TextView button(Context context, int id, String text, int textColor, int backgroundColor) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        // A 22dp radius is half the 44dp button height, which gives fully rounded ends.
        float r = dp(22);
        view.setBackground(roundRect(backgroundColor, new float[]{r, r, r, r, r, r, r, r}));
        return view;
    }

    /**
     * Each call makes a new drawable, so no two views share a background instance.
     */
    private static GradientDrawable roundRect(int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * Every row spans the column's width and differs only in the gap above it.
     */
    private LinearLayout.LayoutParams matchWidth(int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        return params;
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: dp(6) at density 2.625 is
        // 15.75, which becomes 16.
        return (int) (value * density + 0.5f);
    }
}
