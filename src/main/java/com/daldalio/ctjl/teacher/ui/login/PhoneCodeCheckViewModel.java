/*
 * Drives the SMS code check. init stores the phone, shows it masked, and resumes the countdown if
 * seconds remain. A fully entered code is verified with the server; on success getLoginType asks
 * which role the phone has, then either logs in directly as teacher or parent or opens
 * LoginRoleSelectActivity with the phone and code. countTime and cancelCount share lastCodeTime,
 * getCodeEnable and codeBtnText with the get-code command, and lastCodeTime is what the activity
 * returns on back. A successful login saves the account and user info and fires finishLoginEvent.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.SmsTypeEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.LoginRequest;
import com.daldalio.ctjl.teacher.entity.api.request.SmsCodeRequest;
import com.daldalio.ctjl.teacher.entity.api.request.VerifyCodeRequest;
import com.daldalio.ctjl.teacher.entity.api.response.LoginTypeResponse;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneCodeCheckViewModel extends BaseViewModel<AppRepository> {
    /**
     * Starts disabled; only the end of a countdown turns the get-code button back on.
     */
    public ObservableBoolean getCodeEnable = new ObservableBoolean(false);
    public ObservableField<String> codeBtnText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    private String phone;
    /**
     * Seconds left on the resend countdown: updated on every tick and reset to 0 by cancelCount.
     */
    private int lastCodeTime = 0;

    /**
     * Kept so cancelCount can stop the running interval; it is also registered with addSubscribe.
     */
    private Disposable timeCountDisposable;
    private SingleLiveEvent<Void> clearCodeEvent;
    private SingleLiveEvent<Void> finishLoginEvent;

    public BindingCommand onGetCodeClick    = new BindingCommand<>(this::getCode);
    public BindingCommand onBackClicked     = new BindingCommand<>(this::postOnBackPressedEvent);

    public SingleLiveEvent<Void> getClearCodeEvent() {
        return clearCodeEvent = createLiveData(clearCodeEvent);
    }

    public SingleLiveEvent<Void> getFinishLoginEvent() {
        return finishLoginEvent = createLiveData(finishLoginEvent);
    }

    public PhoneCodeCheckViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public int getLastCodeTime() {
        return lastCodeTime;
    }

    public void init(String phone, int lastCodeTime) {
        this.phone = phone;
        this.lastCodeTime = lastCodeTime;
        // Only a positive value resumes the timer, so a 0 from a missing extra leaves the button
        // state as it was.
        if (lastCodeTime > 0) {
            countTime(lastCodeTime);
        }
        String phoneStrDesc = StringUtils.mobileEncrypt(phone);
        phoneText.set(phoneStrDesc);
    }

    private void getCode() {
        // The phone is validated before any request, so a malformed number only shows a toast.
        if (!StringUtils.isMobileStrict(phone)) {
            postShowToastEvent("手机号格式错误");
            return;
        }
        SmsCodeRequest request = new SmsCodeRequest(phone, "", SmsTypeEnum.PHONE_LOGIN.getCode());

        model.getCode(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // The 60-second countdown starts only after the server accepts the
                        // request.
                        countTime(60);
                        postShowToastEvent("验证码已发送");
                    }
                });
    }

    public void onInputFinished(final String code) {
        // Empty input is ignored, so clearing the split edit does not trigger a verify request.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        verifyCode(code);
    }

    private void verifyCode(final String code) {
        if (!StringUtils.isMobileStrict(phone)) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.setPhone(phone);
        request.setVerifyCode(code);

        model.verifyCode(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // The input is cleared on both success and error, so a wrong code must be
                        // retyped in full.
                        getClearCodeEvent().call();
                        // The verified code is passed on, because both the direct login and role
                        // selection need it.
                        getLoginType(code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getClearCodeEvent().call();
                    }
                });
    }

    private void selectRole(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_PHONE", phone);
        bundle.putString("EXTRA_KEY_VERIFY_CODE", code);
        // Hands over the phone and the already verified code as extras for the role screen.
        postStartActivityEvent(LoginRoleSelectActivity.class, bundle);
    }

    private void getLoginType(String code) {
        model.getLoginType(phone)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<LoginTypeResponse>(this, true) {
                    @Override
                    public void onNext(LoginTypeResponse response) {
                        super.onNext(response);
                        if (response != null) {
                            // Only the teacher and parent codes log in directly; any other type, a
                            // null response or an error falls back to selectRole.
                            if (response.getType() == UserTypeEnum.TEACHER.getCode()) {
                                login(UserTypeEnum.TEACHER, code);
                            } else if (response.getType() == UserTypeEnum.PARENTS.getCode()) {
                                login(UserTypeEnum.PARENTS, code);
                            } else {
                                selectRole(code);
                            }
                        } else {
                            selectRole(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called; the loading view is hidden directly and the
                        // user falls back to picking a role.
                        postShowTransLoadingViewEvent(false);
                        selectRole(code);
                    }
                });
    }

    /**
     * Always sends the phone with the verify code, with no one-key token and no change-role
     * handling.
     */
    private void login(final UserTypeEnum userTypeEnum, String code) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setType(userTypeEnum.getCode());
        loginRequest.setPhone(phone);
        loginRequest.setVerifyCode(code);

        Observable<BaseResponse<UserInfoResponse>> observable = userTypeEnum == UserTypeEnum.PARENTS
                ? model.parentsLogin(RequestUtils.createRequestBody(loginRequest))
                : model.teacherLogin(RequestUtils.createRequestBody(loginRequest));

        observable.compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(this, true) {
                    @Override
                    public void onNext(UserInfoResponse response) {
                        super.onNext(response);
                        onLoginSuccess(response, phone, userTypeEnum);
                    }
                });
    }
    private void onLoginSuccess(UserInfoResponse response, String loginAccount, UserTypeEnum userTypeEnum) {
        model.saveAccount(loginAccount);
        response.setPhone(loginAccount);
        response.setUserType(userTypeEnum.getCode());
        // The response is stamped with the login phone and the chosen role before it is stored.
        model.saveUserInfo(response);
        getFinishLoginEvent().call();
    }

    /**
     * 发送验证码倒计时
     * @param totalCount 倒计时总计时
     */
    private void countTime(final int totalCount) {
        // interval emits 0 at once, then 1, 2 and so on each second, and the map turns these into
        // a countdown; with totalCount 60 the values are 60, 59, down to 0. doOnSubscribe sets the
        // button text and disabled state before the first tick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> {
                    lastCodeTime = totalCount;
                    getCodeEnable.set(false);
                    codeBtnText.set("重新获取 (" + totalCount + "s)");
                })
                .map(aLong -> (int) (totalCount - aLong))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeCountDisposable = d;
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Integer value) {
                        lastCodeTime = value;
                        codeBtnText.set("重新获取 (" + value + "s)");
                        // At 0, cancelCount disposes the interval and sets lastCodeTime to 0, then
                        // the button text drops the seconds and the button is enabled again.
                        if (value <= 0) {
                            cancelCount();
                            codeBtnText.set("重新获取");
                            getCodeEnable.set(true);
                        }
                    }

                    // Errors and completion are ignored; the timer only ends through cancelCount.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Resetting lastCodeTime to 0 means onBackPressed in the activity returns no countdown after a
     * cancel.
     */
    public void cancelCount() {
        lastCodeTime = 0;
        if (timeCountDisposable != null && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }
    }
}
