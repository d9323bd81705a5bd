/*
 * Loads one page of notification records for a student and hands the outcome to the view through
 * two single-shot events. getData builds the request from the page query plus the student id and
 * sends it as a request body through the repository. It unwraps BaseResponse to its data list. The
 * observer then either posts that list, or signals an error and asks the base view model to show
 * the network-error view.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.StudentNotificationRecord;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryNotificationRecordRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class StudentNotificationRecordViewModel extends BaseViewModel<AppRepository> {

    //刷新数据事件
    private SingleLiveEvent<List<StudentNotificationRecord>> refreshDataEvent;

    /**
     * Creates the event on first access through createLiveData and stores it back, so the observer
     * and the view share the same instance.
     */
    public SingleLiveEvent<List<StudentNotificationRecord>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    //刷新数据错误事件
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }


    public StudentNotificationRecordViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * showDialog is only forwarded to BaseObserver together with this view model.
     */
    public void getData(PageQuery pageQuery, long studentId, boolean showDialog) {
        QueryNotificationRecordRequest request = new QueryNotificationRecordRequest(pageQuery);
        request.setStudentId(studentId);

        model.getStudentNotificationRecords(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentNotificationRecord>>(this, showDialog) {
                    @Override
                    public void onNext(List<StudentNotificationRecord> list) {
                        super.onNext(list);
                        // The base onNext runs first; the list is then posted as received, with no
                        // check for an empty page.
                        getRefreshDataEvent().postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getRefreshDataErrorEvent().call();

                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

}
