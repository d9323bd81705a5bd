/*
 * View model behind the topic list fragments: it exposes events for first-page and appended list
 * data and runs the two knowledge-point network calls. autoGetKnowledgePoints picks a detection
 * endpoint based on whether the topic has a question image, then posts the detected list, or null
 * on error, to the auto-get event. saveKnowledgePoints sends the edited list. On success it posts
 * the updated topic and broadcasts an EventBus message carrying the subject id.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.app.Application;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AutoKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BaseTopicListViewModel extends BaseWebListViewModel {

    private SingleLiveEvent<List<WrongTopic>> showFirstPageDataEvent;
    private SingleLiveEvent<List<WrongTopic>> showAppendPageDataEvent;
    // 返回自动识别知识点结果
    private SingleLiveEvent<ArrayList<KnowledgePoint>> autoGetKnowledgePointsEvent;
    // 知识点修改完成事件
    private SingleLiveEvent<WrongTopic> knowledgePointUpdatedEvent;

    /**
     * Each event getter assigns the result of createLiveData back to its field, so observers and
     * posters reach the stored instance.
     */
    public SingleLiveEvent<List<WrongTopic>> getShowFirstPageDataEvent() {
        return showFirstPageDataEvent = createLiveData(showFirstPageDataEvent);
    }

    public SingleLiveEvent<List<WrongTopic>> getShowAppendPageDataEvent() {
        return showAppendPageDataEvent = createLiveData(showAppendPageDataEvent);
    }

    public SingleLiveEvent<ArrayList<KnowledgePoint>> getAutoGetKnowledgePointsEvent() {
        return autoGetKnowledgePointsEvent = createLiveData(autoGetKnowledgePointsEvent);
    }

    public SingleLiveEvent<WrongTopic> getKnowledgePointUpdatedEvent() {
        return knowledgePointUpdatedEvent = createLiveData(knowledgePointUpdatedEvent);
    }

    public BaseTopicListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * When StringUtil.isTrimEmpty judges the image URL empty, detection falls back to the topic's
     * stem id. If the stem id is also missing, the method returns without posting anything, so the
     * fragment's dialog never opens for that request.
     */
    public void autoGetKnowledgePoints(WrongTopic request) {
        String imgUrl = request.getQuestionImage();
        if (StringUtil.isTrimEmpty(imgUrl)) {
            Long stemId = request.getStemId();
            if (stemId == null) {
                return;
            }
            // Stem-based detection takes the period id, stem id and subject id as separate
            // arguments rather than a JSON body.
            model.autoStemKnowledgeTags(
                    request.getPeriodId(), stemId, request.getSubjectId())
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                        @Override
                        public void onNext(List<KnowledgePoint> knowledgePoints) {
                            super.onNext(knowledgePoints);
                            // The cast requires the response list to be an ArrayList to match the
                            // event's type.
                            dealKnowledgePointResult((ArrayList<KnowledgePoint>) knowledgePoints);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On error, the transparent loading view is hidden here and null is
                            // posted, so the fragment still receives an event and opens the dialog
                            // with no points.
                            postShowTransLoadingViewEvent(false);
                            dealKnowledgePointResult(null);
                        }
                    });
            return;
        }

        // Image-based detection sends the period, subject and image URL as a request body built by
        // RequestUtils.
        AutoKnowledgePointRequest autoRequest = new AutoKnowledgePointRequest();
        autoRequest.setPeriodId(request.getPeriodId());
        autoRequest.setSubjectId(request.getSubjectId());
        autoRequest.setImageUrl(imgUrl);
        RequestBody requestBody = RequestUtils.createRequestBody(autoRequest);
        // The map step pulls the knowledge list out of the response data. If that throws, for
        // example on missing data, RxJava routes it to onError, which posts null.
        model.autoKnowledgeTagsWithTopicSubject(requestBody)
                .compose(RxUtil.applySchedulers())
                .map(response -> response.getData().getKnowledgeList())
                .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                    @Override
                    public void onNext(List<KnowledgePoint> knowledgePoints) {
                        super.onNext(knowledgePoints);
                        dealKnowledgePointResult((ArrayList<KnowledgePoint>) knowledgePoints);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        postShowTransLoadingViewEvent(false);
                        dealKnowledgePointResult(null);
                    }
                });
    }

    /**
     * Both detection paths report through this single method, so the fragment's one observer
     * handles success and failure alike.
     */
    private void dealKnowledgePointResult(ArrayList<KnowledgePoint> datas) {
        getAutoGetKnowledgePointsEvent().postValue(datas);
    }

    /**
     * The teacher id is taken from the topic's creator id. There is no onError override here, so a
     * failed save posts no update event and the page gets no reply.
     */
    public void saveKnowledgePoints(WrongTopic wrongTopic) {
        UpdateKnowledgePointRequest request = new UpdateKnowledgePointRequest();
        request.setKnowledgeList(wrongTopic.getKnowledgeList());
        request.setQuestionId(wrongTopic.getQuestionId());
        request.setTeacherId(wrongTopic.getCreatorId());
        model.updateQuestionKnowledgePoints(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Posting the same topic object that was saved lets the fragment reply to
                        // the page with the edited list.
                        getKnowledgePointUpdatedEvent().postValue(wrongTopic);
                        // Broadcasts an EventMsg with code 14 and the topic's subject id as a Long
                        // to EventBus subscribers outside this screen.
                        EventBus.getDefault().post(new EventMsg<>(14,
                                Long.valueOf(wrongTopic.getSubjectId())));
                    }
                });
    }
}
