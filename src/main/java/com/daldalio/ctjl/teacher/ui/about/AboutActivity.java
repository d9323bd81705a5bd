/*
 * Shows the about screen, whose view model sends one-shot events for version checks and rating.
 * Underlines the two legal links and sets up the toolbar once the view exists. When asked to rate
 * the app, it opens the app-store listing for this package.
 */
package com.daldalio.ctjl.teacher.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityAboutBinding;
import com.daldalio.ctjl.teacher.util.VersionUpdateHelper;

public class AboutActivity extends BaseMVVMActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public AboutViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AboutViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();

        // The underline is drawn on both link texts, which the view model turns into web-page
        // launches through its click commands.
        mViewDataBinding.userProtocolText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        mViewDataBinding.privacyPolicyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
    }

    @Override
    public void initData() {
        // Fills the version label once the view and its binding are ready.
        mViewModel.init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers are tied to this activity's lifecycle, so events posted by the view model
        // reach the activity only while it is active. The update info is handed to the helper,
        // which decides whether to offer an update.
        mViewModel.getCheckVersionUpdateEvent().observe(this, info -> VersionUpdateHelper.checkVersionCodeForUpdate(this, info));
        mViewModel.getGoStarEvent().observe(this, v -> this.goStar());
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.about_app))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void goStar() {
        try {
            // The market scheme with this package's id asks any installed store app to open this
            // app's listing page.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no app can handle the market URI, startActivity throws, and the catch below shows
            // a toast (it says no app store is installed) instead of crashing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("设备未安装应用市场");
        }
    }
}
