/*
 * Drives the SMS-code login screen. The bound phone field updates the clear icon, the hint and the
 * login button. The login command checks the number and the agreement, then asks the repository to
 * send a login code. A successful send starts a one-second countdown from 60, keeps the remaining
 * seconds in lastCodeTime, and opens the check screen with the phone and those seconds. Pressing
 * login again for the same phone while seconds remain reopens that screen without a new request,
 * and cancelCount and setTimeCount let the caller end or overwrite the remaining time.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.Constants;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.SmsTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.SmsCodeRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 手机号验证码登录-viewModel
 */
public class PhoneCodeLoginViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableBoolean loginBtnEnable = new ObservableBoolean(false);
    public ObservableInt deletePhoneVisibility = new ObservableInt(View.GONE);
    public ObservableInt hintVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Remaining seconds before another code may be requested for lastLoginPhone; 0 means no
     * countdown is running.
     */
    private int lastCodeTime = 0;
    private String lastLoginPhone = "";
    private boolean isProtocolChecked = false;
    private Disposable timeCountDisposable;
    private SingleLiveEvent<String> startWebActivityEvent;

    public PhoneCodeLoginViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Only overwrites the stored seconds; a running interval keeps emitting and replaces this
     * value on its next tick.
     */
    public void setTimeCount(int timeCount) {
        this.lastCodeTime = timeCount;
    }

    public SingleLiveEvent<String> getStartWebActivityEvent() {
        // The value returned by createLiveData is kept in the field and passed back in on later
        // calls.
        return startWebActivityEvent = createLiveData(startWebActivityEvent);
    }

    /**
     * Prefills the phone field with the repository's saved account unless StringUtil.isTrimEmpty
     * is true for it.
     */
    public void initLoginStatus() {
        String account = model.getAccount();
        if (!StringUtil.isTrimEmpty(account)) {
            phoneText.set(account);
        }
    }

    /**
     * 手机号输入变化
     */
    public void afterTextChanged(Editable s) {
        // State is read from phoneText, not from the Editable passed in.
        checkInputState();
    }

    private void checkInputState() {
        deletePhoneVisibility.set(TextUtils.isEmpty(phoneText.get()) ?
                View.GONE : View.VISIBLE);
        hintVisibility.set(TextUtils.isEmpty(phoneText.get()) ? View.VISIBLE :
                View.GONE);
        loginBtnEnable.set(!TextUtils.isEmpty(phoneText.get()));
    }

    public BindingCommand onDelPhoneClicked = new BindingCommand<>(() -> phoneText.set(""));

    public BindingCommand onLoginClicked = new BindingCommand<>(this::getCode);

    private void getCode() {
        // Blanks are stripped first, so a number typed as "138 0013 8000" is validated as
        // "13800138000".
        String phone = StringUtils.removeBlanks(phoneText.get());
        if (!StringUtils.isMobileStrict(phone)) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }
        if (!isProtocolChecked) {
            postShowToastEvent("请先阅读并同意用户服务协议、隐私保护政策");
            return;
        }
        // Same phone with seconds still left, e.g. lastCodeTime 42: no new SMS is requested and
        // the check screen opens with 42.
        if (!TextUtils.isEmpty(lastLoginPhone) && lastLoginPhone.equals(phone) && lastCodeTime > 0) {
            startCheckCodeActivity(phone);
            return;
        }
        // Stops any countdown for an earlier number before the new request, so its ticks cannot
        // overwrite the new count.
        cancelCount();
        lastLoginPhone = phone;
        SmsCodeRequest request = new SmsCodeRequest(phone, "", SmsTypeEnum.PHONE_LOGIN.getCode());
        model.getCode(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The countdown is subscribed before the screen is opened, so
                        // doOnSubscribe has already set lastCodeTime to 60 when the bundle is
                        // built.
                        countTime(60);
                        startCheckCodeActivity(phone);
                    }
                });
    }

    private void startCheckCodeActivity(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_PHONE", phone);
        // Passes the remaining seconds so the next screen can continue the same countdown.
        bundle.putInt("EXTRA_KEY_CODE_TIME", lastCodeTime);
        postStartActivityForResultEvent(PhoneCodeCheckActivity.class, bundle, RequestCode.REQUEST_CODE_SMS_TIME_COUNT);
    }

    private void countTime(final int second) {
        // The first tick arrives at once with index 0, so the map emits 60, 59, ... down to 0, one
        // second apart.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> lastCodeTime = second)
                .map(aLong -> (int) (second - aLong))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeCountDisposable = d;
                        // Kept for cancelCount and also handed to the base class's addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Integer time) {
                        PhoneCodeLoginViewModel.this.lastCodeTime = time;
                        // At 0 the subscription is disposed, ending the interval and leaving
                        // lastCodeTime at 0.
                        if (time <= 0) {
                            cancelCount();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void cancelCount() {
        // Resetting to 0 makes the next login press request a fresh code, even for the same phone.
        lastCodeTime = 0;
        if (timeCountDisposable != null && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }
    }

    public void onCheckedChanged(boolean isChecked) {
        isProtocolChecked = isChecked;
    }

    public BindingCommand onUserProtocolClicked = new BindingCommand<>(() -> getStartWebActivityEvent().postValue(Constants.USER_PROTOCOL_URL));

    public BindingCommand onPrivacyPolicyClicked = new BindingCommand<>(() -> getStartWebActivityEvent().postValue(Constants.PRIVACY_POLICY_URL));

    public BindingCommand onPasswordLoginClicked = new BindingCommand<>(() -> postStartActivityEvent(PhonePasswordLoginActivity.class, null));
}
