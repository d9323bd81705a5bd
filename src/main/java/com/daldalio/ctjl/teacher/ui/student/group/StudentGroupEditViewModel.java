/*
 * Keeps the group name, the member count text and the delete-button visibility for the edit
 * screen, and decides when saving is allowed. initData seeds the name and, for an existing group,
 * fetches its members and posts them through showStudentListEvent. checkSaveStatus compares the
 * name with its original value, adds the list-edited flag, and posts the result on
 * editStatusChangeEvent. submit builds a request from the name and member ids, calls update or
 * add, and on success posts finishWithResultEvent so the screen returns a result.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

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
import com.daldalio.ctjl.teacher.entity.api.request.StudentGroupRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * @ClassName StudentGroupEditViewModel
 * @Description 班级（编辑或创建）ViewModel
 */
public class StudentGroupEditViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> nameEditText = new ObservableField<>("");

    public ObservableField<String> studentCountText = new ObservableField<>("");

    /**
     * Shown only while the name field holds text, and updated in afterTextChanged.
     */
    public ObservableInt deleteVisibility = new ObservableInt(View.GONE);

    /**
     * 进行编辑之后，保存编辑状态变化：true--允许点击保存按钮/false--不允许点击保存按钮
     */
    private SingleLiveEvent<Boolean> editStatusChangeEvent;

    /**
     * 顺利完成保存操作之后调用此事件，以返回到上一级页面
     */
    private SingleLiveEvent<Void> finishWithResultEvent;

    /**
     * 选择学生名单
     */
    private SingleLiveEvent<Void> selectStudentsEvent;

    /**
     * 从服务器获取学生列表并展示
     */
    private SingleLiveEvent<List<StudentContact>> showStudentListEvent;

    /**
     * 班组名称原始值
     */
    private String originName = "";

    /**
     * 班组学生列表是否发生过修改
     */
    private boolean listEdited;

    /**
     * 班组id
     */
    private long groupId;

    public StudentGroupEditViewModel(Application application,
                                     AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getEditStatusChangeEvent() {
        // Each getter creates its event on first use through createLiveData and stores it, so the
        // activity's observer and later posts share one instance.
        return editStatusChangeEvent = createLiveData(editStatusChangeEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Void> getSelectStudentsEvent() {
        return selectStudentsEvent = createLiveData(selectStudentsEvent);
    }

    public SingleLiveEvent<List<StudentContact>> getShowStudentListEvent() {
        return showStudentListEvent = createLiveData(showStudentListEvent);
    }

    /**
     * 初始化班组名称EditText控件和确定按钮
     */
    public void initData(StudentGroup group) {
        // A null group means create mode, with an empty name and group id 0.
        originName = group == null ? "" : group.getGroupName();
        groupId = group == null ? 0 : group.getGroupId();
        nameEditText.set(originName);
        // Members are fetched only for an existing group, that is, one with a positive id.
        if (groupId > 0) {
            getStudents(groupId);
        }
    }

    private void getStudents(long groupId) {
        // The loading view is shown before the request and hidden on both success and error; on
        // error the network error view is shown as well.
        postShowInitLoadViewEvent(true);
        model.getGroupStudents(groupId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentContact>>(this, false) {
                    @Override
                    public void onNext(List<StudentContact> studentContacts) {
                        super.onNext(studentContacts);
                        postShowInitLoadViewEvent(false);
                        // The fetched list reaches the activity's transformData through this
                        // event.
                        getShowStudentListEvent().postValue(studentContacts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    public void afterTextChanged(Editable s) {
        deleteVisibility.set(TextUtils.isEmpty(nameEditText.get()) ? View.GONE : View.VISIBLE);
        // Every name edit re-evaluates whether saving is allowed.
        checkSaveStatus();
    }

    public void checkSaveStatus() {
        // The comparison ignores case, so renaming "Alpha" to "alpha" counts as unchanged unless
        // the member list was edited.
        boolean notChanged = nameEditText.get().equalsIgnoreCase(originName);
        getEditStatusChangeEvent().postValue(!notChanged || listEdited);
    }

    public void setListEdited(boolean edited) {
        this.listEdited = edited;
        // Setting the flag immediately reposts the save state, so the toolbar updates without
        // waiting for a name edit.
        checkSaveStatus();
    }


    public BindingCommand onDelClicked = new BindingCommand<>(
            () -> nameEditText.set(""));

    /**
     * Asks the activity to open the student selection screen.
     */
    public BindingCommand onSelectStudentClicked = new BindingCommand<>(
            () -> getSelectStudentsEvent().call());

    public void submit(boolean editOrCreate,
                               List<StudentContact> studentList) {
        // A blank name stops the submit with a toast, and nothing is sent.
        if (StringUtil.isTrimEmpty(nameEditText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_group_name));
            return;
        }
        //创建请求实体类
        StudentGroupRequest request = new StudentGroupRequest();
        // The id is set only for an existing group; in create mode it stays unset.
        if (groupId > 0) {
            request.setGroupId(groupId);
        }
        request.setGroupName(nameEditText.get());
        // Member ids are sent only for a non-empty list, and null entries are skipped; for
        // example, three entries with one null send two ids.
        if (studentList != null && !studentList.isEmpty()) {
            List<Long> studentIds = new ArrayList<>();
            for (StudentContact entry : studentList) {
                if (entry == null) {
                    continue;
                }
                studentIds.add(entry.getBusinessStudentId());
            }

            request.setStudentIds(studentIds);
        }
        // editOrCreate picks the update call for an existing group and the add call for a new one.
        RequestBody body = RequestUtils.createRequestBody(request);
        (editOrCreate ?
                        model.updateStudentGroup(body) : model.addStudentGroup(body))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // On success the finish event makes the activity set RESULT_OK and close;
                        // on failure no event is posted and the screen stays open.
                        getFinishWithResultEvent().call();
                    }
                });
    }

}
