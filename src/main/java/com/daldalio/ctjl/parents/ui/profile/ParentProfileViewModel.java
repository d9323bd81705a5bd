/*
 * Holds the parent profile's name, avatar URL and masked phone as bindable fields, filled by
 * initData from the cached ParentUser. Click commands only post events or start screens: the
 * avatar preview, single-image pick with crop, nickname editing and role change. The name and
 * avatar updates each send a ParentEditRequest with one field set. Only when the call succeeds do
 * they update the bound field and save the cached parent user. changeRole switches the account to
 * the teacher type, replaces the stored login with the returned user info and restarts the app at
 * the splash screen.
 */
package com.daldalio.ctjl.parents.ui.profile;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.MediaPickOption;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.PhotoEntity;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChangeRoleRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ParentEditRequest;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.profile.ProfileAvatarActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class ParentProfileViewModel extends BaseMediaPickViewModel {
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    /**
     * Holds the masked form of the phone, never the raw number.
     */
    public ObservableField<String> phoneText = new ObservableField<>("");

    /**
     * Carries the current name so the dialog opens pre-filled.
     */
    private SingleLiveEvent<String> editNameEvent;
    //修改角色
    private SingleLiveEvent<Void> changeRoleEvent;

    public ParentProfileViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<String> getEditNameEvent() {
        return editNameEvent = createLiveData(editNameEvent);
    }

    public SingleLiveEvent<Void> getChangeRoleEvent() {
        return changeRoleEvent = createLiveData(changeRoleEvent);
    }

    public BindingCommand onAvatarClicked = new BindingCommand(() -> postStartActivityEvent(ProfileAvatarActivity.class, null));

    /**
     * Requests exactly one image with cropping and original-size allowed. The cropped file comes
     * back through the activity's onCropResult, which uploads it and calls updateAvatar.
     */
    public BindingCommand onChangeAvatarClicked = new BindingCommand(() -> {
        MediaPickOption pickOption = new MediaPickOption();
        pickOption.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_IMAGE_WITH_CROP);
        pickOption.setMaxSelectable(1);
        pickOption.setOriginEnable(true);
        getMediaPickEvent().postValue(pickOption);
    });

    public BindingCommand onModifyNameClicked = new BindingCommand(() -> getEditNameEvent().postValue(nameText.get()));

    public BindingCommand onChangeRoleClicked = new BindingCommand(() -> getChangeRoleEvent().call());


    /**
     * 初始化
     */
    public void initData() {
        // Assumes a cached parent user exists. A null photo leaves avatarUrl at its previous value
        // rather than clearing it.
        ParentUser parentUser = model.getParentUser();
        nameText.set(parentUser.getName());
        if (parentUser.getPhoto() != null) {
            avatarUrl.set(parentUser.getPhoto().getUrl());
        }
        phoneText.set(StringUtils.mobileEncrypt(parentUser.getPhone()));
    }

    /**
     * 更新头像
     */
    public void updateAvatar(String filePath) {
        ParentEditRequest postData = new ParentEditRequest();
        postData.setPhotoAddress(filePath);
        ((AppRepository) model).updateParentUserInfo(RequestUtils.createRequestBody(postData))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        onUpdateAvatarSuccess(filePath);
                    }
                });
    }

    /**
     * 更新头像成功
     */
    private void onUpdateAvatarSuccess(String filePath) {
        // A blank value leaves both the bound URL and the cached user unchanged, even after the
        // server call succeeded.
        if (StringUtil.isTrimEmpty(filePath)) {
            return;
        }
        avatarUrl.set(filePath);
        ParentUser user = model.getParentUser();
        PhotoEntity photoEntity = new PhotoEntity();
        // The saved photo always records a width and height of 720, whatever the uploaded image's
        // real size.
        photoEntity.setWidth(720);
        photoEntity.setHeight(720);
        photoEntity.setUrl(filePath);
        user.setPhoto(photoEntity);
        model.saveParentUser(user);
    }

    /**
     * 更新昵称
     */
    public void updateParentUserName(String name) {
        // Blank names are dropped here as well as in the dialog, so no request is sent.
        if (StringUtil.isTrimEmpty(name)) {
            return;
        }
        ParentEditRequest postData = new ParentEditRequest();
        postData.setName(name);
        ((AppRepository) model).updateParentUserInfo(RequestUtils.createRequestBody(postData))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        onUpdateNameSuccess(name);
                    }
                });
    }

    /**
     * 保存昵称信息
     */
    private void onUpdateNameSuccess(String name) {
        // Runs only after the server accepts the name; the bound field and the cached parent user
        // change together.
        nameText.set(name);
        ParentUser parentUser = model.getParentUser();
        parentUser.setName(name);
        model.saveParentUser(parentUser);
    }

    /**
     * 变更用户角色
     */
    public void changeRole() {
        // The account phone is read before the call and captured, so it can be restored after the
        // login data is cleared.
        String phone = model.getAccount();
        ChangeRoleRequest postData = new ChangeRoleRequest();
        postData.setPhone(phone);
        // The target role is always teacher; this method has no way back to parent.
        postData.setType(UserTypeEnum.TEACHER.getCode());
        ((AppRepository) model).changeUserRole(RequestUtils.createRequestBody(postData))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(this, true) {
                    @Override
                    public void onNext(UserInfoResponse teacherUserInfoResponse) {
                        super.onNext(teacherUserInfoResponse);
                        onLoginSuccess(teacherUserInfoResponse,phone);
                    }
                });
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess(UserInfoResponse response,String phone) {
        //清空登录信息
        LogoutHelper.clearLogin(getApplication());

        // These saves come after clearLogin; in the other order, the clear would run after the new
        // account and user info were written.
        model.saveAccount(phone);
        response.setPhone(phone);
        // The response is marked as a teacher user with the stored phone before it is saved as the
        // current user info.
        response.setUserType(UserTypeEnum.TEACHER.getCode());
        model.saveUserInfo(response);

        //拉到闪屏页
        AppManager.getAppManager().finishAllActivity();
        postStartActivityEvent(SplashActivity.class, null);
    }


}
