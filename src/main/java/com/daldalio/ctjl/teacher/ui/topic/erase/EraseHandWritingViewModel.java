/*
 * Holds the erasure request and the two single-fire events the erase screen observes. The
 * next-button command fires nextStepEvent. erasureHandWriting sends a Base64 image to the
 * repository's erasure endpoint and posts the returned data string on erasureHandwritingEvent, and
 * blank input sends nothing.
 */
package com.daldalio.ctjl.teacher.ui.topic.erase;

import android.app.Application;
import android.util.Log;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.HandWritingRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class EraseHandWritingViewModel extends BaseViewModel<AppRepository> {

    public EraseHandWritingViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand reCaptureClicked = new BindingCommand(() -> {
    });

    /**
     * The event carries no data, and the activity observing nextStepEvent decides where to go.
     */
    public BindingCommand onNextButtonClicked = new BindingCommand(() -> {
        getNextStepEvent().call();
    });


    private SingleLiveEvent<String> erasureHandwritingEvent;

    /**
     * Storing createLiveData's result back into the field means observers and posters share one
     * instance, as long as both go through the getter.
     */
    public SingleLiveEvent<String> getErasureHandwritingEvent() {
        return erasureHandwritingEvent = createLiveData(erasureHandwritingEvent);
    }

    private SingleLiveEvent<Void> nextStepEvent;

    public SingleLiveEvent<Void> getNextStepEvent() {
        // Follows the same store-back pattern, so the command above and the observing activity get
        // the same event object.
        return nextStepEvent = createLiveData(nextStepEvent);
    }

    public void erasureHandWriting(String originBase64) {
        // A blank image string ends the call before any request is built.
        if (StringUtil.isTrimEmpty(originBase64)) {
            return;
        }
        HandWritingRequest request = new HandWritingRequest();
        request.setImageBase64(originBase64);
        model
                .erasureHandWriting(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<String>(this, true) {

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        Log.d("dev", "erasureHandWriting imageBase64 = " + s);
                        // The data field pulled out by map reaches the observer unchanged, and the
                        // activity turns it into a Uri.
                        getErasureHandwritingEvent().postValue(s);
                    }
                });
    }

}
