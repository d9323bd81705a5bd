/*
 * Full-screen video player page. The static start helpers pack the source, title, thumbnail
 * resource, transition flag and share text into Intent extras; onCreate reads them back and
 * configures a GSY player that uses the Exo2 manager. Playback starts right away, or only after a
 * shared-element enter transition ends when one is requested and supported. A share icon is added
 * to the title bar only when a share URL was passed. Back first leaves landscape, then releases
 * all videos and exits through the return transition or a delayed fade. Pause and resume are
 * forwarded to the player.
 */
package com.daldalio.ctjl.teacher.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 基础视频页面，支持转场动画、横竖屏切换与分享
 */
public class BaseVideoActivity extends AppCompatActivity {
    /**
     * Shared-element name; startTransition pairs the source view with it and initTransition
     * assigns it to the player, so both sides must use this same value.
     */
    public static final String VIDEO_IMG_TRANSITION = "VIDEO_IMG_TRANSITION";
    /**
     * EXTRA传参视频地址
     */
    private static final String EXTRA_KEY_VIDEO_SOURCE = "EXTRA_KEY_VIDEO_SOURCE";
    /**
     * EXTRA传参视频名称
     */
    private static final String EXTRA_KEY_VIDEO_TITLE = "EXTRA_KEY_VIDEO_TITLE";
    /**
     * EXTRA传参视频缩略图
     */
    private static final String EXTRA_KEY_VIDEO_THUMB_RES_ID = "EXTRA_KEY_VIDEO_THUMB_RES_ID";
    /**
     * EXTRA传参是否进行转场动画
     */
    private static final String EXTRA_KEY_VIDEO_TRANSITION = "EXTRA_KEY_VIDEO_TRANSITION";

    // 分享参数
    private static final String EXTRA_KEY_VIDEO_DESC = "EXTRA_KEY_VIDEO_DESC";
    /**
     * Only the five-argument start overload sets these two extras; without a share URL no share
     * icon appears.
     */
    private static final String EXTRA_KEY_VIDEO_SHARE_URL = "EXTRA_KEY_VIDEO_SHARE_URL";

    private String desc = "";
    private String source;
    /**
     * The "" initial values of desc and title are overwritten in parseIntent by getStringExtra,
     * which gives null when an extra is absent.
     */
    private String title = "";
    private String shareUrl;
    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    /**
     * Read by both initTransition and onBackPressed, so enter and exit use the same mode.
     */
    private boolean isTransition;
    private Transition transition;
    /**
     * 0 means no thumbnail; it is also the default parseIntent uses when the extra is missing.
     */
    private int videoThumbResId;

    /**
     * activity跳转, 启动播放器页面
     *
     * @param activity         ...
     * @param sharedImageView  转场动画起始关键view
     * @param videoSource      视频地址，本地地址 or 网络地址
     * @param title            视频名称
     * @param videoThumbResId  视频预览图，绘制于视频播放画面上
     */
    public static void startTransition(Activity activity, View sharedImageView, String videoSource, String title, @DrawableRes int videoThumbResId) {
        Intent intent = new Intent(activity, BaseVideoActivity.class);

        intent.putExtra(EXTRA_KEY_VIDEO_SOURCE, videoSource);
        intent.putExtra(EXTRA_KEY_VIDEO_TITLE, title);
        intent.putExtra(EXTRA_KEY_VIDEO_THUMB_RES_ID, videoThumbResId);
        // The transition flag is always true here; on API levels below 21 initTransition and
        // onBackPressed ignore it because of their own SDK checks.
        intent.putExtra(EXTRA_KEY_VIDEO_TRANSITION, true);

        // Scene transitions need API 21; older devices get a plain start with a fade instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat compat = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, new Pair<>(sharedImageView, VIDEO_IMG_TRANSITION));

            ActivityCompat.startActivity(activity, intent, compat.toBundle());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    /**
     * activity跳转, 启动播放器页面
     *
     * @param context          ...
     * @param videoSource      视频地址，本地地址 or 网络地址
     * @param title            视频名称
     * @param videoThumbResId  视频预览图，绘制于视频播放画面上
     */
    public static void start(Context context, String videoSource, String title, @DrawableRes int videoThumbResId, boolean addTransition) {
        Intent intent = new Intent(context, BaseVideoActivity.class);

        intent.putExtra(EXTRA_KEY_VIDEO_SOURCE, videoSource);
        intent.putExtra(EXTRA_KEY_VIDEO_TITLE, title);
        intent.putExtra(EXTRA_KEY_VIDEO_THUMB_RES_ID, videoThumbResId);
        // Only sets the flag; no ActivityOptions are passed here, so no shared view is handed
        // over.
        intent.putExtra(EXTRA_KEY_VIDEO_TRANSITION, addTransition);

        context.startActivity(intent);
    }

    public static void start(Context context, String videoSource, String title) {
        // Example: start(ctx, url, "Intro") sends thumbnail 0 and transition false, so there is no
        // preview image and playback starts at once.
        start(context, videoSource, title, 0, false);
    }

    public static void start(Context context, String videoSource, String title, String desc, String shareUrl) {
        // Sends no thumbnail or transition extras, so parseIntent falls back to 0 and false.
        Intent intent = new Intent(context, BaseVideoActivity.class);

        intent.putExtra(EXTRA_KEY_VIDEO_SOURCE, videoSource);
        intent.putExtra(EXTRA_KEY_VIDEO_TITLE, title);
        intent.putExtra(EXTRA_KEY_VIDEO_DESC, desc);
        intent.putExtra(EXTRA_KEY_VIDEO_SHARE_URL, shareUrl);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // The layout must be set before initView, which looks up video_player in it.
        setContentView(R.layout.activity_video_base);
        parseIntent();
        initView();
    }

    private void setStatusBar() {
        StatusBarUtil.setDarkMode(this);
    }

    private void parseIntent() {
        source = getIntent().getStringExtra(EXTRA_KEY_VIDEO_SOURCE);
        title = getIntent().getStringExtra(EXTRA_KEY_VIDEO_TITLE);
        isTransition = getIntent().getBooleanExtra(EXTRA_KEY_VIDEO_TRANSITION, false);
        videoThumbResId = getIntent().getIntExtra(EXTRA_KEY_VIDEO_THUMB_RES_ID, 0);

        desc = getIntent().getStringExtra(EXTRA_KEY_VIDEO_DESC);
        shareUrl = getIntent().getStringExtra(EXTRA_KEY_VIDEO_SHARE_URL);

        // finish() only schedules the close; the rest of onCreate, including initView, still runs
        // after it.
        if (TextUtils.isEmpty(source)) {
            ToastUtil.showToast(this, "视频不存在");
            finish();
        }
    }

    private void initView() {
        // 设置视频的Manager
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        // 视频的展示比例，使用默认比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // Uses the player manager and show type set just above, since both are static settings on
        // the library classes.
        videoPlayer = findViewById(R.id.video_player);
        // 设置播放链接和标题
        videoPlayer.setUp(source, true, title);

        // 设置播放预览图
        if (videoThumbResId != 0) {
            // Built only for a nonzero resource id; the view is created in code and handed to the
            // player as its thumbnail.
            ImageView previewImg = new ImageView(this);
            previewImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            previewImg.setImageResource(videoThumbResId);
            videoPlayer.setThumbImageView(previewImg);
        }

        // 显示title
        if (!TextUtils.isEmpty(title)) {
            videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        }
        // 显示返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // 屏幕旋转帮助类
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // 设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        // 是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        // 关闭自动旋转
        videoPlayer.setRotateViewAuto(false);
        // 设置通过系统设置旋转锁
        videoPlayer.setRotateWithSystem(true);
        // 开启自动适配
        videoPlayer.setNeedAutoAdaptation(true);

        // 设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        // 添加菜单View
        addMenuView();

        // 进行转场动画
        initTransition();
    }

    private void addMenuView() {
        if (StringUtil.isTrimEmpty(shareUrl)) {
            return;
        }

        try {
            // Finds the title bar through the title view's parent and takes its third child as the
            // share slot; this depends on the layout's child order.
            View decorView = videoPlayer.getTitleTextView();
            LinearLayout barContainer = (LinearLayout) decorView.getParent();
            // If that child is not an ImageView, nothing is added and no error is raised.
            View shareDecorView = barContainer.getChildAt(2);
            if (shareDecorView instanceof ImageView) {
                ((ImageView) shareDecorView).setImageResource(R.drawable.ic_menu_share_white);
                shareDecorView.setOnClickListener(v -> {
                    onShare();
                });
            }
        } catch (Exception ex) {
            // A failed cast or a missing parent is caught here, so playback setup continues
            // without the share icon.
            ex.printStackTrace();
        }
    }

    private void onShare() {
        // Example: a share URL of only spaces counts as trim-empty, so nothing is shared.
        if (StringUtil.isTrimEmpty(shareUrl)) {
            return;
        }

        // AppCache decides the route: the WeChat helper with URL, title and description plus a
        // logged event, or otherwise the system chooser.
        if (AppCache.isShareToWeChat()) {
            ShareUtil.shareUrlToWeChat(this, shareUrl, title, desc);

            EventLogUtil.logEvent(LogEventEnum.xinshou_jiaocheng_fenxiang_jiaocheng);
        } else {
            // Example: shareUrl "u" and title "T" give the text "u —T"; desc is not used on this
            // path.
            String shareExtra = shareUrl + " —" + title;

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareExtra);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so playback stops while the page is not in the foreground and resumes in
        // onResume.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the listener exists only once initView has created the helper.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // 横屏时先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Clicking fullscreen runs resolveByClick, which turns the screen back; this press
            // then ends without leaving the page.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // 删除回调，释放player
        videoPlayer.setVideoAllCallBack(null);
        // Callbacks are cleared and players released before either exit path, so no player
        // callback reaches a finishing activity.
        GSYVideoManager.releaseAllVideos();

        // 判断是否要进行转场动画回退
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On this path the framework back handling plays the shared-element return transition.
            super.onBackPressed();
        } else {
            // 延迟退出并使用淡出动画
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms after the press and uses the same fade pair as the pre-API-21
                    // launch in startTransition.
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    private void initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Holds the enter animation until the shared view has its name and the start logic has
            // been set up.
            postponeEnterTransition();

            // 设置起始共享元素的视图view
            ViewCompat.setTransitionName(videoPlayer, VIDEO_IMG_TRANSITION);
            // If no shared-element enter transition exists, play now, since no end callback would
            // come.
            if (!addTransitionListener()) {
                videoPlayer.startPlayLogic();
            }
            // Must follow the name assignment; releasing first would run the transition without a
            // matching shared view.
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    /**
     * 转场动画结束后开始播放
     */
    private boolean addTransitionListener() {
        // Kept in a field; it can be null when the window has no shared-element enter transition.
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    // The listener removes itself after the first end, so playback is started only
                    // once.
                    transition.removeListener(this);
                }
            });
            // True tells initTransition that playback is deferred to the listener.
            return true;
        }
        return false;
    }
}
