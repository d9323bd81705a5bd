/*
 * Loads the student list for the selection screen and turns UI actions into one-shot events for
 * the activity. Data comes first from the local cache, then from the server. A server result
 * becomes sourceData, replaces the cache through a delete followed by a save, and is posted as the
 * full list. Search text is matched against sourceData on name or phone and posted as the search
 * list. submitEnable, contentVisible and emptyVisible are set by the activity.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import android.app.Application;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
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
import com.daldalio.ctjl.teacher.support.query.TextQuery;
import com.daldalio.ctjl.teacher.support.query.TextSearcher;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentSingleSelectViewModel
        extends BaseViewModel<AppRepository>
{
    private SingleLiveEvent<List<StudentContact>> showFullDataEvent;
    private SingleLiveEvent<List<StudentContact>> showSearchDataEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<Void> addStudentEvent;

    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    /**
     * Both start as GONE, so neither the list nor the empty view shows until the first full-data
     * event arrives.
     */
    public ObservableInt contentVisible = new ObservableInt(View.GONE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    /**
     * The list that query searches. It is replaced by each non-empty cache read and by every
     * server result, and stays null until the first one arrives.
     */
    private List<StudentContact> sourceData = null;

    public BindingCommand onSubmitClicked = new BindingCommand<>(() ->
    {
        // Only raises the event; the activity checks for a selection before acting on it.
        getFinishWithResultEvent().call();
    });

    public BindingCommand onAddStudentClicked = new BindingCommand<>(() ->
    {
        getAddStudentEvent().call();
    });

    public StudentSingleSelectViewModel(Application application, AppRepository model)
    {
        super(application, model);
    }

    /**
     * Each getter passes the stored field to createLiveData and assigns the result back, so later
     * calls hand in the stored instance.
     */
    public SingleLiveEvent<List<StudentContact>> getShowFullDataEvent()
    {
        return showFullDataEvent = createLiveData(showFullDataEvent);
    }

    public SingleLiveEvent<List<StudentContact>> getShowSearchDataEvent()
    {
        return showSearchDataEvent = createLiveData(showSearchDataEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent()
    {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Void> getAddStudentEvent() {
        return addStudentEvent = createLiveData(addStudentEvent);
    }

    public void afterTextChanged(Editable s)
    {
        String str = s.toString();
        // postValue delivers the result on the main thread. The value is null when the text is
        // blank.
        getShowSearchDataEvent().postValue(query(new TextQuery(str)));
    }

    public void getLocalData(){
        // The second BaseObserver argument is the same flag that getRemoteData calls
        // showLoadingLayout; the cache read passes true.
        model.getLocalStudentContactsByCompanyId()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<List<StudentContact>>(this, true) {
                    @Override
                    public void onNext(List<StudentContact> studentContact) {
                        super.onNext(studentContact);
                        // An empty or null cache leaves sourceData and the screen unchanged. In
                        // either case a remote fetch follows with showLoadingLayout false.
                        if(studentContact != null && !studentContact.isEmpty()){
                            sourceData = studentContact;
                            getShowFullDataEvent().postValue(studentContact);
                        }
                        getRemoteData(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed cache read falls back to the server with the loading layout
                        // shown.
                        getRemoteData(true);
                    }
                });
    }

    private List<StudentContact> query(TextQuery query)
    {
        if (query == null || StringUtil.isTrimEmpty(query.text))
        {
            // A blank query yields null rather than an empty list.
            return null;
        }
        List<StudentContact> result = new ArrayList<>();

        if (sourceData == null || sourceData.isEmpty())
        {
            return result;
        }

        // Keeps source order. A student matches when TextSearcher finds the text in the name or in
        // the phone, with query.t9 passed through. For example, three students of whom only one
        // has a matching name or phone give a one-element list.
        for (StudentContact student : sourceData)
        {
            if (TextSearcher.contains(query.t9, student.getName(), query.text) ||
                    TextSearcher.contains(query.t9, student.getPhone(), query.text))
            {
                result.add(student);
            }
        }

        return result;
    }

    public void getRemoteData(boolean showLoadingLayout)
    {
        // Sends an empty object as the request body. The response is unwrapped to its data list
        // before the observer sees it.
        model.getStudentList(RequestUtils.createRequestBody(new Object()))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentContact>>(this, showLoadingLayout)
                {
                    @Override
                    public void onNext(List<StudentContact> data)
                    {
                        super.onNext(data);
                        // The server list replaces sourceData and the cache, and is posted even
                        // when null or empty; transformFullData then shows the empty view.
                        sourceData = data;
                        refreshLocalData(data);
                        getShowFullDataEvent().postValue(data);
                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                        super.onError(throwable);
                        // Shows the network error view; any list already on screen is left as it
                        // is.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void refreshLocalData(final List<StudentContact> studentContacts) {
        // Replacement runs in order: first the cache is deleted, then the new list is saved only
        // when the delete reports true and the list is non-empty. An empty server list therefore
        // leaves the cache empty.
        model.deleteStudentContactsByCompanyId()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(final Boolean aBoolean) {
                        super.onNext(aBoolean);
                        Log.d("dev", "deleteSuccess");
                        if(aBoolean && (studentContacts != null && !studentContacts.isEmpty())){
                            saveLocalData(studentContacts);
                        }
                    }
                });
    }

    private void saveLocalData(List<StudentContact> studentContacts) {
        // The save result is only logged.
        model.saveStudentContacts(studentContacts)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(final Boolean aBoolean) {
                        super.onNext(aBoolean);
                        Log.d("dev", "save success");
                    }
                });
    }
}
