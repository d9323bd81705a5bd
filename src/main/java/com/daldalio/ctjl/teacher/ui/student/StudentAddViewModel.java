/*
 * Backs the add-student form. addStudent validates the two-way bound name and phone, then builds
 * an AddStudentRequest from the teacher's company id, the name, the phone and an optional grade,
 * and posts it. A null or empty response list counts as success and finishes the screen. A
 * non-empty list of RepeatStudent asks the activity to show a duplicate dialog, which calls
 * addStudent again with firstSubmit false. Adding one student can therefore take two round trips.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.entity.RepeatStudent;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AddStudentRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.profile.TeacherQrCodeActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

public class StudentAddViewModel extends BaseStudentEditViewModel {
    //双向绑定
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> gradeText = new ObservableField<>("");

    //数据
    private Grade currentGrade = null;

    //点击事件
    public BindingCommand onAddClicked = new BindingCommand(()->addStudent(true, -1));
    /**
     * Posts the current grade, possibly null, so the picker can pre-select it.
     */
    public BindingCommand onGradeSelectClicked = new BindingCommand(()->getSelectGradeEvent().postValue(currentGrade));
    public BindingCommand onShareClicked = new BindingCommand(()-> postStartActivityEvent(TeacherQrCodeActivity.class, null));

    //单次事件
    private SingleLiveEvent<Grade> selectGradeEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<List<RepeatStudent>> showRepeatDialogEvent;//重复学生提示弹窗

    public SingleLiveEvent<Grade> getSelectGradeEvent() {
        return selectGradeEvent = createLiveData(selectGradeEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<List<RepeatStudent>> getShowRepeatDialogEvent() {
        return showRepeatDialogEvent = createLiveData(showRepeatDialogEvent);
    }

    public StudentAddViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    //首次提交不带重复学生选择；再次提交时 chooseStudentId 为 -1 表示不选已有学生
    public void addStudent(boolean firstSubmit, long chooseStudentId){
        String name = nameText.get();
        String phone = phoneText.get();

        // A name made only of whitespace is rejected here. A name that passes is sent exactly as
        // typed.
        if(StringUtil.isTrimEmpty(name)){
            postShowToastEvent("请输入学生姓名");
            return;
        }

        // If the phone fails the strict mobile check, a toast is shown and no request is sent.
        if(!StringUtils.isMobileStrict(phone)){
            postShowToastEvent("请输入正确的手机号码");
            return;
        }

        AddStudentRequest requestBody = new AddStudentRequest();
        requestBody.setCompanyId(model.getTeacherUser().getCompanyId());
        requestBody.setName(name);
        requestBody.setPhone(phone);

        if(currentGrade != null) {
            requestBody.setGradeId(currentGrade.getGradeId());
            requestBody.setGradeName(currentGrade.getGradeName());
        }
        // Example: addStudent(false, 42) sends same=true with chooseStudentId 42, and
        // addStudent(false, -1) sends same=false with no id.
        if(!firstSubmit){
            boolean isSame = chooseStudentId != -1;
            requestBody.setSame(isSame);
            if(isSame){
                requestBody.setChooseStudentId(chooseStudentId);
            }
        }

        model.addStudent(RequestUtils.createRequestBody(requestBody))
        .compose(RxUtil.applySchedulers())
        .subscribe(new BaseObserver<BaseResponse<List<RepeatStudent>>>(this, true) {
            @Override
            public void onNext(BaseResponse<List<RepeatStudent>> listBaseResponse) {
                super.onNext(listBaseResponse);
                List<RepeatStudent> data = listBaseResponse.getData();
                // The response's data list decides the outcome: nothing in it means the add went
                // through, entries mean the server reports possible duplicates.
                dealResult(data);
            }
        });
    }

    //重复学生处理
    private void dealResult(List<RepeatStudent> data){
        // Null and empty are treated alike as success, so the screen closes with a result.
        if(data == null || data.isEmpty()){
            getFinishWithResultEvent().call();
        }else{
            // A resubmission can return duplicates again, which posts a new list and reopens the
            // dialog.
            getShowRepeatDialogEvent().postValue(data);
        }
    }

    public void onGradeSelected(Grade item){
        // A null pick is ignored, so the previous grade and its label stay as they were.
        if(item != null){
            currentGrade = item;
            gradeText.set(item.getGradeName());
        }
    }

}
