/*
 * Backs the parent-side list of a child's wrong-question book. It builds a filtered, paged query
 * for the default child's student id and cancels any query still running. It then pushes first or
 * appended pages, load errors and the server's total count to the view through single-shot live
 * events. Toolbar commands only post events (delete versus group-paper, cancel, select-all), and
 * changeEditMode sets which bottom control shows. The editMode flag is shared with the query
 * callback, which resets both selection buttons when an edit-mode refresh returns an empty first
 * page.
 */
package com.daldalio.ctjl.parents.ui.topic;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BasePageResponse;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.JoinReviewRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.RemoveQuestionsRequest;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.AddToReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParentChildTopicBookFragmentViewModel extends BaseTopicListViewModel {

    /**
     * Carries true for delete and false for group-paper, as posted by the two click commands.
     */
    private SingleLiveEvent<Boolean> deleteOrGroupPaperEvent;
    private SingleLiveEvent<Integer> filterCountChangedEvent;
    private SingleLiveEvent<Void> removeTopicsViewEvent;
    /**
     * Carries true when the delete control's cancel is tapped and false for the group-paper
     * cancel.
     */
    private SingleLiveEvent<Boolean> cancelDeleteOrGroupPaperEvent;
    /**
     * Carries the selectedAll value as it stands at the moment select-all is tapped.
     */
    private SingleLiveEvent<Boolean> selectAllEvent;

    /**
     * Handle of the latest list query, kept so a new getData call can dispose of it before an
     * older response posts after a newer request.
     */
    private Disposable queryDisposable;

    public ObservableInt deleteControlVisible = new ObservableInt(View.GONE);
    public ObservableInt groupPaperControlVisible = new ObservableInt(View.GONE);

    /**
     * Written by changeEditMode and read in getData's first-page callback.
     */
    public boolean editMode;
    public ObservableBoolean selectedAll = new ObservableBoolean(false);

    /**
     * Both button labels start from the formatted count 0 and are reset to it when an edit-mode
     * first page comes back empty.
     */
    public ObservableField<String> groupPaperButtonText = new ObservableField<>(getApplication().getString(R.string.topic_selected_, 0));
    public ObservableBoolean groupPaperButtonEnable = new ObservableBoolean(false);
    public ObservableField<String> deleteButtonText = new ObservableField<>(getApplication().getString(R.string.delete_selected_, 0));
    public ObservableBoolean deleteButtonEnable = new ObservableBoolean(false);

    public BindingCommand onGroupPaperClicked;
    public BindingCommand onDeleteClicked;
    public BindingCommand onGroupPaperCancelClicked;
    public BindingCommand onDeleteCancelClicked;
    public BindingCommand onSelectAllClicked;


    public ParentChildTopicBookFragmentViewModel(Application application, AppRepository model) {
        super(application, model);

        // Each command only posts an event and changes no state here, so the observer decides the
        // response.
        onGroupPaperClicked = new BindingCommand(() -> getDeleteOrGroupPaperEvent().postValue(false));
        onDeleteClicked = new BindingCommand(() -> getDeleteOrGroupPaperEvent().postValue(true));
        onGroupPaperCancelClicked = new BindingCommand(() -> getCancelDeleteOrGroupPaperEvent().postValue(false));
        onDeleteCancelClicked = new BindingCommand(() -> getCancelDeleteOrGroupPaperEvent().postValue(true));
        onSelectAllClicked = new BindingCommand(() -> getSelectAllEvent().postValue(selectedAll.get()));
    }

    public SingleLiveEvent<Boolean> getDeleteOrGroupPaperEvent() {
        // Each getter stores what createLiveData returns back in its field, which starts null, so
        // callers should use the getter rather than the field.
        return deleteOrGroupPaperEvent = createLiveData(deleteOrGroupPaperEvent);
    }

    public SingleLiveEvent<Integer> getFilterCountChangedEvent() {
        return filterCountChangedEvent = createLiveData(filterCountChangedEvent);
    }

    public SingleLiveEvent<Void> getRemoveTopicsViewEvent() {
        return removeTopicsViewEvent = createLiveData(removeTopicsViewEvent);
    }

    public SingleLiveEvent<Boolean> getCancelDeleteOrGroupPaperEvent() {
        return cancelDeleteOrGroupPaperEvent = createLiveData(cancelDeleteOrGroupPaperEvent);
    }

    public SingleLiveEvent<Boolean> getSelectAllEvent() {
        return selectAllEvent = createLiveData(selectAllEvent);
    }

    /**
     * Shows at most one bottom control: delete when both flags are true, group-paper when editing
     * but not deleting, and neither when editMode is false. For example, (true, false) shows only
     * the group-paper control.
     */
    public void changeEditMode(boolean editMode, boolean deleteMode) {
        this.editMode = editMode;

        deleteControlVisible.set(deleteMode && editMode ? View.VISIBLE : View.GONE);
        groupPaperControlVisible.set(!deleteMode && editMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a QueryWrongTopicRequest from the page and the filters and subscribes to it. Results
     * arrive through the first-page, append-page, load-error and filter-count events, and a null
     * pageQuery makes the call do nothing.
     */
    public void getData(PageQuery pageQuery, List<FilterLabel> filterLabels, boolean showLoading) {
        if (pageQuery == null) {
            return;
        }

        // Disposing of the previous subscription first keeps a slower earlier response from
        // posting after this one.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }

        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        // Asks the server to include the total count, which onNext forwards through
        // getFilterCountChangedEvent.
        request.setCount(true);
        request.setStudentId(model.getDefaultChildUser().getStudentId());

        // Null or empty filters leave the request with only paging, the count flag and the student
        // id.
        if (!(filterLabels == null || filterLabels.isEmpty())) {
            List<Long> knowledgeIds = new ArrayList<>();
            List<CustomLabel> customLabels = new ArrayList<>();

            for (FilterLabel label : filterLabels) {
                // Labels with no type are skipped. Later labels of a single-valued type (subject,
                // date, mastery, source) overwrite earlier ones, while knowledge and custom labels
                // accumulate.
                if (label == null || StringUtil.isTrimEmpty(label.getLabelType())) {
                    continue;
                }

                switch (label.getLabelType()) {
                    case "SUBJECT":
                        // Only a positive id sets the subject, so an id of 0 leaves it unset.
                        if (label.getId() > 0) {
                            request.setSubjectId(label.getId());
                        }
                        break;
                    case "DATE":
                        // The end date is copied only when a start date is present, even if the
                        // end date itself is blank.
                        if (!StringUtil.isTrimEmpty(label.getStartDate())) {
                            request.setStartDate(label.getStartDate());
                            request.setEndDate(label.getEndDate());
                        }
                        break;
                    case "CUSTOM":
                        // A CUSTOM label that is not a CustomLabel instance is dropped.
                        if (label instanceof CustomLabel) {
                            customLabels.add((CustomLabel) label);
                        }
                        break;
                    case "MASTER":
                        // The label id is narrowed to int and sent as the mastery status.
                        request.setMasterStatus((int) label.getId());
                        break;
                    case "KNOWLEDGE":
                        knowledgeIds.add(label.getId());
                        break;
                    // For example, id 0 becomes source 1 and id 1 becomes source 0.
                    case "SOURCE":
                        // the request's source value is the filter id mirrored as 1 - id
                        request.setSource((int) (1L - label.getId()));
                        break;
                    default:
                        break;
                }
            }

            // Lists are attached only when non-empty, so an empty list is never sent.
            if (!knowledgeIds.isEmpty()) {
                request.setKnowledgeIds(knowledgeIds);
            }

            if (!customLabels.isEmpty()) {
                request.setCustomLabels(customLabels);
            }
        }

        // The request is serialized into a body, and showLoading is handed to BaseObserver.
        model.queryChildWrongTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BasePageResponse<List<WrongTopic>>>(this, showLoading) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Saving the handle here is what lets the next getData call cancel this
                        // request.
                        queryDisposable = d;
                    }

                    @Override
                    public void onNext(BasePageResponse<List<WrongTopic>> responseResponse) {
                        super.onNext(responseResponse);

                        if (responseResponse != null) {
                            List<WrongTopic> wrongTopics = responseResponse.getData();
                            if (wrongTopics != null) {
                                // The first page replaces the list and later pages append to it.
                                if (pageQuery.isFirstPage()) {
                                    // An empty first page in edit mode leaves nothing to select,
                                    // so both buttons are disabled and their labels return to a
                                    // count of 0.
                                    if (editMode && wrongTopics.isEmpty()) {
                                        groupPaperButtonEnable.set(false);
                                        groupPaperButtonText.set(getApplication().getString(R.string.topic_selected_, 0));
                                        deleteButtonEnable.set(false);
                                        deleteButtonText.set(getApplication().getString(R.string.delete_selected_, 0));
                                    }
                                    getShowFirstPageDataEvent().postValue(wrongTopics);
                                } else {
                                    getShowAppendPageDataEvent().postValue(wrongTopics);
                                }
                            } else {
                                // A response without data counts as a load error, but the total
                                // count below is still posted if a page object came back.
                                getLoadDataErrorEvent().call();
                            }

                            if (responseResponse.getPage() != null) {
                                int totalCount = responseResponse.getPage().getTotalCount();
                                getFilterCountChangedEvent().postValue(totalCount);
                            }
                        } else {
                            // A null response also posts the load error and no count.
                            getLoadDataErrorEvent().call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getLoadDataErrorEvent().call();
                    }
                });
    }

    /**
     * Joins one question to the child's review plan and answers the JavaScript caller with a
     * success or failure JsRespData wrapping the original request. A missing topic, or a question
     * id of 0 or less, returns without any reply.
     */
    public void addTopicToReview(AddToReviewPlanRequest request) {
        WrongTopic wrongTopic = request.getWrongTopic();

        if (wrongTopic == null || wrongTopic.getQuestionId() <= 0) {
            return;
        }

        // The subject, creator and company fields are copied from the topic onto the join request.
        JoinReviewRequest joinRequest = new JoinReviewRequest(wrongTopic.getQuestionId());
        joinRequest.setStudentId(model.getDefaultChildUser().getStudentId());
        joinRequest.setSubjectId(wrongTopic.getSubjectId());
        joinRequest.setCreatorType(wrongTopic.getCreatorType());
        joinRequest.setCreatorId(wrongTopic.getCreatorId());
        joinRequest.setCompanyId(wrongTopic.getCompanyId());

        model.joinReview(RequestUtils.createRequestBody(joinRequest))
                .compose(RxUtil.<BaseResponse>applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse respData) {
                        super.onNext(respData);

                        getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getSuccessResponse()));

                        // On success, an EventMsg with code 24 is also posted on the default
                        // EventBus.
                        EventBus.getDefault().post(new EventMsg<>(24));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getSendJsResponseEvent().postValue(new JsRespData(request, BaseJsResponse.getFailResponse()));

                    }
                });
    }

    /**
     * Removes the given questions for the default child by question id, skipping null entries.
     * Success fires only the remove-topics view event, and because no onError is overridden here,
     * a failure posts nothing from this class.
     */
    public void deleteTopics(List<WrongTopic> topics) {
        if (topics == null || topics.isEmpty()) {
            return;
        }

        List<Long> topicIds = new ArrayList<>();
        for (WrongTopic topic : topics) {
            if (topic != null) {
                topicIds.add(topic.getQuestionId());
            }
        }

        RemoveQuestionsRequest request = new RemoveQuestionsRequest();
        request.setQuestionIds(topicIds);
        request.setStudentId(model.getDefaultChildUser().getStudentId());

        model.studentRemoveQuestions(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);

                        getRemoveTopicsViewEvent().call();
                    }
                });
    }
}
