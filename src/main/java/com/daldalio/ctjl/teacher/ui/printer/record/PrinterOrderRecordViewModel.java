/*
 * Loads order-record pages for the print record screen and reports each result to the activity
 * through two events, one carrying the list and one signalling failure. getData picks the parent
 * or teacher endpoint from the login state, builds the request body from the caller's page cursor,
 * unwraps the response data and subscribes with a flag that controls the loading dialog. It also
 * holds the click commands for customer service and back navigation.
 */
package com.daldalio.ctjl.teacher.ui.printer.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.CommodityOrder;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.CustomerServiceUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.util.List;

/**
 * 画像冲印记录页ViewModel
 */
public class PrinterOrderRecordViewModel extends BaseViewModel<AppRepository> {

    //----------------------------------------------------------------------------------------------
    //事件观察-start
    private SingleLiveEvent<List<CommodityOrder>> refreshDataEvent;
    /**
     * Both events are created on demand: each getter stores what createLiveData returns back into
     * its field, so observers and posters reach the same instance through the getter.
     */
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    public SingleLiveEvent<List<CommodityOrder>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    //----------------------------------------------------------------------------------------------
    //单击事件-start
    public BindingCommand onCustomerServiceClicked = new BindingCommand<>(() -> {
        //点击联系客服
        CustomerServiceUtil.openCustomerServiceChat(this);
        // The chat opens for every user, but the analytics event is logged only for parent logins.
        if (model.isParentLogin()) {
            //家长用户
            EventLogUtil.logEvent(LogEventEnum.p_wode_wode_lianxikefu);
        }
    });
    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);
    //单击事件-end
    //----------------------------------------------------------------------------------------------
    public PrinterOrderRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取订单记录列表
     * @param pageQuery 分页参数
     * @param shouUiLoading 是否显示加载框
     */
    public void getData(PageQuery pageQuery, boolean shouUiLoading) {
        //家长用户和老师用户分别请求
        (model.isParentLogin()
                ? model.parentGetCommodityOrderRecord(RequestUtils.createRequestBody(pageQuery))
                : model.teacherGetCommodityOrderRecord(RequestUtils.createRequestBody(pageQuery)))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<CommodityOrder>>(this, shouUiLoading) {
                    // RxJava does not let map emit null, so a response whose data is null ends in
                    // onError rather than onNext.
                    @Override
                    public void onNext(List<CommodityOrder> payOrderRecords) {
                        super.onNext(payOrderRecords);
                        // postValue hands the list to the main thread, where the activity updates
                        // its views.
                        getRefreshDataEvent().postValue(payOrderRecords);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error event carries no value; the activity uses it only to stop its
                        // running indicator.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

}
