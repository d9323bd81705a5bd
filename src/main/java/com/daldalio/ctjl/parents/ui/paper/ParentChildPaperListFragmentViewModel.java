/*
 * Fetches one page of papers for the repository's default child and a given subject, and reports
 * the result through two single-shot events that the list fragment observes. The caller owns the
 * PageQuery, so this class only reads it to build the request and never advances it.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryPaperRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class ParentChildPaperListFragmentViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<TopicPaper>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    /**
     * The getter stores whatever createLiveData returns back into the field. Observers and posters
     * therefore go through the getters, because the field is null until the first call.
     */
    public SingleLiveEvent<List<TopicPaper>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public ParentChildPaperListFragmentViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(PageQuery pageQuery, long subjectId, boolean showLoading) {
        // Paging comes from the caller's query. The student id is read from the default child on
        // each call rather than being kept here.
        QueryPaperRequest request = new QueryPaperRequest(pageQuery);
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        request.setSubjectId(subjectId);
        model.getParentChildPaperList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicPaper>>(this, showLoading) {
                    @Override
                    public void onNext(List<TopicPaper> paperList) {
                        // The superclass handler runs first. The list is then posted as it
                        // arrived, including an empty list, and showLoading was passed to
                        // BaseObserver unchanged.
                        super.onNext(paperList);
                        getRefreshDataEvent().postValue(paperList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error event carries no payload; the fragment only ends its refresh
                        // or load-more as failed.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }
}
