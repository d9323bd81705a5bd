/*
 * Loads and adds custom labels through AppRepository, using the parent endpoints when a parent is
 * logged in and the teacher ones otherwise. It hands results to the screen through single-fire
 * live events. The bound commands only fire events and leave the finishing or group editing to the
 * screen. sureButtonEnable is written by the screen and checked on back presses.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AddCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public class CustomLabelSelectViewModel extends BaseViewModel<AppRepository> {

    /**
     * True while the selection differs from the opening one; the screen sets it and asks for
     * confirmation on back while it is true.
     */
    public ObservableBoolean sureButtonEnable = new ObservableBoolean(false);

    private SingleLiveEvent<List<CustomLabel>> refreshDataEvent;
    private SingleLiveEvent<CustomLabel> addLabelEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<Void> addCustomLabelGroupEvent;

    public CustomLabelSelectViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<CustomLabel>> getRefreshDataEvent() {
        // Each getter creates its event on first use through createLiveData and stores it, so
        // later calls observe and post on one instance.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<CustomLabel> getAddLabelEvent() {
        return addLabelEvent = createLiveData(addLabelEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Void> getAddCustomLabelGroupEvent() {
        return addCustomLabelGroupEvent = createLiveData(addCustomLabelGroupEvent);
    }


    //返回按钮事件
    public BindingCommand onBackClicked = new BindingCommand(this::postFinishActivityEvent);

    //确定选择的标签，传至上一页
    public BindingCommand onSureClicked = new BindingCommand(() -> {
        getFinishWithResultEvent().call();
    });

    //点击新加标签组
    public BindingCommand onMenuClicked = new BindingCommand(() -> {
        getAddCustomLabelGroupEvent().call();
    });

    /**
     * Shows the loading view until the request finishes either way.
     */
    public void getData(final boolean notify) {
        postShowInitLoadViewEvent(true);

        boolean forParentLogin = model.isParentLogin();

        QueryCustomLabelRequest request = new QueryCustomLabelRequest();
        // A parent query is scoped to the default child's student id; a teacher query sends
        // creator type 0 instead.
        if (forParentLogin) {
            request.setStudentId(model.getDefaultChildUser().getStudentId());
        } else {
            request.setCreatorType(0);
        }

        (forParentLogin ? model.getCustomLabelList(RequestUtils.createRequestBody(request))
                : model.getTeacherCustomLabelList(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers()).map(BaseResponse::getData).subscribe(new BaseObserver<List<CustomLabel>>(this, false) {
            @Override
            public void onNext(List<CustomLabel> data) {
                super.onNext(data);
                postShowInitLoadViewEvent(false);
                getRefreshDataEvent().postValue(data);
                //推送刷新数据
                if (notify) {
                    EventBus.getDefault().post(new EventMsg(37, data));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postShowInitLoadViewEvent(false);
                // On failure the screen swaps the loading view for the network error view, and no
                // refresh event is posted.
                postShowNetWorkErrViewEvent(true);
            }
        });
    }

    public void addLabel(long parentId, String labelName) {
        boolean forParentLogin = model.isParentLogin();

        AddCustomLabelRequest request = new AddCustomLabelRequest();
        request.setParentId(parentId);
        // labelName must be non-null; surrounding whitespace is trimmed before sending.
        request.setLabelName(labelName.trim());
        // Only parent requests carry the student id; teacher requests send just the parent id and
        // name.
        if (forParentLogin) {
            request.setStudentId(model.getDefaultChildUser().getStudentId());
        }

        (forParentLogin ? model.addCustomLabel(RequestUtils.createRequestBody(request))
                : model.addTeacherCustomLabel(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers()).map(BaseResponse::getData).subscribe(new BaseObserver<CustomLabel>(this, true) {
            @Override
            public void onNext(CustomLabel data) {
                super.onNext(data);
                // The screen inserts the returned label under the group it remembered when the
                // dialog opened.
                getAddLabelEvent().postValue(data);
            }
        });
    }

}
