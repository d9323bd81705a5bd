/*
 * Runs the search over the recent wrong-topic list. Each text change stores the query, resets
 * paging and calls getData. getData cancels any running request, sends the query with the current
 * page, and posts the result as a first or appended page. The page advances only after a
 * successful response.
 */
package com.daldalio.ctjl.teacher.ui.topic.search;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 题目搜索
 */
public class WrongTopicSearchViewModel extends BaseTopicListViewModel {
    /**
     * The in-flight request from onSubscribe, disposed when the next getData starts so its
     * response is not posted.
     */
    private Disposable queryDisposable;
    private String query;
    /**
     * Public so the fragment can compare result counts with pageSize.
     */
    public PageQuery pageQuery;

    private SingleLiveEvent<Boolean> resetStatusEvent;

    public SingleLiveEvent<Boolean> getResetStatusEvent() {
        return resetStatusEvent = createLiveData(resetStatusEvent);
    }

    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);

    public WrongTopicSearchViewModel(Application application, AppRepository model) {
        super(application, model);
        // Page size 10 is set here rather than in an init call, so the fragment has nothing to
        // initialise.
        pageQuery = new PageQuery(10);
    }

    public void afterTextChanged(Editable editable) {
        query = editable.toString();
        // getData has no refresh flag, so this reset is what makes a new query start on the first
        // page.
        pageQuery.reset();
        getData();
        // true when the field was cleared, so the fragment hides old content.
        getResetStatusEvent().postValue(TextUtils.isEmpty(query));
    }

    public void getData() {
        if (pageQuery == null) {
            return;
        }
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
            // The footer of a cancelled load-more still waits for an end.
            getLoadDataErrorEvent().call();
        }
        if (TextUtils.isEmpty(query)) {
            // So does that of a load-more on an empty field.
            getLoadDataErrorEvent().call();
            // When the field was just cleared, no load-more is running, so the fragment closes the
            // refresh indicator instead.
            return;
        }
        // Only the key and paging go into the request; no filter flag is set.
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        request.setKey(query);

        model.queryRecentWrongTopicList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, pageQuery.isFirstPage()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        queryDisposable = d;
                    }

                    @Override
                    public void onNext(List<WrongTopic> wrongTopics) {
                        super.onNext(wrongTopics);
                        // Read before nextPage, so the page that was requested decides between
                        // first and appended.
                        if (pageQuery.isFirstPage()) {
                            getShowFirstPageDataEvent().postValue(wrongTopics);
                        } else {
                            getShowAppendPageDataEvent().postValue(wrongTopics);
                        }
                        pageQuery.nextPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The page stays where it was, so the next load-more retries it.
                        getLoadDataErrorEvent().call();
                    }
                });
    }
}
