package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's media manager: one video plays at a time. A player that starts
 * playing becomes the current one and stops the previous one; releaseAllVideos stops and frees
 * the current one.
 */
public class GSYVideoManager {
    private static GSYVideoPlayer currentPlayer;

    private GSYVideoManager() {
    }

    /**
     * Stops and frees the video that is playing, if any.
     */
    public static void releaseAllVideos() {
        GSYVideoPlayer player = currentPlayer;
        currentPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Called by a player when it starts a video: the previous player, if another, is released.
     */
    public static void setCurrentPlayer(GSYVideoPlayer player) {
        GSYVideoPlayer previous = currentPlayer;
        currentPlayer = player;
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    /**
     * Called by a player when it is released.
     */
    public static void clearCurrentPlayer(GSYVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }
}
