/*
 * Wraps two network calls for editing a topic picture. erasureHandWriting sends a Base64 image to
 * the handwriting-erasure endpoint and passes the returned string to observers through a
 * single-fire event. updateTopicEraseUrl saves an erased-image URL for a question and announces it
 * on the EventBus. Both calls go out through the repository held as model, and both return early
 * on blank input, so nothing is sent for an empty image or URL.
 */
package com.daldalio.ctjl.teacher.ui.topic.edit;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.HandWritingRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicEraseUrlRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class TopicPicEditViewModel extends BaseViewModel<AppRepository> {

    /**
     * Created on first use by the getter below, so read it only through getErasureHandwritingEvent
     * and never through the field directly.
     */
    private SingleLiveEvent<String> erasureHandwritingEvent;

    public ObservableInt erasureLayoutVisible = new ObservableInt(View.GONE);// 橡皮擦
    public ObservableInt controlLayoutVisible = new ObservableInt(View.VISIBLE);

    public SingleLiveEvent<String> getErasureHandwritingEvent() {
        // The returned object is stored back into the field, so each call passes createLiveData
        // the instance it returned last time.
        return erasureHandwritingEvent = createLiveData(erasureHandwritingEvent);
    }

    public TopicPicEditViewModel(Application application, AppRepository model) {
        super(application, model);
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
                        // The response's data field, pulled out by the map step above, goes
                        // unchanged to whoever observes the event.
                        getErasureHandwritingEvent().postValue(s);
                    }
                });
    }

    public void updateTopicEraseUrl(String url, WrongTopicDetail wrongTopicDetail) {
        // The null check on url runs before isTrimEmpty, and a missing detail, null URL or blank
        // URL ends the call with no request.
        if (wrongTopicDetail == null || url == null || StringUtil.isTrimEmpty(url)) {
            return;
        }
        UpdateTopicEraseUrlRequest request = new UpdateTopicEraseUrlRequest();
        request.setEraseNoteUrl(url);
        // The creator and question identifiers come from the detail so the request names the
        // question whose erase URL is being saved.
        request.setCreatorId(wrongTopicDetail.getCreatorId());
        request.setCreatorType(wrongTopicDetail.getCreatorType());
        request.setQuestionId(wrongTopicDetail.getQuestionId());

        (model.isParentLogin()
                ? model.parentUpdateTopicEraseUrl(RequestUtils.createRequestBody(request))
                : model.teacherUpdateTopicEraseUrl(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, false) {
                    // The endpoint above is chosen by model.isParentLogin(), parent or teacher,
                    // and both are sent the same request body.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Posts code 43 with the saved URL on the default EventBus, so subscribers
                        // handling that code receive the new URL.
                        EventBus.getDefault().post(new EventMsg<>(43, url));
                    }
                });
    }


}
