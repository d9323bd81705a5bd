/*
 * Holds the form state of the custom label edit screen and sends the create, update and delete
 * requests. The group name lives in categoryNameText; afterTextChanged and checkInputStatus
 * combine it with the childrenContainsEmpty and contentEdited flags, which the activity also
 * writes, to set the confirm button state. A confirm click with a non-blank name fires
 * saveCheckEvent so the activity can check the children and call saveCustomLabels, and each
 * successful request fires finishWithResultEvent. Every request goes to the parent or the teacher
 * endpoint depending on model.isParentLogin().
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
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
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AddMultiCustomLabelsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.DeleteCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateMultiCustomLabelsRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义标签编辑页面 ViewModel
 */
public class CustomLabelEditViewModel extends BaseViewModel<AppRepository> {

    /**
     * 标签名称
     */
    public ObservableField<String> categoryNameText = new ObservableField<>("");
    /**
     * 标签子项是否包含空
     */
    public boolean childrenContainsEmpty;
    /**
     * 标签初始标签名称
     */
    private String defaultCategoryName;
    /**
     * 内容是否被编辑过
     */
    public boolean contentEdited;

    /* 页面数据 */
    /**
     * 标签名称删除按钮状态
     */
    public ObservableInt deleteCategoryNameVisibility = new ObservableInt(View.GONE);
    /**
     * 确定按钮是否可用
     */
    public ObservableBoolean sureButtonEnable = new ObservableBoolean(false);

    /* Click */
    /**
     * 标签名称删除点击
     */
    public BindingCommand onDelCategoryNameClicked = new BindingCommand<>(() -> categoryNameText.set(""));
    /**
     * 确定按钮点击
     */
    public BindingCommand onSureClicked = new BindingCommand<>(() -> {
        // A blank or whitespace-only group name shows a toast and no save event is fired.
        if (StringUtil.isTrimEmpty(categoryNameText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_label_category_name));
            return;
        }

        // Child validation and the actual save happen in the activity that observes this event.
        getSaveCheckEvent().call();
    });

    /* SingleLiveEvent */
    /**
     * 保存检测
     */
    private SingleLiveEvent<Void> saveCheckEvent;

    /**
     * Created on first access through createLiveData and the same instance is reused afterwards,
     * so observers and callers share it.
     */
    public SingleLiveEvent<Void> getSaveCheckEvent() {
        saveCheckEvent = createLiveData(saveCheckEvent);
        return saveCheckEvent;
    }

    private SingleLiveEvent<Void> finishWithResultEvent;

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        finishWithResultEvent = createLiveData(finishWithResultEvent);
        return finishWithResultEvent;
    }

    public CustomLabelEditViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void afterTextChanged(Editable s) {
        // The clear button shows for any non-empty text, spaces included, unlike the isTrimEmpty
        // checks.
        deleteCategoryNameVisibility.set(TextUtils.isEmpty(categoryNameText.get()) ? View.GONE : View.VISIBLE);
        checkInputStatus();
    }

    /**
     * For a new group the name may be null; equals against null is then false, so any non-blank
     * name counts as an edit.
     */
    public void init(CustomLabel customLabel) {
        defaultCategoryName = customLabel.getLabelName();
        categoryNameText.set(defaultCategoryName);
    }

    /**
     * 检测是否为可保存状态
     */
    public void checkInputStatus() {
        // Example: default "Math", typed "Maths" gives true and sets contentEdited; typing "Math"
        // back leaves it true, because nothing shown resets the flag to false.
        boolean nameEditedToAvailable = !StringUtil.isTrimEmpty(categoryNameText.get()) && !categoryNameText.get().equals(defaultCategoryName);
        if (nameEditedToAvailable) {
            contentEdited = true;
        }

        // Requires an edit and no blank child; a blank group name does not disable the button
        // here, since onSureClicked rejects it instead.
        sureButtonEnable.set(contentEdited && !childrenContainsEmpty);
    }

    /**
     * 删除标签组
     */
    public void deleteLabelGroup(long customLabelId) {
        boolean isForParent = model.isParentLogin();
        List<Long> ids = new ArrayList<>();
        ids.add(customLabelId);
        DeleteCustomLabelRequest deleteCustomLabelRequest = new DeleteCustomLabelRequest();
        // The single group id is wrapped in a list because the request takes a list of ids.
        deleteCustomLabelRequest.setIds(ids);

        (isForParent ? model.deleteCustomLabelByIds(RequestUtils.createRequestBody(deleteCustomLabelRequest))
                : model.deleteTeacherCustomLabelByIds(RequestUtils.createRequestBody(deleteCustomLabelRequest)))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // The finish event is fired before the success toast is posted.
                getFinishWithResultEvent().call();

                postShowToastEvent(getApplication().getString(R.string.delete_success));
            }
        });
    }

    /**
     * 保存自定义标签
     */
    public void saveCustomLabels(long id,
                                 List<CustomLabel> updateLabels,
                                 List<Long> deleteIds) {
        boolean isForParent = model.isParentLogin();
        // Saved groups (id above zero) are updated with the new name, the child list and
        // deleteIds; otherwise a new group is added with the list as its children.
        if (id > 0L) {
            UpdateMultiCustomLabelsRequest request = new UpdateMultiCustomLabelsRequest();
            request.setId(id);
            request.setLabelName(categoryNameText.get());
            request.setUpdateList(updateLabels);
            request.setDeleteIds(deleteIds);
            // 1 marks a parent creator and 0 a teacher, matching the branch that picks the
            // endpoint.
            request.setCreatorType(isForParent ? 1 : 0);
            if (isForParent) {
                // Parent requests also carry the student id of the default child user.
                request.setStudentId(model.getDefaultChildUser().getStudentId());
            }
            (isForParent ? model.updateMultiCustomLabels(RequestUtils.createRequestBody(request))
                    : model.updateTeacherMultiCustomLabels(RequestUtils.createRequestBody(request)))
                    .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    getFinishWithResultEvent().call();
                }
            });
        } else {
            AddMultiCustomLabelsRequest request = new AddMultiCustomLabelsRequest();
            // A new group sends no delete ids, because none of its children were saved yet.
            request.setParentLabelName(categoryNameText.get());
            request.setAddList(updateLabels);
            request.setCreatorType(isForParent ? 1 : 0);
            if (isForParent) {
                request.setStudentId(model.getDefaultChildUser().getStudentId());
            }
            (isForParent ? model.addMultiCustomLabels(RequestUtils.createRequestBody(request))
                    : model.addTeacherMultiCustomLabels(RequestUtils.createRequestBody(request)))
                    .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    getFinishWithResultEvent().call();
                }
            });
        }
    }
}
