/*
 * Keeps an in-memory list of student contacts and filters it as the user types. On construction it
 * loads from the local store. If that yields nothing, it fetches from the server, replaces the
 * local store with the result and uses it as the source. Each change of text runs query
 * synchronously over sourceData, matching name or phone, and posts the matches. Text typed before
 * loading finishes is searched against the empty starting list.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Application;
import android.text.Editable;
import android.util.Log;

import androidx.annotation.NonNull;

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

public class StudentContactSearchViewModel extends BaseViewModel<AppRepository> {

    //单次事件
    private SingleLiveEvent<List<StudentContact>> refreshDataEvent;//刷新数据

    public SingleLiveEvent<List<StudentContact>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    //点击事件
    public BindingCommand onBackClicked = new BindingCommand(this::postOnBackPressedEvent);

    //数据
    private List<StudentContact> sourceData;//原始数据

    public StudentContactSearchViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        initData();
    }

    /**
     * Runs on each change of text. A blank keyword posts null, which the activity shows as a
     * cleared list with no empty view.
     */
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        getRefreshDataEvent().postValue(query(new TextQuery(keyword)));
    }

    private void initData(){
        // Starts empty so that searches made before any data arrives return empty results.
        sourceData = new ArrayList<>();
        //本地
        getLocalData();
    }

    public void getLocalData(){
        model.getLocalStudentContactsByCompanyId()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<List<StudentContact>>(this, true) {
                    @Override
                    public void onNext(List<StudentContact> studentContacts) {
                        super.onNext(studentContacts);
                        // A local hit becomes the search source. A null or empty local result
                        // falls back to the server, whose result later fills the local store.
                        if(studentContacts != null && !studentContacts.isEmpty()){
                            Log.d("ContactSearch", "Local studentContacts size = " + studentContacts.size());
                            sourceData = studentContacts;
                        }else{
                            Log.d("ContactSearch", "Local studentContacts = null");
                            getRemoteData();
                        }
                    }
                });
    }

    public void getRemoteData(){
        //获取远程数据
        model.getStudentList(RequestUtils.createRequestBody(new Object()))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentContact>>(this, true) {
                    @Override
                    public void onNext(List<StudentContact> studentContacts) {
                        super.onNext(studentContacts);
                        // The local store is refreshed even when the remote list is empty: the
                        // delete runs and the save is skipped, so the store ends up empty.
                        // sourceData is replaced only by a non-empty list.
                        refreshLocalData(studentContacts);
                        if(studentContacts != null && !studentContacts.isEmpty()){
                            sourceData = studentContacts;
                            Log.d("ContactSearch", "Remote studentContacts size = " + studentContacts.size());
                        }
                    }
                });
    }

    private void refreshLocalData(List<StudentContact> studentContacts){
        model.deleteStudentContactsByCompanyId()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this,false) {
                    @Override
                    public void onNext(Boolean deleteSuccess) {
                        super.onNext(deleteSuccess);
                        Log.d("ContactSearch", "deleteSuccess");
                        // Saves only after the delete reports true, so the new rows never mix with
                        // old ones, and an empty list is not saved.
                        if(deleteSuccess && studentContacts != null && !studentContacts.isEmpty()){
                            saveLocalData(studentContacts);
                        }
                    }
                });
    }

    private void saveLocalData(List<StudentContact> studentContacts){
        model.saveStudentContacts(studentContacts)
            .compose(RxUtil.applySchedulers())
            .subscribe(new BaseObserver<Boolean>(this, false) {
                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                    Log.d("ContactSearch", "save success");
                }
            });
    }

    private List<StudentContact> query(TextQuery query){
        // Returns null rather than an empty list, so the activity can tell "no query" apart from
        // "no matches".
        if(query == null || StringUtil.isTrimEmpty(query.text)){
            return null;
        }
        List<StudentContact> result = new ArrayList<>();
        if(sourceData != null && !sourceData.isEmpty()) {
            for (StudentContact entity : sourceData) {
                // Example: the query "13" matches a contact whose phone contains 13 even when the
                // name does not. Each contact is added at most once, because the phone check runs
                // only when the name check fails.
                if(TextSearcher.contains(query.t9, entity.getName(), query.text)
                        || TextSearcher.contains(query.t9, entity.getPhone(), query.text)){
                    result.add(entity);
                }
            }
        }
        return result;
    }

}
