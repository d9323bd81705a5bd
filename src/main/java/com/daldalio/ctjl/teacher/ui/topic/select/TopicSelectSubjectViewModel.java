/*
 * Loads one page of wrong topics from the repository, filtered by subject when an id is given. The
 * result is routed to the first-page or append event by the PageQuery's state, and a failure goes
 * to the load-error event. onSureClicked only fires chooseTopicEvent, and the fragment reacts by
 * reading the selection itself.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.app.Application;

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

import java.util.List;

/**=========================================================
 * 输入错题-选择不同科目(包括全部)
 *=========================================================
 */
public class TopicSelectSubjectViewModel extends BaseTopicListViewModel {

    /**
     * The getter stores whatever createLiveData returns, so later calls pass the stored event back
     * in.
     */
    private SingleLiveEvent<Void> chooseTopicEvent;

    public SingleLiveEvent<Void> getChooseTopicEvent(){
        return chooseTopicEvent = createLiveData(chooseTopicEvent);
    }

    public BindingCommand onSureClicked = new BindingCommand(() -> {
        getChooseTopicEvent().call();
    });

    public TopicSelectSubjectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(PageQuery pageQuery, long subjectId) {
        // With no query nothing is requested or posted, so an indicator the fragment started is
        // not closed here.
        if (pageQuery == null) {
            return;
        }
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        // An id of 0 or below adds no filter, and the request then covers all subjects.
        if(subjectId > 0L){
            request.setSubjectId(subjectId);
        }

        ((AppRepository) model).queryInputTopicList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, false) {
                    @Override
                    public void onNext(List<WrongTopic> o) {
                        super.onNext(o);
                        // isFirstPage is checked when the response arrives, on the fragment's own
                        // PageQuery, which is only advanced after the page is handled.
                        if (pageQuery.isFirstPage()) {
                            getShowFirstPageDataEvent().postValue(o);
                        } else {
                            getShowAppendPageDataEvent().postValue(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This carries no details of the error; the fragment uses it only to close
                        // its running indicator as failed.
                        getLoadDataErrorEvent().call();
                    }
                });
    }
}
