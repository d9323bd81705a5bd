/*
 * Drives a parent's child-management screen: it fetches the linked children, marks one as the
 * default and removes one. Each of these is an Rx request run through the shared schedulers and a
 * BaseObserver bound to this view model. Results reach the view through three single-shot events:
 * a fresh list, a load failure, and the list position of a removed child. Switching the default
 * child chains more work after the server accepts it: a local save, a silent reload of the list,
 * an EventBus broadcast and a new push alias.
 */
package com.daldalio.ctjl.parents.ui.child;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChildEditRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParentChildrenManageViewModel extends BaseViewModel<AppRepository> {
    /**
     * Each getter passes its field to createLiveData and stores the result back, so read these
     * events through the getters rather than the fields.
     */
    private SingleLiveEvent<List<ChildUser>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshErrorEvent;
    private SingleLiveEvent<Integer> removeChildEvent;

    public SingleLiveEvent<List<ChildUser>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshErrorEvent() {
        return refreshErrorEvent = createLiveData(refreshErrorEvent);
    }

    public SingleLiveEvent<Integer> getRemoveChildEvent() {
        return removeChildEvent = createLiveData(removeChildEvent);
    }

    public ParentChildrenManageViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * showLoading goes straight to BaseObserver; changeDefaultChild calls this with false to
     * refresh quietly. The response is unwrapped with getData, so observers receive the bare list.
     */
    public void getData(boolean showLoading) {
        model.getParentChildren()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ChildUser>>(this, showLoading) {
                    @Override
                    public void onNext(List<ChildUser> childUsers) {
                        super.onNext(childUsers);
                        getRefreshDataEvent().postValue(childUsers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view is signalled twice: the payload-less error event,
                        // then the shared network-error view flag set to true.
                        getRefreshErrorEvent().call();
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Only the child's id is sent to the server; the whole item is kept for the local save after
     * success.
     */
    public void changeDefaultChild(ChildUser item) {
        model.setDefaultChild(item.getId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Runs only after the server accepts the change, so nothing is saved
                        // locally, reloaded or broadcast if the request fails.
                        model.saveDefaultChildUser(item);
                        getData(false);
                        EventBus.getDefault().post(new EventMsg<>(22));
                        // The push alias is the child's student id as a string, sent with sequence
                        // 1.
                        JPushInterface.setAlias(getApplication(), 1, String.valueOf(item.getStudentId()));
                    }
                });
    }

    /**
     * A null item is ignored silently. position is never sent to the server; it is only echoed
     * back through the remove event once the delete succeeds.
     */
    public void deleteChild(ChildUser item, int position) {
        if (item != null) {
            ChildEditRequest request = new ChildEditRequest();
            request.setParentChildId(item.getId());
            model.deleteParentChild(RequestUtils.createRequestBody(request))
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseResponse>(this, true) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            getRemoveChildEvent().postValue(position);
                        }
                    });
        }
    }
}
