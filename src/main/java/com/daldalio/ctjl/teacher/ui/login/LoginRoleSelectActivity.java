/*
 * Screen where the user picks a role after entering a phone number, using either a verification
 * code or a one-key token. start() puts the three credentials into the Intent. initData() reads
 * them back and passes them unchanged to LoginRoleSelectViewModel.init(), which does the login
 * work. The Activity itself only pads its custom toolbar for the status bar and, when the view
 * model fires its finish event, hands routing to LoginStatusUtils.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityLoginRoleSelectBinding;
import com.daldalio.ctjl.teacher.util.LoginStatusUtils;

public class LoginRoleSelectActivity extends BaseMVVMActivity<ActivityLoginRoleSelectBinding, LoginRoleSelectViewModel> {

    /**
     * A plain startActivity, so no result comes back; any of the three values may be null,
     * depending on which login method the caller used.
     */
    public static void start(Context context, String phone, String code, String oneKeyToken) {
        Intent intent = new Intent(context, LoginRoleSelectActivity.class);
        intent.putExtra("EXTRA_KEY_PHONE", phone);
        intent.putExtra("EXTRA_KEY_VERIFY_CODE", code);
        intent.putExtra("EXTRA_KEY_ONE_KEY_TOKEN", oneKeyToken);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_role_select;
    }

    @Override
    public int getBindingVariable() {
        return 36;
    }

    @Override
    public LoginRoleSelectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), LoginRoleSelectViewModel.class);
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
    }

    @Override
    public void initData() {
        // Missing extras come back as null and are forwarded to the view model as they are.
        String phone = getIntent().getStringExtra("EXTRA_KEY_PHONE");
        String code = getIntent().getStringExtra("EXTRA_KEY_VERIFY_CODE");
        String oneKeyToken = getIntent().getStringExtra("EXTRA_KEY_ONE_KEY_TOKEN");

        mViewModel.init(phone, code, oneKeyToken);
    }

    @Override
    public void initViewObservable() {
        // Once the view model reports the login done, the next screen is chosen from the stored
        // login state.
        mViewModel.getFinishLoginEvent().observe(this, (aVoid -> finishLogin()));
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Same adjustment as on the information screen: the toolbar grows by the status bar height and
     * is padded by that amount at the top, so a 56 px toolbar under a 24 px bar becomes 80 px
     * tall.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * Routes onward from the login state instead of just closing, so the user lands on whichever
     * screen that state calls for.
     */
    private void finishLogin() {
        new LoginStatusUtils(this).route();
    }

}
