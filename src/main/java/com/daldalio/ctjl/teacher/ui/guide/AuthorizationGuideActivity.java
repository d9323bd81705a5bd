/*
 * Guide screen showing how a teacher grants authorization, with a share button that sends a
 * bundled guide image to WeChat. Loading the drawable, running ImageDealUtil.changeColor on it and
 * calling ShareUtil happen inside an Observable composed with RxUtil.applySchedulers, while a
 * loading overlay covers the screen. The subscription is kept in a field so that onDestroy can
 * dispose it if the activity closes first.
 */
package com.daldalio.ctjl.teacher.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.res.ResourcesCompat;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public class AuthorizationGuideActivity extends BaseActivity {

    private Disposable disposable;

    /**
     * Convenience launcher that needs only a Context and passes no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AuthorizationGuideActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization_guide;
    }

    @Override
    public void initView() {
        setToolbar();
        findViewById(R.id.shareBtn).setOnClickListener(v -> {
            shareImage(R.drawable.ic_authorization_guide);
        });
    }

    @Override
    public void initData() {

    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.how_to_authorization_for_teacher))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void shareImage(int resId) {
        // The overlay is hidden in both onNext and onError, so it clears whether the share
        // succeeds or throws.
        showTransLoadingView(true);

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The cast assumes the resource is a bitmap drawable. A null drawable skips
                // sharing but still returns true, so the overlay still closes.
                BitmapDrawable d = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), resId, null);
                if (d != null) {
                    ShareUtil.shareImageToWeChat(AuthorizationGuideActivity.this, ImageDealUtil.changeColor(d.getBitmap()));
                }
                return true;
            }
        }).compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored here so that onDestroy can cancel an unfinished
                        // share.
                        AuthorizationGuideActivity.this.disposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        showTransLoadingView(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTransLoadingView(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only a subscription that is still live is disposed. A null field means no share was ever
        // started.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.onDestroy();
    }
}
