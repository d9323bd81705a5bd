/*
 * Holds the group list screen's state and talks to AppRepository to load the groups, remove groups
 * by id and save a new order. Results go back to the activity through SingleLiveEvents. Layout
 * bindings read the visibility fields, the remove button's enabled state and the selected-count
 * text. The adapter sends the current selection through setSelectedGroups, and a multi-group
 * removal sends that selection.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.app.Application;
import android.view.View;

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
import com.daldalio.ctjl.teacher.entity.api.request.StudentGroupIdsRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class StudentGroupListViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> selectedCountText = new ObservableField<>();
    public ObservableInt editVisible = new ObservableInt(View.GONE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomMenuVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomAddVisible = new ObservableInt(View.VISIBLE);
    public ObservableBoolean removeEnable = new ObservableBoolean(false);

    /**
     * Holds the last list the adapter reported; it is null until the first selection change, and
     * removeGroup reads it when single is false.
     */
    private List<StudentGroup> selectedGroups;

    private SingleLiveEvent<Void> addStudentGroupEvent;
    private SingleLiveEvent<List<StudentGroup>> refreshDataEvent;
    private SingleLiveEvent<Void> finishRefreshEvent;
    private SingleLiveEvent<List<Long>> removeGroupsEvent;
    private SingleLiveEvent<Void> showMultiRemoveMenuEvent;

    public StudentGroupListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getAddStudentGroupEvent() {
        return addStudentGroupEvent = createLiveData(addStudentGroupEvent);
    }

    public SingleLiveEvent<List<StudentGroup>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getFinishRefreshEvent() {
        return finishRefreshEvent = createLiveData(finishRefreshEvent);
    }

    public SingleLiveEvent<List<Long>> getRemoveGroupsEvent() {
        return removeGroupsEvent = createLiveData(removeGroupsEvent);
    }

    public SingleLiveEvent<Void> getShowMultiRemoveMenuEvent() {
        return showMultiRemoveMenuEvent = createLiveData(showMultiRemoveMenuEvent);
    }

    public void setSelectedGroups(List<StudentGroup> selectedGroups) {
        this.selectedGroups = selectedGroups;
        // Null and empty are treated alike: remove is disabled and the count text is blank. e.g. 2
        // selected enables remove and formats selected_count_ with 2.
        if (selectedGroups == null) {
            removeEnable.set(false);
            selectedCountText.set("");
        } else {
            removeEnable.set(!selectedGroups.isEmpty());
            selectedCountText.set(selectedGroups.isEmpty() ? "" : getApplication().getString(
                    R.string.selected_count_, selectedGroups.size()));
        }
    }

    public void getData(boolean showLoading) {
        // The body is built from a bare Object with no fields of its own.
        model.getStudentGroups(RequestUtils.createRequestBody(new Object()))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentGroup>>(this, showLoading) {
                    @Override
                    public void onNext(List<StudentGroup> items) {
                        super.onNext(items);
                        // Finish-refresh fires before the data is posted, so the spinner stops
                        // even for an empty list; on error only the spinner stops and the shown
                        // list stays as it was.
                        getFinishRefreshEvent().call();
                        getRefreshDataEvent().postValue(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getFinishRefreshEvent().call();
                    }
                });
    }

    public void removeGroup(boolean single, long groupId) {
        // The observer below captures groupIds and posts it unchanged on success, so the activity
        // removes exactly the rows this request named.
        List<Long> groupIds = new ArrayList<>();
        if (single) {
            groupIds.add(groupId);
        } else {
            // With nothing selected, no request is sent and nothing is posted.
            if (selectedGroups == null || selectedGroups.isEmpty()) {
                return;
            }
            for (StudentGroup item : selectedGroups) {
                if (item == null) {
                    continue;
                }
                groupIds.add(item.getGroupId());
            }
        }
        StudentGroupIdsRequest entity = new StudentGroupIdsRequest();
        entity.setGroupIds(groupIds);
        model.removeStudentGroup(RequestUtils.createRequestBody(entity))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        getRemoveGroupsEvent().postValue(groupIds);
                    }
                });
    }

    public void sortList(List<StudentGroup> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Sends the id of every non-null group in current list order, e.g. after dragging the
        // third row c to the top of a, b, c the ids go out as c, a, b.
        List<Long> groupIds = new ArrayList<>();
        for (StudentGroup item : data) {
            if (item == null) {
                continue;
            }
            groupIds.add(item.getGroupId());
        }
        StudentGroupIdsRequest entity = new StudentGroupIdsRequest();
        entity.setGroupIds(groupIds);
        model.sortStudentGroups(RequestUtils.createRequestBody(entity))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, false) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                    }
                });
    }

    /**
     * Bound to the add button; the activity then opens the edit screen with no group.
     */
    public BindingCommand onAddGroupClicked = new BindingCommand<>(
            () -> getAddStudentGroupEvent().call());

    /**
     * Bound to the bottom remove button; the activity then shows the delete menu in multi-group
     * mode, which removes the groups in selectedGroups.
     */
    public BindingCommand onRemoveClicked = new BindingCommand<>(
            () -> getShowMultiRemoveMenuEvent().call());
}
