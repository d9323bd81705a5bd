package tv.danmaku.ijk.media.exo2;

/**
 * Stand-in for GSYVideoPlayer's ExoPlayer engine: only a name to pass to
 * PlayerFactory.setPlayManager. The stand-in player always plays through
 * android.media.MediaPlayer.
 */
public class Exo2PlayerManager {
}
