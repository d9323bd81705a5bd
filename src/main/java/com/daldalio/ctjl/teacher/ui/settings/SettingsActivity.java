/*
 * Runs the settings screen: it shows the cache size and app version and turns events from
 * SettingsViewModel into confirmation dialogs. A confirmed dialog either calls back into the
 * ViewModel (logout, account cancellation, role change) or clears the cache here in the activity.
 * The cache size is computed through an Rx chain and written into the ViewModel's cacheSizeText
 * field, which the layout binds. The ViewModel's logout event fires only after the server accepts
 * a logout or account cancellation, and it ends in LogoutHelper.logout.
 */
package com.daldalio.ctjl.teacher.ui.settings;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivitySettingsBinding;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.DataCleanManager;
import com.daldalio.ctjl.teacher.util.FileCacheUtil;
import com.daldalio.ctjl.teacher.util.LogoutHelper;
import com.daldalio.ctjl.teacher.util.SystemUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import io.reactivex.Observable;

/**
 * 设置页
 */
public class SettingsActivity extends BaseMVVMActivity<ActivitySettingsBinding, SettingsViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public SettingsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), SettingsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 90;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // The version label is the version name with a V in front, so a version name of 1.2.0 is
        // shown as V1.2.0.
        checkCacheSize();
        if (null != mViewModel) {
            mViewModel.versionText.set("V" + SystemUtil.getVersionName(this));
        }
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.settings))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initViewObservable() {
        // Most events open a dialog first, but the logout event goes straight to LogoutHelper
        // because the ViewModel fires it only after a successful server call.
        mViewModel.getCleanCacheEvent().observe(this, aVoid -> showCleanConfirmDialog());

        mViewModel.getLogoutEvent().observe(this, aVoid -> LogoutHelper.logout(this));

        mViewModel.getShowCancelConfirmDialogEvent().observe(this, aVoid -> showCancelAccountConfirmDialog());

        mViewModel.getShowLogoutConfirmDialogEvent().observe(this, aVoid -> showLogoutConfirmDialog());

        // The Boolean payload is the ViewModel's isParentLogin value, so true means the user is a
        // parent now and the dialog offers a switch to teacher.
        mViewModel.getChangeRoleEvent().observe(this, this::showChangeRoleConfirmDialog);
    }

    /**
     * 获取缓存大小
     */
    private void checkCacheSize() {
        // fromCallable defers the size calculation until subscription, so it runs on the
        // schedulers set by RxUtil.applySchedulers rather than inline.
        Observable.fromCallable(() -> DataCleanManager.getTotalCacheSize(this))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<String>(mViewModel, false) {
                    @Override
                    public void onNext(String size) {
                        super.onNext(size);
                        mViewModel.cacheSizeText.set(size);
                    }
                });
    }

    /**
     * 显示清除缓存确认对话框
     */
    private void showCleanConfirmDialog() {
        // cleanCache is the confirm listener and the cancel listener is null, so cancelling just
        // closes the popup; isDestroyOnDismiss drops the popup instance once it is dismissed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.clear_cache_tip),
                        getString(R.string.cancel), getString(R.string.clear),
                        this::cleanCache, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 显示退出登录确认对话框
     */
    private void showLogoutConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.logout_tip),
                        getString(R.string.cancel), getString(R.string.logout),
                        () -> {
                            // The request is sent only on confirmation; if the ViewModel is
                            // missing, the confirm tap does nothing.
                            if (mViewModel != null) {
                                mViewModel.logout();
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 显示注销账号确认对话框
     */
    private void showCancelAccountConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.cancel_account_tip),
                        getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.cancelAccount();
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 显示切换角色确认对话框
     */
    private void showChangeRoleConfirmDialog(boolean changeToTeacher) {
        // This dialog uses DialogUtil's custom confirm view instead of the shared confirm layout,
        // and the same changeToTeacher flag that picked the message is passed on to changeRole.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this, getString(R.string.change_role),
                        getString(changeToTeacher ? R.string.sure_to_change_to_teacher_role : R.string.sure_to_change_to_parent_role),
                        getString(R.string.cancel), getString(R.string.sure),
                        view -> {
                            if (mViewModel != null) {
                                mViewModel.changeRole(changeToTeacher);
                            }
                        }, null, false, ""))
                .show();
    }

    /**
     * 清除当前应用所有缓存
     */
    private void cleanCache() {
        DataCleanManager.clearAllCache(this);
        // StorageUtil is set up again with FileCacheUtil's file directory right after the wipe, so
        // later storage calls are configured against that directory.
        StorageUtil.init(this, FileCacheUtil.getFileDir(this).getAbsolutePath());
        showToast(getString(R.string.cache_cleared));
        if (mViewModel != null) {
            // The label is set to a fixed 0.0B instead of measuring the cache again after
            // clearing.
            mViewModel.cacheSizeText.set("0.0B");
        }
    }
}
