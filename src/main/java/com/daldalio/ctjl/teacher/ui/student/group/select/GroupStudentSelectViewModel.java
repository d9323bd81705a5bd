/*
 * Loads the students of one group from the repository and keeps them as the search source. It
 * exposes observable fields for the submit button, the select-all icon and the content and empty
 * views, which the activity sets after each change. Events carry full results, search results,
 * select-all taps and submit taps to the activity. A blank search posts null, which clears the
 * search list. Otherwise every student whose name or phone passes TextSearcher.contains is kept.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.support.query.TextQuery;
import com.daldalio.ctjl.teacher.support.query.TextSearcher;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分组内的学生
 */
public class GroupStudentSelectViewModel extends BaseViewModel<AppRepository> {
    //事件：刷新完整的数据
    private SingleLiveEvent<List<StudentContact>> showFullDataEvent;
    //事件：刷新搜索到的数据
    private SingleLiveEvent<List<StudentContact>> showSearchDataEvent;
    //事件：完成返回
    private SingleLiveEvent<Void> finishWithResultEvent;
    //事件：全选
    private SingleLiveEvent<Void> selectAllEvent;

    //确定按钮文字与可用状态
    public ObservableField<String> submitText = new ObservableField<>("确定");
    /**
     * Stays false until the activity reports at least one selected student.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    //全选按钮状态图标
    public ObservableInt selectAllStatusResId = new ObservableInt(R.drawable.ic_unchecked_gray);

    //内容与空视图是否显示
    public ObservableInt contentVisible = new ObservableInt(View.VISIBLE);
    /**
     * Set by the activity: VISIBLE when the fetch returns no students, GONE otherwise.
     */
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    //数据源
    private List<StudentContact> sourceData = null;

    public GroupStudentSelectViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each getter stores whatever createLiveData returns for its field, so the activity and this
     * class must both reach events through the getters.
     */
    public SingleLiveEvent<List<StudentContact>> getShowFullDataEvent() {
        showFullDataEvent = createLiveData(showFullDataEvent);
        return showFullDataEvent;
    }

    public SingleLiveEvent<List<StudentContact>> getShowSearchDataEvent() {
        showSearchDataEvent = createLiveData(showSearchDataEvent);
        return showSearchDataEvent;
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        finishWithResultEvent = createLiveData(finishWithResultEvent);
        return finishWithResultEvent;
    }

    public SingleLiveEvent<Void> getSelectAllEvent() {
        selectAllEvent = createLiveData(selectAllEvent);
        return selectAllEvent;
    }

    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // Results are posted on the search event, separate from the full-data event, so typing
        // never replaces the indexed list.
        getShowSearchDataEvent().postValue(query(new TextQuery(text)));
    }

    /**
     * Both commands only raise an event; the adapters and the result intent are handled by the
     * activity.
     */
    public BindingCommand onSubmitClicked = new BindingCommand<>(() -> {
        getFinishWithResultEvent().call();
    });

    public BindingCommand onSelectAllClicked = new BindingCommand<>(() -> {
        getSelectAllEvent().call();
    });

    /**
     * Responses are mapped to their data field. A null data field makes RxJava's map fail, so it
     * reaches onError instead of onNext. On success, sourceData is stored before the list is
     * posted, so a search typed after loading sees the students. On error, sourceData keeps its
     * old value, null before the first success, so searches post empty lists.
     */
    public void getData(long groupId) {
        model.getGroupStudents(groupId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentContact>>(this, true) {
                    @Override
                    public void onNext(List<StudentContact> list) {
                        super.onNext(list);
                        sourceData = list;
                        getShowFullDataEvent().postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * A blank search returns null rather than an empty list. A student is checked on name first
     * and on phone only if the name fails. Because of this, a student who matches on both is added
     * once, in source order.
     */
    private List<StudentContact> query(TextQuery textQuery) {
        if (textQuery == null || StringUtil.isTrimEmpty(textQuery.text)) {
            return null;
        }
        List<StudentContact> list = new ArrayList<>();
        if (sourceData != null && !sourceData.isEmpty()) {
            for (StudentContact entity : sourceData) {
                if (TextSearcher.contains(textQuery.t9, entity.getName(), textQuery.text)
                        || TextSearcher.contains(textQuery.t9, entity.getPhone(), textQuery.text)) {
                    list.add(entity);
                }
            }
        }
        return list;
    }
}
