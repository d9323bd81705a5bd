/*
 * Backs TopicLabelAddActivity. It loads the label list and hands it over through
 * showLabelListEvent, holds the submit button text, and forwards submit clicks as a data-less
 * submitEvent that the activity validates. getLabelData shows the initial loading view and hides
 * it on success or error; on error it also shows the network error view.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class TopicLabelAddViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> submitText = new ObservableField<>();

    /**
     * Only signals the activity; validation and saving of defaults happen there.
     */
    public BindingCommand onSubmitClicked = new BindingCommand(() -> getSubmitEvent().call());

    /** -----------------------事件定义-------------------------**/

    private SingleLiveEvent<List<TopicLabel>> showLabelListEvent;

    private SingleLiveEvent<Void> submitEvent;

    /** -----------------------业务逻辑-------------------------**/

    public TopicLabelAddViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Created lazily and stored back, so the activity observes the same instance that getLabelData
     * posts to.
     */
    public SingleLiveEvent<List<TopicLabel>> getShowLabelListEvent() {
        return showLabelListEvent = createLiveData(showLabelListEvent);
    }

    public SingleLiveEvent<Void> getSubmitEvent() {
        return submitEvent = createLiveData(submitEvent);
    }

    public void getLabelData() {
        postShowInitLoadViewEvent(true);
        model.getWrongTopicLabels()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicLabel>>(this, false) {
                    @Override
                    public void onNext(List<TopicLabel> data) {
                        super.onNext(data);
                        getShowLabelListEvent().postValue(data);
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
