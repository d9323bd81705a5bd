/*
 * Shows a QR code for following the official account, either for one student or generically, and
 * lets the user share it to WeChat as a poster, save it, or send an SMS invite. Student id and
 * name arrive as intent extras. initData reads them and picks the texts and title, which also
 * depend on whether a parent is logged in. It then passes the id to the view model, which fetches
 * the QR URL. The view model drives the screen through four single events observed in
 * initViewObservable. The URL reaches showQrCode, which loads it with Glide and keeps a copy that
 * shareQrCode later draws onto a background poster.
 */
package com.daldalio.ctjl.teacher.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityInviteParentBinding;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 功能：邀请家长Activity
 */
public class InviteParentActivity extends BaseMVVMActivity<ActivityInviteParentBinding, InviteParentViewModel> {

    private long studentId;
    private String studentName;
    /**
     * Mutable ARGB_8888 copy of the loaded QR image, set only in the Glide listener; it stays null
     * until then, so sharing before the load does nothing.
     */
    private Bitmap qrCodeBitmap;

    /**
     * The extra keys must match the ones read in initData; an id of 0 or less, or a blank name,
     * selects the generic texts.
     */
    public static void start(Context context, long studentId, String studentName) {
        Intent intent = new Intent(context, InviteParentActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_STUDENT_NAME", studentName);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 30;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_parent;
    }

    @Override
    public InviteParentViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), InviteParentViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // A missing id defaults to 0, which every check on this screen treats as no student, since
        // they all test for a value greater than 0.
        studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0L);
        studentName = getIntent().getStringExtra("EXTRA_KEY_STUDENT_NAME");
        boolean isParentLogin = AppRepository.getInstance(this).isParentLogin();
        // The personalised description needs both a positive id and a non-blank name, while the
        // title below looks only at the id. So a positive id with a blank name gets a student
        // title but the common description.
        if (studentId <= 0 || StringUtil.isTrimEmpty(studentName)) {
            mViewDataBinding.descText.setText(getString(R.string.invite_parent_common_desc));
        } else {
            String descText;
            if (isParentLogin) {
                descText = "在微信中扫描二维码关注错题教练公众号，可接收错题复习提醒和老师的互动消息";
            } else {
                descText = "扫描上述二维码关注公众号，可接收 <font color='#1D2129'>" + studentName + "</font> 错题信息，查看学情报告。";
            }
            // Html.fromHtml parses the font tag, so the student's name is shown in the given
            // colour instead of as literal markup.
            mViewDataBinding.descText.setText(Html.fromHtml(descText));
        }

        setTitle(studentId > 0 ? (isParentLogin ? R.string.scan_to_attention_official_account : R.string.invite_student) : R.string.invite_official_accounts_attention);

        // Starts the QR request; the URL comes back through the show-QR event observed in
        // initViewObservable.
        mViewModel.init(studentId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowQrCodeEvent().observe(this, this::showQrCode);
        // The share event carries no value, so the lambda ignores it and only the firing matters.
        mViewModel.getShareQrCodeEvent().observe(this, v -> shareQrCode());
        mViewModel.getShowSendInviteConfirmDialogEvent().observe(this, this::showSendInviteConfirmDialog);
        mViewModel.getSaveAlbumEvent().observe(this, this::saveToAlbum);
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.empty))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    /**
     * A blank URL returns before any image load, leaving the screen as it is.
     */
    private void showQrCode(String qrCodeUrl) {
        if (StringUtil.isTrimEmpty(qrCodeUrl)) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(qrCodeUrl)
                .override(240, 240)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        Log.d("debug", "onLoadFailed");
                        onQrCodeError();
                        // Returning false lets Glide still pass the failure on to the ImageView
                        // target; finish has already been requested by then.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (resource == null || resource.isRecycled()) {
                            onQrCodeError();
                        } else {
                            // Glide owns and may reuse the bitmap it delivers, so a separate copy
                            // is kept for later poster composition.
                            qrCodeBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                        }
                        // The loading view is hidden on both branches; returning false lets Glide
                        // still set the image on the view.
                        showInitLoadView(false);
                        return false;
                    }
                })
                .into(mViewDataBinding.qrCodeImageView);
    }

    private void onQrCodeError() {
        showToast("二维码获取失败");
        finish();
    }

    /**
     * Builds a new bitmap the size of the background, draws the background at the origin and the
     * foreground with its top-left corner at (68, 110). With the requested sizes, the QR spans x
     * 68 to 308 and y 110 to 350, inside the 375x459 poster. Anything drawn past the edges would
     * be clipped. Returns null only when the background is null.
     */
    private Bitmap combineBitmap(Bitmap backgroundBitmap, Bitmap foregroundBitmap) {
        if (backgroundBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        canvas.drawBitmap(foregroundBitmap, 68, 110, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    private void shareQrCode() {
        // Returns silently until the QR copy exists or if it has been recycled.
        if (qrCodeBitmap == null || qrCodeBitmap.isRecycled()) {
            return;
        }
        // Both Glide callbacks below hide this loading view again, on success or on failure.
        showTransLoadingView(true);
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.ic_share_poster_bg)
                .override(375, 459)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource.isRecycled()) {
                            showToast("分享失败");
                        } else {
                            Bitmap shareBitmap = combineBitmap(resource, qrCodeBitmap);
                            if (shareBitmap == null || shareBitmap.isRecycled()) {
                                showToast("分享失败");
                            } else {
                                ShareUtil.shareImageToWeChat(InviteParentActivity.this, shareBitmap);
                                // The logged event depends only on whether a student id was given,
                                // not on the login type.
                                EventLogUtil.logEvent(studentId > 0 ? LogEventEnum.yaoqing_dangejiazhang_weixin_yaoqing : LogEventEnum.yaoqing_jiazhang_weixin_yaoqing);
                            }
                        }
                        showTransLoadingView(false);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        showToast("分享失败");
                        showTransLoadingView(false);
                    }
                });
    }

    /**
     * Saving works from the URL through the image loader rather than from qrCodeBitmap.
     */
    private void saveToAlbum(String qrCodeUrl) {
        if (!StringUtil.isTrimEmpty(qrCodeUrl)) {
            XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), qrCodeUrl);
        }
    }

    /**
     * Same guard as in initData: without a named student no dialog appears. teacherName has
     * already been given a default by the view model when blank.
     */
    private void showSendInviteConfirmDialog(String teacherName) {
        if (studentId <= 0 || StringUtil.isTrimEmpty(studentName)) {
            return;
        }
        // The filled template is only a preview; the request sends student and teacher names as
        // separate fields.
        String smsContent = getString(R.string.sms_template, studentName, teacherName);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.sms_template_preview),
                        smsContent,
                        getString(R.string.cancel),
                        getString(R.string.sure_to_send),
                        () -> {
                            // Runs only when the user confirms. The event is logged when the
                            // request is sent, not when it succeeds.
                            if (mViewModel != null) {
                                mViewModel.sendInviteSms(studentId, studentName, teacherName);
                                EventLogUtil.logEvent(LogEventEnum.yaoqing_dangejiazhang_duanxin_yaoqing);
                            }
                        },
                        null,
                        false,
                        R.layout.layout_dialog_confirm)
                .show();
    }

}
