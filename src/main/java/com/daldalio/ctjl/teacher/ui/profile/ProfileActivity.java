/*
 * Shows the signed-in user's profile page, turns view-model events into dialogs and uploads a
 * newly cropped avatar. The view model reloads its data in onResume each time the page comes to
 * the foreground; initData is left empty. The edit-name event opens a bottom text dialog, and its
 * confirm comes back through onEditConfirm. The change-role event opens a confirm popup that calls
 * changeRole. When the media-pick base class hands over a cropped file through onCropResult, the
 * file is uploaded to OSS and the returned URL goes to the view model.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import android.util.Log;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityProfileBinding;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;

import java.io.File;

public class ProfileActivity extends BaseMediaPickActivity<ActivityProfileBinding, ProfileViewModel>
        implements EditTextBottomDialog.OnEditConfirmListener {
    /**
     * Set again each time showEditNameDialog runs, so onEditConfirm dismisses the dialog that is
     * showing now.
     */
    private EditTextBottomDialog editTextBottomDialog;

    @Override
    public int getBindingVariable() {
        return 82;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public ProfileViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ProfileViewModel.class);
    }

    @Override
    public void initView() {
        ToolbarState.Builder builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.personal_profile))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false);
        setToolbarState(builder.build());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume instead of once, so the page shows data that changed while it
        // was hidden.
        mViewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event's String is the current name, which prefills the dialog.
        mViewModel.getEditNameEvent().observe(this, this::showEditNameDialog);
        mViewModel.getChangeRoleEvent().observe(this, aVoid -> showChangeRoleConfirmDialog());
    }

    @Override
    protected void onCropResult(File cropFile) {
        super.onCropResult(cropFile);
        Log.d("mira", "onCropResult file = " + (cropFile == null ? "" : cropFile.getAbsolutePath()));
        dealCropResult(cropFile);
    }

    private void dealCropResult(File cropFile) {
        // A null or missing file stops here, before the loading view is shown, so no upload
        // callback has to hide it.
        if (cropFile == null || !cropFile.exists()) {
            return;
        }
        showTransLoadingView(true);

        // Stays empty when the file name is blank, and the upload is then called with an empty
        // key.
        String objectKey = "";
        String fileName = FileUtil.getFileNameFromPath(cropFile.getAbsolutePath());
        if (!StringUtil.isTrimEmpty(fileName)) {
            // The key is built from the teacher user's company id, the IMAGE type, the fixed
            // "avatar" segment and the file name.
            objectKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(this)
                    .getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "avatar", fileName);
        }

        FileUploadHelper.uploadFile2Oss(this, cropFile, FileTypeEnum.IMAGE,
                objectKey, new OssUploadSimpleCallback() {

                    @Override
                    public void onSuccess(PutObjectRequest request, String fileUrl) {
                        // Both callbacks hide the loading view first, so it clears whether the
                        // upload succeeds or fails.
                        showTransLoadingView(false);
                        // A blank URL is not passed on, so the current avatar stays.
                        if (mViewModel != null && !StringUtil.isTrimEmpty(fileUrl)) {
                            mViewModel.updateAvatar(fileUrl);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, Throwable e) {
                        showTransLoadingView(false);
                        // Only a toast is shown; nothing is sent to the view model.
                        showToast("图片上传失败");
                    }
                });
    }

    private void showChangeRoleConfirmDialog() {
        // isDestroyOnDismiss(true) lets XPopup destroy the popup when it closes; a new one is
        // built for every change-role event.
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true);
        BasePopupView popupView = builder.asCustom(DialogUtil.asConfirm(
                this, getString(R.string.change_role),
                getString(R.string.sure_to_change_to_parent_role),
                getString(R.string.cancel), getString(R.string.sure),
                confirmed -> {
                    // changeRole runs only from this confirm callback.
                    if (mViewModel != null) {
                        mViewModel.changeRole();
                    }
                }, null,
                false, ""));
        popupView.show();
    }

    private void showEditNameDialog(String oldName) {
        // A new dialog is built and stored for every edit-name event.
        editTextBottomDialog = new EditTextBottomDialog(this)
                .setTitle(getString(R.string.nickname))
                .setContent(oldName)
                .setConfirmText(getString(R.string.make_sure))
                .setContentHint(getString(R.string.plz_insert_your_nickname))
                .setListener(this);

        XPopup.Builder builder = new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false);
        BasePopupView popupView = builder.asCustom(editTextBottomDialog);
        popupView.show();
    }

    @Override
    public void onEditConfirm(String text) {
        // A blank or whitespace-only name shows a toast and leaves the dialog open for another
        // try.
        if (StringUtil.isTrimEmpty(text)) {
            showToast("昵称不能为空");
            return;
        }

        // The dialog is closed before the update call, so it is already gone whether or not the
        // request later succeeds.
        editTextBottomDialog.dismiss();
        if (mViewModel != null) {
            mViewModel.updateTeacherUserName(text);
        }
    }
}
