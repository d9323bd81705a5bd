/*
 * Shows the user's recommend code, loaded by RecommendAppViewModel, and reacts to two of its
 * events: copying the code to the clipboard and opening a poster dialog. The poster is a bundled
 * background bitmap with a name line and the code drawn at positions scaled from a 375-unit-wide
 * design. It is written to a JPEG-named file in image storage and handed to
 * RecommendAppPosterDialog. The dialog calls back here to save that file to the album, or to share
 * a 1080-bounded decode of it to WeChat friends or Moments; each action logs an analytics event.
 */
package com.daldalio.ctjl.teacher.ui.recommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityRecommendAppBinding;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.RecommendAppPosterDialog;

import java.io.File;

public class RecommendAppActivity extends BaseMVVMActivity<ActivityRecommendAppBinding, RecommendAppViewModel>
        implements RecommendAppPosterDialog.OnPosterShareListener {

    /**
     * Built on the first share and kept with isDestroyOnDismiss(false), so later shares reuse the
     * same dialog and the poster file made for the first code.
     */
    private RecommendAppPosterDialog recommendAppPosterDialog;

    /**
     * 开启模块
     *
     * @param context
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendAppActivity.class));
    }

    @Override
    public int getBindingVariable() {
        return 85;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_app;
    }

    @Override
    public RecommendAppViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), RecommendAppViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // 复制
        mViewDataBinding.copyTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 推荐明细
        mViewDataBinding.showDetailTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void initData() {
        // Starts the code request; its results fill observable fields bound in the layout.
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 显示推荐海报弹窗事件
        mViewModel.getShowRecommendDialogEvent().observe(this, this::showRecommendPosterDialog);
        // 复制内容到剪贴板事件
        mViewModel.getCopyToClipboardEvent().observe(this, this::copyContentToClipboard);
    }

    /**
     * 设置Toolbar
     */
    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.recommend_app))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    /**
     * 显示推荐海报弹窗
     *
     * @param value
     */
    private void showRecommendPosterDialog(String value) {
        // Only the first call builds the poster; later calls ignore value and show the existing
        // dialog.
        if (recommendAppPosterDialog == null) {
            // Null when the code is blank; the dialog then gets a null file, which each share
            // callback below checks before acting.
            File imageFile = getPosterImageFile(value);
            RecommendAppPosterDialog recommendAppPosterDialog = new RecommendAppPosterDialog(this)
                    .setImageFile(imageFile)
                    .setOnPosterShareListener(this);
            // asCustom returns the popup it wraps, so the cast gives back the configured dialog.
            this.recommendAppPosterDialog = (RecommendAppPosterDialog) new XPopup.Builder(this)
                    .hasStatusBarShadow(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(recommendAppPosterDialog);
        }
        recommendAppPosterDialog.show();
    }

    /**
     * 复制剪贴内容到粘贴板
     *
     * @param value
     */
    private void copyContentToClipboard(String value) {
        // 获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("recommendCode", value);
        // 将ClipData内容放到系统剪贴板
        cm.setPrimaryClip(mClipData);
        showToast("推荐码已复制到剪贴板");
    }

    /**
     * 获取海报图片文件
     */
    private File getPosterImageFile(String recommendCode) {
        // A blank or null code produces no poster, and the method returns null.
        if (!StringUtil.isTrimEmpty(recommendCode)) {
            AppRepository appRepository = AppRepository.getInstance(this);
            boolean isParent = appRepository.isParentLogin();
            // The role and the code both appear in the name, so parent and teacher posters never
            // share a file; a teacher with code AB12 gets recommend_poster_teacher_AB12.jpg.
            String posterPath = StorageUtil.getWritePath("recommend_poster_" + (isParent ? "parent_" : "teacher_") 
                    + recommendCode + ".jpg", StorageType.TYPE_IMAGE);
            File imageFile = new File(posterPath);
            // 背景图片
            Resources resources = getResources();
            // The decoded size may be density-scaled, so every text size and offset below is
            // derived from the decoded width rather than fixed in pixels.
            Bitmap bottomBmp = BitmapFactory.decodeResource(resources, R.drawable.ic_poster_recommend_app);
            // 背景图片宽
            int bgWidth = bottomBmp.getWidth();
            // 背景图片高
            int bgHeight  = bottomBmp.getHeight();
            Log.d("poster", "bgWidth = " + bgWidth);
            Log.d("poster", "bgHeight = " + bgHeight);
            // 设计稿宽度
            float screenWidth = 375.0f;
            // 缩放比例
            float ratio = bgWidth / screenWidth;
            Log.d("poster", "scale = " + ratio);

            // Decoded resource bitmaps are immutable, so a blank bitmap of the same size is
            // created to draw on.
            Bitmap canvasBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);

            String name;
            if (isParent) {
                // The label uses the parent or the teacher profile name, matching the role already
                // used in the file name.
                name = appRepository.getParentUser().getName();
            } else {
                name = appRepository.getTeacherUser().getName();
            }
            String recommendName;
            // A blank name leaves the label as just the code prefix.
            if (StringUtil.isTrimEmpty(name)) {
                recommendName = "推荐码：";
            } else {
                recommendName = name + "的推荐码：";
            }
            // Example: a background 1125 px wide gives ratio 3.0, so the name text is 48 px and is
            // drawn at (48, 1566), and the code text is 84 px and is drawn at (48, 1656).
            Bitmap nameTextBitmap = ImageDealUtil.textAsBitmap(recommendName, (int) (16 * ratio), false, resources.getColor(R.color.textColorPrimary));
            Bitmap recommendCodeTextBitmap = ImageDealUtil.textAsBitmap(recommendCode, (int) (28 * ratio), true, resources.getColor(R.color.textColorPrimary));
            Canvas canvas = new Canvas(canvasBitmap);
            // 背景图片
            canvas.drawBitmap(bottomBmp, 0, 0, null);
            // 名字
            canvas.drawBitmap(nameTextBitmap, 16 * ratio, ratio * 522, null);
            // 推荐码
            canvas.drawBitmap(recommendCodeTextBitmap, 16 * ratio, ratio * 552, null);

            canvas.save();
            canvas.restore();
            // The file is written before it is returned, so the dialog callbacks can find it on
            // disk.
            ImageDealUtil.bitmapToFile(canvasBitmap, imageFile);
            return imageFile;
        }
        return null;
    }

    @Override
    public void onDownload(File imageFile) {
        // A null or unwritten file does nothing, and no save event is logged.
        if (imageFile != null && imageFile.exists()) {
            XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), Uri.fromFile(imageFile));
            // 埋点：保存到相册
            EventLogUtil.logEvent(LogEventEnum.p_wode_fenxiang_xiazaihaibao);
        }
    }

    @Override
    public void onShareFriend(File imageFile) {
        if (imageFile != null && imageFile.exists()) {
            // Decoded again with 1080 by 1080 limits rather than sharing the full poster file.
            Bitmap thumbnail = ImageDealUtil.decodeBitmap(this, Uri.fromFile(imageFile), 1080, 1080);
            ShareUtil.shareImageToWeChat(this, thumbnail);
            // 埋点：微信好友
            EventLogUtil.logEvent(LogEventEnum.p_wode_fenxiang_haoyou);
        }
    }

    @Override
    public void onShareMoments(File imageFile) {
        if (imageFile != null && imageFile.exists()) {
            Bitmap thumbnail = ImageDealUtil.decodeBitmap(this, Uri.fromFile(imageFile), 1080, 1080);
            // The extra true argument selects Moments; the friend share above uses the
            // two-argument call.
            ShareUtil.shareImageToWeChat(this, thumbnail, true);
            // 埋点：朋友圈
            EventLogUtil.logEvent(LogEventEnum.p_wode_fenxiang_pengyouquan);
        }
    }
}
