/*
 * Backs the parent paper-building screen and answers similar-question requests that arrive as
 * TopicSimilarRequest objects. For a similar-question request, it builds a
 * ParentTopicSimilarRequest from the request's WrongTopic and the default child's student id. The
 * outcome goes back through the send-JS-response event as a JsRespData that pairs the original
 * request with a success or fail response. Server error code 600998 stops that path and raises the
 * grade dialog event instead. Once updateChildGrade succeeds, it fires the retry event so the view
 * can send the request again. groupPaper submits the finished paper, locks the button while the
 * call runs and closes the screen on success.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChildEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ParentGroupPaperRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ParentTopicSimilarRequest;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicSimilarRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParentGroupPaperViewModel extends BaseTopicListViewModel {

    /**
     * Button label shown through data binding; nothing in this class changes it.
     */
    public ObservableField<String> groupPaperButtonText = new ObservableField<>("完成组卷");
    /**
     * Starts disabled; groupPaper clears it while a request is in flight and sets it back to true
     * on both success and error.
     */
    public ObservableBoolean groupPaperButtonEnable = new ObservableBoolean(false);

    /**
     * Fired only by onGroupPaperClicked; the observer decides what request to build and pass to
     * groupPaper.
     */
    private SingleLiveEvent<Void> groupPaperEvent;
    private SingleLiveEvent<TopicPaper> groupPaperSuccessEvent;
    //显示年级选择弹框
    private SingleLiveEvent<Void> showGradeDialogEvent;
    //重试添加相似题
    private SingleLiveEvent<Void> retryAddSimilarEvent;

    public BindingCommand onGroupPaperClicked = new BindingCommand(() -> getGroupPaperEvent().call());

    public ParentGroupPaperViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each getter passes the current field to createLiveData and stores the result back, so later
     * calls reuse the stored instance instead of starting with null.
     */
    public SingleLiveEvent<Void> getGroupPaperEvent() {
        return groupPaperEvent = createLiveData(groupPaperEvent);
    }

    public SingleLiveEvent<TopicPaper> getGroupPaperSuccessEvent() {
        return groupPaperSuccessEvent = createLiveData(groupPaperSuccessEvent);
    }

    public SingleLiveEvent<Void> getShowGradeDialogEvent() {
        return showGradeDialogEvent = createLiveData(showGradeDialogEvent);
    }

    public SingleLiveEvent<Void> getRetryAddSimilarEvent() {
        return retryAddSimilarEvent = createLiveData(retryAddSimilarEvent);
    }

    /**
     * 添加相似题
     */
    public void addSimilarTopic(TopicSimilarRequest request) {
        WrongTopic item = request.getWrongTopic();
        // Without a source question nothing is sent and no JS response is posted, so the caller
        // gets no reply for this request.
        if (item == null) {
            return;
        }
        ParentTopicSimilarRequest postData = new ParentTopicSimilarRequest();
        postData.setCompanyId(item.getCompanyId());
        postData.setCreatorId(item.getCreatorId());
        postData.setCreatorType(item.getCreatorType());
        postData.setQuestionId(item.getQuestionId());
        // The student id comes from the cached default child, so a child must be cached before
        // this runs.
        postData.setStudentId(model.getDefaultChildUser().getStudentId());

        ((AppRepository) model).parentGetSimilarTopics(RequestUtils.createRequestBody(postData))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<WrongTopic>>>(this, true) {
                    @Override
                    public void onNext(BaseResponse<List<WrongTopic>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        List<WrongTopic> topics = listBaseResponse.getData();
                        // Null or empty data both produce a toast and a fail response, so the
                        // request still gets an answer.
                        if (topics != null && !topics.isEmpty()) {
                            dealSimilarTopics(request, topics);
                        } else {
                            postShowToastEvent("没有找到相似题");
                            getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // In this case no JS response is posted. The request is answered only
                        // after the user picks a grade, updateChildGrade succeeds and the view
                        // reacts to the retry event.
                        if (e instanceof APIException && ((APIException) e).getErrorCode() == 600998) {
                            //需要选择年级
                            getShowGradeDialogEvent().call();
                            return;
                        }
                        // Every other error, including other API error codes, answers the request
                        // with a fail response.
                        getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
                    }
                });
    }

    /**
     * Answers the request with a single similar question: the first list entry, wrapped in a
     * success response. Its period id and name are overwritten with the source question's values.
     */
    private void dealSimilarTopics(TopicSimilarRequest request, List<WrongTopic> wrongTopics) {
        if (wrongTopics.isEmpty()) {
            postShowToastEvent("本题没有相似题");
            getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
            return;
        }

        //只取第一个相似题
        Log.d("zhou", "dealSimilarTopics size = " + wrongTopics.size());
        WrongTopic similarWrongTopic = wrongTopics.get(0);
        if (similarWrongTopic != null) {
            WrongTopic originTopic = request.getWrongTopic();
            if (originTopic != null) {
                // The period comes from the source question, so the returned question reports the
                // same period as the one it replaces.
                similarWrongTopic.setPeriodId(originTopic.getPeriodId());
                similarWrongTopic.setPeriodName(originTopic.getPeriodName());
            }

            BaseJsResponse jsResponse = BaseJsResponse.getSuccessResponse();
            jsResponse.setData(similarWrongTopic);
            getSendJsResponseEvent().postValue(new JsRespData(request, jsResponse));
        } else {
            // A null first entry counts as a failure even when the list has more items.
            getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
        }
    }


    /**
     * 组卷
     */
    public void groupPaper(ParentGroupPaperRequest request) {
        if (request == null) {
            return;
        }
        // This overwrites any student id already in the caller's request object before it is
        // serialised.
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        Log.d("zhou", JsonParser.toJson(request));
        // The loading overlay and the disabled button stay in place until onNext or onError hides
        // and re-enables them.
        postShowTransMessageLoadingViewEvent(true, "正在生成试卷");
        groupPaperButtonEnable.set(false);

        ((AppRepository) model).parentGroupPaper(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TopicPaper>(this, false) {
                    @Override
                    public void onNext(TopicPaper topicPaper) {
                        super.onNext(topicPaper);
                        // Posts an EventMsg with code 28 on the default EventBus so other
                        // subscribers learn a paper was created, before this screen finishes.
                        EventBus.getDefault().post(new EventMsg<>(28));
                        postShowTransLoadingViewEvent(false);
                        postShowToastEvent("组卷成功");
                        getGroupPaperSuccessEvent().postValue(topicPaper);
                        // The success event is posted before the finish request, so its observer
                        // sees the paper first.
                        postFinishActivityEvent();
                        groupPaperButtonEnable.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowTransLoadingViewEvent(false);
                        // The toast shows only when the error carries a non-blank message;
                        // otherwise the failure is silent apart from the hidden loading view.
                        if (!StringUtil.isTrimEmpty(e.getMessage())) {
                            postShowToastEvent(e.getMessage());
                        }
                        groupPaperButtonEnable.set(true);
                    }
                });
    }

    /**
     * 更新孩子年级信息
     */
    public void updateChildGrade(Grade item) {
        // Sends the chosen grade id with the default child's id. Only after the server accepts it
        // does the cached child get the new grade name and id and get saved. The retry event then
        // fires. No onError is overridden here, so a failed update does not fire a retry.
        ChildUser user = model.getDefaultChildUser();
        ChildEditRequest postData = new ChildEditRequest();
        postData.setGradeId(item.getGradeId());
        postData.setParentChildId(user.getId());
        ((AppRepository) model).updateChildInfo(RequestUtils.createRequestBody(postData))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The local copy changes only after the server confirms, so the cache
                        // never shows a grade the server rejected.
                        user.setGrade(item.getGradeName());
                        user.setGradeId(item.getGradeId());
                        ((AppRepository) model).saveDefaultChildUser(user);

                        getRetryAddSimilarEvent().call();
                    }
                });
    }


}
