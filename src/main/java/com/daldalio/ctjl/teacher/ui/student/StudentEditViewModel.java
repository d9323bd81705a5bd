/*
 * Holds the student edit form's state and the server calls behind it. initData fills the bound
 * fields from the record and starts loading the student's groups; the grade and group pickers then
 * update currentGrade and studentGroups. updateStudent validates the form and builds an
 * UpdateStudentRequest. A changed phone number goes through a confirmation event first; otherwise
 * updateRemoteStudent runs at once, adds the group ids and sends the request. On success the
 * record is patched in place and posted through finishWithResultEvent, while deleteStudent posts
 * an EventBus message and closes the screen.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.common.base.Joiner;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.entity.StudentDetail;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateStudentRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentEditViewModel extends BaseStudentEditViewModel {
    /**
     * The record being edited. onUpdateSuccess mutates it in place, and it is then handed back to
     * the activity as the result.
     */
    private StudentDetail studentDetail;

    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> gradeText = new ObservableField<>("");
    public ObservableField<String> groupText = new ObservableField<>("");

    /**
     * Stays null when the student had no grade id above zero and none was picked; in that case the
     * request carries no grade fields.
     */
    private Grade currentGrade;
    private SingleLiveEvent<Grade> selectGradeEvent;
    private SingleLiveEvent<StudentDetail> finishWithResultEvent;
    private SingleLiveEvent<UpdateStudentRequest> showUpdatePhoneConfirmDialog;

    /**
     * This stays null until the group load or a picker result sets it. Both the group picker and
     * the ids sent with an update read it.
     */
    private List<StudentGroup> studentGroups;
    private SingleLiveEvent<List<StudentGroup>> selectStudentGroupEvent;

    public StudentEditViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Grade> getSelectGradeEvent() {
        return selectGradeEvent = createLiveData(selectGradeEvent);
    }

    public SingleLiveEvent<StudentDetail> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<UpdateStudentRequest> getShowUpdatePhoneConfirmDialog() {
        return showUpdatePhoneConfirmDialog = createLiveData(showUpdatePhoneConfirmDialog);
    }

    public SingleLiveEvent<List<StudentGroup>> getSelectStudentGroupEvent() {
        return selectStudentGroupEvent = createLiveData(selectStudentGroupEvent);
    }

    public BindingCommand onSaveClicked = new BindingCommand<>(this::updateStudent);

    public BindingCommand onGradeSelectClicked = new BindingCommand<>(() -> {
        // The current grade is passed so that the dialog can preselect it.
        getSelectGradeEvent().postValue(currentGrade);
    });

    public BindingCommand onGroupSelectClicked = new BindingCommand<>(() -> getSelectStudentGroupEvent().postValue(studentGroups));

    public void initData(StudentDetail studentDetail) {
        this.studentDetail = studentDetail;
        // A grade id of zero or less is treated as no grade, so currentGrade stays null.
        if (studentDetail.getGradeId() > 0) {
            currentGrade = new Grade();
            currentGrade.setGradeId(studentDetail.getGradeId());
            currentGrade.setGradeName(studentDetail.getGradeName());
        }
        nameText.set(studentDetail.getTeacherStudentName());
        phoneText.set(studentDetail.getPhone());
        gradeText.set(studentDetail.getGradeName());
        // The load is asynchronous, so group text appears only when the response arrives.
        getStudentGroups(studentDetail.getStudentId());
    }

    /**
     * 加载学生分组信息
     */
    private void getStudentGroups(long studentId) {
        // The loading view is hidden again in both onNext and onError.
        postShowInitLoadViewEvent(true);
        model.getStudentGroupInfo(studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentGroup>>(this, false) {
                    @Override
                    public void onNext(List<StudentGroup> studentGroups) {
                        super.onNext(studentGroups);
                        setStudentGroups(studentGroups);
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        // After an error studentGroups stays null, so a later save sends no group
                        // ids.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    public void setStudentGroups(List<StudentGroup> studentGroups) {
        this.studentGroups = studentGroups;
        // Null and empty lists both blank the text and leave no group ids for the next update.
        if (studentGroups == null || studentGroups.isEmpty()) {
            groupText.set("");
            return;
        }
        String[] groupNames = new String[studentGroups.size()];
        for (int i = 0; i < studentGroups.size(); i++) {
            StudentGroup group = studentGroups.get(i);
            // Null entries become empty names; for example, groups A, null and B give "A、、B".
            groupNames[i] = group == null ? "" : group.getGroupName();
        }
        groupText.set(Joiner.on("、").join(groupNames));
    }

    public void updateStudent() {
        String name = nameText.get();
        String phone = phoneText.get();
        // A blank or whitespace-only name is rejected before any request is built.
        if (StringUtil.isTrimEmpty(name)) {
            postShowToastEvent("请输入学生姓名");
            return;
        }
        UpdateStudentRequest request = new UpdateStudentRequest();
        request.setStudentId(studentDetail.getStudentId());
        request.setStudentName(name);
        // The phone is sent only when it is non-blank and differs from the stored value. If the
        // field still holds the stored number, the request carries no phone and skips the
        // confirmation; clearing the field also sends no phone.
        if (!StringUtil.isTrimEmpty(phone) && !phone.equals(studentDetail.getPhone())) {
            // The strict mobile check applies only to changed numbers.
            if (!StringUtils.isMobileStrict(phone)) {
                postShowToastEvent("请输入正确的手机号码");
                return;
            }
            request.setPhone(phone);
        }
        if (currentGrade != null) {
            request.setGradeName(currentGrade.getGradeName());
            request.setGradeId(currentGrade.getGradeId());
        }
        // A request that carries a phone waits for the confirmation dialog. Otherwise the update
        // is sent at once.
        if (!StringUtil.isTrimEmpty(request.getPhone())) {
            getShowUpdatePhoneConfirmDialog().postValue(request);
        } else {
            updateRemoteStudent(request);
        }
    }

    public void updateRemoteStudent(UpdateStudentRequest request) {
        if (request == null) {
            return;
        }
        // Group ids are added here, so they go out both on the direct path and after the phone
        // confirmation. Null entries are skipped.
        if (studentGroups != null && !studentGroups.isEmpty()) {
            List<Long> groupIds = new ArrayList<>();
            for (StudentGroup group : studentGroups) {
                if (group == null) {
                    continue;
                }
                groupIds.add(group.getGroupId());
            }
            request.setGroupIds(groupIds);
        }
        model.updateStudent(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Reaching onNext counts as success, and the sent request is used to patch
                        // the local record.
                        onUpdateSuccess(request);
                    }
                });
    }

    private void onUpdateSuccess(UpdateStudentRequest request) {
        // Event code 11 is broadcast on the default EventBus before the record is patched.
        EventBus.getDefault().post(new EventMsg<>(11));
        studentDetail.setTeacherStudentName(request.getStudentName());
        if (!StringUtil.isTrimEmpty(request.getPhone())) {
            String phone = request.getPhone();
            // If the stored phone is masked with '*', the new number is masked the same way, so
            // the returned record keeps the masked form.
            if (studentDetail.getPhone() != null && studentDetail.getPhone().contains("*")) {
                phone = StringUtils.mobileEncrypt(phone);
            }
            studentDetail.setPhone(phone);
        }
        if (currentGrade != null) {
            studentDetail.setGradeId(currentGrade.getGradeId());
            studentDetail.setGradeName(currentGrade.getGradeName());
        }
        getFinishWithResultEvent().postValue(studentDetail);
    }

    public void onGradeSelected(Grade item) {
        // A null selection is ignored, keeping the previous grade and text.
        if (item != null) {
            currentGrade = item;
            gradeText.set(item.getGradeName());
        }
    }

    public void deleteStudent() {
        // Deletion uses getX3StudentId, not the studentId that the update and the group load use.
        model.deleteStudent(studentDetail.getX3StudentId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // On success event code 10 is broadcast, a toast is shown, and the screen
                        // closes without setting a result.
                        EventBus.getDefault().post(new EventMsg<>(10));
                        postShowToastEvent("学生已删除");
                        postFinishActivityEvent();
                    }
                });
    }
}
