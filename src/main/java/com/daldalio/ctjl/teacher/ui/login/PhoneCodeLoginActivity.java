/*
 * Phone-code login entry screen. The phone field is formatted by PhoneTextWatcher, and the
 * agreement checkbox's state is forwarded to the view model's onCheckedChanged. initData runs
 * initLoginStatus, and the view model's web event opens BaseWebActivity with the given URL. When a
 * screen started with REQUEST_CODE_SMS_TIME_COUNT returns RESULT_OK with positive seconds under
 * the key PhoneCodeCheckActivity sets on back, setTimeCount carries that countdown on here.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityPhoneCodeLoginBinding;
import com.daldalio.ctjl.teacher.util.PhoneTextWatcher;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class PhoneCodeLoginActivity extends BaseMVVMActivity<ActivityPhoneCodeLoginBinding, PhoneCodeLoginViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneCodeLoginActivity.class);
        // NEW_TASK lets the screen be started from a non-activity context, and CLEAR_TOP removes
        // any activities above an existing instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code_login;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 74;
    }

    @Override
    public PhoneCodeLoginViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PhoneCodeLoginViewModel.class);
    }

    @Override
    public void initView() {
        mViewDataBinding.phoneEdit.addTextChangedListener(new PhoneTextWatcher(mViewDataBinding.phoneEdit));
        mViewDataBinding.protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checkbox events can arrive before the view model exists, so a null view model
                // ignores them.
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
        mViewModel.getStartWebActivityEvent().observe(this, this::startWebActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and non-null data are required; a plain back without remaining seconds
        // carries neither.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == RequestCode.REQUEST_CODE_SMS_TIME_COUNT) {
                int countSeconds = data.getIntExtra("EXTRA_KEY_CODE_TIME", 0);
                // A missing extra yields 0, and only positive seconds restart the timer.
                if (mViewModel != null && countSeconds > 0) {
                    mViewModel.setTimeCount(countSeconds);
                }
            }
        }
    }

    private void startWebActivity(String url) {
        // Blank or whitespace-only URLs are ignored, so no web screen opens.
        if (StringUtil.isTrimEmpty(url)) {
            return;
        }
        BaseWebActivity.start(this, url);
    }
}
