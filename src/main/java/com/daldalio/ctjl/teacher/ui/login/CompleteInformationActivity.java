/*
 * Screen where a newly logged-in user enters a nickname and organisation name. All request logic
 * lives in CompleteInformationViewModel. This Activity draws its own toolbar under a translucent
 * status bar, listens for the view model's finish event and then lets LoginStatusUtils decide the
 * next screen. Pressing back logs the user out rather than returning to the previous screen.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityCompleteInformationBinding;
import com.daldalio.ctjl.teacher.util.LoginStatusUtils;
import com.daldalio.ctjl.teacher.util.LogoutHelper;

public class CompleteInformationActivity extends BaseMVVMActivity<ActivityCompleteInformationBinding, CompleteInformationViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, CompleteInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_information;
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public CompleteInformationViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CompleteInformationViewModel.class);
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model fires this only after the nickname update succeeds.
        mViewModel.getFinishActivityEvent().observe(this, (aVoid) -> finishActivity());
    }

    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        // Example: a 56 px toolbar under a 24 px status bar becomes 80 px tall, and the 24 px top
        // padding keeps its content below the status bar.
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * Instead of only finishing, it hands routing to LoginStatusUtils, which picks the next screen
     * from the now-updated login state.
     */
    private void finishActivity() {
        new LoginStatusUtils(this).route();
    }

    /**
     * Leaving this screen without completing it signs the user out instead of going back.
     */
    @Override
    public void onBackPressed() {
        LogoutHelper.logout(this);
    }

    /**
     * The layout's own toolbar is used, which is why dealToolbarWithStatusBar() adjusts it by
     * hand.
     */
    @Override
    public boolean enableToolbar() {
        return false;
    }
}
