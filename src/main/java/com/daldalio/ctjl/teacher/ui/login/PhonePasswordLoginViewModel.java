/*
 * Holds the state of the password login form. Two bound text fields drive their clear icons and
 * the login button. Commands handle clearing, the eye toggle, the agreement links, the
 * forgotten-password screen and returning to code login. The eye toggle keeps its own flag and
 * posts each new value through seePasswordEvent for the activity to apply, while the agreement
 * checkbox state is stored through onCheckedChanged and checked first when login is pressed.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.constant.Constants;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.password.FindPasswordActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 手机号和密码登录-ViewModel
 */
public class PhonePasswordLoginViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> passwordText = new ObservableField<>("");
    public ObservableBoolean loginBtnEnable = new ObservableBoolean(false);
    public ObservableInt deletePhoneVisibility = new ObservableInt(View.GONE);
    public ObservableInt deletePasswordVisibility = new ObservableInt(View.GONE);
    /**
     * Created through the getters below; each getter stores what createLiveData returns, so later
     * calls pass the same field back in.
     */
    private SingleLiveEvent<Boolean> seePasswordEvent;
    private SingleLiveEvent<Void> finishLoginEvent;
    private SingleLiveEvent<String> startWebActivityEvent;
    /**
     * Starts false, matching the masked field, so the first tap posts true.
     */
    private boolean seePassword = false;
    private boolean isProtocolChecked = false;

    public PhonePasswordLoginViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getSeePasswordEvent() {
        return seePasswordEvent = createLiveData(seePasswordEvent);
    }

    public SingleLiveEvent<Void> getFinishLoginEvent() {
        return finishLoginEvent = createLiveData(finishLoginEvent);
    }

    public SingleLiveEvent<String> getStartWebActivityEvent() {
        return startWebActivityEvent = createLiveData(startWebActivityEvent);
    }

    public void initLoginStatus() {
        String account = model.getAccount();
        if (!StringUtil.isTrimEmpty(account)) {
            phoneText.set(account);
        }
    }

    /**
     * 输入变化
     */
    public void afterTextChanged(Editable s) {
        // Both fields are read from their ObservableFields, and the Editable argument is not used,
        // so either text box can call this.
        checkInputState();
    }

    private void checkInputState() {
        deletePhoneVisibility.set(TextUtils.isEmpty(phoneText.get()) ?
                View.GONE : View.VISIBLE);
        deletePasswordVisibility.set(!TextUtils.isEmpty(passwordText.get()) ?
                View.VISIBLE : View.GONE);
        // Enabled only when both fields are non-empty; a phone with an empty password keeps the
        // button off.
        loginBtnEnable.set(!TextUtils.isEmpty(phoneText.get()) && !TextUtils.isEmpty(passwordText.get()));
    }

    // 短信验证码登录
    public BindingCommand onCodeLoginClick = new BindingCommand<>(this::postFinishActivityEvent);

    public BindingCommand onDelPhoneClicked = new BindingCommand<>(() -> phoneText.set(""));

    public BindingCommand onDelPasswordClicked = new BindingCommand<>(() -> passwordText.set(""));

    public BindingCommand onUserProtocolClicked = new BindingCommand<>(() -> getStartWebActivityEvent().postValue(Constants.USER_PROTOCOL_URL));

    public BindingCommand onPrivacyPolicyClicked = new BindingCommand<>(() -> getStartWebActivityEvent().postValue(Constants.PRIVACY_POLICY_URL));

    public BindingCommand onLoginClicked = new BindingCommand<>(this::login);

    // 密码可见或不可见
    public BindingCommand onSeePasswordClicked = new BindingCommand<>(() -> {
        // The flag flips before posting, so the event carries the new state.
        seePassword = !seePassword;
        getSeePasswordEvent().postValue(seePassword);
    });

    // 忘记密码
    public BindingCommand onFindPasswordClick = new BindingCommand<>(() -> postStartActivityEvent(FindPasswordActivity.class, null));

    private void login() {
        // Without agreement, the user is told to accept the service agreement and privacy policy
        // first.
        if (!isProtocolChecked) {
            postShowToastEvent("请先阅读并同意用户服务协议、隐私保护政策");
        }
    }

    private void onLoginFailed(Throwable e) {

    }

    /**
     * Called by the activity's checkbox listener on each change.
     */
    public void onCheckedChanged(boolean isChecked) {
        isProtocolChecked = isChecked;
    }
}
