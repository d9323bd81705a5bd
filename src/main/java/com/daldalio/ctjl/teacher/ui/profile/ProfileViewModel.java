/*
 * Backs the teacher profile screen. It fills the name, the avatar and a masked phone number from
 * the stored TeacherUser, and it turns taps into navigation, picker and dialog events. It sends
 * avatar, name and role changes to the server through AppRepository. After each avatar or name
 * request succeeds, the new value is copied into the bound field and the changed TeacherUser is
 * saved back to the model, so local state follows the server. A role switch works differently: it
 * replaces the stored login with parent-type data and restarts the app from the splash page.
 */
package com.daldalio.ctjl.teacher.ui.profile;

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
import com.daldalio.ctjl.teacher.entity.PhotoEntity;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChangeRoleRequest;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.util.LogoutHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 个人信息ViewModel
 */
public class ProfileViewModel extends BaseMediaPickViewModel {
    private SingleLiveEvent<String> editNameEvent;
    private SingleLiveEvent<Void> changeRoleEvent;

    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");

    public ProfileViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The getter stores whatever createLiveData returns back into the field, so the event is kept
     * on this instance and handed back on later calls.
     */
    public SingleLiveEvent<String> getEditNameEvent() {
        return editNameEvent = createLiveData(editNameEvent);
    }

    public SingleLiveEvent<Void> getChangeRoleEvent() {
        return changeRoleEvent = createLiveData(changeRoleEvent);
    }

    /**
     * 点击头像事件
     */
    public BindingCommand onAvatarClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(ProfileAvatarActivity.class, null);
    });

    /**
     * 点击更换头像事件
     */
    public BindingCommand onChangeAvatarClicked = new BindingCommand<>(() -> {
        // Asks for a single cropped image with the original option enabled; the option goes out
        // through the media-pick event instead of opening a picker here.
        MediaPickOption mediaPickOption = new MediaPickOption();
        mediaPickOption.setRequestCode(RequestCode.REQUEST_CODE_CHOOSE_IMAGE_WITH_CROP);
        mediaPickOption.setMaxSelectable(1);
        mediaPickOption.setOriginEnable(true);
        getMediaPickEvent().postValue(mediaPickOption);
    });

    /**
     * 点击修改姓名事件
     */
    public BindingCommand onModifyNameClicked = new BindingCommand<>(() -> {
        // Posts the name currently shown, so the view's handler receives the on-screen value.
        getEditNameEvent().postValue(nameText.get());
    });

    /**
     * 点击我的二维码事件
     */
    public BindingCommand onQrCodeClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(TeacherQrCodeActivity.class, null);
    });

    /**
     * 点击切换角色事件
     */
    public BindingCommand onChangeRoleClicked = new BindingCommand<>(() -> {
        getChangeRoleEvent().call();
    });

    /**
     * 页面初始化数据
     */
    public void initData() {
        // Assumes a stored TeacherUser exists. When it has no photo, avatarUrl keeps its previous
        // value, which is "" on first load.
        TeacherUser teacherUser = model.getTeacherUser();
        nameText.set(teacherUser.getName());
        if (teacherUser.getPhoto() != null) {
            avatarUrl.set(teacherUser.getPhoto().getUrl());
        }
        // The bound field gets only the mobileEncrypt result, never the raw phone.
        phoneText.set(StringUtils.mobileEncrypt(teacherUser.getPhone()));
    }

    /**
     * 修改头像
     *
     * @param photoUrl 图片路径
     */
    public void updateAvatar(String photoUrl) {
        // The photo always records 720 by 720 whatever the picked image's real size. The same
        // object is sent and, on success, saved locally.
        final PhotoEntity photo = new PhotoEntity();
        photo.setWidth(720);
        photo.setHeight(720);
        photo.setUrl(photoUrl);

        Map<String, Object> params = new HashMap<>();
        params.put("teacherId", model.getTeacherUser().getId());
        params.put("photo", photo);

        ((AppRepository) model).updateTeacherUserInfo(RequestUtils.createRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Runs only after a successful response, so the shown and stored avatar
                        // change only once the server has accepted the new photo.
                        onUpdateAvatarSuccess(photo);
                    }
                });
    }

    private void onUpdateAvatarSuccess(PhotoEntity photo) {
        // With a null photo, nothing on screen or in storage changes.
        if (photo == null) {
            return;
        }
        avatarUrl.set(photo.getUrl());
        TeacherUser teacherUser = model.getTeacherUser();
        teacherUser.setPhoto(photo);
        model.saveTeacherUser(teacherUser);
    }

    /**
     * 修改姓名
     *
     * @param name 姓名
     */
    public void updateTeacherUserName(String name) {
        // Names the trim check treats as empty are dropped before any request. Any other name is
        // sent exactly as passed, untrimmed.
        if (StringUtil.isTrimEmpty(name)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("teacherId", model.getTeacherUser().getId());
        params.put("name", name);

        ((AppRepository) model).updateTeacherUserInfo(RequestUtils.createRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        onUpdateNameSuccess(name);
                    }
                });
    }

    private void onUpdateNameSuccess(String name) {
        nameText.set(name);
        TeacherUser teacherUser = model.getTeacherUser();
        teacherUser.setName(name);
        model.saveTeacherUser(teacherUser);
    }

    /**
     * 切换角色
     */
    public void changeRole() {
        // The stored account is sent as the phone, along with the parent user type. It is kept in
        // a local so the success handler reuses this value instead of reading it again after the
        // login is cleared.
        String phone = model.getAccount();
        ChangeRoleRequest changeRoleRequest = new ChangeRoleRequest();
        changeRoleRequest.setPhone(phone);
        changeRoleRequest.setType(UserTypeEnum.PARENTS.getCode());
        ((AppRepository) model).changeUserRole(RequestUtils.createRequestBody(changeRoleRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(this, true) {
                    @Override
                    public void onNext(UserInfoResponse loginResponse) {
                        super.onNext(loginResponse);
                        onLoginSuccess(loginResponse, phone);
                    }
                });
    }

    /**
     * 登录成功
     *
     * @param loginResponse 登录返回数据
     * @param phone         登录账号
     */
    private void onLoginSuccess(UserInfoResponse loginResponse, String phone) {
        // 移除旧信息
        LogoutHelper.clearLogin(getApplication());
        // 存入账号
        model.saveAccount(phone);
        // 存入用户信息
        loginResponse.setPhone(phone);
        // The user type is set to parent here regardless of what the response carried, matching
        // the type requested in changeRole.
        loginResponse.setUserType(UserTypeEnum.PARENTS.getCode());
        model.saveUserInfo(loginResponse);
        // Every open activity is finished before the splash page is requested, so the app restarts
        // its flow under the new parent-type login.
        AppManager.getAppManager().finishAllActivity();
        postStartActivityEvent(SplashActivity.class, null);
    }
}
