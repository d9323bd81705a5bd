package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's player callbacks. Each gets the video URL, then the title and
 * the player.
 */
public interface VideoAllCallBack {

    /** The video is ready and starts playing. */
    void onPrepared(String url, Object... objects);

    /** The video played to its end. */
    void onAutoComplete(String url, Object... objects);

    /** The start button was tapped while there is no video URL. */
    void onClickStartError(String url, Object... objects);

    /** The screen turned to landscape and the player went full screen. */
    void onEnterFullscreen(String url, Object... objects);

    /** The screen turned back to portrait and the player left full screen. */
    void onQuitFullscreen(String url, Object... objects);
}
