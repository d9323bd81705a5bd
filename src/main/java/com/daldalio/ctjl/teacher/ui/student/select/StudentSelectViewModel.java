/*
 * Backs the student picker screen. Contacts are read from the local store first, then fetched from
 * the server, and the server list replaces the local copy by a delete followed by a save. Lists
 * reach the view through single-shot events. sourceData holds the latest list and is what search
 * filters. Button commands only fire events for the view to handle. submitTopics sends wrong-topic
 * entries for the chosen student ids; on success it posts an EventBus message, opens the success
 * screen and finishes.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import android.app.Application;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AddTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.support.query.TextQuery;
import com.daldalio.ctjl.teacher.support.query.TextSearcher;
import com.daldalio.ctjl.teacher.ui.topic.TopicInputSuccessActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentSelectViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> submitText = new ObservableField<>("确定");
    /**
     * submitTopics turns this off while a request is running. It turns it back on for empty input
     * or a failed request.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableInt selectAllStatusResId = new ObservableInt(R.drawable.ic_unchecked_gray);
    public ObservableInt contentVisible = new ObservableInt(View.GONE);
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    // UI事件
    private SingleLiveEvent<List<StudentContact>> showFullDataEvent;
    /**
     * The observer receives null for a blank query and a list, possibly empty, otherwise.
     */
    private SingleLiveEvent<List<StudentContact>> showSearchDataEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;
    private SingleLiveEvent<Void> selectAllEvent;
    private SingleLiveEvent<Void> addStudentEvent;

    /**
     * Null until a non-empty local list or any server response arrives. While it is null or empty,
     * a search returns an empty list.
     */
    private List<StudentContact> sourceData = null;

    // 点击确定
    public BindingCommand onSubmitClicked = new BindingCommand<>(() -> getFinishWithResultEvent().call());
    // 点击选择全部
    public BindingCommand onSelectAllClicked = new BindingCommand<>(() -> getSelectAllEvent().call());
    // 点击添加学生
    public BindingCommand onAddStudentClicked = new BindingCommand<>(() -> getAddStudentEvent().call());

    public StudentSelectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<StudentContact>> getShowFullDataEvent() {
        // The result of createLiveData is assigned back to the field, so the next call passes in
        // the instance returned now.
        return showFullDataEvent = createLiveData(showFullDataEvent);
    }

    public SingleLiveEvent<List<StudentContact>> getShowSearchDataEvent() {
        return showSearchDataEvent = createLiveData(showSearchDataEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Void> getSelectAllEvent() {
        return selectAllEvent = createLiveData(selectAllEvent);
    }

    public SingleLiveEvent<Void> getAddStudentEvent() {
        return addStudentEvent = createLiveData(addStudentEvent);
    }

    /**
     * Each text change filters the in-memory list again and posts the result.
     */
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        getShowSearchDataEvent().postValue(query(new TextQuery(s)));
    }

    /**
     * 获取本地数据
     */
    public void getLocalData() {
        // Local data comes first. After any local result, even an empty one, the server fetch runs
        // without a loading indicator. After a local error it runs with one.
        model.getLocalStudentContactsByCompanyId()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<List<StudentContact>>(this, true) {
                    @Override
                    public void onNext(List<StudentContact> studentContacts) {
                        super.onNext(studentContacts);
                        // An empty local list neither overwrites sourceData nor posts anything.
                        if (studentContacts != null && !studentContacts.isEmpty()) {
                            sourceData = studentContacts;
                            getShowFullDataEvent().postValue(studentContacts);
                        }
                        getRemoteData(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getRemoteData(true);
                    }
                });
    }

    // 查询
    private List<StudentContact> query(TextQuery textQuery) {
        // A null query or text that is empty after trimming returns null rather than an empty
        // list.
        if (textQuery == null) {
            return null;
        }
        if (StringUtil.isTrimEmpty(textQuery.text)) {
            return null;
        }
        List<StudentContact> tempData = new ArrayList<>();
        if (sourceData != null && !sourceData.isEmpty()) {
            for (StudentContact contact : sourceData) {
                // A contact is kept if TextSearcher matches the text against either its name or
                // its phone, with the query's t9 flag passed through.
                if (!(TextSearcher.contains(textQuery.t9, contact.getName(), textQuery.text) || TextSearcher.contains(textQuery.t9, contact.getPhone(), textQuery.text))) {
                    continue;
                }
                tempData.add(contact);
            }
        }
        return tempData;
    }

    /**
     * 获取列表数据
     */
    public void getRemoteData(boolean showLoading) {
        // The request body is built from an empty object. The response is unwrapped with getData
        // before it reaches onNext.
        Object requestBean = new Object();
        model.getStudentList(RequestUtils.createRequestBody(requestBean))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentContact>>(this, showLoading) {
                    @Override
                    public void onNext(List<StudentContact> studentContacts) {
                        super.onNext(studentContacts);
                        // The server list replaces sourceData even when null or empty, unlike the
                        // local path.
                        sourceData = studentContacts;
                        refreshLocalData(studentContacts);
                        getShowFullDataEvent().postValue(studentContacts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the network error view is posted, and any locally loaded
                        // sourceData stays.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    // 删除本地数据
    private void refreshLocalData(List<StudentContact> studentContacts) {
        // The save runs only after the delete succeeds and only for a non-empty list. An empty
        // server response therefore leaves the local store empty.
        model.deleteStudentContactsByCompanyId()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(Boolean deleteSuccess) {
                        super.onNext(deleteSuccess);
                        Log.d("alex", "deleteSuccess");
                        if (!deleteSuccess || studentContacts == null || studentContacts.isEmpty()) {
                            return;
                        }
                        // 保存最新的数据
                        saveLocalData(studentContacts);
                    }
                });
    }

    /**
     * 提交错题本
     *
     * @param contentList 创建错题本的内容
     * @param studentIds  要把错题添加到的学生id集合
     */
    public void submitTopics(List<CropTopicContent> contentList, List<Long> studentIds) {
        // Disabling first stops a second tap from starting another request while this one runs.
        submitEnable.set(false);
        // Missing content or ids re-enable the button and return with no request.
        if (contentList == null || contentList.isEmpty() || studentIds == null || studentIds.isEmpty()) {
            submitEnable.set(true);
            return;
        }
        AddTopicRequest addTopicRequest = new AddTopicRequest();
        // The teacher id comes from the repository's current teacher user.
        addTopicRequest.setTeacherId(model.getTeacherUser().getId());
        addTopicRequest.setStudentIds(studentIds);
        addTopicRequest.setWrongTopics(contentList);
        model.addWrongTopic(RequestUtils.createRequestBody(addTopicRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Posts an EventMsg with code 3 to EventBus subscribers before leaving the
                        // screen.
                        EventBus.getDefault().post(new EventMsg<>(3));
                        postStartActivityEvent(TopicInputSuccessActivity.class, null);
                        // On success the button stays disabled, since the screen finishes.
                        postFinishActivityEvent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Re-enabled so the user can retry after an error.
                        submitEnable.set(true);
                    }
                });
    }

    // 更新数据到本地
    private void saveLocalData(List<StudentContact> studentContacts) {
        // The save result is only logged; a failure changes nothing on screen.
        model.saveStudentContacts(studentContacts)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(Boolean saveSuccess) {
                        super.onNext(saveSuccess);
                        Log.d("alex", "save success");
                    }
                });
    }
}
