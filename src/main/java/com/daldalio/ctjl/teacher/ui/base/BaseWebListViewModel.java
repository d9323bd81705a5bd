/*
 * Base ViewModel for web list screens, holding one-shot events: a load-error signal and H5
 * responses that BaseWebListFragment forwards to its bridge.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;

public class BaseWebListViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> loadDataErrorEvent;
    private SingleLiveEvent<JsRespData> sendJsResponseEvent;

    /**
     * Each getter passes the stored event to createLiveData and keeps what it returns in the
     * field.
     */
    public SingleLiveEvent<Void> getLoadDataErrorEvent() {
        return loadDataErrorEvent = createLiveData(loadDataErrorEvent);
    }

    /**
     * 发送 H5 响应事件
     *
     * @return JsRespData
     */
    public SingleLiveEvent<JsRespData> getSendJsResponseEvent() {
        return sendJsResponseEvent = createLiveData(sendJsResponseEvent);
    }

    public BaseWebListViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
