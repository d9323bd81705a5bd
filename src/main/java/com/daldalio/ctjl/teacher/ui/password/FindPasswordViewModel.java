/*
 * Backs the find-password form with two-way bound text fields and click commands. Every text
 * change runs checkInputState. That method works out the clear-icon visibilities, whether the
 * get-code button is enabled and whether the finish button is enabled, using the three fields and
 * the countdown subscription. Both the get-code and finish commands check the phone with
 * StringUtils.isMobile and show a toast when it fails; finish also checks the password with
 * StringUtil.passwordMatch. countTime runs a per-second countdown on the code button, and
 * cancelCount stops it.
 */
package com.daldalio.ctjl.teacher.ui.password;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @description 找回密码ViewModel
 */
public class FindPasswordViewModel extends BaseViewModel<AppRepository> {

    /**
     * 查看密码事件
     */
    private SingleLiveEvent<Boolean> seePasswordEvent;
    /**
     * 时间计数处理
     */
    private Disposable timeCountDisposable;
    /**
     * 删除手机号图标visibility
     */
    public ObservableInt deletePhoneVisibility = new ObservableInt(View.GONE);
    /**
     * 删除验证码图标visibility
     */
    public ObservableInt deleteCodeVisibility = new ObservableInt(View.GONE);
    /**
     * 删除密码图标visibility
     */
    public ObservableInt deletePasswordVisibility = new ObservableInt(View.GONE);
    /**
     * 获取验证码按钮能否点击
     */
    public ObservableBoolean getCodeEnable = new ObservableBoolean(false);
    /**
     * 手机号文本
     */
    public ObservableField<String> phoneText = new ObservableField<>("");
    /**
     * 验证码文本
     */
    public ObservableField<String> verifyCodeText = new ObservableField<>("");
    /**
     * 获取验证码按钮文本
     */
    public ObservableField<String> codeBtnText = new ObservableField<>("获取验证码");
    /**
     * 密码文本
     */
    public ObservableField<String> passwordText = new ObservableField<>("");
    /**
     * 完成按钮能否点击
     */
    public ObservableBoolean finishBtnEnable = new ObservableBoolean(false);

    /**
     * 查看密码
     */
    private boolean seePassword = false;


    public FindPasswordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取查看密码事件
     *
     * @return 查看密码观察者
     */
    public SingleLiveEvent<Boolean> getSeePasswordEvent() {
        return seePasswordEvent = createLiveData(seePasswordEvent);
    }

    /**
     * 文本变化事件
     *
     * @param edit 编辑文本
     */
    public void afterTextChanged(Editable edit) {
        // The Editable is ignored and all three bound fields are re-read, so one handler serves
        // every input. For example, with a phone number typed and the code empty, the phone clear
        // icon shows and get-code is enabled when no countdown is running. Finish stays disabled
        // until the code and password are also non-empty.
        checkInputState();
    }

    /**
     * 检测输入框状态
     */
    private void checkInputState() {
        //手机号
        deletePhoneVisibility.set(TextUtils.isEmpty(phoneText.get()) ? View.GONE : View.VISIBLE);
        //验证码
        deleteCodeVisibility.set(TextUtils.isEmpty(verifyCodeText.get()) ? View.GONE : View.VISIBLE);
        //密码
        deletePasswordVisibility.set(TextUtils.isEmpty(passwordText.get()) ? View.GONE : View.VISIBLE);
        //获取验证码按钮
        getCodeEnable.set(!TextUtils.isEmpty(phoneText.get()) &&
                (timeCountDisposable == null || timeCountDisposable.isDisposed()));

        //完成按钮
        finishBtnEnable.set(!TextUtils.isEmpty(phoneText.get()) &&
                !TextUtils.isEmpty(verifyCodeText.get()) &&
                !TextUtils.isEmpty(passwordText.get()));


    }

    /**
     * 删除手机号清空文本命令
     */
    public BindingCommand onDelPhoneClicked = new BindingCommand<>(() -> phoneText.set(""));
    /**
     * 删除验证码清空文本命令
     */
    public BindingCommand onDelCodeClicked = new BindingCommand<>(() -> verifyCodeText.set(""));
    /**
     * 删除密码清空文本命令
     */
    public BindingCommand onDelPasswordClicked = new BindingCommand<>(() -> passwordText.set(""));

    /**
     * 获取验证码
     * 1. 判断手机号码格式
     */
    public BindingCommand onGetCodeClicked = new BindingCommand<>(() -> {
        // A badly formatted phone number only shows a toast, and nothing further runs.
        if (!StringUtils.isMobile(phoneText.get())) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }
        getCode("");
    });

    public void getCode(String captchaCode) {
    }


    /**
     * 完成命令
     */
    public BindingCommand onFinishClicked = new BindingCommand<>(() -> resetPassword());


    /**
     * 重置密码
     * 1、判断手机号
     * 2、判断密码格式
     */
    private void resetPassword() {
        // The phone is checked first, so when both the phone and the password are invalid, only
        // the phone toast appears.
        if (!StringUtils.isMobile(phoneText.get())) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }

        if (!StringUtil.passwordMatch(passwordText.get())) {
            postShowToastEvent("密码格式不正确");
        }
    }


    /**
     * 查看密码命令
     */
    public BindingCommand onSeePasswordClicked = new BindingCommand<>(() -> {
        // The flag starts false, so the first click posts true to reveal the password, and each
        // further click flips it again.
        seePassword = !seePassword;
        getSeePasswordEvent().postValue(seePassword);
    });

    /**
     * 获取验证码计时操作
     */
    private void countTime(final int time) {
        // The interval emits 0, 1, 2 and so on each second, starting at once, and the map turns
        // each value into the seconds left. For example, with time 60 the button shows 60 and then
        // 59 down to 0.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> {
                    // The button is disabled and shows the starting count as soon as the
                    // subscription begins, before the first tick arrives.
                    getCodeEnable.set(false);
                    codeBtnText.set(time + "秒");
                })
                .map(aLong -> (int) (time - aLong))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so that checkInputState keeps get-code disabled while
                        // it is live and cancelCount can stop it; it is also registered with the
                        // base view model through addSubscribe.
                        timeCountDisposable = d;
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Integer second) {
                        codeBtnText.set(second + "秒");
                        // At zero the subscription is disposed, which ends the interval. The
                        // button text and its enabled state are then restored.
                        if (second == 0) {
                            cancelCount();
                            codeBtnText.set("获取验证码");
                            getCodeEnable.set(true);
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

    /**
     * 取消验证码计时
     */
    public void cancelCount() {
        // Calling this before any countdown has started, or after one has already stopped, does
        // nothing.
        if (timeCountDisposable != null && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }
    }
}
