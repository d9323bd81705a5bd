/*
 * Backs the crop screen. Button commands bound in the layout fire single-shot events, which the
 * activity observes and passes on to the crop fragment. Observable fields hold the submit label,
 * whether submit is enabled, and which control groups and tips are visible. The ViewModel also
 * asks the repository for a handwriting-removed version of a remote image, posts the returned
 * base64 to the activity, and stores whether the add-rectangle tip has been dismissed.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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

public class WholePageCropViewModel extends BaseViewModel<AppRepository> {

    /**
     * Each event is created on first use by its getter through createLiveData and kept in its
     * field. This way the command that fires it and the activity that observes it share the same
     * instance.
     */
    private SingleLiveEvent<Void> cropRectEvent;
    private SingleLiveEvent<Void> retryCaptureEvent;
    private SingleLiveEvent<String> erasureHandwritingEvent;
    private SingleLiveEvent<Void> removeEditEvent;
    private SingleLiveEvent<Void> submitEditEvent;
    private SingleLiveEvent<Void> addEditEvent;
    private SingleLiveEvent<Void> cancelEditEvent;

    /**
     * The activity rewrites this label with the rectangle count. It starts as the bare label, with
     * the button disabled and the selection tip visible.
     */
    public ObservableField<String> submitText = new ObservableField<>("下一步");
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableInt selectTipVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt normalControlVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt singleEditControlVisible = new ObservableInt(View.GONE);
    public ObservableInt addRectNewTipVisible = new ObservableInt(View.GONE);


    public WholePageCropViewModel(Application application, AppRepository model) {
        super(application, model);
        // Reads the stored dismissal flag right away, so the tip state is correct before any
        // edit-mode change.
        checkNewTipVisible();
    }

    public BindingCommand onSubmitClicked = new BindingCommand<>(() ->
                    getCropRectEvent().call());

    public BindingCommand reCaptureClicked = new BindingCommand<>(() ->
                                                                     getRetryCaptureEvent().call());

    public BindingCommand removeEditClicked = new BindingCommand<>(() ->
                                                                     getRemoveEditEvent().call());

    public BindingCommand onEditSubmitClicked = new BindingCommand<>(() ->
                                                                     getSubmitEditEvent().call());

    /**
     * Adding a rectangle also records the tip as dismissed. The visible tip only updates when
     * checkNewTipVisible next runs, which the activity does on leaving single edit mode.
     */
    public BindingCommand onAddEditClicked = new BindingCommand<>(() ->{
                                                                     getAddEditEvent().call();
                                                                     model.setTopicAddRectNewTipClosed(true);
                                                                     });

    public BindingCommand onEditCancelClicked = new BindingCommand<>(() ->
                                                                     getCancelEditEvent().call());

    public SingleLiveEvent<Void> getCropRectEvent() {
        cropRectEvent = createLiveData(cropRectEvent);
        return cropRectEvent;
    }

    public SingleLiveEvent<Void> getRetryCaptureEvent() {
        retryCaptureEvent = createLiveData(retryCaptureEvent);
        return retryCaptureEvent;
    }

    public SingleLiveEvent<String> getErasureHandwritingEvent() {
        erasureHandwritingEvent = createLiveData(erasureHandwritingEvent);
        return erasureHandwritingEvent;
    }

    public SingleLiveEvent<Void> getRemoveEditEvent() {
        removeEditEvent = createLiveData(removeEditEvent);
        return removeEditEvent;
    }

    public SingleLiveEvent<Void> getSubmitEditEvent() {
        submitEditEvent = createLiveData(submitEditEvent);
        return submitEditEvent;
    }

    public SingleLiveEvent<Void> getAddEditEvent() {
        addEditEvent = createLiveData(addEditEvent);
        return addEditEvent;
    }


    public SingleLiveEvent<Void> getCancelEditEvent() {
        cancelEditEvent = createLiveData(cancelEditEvent);
        return cancelEditEvent;
    }

    /**
     * A blank URL returns without sending a request or posting an event. In demo mode the request
     * device is set to 1; otherwise it is left unset.
     */
    public void erasureHandWriting(String imageUrl, boolean demo){
        if(StringUtil.isTrimEmpty(imageUrl)){
            return;
        }
        HandWritingRequest request = new HandWritingRequest();
        request.setImageUrl(imageUrl);
        //体验模式下设备固定设置为1
        if(demo){
            request.setDevice(1);
        }
        model.erasureHandWriting(RequestUtils.createRequestBody(request))
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<String>(this, true) {
                        @Override
                        public void onNext(String imageBase64) {
                            super.onNext(imageBase64);
                            Log.d("zhou", "erasureHandWriting imageBase64 = "+imageBase64);
                            // postValue delivers the base64 image to the activity's observer on
                            // the main thread, whatever thread this runs on.
                            getErasureHandwritingEvent().postValue(imageBase64);
                        }
                    });
    }

    public void logSavePic() {
        // Sends a save log to the server; the response is not used.
        model.saveCroppedTopicPicLog()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, false) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        //不处理
                    }
                });
    }


    /**
     * GONE once the repository reports the tip closed, VISIBLE otherwise.
     */
    public void checkNewTipVisible(){
        addRectNewTipVisible.set(model.isTopicAddRectNewTipClosed() ? View.GONE : View.VISIBLE);
    }
}
