/*
 * Fetches one page of easy-wrong topics, optionally for a single subject, and reports the outcome
 * through the base class's events. It picks the first-page or append event from the caller's
 * PageQuery.
 */
package com.daldalio.ctjl.teacher.ui.topic.easy;

import android.app.Application;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;

import java.util.List;

/**
 * 首页：易错重做 相对应 学科
 */
public class TopicEasyWrongSubjectViewModel extends BaseTopicListViewModel {

    public TopicEasyWrongSubjectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(final PageQuery pageQuery, long subjectId) {
        // Without a query nothing is requested and no event is posted.
        if (pageQuery == null) {
            return;
        }

        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        // Only positive ids are sent, so 0 requests topics of all subjects.
        if (subjectId > 0) {
            request.setSubjectId(subjectId);
        }
        model.queryEasyWrongTopicList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, false) {

                    @Override
                    public void onNext(List<WrongTopic> wrongTopics) {
                        super.onNext(wrongTopics);
                        // Read before the fragment's observer advances the query, so it reflects
                        // the page just requested; a request made after reset posts the first-page
                        // event.
                        if (pageQuery.isFirstPage()) {
                            getShowFirstPageDataEvent().postValue(wrongTopics);
                        } else {
                            getShowAppendPageDataEvent().postValue(wrongTopics);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lets the fragment stop its refresh or load-more indicator in the failed
                        // state.
                        getLoadDataErrorEvent().call();
                    }
                });

    }

}
