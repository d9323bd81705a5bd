/*
 * Loads a first page of size 10 of easy-wrong topics with no subject filter and posts it as a
 * first-page result. When the result is not empty, it also reveals a show-more control after a
 * delay. Clicking that control starts WrongTopicTabViewActivity with an easy-wrong flag in its
 * extras.
 */
package com.daldalio.ctjl.teacher.ui.topic.easy;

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

/**
 * 首页：易错重做 ViewModel 类
 */
public class TopicEasyWrongViewModel extends BaseTopicListViewModel {

    /**
     * Bound visibility of the show-more control; it starts hidden and is changed only by
     * checkShowMoreVisible.
     */
    public ObservableInt showMoreVisible = new ObservableInt(View.GONE);
    public BindingCommand onShowMoreClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_KEY_IS_EASY_WRONG_TOPIC_LIST", true);
        postStartActivityEvent(WrongTopicTabViewActivity.class, bundle);
    });

    public TopicEasyWrongViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData() {
        // A fresh query on each call, with no subject set, so every call requests the first page.
        PageQuery pageQuery = new PageQuery(10);
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        model.queryEasyWrongTopicList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, false) {

                    @Override
                    public void onNext(List<WrongTopic> wrongTopics) {
                        super.onNext(wrongTopics);
                        checkShowMoreVisible(wrongTopics.isEmpty());
                        getShowFirstPageDataEvent().postValue(wrongTopics);
                    }
                });
    }

    /**
     * An empty result hides the control at once; otherwise it becomes visible 1500 ms later, with
     * the timer subscription handed to addSubscribe.
     */
    private void checkShowMoreVisible(boolean isEmpty){
        if (isEmpty) {
            showMoreVisible.set(View.GONE);
        } else {
            addSubscribe(Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(aLong -> showMoreVisible.set(View.VISIBLE)));
        }
    }

}
