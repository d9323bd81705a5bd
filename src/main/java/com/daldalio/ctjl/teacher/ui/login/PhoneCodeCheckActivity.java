/*
 * Screen where the user types the SMS code sent to a phone number. The split edit's finished input
 * goes to the view model's onInputFinished. initData passes the phone and remaining countdown
 * seconds from the launching intent to init, then opens the keyboard. The view model's clear event
 * empties the input, and its finish event hands off to LoginStatusUtils.route. On back, any
 * remaining countdown seconds are returned as the result so the calling screen can keep the timer
 * going.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.content.Intent;
import android.view.ViewGroup;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPhoneCodeCheckBinding;
import com.daldalio.ctjl.teacher.util.LoginStatusUtils;
import com.daldalio.ctjl.teacher.widget.splitedittext.OnInputListener;

public class PhoneCodeCheckActivity extends BaseMVVMActivity<ActivityPhoneCodeCheckBinding, PhoneCodeCheckViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code_check;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 73;
    }

    @Override
    public PhoneCodeCheckViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PhoneCodeCheckViewModel.class);
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        mViewDataBinding.splitEdit.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String content) {
                // The listener may fire before the view model is attached, so a null view model
                // drops the input.
                if (mViewModel != null) {
                    mViewModel.onInputFinished(content);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            String phone = getIntent().getStringExtra("EXTRA_KEY_PHONE");
            // A missing extra gives 0, which init treats as no countdown running.
            int countSeconds = getIntent().getIntExtra("EXTRA_KEY_CODE_TIME", 0);
            mViewModel.init(phone, countSeconds);
        } else {
            finish();
        }
        // 弹出软键盘
        showKeyboardDelayed(mViewDataBinding.splitEdit, true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getClearCodeEvent().observe(this, v -> mViewDataBinding.splitEdit.setText(""));

        mViewModel.getFinishLoginEvent().observe(this, v -> finishLogin());
    }

    /**
     *  沉浸式状态栏下设置 toolbar
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        // Height grows by the status bar height and the same amount becomes top padding, so the
        // toolbar background extends under the status bar while its content stays below it; for
        // example, a 56px toolbar with a 24px status bar becomes 80px tall with 24px top padding.
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void finishLogin() {
        new LoginStatusUtils(this).route();
    }

    @Override
    public void onBackPressed() {
        // The result is set only while seconds remain; otherwise setResult is not called here.
        if (mViewModel != null && mViewModel.getLastCodeTime() > 0) {
            Intent intent = new Intent();
            // Uses the same key that initData reads and that
            // PhoneCodeLoginActivity.onActivityResult looks for.
            intent.putExtra("EXTRA_KEY_CODE_TIME", mViewModel.getLastCodeTime());
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
