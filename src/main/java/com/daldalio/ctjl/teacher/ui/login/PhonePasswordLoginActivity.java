/*
 * Hosts the phone-and-password login form. It builds a toolbar that shows only a back button,
 * forwards the agreement checkbox state to its view model and loads the saved account on start. It
 * then observes the view model's events to switch the password between masked and plain text, to
 * open agreement pages in a web screen and to react to the finish-login event.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPhonePasswordLoginBinding;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 手机号和密码登录
 */
public class PhonePasswordLoginActivity extends BaseMVVMActivity<ActivityPhonePasswordLoginBinding, PhonePasswordLoginViewModel> {

    @Override
    public int getBindingVariable() {
        return 75;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_password_login;
    }

    @Override
    public PhonePasswordLoginViewModel getViewModel() {
        // The view model comes from the shared AppViewModelFactory instance.
        return createViewModel(AppViewModelFactory.getInstance(), PhonePasswordLoginViewModel.class);
    }

    @Override
    public void initView() {
        setToolbarState(new ToolbarState.Builder()
                .setShowBack(true)
                .setBackImg(R.drawable.ic_back_black)
                .setTitle("")
                .setShowDivider(false)
                .build());
        // The checkbox is wired in code, and each change is copied into the view model, which
        // refuses login until it is checked.
        mViewDataBinding.protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mViewModel != null) {
                    mViewModel.onCheckedChanged(isChecked);
                }
            }
        });
    }

    @Override
    public void initData() {
        mViewModel.initLoginStatus();
    }

    @Override
    public void initViewObservable() {

        // true shows the password as plain text and selects the eye icon; false masks it again and
        // clears the selection.
        mViewModel.getSeePasswordEvent().observe(this, isSee -> {
            mViewDataBinding.seePasswordIcon.setSelected(isSee);
            mViewDataBinding.passwordEdit.setTransformationMethod(isSee ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            // 切换后将EditText光标置于末尾
            String passwordStr =
                    mViewDataBinding.passwordEdit.getText().toString().trim();
            // The cursor goes to the full length, after any trailing spaces. A whitespace-only
            // password leaves the cursor unmoved.
            if (!TextUtils.isEmpty(passwordStr)) {
                mViewDataBinding.passwordEdit.setSelection(mViewDataBinding.passwordEdit.getText().length());
            }
        });
        // Agreement links from the view model arrive here as URLs and open in BaseWebActivity.
        mViewModel.getStartWebActivityEvent().observe(this, this::startWebActivity);
        mViewModel.getFinishLoginEvent().observe(this, aVoid -> finishLogin());
    }

    /**
     * 打开网页
     */
    private void startWebActivity(String url) {
        // URLs for which StringUtil.isTrimEmpty is true are not opened.
        if (!StringUtil.isTrimEmpty(url)) {
            BaseWebActivity.start(this, url);
        }
    }

    private void finishLogin() {

    }
}
