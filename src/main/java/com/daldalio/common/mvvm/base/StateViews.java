/*
 * Builds and toggles three overlay layers for a base screen. Each layer is made once, on its first
 * show, and is then only hidden or shown again. The initial loading and network error layers are
 * opaque, clickable covers added to the content layout, so they hide the content and swallow its
 * taps. The transparent loading layer goes into the root layout and covers everything there. Each
 * show brings its layer to the front, so the layer shown last is on top; release stops both
 * spinner animations but leaves the layers attached.
 */
package com.daldalio.common.mvvm.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daldalio.common.mvvm.widget.ProgressDrawable;
import com.daldalio.ctjl.teacher.R;

/**
 * The loading and error layers of a base screen, built in code on first use: the initial loading
 * view and the network error view cover the content area, the transparent loading view covers
 * the whole screen and blocks touches while it shows.
 */
final class StateViews {

    /**
     * Text of the network error layer. Tapping anywhere on that layer, not only on the text, runs
     * the retry.
     */
    private static final String NET_ERR_TEXT = "网络不给力，点击屏幕重试";

    private final FrameLayout rootLayout;
    private final FrameLayout contentLayout;
    private final Runnable onRetry;

    /**
     * These stay null until their layer's first show. Each hide branch checks its layer for null,
     * so hiding a layer that was never shown does nothing.
     */
    private View initLoadView;
    private ProgressDrawable initLoadDrawable;
    private View netErrView;
    private View transLoadingView;
    private ProgressDrawable transLoadingDrawable;
    private TextView transMessageView;

    /**
     * @param rootLayout    holds the transparent loading view
     * @param contentLayout holds the initial loading and network error views
     * @param onRetry       run when the network error view is tapped
     */
    StateViews(FrameLayout rootLayout, FrameLayout contentLayout, Runnable onRetry) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.onRetry = onRetry;
    }

    void showInitLoadView(boolean show) {
        if (show) {
            if (initLoadView == null) {
                Context context = contentLayout.getContext();
                FrameLayout layout = coverLayout(context);
                initLoadDrawable = new ProgressDrawable();
                ImageView imageView = new ImageView(context);
                imageView.setImageDrawable(initLoadDrawable);
                layout.addView(imageView, new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.CENTER));
                initLoadView = layout;
                // Added once; every later show reuses this same layer.
                contentLayout.addView(layout);
            }
            initLoadView.setVisibility(View.VISIBLE);
            // Puts it above the content, and above the network error layer if that was added or
            // brought up earlier.
            initLoadView.bringToFront();
            initLoadDrawable.start();
        } else if (initLoadView != null) {
            // The drawable is stopped before the layer is hidden, so a hidden spinner does not
            // keep animating.
            initLoadDrawable.stop();
            initLoadView.setVisibility(View.GONE);
        }
    }

    void showNetWorkErrView(boolean show) {
        if (show) {
            if (netErrView == null) {
                Context context = contentLayout.getContext();
                FrameLayout layout = coverLayout(context);
                TextView textView = new TextView(context);
                textView.setText(NET_ERR_TEXT);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
                layout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                // The layer hides itself before onRetry runs, so a retry that fails can bring it
                // back with showNetWorkErrView(true).
                layout.setOnClickListener(v -> {
                    v.setVisibility(View.GONE);
                    if (onRetry != null) {
                        onRetry.run();
                    }
                });
                netErrView = layout;
                contentLayout.addView(layout);
            }
            netErrView.setVisibility(View.VISIBLE);
            netErrView.bringToFront();
        } else if (netErrView != null) {
            netErrView.setVisibility(View.GONE);
        }
    }

    /**
     * @param message shown under the spinner; null or empty shows the spinner alone
     */
    void showTransLoadingView(boolean show, String message) {
        if (show) {
            if (transLoadingView == null) {
                Context context = rootLayout.getContext();
                FrameLayout layout = new FrameLayout(context);
                // Clickable, so the layer consumes touches and nothing beneath it reacts while the
                // loading view shows.
                layout.setClickable(true);
                layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                box.setMinimumWidth(dp(96));
                box.setMinimumHeight(dp(96));
                box.setPadding(dp(16), dp(16), dp(16), dp(16));
                GradientDrawable background = new GradientDrawable();
                background.setColor(0xCC000000);
                background.setCornerRadius(dp(8));
                box.setBackground(background);
                layout.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

                transLoadingDrawable = new ProgressDrawable();
                transLoadingDrawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
                ImageView imageView = new ImageView(context);
                imageView.setImageDrawable(transLoadingDrawable);
                box.addView(imageView, new LinearLayout.LayoutParams(dp(32), dp(32)));

                transMessageView = new TextView(context);
                transMessageView.setTextColor(Color.WHITE);
                transMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                transMessageView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageParams.topMargin = dp(10);
                box.addView(transMessageView, messageParams);

                transLoadingView = layout;
                rootLayout.addView(layout);
            }
            // The message view is reused, so the text is set on every show and an earlier message
            // never lingers. Null or empty hides the text, and the box keeps its 96dp minimum
            // around the spinner.
            transMessageView.setText(message);
            transMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            transLoadingView.setVisibility(View.VISIBLE);
            transLoadingView.bringToFront();
            transLoadingDrawable.start();
        } else if (transLoadingView != null) {
            transLoadingDrawable.stop();
            transLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinners; called when the screen or view goes away.
     */
    void release() {
        // Only the animations stop; the layers stay attached, and a later show starts its spinner
        // again.
        if (initLoadDrawable != null) {
            initLoadDrawable.stop();
        }
        if (transLoadingDrawable != null) {
            transLoadingDrawable.stop();
        }
    }

    private FrameLayout coverLayout(Context context) {
        FrameLayout layout = new FrameLayout(context);
        // The click flag and the opaque standard background together hide the covered content and
        // swallow its touches.
        layout.setClickable(true);
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColorStandard));
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    private int dp(float value) {
        // Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before the cast
        // truncates. For example, 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (value * rootLayout.getResources().getDisplayMetrics().density + 0.5f);
    }
}
