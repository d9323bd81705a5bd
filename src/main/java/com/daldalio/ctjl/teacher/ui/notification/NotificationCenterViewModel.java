/*
 * Loads one page of notification records for the signed-in user. It reports the outcome through
 * two events: the record list on success, or a bare signal on failure. The activity observes both
 * and keeps the paging state; this class only builds a request from the PageQuery it is handed.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.NotificationRecord;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryNotificationRecordRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

/**
 * 消息中心
 */
public class NotificationCenterViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<NotificationRecord>> refreshDataEvent;//刷新数据事件
    private SingleLiveEvent<Void> refreshDataErrorEvent;//刷新数据错误事件

    public SingleLiveEvent<List<NotificationRecord>> getRefreshDataEvent() {
        // Created lazily through createLiveData on first access and stored in the field, so the
        // activity's observer and later posts use one instance.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }


    public NotificationCenterViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    //获取信息
    public void getData(PageQuery pageQuery, boolean showDialog) {
        final QueryNotificationRecordRequest requestData = new QueryNotificationRecordRequest(pageQuery);
        // A parent login queries by the default child's studentId; any other login queries by the
        // teacher's id.
        requestData.setCreatorId(model.isParentLogin() ? model.getDefaultChildUser().getStudentId() : model.getTeacherUser().getId());
        // The response is unwrapped to its data list before reaching the observer, and showDialog
        // is handed to BaseObserver to control the loading dialog.
        model.getNotificationRecords(RequestUtils.createRequestBody(requestData))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<NotificationRecord>>(this, showDialog) {
                    @Override
                    public void onNext(List<NotificationRecord> data) {
                        super.onNext(data);
                        //刷新数据事件
                        getRefreshDataEvent().postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error event lets the activity end its refresh animation, and the
                        // network error view is shown as well.
                        super.onError(e);
                        //刷新数据错误事件
                        getRefreshDataErrorEvent().call();
                        //显示网络错误异常
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

}
