/*
 * Loads the student groups once from the repository and filters them locally as the user types.
 * getData stores the loaded list in sourceData and posts it through showFullDataEvent, while
 * afterTextChanged builds a TextQuery from the edit text and posts the matching groups through
 * showSearchDataEvent. The search only reads sourceData, so text typed before a load succeeds
 * matches nothing. The submit command posts finishWithResultEvent with no payload.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.support.query.TextQuery;
import com.daldalio.ctjl.teacher.support.query.TextSearcher;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentGroupSelectViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> submitText = new ObservableField<>("确定");
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableInt contentVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    /**
     * Null until the first successful load; query treats null and empty alike and returns an empty
     * list.
     */
    private List<StudentGroup> sourceData = null;
    private SingleLiveEvent<List<StudentGroup>> showFullDataEvent;
    private SingleLiveEvent<List<StudentGroup>> showSearchDataEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    public BindingCommand onSubmitClicked = new BindingCommand(() -> {
        getFinishWithResultEvent().call();
    });

    public StudentGroupSelectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each event getter stores what createLiveData returns back into its field, so later calls
     * pass that stored instance in again.
     */
    public SingleLiveEvent<List<StudentGroup>> getShowFullDataEvent() {
        return showFullDataEvent = createLiveData(showFullDataEvent);
    }

    public SingleLiveEvent<List<StudentGroup>> getShowSearchDataEvent() {
        return showSearchDataEvent = createLiveData(showSearchDataEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    /**
     * Observers get null for blank or whitespace-only text, and an empty list for text that
     * matches no group.
     */
    public void afterTextChanged(Editable editable) {
        String queryText = editable.toString();
        TextQuery query = new TextQuery(queryText);
        List<StudentGroup> result = query(query);
        // postValue is used, so delivery to observers happens on the main thread.
        getShowSearchDataEvent().postValue(result);
    }

    public void getData() {
        // The request body is built from an empty Object, so the call carries no filter.
        model.getStudentGroups(RequestUtils.createRequestBody(new Object()))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentGroup>>(this, true) {
                    @Override
                    public void onNext(List<StudentGroup> data) {
                        super.onNext(data);
                        // Replaces any earlier list, and later text queries search this one.
                        sourceData = data;
                        getShowFullDataEvent().postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // sourceData is left unchanged here, so after a failed reload, searches
                        // still run against the previously loaded list.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private List<StudentGroup> query(TextQuery query) {
        if (query == null || StringUtil.isTrimEmpty(query.text)) {
            return null;
        }
        List<StudentGroup> result = new ArrayList<>();
        if (sourceData != null && !sourceData.isEmpty()) {
            for (StudentGroup in : sourceData) {
                // Only the group name is matched, with query.t9 passed along, and the result keeps
                // the order of sourceData.
                if (TextSearcher.contains(query.t9, in.getGroupName(), query.text)) {
                    result.add(in);
                }
            }
        }
        return result;
    }
}
