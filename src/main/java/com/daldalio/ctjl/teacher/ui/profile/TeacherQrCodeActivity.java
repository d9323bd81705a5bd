/*
 * Shows the teacher's QR code and shares it. initData asks the ViewModel for the code, and its
 * base64 result arrives later through the show event. The string is decoded to a bitmap, written
 * to a temporary jpg and loaded into the image view with Glide. qrCodeUri is the state these steps
 * share: it is set only after the file is written, and sharing does nothing until then. A blank
 * string or any exception while rendering shows a toast and closes the page.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTeacherQrCodeBinding;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;

import java.io.File;

/**
 * @Description: 教师二维码页面
 */
public class TeacherQrCodeActivity extends BaseMVVMActivity<ActivityTeacherQrCodeBinding, TeacherQrCodeViewModel> {

    private Uri qrCodeUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_qr_code;
    }

    @Override
    public TeacherQrCodeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherQrCodeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 117;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // Starts the request only; the result arrives later through the show event observed in
        // initViewObservable.
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The show event carries the base64 string. The share event carries no value and only
        // triggers shareQrCode.
        mViewModel.getShowQrCodeEvent().observe(this, this::showQrCode);
        mViewModel.getShareQrCodeEvent().observe(this, v -> shareQrCode());
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.my_qr_code))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    /**
     * 展示二维码
     *
     * @param imageBase64 图片Base64
     */
    private void showQrCode(String imageBase64) {
        // A blank string counts as a failure: the page shows the error toast and closes without
        // rendering anything.
        if (StringUtil.isTrimEmpty(imageBase64)) {
            onQrCodeError();
            return;
        }
        try {
            // base64解码
            byte[] bytes = Base64.decode(imageBase64, Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // 存储QrCode
            String filePath = StorageUtil.getWritePath("teacher_qr_code_" + System.currentTimeMillis() + ".jpg", StorageType.TYPE_TEMP);
            File file = new File(filePath);
            ImageDealUtil.bitmapToFile(bitmap, file);
            // Set only after the file write returns, so a non-null value in shareQrCode means the
            // code was written to disk.
            qrCodeUri = Uri.fromFile(file);
            // 展示图片
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_image_default)
                    .error(R.drawable.icon_image_default);
            Glide.with(this)
                    .load(qrCodeUri)
                    .apply(requestOptions)
                    .into(mViewDataBinding.qrCodeImageView);
            // 取消加载中动画
            showInitLoadView(false);
        } catch (Exception e) {
            // The loading view is hidden on this path too before the error exit, so it does not
            // stay over the closing page.
            showInitLoadView(false);
            e.printStackTrace();
            onQrCodeError();
        }
    }

    private void onQrCodeError() {
        showToast("二维码获取失败");
        finish();
    }

    /**
     * 微信分享二维码
     */
    private void shareQrCode() {
        // Nothing is shared before a code is loaded. The shared image is a capture of
        // qrCodeLayout, not the saved file, so whatever that layout shows next to the code goes
        // into the share.
        if (qrCodeUri == null) {
            return;
        }
        try {
            Bitmap saveBitmap = ImageDealUtil.createBitmapFromView(mViewDataBinding.qrCodeLayout);
            if (saveBitmap != null) {
                ShareUtil.shareImageToWeChat(this, saveBitmap);
            }
        } catch (Exception e) {
            // Share failures are only logged; the page stays open.
            e.printStackTrace();
        }
    }

    private void showMenuDialog() {
        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setStringData("", new String[]{getString(R.string.save_to_phone)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                    if (position == 0) {
                        // 保存到本地
                        if (qrCodeUri != null) {
                            XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), qrCodeUri);
                        }
                    }
                });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }
}
