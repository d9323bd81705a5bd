/*
 * Backs the topic print preview screen. It holds bindable device-status fields and turns button
 * clicks into one-shot SingleLiveEvents that the view observes. It also runs two requests.
 * erasureHandWriting sends a Base64 image and reports the returned image URL through an event.
 * updateTopicEraseUrl saves such a URL for a topic, using the endpoint for the logged-in role, and
 * announces the change on EventBus.
 */
package com.daldalio.ctjl.print;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.HandWritingRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicEraseUrlRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

public class TopicPrintPreviewViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> deviceStatusText = new ObservableField<>();
    public ObservableBoolean deviceConnected = new ObservableBoolean(false);
    public ObservableInt topicContentConfigVisible = new ObservableInt(View.GONE);
    public ObservableInt erasureHandWritingTipVisible = new ObservableInt(View.GONE);

    /**
     * Each command reaches its event through the matching getter, which fills the field through
     * createLiveData.
     */
    public BindingCommand onBackClicked = new BindingCommand(this::postFinishActivityEvent);
    public BindingCommand onDeviceClicked = new BindingCommand(() -> getStartDeviceControlEvent().call());
    public BindingCommand onShareWeChatClicked = new BindingCommand(() -> getShareWechatEvent().call());
    public BindingCommand onPrintClicked = new BindingCommand(() -> getPrintTopicEvent().call());

    public TopicPrintPreviewViewModel(Application application, AppRepository appRepository) {
        super(application, appRepository);
        deviceStatusText.set(getApplication().getString(R.string.connect_device));
    }

    private SingleLiveEvent<Void> shareWechatEvent, printTopicEvent;
    private SingleLiveEvent<String> erasureHandwritingEvent;
    private SingleLiveEvent<Void> startDeviceControlEvent;

    public SingleLiveEvent<Void> getShareWechatEvent() {
        // The result of createLiveData is stored back in the field, so later calls pass
        // createLiveData that same instance.
        return shareWechatEvent = createLiveData(shareWechatEvent);
    }

    public SingleLiveEvent<Void> getPrintTopicEvent() {
        return printTopicEvent = createLiveData(printTopicEvent);
    }

    public SingleLiveEvent<String> getErasureHandwritingEvent() {
        return erasureHandwritingEvent = createLiveData(erasureHandwritingEvent);
    }

    public SingleLiveEvent<Void> getStartDeviceControlEvent() {
        return startDeviceControlEvent = createLiveData(startDeviceControlEvent);
    }

    public void erasureHandWriting(String originBase64) {
        // Blank input returns without a request and posts no event, so observers receive nothing
        // for it.
        if (StringUtil.isTrimEmpty(originBase64)) {
            return;
        }
        HandWritingRequest request = new HandWritingRequest();
        request.setImageBase64(originBase64);

        model.erasureHandWriting(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<String>(this, true) {
                    @Override
                    public void onNext(String imgUrl) {
                        super.onNext(imgUrl);
                        getErasureHandwritingEvent().postValue(imgUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure is signalled by posting an empty string, so the observer gets a
                        // value for every request that was sent.
                        getErasureHandwritingEvent().postValue("");
                    }
                });
    }

    public void updateTopicEraseUrl(String erasedImageUrl, WrongTopicDetail topicDetail) {
        // A null topic or a null or blank URL skips the request silently; the null check has to
        // come before isTrimEmpty.
        if (topicDetail == null || erasedImageUrl == null || StringUtil.isTrimEmpty(erasedImageUrl)) {
            return;
        }
        UpdateTopicEraseUrlRequest request = new UpdateTopicEraseUrlRequest();
        request.setEraseNoteUrl(erasedImageUrl);
        request.setCreatorId(topicDetail.getCreatorId());
        request.setCreatorType(topicDetail.getCreatorType());
        request.setQuestionId(topicDetail.getQuestionId());

        Observable<BaseResponse> observable;
        // Parents and teachers use separate endpoints that take the same request body.
        if (model.isParentLogin()) {
            observable = model.parentUpdateTopicEraseUrl(RequestUtils.createRequestBody(request));
        } else {
            observable = model.teacherUpdateTopicEraseUrl(RequestUtils.createRequestBody(request));
        }
        observable.compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, false) {
                    // Only a successful response posts the EventBus message; errors go no further
                    // than BaseObserver.
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Event code 43 notifies that the erased image url was updated
                        EventBus.getDefault().post(new EventMsg<>(43, erasedImageUrl));
                    }
                });
    }
}
