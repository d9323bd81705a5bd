/*
 * Backs the group-paper screen. It holds the bound button state and one-shot events that the
 * fragment observes, and it runs three network flows. The similar-topic flow sends knowledge ids,
 * keeps the first result, copies the requester's period into it and answers the page through the
 * send-JS-response event. The knowledge-point flow looks up tags by image or by stem id, then
 * either continues into the similar-topic flow or asks the fragment for manual selection. Paper
 * generation adds the teacher id, shows loading, and disables the button until the request
 * finishes.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AutoKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.GroupPaperRequest;
import com.daldalio.ctjl.teacher.entity.api.request.SimilarTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.response.KnowledgeTagResponse;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicSimilarRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupPaperViewModel extends BaseTopicListViewModel {

    /**
     * The fragment updates this text and the enabled flag from the selected count; groupPaper also
     * disables the button while its request runs.
     */
    public ObservableField<String> groupPaperButtonText = new ObservableField<>("完成组卷");
    public ObservableBoolean groupPaperButtonEnable = new ObservableBoolean(false);
    //完成组卷点击
    private SingleLiveEvent<Void> groupPaperEvent;
    //选择知识点
    private SingleLiveEvent<Long> selectKnowledgePointEvent;
    //组卷成功
    private SingleLiveEvent<TopicPaper> groupPaperSuccessEvent;

    public GroupPaperViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Bound to the finish button; firing the event makes the fragment extract the stems from the
     * page.
     */
    public BindingCommand onGroupPaperClicked = new BindingCommand<>(() ->
            getGroupPaperEvent().call());

    /**
     * Each getter stores the result of createLiveData back in its field, so the fragment's
     * observer and the posting code use the instance held there.
     */
    public SingleLiveEvent<Void> getGroupPaperEvent(){
        return groupPaperEvent = createLiveData(groupPaperEvent);
    }

    public SingleLiveEvent<Long> getSelectKnowledgePointEvent(){
        return selectKnowledgePointEvent = createLiveData(selectKnowledgePointEvent);
    }

    public SingleLiveEvent<TopicPaper> getGroupPaperSuccessEvent(){
        return groupPaperSuccessEvent = createLiveData(groupPaperSuccessEvent);
    }

    /**
     * Returns without posting any response when the request has no topic or the id list is empty.
     * Once the call is made, success, empty data and errors each post a JsRespData for this same
     * request.
     */
    public void addSimilarTopic(TopicSimilarRequest request, List<Long> knowledgeIds){
        if(request.getWrongTopic() == null){
            return;
        }
        if(knowledgeIds.isEmpty()){
            return;
        }
        SimilarTopicRequest topicRequest = new SimilarTopicRequest();
        topicRequest.setKnowledgeIds(knowledgeIds);
        long topicId = request.getWrongTopic().getStemId() == null ? 0 : request.getWrongTopic().getStemId();
        ((AppRepository) model).getSimilarTopics(RequestUtils.createRequestBody(topicRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<WrongTopic>>>(this, true) {
                    @Override
                    public void onNext(BaseResponse<List<WrongTopic>> response) {
                        super.onNext(response);
                        List<WrongTopic> wrongTopics = response.getData();
                        // A null or empty list shows a toast and posts a fail response, so the
                        // page gets an answer for the request.
                        if(wrongTopics != null && !wrongTopics.isEmpty()){
                            dealSimilarTopics(request, wrongTopics);
                        }else {
                            postShowToastEvent("没有找到相似题");
                            getSendJsResponseEvent()
                                    .postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors also post a fail response tied to the request, after the base
                        // observer's handling.
                        super.onError(throwable);
                        getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
                    }
                });
    }

    /**
     * Only the first similar topic is used. For example, with 5 results only index 0 is sent,
     * carrying the requester's period id and name. A null first entry posts a fail response
     * instead.
     */
    private void dealSimilarTopics(TopicSimilarRequest request,
                                   List<WrongTopic> similarTopics){
        if(similarTopics.isEmpty()){
            postShowToastEvent("本题没有相似题");
            getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
            return;
        }
        Log.d("zhou", "dealSimilarTopics size = " + similarTopics.size());
        WrongTopic similarTopic = similarTopics.get(0);
        if(similarTopic != null){
            WrongTopic requestTopic = request.getWrongTopic();
            if(requestTopic != null){
                similarTopic.setPeriodId(requestTopic.getPeriodId());
                similarTopic.setPeriodName(requestTopic.getPeriodName());
            }
            BaseJsResponse response = BaseJsResponse.getSuccessResponse();
            response.setData(similarTopic);
            getSendJsResponseEvent().postValue(new JsRespData(request, response));
        }else {
            getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
        }
    }

    /**
     * The teacher id comes from the repository's current user. The button stays disabled from here
     * until onNext or onError re-enables it.
     */
    public void groupPaper(GroupPaperRequest groupPaperRequest){
        if(groupPaperRequest == null){
            return;
        }
        groupPaperRequest.setTeacherId(model.getTeacherUser().getId());
        Log.d("zhou",JsonParser.toJson(groupPaperRequest));
        postShowTransMessageLoadingViewEvent(true, "正在生成试卷");
        groupPaperButtonEnable.set(false);
        ((AppRepository) model).groupPaper(RequestUtils.createRequestBody(groupPaperRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TopicPaper>(this, false) {
                    @Override
                    public void onNext(TopicPaper topicPaper) {
                        super.onNext(topicPaper);
                        EventBus.getDefault().post(new EventMsg<>(18));
                        postShowTransLoadingViewEvent(false);
                        postShowToastEvent("组卷成功");
                        getGroupPaperSuccessEvent().postValue(topicPaper);
                        postFinishActivityEvent();
                        groupPaperButtonEnable.set(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        postShowTransLoadingViewEvent(false);
                        // Only non-blank error messages are shown as a toast; blank ones just hide
                        // loading.
                        if(!StringUtil.isTrimEmpty(throwable.getMessage())){
                            postShowToastEvent(throwable.getMessage());
                        }
                        groupPaperButtonEnable.set(true);
                    }
                });
    }

    public void autoGetKnowledgePoints(long periodId, long subjectId,
                                       TopicSimilarRequest request){
        if(request == null || request.getWrongTopic() == null){
            return;
        }
        // without a question image, tags are looked up by stem id
        String questionImage = request.getWrongTopic().getQuestionImage();
        // A missing stem id ends the lookup silently, and no event is posted.
        if(StringUtil.isTrimEmpty(questionImage)){
            Long topicId = request.getWrongTopic().getStemId();
            if(topicId == null){
                return;
            }
            ((AppRepository) model).autoStemKnowledgeTags(periodId, topicId,  subjectId)
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                        @Override
                        public void onNext(List<KnowledgePoint> knowledgePoints) {
                            super.onNext(knowledgePoints);
                            dealKnowledgePointResult(periodId, request, knowledgePoints);
                        }

                        @Override
                        public void onError(Throwable e) {
                            postShowTransLoadingViewEvent(false);
                            dealKnowledgePointResult(periodId, request, null);
                        }
                    });
        }else {
            AutoKnowledgePointRequest knowledgePointRequest = new AutoKnowledgePointRequest();
            knowledgePointRequest.setPeriodId(periodId);
            knowledgePointRequest.setSubjectId(subjectId);
            knowledgePointRequest.setImageUrl(questionImage);
            ((AppRepository) model).autoKnowledgeTagsWithTopicSubject(RequestUtils.createRequestBody(knowledgePointRequest))
                    .compose(RxUtil.applySchedulers())
                    .map(response -> ((KnowledgeTagResponse) response.getData()).getKnowledgeList())
                    .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                        @Override
                        public void onNext(List<KnowledgePoint> knowledgePoints) {
                            super.onNext(knowledgePoints);
                            dealKnowledgePointResult(periodId, request, knowledgePoints);
                        }

                        @Override
                        public void onError(Throwable e) {
                            postShowTransLoadingViewEvent(false);
                            dealKnowledgePointResult(periodId, request, null);
                        }
                    });
        }
    }

    /**
     * A null or empty result shows a toast and posts the period id, so the fragment opens manual
     * selection for that period. Otherwise null entries are skipped; for example [A id 7, null, B
     * id 9] gives ids [7, 9] for addSimilarTopic.
     */
    private void dealKnowledgePointResult(long periodId, TopicSimilarRequest request,
                                          List<KnowledgePoint> knowledgePoints){
        if(knowledgePoints == null || knowledgePoints.isEmpty()){
            postShowToastEvent("未找到知识点，请手动选择");
            getSelectKnowledgePointEvent().postValue(periodId);
        }else {
            List<Long> knowledgeIds = new ArrayList<>();
            for(KnowledgePoint knowledgePoint : knowledgePoints){
                if(knowledgePoint != null){
                    knowledgeIds.add(knowledgePoint.getId());
                }
            }
            addSimilarTopic(request, knowledgeIds);
        }
    }
}
