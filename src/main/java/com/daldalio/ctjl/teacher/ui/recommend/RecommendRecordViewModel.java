/*
 * Loads one page of recommendation reward records and hands the result to the screen through two
 * single-shot events. getData picks the parent or teacher endpoint from the repository's login
 * state and turns the page query into a request body. It then unwraps the response data and either
 * posts the list or fires the error event. The event fields are filled lazily by their getters,
 * and the observer callbacks reach them through those same getters.
 */
package com.daldalio.ctjl.teacher.ui.recommend;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.RecommendRewardRecord;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import io.reactivex.Observable;

import java.util.List;

/**
 * 推荐奖励记录ViewModel
 */
public class RecommendRecordViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<RecommendRewardRecord>> refreshDataEvent; // 刷新数据

    /**
     * Passes the current field to createLiveData and keeps the result in the field, so later calls
     * work on what is stored there.
     */
    public SingleLiveEvent<List<RecommendRewardRecord>> getRefreshDataEvent() {
        return refreshDataEvent = this.createLiveData(refreshDataEvent);
    }

    private SingleLiveEvent<Void> refreshDataErrorEvent; // 刷新数据失败

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = this.createLiveData(refreshDataErrorEvent);
    }

    public RecommendRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * showLoading is only handed to BaseObserver, which decides whether a loading indicator
     * appears.
     */
    public void getData(@NonNull PageQuery pageQuery, boolean showLoading) {
        Observable<BaseResponse<List<RecommendRewardRecord>>> observable;

        // A parent login uses the parent endpoint and any other login uses the teacher endpoint,
        // with the same page-query body for both.
        if(model.isParentLogin()) {
            observable = model.getParentRecommendRewardRecord(RequestUtils.createRequestBody(pageQuery));
        } else {
            observable = model.getRecommendRewardRecord(RequestUtils.createRequestBody(pageQuery));
        }

        // In RxJava 2 a null returned from map becomes an error, so a response with no data
        // reaches onError and fires the error event instead of posting a list.
        observable.compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<RecommendRewardRecord>>(this, showLoading){

                    @Override
                    public void onNext(List<RecommendRewardRecord> records) {
                        // The base observer handles the value first, then the list is posted;
                        // postValue may be called from any thread.
                        super.onNext(records);
                        getRefreshDataEvent().postValue(records);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error event carries no payload; call() only signals that the page
                        // failed.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }
}
