/*
 * Builds paged wrong-topic queries from a PageQuery, a filter type and filter labels, and runs
 * three actions on a selection: allocate to students, delete, and join elite. Query results reach
 * the fragment through SingleLiveEvents for the first page, appended pages, errors and the total
 * count. The actions report back through remove and elite-update events and through EventBus codes
 * that make the fragment reload. Only one list query is kept: starting a new one disposes the
 * previous subscription, so a stale response cannot post after a refresh or filter change.
 * Requests go through RxUtil's schedulers and a BaseObserver given this view model and a loading
 * flag.
 */
package com.daldalio.ctjl.teacher.ui.topic.teacher;

import android.app.Application;
import android.util.Log;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicSimpleItem;
import com.daldalio.ctjl.teacher.entity.api.BasePageResponse;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AllocateTopicsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.JoinEliteRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.RemoveQuestionsRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeacherTopicListViewModel extends BaseTopicListViewModel {
    /**
     * Set in onSubscribe and disposed at the start of the next getData call.
     */
    private io.reactivex.disposables.Disposable queryDisposable;

    /**
     * Each getter passes the current field to createLiveData and stores the result back, so
     * callers use the getters rather than the fields.
     */
    private SingleLiveEvent<Integer> filterCountChangedEvent;
    private SingleLiveEvent<Void> removeTopicsViewEvent;
    private SingleLiveEvent<Void> updateEliteTopicsViewEvent;

    public SingleLiveEvent<Integer> getFilterCountChangedEvent() {return filterCountChangedEvent = createLiveData(filterCountChangedEvent);}

    public SingleLiveEvent<Void> getRemoveTopicsViewEvent() {return removeTopicsViewEvent = createLiveData(removeTopicsViewEvent);}

    public SingleLiveEvent<Void> getUpdateEliteTopicsViewEvent() {return updateEliteTopicsViewEvent = createLiveData(updateEliteTopicsViewEvent);}

    public TeacherTopicListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(PageQuery pageQuery, TopicFilterTypeEnum topicFilterType, List<FilterLabel> filterLabels, boolean showLoading) {
        // Without a cursor nothing is sent and no event is posted.
        if (pageQuery == null) {
            return;
        }

        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }

        QueryWrongTopicRequest queryWrongTopicRequest = new QueryWrongTopicRequest(pageQuery);

        // Labels are folded into the request by type. Null labels and blank types are skipped. A
        // later SUBJECT, DATE, ELITE or ALLOCATED label overwrites an earlier one, while CUSTOM
        // labels accumulate. For example, [SUBJECT 5, CUSTOM a, CUSTOM b, SUBJECT 0] gives subject
        // 5, because an id of 0 is ignored, plus the custom list [a, b].
        if (filterLabels != null && !filterLabels.isEmpty()) {

            List<CustomLabel> customLabels = new ArrayList<>();

            for (FilterLabel label : filterLabels) {
                if (label == null || StringUtil.isTrimEmpty(label.getLabelType())) {
                    continue;
                }

                switch (label.getLabelType()) {
                    case "SUBJECT": {
                        // A non-positive id leaves the subject unset.
                        if (label.getId() > 0) {
                            queryWrongTopicRequest.setSubjectId(label.getId());
                        }
                        break;
                    }
                    case "DATE": {
                        // The range is applied only when the start date is non-blank; the end date
                        // is copied as is, even if null.
                        if (!StringUtil.isTrimEmpty(label.getStartDate())) {
                            queryWrongTopicRequest.setStartDate(label.getStartDate());
                            queryWrongTopicRequest.setEndDate(label.getEndDate());
                        }
                        break;
                    }
                    case "CUSTOM": {
                        // Only CustomLabel instances are collected; a plain FilterLabel typed
                        // CUSTOM is dropped.
                        if (label instanceof CustomLabel) {
                            customLabels.add((CustomLabel) label);
                        }
                        break;
                    }
                    case "ELITE": {
                        // The id is narrowed with an int cast and set without any range check,
                        // unlike SUBJECT.
                        queryWrongTopicRequest.setBoutique((int) label.getId());
                        break;
                    }
                    case "ALLOCATED": {
                        queryWrongTopicRequest.setAllocate((int) label.getId());
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // The custom label list is set on the request only when at least one CustomLabel was
            // found.
            if (!customLabels.isEmpty()) {
                queryWrongTopicRequest.setCustomLabels(customLabels);
            }

        }

        //同事录入的题目传 1，否则传 0
        queryWrongTopicRequest.setOthers(topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT ? 1 : 0);
        queryWrongTopicRequest.setCount(true);

        model.queryInputTopicList(RequestUtils.createRequestBody(queryWrongTopicRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BasePageResponse<List<WrongTopic>>>(this, showLoading) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                        // Kept so the next getData can dispose this query before starting another.
                        queryDisposable = d;
                    }

                    @Override
                    public void onNext(BasePageResponse<List<WrongTopic>> listBasePageResponse) {
                        super.onNext(listBasePageResponse);
                        if (listBasePageResponse != null) {
                            List<WrongTopic> wrongTopics = listBasePageResponse.getData();

                            if (wrongTopics != null) {
                                // Read when the response arrives, from the same object the
                                // fragment advances after showing a page. A first page is posted
                                // even when empty, so the list is replaced rather than appended
                                // to.
                                if (pageQuery.isFirstPage()) {
                                    if (!wrongTopics.isEmpty()) {
                                        getShowFirstPageDataEvent().postValue(wrongTopics);
                                    } else {
                                        getShowFirstPageDataEvent().postValue(wrongTopics);
                                    }
                                } else {
                                    getShowAppendPageDataEvent().postValue(wrongTopics);
                                }
                            } else {
                                // A response without a data list is treated as a failure, so the
                                // fragment stops its indicator.
                                getLoadDataErrorEvent().call();
                            }

                            // The total count is posted whenever page info is present, even if the
                            // data list was null.
                            if (listBasePageResponse.getPage() != null) {
                                int count = listBasePageResponse.getPage().getTotalCount();
                                getFilterCountChangedEvent().postValue(count);
                            }
                        } else {
                            getLoadDataErrorEvent().call();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Network and parse errors also post the error event, so the refresh or
                        // load-more indicator stops.
                        getLoadDataErrorEvent().call();
                    }
                });
    }

    /**
     * 分配题目
     */
    public void allocateTopics(List<Long> studentIds, List<WrongTopic> allocateWrongTopics) {

        // Both lists are dereferenced here, so neither may be null.
        Log.d("devlog", "studentIds size = " + studentIds.size());
        Log.d("devlog", "wrongTopics size = " + allocateWrongTopics.size());

        List<Long> questionRelationIds = new ArrayList<>();

        // Allocation sends question relation ids, skipping null items, whereas delete and
        // join-elite use question ids.
        for (WrongTopic wrongTopic : allocateWrongTopics) {
            if (wrongTopic != null) {
                questionRelationIds.add(wrongTopic.getQuestionRelationId());
            }
        }

        AllocateTopicsRequest allocateTopicsRequest = new AllocateTopicsRequest();

        allocateTopicsRequest.setQuestionRelationIds(questionRelationIds);
        allocateTopicsRequest.setStudentIds(studentIds);

        model.allocateTopics(RequestUtils.createRequestBody(allocateTopicsRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // Code 35 makes the fragment reload from the first page with a loading
                        // indicator.
                        EventBus.getDefault().post(new EventMsg<>(35, 0));
                    }
                });
    }

    /**
     * 删除题目
     */
    public void deleteTopics(List<WrongTopic> chooseWrongTopics, boolean allPage) {
        if (chooseWrongTopics == null || chooseWrongTopics.isEmpty()) {
            return;
        }

        List<Long> questionIds = new ArrayList<>();

        for (WrongTopic wrongTopic : chooseWrongTopics) {
            // Null items are skipped, so the request may hold fewer ids than were selected.
            if (wrongTopic != null) {
                questionIds.add(wrongTopic.getQuestionId());
            }
        }

        RemoveQuestionsRequest removeQuestionsRequest = new RemoveQuestionsRequest();

        removeQuestionsRequest.setQuestionIds(questionIds);

        model.teacherRemoveQuestions(RequestUtils.createRequestBody(removeQuestionsRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // Page rows are removed first. Code 9 then carries !allPage, so deleting
                        // every loaded item posts false and triggers a reload.
                        getRemoveTopicsViewEvent().call();
                        EventBus.getDefault().post(new EventMsg<>(9, !allPage));
                    }
                });
    }

    /**
     * 加入精品
     */
    public void joinEliteTopics(List<WrongTopic> chooseWrongTopics) {
        if (chooseWrongTopics == null || chooseWrongTopics.isEmpty()) {
            return;
        }

        List<TopicSimpleItem> topicSimpleItems = new ArrayList<>();

        for (WrongTopic wrongTopic : chooseWrongTopics) {
            if (wrongTopic != null) {
                TopicSimpleItem topicSimpleItem = new TopicSimpleItem();

                topicSimpleItem.setCreatorId(wrongTopic.getCreatorId());
                // Each selected item is sent with its creator id, its question id and a creator
                // type fixed at 0.
                topicSimpleItem.setCreatorType(0);
                topicSimpleItem.setQuestionId(wrongTopic.getQuestionId());

                topicSimpleItems.add(topicSimpleItem);
            }
        }

        JoinEliteRequest joinEliteRequest = new JoinEliteRequest();

        joinEliteRequest.setTopics(topicSimpleItems);

        model.teacherJoinEliteTopics(RequestUtils.createRequestBody(joinEliteRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        getUpdateEliteTopicsViewEvent().call();
                        postShowToastEvent(getApplication().getString(R.string.join_elite_success));

                        // Code 40 is in the fragment's reload group, so the list reloads without a
                        // loading indicator.
                        EventBus.getDefault().post(new EventMsg<>(40));
                    }
                });
    }
}
