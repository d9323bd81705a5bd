/*
 * Plays one knowledge-explain video full screen, shows its author, counts and a collapsible
 * introduction, and lets the viewer like and share it. The static starter puts the entity and a
 * transition flag in the intent. initView reads them, sets up the player, then either starts
 * playback at once or waits for the shared-element enter transition to end. User actions go
 * through the view model, which reports them to the server and answers through observed events
 * such as a failed like or a changed expand state. Back navigation reports a changed like count
 * over EventBus, releases the player and closes the screen.
 */
package com.daldalio.ctjl.parents.ui.knowledge.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.R;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.VideoOperationTypeEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityKnowledgeExplainVideoPlayBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.ui.video.CustomVerticalGSYVideoPlayer;
import com.daldalio.ctjl.teacher.ui.video.OnTransitionListener;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.WeChatShareBottomDialog;
import com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsImgView;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Implements the thumbs view's result listener, so each like toggle the user makes arrives in
 * result().
 */
public class KnowledgeExplainVideoPlayActivity extends BaseMVVMActivity<ActivityKnowledgeExplainVideoPlayBinding, KnowledgeExplainVideoPlayViewModel> implements ThumbsImgView.ThumbsUpResultListener {
    /**
     * The launching view and the player both use this transition name, which lets the two ends of
     * the scene transition match up.
     */
    public static final String VIDEO_IMG_TRANSITION = "VIDEO_IMG_TRANSITION";

    private CustomVerticalGSYVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    private KnowledgeExplain knowledgeExplain;

    /**
     * Read from the intent. When true on Lollipop and later, playback waits for the enter
     * transition to end, and back uses the system return transition instead of the delayed fade.
     */
    private boolean isTransition;
    private Transition transition;

    /**
     * True from a share call until the next onStart. onStop uses it to count a forward when the
     * share flow leaves this screen.
     */
    private boolean isSharing;

    /**
     * Passes the entity as a Serializable extra and always sets the transition flag. Below
     * Lollipop it falls back to a plain start with a fade pair, and onBackPressed mirrors that
     * choice on exit.
     */
    public static void startTransition(Activity activity, KnowledgeExplain knowledgeExplain, View transitionView) {
        Intent intent = new Intent(activity, KnowledgeExplainVideoPlayActivity.class);
        intent.putExtra("EXTRA_KEY_KNOWLEDGE_EXPLAIN", knowledgeExplain);
        intent.putExtra("EXTRA_KEY_VIDEO_TRANSITION", true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<View, String>(transitionView, VIDEO_IMG_TRANSITION)).toBundle());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    @Override
    public KnowledgeExplainVideoPlayViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), KnowledgeExplainVideoPlayViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 34;
    }

    @Override
    public int getLayoutId() {
        return com.daldalio.ctjl.teacher.R.layout.activity_knowledge_explain_video_play;
    }

    @Override
    public void initView() {
        setDarkMode(true);

        // Must run before initVideoPlayer and the thumbs-up setup below, because both read
        // knowledgeExplain. A screen finished there has no video to show.
        parseIntent();
        if (isFinishing()) {
            return;
        }
        initVideoPlayer();
        // Shows whether the viewer already liked this item. Later toggles by the user reach
        // result().
        mViewDataBinding.thumbsImgView.setIsThumbsUp(knowledgeExplain.isHasSupport());
        mViewDataBinding.thumbsImgView.setThumbsUpResultListener(this);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        // parseIntent may already have finished the screen because the entity was missing, so init
        // is skipped rather than given a null entity.
        if (isFinishing()) {
            return;
        }
        mViewModel.init(knowledgeExplain);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A like click only starts the animation here; the request itself goes out through
        // result(). A failed like restores the opposite of the requested state: if liking (true)
        // fails, the view goes back to not liked.
        mViewModel.getThumbsUpEvent().observe(this, any -> mViewDataBinding.thumbsImgView.startAnim());
        mViewModel.getForwardEvent().observe(this, v -> showWeChatShareDialog());
        mViewModel.getThumbsUpFailedEvent().observe(this, isThumbsUp -> mViewDataBinding.thumbsImgView.setIsThumbsUp(!isThumbsUp));
        mViewModel.getExpandStatusChangedEvent().observe(this, this::onExpandStatusChanged);
    }

    /**
     * On a missing entity or a blank video URL, this shows an error toast and finishes. Its
     * callers check isFinishing afterwards before going on.
     */
    private void parseIntent() {
        knowledgeExplain = (KnowledgeExplain) getIntent().getSerializableExtra("EXTRA_KEY_KNOWLEDGE_EXPLAIN");
        isTransition = getIntent().getBooleanExtra("EXTRA_KEY_VIDEO_TRANSITION", false);

        //数据错误防护
        if (knowledgeExplain == null || StringUtil.isTrimEmpty(knowledgeExplain.getExplainUrl())) {
            ToastUtil.showToast(this, "视频不存在");
            finish();
        }
    }

    private void initVideoPlayer() {
        //使用 exoPlayer 播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //设置显示类型
        GSYVideoType.setShowType(4);

        videoPlayer = mViewDataBinding.videoPlayer;
        videoPlayer.setUp(knowledgeExplain.getExplainUrl(), true, "");

        // A cover is added whenever getVideoThumbUrl returns a non-blank URL. That includes the
        // fallback to a frame taken from the video itself.
        if (!StringUtil.isTrimEmpty(getVideoThumbUrl(knowledgeExplain))) {
            //增加cover-占位图
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoPlayer.setThumbImageView(imageView);
            Glide.with(this)
                    .load(getVideoThumbUrl(knowledgeExplain))
                    .apply(new RequestOptions().placeholder(com.daldalio.ctjl.teacher.R.drawable.icon_image_default).error(com.daldalio.ctjl.teacher.R.drawable.icon_image_default))
                    .into(imageView);
        }
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        //预览图时是否可以点击修改进度
        videoPlayer.setIsTouchWiget(false);

        //点击封面播放
        videoPlayer.setThumbPlay(true);

        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setRotateWithSystem(false);
        videoPlayer.setNeedAutoAdaptation(true);

        // Routes the player's back button through onBackPressed, so it gets the same like-count
        // report and release steps as the system back key.
        videoPlayer.getBackButton().setOnClickListener(v -> {
            onBackPressed();
        });

        //点击遮罩层关闭简介
        videoPlayer.getFullShadowView().setOnClickListener(v -> {
            // Resets the view model flag as well as the UI. Otherwise the next expand click would
            // toggle from a stale true.
            if (mViewModel != null) {
                mViewModel.expandedObservable.set(false);
            }
            onExpandStatusChanged(false);
        });

        initTransition();
    }

    /**
     * isDestroyOnDismiss(false) keeps the popup view between shows. The chosen share target is
     * passed to forward() as the friend-circle flag.
     */
    private void showWeChatShareDialog() {
        WeChatShareBottomDialog dialog = new WeChatShareBottomDialog(this)
                .setOnWeChatShareListener(this::forward);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * 分享
     *
     * @param friendCircle 是否分享朋友圈
     */
    private void forward(boolean friendCircle) {
        if (knowledgeExplain != null && !StringUtil.isTrimEmpty(knowledgeExplain.getExplainUrl())) {
            // The flag is set before the share call, so the onStop that follows when the share
            // target opens reports the forward.
            isSharing = true;
            ShareUtil.shareVideoUrlToWeChat(this, knowledgeExplain.getExplainUrl(), knowledgeExplain.getTitle(), knowledgeExplain.getIntroduction(), friendCircle);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A forward is counted when the screen stops after a share has started, not when the share
        // is confirmed.
        if (isSharing && mViewModel != null) {
            mViewModel.operateVideo(VideoOperationTypeEnum.FORWARD, true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the share flag on every return, so a later stop without sharing adds no forward.
        isSharing = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 初始化过渡动画
     */
    private void initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //延迟过渡动画直到加载完成
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, VIDEO_IMG_TRANSITION);
            // Playback is not started here. The listener starts it when the enter transition ends.
            addTransitionListener();
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    private boolean addTransitionListener() {
        // This is null when the window has no shared-element enter transition. In that case no
        // listener is added and the method returns false.
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            // There is an entering shared element transition so add a listener to it
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    //清除动画监听器防止内存泄漏
                    transition.removeListener(this);
                }
            });
            return true;
        }
        // If we could not add a listener to the enter transition
        return false;
    }

    /**
     * Draws the introduction for the given state; a null state counts as collapsed. Expanded
     * allows up to 30 lines and hides the expand link. Collapsed allows two lines and cuts the
     * text to a width-based character estimate, showing the link only when text was cut.
     */
    private void onExpandStatusChanged(Boolean expanded) {
        boolean isExpanded = expanded != null && expanded;
        if (knowledgeExplain == null) {
            return;
        }

        if (videoPlayer != null) {
            videoPlayer.showFullShadow(isExpanded);
        }

        //处理简介
        TextView introductionText = mViewDataBinding.introductionText;
        introductionText.setMaxLines(isExpanded ? 30 : 2);

        String introductionString = knowledgeExplain.getIntroduction();
        if (!isExpanded) {
            //计算出手机宽度大致显示的字数
            int maxSize = (((ScreenUtil.screenWidth - ScreenUtil.dip2px(87)) * 2) - ScreenUtil.dip2px(84)) / ScreenUtil.sp2px(16);
            if (!StringUtil.isTrimEmpty(introductionString) && introductionString.length() > maxSize) {
                // With maxSize 28, a 40-character introduction becomes its first 28 characters
                // plus an ellipsis.
                introductionString = introductionString.substring(0, maxSize) + "…";
                mViewModel.expandTextVisible.set(View.VISIBLE);
            } else {
                mViewModel.expandTextVisible.set(View.GONE);
            }
        } else {
            mViewModel.expandTextVisible.set(View.GONE);
        }

        introductionText.setText(introductionString);
    }

    /**
     * Prefers the cover URL. Otherwise it appends a video-snapshot processing query to the video
     * URL to get a frame image. It returns an empty string when the entity is null or neither URL
     * is set.
     */
    private String getVideoThumbUrl(KnowledgeExplain knowledgeExplain) {
        if (knowledgeExplain != null) {
            if (!StringUtil.isTrimEmpty(knowledgeExplain.getCoverUrl())) {
                return knowledgeExplain.getCoverUrl();
            }

            if (!StringUtil.isTrimEmpty(knowledgeExplain.getExplainUrl())) {
                return knowledgeExplain.getExplainUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
            }
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // This is posted before the screen-type check, so a back press that only triggers the
        // fullscreen button still sends the event.
        if (mViewModel != null && mViewModel.isThumbsUpCountUpdated()) {
            EventBus.getDefault().post(new EventMsg<>(31, mViewModel.getKnowledgeExplain()));
        }

        // When orientationUtils reports screen type 0, back becomes a fullscreen-button click and
        // the screen stays open.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            // Without the transition, finishing waits 500 ms and then applies the same fade pair
            // used at launch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    public void result(boolean isThumbsUp) {
        // The thumbs view reports the new state, which is sent as an add to the like count when
        // true or a reduce when false.
        if (mViewModel != null) {
            mViewModel.operateVideo(VideoOperationTypeEnum.THUMBS_UP, isThumbsUp);
        }
    }
}
