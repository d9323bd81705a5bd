/*
 * Loads a list of explain videos for the user to pick from, and links a chosen video to a
 * wrong-answer question. getData turns a page query into a request body and reports either the
 * list or a bare error through separate one-shot events. addOrUpdateTopic sends the link request
 * only for an explain with no related questions, then posts the chosen explain so the screen can
 * return it. Each event field is filled in by its getter, so observers and posting code go through
 * the getters.
 */
package com.daldalio.ctjl.teacher.ui.explain.select;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ExplainQuestionRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryExplainRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class ExplainVideoSelectViewModel extends BaseViewModel<AppRepository> {
    /**
     * These stay null until their getter first runs; reading a field directly can give null.
     */
    private SingleLiveEvent<List<TopicExplain>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    private SingleLiveEvent<TopicExplain> finishWithResult;

    public SingleLiveEvent<List<TopicExplain>> getRefreshDataEvent() {
        // The getter stores whatever createLiveData returns back into the field, so later calls
        // work with that stored event.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<TopicExplain> getFinishWithResult() {
        return finishWithResult = createLiveData(finishWithResult);
    }

    public ExplainVideoSelectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * showDialog is handed to BaseObserver as its dialog flag, and pageQuery is wrapped as it
     * stands.
     */
    public void getData(PageQuery pageQuery, boolean filterRelatedQuestions, boolean showDialog) {
        QueryExplainRequest request = new QueryExplainRequest(pageQuery);
        if(filterRelatedQuestions) {
            // The filter is set to 1 only when requested; otherwise the request keeps its own
            // default.
            request.setFilterQuestion(1);
        }
        // The request is serialized into a body, and map unwraps BaseResponse so the observer
        // receives only the list.
        model.getExplainList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicExplain>>(ExplainVideoSelectViewModel.this, showDialog) {
                    @Override
                    public void onNext(List<TopicExplain> topicExplains) {
                        // The BaseObserver handling runs before the list is handed to the view.
                        super.onNext(topicExplains);
                        getRefreshDataEvent().postValue(topicExplains);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Carries no payload and only tells the view that the refresh failed.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

    public void addOrUpdateTopic(WrongTopic wrongTopic, TopicExplain topicExplain) {
        // A null list and an empty list both count as having no related questions; any other list
        // gets a toast and no request is sent.
        boolean hasRelated = topicExplain.getQuestionList() != null && !topicExplain.getQuestionList().isEmpty();
        if(hasRelated) {
            postShowToastEvent(getApplication().getString(R.string.error_explain_topic_related));
            return;
        }

        // The explain id comes from the chosen video, and the creator, question and company fields
        // are copied from the wrong topic.
        ExplainQuestionRequest request = new ExplainQuestionRequest();
        request.setExplainId(topicExplain.getId());
        request.setCreatorId(wrongTopic.getCreatorId());
        request.setCreatorType(wrongTopic.getCreatorType());
        request.setQuestionId(wrongTopic.getQuestionId());
        request.setCompanyId(wrongTopic.getCompanyId());

        model.relationExplainQuestion(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(ExplainVideoSelectViewModel.this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Posts the explain that was passed in, not the response. onError is not
                        // overridden, so a failure gets only BaseObserver's handling and no result
                        // is posted.
                        getFinishWithResult().postValue(topicExplain);
                    }
                });
    }
}
