/*
 * Backs the add/edit child dialog. init decides the mode from the incoming child: an id above zero
 * means edit, otherwise add. It also fills the title, button text, name and grade. Text changes
 * and grade picks run checkInputState, which controls the clear-name button and the submit button.
 * Submitting sends one request to either the add or the update endpoint. On success the local
 * child is updated, stored as default if needed, and posted through finishWithResultEvent for the
 * activity to return.
 */
package com.daldalio.ctjl.parents.ui.child;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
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
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChildEditRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 家长端 - 学生 新增 编辑年级 弹窗 ViewModel
 */
public class ParentChildEditViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> submitText = new ObservableField<>();

    /**
     * 选择年级
     */
    private SingleLiveEvent<Grade> selectGradeEvent;
    /**
     * 携带结果退出
     */
    private SingleLiveEvent<ChildUser> finishWithResultEvent;

    /**
     * 姓名
     */
    public ObservableField<String> nameText = new ObservableField<>();
    /**
     * 年级
     */
    public ObservableField<String> gradeText = new ObservableField<>();
    /**
     * 确定按钮 是否可用
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    /**
     * 删除按钮 是否展示
     */
    public ObservableInt deleteNameVisibility = new ObservableInt(View.GONE);

    private ChildUser childUser;
    private Grade currentGrade;
    /**
     * True means add, false means edit an existing child; set only in init.
     */
    private boolean addOrUpdate = true;

    public ParentChildEditViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand onDelNameClicked = new BindingCommand<>(() -> ParentChildEditViewModel.this.nameText.set(""));
    public BindingCommand onCloseClicked = new BindingCommand<>(this::postFinishActivityEvent);
    public BindingCommand onSureClicked = new BindingCommand<>(this::addOrUpdate);
    /**
     * Posts the current grade (null if none yet) so the picker can highlight it.
     */
    public BindingCommand onGradeSelectClicked = new BindingCommand<>(() -> getSelectGradeEvent().postValue(currentGrade));

    public SingleLiveEvent<Grade> getSelectGradeEvent() {
        return selectGradeEvent = createLiveData(selectGradeEvent);
    }

    public SingleLiveEvent<ChildUser> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public void init(ChildUser data) {
        // Null data or id <= 0 means add mode: id 0 gives add, id 5 gives edit.
        addOrUpdate = data == null || data.getId() <= 0;
        titleText.set(getApplication().getString(addOrUpdate ? R.string.plz_add_student_info : R.string.edit_student_info));
        submitText.set(getApplication().getString(addOrUpdate ? R.string.make_sure : R.string.save));
        // In add mode the name and grade stay empty and childUser stays null, so submit stays
        // disabled until a name is typed.
        if (addOrUpdate) {
            return;
        }
        childUser = data;
        // A grade is only restored when the child's grade id is positive; otherwise the grade
        // stays unset.
        if (data != null && data.getGradeId() > 0) {
            currentGrade = new Grade();
            currentGrade.setGradeId(data.getGradeId());
            currentGrade.setGradeName(data.getGrade());
            gradeText.set(data.getGrade());
        }
        nameText.set(data.getName());
        checkInputState();
    }

    public void afterTextChanged(Editable editText) {
        checkInputState();
    }

    /**
     * The two checks differ on whitespace. A name of two spaces shows the clear button (not empty)
     * but keeps submit disabled (blank after trim).
     */
    private void checkInputState() {
        deleteNameVisibility.set(TextUtils.isEmpty(nameText.get()) ? View.GONE : View.VISIBLE);
        submitEnable.set(!StringUtil.isTrimEmpty(nameText.get()));
    }

    public void onGradeSelected(Grade grade) {
        if (grade != null) {
            currentGrade = grade;
            gradeText.set(grade.getGradeName());
            checkInputState();
        }
    }

    /**
     * 新增或修改
     */
    private void addOrUpdate() {
        // The grade id is only sent when a grade has been chosen or restored, and the record id
        // only in edit mode.
        ChildEditRequest request = new ChildEditRequest();
        request.setName(nameText.get());
        if (currentGrade != null) {
            request.setGradeId(currentGrade.getGradeId());
        }
        if (!addOrUpdate && childUser != null) {
            request.setParentChildId(childUser.getId());
        }
        (addOrUpdate ? model.parentAddChild(RequestUtils.createRequestBody(request)) : model.updateChildInfo(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(ParentChildEditViewModel.this, true) {
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        // The request built here is passed along so the local child is updated
                        // with exactly what was sent.
                        onEditSuccess(request);
                    }
                });
    }


    /**
     * In add mode childUser is null, so null is posted. The manage screen then finds no child in
     * the result and reloads the whole list.
     */
    private void onEditSuccess(ChildEditRequest request) {
        if (!addOrUpdate && childUser != null) {
            childUser.setName(request.getName());
            if (currentGrade != null) {
                childUser.setGradeId(currentGrade.getGradeId());
                childUser.setGrade(currentGrade.getGradeName());
            }
            // Only a child flagged as default (value 1) is saved again, keeping the stored default
            // child in step with the edit.
            if (childUser.getBeingDefault() == 1) {
                // 保存修改后的默认孩子
                model.saveDefaultChildUser(childUser);
            }
        }
        getFinishWithResultEvent().postValue(childUser);
    }

}
