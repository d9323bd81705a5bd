/*
 * Stand-in for the GSYVideoPlayer library (a video player host), which no registry serves: written from the app's use.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldalio.ctjl.teacher.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's standard player: the picture with a top bar (back button, title,
 * a free menu button), a bottom bar (time, seek bar, total time, full-screen button), a start
 * button, a loading indicator, a thin bottom progress bar and a cover. Without a layout of its
 * own (getLayoutId() 0) it builds these in code. Each playing state shows the controls that fit
 * it; while the video plays the controls hide after a short while and a tap on the picture
 * brings them back.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Controls are built in code with platform and appcompat icons, unlike the library's standard
     * player, which inflates its own layout and drawables, so the look differs from the library's
     * player.
     */
    @Override
    protected View createDefaultLayout(Context context) {
        setBackgroundColor(Color.BLACK);
        int padding = dp(8);
        FrameLayout root = new FrameLayout(context);

        FrameLayout surface = new FrameLayout(context);
        surface.setId(R.id.gsy_surface_container);
        root.addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        FrameLayout thumb = new FrameLayout(context);
        thumb.setId(R.id.gsy_thumb);
        root.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setId(R.id.gsy_layout_top);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(padding, padding, padding, padding);
        ImageView back = new ImageView(context);
        back.setId(R.id.gsy_back);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(Color.WHITE);
        top.addView(back, new LinearLayout.LayoutParams(dp(36), dp(36)));
        TextView title = new TextView(context);
        title.setId(R.id.gsy_title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setSingleLine(true);
        title.setPadding(padding, 0, padding, 0);
        top.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // A free menu button that screens may give an image and a click action.
        ImageView menu = new ImageView(context);
        top.addView(menu, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        root.addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setId(R.id.gsy_layout_bottom);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(padding, padding, padding, padding);
        TextView current = new TextView(context);
        current.setId(R.id.gsy_current);
        current.setTextColor(Color.WHITE);
        bottom.addView(current);
        SeekBar progress = new SeekBar(context);
        progress.setId(R.id.gsy_progress);
        bottom.addView(progress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView total = new TextView(context);
        total.setId(R.id.gsy_total);
        total.setTextColor(Color.WHITE);
        bottom.addView(total);
        ImageView fullscreen = new ImageView(context);
        fullscreen.setId(R.id.gsy_fullscreen);
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        bottom.addView(fullscreen, new LinearLayout.LayoutParams(dp(36), dp(36)));
        root.addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        ImageView start = new ImageView(context);
        start.setId(R.id.gsy_start);
        root.addView(start, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        ProgressBar loading = new ProgressBar(context);
        loading.setId(R.id.gsy_loading);
        root.addView(loading, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        ProgressBar bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setId(R.id.gsy_bottom_progressbar);
        root.addView(bottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));

        ImageView lock = new ImageView(context);
        // Here the lock button is only shown or hidden and nothing handles a tap on it, unlike the
        // library, where a tap locks the controls in full screen.
        lock.setId(R.id.gsy_lock_screen);
        lock.setImageResource(android.R.drawable.ic_lock_lock);
        root.addView(lock, new LayoutParams(dp(36), dp(36), Gravity.CENTER_VERTICAL | Gravity.START));
        return root;
    }

    @Override
    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPreparingShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToError() {
        showControls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
            ((ImageView) mStartButton).setImageResource(playing
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void showControls(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
