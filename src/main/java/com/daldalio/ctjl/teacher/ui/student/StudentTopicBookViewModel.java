/*
 * Backs a student's wrong-topic book screen. Data-bound fields hold filter labels and button
 * states, and BindingCommands turn taps into SingleLiveEvent posts that the view observes. Each
 * load or edit method sends one repository request through RxUtil.applySchedulers and a
 * BaseObserver. Paged results go to the base class's first-page or append-page event, depending on
 * the PageQuery. Filter lists, the chosen subject, removals and review results go to this class's
 * own events. Single-topic remove and delete answer a web-page request with a JsRespData that
 * carries the same request plus a success or failure response, so the page can match each reply to
 * its call.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.StudentDetail;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.TopicSimpleItem;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.RemoveTopicsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TeacherJoinReviewRequest;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudentTopicBookViewModel extends BaseTopicListViewModel {
    //学科
    public ObservableField<String> subjectFilterText = new ObservableField<>();
    //掌握程度
    public ObservableField<String> masterFilterText = new ObservableField<>("掌握程度");
    //知识点
    public ObservableField<String> knowledgeFilterText = new ObservableField<>("知识点");
    //“去组卷”按钮文字
    public ObservableField<String> groupPaperButtonText = new ObservableField<>("去组卷");
    //“加入复习”按钮文字
    public ObservableField<String> joinReviewButtonText = new ObservableField<>("加入复习");
    //“去组卷”按钮是否可用
    public ObservableBoolean groupPaperButtonEnable = new ObservableBoolean(false);
    //加入复习是否可用
    public ObservableBoolean joinReviewButtonEnable = new ObservableBoolean(false);
    //其他操作visible
    public ObservableInt otherControlVisible = new ObservableInt(View.GONE);
    //操作类型：0 去组卷，1 加入复习，2 删除
    public BindingCommand onGroupPaperClicked = new BindingCommand<>(() -> getOperateTopicsEvent().postValue(0));
    public BindingCommand onJoinReviewClicked = new BindingCommand<>(() -> getOperateTopicsEvent().postValue(1));
    public BindingCommand onDeleteTopicsClicked = new BindingCommand<>(() -> getOperateTopicsEvent().postValue(2));
    /**
     * The three filter taps share one event and differ only in the key they post, so adding a
     * filter means adding a key, not another event.
     */
    public BindingCommand onSubjectFilterClicked = new BindingCommand<>(() -> getShowDropDialogEvent().postValue("SUBJECT"));
    public BindingCommand onSourceFilterClicked = new BindingCommand<>(() -> getShowDropDialogEvent().postValue("SOURCE"));
    public BindingCommand onKnowledgeFilterClicked = new BindingCommand<>(() -> getShowDropDialogEvent().postValue("KNOWLEDGE"));
    /**
     * Each event field is filled by its getter, which passes the current value to createLiveData
     * and stores the result back. A field stays null until its getter has run, so read the events
     * through the getters, never the fields.
     */
    private SingleLiveEvent<List<TopicLabel>> transformLabelListEvent;
    private SingleLiveEvent<List<KnowledgePoint>> transformKnowledgeListEvent;
    private SingleLiveEvent<String> showDropDialogEvent;
    private SingleLiveEvent<Integer> operateTopicsEvent;
    private SingleLiveEvent<Void> removeTopicsViewEvent;
    private SingleLiveEvent<Long> updateContainsDataSubjectEvent;
    private SingleLiveEvent<List<Long>> updateTopicJoinReviewStatusEvent;
    private SingleLiveEvent<Void> showAuthorizationTipDialogEvent;


    public StudentTopicBookViewModel(Application application, AppRepository model) {
        super(application, model);
    }


    public SingleLiveEvent<List<TopicLabel>> getTransformLabelListEvent() {
        return transformLabelListEvent = createLiveData(transformLabelListEvent);
    }

    public SingleLiveEvent<List<KnowledgePoint>> getTransformKnowledgeListEvent() {
        return transformKnowledgeListEvent = createLiveData(transformKnowledgeListEvent);
    }

    public SingleLiveEvent<String> getShowDropDialogEvent() {
        return showDropDialogEvent = createLiveData(showDropDialogEvent);
    }

    public SingleLiveEvent<Integer> getOperateTopicsEvent() {
        return operateTopicsEvent = createLiveData(operateTopicsEvent);
    }

    public SingleLiveEvent<Void> getRemoveTopicsViewEvent() {
        return removeTopicsViewEvent = createLiveData(removeTopicsViewEvent);
    }

    public SingleLiveEvent<Long> getUpdateContainsDataSubjectEvent() {
        return updateContainsDataSubjectEvent = createLiveData(updateContainsDataSubjectEvent);
    }

    public SingleLiveEvent<List<Long>> getUpdateTopicJoinReviewStatusEvent() {
        return updateTopicJoinReviewStatusEvent = createLiveData(updateTopicJoinReviewStatusEvent);
    }

    public SingleLiveEvent<Void> getShowAuthorizationTipDialogEvent() {
        return showAuthorizationTipDialogEvent=createLiveData(showAuthorizationTipDialogEvent);
    }

    /**
     * Loads one page of the student's wrong topics; a null PageQuery returns without sending a
     * request.
     */
    public void getData(PageQuery pageQuery, long studentId, long subjectId, List<Long> knowledgeIdList) {
        if (pageQuery == null) {
            return;
        }
        QueryWrongTopicRequest queryWrongTopicRequest = new QueryWrongTopicRequest(pageQuery);
        queryWrongTopicRequest.setStudentId(studentId);
        // The subject and knowledge filters are optional: a subjectId of 0 or less, or a null or
        // empty id list, leaves that field unset. For example, getData(q, 12, 0, null) sends only
        // the paging values and student id 12.
        if (subjectId > 0) {
            queryWrongTopicRequest.setSubjectId(subjectId);
        }
        if (knowledgeIdList != null && !knowledgeIdList.isEmpty()) {
            queryWrongTopicRequest.setKnowledgeIds(knowledgeIdList);
        }
        Log.d("devlog", "pagenum = " + pageQuery.pageNum + ", pagesize = " + pageQuery.pageSize);
        model.getStudentWrongTopicList(RequestUtils.createRequestBody(queryWrongTopicRequest)).compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData).subscribe(new BaseObserver<List<WrongTopic>>(this, false) {
            @Override
            public void onNext(List<WrongTopic> wrongTopics) {
                super.onNext(wrongTopics);
                // The same PageQuery that built the request decides the target. Its first page
                // goes to the first-page event and any later page to the append event, so callers
                // must pass the query whose page number they just set.
                if (pageQuery.isFirstPage()) {
                    getShowFirstPageDataEvent().postValue(wrongTopics);
                } else {
                    getShowAppendPageDataEvent().postValue(wrongTopics);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // After the base observer has handled the failure, the load-error event fires with
                // no value.
                getLoadDataErrorEvent().call();
            }
        });
    }

    /**
     * Fetches the labels for the filter drop-down. Unlike the page load, a failure here also posts
     * the network error view.
     */
    public void getLabelFilterData() {
        model.getWrongTopicLabels().compose(RxUtil.applySchedulers()).map(BaseResponse::getData).subscribe(new BaseObserver<List<TopicLabel>>(this, true) {
            @Override
            public void onNext(List<TopicLabel> topicLabels) {
                super.onNext(topicLabels);
                getTransformLabelListEvent().postValue(topicLabels);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                postShowNetWorkErrViewEvent(true);
            }
        });
    }

    /**
     * Fetches knowledge points for one student and subject pair. Only a success posts to the
     * knowledge-list event; on failure this class posts no event.
     */
    public void getKnowledgeFilterData(long studentId, long subjectId) {
        model.getFilterKnowledgeList(studentId, subjectId).compose(RxUtil.applySchedulers()).map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<KnowledgePoint>>(this, false) {
                    @Override
                    public void onNext(List<KnowledgePoint> knowledgePoints) {
                        super.onNext(knowledgePoints);
                        getTransformKnowledgeListEvent().postValue(knowledgePoints);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Handles a single-topic removal requested by the web page. The wrong-topic id comes from the
     * request and the teacher id from the logged-in user. Both onNext and onError post a reply on
     * the send-JS-response event, wrapping the original request so the page can pair the answer
     * with its call.
     */
    public void removeTopic(TopicControlRequest request) {
        if (request == null) {
            return;
        }
        model.removeWrongTopic(request.getWrongTopicId(), model.getTeacherUser().getId())
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getSuccessResponse()));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
            }
        });
    }

    /**
     * Follows the same flow as removeTopic, but through deleteWrongTopic, so the two differ only
     * in the repository call.
     */
    public void deleteTopic(TopicControlRequest request) {
        if (request == null) {
            return;
        }
        model.deleteWrongTopic(request.getWrongTopicId(), model.getTeacherUser().getId())
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getSuccessResponse()));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));
            }
        });
    }

    /**
     * Batch removal from the list: a null or empty list sends nothing, and null entries are
     * skipped while ids are collected. For example, [a, null, b] sends two ids.
     */
    public void removeTopics(List<WrongTopic> currentList) {
        if (currentList == null || currentList.isEmpty()) {
            return;
        }
        List<Long> wrongTopicIds = new ArrayList<>();
        for (WrongTopic wrongTopic : currentList) {
            if (wrongTopic != null) {
                wrongTopicIds.add(wrongTopic.getWrongTopicId());
            }
        }
        RemoveTopicsRequest request = new RemoveTopicsRequest();
        request.setTeacherId(model.getTeacherUser().getId());
        request.setWrongTopicIds(wrongTopicIds);
        model.removeWrongTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // Only a successful response posts the remove-topics-view event.
                getRemoveTopicsViewEvent().call();
            }
        });
    }

    /**
     * Maps the student's home-page info to its per-subject wrong-topic counts, then posts the id
     * of the subject with the highest count.
     */
    public void getSubjectContainsData(long studentId) {
        model.getStudentHomePageInfo(studentId).compose(RxUtil.applySchedulers())
                .map(response -> ((StudentDetail) response.getData()).getWrongTopicInfo())
                .subscribe(new BaseObserver<List<SubjectStat>>(this, true) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStatList) {
                        super.onNext(subjectStatList);
                        //取错题数量最多的学科
                        long subjectId = 0;
                        long number = 0;
                        // The strict greater-than keeps the first of any tied subjects and never
                        // picks a zero count. For stats (3:5), (7:9), (9:9) the result is 7; if
                        // every count is 0, the result stays 0.
                        for (SubjectStat s : subjectStatList) {
                            if (s.getNumber() > number) {
                                number = s.getNumber();
                                subjectId = s.getSubjectId();
                            }
                        }
                        getUpdateContainsDataSubjectEvent().postValue(subjectId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure posts 0, the same value as when no subject has any wrong
                        // topics, so observers get a single "no subject" value for both cases.
                        getUpdateContainsDataSubjectEvent().postValue(0L);
                    }
                });
    }

    /**
     * Adds the selected topics to the student's review for one subject. Each non-null topic adds
     * its question id to the list used for the status update, and a TopicSimpleItem copied from it
     * to the request body.
     */
    public void joinReviewTopics(List<WrongTopic> selectedList, long studentId, long subjectId) {
        if (selectedList == null || selectedList.isEmpty()) {
            return;
        }
        List<Long> questionIds = new ArrayList<>();
        List<TopicSimpleItem> topics = new ArrayList<>();
        for (WrongTopic wrongTopic : selectedList) {
            if (wrongTopic != null) {
                questionIds.add(wrongTopic.getQuestionId());
                TopicSimpleItem topicSimpleItem = new TopicSimpleItem();
                topicSimpleItem.setCompanyId(wrongTopic.getCompanyId());
                topicSimpleItem.setCreatorId(wrongTopic.getCreatorId());
                topicSimpleItem.setCreatorType(wrongTopic.getCreatorType());
                topicSimpleItem.setQuestionId(wrongTopic.getQuestionId());
                topics.add(topicSimpleItem);
            }
        }
        TeacherJoinReviewRequest request = new TeacherJoinReviewRequest();
        request.setTopics(topics);
        request.setStudentId(studentId);
        request.setSubjectId(subjectId);
        model.joinReviewTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // The posted ids are question ids, not wrong-topic ids, so the updated items are
                // identified by question id.
                getUpdateTopicJoinReviewStatusEvent().postValue(questionIds);
                postShowToastEvent("加入复习成功");
            }

            @Override
            public void onError(Throwable t) {
                //500555：需要授权，弹出提示框
                if(t instanceof APIException&&((APIException) t).getErrorCode()==500555){
                    // This branch returns before super.onError, so it hides the transparent
                    // loading view itself and shows the authorization prompt instead of the base
                    // error handling. Any other error goes to the base observer.
                    getShowAuthorizationTipDialogEvent().call();
                    postShowTransLoadingViewEvent(false);
                    return;
                }
                super.onError(t);
            }
        });

    }
}
