/*
 * Builds the header's view tree once in the constructor, and the refresh layout then drives it
 * through callbacks. onStateChanged rewrites the title as the drag crosses the release threshold.
 * onStartAnimator starts the spinner when refreshing begins. onFinish stops the spinner and shows
 * the result text. The title view and the progress drawable are the state these callbacks share,
 * and the constructor must have built both before any callback arrives.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.widget.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header: a spinner and a short text that follows the refresh state
 * (pull, release, refreshing, done). The second primary colour set on the refresh layout
 * colours both; the first is the background.
 */
public class SimpleHeader extends SimpleComponent implements RefreshHeader {

    private final TextView titleText;
    private final ImageView progressView;
    private final ProgressDrawable progressDrawable;

    public SimpleHeader(Context context) {
        super(context, null, 0);
        // With the Translate spinner style, the header is moved along with the pulled content.
        mSpinnerStyle = SpinnerStyle.Translate;
        // Every pixel size below is a dp value multiplied by this density and truncated; at
        // density 2.75 the 20dp spinner becomes 55px.
        float density = getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);

        progressDrawable = new ProgressDrawable();
        progressView = new ImageView(context);
        progressView.setImageDrawable(progressDrawable);
        int progressSize = (int) (20 * density);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(progressSize, progressSize);
        // The 8dp gap between spinner and title is 24px at density 3.
        progressParams.rightMargin = (int) (8 * density);
        content.addView(progressView, progressParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setText("下拉刷新");
        content.addView(titleText);

        // The row wraps its content and is centred in the header, so it stays in the middle
        // whatever height the header is given.
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(content, contentParams);
        // Asks for at least 60dp, which is 180px at density 3.
        setMinimumHeight((int) (60 * density));
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty array changes nothing, and a single colour sets only the background, leaving
        // the text and spinner untinted.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
            // SRC_IN keeps the spinner's shape and alpha but replaces its colour, so the spinner
            // takes the text colour.
            progressView.setColorFilter(new PorterDuffColorFilter(colors[1], PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The spinner animates only between this call and onFinish; the pull states before it only
        // change the text.
        progressDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // This is the only place the drawable started in onStartAnimator is stopped.
        progressDrawable.stop();
        titleText.setText(success ? "刷新完成" : "刷新失败");
        // Milliseconds the finished state stays on screen before the header closes.
        return 300;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // Dragging back below the threshold sends PullDownToRefresh again, so the text flips back
        // and forth as the drag crosses it. The finishing states fall through to default and keep
        // the text set by onFinish.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
            // RefreshReleased shares the refreshing text, so that text is already showing before
            // Refreshing arrives.
            case RefreshReleased:
                titleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }
}
