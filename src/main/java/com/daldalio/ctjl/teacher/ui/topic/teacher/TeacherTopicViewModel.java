/*
 * Backs the teacher's topic page: data-bound fields and click commands turn taps into one-shot
 * events that the view observes, and two network loaders feed label data into further events. Each
 * event is held in a field that its getter fills through createLiveData, so every trigger and
 * observer goes through the getters. getSubjectLabels asks for input statistics (the others flag
 * is 1 only for WORKMATE_INPUT) and pairs the result with its filter type, while getCustomLabels
 * loads the teacher's custom labels. The PC-topic tip's visibility is read from the repository
 * when the model is built and written back when the tip is closed.
 */
package com.daldalio.ctjl.teacher.ui.topic.teacher;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.InputStatisticsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

/**
 * 描    述：题目页ViewModel
 */

@SuppressWarnings("deprecation")
public class TeacherTopicViewModel extends BaseViewModel<AppRepository> {

    /**
     * Starts with the my_input string; no method in this class changes it afterwards.
     */
    public ObservableField<String> inputTypeText = new ObservableField<>(getApplication().getString(R.string.my_input));
    private SingleLiveEvent<Boolean> changeEditModeEvent;
    private SingleLiveEvent<Void> startSearchEvent;
    private SingleLiveEvent<Void> showDropMenuEvent;
    private SingleLiveEvent<Void> showTopicTypeDropEvent;
    /**
     * Both filter events carry the loaded subject list paired with the filter type it was
     * requested for, so the observer knows which filter the data belongs to.
     */
    private SingleLiveEvent<DataWithKey<List<SubjectStat>, TopicFilterTypeEnum>> showFilterDrawerEvent;
    private SingleLiveEvent<DataWithKey<List<SubjectStat>, TopicFilterTypeEnum>> updateSubjectFilterDataEvent;
    private SingleLiveEvent<List<CustomLabel>> showCustomLabelFilterDataEvent;
    private SingleLiveEvent<Boolean> selectAllEvent;
    private SingleLiveEvent<Void> pcTopicLoginEvent;
    /**
     * Holds a View visibility constant rather than a boolean; the GONE start value is replaced by
     * checkTipVisible in the constructor.
     */
    public ObservableInt tipVisible = new ObservableInt(View.GONE);
    /**
     * Read when the select-all command fires, so the posted value is whatever this field holds at
     * that moment.
     */
    public ObservableBoolean selectedAll = new ObservableBoolean(false);

    public BindingCommand onTopicTypeClicked = new BindingCommand(() -> {
        getShowTopicTypeDropEvent().call();
    });

    /**
     * Edit mode and cancel share one event: true enters edit mode, false (from
     * onEditCancelClicked) leaves it.
     */
    public BindingCommand onEditModeClicked = new BindingCommand(() -> {
        getChangeEditModeEvent().postValue(true);
    });

    public BindingCommand onEditCancelClicked = new BindingCommand(() -> {
        getChangeEditModeEvent().postValue(false);
    });

    public BindingCommand onSearchClicked = new BindingCommand(() -> getStartSearchEvent().call());

    public BindingCommand onMenuClicked = new BindingCommand(() -> {
        getShowDropMenuEvent().call();
    });

    public BindingCommand onFilterClicked = new BindingCommand(() -> {
        // Posts null instead of a DataWithKey, so observers of this event get either null from
        // this button or a labelled list from getSubjectLabels.
        getShowFilterDrawerEvent().postValue(null);
    });

    public BindingCommand onTipClicked = new BindingCommand(() -> {
        getPcTopicLoginEvent().call();
    });

    public BindingCommand onTipCloseClicked = new BindingCommand(this::closeTip);

    public BindingCommand onSelectAllClicked = new BindingCommand(() -> {
        getSelectAllEvent().postValue(selectedAll.get());
    });

    public TeacherTopicViewModel(Application application, AppRepository model) {
        super(application, model);
        // Runs after all field initializers, so tipVisible moves from GONE to the stored state
        // before any view binds to it.
        checkTipVisible();
    }

    public SingleLiveEvent<Boolean> getChangeEditModeEvent() {
        // Each getter stores whatever createLiveData returns back into its field, so later calls
        // pass the same instance in again.
        return changeEditModeEvent = createLiveData(changeEditModeEvent);
    }

    public SingleLiveEvent<Void> getStartSearchEvent() {
        return startSearchEvent = createLiveData(startSearchEvent);
    }

    public SingleLiveEvent<Void> getShowDropMenuEvent() {
        return showDropMenuEvent = createLiveData(showDropMenuEvent);
    }

    public SingleLiveEvent<Void> getPcTopicLoginEvent() {
        return pcTopicLoginEvent = createLiveData(pcTopicLoginEvent);
    }

    public SingleLiveEvent<DataWithKey<List<SubjectStat>, TopicFilterTypeEnum>> getShowFilterDrawerEvent() {
        return showFilterDrawerEvent = createLiveData(showFilterDrawerEvent);
    }

    public SingleLiveEvent<DataWithKey<List<SubjectStat>, TopicFilterTypeEnum>> getUpdateSubjectFilterDataEvent() {
        return updateSubjectFilterDataEvent = createLiveData(updateSubjectFilterDataEvent);
    }

    public SingleLiveEvent<List<CustomLabel>> getShowCustomLabelFilterDataEvent() {
        return showCustomLabelFilterDataEvent = createLiveData(showCustomLabelFilterDataEvent);
    }

    public SingleLiveEvent<Void> getShowTopicTypeDropEvent() {
        return showTopicTypeDropEvent = createLiveData(showTopicTypeDropEvent);
    }

    public SingleLiveEvent<Boolean> getSelectAllEvent() {
        return selectAllEvent = createLiveData(selectAllEvent);
    }

    /**
     * 获取自录、协同学习标签
     *
     * @param topicFilterTypeEnum 筛选类型
     */
    @SuppressLint("CheckResult")
    public void getSubjectLabels(TopicFilterTypeEnum topicFilterTypeEnum, boolean showFilterDrawerView) {
        // The response is mapped to its data list before it reaches the observer, so onNext sees
        // only the List of SubjectStat.
        InputStatisticsRequest request = new InputStatisticsRequest();
        // 同事录入时请求他人的统计
        request.setOthers(topicFilterTypeEnum == TopicFilterTypeEnum.WORKMATE_INPUT ? 1 : 0);
        model.getInputTopicStatistics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showFilterDrawerView) {
                    // The flag showFilterDrawerView is both handed to BaseObserver and used here
                    // to pick the target event.
                    @Override
                    public void onNext(List<SubjectStat> subjectLabels) {
                        super.onNext(subjectLabels);
                        // True opens the filter drawer with fresh data; false only refreshes the
                        // subject filter data, posting to a different event with the same payload.
                        if (showFilterDrawerView) {
                            getShowFilterDrawerEvent().postValue(new DataWithKey<>(subjectLabels, topicFilterTypeEnum));
                        } else {
                            getUpdateSubjectFilterDataEvent().postValue(new DataWithKey<>(subjectLabels, topicFilterTypeEnum));
                        }
                    }
                });
    }

    /**
     * 获取自定义标签
     */
    @SuppressLint("CheckResult")
    public void getCustomLabels() {
        QueryCustomLabelRequest request = new QueryCustomLabelRequest();
        // The creator type is always 0 here; callers cannot choose it.
        request.setCreatorType(0);
        model.getTeacherCustomLabelList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<CustomLabel>>(this, true) {
                    @Override
                    public void onNext(List<CustomLabel> customLabels) {
                        super.onNext(customLabels);
                        // Posts the list without a filter-type key, unlike the subject labels.
                        getShowCustomLabelFilterDataEvent().postValue(customLabels);
                    }
                });
    }

    /**
     * Hides the tip and persists the closed flag, so a later checkTipVisible keeps it hidden.
     */
    private void closeTip() {
        tipVisible.set(View.GONE);
        model.setPcTopicTipClosed(true);
    }

    public void checkTipVisible() {
        // Example: if isPcTopicTipClosed returns false, tipVisible becomes VISIBLE; once closeTip
        // has stored true, it becomes GONE.
        tipVisible.set(model.isPcTopicTipClosed() ? View.GONE : View.VISIBLE);
    }
}
