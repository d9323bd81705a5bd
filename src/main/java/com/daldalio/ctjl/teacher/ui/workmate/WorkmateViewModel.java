/*
 * Backs the workmate list screen with the AppRepository calls it needs. It loads the current
 * teacher's workmates together with applicant data, removes a teacher, and switches a workmate's
 * admin state. Each success reaches the screen through a SingleLiveEvent carrying the data or the
 * row position. The add button fires addWorkmateEvent through a binding command. The two
 * visibility fields are public for the layout and are not changed in this class.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.Workmate;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.SetAdminRequest;
import com.daldalio.ctjl.teacher.entity.api.response.WorkmatesResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

public class WorkmateViewModel extends BaseViewModel<AppRepository> {
    public ObservableInt contentVisible = new ObservableInt(View.GONE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    /**
     * Only fires the event; the observing screen decides what adding a workmate does.
     */
    public BindingCommand onAddClicked = new BindingCommand<>(() -> getAddWorkmateEvent().call());

    private SingleLiveEvent<WorkmatesResponse> refreshDataEvent;
    private SingleLiveEvent<Void> addWorkmateEvent;
    private SingleLiveEvent<Integer> itemRemovedEvent;
    private SingleLiveEvent<DataWithKey<Workmate, Integer>> itemChangedEvent;

    public WorkmateViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each getter stores what createLiveData returns back into its field, so the field is filled
     * on the first call and passed in again on later calls.
     */
    public SingleLiveEvent<WorkmatesResponse> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getAddWorkmateEvent() {
        return addWorkmateEvent = createLiveData(addWorkmateEvent);
    }

    public SingleLiveEvent<Integer> getItemRemovedEvent() {
        return itemRemovedEvent = createLiveData(itemRemovedEvent);
    }

    public SingleLiveEvent<DataWithKey<Workmate, Integer>> getItemChangedEvent() {
        return itemChangedEvent = createLiveData(itemChangedEvent);
    }

    public void getData(boolean loading) {
        // Uses the cached teacher user's id. With no onError override, a failure reaches only
        // BaseObserver's own handling.
        model.getWorkmatesWithApplicant(model.getTeacherUser().getId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<WorkmatesResponse>(this, loading) {
                    @Override
                    public void onNext(WorkmatesResponse response) {
                        super.onNext(response);
                        getRefreshDataEvent().postValue(response);
                    }
                });
    }

    public boolean isAdmin() {
        // A creator code of 0 counts as admin, the same test WorkmateItemViewModel uses for the
        // creator badge.
        return model.getTeacherUser().getCreator() == 0;
    }

    public void kickOutTeacher(Workmate workmate, int position) {
        // A null workmate sends no request.
        if (workmate == null) {
            return;
        }
        model.kickOutTeacher(workmate.getTeacherId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Posts the position given by the caller, followed by a success toast.
                        getItemRemovedEvent().postValue(position);
                        postShowToastEvent(getApplication().getString(R.string.delete_success));
                    }
                });
    }

    public void changeAdmin(Workmate workmate, int position) {
        if (workmate == null) {
            return;
        }
        // Switches the current state: a creator code of 0 sends administrator type 1, and any
        // other code sends 0.
        final int isAdmin = workmate.getCreator() == 0 ? 1 : 0;
        SetAdminRequest request = new SetAdminRequest();
        request.setAdministratorType(isAdmin);
        request.setTeacherId(workmate.getTeacherId());
        model.setAdministrator(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The captured workmate and position are handed on, so the object passed
                        // in is the one changed afterwards.
                        onChangeAdminSuccess(workmate, position, isAdmin == 1);
                    }
                });
    }

    private void onChangeAdminSuccess(Workmate workmate, int position, boolean isAdmin) {
        // Completes the switch: type 1 sets the creator code to 1 and shows the cancel-admin
        // toast, while type 0 sets it to 0 and shows the set-admin toast.
        workmate.setCreator(isAdmin ? 1 : 0);
        // Carries the changed workmate with its position so the screen can redraw that row.
        getItemChangedEvent().postValue(new DataWithKey<>(workmate, position));
        postShowToastEvent(getApplication().getString(isAdmin ? R.string.cancel_admin_success : R.string.set_admin_success));
    }
}
