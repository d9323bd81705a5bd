/*
 * Full-screen avatar viewer that draws its own toolbar, padded down below the status bar, instead
 * of using the base toolbar. The view model posts the URL to show and asks for the menu to open.
 * The menu either starts a single-image album pick that goes through cropping, or saves the shown
 * image to the phone album. The cropped file from onCropResult is uploaded to OSS and the URL goes
 * to the view model, which posts it back through the show-avatar event so the image and avatarUrl
 * refresh.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import android.util.Log;
import android.view.ViewGroup;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityProfileAvatarBinding;
import com.daldalio.ctjl.teacher.entity.MediaPickOption;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;

import java.io.File;

public class ProfileAvatarActivity extends BaseMediaPickActivity<ActivityProfileAvatarBinding, ProfileAvatarViewModel> {

    /**
     * The last URL given to showAvatar. It is null before the first show-avatar event, and the
     * save option does nothing while it is blank.
     */
    private String avatarUrl;

    @Override
    public int getBindingVariable() {
        return 80;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_avatar;
    }

    @Override
    public ProfileAvatarViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ProfileAvatarViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        // The base toolbar is turned off; the layout's own toolbar is used and sized in
        // dealToolbarWithStatusBar.
        return false;
    }

    @Override
    public void initView() {
        setDarkMode(true);
        dealToolbarWithStatusBar();
    }

    @Override
    public void initData() {
        // Loaded once per creation; later changes arrive through the show-avatar event that is
        // posted after a successful upload.
        mViewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowAvatarEvent().observe(this, this::showAvatar);
        mViewModel.getShowMenuDialogEvent().observe(this, aVoid -> showMenuDialog());
    }

    private void dealToolbarWithStatusBar() {
        // The toolbar grows by the status-bar height and gets the same amount as top padding, so
        // its content sits below the status bar. Example: a 56 px toolbar under a 24 px status bar
        // becomes 80 px tall with 24 px of top padding.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void showAvatar(String url) {
        // Stored before the image loads, so the save option uses this URL even if the load fails.
        this.avatarUrl = url;
        // On a load error the fallback image depends on the login role: the parent default for a
        // parent login, otherwise the teacher default.
        Glide.with(this).asBitmap().load(url)
                .apply(new RequestOptions().error(AppRepository.getInstance(this)
                        .isParentLogin() ? R.drawable.ic_avatar_default_parents
                        : R.drawable.ic_avatar_default_teacher))
                .into(mViewDataBinding.imageView);
    }

    private void showMenuDialog() {
        BottomListDialog dialog = new BottomListDialog(this);
        // The positions 0 and 1 in the listener below follow this array order: album first, then
        // save.
        dialog.setStringData("", new String[]{getString(R.string.select_from_album),
                getString(R.string.save_to_phone)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                    switch (position) {
                        case 0:
                            //打开相册：单选
                            MediaPickOption option = new MediaPickOption();
                            option.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_IMAGE_WITH_CROP);
                            // Only one image can be picked; the request code selects the
                            // pick-with-crop path.
                            option.setMaxSelectable(1);
                            option.setOriginEnable(true);
                            chooseMediaWithPermissionCheck(option);
                            break;
                        case 1:
                            //保存到本地
                            if (!StringUtil.isTrimEmpty(avatarUrl)) {
                                // XPopupUtils loads the URL through the given image loader and
                                // writes the bitmap to the album.
                                XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), avatarUrl);
                            }
                            break;
                    }
                });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    @Override
    protected void onCropResult(File cropFile) {
        super.onCropResult(cropFile);
        Log.d("mira", "onCropResult file = " + (cropFile == null ? "" : cropFile.getAbsolutePath()));
        dealCropResult(cropFile);
    }

    private void dealCropResult(File cropFile) {
        // A null or missing file returns before the loading view is turned on.
        if (cropFile == null || !cropFile.exists()) {
            return;
        }
        showTransLoadingView(true);

        String objectKey = "";
        String fileName = FileUtil.getFileNameFromPath(cropFile.getAbsolutePath());
        if (!StringUtil.isTrimEmpty(fileName)) {
            // The key uses the teacher user's company id even on a parent login, together with the
            // IMAGE type, the "avatar" segment and the file name.
            objectKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(this)
                    .getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "avatar", fileName);
        }

        FileUploadHelper.uploadFile2Oss(this, cropFile, FileTypeEnum.IMAGE,
                objectKey, new OssUploadSimpleCallback() {

                    @Override
                    public void onSuccess(PutObjectRequest request, String fileUrl) {
                        showTransLoadingView(false);
                        // The view model posts the new URL back only after the server accepts it,
                        // so the shown image and avatarUrl change only when the whole update
                        // works.
                        if (mViewModel != null && !StringUtil.isTrimEmpty(fileUrl)) {
                            mViewModel.updateAvatar(fileUrl);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, Throwable e) {
                        // Both callbacks clear the loading view; a failure also shows a toast.
                        showTransLoadingView(false);
                        showToast("图片上传失败");
                    }
                });
    }
}
