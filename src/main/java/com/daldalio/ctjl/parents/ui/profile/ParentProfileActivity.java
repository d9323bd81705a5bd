/*
 * Shows the parent's profile page and passes user actions to ParentProfileViewModel. Each time the
 * page resumes, the view model reloads its fields from the cached parent user. Edit-name and
 * change-role events from the view model open a nickname bottom sheet and a role-switch
 * confirmation. A cropped avatar image is uploaded to object storage; the returned URL goes to
 * updateAvatar, which saves it on the server.
 */
package com.daldalio.ctjl.parents.ui.profile;

import android.util.Log;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityParentProfileBinding;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;

import java.io.File;

/**
 * 家长端个人信息页面
 */
public class ParentProfileActivity extends BaseMediaPickActivity<ActivityParentProfileBinding, ParentProfileViewModel> implements EditTextBottomDialog.OnEditConfirmListener {

    /**
     * Kept as a field so onEditConfirm can close the sheet that showEditNameDialog opened; each
     * new dialog replaces it.
     */
    private EditTextBottomDialog editTextBottomDialog;

    @Override
    public int getBindingVariable() {
        return 57;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_profile;
    }

    @Override
    public ParentProfileViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentProfileViewModel.class);
    }

    @Override
    public void initView() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.personal_profile))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes to the cached parent user, such as those from
        // screens opened from this page.
        mViewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getEditNameEvent().observe(this, this::showEditNameDialog);
        mViewModel.getChangeRoleEvent().observe(this, item -> showChangeRoleConfirmDialog());
    }

    @Override
    protected void onCropResult(File file) {
        super.onCropResult(file);
        Log.d("zhou","onCropResult file = " + (file == null?"":file.getAbsolutePath()));
        dealCropResult(file);
    }

    /**
     * 处理裁剪结果
     */
    private void dealCropResult(File file){
        // A null or missing file is ignored, so no loading view is shown and no upload starts.
        if(file == null || !file.exists()){
            return;
        }

        showTransLoadingView(true);
        String objectName = FileUtil.getFileNameFromPath(file.getAbsolutePath());
        // The key stays empty when no file name can be taken from the path; the upload runs with
        // whatever key results.
        String objectKey = "";
        if(!StringUtil.isTrimEmpty(objectName)){
            // The object key uses the company id of the cached teacher user, the IMAGE type, the
            // "avatar" folder and the file name.
            objectKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(),FileTypeEnum.IMAGE,"avatar",objectName);
        }

        FileUploadHelper.uploadFile2Oss(this, file, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String url) {
                showTransLoadingView(false);
                // The loading view is hidden before the check, so a blank URL only clears the
                // overlay and does not update the avatar.
                if(mViewModel != null && !StringUtil.isTrimEmpty(url)){
                    mViewModel.updateAvatar(url);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable e) {
                showTransLoadingView(false);
                // On failure the user sees a toast and the avatar stays unchanged.
                showToast("图片上传失败");
            }
        });
    }

    /**
     * 显示修改角色确认框
     */
    private void showChangeRoleConfirmDialog(){
        // The confirm callback calls changeRole, which on success clears the login and restarts
        // the app at the splash screen. The dialog is destroyed on dismiss, so each event builds a
        // fresh one.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this,
                        getString(R.string.change_role),
                        getString(R.string.sure_to_change_to_teacher_role),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        item -> {
                            if(mViewModel != null){
                                mViewModel.changeRole();
                            }
                        },null,false,""))
                .show();
    }

    /**
     * 显示修改昵称弹框
     */
    private void showEditNameDialog(String name){
        // The current name pre-fills the input. autoDismiss(false) keeps the sheet open after a
        // confirm tap, so onEditConfirm must close it itself.
        editTextBottomDialog = new EditTextBottomDialog(this)
                .setTitle(getString(R.string.nickname))
                .setContent(name)
                .setConfirmText(getString(R.string.make_sure))
                .setContentHint(getString(R.string.plz_insert_your_nickname))
                .setListener(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(editTextBottomDialog)
                .show();
    }

    @Override
    public void onEditConfirm(String content) {
        // A blank nickname leaves the sheet open with a toast, so the user can keep typing.
        if(StringUtil.isTrimEmpty(content)){
            showToast("昵称不能为空");
            return;
        }
        // The sheet is closed before the request is sent; errors from the update do not reopen it.
        editTextBottomDialog.dismiss();
        if(mViewModel != null){
            mViewModel.updateParentUserName(content);
        }
    }
}
