/*
 * Loads a fixed preview of the 10 most recent topics for TopicInputRecentFragment and controls a
 * "show more" button through data binding. A non-empty result reveals the button after a delay;
 * clicking it starts WrongTopicTabViewActivity, showing the full list. Only first-page events are
 * posted, since this view model never pages.
 */
package com.daldalio.ctjl.teacher.ui.topic.recent;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicTabViewActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TopicInputRecentViewModel extends BaseTopicListViewModel {

    /**
     * Bound to the show-more button's visibility; it starts hidden and is changed only by
     * checkShowMoreVisible.
     */
    public ObservableInt showMoreVisible = new ObservableInt(View.GONE);

    public BindingCommand onShowMoreClicked = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // false is passed to the activity under EXTRA_KEY_IS_EASY_WRONG_TOPIC_LIST.
        bundle.putBoolean("EXTRA_KEY_IS_EASY_WRONG_TOPIC_LIST", false);
        postStartActivityEvent(WrongTopicTabViewActivity.class, bundle);
    });

    public TopicInputRecentViewModel(Application app, AppRepository model) {
        super(app, model);
    }

    public void getData() {
        // A fresh PageQuery of 10 with no subject id, so every call asks for the same first page
        // across all subjects.
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(new PageQuery(10));
        model.queryRecentWrongTopicList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.<BaseResponse<List<WrongTopic>>>applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, false) {
                    @Override
                    public void onNext(List<WrongTopic> wrongTopics) {
                        super.onNext(wrongTopics);
                        // The button's visibility is set up before the list is posted, so an empty
                        // result hides it at once.
                        checkShowMoreVisible(wrongTopics.isEmpty());
                        getShowFirstPageDataEvent().postValue(wrongTopics);
                    }
                });
    }

    private void checkShowMoreVisible(boolean isEmpty) {

        if (isEmpty) {
            showMoreVisible.set(View.GONE);
        } else {
            // For a non-empty list the button appears 1500 ms later; the timer is registered
            // through addSubscribe, the view model's own subscription tracking, and uses the same
            // schedulers as the request so the set happens on the thread RxUtil.applySchedulers
            // chooses.
            addSubscribe(Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.<Long>applySchedulers())
                    .subscribe(aLong -> {
                        showMoreVisible.set(View.VISIBLE);
                    }));

        }


    }
}
