/*
 * Handles the role-choice step of login by sending a login request for the chosen role. The
 * teacher and parent commands set selectedIndex to the chosen type's code, then send a login
 * request built from the phone plus either the verification code or the one-key token given to
 * init. init must run before a role is picked, because it sets those credentials and the
 * changeRole flag. A blank phone means change-role mode: the stored account becomes the phone and
 * the current login is cleared before the new user info is saved. On success the account and user
 * info are stored and finishLoginEvent tells the view to continue.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.LoginRequest;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.LogoutHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.Observable;

public class LoginRoleSelectViewModel extends BaseViewModel<AppRepository> {
    private String phone;   // 登录的手机号
    private String code;    // 验证码
    private String oneKeyToken;    // 本机号码登录 移动token
    /**
     * True when init got a blank phone; login then reads the phone from model.getAccount, and
     * onLoginSuccess clears the existing login first.
     */
    private boolean changeRole;

    /**
     * Holds the code of the last chosen UserTypeEnum, starting at 0. It is set before the request
     * is sent, so the selection shows even if the login fails.
     */
    public ObservableInt selectedIndex = new ObservableInt(0);
    public BindingCommand onBackClicked     = new BindingCommand<>(this::postOnBackPressedEvent);
    public BindingCommand onTeacherClicked  = new BindingCommand<>(() -> onRoleSelected(true));
    public BindingCommand onParentClicked   = new BindingCommand<>(() -> onRoleSelected(false));

    private SingleLiveEvent<Void> finishLoginEvent;

    public SingleLiveEvent<Void> getFinishLoginEvent() {
        // Stores whatever createLiveData returns, so later calls pass the same field back in and
        // the view observes one event object.
        return finishLoginEvent = createLiveData(finishLoginEvent);
    }

    public LoginRoleSelectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void init(String phone, String code, String token) {
        this.phone = phone;
        this.code = code;
        this.oneKeyToken = token;
        // isTrimEmpty also treats whitespace, such as "  ", as empty, so such a phone switches to
        // change-role mode.
        changeRole = StringUtil.isTrimEmpty(phone);
    }

    private void onRoleSelected(boolean isTeacher) {
        UserTypeEnum userTypeEnum = isTeacher ? UserTypeEnum.TEACHER : UserTypeEnum.PARENTS;
        selectedIndex.set(userTypeEnum.getCode());
        login(userTypeEnum);
    }

    private void login(final UserTypeEnum userTypeEnum) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setType(userTypeEnum.getCode());
        // The field itself is overwritten, so the onNext callback below reads this same account
        // when saving.
        if (changeRole) {
            phone = model.getAccount();
        }
        loginRequest.setPhone(phone);

        // The code takes priority: when both code and token are non-blank, only the verify code is
        // sent, and when both are blank neither is set.
        if (!StringUtil.isTrimEmpty(code)) {
            loginRequest.setVerifyCode(code);
        } else if (!StringUtil.isTrimEmpty(oneKeyToken)) {
            loginRequest.setAccessToken(oneKeyToken);
        }

        // PARENTS goes to parentsLogin; every other type, here only TEACHER, goes to teacherLogin.
        Observable<BaseResponse<UserInfoResponse>> observable = userTypeEnum == UserTypeEnum.PARENTS
                ? model.parentsLogin(RequestUtils.createRequestBody(loginRequest))
                : model.teacherLogin(RequestUtils.createRequestBody(loginRequest));

        observable.compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(this, true) {
                    @Override
                    public void onNext(UserInfoResponse response) {
                        super.onNext(response);
                        // phone is read from the field when the response arrives, which in
                        // change-role mode is the stored account set in login.
                        onLoginSuccess(response, phone, userTypeEnum);
                    }
                });
    }

    private void onLoginSuccess(UserInfoResponse response, String loginAccount, UserTypeEnum userTypeEnum) {
        // Runs before the saves below, so the new account and user info are written after the old
        // login state is cleared.
        if (changeRole) {
            LogoutHelper.clearLogin(getApplication());
        }
        model.saveAccount(loginAccount);
        response.setPhone(loginAccount);
        // The user type is stamped from the role the user picked, not taken from the server
        // response.
        response.setUserType(userTypeEnum.getCode());
        model.saveUserInfo(response);
        getFinishLoginEvent().call();
    }
}
