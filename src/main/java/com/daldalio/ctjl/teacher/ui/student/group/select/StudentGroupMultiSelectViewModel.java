/*
 * Holds the observable state and one-shot events for the multi-select group screen and loads the
 * group list. The activity writes the label, enabled, icon and visibility fields that the layout
 * reads. The two BindingCommands turn submit and select-all clicks into events the activity
 * observes. getData requests the groups through the repository, delivers them through
 * showDataEvent, and toggles the load and error views around the request.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

import okhttp3.RequestBody;

public class StudentGroupMultiSelectViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> submitText = new ObservableField<>("确定");
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableInt selectAllStatusResId = new ObservableInt(R.drawable.ic_unchecked_gray);

    /**
     * Both the content view and the empty view start hidden; showData makes one of them visible
     * when data arrives.
     */
    public ObservableInt contentVisible = new ObservableInt(View.GONE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    public StudentGroupMultiSelectViewModel(@NonNull Application application, @NonNull AppRepository model) {
        super(application, model);
    }

    private SingleLiveEvent<List<StudentGroup>> showDataEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<Void> selectAllEvent;

    public SingleLiveEvent<List<StudentGroup>> getShowDataEvent(){
        // Each getter stores the result of createLiveData back into its field, so the observer and
        // the posting code share whatever the field then holds.
        showDataEvent = createLiveData(showDataEvent);
        return showDataEvent;
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent(){
        finishWithResultEvent = createLiveData(finishWithResultEvent);
        return finishWithResultEvent;
    }

    public SingleLiveEvent<Void> getSelectAllEvent(){
        selectAllEvent = createLiveData(selectAllEvent);
        return selectAllEvent;
    }

    public BindingCommand onSubmitClicked = new BindingCommand<>(()-> getFinishWithResultEvent().call());
    public BindingCommand onSelectAllClicked = new BindingCommand<>(()-> getSelectAllEvent().call());

    public void getData() {
        postShowInitLoadViewEvent(true);

        // The request is built with a bare Object as its parameters.
        Object params = new Object();
        RequestBody body = RequestUtils.createRequestBody(params);
        model.getStudentGroups(body)
                .compose(RxUtil.<BaseResponse<List<StudentGroup>>>applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentGroup>>(this, false){
                    @Override
                    public void onNext(List<StudentGroup> studentGroups) {
                        super.onNext(studentGroups);

                        postShowInitLoadViewEvent(false);

                        getShowDataEvent().postValue(studentGroups);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the loading view is cleared and the network error view is
                        // shown. showDataEvent is not posted, so the list is not touched.
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
