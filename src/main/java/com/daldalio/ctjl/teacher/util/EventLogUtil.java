/*
 * Reports analytics events to the server. logEvent first checks that the event matches the
 * signed-in user's type and drops other events silently. It copies the event's fields into one
 * EventLogRequest and sends it through AppRepository, ignoring the reply.
 */
package com.daldalio.ctjl.teacher.util;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.EventLogRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志上报 工具
 */
public class EventLogUtil {

    public static void logEvent(LogEventEnum log) {
        logEvent(log, null);
    }

    /**
     * 提交日志
     *
     * @param log    日志点
     * @param params 参数
     */
    public static void logEvent(LogEventEnum log, String params) {
        if (log == null) {
            return;
        }
        int localType = AppRepository.getInstance(AppCache.getContext()).getUser().getUserType();
        if (localType != log.getUserType()) {
            return;
        }
        EventLogRequest eventLogRequest = new EventLogRequest();
        eventLogRequest.setFunctionKey(log.getFunction());
        eventLogRequest.setFunctionName(log.getFunctionName());
        eventLogRequest.setFunctionOperation(log.getOperation());
        eventLogRequest.setOperation(log.getOperationName());
        // Channel type is one less than the user type, so user type 2 is sent as channel 1.
        eventLogRequest.setChannelType(localType - 1);
        // Null or whitespace-only params leave the field unset instead of sending blanks.
        if (!StringUtil.isTrimEmpty(params)) {
            eventLogRequest.setParams(params);
        }
        // The endpoint takes a list, so the single event is sent as a batch of one.
        List<EventLogRequest> list = new ArrayList<>();
        list.add(eventLogRequest);
        AppRepository.getInstance(AppCache.getContext())
                .logEvent(RequestUtils.createRequestBody(list))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(false) {
                    @Override
                    public void onNext(BaseResponse value) {
                        // The reply goes to the base observer and is not otherwise used.
                        super.onNext(value);
                    }
                });
    }
}
