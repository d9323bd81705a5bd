/*
 * Drives the student contact list with a cache-then-network load. getLocalData reads the contacts
 * stored for the company, posts them if there are any, and then calls getRemoteData on every path,
 * including a local read error. A remote success replaces the local store by deleting and then
 * saving, and posts the fresh list on the same refresh event, so the view can receive the list
 * twice. The localLoaded flag tells a remote failure whether cached data is already shown, which
 * decides whether the network error view appears.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class StudentViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> addStudentEvent;
    private SingleLiveEvent<List<StudentContact>> refreshDataEvent;
    private SingleLiveEvent<Void> finishRefreshEvent;
    private SingleLiveEvent<Void> questionTipEvent;
    public ObservableField<String> studentCountText = new ObservableField<>();
    public ObservableInt contentVisible = new ObservableInt(View.GONE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    public BindingCommand onAddClicked = new BindingCommand<>(() -> getAddStudentEvent().call());
    public BindingCommand onSearchClicked = new BindingCommand<>(() -> postStartActivityEvent(StudentContactSearchActivity.class, null));
    public BindingCommand onQuestionTipClicked = new BindingCommand<>(() -> getQuestionTipEvent().call());


    public StudentViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getAddStudentEvent() {
        return addStudentEvent = createLiveData(addStudentEvent);
    }

    public SingleLiveEvent<List<StudentContact>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getFinishRefreshEvent() {
        return finishRefreshEvent = createLiveData(finishRefreshEvent);
    }

    public SingleLiveEvent<Void> getQuestionTipEvent() {
        return questionTipEvent = createLiveData(questionTipEvent);
    }

    public void getLocalData() {
        model.getLocalStudentContactsByCompanyId().compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<List<StudentContact>>(this, true) {
                    @Override
                    public void onNext(List<StudentContact> studentContacts) {
                        super.onNext(studentContacts);
                        if (studentContacts == null || studentContacts.isEmpty()) {
                            //本地缓存数据为空
                            Log.d("devlog", "Local studentContacts = null");
                            // With no cached contacts, localLoaded is false, so a later remote
                            // failure posts the network error view.
                            getRemoteData(false, true);
                        } else {
                            Log.d("devlog", "Local studentContacts size = " + studentContacts.size());
                            //本地数据加载成功
                            getRefreshDataEvent().postValue(studentContacts);
                            // Cached contacts were already posted, so localLoaded is true and a
                            // remote failure only ends the refresh.
                            getRemoteData(true, true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //本地缓存数据加载失败
                        getRemoteData(false, true);
                    }
                });
    }

    /**
     * Requests the full list with a body built from a bare Object. showLoading goes to the
     * observer, while localLoaded matters only on failure.
     */
    public void getRemoteData(boolean localLoaded, boolean showLoading) {
        model.getStudentList(RequestUtils.createRequestBody(new Object())).compose(RxUtil.applySchedulers()).map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentContact>>(this, showLoading) {
                    @Override
                    public void onNext(List<StudentContact> studentContacts) {
                        super.onNext(studentContacts);
                        refreshLocalData(studentContacts);
                        getRefreshDataEvent().postValue(studentContacts);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The finish-refresh event fires on every remote failure; the error view
                        // is added only when nothing local was posted.
                        getFinishRefreshEvent().call();
                        if (!localLoaded) {
                            postShowNetWorkErrViewEvent(true);
                        }
                    }
                });
    }

    /**
     * The save is chained inside the delete callback, so it starts only after delete reports true.
     * A null or empty remote list leaves the store as the delete left it.
     */
    private void refreshLocalData(List<StudentContact> studentContacts) {
        model.deleteStudentContactsByCompanyId().compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<Boolean>(this, false) {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                Log.d("devlog", "deleteSuccess");
                //数据删除成功
                if (aBoolean) {
                    //重新保存数据
                    if (studentContacts != null && !studentContacts.isEmpty()) {
                        saveLocalData(studentContacts);
                    }
                }
            }
        });
    }

    private void saveLocalData(List<StudentContact> studentContacts) {
        model.saveStudentContacts(studentContacts).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<Boolean>(this, false) {
            @Override
            public void onNext(Boolean res) {
                super.onNext(res);
                // The save result is only logged; nothing is posted to the view.
                Log.d("devlog", "save success");
            }
        });
    }


}
