/*
 * Stand-in for the GSYVideoPlayer library (a video player host), which no registry serves: written from the app's use.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldalio.ctjl.teacher.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Locale;

/**
 * Stand-in for GSYVideoPlayer's playing view: plays one video through
 * android.media.MediaPlayer onto a TextureView and drives the controls. init(Context) inflates
 * getLayoutId() (or the built-in layout when it is 0) and finds the standard children by the
 * app's ids gsy_surface_container, gsy_thumb, gsy_layout_top, gsy_back, gsy_title,
 * gsy_layout_bottom, gsy_current, gsy_progress, gsy_total, gsy_fullscreen, gsy_start,
 * gsy_loading, gsy_bottom_progressbar and gsy_lock_screen; any of them may be missing. Each
 * change of playing state calls the matching changeUiTo... hook, and the callbacks in
 * VideoAllCallBack.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    protected static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_INTERVAL_MS = 500;
    private static final int HIDE_CONTROLS_DELAY_MS = 2500;

    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected ViewGroup mThumbImageViewLayout;
    protected ImageView mLockScreen;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ViewGroup mTextureViewContainer;
    protected View mThumbImageView;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mThumbPlay;
    protected VideoAllCallBack mVideoAllCallBack;

    /**
     * Each player view owns its own android.media.MediaPlayer in this stub, unlike the library,
     * where the playing engine sits behind GSYVideoManager and is chosen through PlayerFactory.
     */
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private VideoTextureView textureView;
    private boolean pausedBeforeResume;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };
    private final Runnable hideControlsTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout of the player's controls; 0 means the built-in layout.
     */
    public int getLayoutId() {
        // Returns 0 in this stub, so the controls come from createDefaultLayout, unlike the
        // library, where each player supplies its own layout resource.
        return 0;
    }

    /**
     * Builds the built-in layout in code, with the standard ids.
     */
    protected View createDefaultLayout(Context context) {
        return null;
    }

    /**
     * Inflates the controls and finds the standard children. Called once from the constructor.
     */
    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        } else {
            View layout = createDefaultLayout(context);
            if (layout != null) {
                addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        mTextureViewContainer = findViewById(R.id.gsy_surface_container);
        mThumbImageViewLayout = findViewById(R.id.gsy_thumb);
        mTopContainer = findViewById(R.id.gsy_layout_top);
        mBackButton = findViewById(R.id.gsy_back);
        mTitleTextView = findViewById(R.id.gsy_title);
        mBottomContainer = findViewById(R.id.gsy_layout_bottom);
        mCurrentTimeTextView = findViewById(R.id.gsy_current);
        mProgressBar = findViewById(R.id.gsy_progress);
        mTotalTimeTextView = findViewById(R.id.gsy_total);
        mFullscreenButton = findViewById(R.id.gsy_fullscreen);
        mStartButton = findViewById(R.id.gsy_start);
        mLoadingProgressBar = findViewById(R.id.gsy_loading);
        mBottomProgressBar = findViewById(R.id.gsy_bottom_progressbar);
        mLockScreen = findViewById(R.id.gsy_lock_screen);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mThumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE)) {
                    clickStartIcon();
                } else {
                    onClickUiToggle(null);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    handler.removeCallbacks(hideControlsTask);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekToPercent(seekBar.getProgress());
                    scheduleHideControls();
                }
            });
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        if (mTextureViewContainer != null) {
            // Only single taps are handled, toggling the controls, unlike the library, where
            // swipes on the picture also seek and change volume and brightness.
            final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClickUiToggle(e);
                    return true;
                }
            });
            mTextureViewContainer.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        }
        changeUiToNormal();
    }

    /**
     * Sets the video to play and its title; playing starts with startPlayLogic().
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releaseMediaPlayer();
        mUrl = url;
        // mCache is stored but never read in this stub, so nothing is cached while playing, unlike
        // the library, which can cache the video as it plays when cacheWithPlay is true.
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Prepares the video and starts it as soon as it is ready.
     */
    public void startPlayLogic() {
        releaseMediaPlayer();
        GSYVideoManager.setCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        addTextureView();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(getContext(), Uri.parse(mUrl));
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                mp.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
                }
            });
            player.setOnCompletionListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer) {
                    Debuger.printfLog("play error " + what + "/" + extra + " for " + mUrl);
                    releaseMediaPlayer();
                    setStateAndUi(CURRENT_STATE_ERROR);
                }
                return true;
            });
            player.setOnInfoListener((mp, what, extra) -> {
                if (mp == mediaPlayer) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
                        setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                            && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                        setStateAndUi(CURRENT_STATE_PLAYING);
                    }
                }
                return false;
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (textureView != null) {
                    textureView.setVideoSize(width, height);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfLog("cannot play " + mUrl + ": " + e);
            releaseMediaPlayer();
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    /**
     * What a tap on the start button does: starts, pauses, resumes or replays the video.
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                pausePlayer();
                break;
            case CURRENT_STATE_PAUSE:
                resumePlayer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(0);
                    resumePlayer();
                } else {
                    startPlayLogic();
                }
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    /**
     * Pauses the video, for example when the page goes to the background.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            pausePlayer();
            pausedBeforeResume = true;
        }
    }

    /**
     * Resumes a video that onVideoPause() paused.
     */
    public void onVideoResume() {
        if (pausedBeforeResume && mCurrentState == CURRENT_STATE_PAUSE) {
            resumePlayer();
        }
        pausedBeforeResume = false;
    }

    /**
     * Stops the video, frees the player and shows the start state again.
     */
    public void release() {
        releaseMediaPlayer();
        GSYVideoManager.clearCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /**
     * Puts a cover view over the picture until the video plays.
     */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null && view != null) {
            mThumbImageViewLayout.removeAllViews();
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Whether a tap on the cover starts the video.
     */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * Shows or hides a control; a missing control is skipped.
     */
    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * A tap on the picture: hides the controls while they show, otherwise shows them again.
     */
    protected void onClickUiToggle(MotionEvent e) {
        boolean controlsShown = (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE)
                || (mStartButton != null && mStartButton.getVisibility() == VISIBLE);
        if (controlsShown && mCurrentState != CURRENT_STATE_NORMAL) {
            hideAllWidget();
        } else {
            showUiForState();
        }
    }

    protected abstract void hideAllWidget();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    /**
     * Shows the start button as play or pause, as the state calls for.
     */
    protected abstract void updateStartImage();

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        showUiForState();
        if (mVideoAllCallBack != null) {
            if (fullscreen) {
                mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(hideControlsTask);
        showUiForState();
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            handler.post(progressTask);
        }
        if (state == CURRENT_STATE_PLAYING) {
            scheduleHideControls();
        }
        if (state == CURRENT_STATE_NORMAL) {
            setProgressViews(0, 0);
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            int duration = mediaPlayer != null ? safeDuration() : 0;
            setProgressViews(duration, duration);
        }
    }

    private void showUiForState() {
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                changeUiToNormal();
                break;
        }
    }

    private void scheduleHideControls() {
        handler.removeCallbacks(hideControlsTask);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            handler.postDelayed(hideControlsTask, HIDE_CONTROLS_DELAY_MS);
        }
    }

    private void pausePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException e) {
                Debuger.printfLog("pause failed: " + e);
            }
        }
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    private void resumePlayer() {
        if (mediaPlayer == null) {
            startPlayLogic();
            return;
        }
        try {
            mediaPlayer.start();
            GSYVideoManager.setCurrentPlayer(this);
            setStateAndUi(CURRENT_STATE_PLAYING);
        } catch (IllegalStateException e) {
            Debuger.printfLog("resume failed: " + e);
            startPlayLogic();
        }
    }

    private void seekToPercent(int percent) {
        if (mediaPlayer == null || mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_ERROR) {
            return;
        }
        int duration = safeDuration();
        if (duration > 0) {
            mediaPlayer.seekTo((int) ((long) duration * percent / 100));
            updateProgress();
        }
    }

    private void updateProgress() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            setProgressViews(mediaPlayer.getCurrentPosition(), safeDuration());
        } catch (IllegalStateException e) {
            Debuger.printfLog("progress unavailable: " + e);
        }
    }

    private int safeDuration() {
        try {
            return Math.max(0, mediaPlayer.getDuration());
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    private void setProgressViews(int position, int duration) {
        int percent = duration > 0 ? (int) ((long) position * 100 / duration) : 0;
        if (mProgressBar != null && !mProgressBar.isPressed()) {
            mProgressBar.setProgress(percent);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(percent);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(formatTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(formatTime(duration));
        }
    }

    private static String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private void addTextureView() {
        if (mTextureViewContainer == null || textureView != null) {
            return;
        }
        textureView = new VideoTextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                textureView = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.addView(textureView, 0, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    private void releaseMediaPlayer() {
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(hideControlsTask);
        pausedBeforeResume = false;
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException e) {
                Debuger.printfLog("release failed: " + e);
            }
        }
    }

    /**
     * The picture: sized to the video's shape, fitted inside the container or, with
     * GSYVideoType.SCREEN_TYPE_FULL, filling it and cropped.
     */
    private static class VideoTextureView extends TextureView {
        private int videoWidth;
        private int videoHeight;

        VideoTextureView(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                float scaleX = (float) width / videoWidth;
                float scaleY = (float) height / videoHeight;
                float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL
                        ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                width = Math.round(videoWidth * scale);
                height = Math.round(videoHeight * scale);
            }
            setMeasuredDimension(width, height);
        }
    }
}
