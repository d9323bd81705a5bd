/*
 * Loads the default child's teacher list and toggles one teacher's authorization through
 * AppRepository. Results go back to ParentTeacherManageActivity through single-fire events rather
 * than direct calls. Each event getter passes its stored field to createLiveData and keeps the
 * result. Callers therefore must use the getters rather than the fields.
 */
package com.daldalio.ctjl.parents.ui.teacher;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ParentTeacher;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AuthorizationBindRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class ParentTeacherManageViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<ParentTeacher>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshErrorEvent;
    private SingleLiveEvent<Void> addTeacherEvent;
    private SingleLiveEvent<ParentTeacher> authorizeSuccessEvent;

    public ObservableField<String> totalCountText = new ObservableField<>();
    public ObservableInt totalCountVisible = new ObservableInt(View.GONE);

    /**
     * Only raises an event, because the permission request and the scanner launch need the
     * activity.
     */
    public BindingCommand onAddTeacherClicked = new BindingCommand<>(() -> {
        getAddTeacherEvent().call();
    });

    public ParentTeacherManageViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<List<ParentTeacher>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshErrorEvent() {
        return refreshErrorEvent = createLiveData(refreshErrorEvent);
    }

    public SingleLiveEvent<Void> getAddTeacherEvent() {
        return addTeacherEvent = createLiveData(addTeacherEvent);
    }

    public SingleLiveEvent<ParentTeacher> getAuthorizeSuccessEvent() {
        return authorizeSuccessEvent = createLiveData(authorizeSuccessEvent);
    }

    /**
     * Fetches the teachers for the default child's student id on the schedulers from RxUtil and
     * unwraps the response body. The list is posted for the activity to display. The total-count
     * area becomes visible only when the list is non-empty. On error the refresh is ended as
     * failed and the network-error view is shown.
     */
    public void getData(boolean showLoading) {
        model.getInviteTeacherRecord(model.getDefaultChildUser().getStudentId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ParentTeacher>>(this, showLoading) {

                    @Override
                    public void onNext(List<ParentTeacher> data) {
                        super.onNext(data);
                        getRefreshDataEvent().postValue(data);
                        totalCountVisible.set(data.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getRefreshErrorEvent().call();
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Requests the opposite of the current status: 1 becomes 0, and any other value becomes 1.
     * Only after the server accepts is the item itself set to that status. That item is the same
     * object the adapter holds, and it is posted so the activity can show a toast and rebind the
     * row. When the call does not succeed, the item's status stays unchanged.
     */
    public void authorizeTeacher(ParentTeacher item) {
        AuthorizationBindRequest authorizationBindRequest = new AuthorizationBindRequest();
        authorizationBindRequest.setTeacherId(item.getTeacherId());
        authorizationBindRequest.setStudentId(model.getDefaultChildUser().getStudentId());
        int requestStatus = item.getStatus() == 1 ? 0 : 1;
        authorizationBindRequest.setStatus(requestStatus);
        model.parentAuthorizeBindTeacher(RequestUtils.createRequestBody(authorizationBindRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        item.setStatus(requestStatus);
                        getAuthorizeSuccessEvent().postValue(item);
                    }
                });
    }
}
