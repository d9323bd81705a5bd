/*
 * Loads one page of payment records for PayRecordActivity. getData sends the page query to the
 * repository and unwraps the response data. It then posts the list, or signals an error, through
 * two events that the activity observes. The view model keeps no paging state; the caller's
 * PageQuery decides which page is fetched.
 */
package com.daldalio.ctjl.teacher.ui.vip.record;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.PayOrderRecord;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class PayRecordViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<PayOrderRecord>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    public SingleLiveEvent<List<PayOrderRecord>> getRefreshDataEvent() {

        // The result of createLiveData is stored back into the field, and the activity observes
        // through this getter while getData posts through it, so both sides go through the field
        // set here.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {

        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public PayRecordViewModel(Application application, AppRepository model) {
        super(application, model);
    }

     public void getData(PageQuery pageQuery, boolean showLoading) {
         model.queryPayOrder(RequestUtils.createRequestBody(pageQuery))
                 .compose(RxUtil.applySchedulers())
                 .map(BaseResponse::getData)
                 .subscribe(new BaseObserver<List<PayOrderRecord>>(this,
                         showLoading) {
                     @Override
                     public void onNext(List<PayOrderRecord> records) {
                         super.onNext(records);
                         // postValue works from any thread. The activity's handler then decides
                         // first page versus later page from its PageQuery.
                         getRefreshDataEvent().postValue(records);
                     }

                     @Override
                     public void onError(Throwable e) {
                         super.onError(e);
                         // The error event carries no payload; the activity only needs to stop the
                         // matching indicator.
                         getRefreshDataErrorEvent().call();
                     }
                 });
    }
}
