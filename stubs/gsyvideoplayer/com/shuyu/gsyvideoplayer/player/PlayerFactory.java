package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for GSYVideoPlayer's engine choice: remembers the engine class the app asks for. The
 * stand-in player always plays through android.media.MediaPlayer.
 */
public class PlayerFactory {
    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
