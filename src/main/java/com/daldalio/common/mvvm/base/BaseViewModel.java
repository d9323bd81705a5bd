package com.daldalio.common.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.daldalio.common.mvvm.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base view model. It holds the model (the repository), keeps the Rx subscriptions it is given
 * and disposes of them when it is cleared, and asks its screen for UI actions (start a screen,
 * toast, loading and error views, finish, back) through one-off events the base activity and
 * fragment observe. The post methods may be called from any thread.
 *
 * @param <M> type of the model
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;

    private CompositeDisposable compositeDisposable;

    private final SingleLiveEvent<StartActivityRequest> startActivityEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> showToastEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> showInitLoadViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> showNetWorkErrViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<TransLoadingRequest> showTransLoadingViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> finishActivityEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Returns {@code liveData}, or a new event when it is null. View models keep the result in
     * the field they passed, so the event is made on first use.
     */
    public <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        if (liveData == null) {
            liveData = new SingleLiveEvent<>();
        }
        return liveData;
    }

    /**
     * Keeps {@code disposable} until the view model is cleared, then disposes of it.
     */
    public void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Starts {@code clz} with {@code bundle} as the intent extras (bundle may be null).
     */
    public void postStartActivityEvent(Class<?> clz, Bundle bundle) {
        startActivityEvent.postValue(new StartActivityRequest(clz, bundle, false, 0));
    }

    /**
     * Starts {@code clz} for a result; the result comes back to the activity or fragment that
     * observes this view model.
     */
    public void postStartActivityForResultEvent(Class<?> clz, Bundle bundle, int requestCode) {
        startActivityEvent.postValue(new StartActivityRequest(clz, bundle, true, requestCode));
    }

    public void postShowToastEvent(String message) {
        showToastEvent.postValue(message);
    }

    /**
     * Shows or hides the initial loading view that covers the content.
     */
    public void postShowInitLoadViewEvent(boolean show) {
        showInitLoadViewEvent.postValue(show);
    }

    /**
     * Shows or hides the network error view that covers the content.
     */
    public void postShowNetWorkErrViewEvent(boolean show) {
        showNetWorkErrViewEvent.postValue(show);
    }

    /**
     * Shows or hides the transparent loading view.
     */
    public void postShowTransLoadingViewEvent(boolean show) {
        showTransLoadingViewEvent.postValue(new TransLoadingRequest(show, null, false));
    }

    /**
     * Shows or hides the transparent loading view with {@code message} under the spinner.
     */
    public void postShowTransMessageLoadingViewEvent(boolean show, String message) {
        showTransLoadingViewEvent.postValue(new TransLoadingRequest(show, message, true));
    }

    public void postFinishActivityEvent() {
        finishActivityEvent.postValue(null);
    }

    public void postOnBackPressedEvent() {
        onBackPressedEvent.postValue(null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    SingleLiveEvent<StartActivityRequest> getStartActivityEvent() {
        return startActivityEvent;
    }

    SingleLiveEvent<String> getShowToastEvent() {
        return showToastEvent;
    }

    SingleLiveEvent<Boolean> getShowInitLoadViewEvent() {
        return showInitLoadViewEvent;
    }

    SingleLiveEvent<Boolean> getShowNetWorkErrViewEvent() {
        return showNetWorkErrViewEvent;
    }

    SingleLiveEvent<TransLoadingRequest> getShowTransLoadingViewEvent() {
        return showTransLoadingViewEvent;
    }

    SingleLiveEvent<Void> getFinishActivityEvent() {
        return finishActivityEvent;
    }

    SingleLiveEvent<Void> getOnBackPressedEvent() {
        return onBackPressedEvent;
    }

    /**
     * A screen to start, with its extras and, for a result, the request code.
     */
    static final class StartActivityRequest {
        final Class<?> clz;
        final Bundle bundle;
        final boolean forResult;
        final int requestCode;

        StartActivityRequest(Class<?> clz, Bundle bundle, boolean forResult, int requestCode) {
            this.clz = clz;
            this.bundle = bundle;
            this.forResult = forResult;
            this.requestCode = requestCode;
        }
    }

    /**
     * Show or hide the transparent loading view; withMessage tells the two post methods apart.
     */
    static final class TransLoadingRequest {
        final boolean show;
        final String message;
        final boolean withMessage;

        TransLoadingRequest(boolean show, String message, boolean withMessage) {
            this.show = show;
            this.message = message;
            this.withMessage = withMessage;
        }
    }
}
