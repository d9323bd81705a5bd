/*
 * Backs the parent screen that hosts the child's wrong-question book. It loads per-subject
 * statistics and the child's custom labels for the filter drawer, and relays toolbar taps as
 * single-shot events. Both loads use the default child's student id and pass the response's data
 * list to the view. Commands only post events or start the statistics activity. The three
 * ObservableInt fields start with the bottom controls and statistics menu shown and cancel-edit
 * hidden, and nothing in this class changes them.
 */
package com.daldalio.ctjl.parents.ui.topic;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticsActivity;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.util.List;

public class ParentChildTopicBookViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<SubjectStat>> showSubjectFilterDataEvent;
    private SingleLiveEvent<List<CustomLabel>> showCustomLabelFilterDataEvent;
    private SingleLiveEvent<Void> showFilterDrawerEvent;
    private SingleLiveEvent<Void> startGroupPaperEvent;
    private SingleLiveEvent<Void> startMultiDeleteEvent;
    private SingleLiveEvent<Void> cancelEditEvent;

    public ObservableInt bottomControlVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt statisticsMenuVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt cancelEditVisible = new ObservableInt(View.GONE);


    /**
     * Opens the filter drawer and also records a log event.
     */
    public BindingCommand onFilterClicked = new BindingCommand(() -> {
        getShowFilterDrawerEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_fuxi_liebiaoshaixuan);
    });
    /**
     * Back and statistics-menu taps go through the base class's navigation events.
     */
    public BindingCommand onBackClicked = new BindingCommand(this::postOnBackPressedEvent);
    public BindingCommand onStatisticsMenuClicked = new BindingCommand(() -> postStartActivityEvent(ParentTopicInputStatisticsActivity.class, null));
    public BindingCommand onEditCancelClicked = new BindingCommand(() -> getCancelEditEvent().call());
    public BindingCommand onMultiDeleteClicked = new BindingCommand(() -> getStartMultiDeleteEvent().call());
    public BindingCommand onGroupPaperClicked = new BindingCommand(() -> getStartGroupPaperEvent().call());


    public ParentChildTopicBookViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<SubjectStat>> getShowSubjectFilterDataEvent() {
        // As with the other getters, the field is replaced by what createLiveData returns, so read
        // it through the getter.
        return showSubjectFilterDataEvent = createLiveData(showSubjectFilterDataEvent);
    }

    public SingleLiveEvent<Void> getShowFilterDrawerEvent() {
        return showFilterDrawerEvent = createLiveData(showFilterDrawerEvent);
    }

    public SingleLiveEvent<List<CustomLabel>> getShowCustomLabelFilterDataEvent() {
        return showCustomLabelFilterDataEvent = createLiveData(showCustomLabelFilterDataEvent);
    }

    public SingleLiveEvent<Void> getStartGroupPaperEvent() {
        return startGroupPaperEvent = createLiveData(startGroupPaperEvent);
    }

    public SingleLiveEvent<Void> getStartMultiDeleteEvent() {
        return startMultiDeleteEvent = createLiveData(startMultiDeleteEvent);
    }

    public SingleLiveEvent<Void> getCancelEditEvent() {
        return cancelEditEvent = createLiveData(cancelEditEvent);
    }

    /**
     * With initLoading true, the full-screen init loading view is shown instead of BaseObserver's
     * loading and is hidden again on both success and error. With false, BaseObserver shows its
     * own loading.
     */
    public void getSubjectLabels(boolean initLoading) {
        if (initLoading) {
            postShowInitLoadViewEvent(true);
        }

        // The response is unwrapped to its data list before BaseObserver sees it. Under RxJava 2,
        // a null data list makes map signal an error, so onError runs instead of onNext.
        model.getChildWrongTopicStatistics(model.getDefaultChildUser().getStudentId())
                .compose(RxUtil.<BaseResponse<List<SubjectStat>>>applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, !initLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjects) {
                        super.onNext(subjects);

                        getShowSubjectFilterDataEvent().postValue(subjects);

                        if (initLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (initLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                    }
                });
    }

    /**
     * Loads the child's custom labels for the filter drawer with loading shown. Because there is
     * no onError override, a failure posts no event from here.
     */
    public void getCustomLabels() {
        QueryCustomLabelRequest request = new QueryCustomLabelRequest();
        request.setStudentId(model.getDefaultChildUser().getStudentId());

        model.getCustomLabelList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.<BaseResponse<List<CustomLabel>>>applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<CustomLabel>>(this, true) {
                    @Override
                    public void onNext(List<CustomLabel> customLabels) {
                        super.onNext(customLabels);

                        getShowCustomLabelFilterDataEvent().postValue(customLabels);
                    }
                });
    }
}
