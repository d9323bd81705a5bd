/*
 * Shows an invite screen for students with two notices, whose visibility comes from boolean intent
 * extras, and a button that shares a fixed drawable to WeChat. shareImage loads that drawable
 * inside an Rx callable and passes its bitmap through ImageDealUtil.changeColor to ShareUtil. The
 * chain is composed with RxUtil.applySchedulers. The subscription is kept in disposable and
 * disposed in onDestroy, so the callbacks stop once the activity is destroyed.
 */
package com.daldalio.ctjl.teacher.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.DrawableRes;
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

/**
 * 功能：邀请学生Activity
 */
public class InviteStudentActivity extends BaseActivity {

    private View installedTextView;
    private View followedTextView;
    /**
     * Holds the latest share subscription; each click replaces it.
     */
    private Disposable disposable;

    /**
     * Both flags default to false when missing, which hides the matching notice.
     */
    public static void start(Context context, boolean isStudentInstalledAppOthers, boolean isStudentFollowedWechat) {
        Intent intent = new Intent(context, InviteStudentActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_APP_INSTALLED", isStudentInstalledAppOthers);
        intent.putExtra("EXTRA_KEY_STUDENT_WECHAT_FOLLOWED", isStudentFollowedWechat);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_student;
    }

    @Override
    public void initView() {
        setToolbar();
        installedTextView = findViewById(R.id.installedText);
        followedTextView = findViewById(R.id.followedText);
        // The share button always sends the same drawable resource.
        findViewById(R.id.shareBtn).setOnClickListener(v -> shareImage(R.drawable.ic_qr_code_invite_for_share));
    }

    @Override
    public void initData() {
        boolean isStudentInstalledAppOthers = getIntent().getBooleanExtra("EXTRA_KEY_STUDENT_APP_INSTALLED", false);
        boolean isStudentFollowedWechat = getIntent().getBooleanExtra("EXTRA_KEY_STUDENT_WECHAT_FOLLOWED", false);

        // The views are looked up in initView and must be assigned before this runs.
        installedTextView.setVisibility(isStudentInstalledAppOthers ? View.VISIBLE : View.GONE);
        followedTextView.setVisibility(isStudentFollowedWechat ? View.VISIBLE : View.GONE);
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.invite_student))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    /**
     * The loading view is shown before the work starts and hidden in onNext or onError.
     */
    private void shareImage(@DrawableRes int drawableResId) {
        showTransLoadingView(true);
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The cast requires a bitmap drawable. Any other drawable type throws inside call,
                // and the exception reaches onError, which hides the loading view.
                BitmapDrawable drawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), drawableResId, null);
                if (drawable != null) {
                    ShareUtil.shareImageToWeChat(InviteStudentActivity.this, ImageDealUtil.changeColor(drawable.getBitmap()));
                }
                // Returns true even when the drawable is null; observers ignore the value and only
                // use the signal to hide loading.
                return true;
            }
        }).compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Boolean bool) {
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
        // Disposing stops later callbacks from touching the views of a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
