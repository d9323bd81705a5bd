/*
 * Holds the bound profile fields for the default child and sends edits to the server. initData
 * copies the name, photo URL and masked parent phone from the repository. updateAvatar and
 * updateChildName send a ChildEditRequest keyed by the child's id. Only on a successful response
 * do they set the bound field and save the changed ChildUser, so the next initData shows the new
 * value. The click commands navigate, post a media-pick option, or post the current name to the
 * event the activity observes.
 */
package com.daldalio.ctjl.parents.ui.profile;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.MediaPickOption;
import com.daldalio.ctjl.teacher.entity.PhotoEntity;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChildEditRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.ui.profile.ProfileAvatarActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class StudentProfileViewModel extends BaseMediaPickViewModel {

	private SingleLiveEvent<String> editNameEvent;

	//名称
	public ObservableField<String> nameText = new ObservableField<>("");
	//头像
	public ObservableField<String> avatarUrl = new ObservableField<>("");
	//手机号
	public ObservableField<String> phoneText = new ObservableField<>("");

	public StudentProfileViewModel(Application application, AppRepository model) {
		super(application, model);
	}

	public SingleLiveEvent<String> getEditNameEvent() {
		// The result of createLiveData is stored back into the field on every call, so the
		// activity's observer and onModifyNameClicked use the instance held there.
		return editNameEvent = createLiveData(editNameEvent);
	}

	public BindingCommand onAvatarClicked = new BindingCommand<>(() ->
		this.postStartActivityEvent(ProfileAvatarActivity.class, null));

	public BindingCommand onChangeAvatarClicked = new BindingCommand<>(() -> {
		MediaPickOption option = new MediaPickOption();
		// Asks for one image with the crop request code, with the original-image option enabled.
		option.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_IMAGE_WITH_CROP);
		option.setMaxSelectable(1);
		option.setOriginEnable(true);
		getMediaPickEvent().postValue(option);
	});

	public BindingCommand onModifyNameClicked = new BindingCommand<>(() ->
		getEditNameEvent().postValue(nameText.get()));

	public void initData() {
		ChildUser childUser = model.getDefaultChildUser();
		nameText.set(childUser.getName());
		// If the child has no photo, avatarUrl keeps its previous value instead of being cleared.
		if (childUser.getPhoto() != null) {
			avatarUrl.set(childUser.getPhoto().getUrl());
		}
		// The parent's phone is masked before binding, so the raw number is not placed in the
		// bound field.
		phoneText.set(StringUtils.mobileEncrypt(model.getParentUser().getPhone()));
	}

	public void updateAvatar(String url) {
		ChildEditRequest request = new ChildEditRequest();
		request.setParentChildId(model.getDefaultChildUser().getId());
		request.setPhotoAddress(url);

		((AppRepository) model).updateChildInfo(RequestUtils.createRequestBody(request))
		     .compose(RxUtil.applySchedulers())
		     .subscribe(new BaseObserver<BaseResponse>(this, true) {
			     // Local state changes only here, after super.onNext; if the request fails, the
			     // bound avatar and the stored child stay unchanged.
			     @Override
			     public void onNext(BaseResponse response) {
				     super.onNext(response);
				     onUpdateAvatarSuccess(url);
			     }
		     });
	}

	private void onUpdateAvatarSuccess(String url) {
		if (StringUtil.isTrimEmpty(url)) {
			return;
		}
		avatarUrl.set(url);
		ChildUser childUser = model.getDefaultChildUser();
		PhotoEntity photoEntity = new PhotoEntity();
		// The saved photo entity always records a fixed 720 by 720 size, whatever the uploaded
		// image's real dimensions.
		photoEntity.setWidth(720);
		photoEntity.setHeight(720);
		photoEntity.setUrl(url);
		childUser.setPhoto(photoEntity);
		// Saving the child back to the repository lets initData on the next resume return the new
		// avatar rather than the old one.
		model.saveDefaultChildUser(childUser);
	}

	public void updateChildName(String name) {
		// This repeats the activity's blank-name check, so a direct caller cannot send an empty
		// name either.
		if (StringUtil.isTrimEmpty(name)) {
			return;
		}
		ChildEditRequest request = new ChildEditRequest();
		request.setParentChildId(model.getDefaultChildUser().getId());
		request.setName(name);

		((AppRepository) model).updateChildInfo(RequestUtils.createRequestBody(request))
		     .compose(RxUtil.applySchedulers())
		     .subscribe(new BaseObserver<BaseResponse>(this, true) {
			     @Override
			     public void onNext(BaseResponse response) {
				     super.onNext(response);
				     onUpdateNameSuccess(name);
			     }
		     });
	}

	private void onUpdateNameSuccess(String name) {
		// As with the avatar, the name is set and stored only after the server accepts it.
		nameText.set(name);
		ChildUser childUser = model.getDefaultChildUser();
		childUser.setName(name);
		model.saveDefaultChildUser(childUser);
	}
}
