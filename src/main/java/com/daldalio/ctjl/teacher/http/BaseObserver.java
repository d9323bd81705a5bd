/*
 * RxJava Observer base tied to an optional BaseViewModel. The disposable is registered with the
 * view model. With showLoading set, a loading overlay is shown on subscribe and hidden on onNext
 * or a handled error. onError maps the throwable through ExceptionHandler and then chooses between
 * a forced logout, a VIP renewal dialog or a toast.
 */
package com.daldalio.ctjl.teacher.http;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.network.exception.ResponseThrowable;
import com.daldalio.common.util.base.Utils;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.util.LogoutHelper;
import com.daldalio.ctjl.teacher.util.VipRenewUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private BaseViewModel mViewModel;
    private boolean showLoading;

    public BaseObserver(BaseViewModel viewModel) {
        this(viewModel, false);
    }

    public BaseObserver(boolean showLoading) {
        this(null, showLoading);
    }

    public BaseObserver(BaseViewModel viewModel, boolean showLoading) {
        mViewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Without a view model, nothing is registered and no overlay is shown.
        if (mViewModel!=null){
            mViewModel.addSubscribe(d);
            if (showLoading) {
                mViewModel.postShowTransLoadingViewEvent(true);
            }
        }
    }

    @Override
    public void onNext(T t) {
        // Subclasses that override onNext must call super, or the overlay stays open.
        if (mViewModel!=null){
            if (showLoading) {
                mViewModel.postShowTransLoadingViewEvent(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ResponseThrowable responseThrowable = ExceptionHandler.handleException(e);

        // Logout codes always show a toast, even when showLoading is false, and log out via the
        // application context without hiding the overlay.
        if (responseThrowable.isTokenLogout() || responseThrowable.code == 640001) {
            showToast(responseThrowable.message);
            LogoutHelper.logout(AppCache.getContext());
        } else {
            if (mViewModel!=null){
                if (showLoading) {
                    mViewModel.postShowTransLoadingViewEvent(false);
                }
            }
            // Code 600999 opens the renewal dialog. Other errors show a toast only when
            // showLoading is true, so requests without loading fail silently.
            if (responseThrowable.code == 600999 ) {
                VipRenewUtil.showRenewTipDialog();
            } else {
                if (showLoading) {
                    showToast(responseThrowable.message);
                }
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Posts through the view model's event when one is present; otherwise it shows the toast
     * directly with the global context.
     */
    private void showToast(String msg) {
        if (mViewModel!=null){
            mViewModel.postShowToastEvent(msg);
        }else{
            ToastUtil.showToast(Utils.getContext(),msg);
        }
    }
}
