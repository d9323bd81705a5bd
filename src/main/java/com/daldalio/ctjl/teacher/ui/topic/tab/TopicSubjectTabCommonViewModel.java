/*
 * Loads per-subject topic statistics for the tab fragment and hands them over through a
 * single-shot event. It also controls a tip banner that is visible only when the list is non-empty
 * and the user has not closed it, and closing the tip is stored in the repository. Tapping the tip
 * fires pcTopicLoginEvent, which the fragment turns into a scan.
 */
package com.daldalio.ctjl.teacher.ui.topic.tab;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.InputStatisticsRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class TopicSubjectTabCommonViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;
    private SingleLiveEvent<Void> pcTopicLoginEvent;
    public ObservableInt tipVisible = new ObservableInt(View.GONE);
    /**
     * Starts true, so the tip stays hidden until a non-empty result arrives.
     */
    private boolean empty = true;

    public BindingCommand onTipClicked = new BindingCommand(() -> getPcTopicLoginEvent().call());
    public BindingCommand onTipCloseClicked = new BindingCommand(this::closeTip);

    public TopicSubjectTabCommonViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        checkTipVisible();
    }

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        // The result is stored back in the field, so later calls pass the existing instance to
        // createLiveData.
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public SingleLiveEvent<Void> getPcTopicLoginEvent() {
        return pcTopicLoginEvent = createLiveData(pcTopicLoginEvent);
    }

    public void getData(TopicFilterTypeEnum topicFilterType, boolean unallocatedChecked, boolean isLoading) {
        InputStatisticsRequest request = new InputStatisticsRequest();
        // allocate is set to 0 only for the unallocated filter. Otherwise the request keeps
        // whatever default it has.
        if (unallocatedChecked){
            request.setAllocate(0);
        }
        request.setOthers(topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT ? 1 : 0);
        model.getInputTopicStatistics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse<List<SubjectStat>>::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, isLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        super.onNext(subjectStats);
                        // Updated before checkTipVisible so the tip check sees the new result.
                        empty = subjectStats.isEmpty();
                        getShowTopicSubjectStatEvent().postValue(subjectStats);
                        checkTipVisible();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request asks the view to show its network error state.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void closeTip() {
        tipVisible.set(View.GONE);
        // The closed flag is persisted so later checks keep the tip hidden.
        model.setPcTopicTipClosed(true);
    }

    public void checkTipVisible() {
        // For example, with a non-empty result and the tip never closed, this sets VISIBLE. If
        // either is false, it sets GONE.
        tipVisible.set(!model.isPcTopicTipClosed() && !empty ? View.VISIBLE : View.GONE);
    }
}
