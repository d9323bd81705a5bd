/*
 * Hosts the find-password form by binding its layout to FindPasswordViewModel, which it gets from
 * the shared AppViewModelFactory. It sets a toolbar with a black back icon and no title, divider
 * or menu. It also mirrors the view model's see-password event onto the password field: each event
 * sets the eye icon's selected state and switches the field between plain and masked text.
 */
package com.daldalio.ctjl.teacher.ui.password;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityFindPasswordBinding;

/**
 * @description 找回密码页面
 */
public class FindPasswordActivity extends BaseMVVMActivity<ActivityFindPasswordBinding, FindPasswordViewModel> {


    @Override
    public int getBindingVariable() {
        // 数据绑定变量ID
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public FindPasswordViewModel getViewModel() {
        // The shared factory supplies the AppRepository that the view model's constructor needs.
        return createViewModel(AppViewModelFactory.getInstance(), FindPasswordViewModel.class);
    }

    @Override
    public void initView() {
        setToolbarState(new ToolbarState.Builder()
                .setShowBack(true)
                .setBackImg(R.drawable.ic_back_black)
                .setTitle("")
                .setShowDivider(false)
                .setShowMenu(false)
                .build());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSeePasswordEvent().observe(this, seePassword -> {
            // The icon's selected state follows the posted flag.
            mViewDataBinding.seePasswordIcon.setSelected(seePassword);

            // When the flag is true, HideReturnsTransformationMethod shows the characters; when it
            // is false, PasswordTransformationMethod masks them.
            mViewDataBinding.passwordEdit.setTransformationMethod(seePassword ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // The full text length is used, so the cursor lands after any leading or trailing
            // spaces. For example, "abc  " has length 5, and the cursor lands at 5.
            String msg = mViewDataBinding.passwordEdit.getText()
                    .toString()
                    .trim();
            // The trimmed text is only used to test for emptiness. For example, a field holding
            // just "   " trims to empty, so the cursor is left where it is.
            if (!TextUtils.isEmpty(msg)) {
                mViewDataBinding.passwordEdit.setSelection(mViewDataBinding.passwordEdit.getText().length());
            }
        });
    }
}
