/*
 * Runs paper list requests for PaperListFragment and reports each outcome through one of two
 * single-shot events. getData builds the request from the PageQuery, adds the student and subject
 * ids, and sends it as a request body. It unwraps the response data, then posts the papers on
 * success or fires the error event on failure. It never advances the PageQuery itself; the
 * fragment does that when the reply arrives.
 */
package com.daldalio.ctjl.teacher.ui.paper;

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

/**
 * <p>
 * 试卷列表ViewModel
 * </p>
 */
public class PaperListViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<TopicPaper>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    /**
     * Both getters pass the field to createLiveData and keep what it returns; the fragment calls
     * them to subscribe.
     */
    public SingleLiveEvent<List<TopicPaper>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public PaperListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(PageQuery pageQuery, long studentId, long subjectId, boolean showLoading) {
        QueryPaperRequest request = new QueryPaperRequest(pageQuery);
        request.setStudentId(studentId);
        request.setSubjectId(subjectId);
        model.getPaperList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicPaper>>(this, showLoading) {
                    @Override
                    public void onNext(List<TopicPaper> papers) {
                        super.onNext(papers);
                        getRefreshDataEvent().postValue(papers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first; then the fragment is told, so it can end
                        // its refresh or load-more as failed.
                        super.onError(e);
                        getRefreshDataErrorEvent().call();
                    }
                });

    }

}
