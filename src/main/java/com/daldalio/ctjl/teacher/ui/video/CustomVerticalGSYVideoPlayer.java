/*
 * Vertical-layout GSY player that inflates its own layout and keeps the top bar visible in every
 * UI state it overrides. The normal, preparing, playing and complete states hide the bottom
 * control bar and show only the thin bottom progress bar. The start button never shows a state
 * image, and a tap on the video toggles playback as well as the controls. Two shadow views from
 * the layout are swapped by showFullShadow.
 */
package com.daldalio.ctjl.teacher.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.daldalio.ctjl.teacher.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * 描    述：自定义视频播放器
 */
public class CustomVerticalGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Both shadow views stay null until init has run.
     */
    private View fullShadowView;
    private View bottomShadowView;

    public CustomVerticalGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomVerticalGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomVerticalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The lookups must follow super.init, since the views exist only once the base class has
        // set up this player's content.
        super.init(context);
        fullShadowView = findViewById(R.id.full_shadow_view);
        bottomShadowView = findViewById(R.id.bottom_shadow_view);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // After the base class hides its widgets, the top bar is shown again, so it never
        // disappears with the rest.
        setViewShowState(mTopContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        // Replaces the base playing state without calling super, setting each widget's visibility
        // here instead.
        Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        // The lock button appears only in fullscreen with full-screen locking enabled; otherwise
        // it is GONE.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }

        // 修改开始按键为空
        updateStartImage();

        // The thumbnail is hidden 200 ms after entering the playing state, not at once.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewShowState(mThumbImageViewLayout, INVISIBLE);
            }
        }, 200);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mTopContainer, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mTopContainer, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mTopContainer, VISIBLE);
    }

    /**
     * Left empty so the start button keeps no play or pause image; changeUiToPlayingShow calls it
     * for that reason.
     */
    @Override
    protected void updateStartImage() {
    }

    @Override
    public int getLayoutId() {
        // The base class builds the player from this layout, which must contain full_shadow_view
        // and bottom_shadow_view for init to find them.
        return R.layout.layout_video_custom_vertical;
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        // After the base class toggles the controls, the tap also counts as a start-button click,
        // so it plays or pauses too.
        clickStartIcon();
    }

    /**
     * 显示全屏蒙层
     *
     * @param show 是否显示
     */
    public void showFullShadow(boolean show) {
        // Exactly one shadow is visible: true shows the full shadow and hides the bottom one,
        // false does the reverse.
        fullShadowView.setVisibility(show ? VISIBLE : GONE);
        bottomShadowView.setVisibility(show ? GONE : VISIBLE);
    }

    public View getFullShadowView() {
        // Returns null if called before init has found the view.
        return fullShadowView;
    }
}
