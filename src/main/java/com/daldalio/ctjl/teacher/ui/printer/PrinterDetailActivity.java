/*
 * Shows one printer product's detail page and plays its cover when the cover is a video. initView
 * fits the toolbar under the status bar, hides the player's title, back and fullscreen controls,
 * strikes through the original price and creates a disabled OrientationUtils. initData asks
 * PrinterDetailViewModel to load. The show-detail event it posts drives showDetail, which puts the
 * cover in a video player or an image view and always loads the description image. The pause,
 * resume and destroy callbacks go to whichever player is current, full-window or inline.
 */
package com.daldalio.ctjl.teacher.ui.printer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterDetailBinding;
import com.daldalio.ctjl.teacher.entity.PrinterDetail;
import com.daldalio.ctjl.teacher.ui.video.LandLayoutVideo;
import com.daldalio.ctjl.teacher.util.StringUtil;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PrinterDetailActivity extends BaseMVVMActivity<ActivityPrinterDetailBinding, PrinterDetailViewModel> {


    /**
     * Built in initView with rotation turned off; onDestroy releases its listener only if it was
     * created.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set only by the player's onPrepared callback. onDestroy releases the player only when this
     * is true, so an image cover or a video that never prepared is not released.
     */
    private boolean isPrepared;
    /**
     * Inline player taken from the binding in initView, before any other method here reads it.
     */
    private LandLayoutVideo videoPlayer;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrinterDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getBindingVariable() {
        return 76;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_printer_detail;
    }

    @Override
    public PrinterDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PrinterDetailViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();

        videoPlayer = mViewDataBinding.videoPlayer;
        resolveNormalVideoUI();
        // ORs the strike-through flag into the flags already set instead of replacing them, so the
        // original price shows crossed out without losing other paint settings.
        mViewDataBinding.originPriceTextView.setPaintFlags(mViewDataBinding.originPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // showDetail runs each time the view model posts a loaded detail, after the bound text
        // fields are already filled.
        mViewModel.getShowDetailEvent().observe(this, this::showDetail);
    }

    @Override
    protected void onPause() {
        // Pauses the full-window player when one exists, otherwise the inline one, so playback
        // stops while the screen is hidden.
        getCurPlay().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isPrepared stays false for image covers and unprepared videos, so no release happens for
        // them.
        if (isPrepared) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Grows the toolbar by the status bar height and pads its top by the same amount, so its
     * content sits below the status bar. A 56px toolbar with a 24px status bar becomes 80px tall
     * with 24px top padding. A second call would add the height again.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams originLayoutParam = mViewDataBinding.toolbar.getLayoutParams();
        originLayoutParam.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(originLayoutParam);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void resolveNormalVideoUI() {
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    /**
     * Returns the full-window player while one exists, else the inline one, so lifecycle calls
     * reach the player on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    /**
     * The cover goes to the video player when its MIME type is a video type and to coverImageView
     * otherwise. The description image loads in either case.
     */
    private void showDetail(PrinterDetail printerDetail) {
        String cover = printerDetail.getCoverUrl();
        String detailImage = printerDetail.getCommodityDescribe();
        if (isVideo(cover)) {
            setUpVideoPlayer(cover);
        } else {
            loadImageView(cover, mViewDataBinding.coverImageView);
        }
        loadImageView(detailImage, mViewDataBinding.detailImageView);
    }

    /**
     * The default icon shows both while loading and when loading fails.
     */
    private void loadImageView(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_image_default)
                        .error(R.drawable.icon_image_default))
                .into(imageView);
    }

    private void setUpVideoPlayer(String videoUrl) {
        videoPlayer.setVisibility(View.VISIBLE);

        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        GSYVideoType.setShowType(0);

        // Thumbnail shown before playback starts. It loads from the video URL with a processing
        // query appended and falls back to the default icon.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String snapshotUrl = videoUrl + "?x-oss-process=video/snapshot,t_200,f_jpg,m_fast";
        loadImageView(snapshotUrl, imageView);

        // Touch gestures, auto rotation and fullscreen locking are off, and the stream is cached
        // while it plays. Of the callbacks, only onPrepared adds behaviour; the rest just call the
        // base class.
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(getString(R.string.empty))
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Tells onDestroy that the player now holds resources to release.
                        isPrepared = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                }).build(videoPlayer);

        videoPlayer.setLinkScroll(true);
    }

    /**
     * A null or blank MIME type counts as not video, so URLs with an unknown type load as images.
     */
    private boolean isVideo(String url) {
        String type = FileUtil.getMimeType(url);
        if (type == null || StringUtil.isTrimEmpty(type)) {
            return false;
        } else {
            return type.startsWith("video");
        }
    }
}
