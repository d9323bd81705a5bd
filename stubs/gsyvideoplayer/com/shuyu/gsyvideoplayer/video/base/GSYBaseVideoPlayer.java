package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GSYVideoPlayer's base player view: a FrameLayout that keeps the player's display
 * options. It counts as full screen while the screen is in landscape, and tells the subclass
 * when that changes. The stand-in has no separate full-screen window, so
 * getFullWindowPlayer() is always null.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    /** Whether the player is in full screen (the screen is in landscape). */
    protected boolean mIfCurrentIsFullscreen;
    /** Whether the lock button shows in full screen. */
    protected boolean mNeedLockFull;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mNeedAutoAdaptation;
    protected boolean mIsTouchWiget = true;
    protected float mSeekRatio = 1;
    protected boolean mLinkScroll;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player shown in a separate full-screen window; the stand-in has none.
     */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void setNeedAutoAdaptation(boolean needAutoAdaptation) {
        mNeedAutoAdaptation = needAutoAdaptation;
    }

    /**
     * Whether swipes on the picture may change the playing position; kept as an option.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    /**
     * Whether the player sits in a scrolling list; kept as an option.
     */
    public void setLinkScroll(boolean linkScroll) {
        mLinkScroll = linkScroll;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean fullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (fullscreen != mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = fullscreen;
            onFullscreenChanged(fullscreen);
        }
    }

    /**
     * Called when the player enters or leaves full screen.
     */
    protected abstract void onFullscreenChanged(boolean fullscreen);
}
