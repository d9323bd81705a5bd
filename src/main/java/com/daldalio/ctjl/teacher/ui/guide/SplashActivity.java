/*
 * Launch screen. After a 500 ms timer it checks whether the protocol has been agreed. If so,
 * LoginStatusUtils routes onward; if not, an agreement dialog appears that only its buttons can
 * close. Agreeing records the flag, calls App.initTools and then routes, while refusing finishes
 * the activity. onDestroy disposes the timer so that its callback cannot run after the screen is
 * gone.
 */
package com.daldalio.ctjl.teacher.ui.guide;

import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.App;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.util.LoginStatusUtils;
import com.daldalio.ctjl.teacher.widget.dialog.ProtocolLinkDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    private Disposable disposable;

    private AppRepository repository;

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The repository is fetched before the timer starts, because both the timer callback and
        // onAgreed read it.
        repository = AppRepository.getInstance(this);

        // The delay is counted on the io scheduler, but the callback is delivered on the main
        // thread because it starts activities and shows a dialog.
        disposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (repository.isProtocolAgreed()) {
                            routeActivity();
                        } else {
                            showAgreementDialog();
                        }
                    }
                });
    }

    private void routeActivity() {
        LoginStatusUtils loginStatusUtils = new LoginStatusUtils(this);
        loginStatusUtils.route();
    }

    @Override
    protected void onDestroy() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    private void showAgreementDialog() {
        ProtocolLinkDialog dialog = new ProtocolLinkDialog(this);
        dialog.setTitleContent(getString(R.string.user_protocol_and_privacy_policy), dialog.getAgreementClickContent(),
                null);
        dialog.setCancelText(getString(R.string.refuse));
        dialog.setConfirmText(getString(R.string.agree));
        // The first listener runs on agree and the second on refuse, which closes the splash
        // screen.
        dialog.setListener(this::onAgreed, SplashActivity.this::finish);
        // Back presses and outside taps are turned off, so the user has to choose a button. The
        // popup is destroyed once it is dismissed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    private void onAgreed() {
        // The agreement is saved before initTools and routing, so later launches skip the dialog.
        repository.setProtocolAgreed(true);
        ((App) App.getInstance()).initTools();
        routeActivity();
    }

}
