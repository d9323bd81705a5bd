/*
 * Fetches one page of recent topics, filtered by subject when an id above 0 is given, for
 * TopicInputRecentSubjectFragment. The request body is built from the caller's PageQuery. The
 * response list is posted to either the first-page or the append event, depending on the query's
 * state when the response arrives. Failures fire the load-error event, so the fragment can stop
 * its refresh or load-more indicator.
 */
package com.daldalio.ctjl.teacher.ui.topic.recent;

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

public class TopicInputRecentSubjectViewModel extends BaseTopicListViewModel {

    public TopicInputRecentSubjectViewModel(Application app, AppRepository model) {
        super(app, model);
    }

    public void getData(PageQuery pageQuery, long subjectId) {

        // The query is created in the fragment's initData; without it no request is made and no
        // event fires, so any running indicator is left as it is.
        if (pageQuery == null) {
            return;
        }

        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        // Only ids above 0 are set on the request, so 0 asks for topics of all subjects.
        if (subjectId > 0) {
            request.setSubjectId(subjectId);
        }
        model.queryRecentWrongTopicList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.<BaseResponse<List<WrongTopic>>>applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, false) {
                    @Override
                    public void onNext(List<WrongTopic> wrongTopics) {
                        super.onNext(wrongTopics);
                        // This reads the same PageQuery object the fragment holds; the fragment
                        // advances it only after showing a page, so here it still reflects the
                        // page that was requested.
                        if (pageQuery.isFirstPage()) {
                            getShowFirstPageDataEvent().postValue(wrongTopics);
                        } else {
                            getShowAppendPageDataEvent().postValue(wrongTopics);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // call() fires the event without data; the fragment checks the query
                        // itself to decide which indicator to close.
                        getLoadDataErrorEvent().call();
                    }
                });
    }
}
