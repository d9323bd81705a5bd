/*
 * Shows and edits the default child's profile. The view model reloads name, avatar and masked
 * phone on every resume. A name edit travels from the view model's single-shot event to a bottom
 * dialog and back through onEditConfirm. A cropped image from the media-pick base class is
 * uploaded to OSS, and only then is its URL handed to the view model, which saves it on the
 * server.
 */
package com.daldalio.ctjl.parents.ui.profile;

import android.util.Log;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentProfileBinding;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;

import java.io.File;

public class StudentProfileActivity extends
	BaseMediaPickActivity<ActivityStudentProfileBinding, StudentProfileViewModel>
	implements EditTextBottomDialog.OnEditConfirmListener {

	/**
	 * Kept as a field so onEditConfirm can dismiss the dialog after validating; it is replaced
	 * with a new instance each time showEditNameDialog runs.
	 */
	private EditTextBottomDialog editTextBottomDialog;

	@Override
	public StudentProfileViewModel getViewModel() {
		return createViewModel(AppViewModelFactory.getInstance(),
		                       StudentProfileViewModel.class);
	}

	@Override
	public int getBindingVariable() {
		return 102;
	}

	@Override
	public int getLayoutId() {
		return com.daldalio.ctjl.teacher.R.layout.activity_student_profile;
	}

	@Override
	public void initView() {
		setToolbarState(
			new ToolbarState.Builder()
				.setStatusBarColor(com.daldalio.ctjl.teacher.R.color.backgroundColorStandard)
				.setToolbarColor(com.daldalio.ctjl.teacher.R.color.backgroundColorStandard)
				.setTitle(getString(com.daldalio.ctjl.teacher.R.string.personal_profile))
				.setBackImg(com.daldalio.ctjl.teacher.R.drawable.ic_back_black)
				.setShowDivider(false)
				.build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here rather than in initData refreshes the bound fields from the repository
		// every time the screen comes back to the foreground.
		mViewModel.initData();
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		// Each posted value opens a new dialog pre-filled with the name the view model held when
		// the event was posted.
		mViewModel.getEditNameEvent().observe(this, this::showEditNameDialog);
	}

	@Override
	protected void onCropResult(final File file) {
		super.onCropResult(file);
		Log.d("zhou", "onCropResult file = " + (file == null ? "" : file.getAbsolutePath()));
		dealCropResult(file);
	}

	/**
	 * A null or missing crop file ends here before the loading view is shown, so nothing has to be
	 * hidden afterwards.
	 */
	private void dealCropResult(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		// The loading view is hidden in both upload callbacks; a path that skipped that would
		// leave it on screen.
		showTransLoadingView(true);
		String fileName = FileUtil.getFileNameFromPath(file.getAbsolutePath());
		String objectKey = "";
		// The object key is only built when the file name has non-blank text; it combines the
		// current teacher user's company id, the image type, the "avatar" folder and the file
		// name.
		if (!StringUtil.isTrimEmpty(fileName)) {
			objectKey = FileUploadHelper.getObjectKey(
				AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
				FileTypeEnum.IMAGE, "avatar", fileName);
		}
		FileUploadHelper.uploadFile2Oss(this, file, FileTypeEnum.IMAGE, objectKey,
		                                new OssUploadSimpleCallback() {
			                                @Override
			                                public void onSuccess(PutObjectRequest request,
			                                                      String url) {
				                                showTransLoadingView(false);
				                                // A blank URL only hides the loading view; nothing
				                                // is sent to the server and the avatar stays as it
				                                // was.
				                                if (mViewModel != null &&
				                                    !StringUtil.isTrimEmpty(
					                                    url)) {
					                                mViewModel.updateAvatar(
						                                url);
				                                }
			                                }

			                                @Override
			                                public void onFailure(
				                                PutObjectRequest request,
				                                Throwable e) {
				                                showTransLoadingView(false);
				                                // A failed upload changes no profile state and only
				                                // shows a toast.
				                                showToast("图片上传失败");
			                                }
		                                });
	}

	private void showEditNameDialog(final String name) {
		editTextBottomDialog = new EditTextBottomDialog(this)
			.setTitle(getString(com.daldalio.ctjl.teacher.R.string.nickname))
			.setContent(name)
			.setConfirmText(getString(com.daldalio.ctjl.teacher.R.string.make_sure))
			.setContentHint(getString(com.daldalio.ctjl.teacher.R.string.plz_insert_your_nickname))
			.setListener(this);
		// With autoDismiss off, tapping confirm does not close the dialog by itself, so
		// onEditConfirm decides when it closes; isDestroyOnDismiss means it is rebuilt on the next
		// edit.
		new XPopup.Builder(this)
			.autoOpenSoftInput(true)
			.isDestroyOnDismiss(true)
			.autoDismiss(false)
			.asCustom(editTextBottomDialog)
			.show();
	}

	@Override
	public void onEditConfirm(String text) {
		// A blank or whitespace-only name keeps the dialog open and shows a toast instead of
		// saving.
		if (StringUtil.isTrimEmpty(text)) {
			showToast("昵称不能为空");
			return;
		}
		editTextBottomDialog.dismiss();
		if (mViewModel != null) {
			mViewModel.updateChildName(text);
		}
	}
}
