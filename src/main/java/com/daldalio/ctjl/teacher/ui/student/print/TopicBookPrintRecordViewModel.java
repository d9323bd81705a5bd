/*
 * Holds the filter labels, the empty-view and print-button visibility, and the one-shot events
 * this screen's activity observes. The bound click commands only raise events, and the activity
 * reacts by opening dialogs or another screen. getSubjectData loads the student's subject list and
 * posts it back, while getData builds a page request from the given filters and posts either the
 * records or an error event. Paging and filter state are kept by the caller, not by this class.
 */
package com.daldalio.ctjl.teacher.ui.student.print;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.TopicBookPrintRecord;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.TopicPrintPageRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class TopicBookPrintRecordViewModel extends BaseViewModel<AppRepository> {

    /**
     * Label texts bound to the filter bar, replaced by the activity when a subject or date range
     * is picked.
     */
    public ObservableField<String> subjectText = new ObservableField<>("科目");
    public ObservableField<String> dateRangeText = new ObservableField<>("生成时间");
    /**
     * Both stay GONE until the first page arrives; onRefreshData then shows the empty view or the
     * print button.
     */
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomBtnVisible = new ObservableInt(View.GONE);
    private SingleLiveEvent<Void> selectSubjectEvent;
    private SingleLiveEvent<Void> selectDateEvent;
    private SingleLiveEvent<List<TopicBookPrintRecord>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    private SingleLiveEvent<List<SubjectStat>> updateSubjectDataEvent;
    private SingleLiveEvent<Void> addPrintEvent;

    /**
     * Each command only raises its event; the activity's observers do the work.
     */
    public BindingCommand onSubjectFilterClicked = new BindingCommand<>(() -> getSelectSubjectEvent().call());
    public BindingCommand onDateRangeClicked = new BindingCommand<>(() -> getSelectDateEvent().call());
    public BindingCommand onAddPrintClicked = new BindingCommand<>(() -> getAddPrintEvent().call());

    public TopicBookPrintRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 选择科目
     */
    public SingleLiveEvent<Void> getSelectSubjectEvent() {
        // The result is stored back into the field, so later calls hand the stored event to
        // createLiveData again.
        return selectSubjectEvent = createLiveData(selectSubjectEvent);
    }

    /**
     * 选择日期
     */
    public SingleLiveEvent<Void> getSelectDateEvent() {
        return selectDateEvent = createLiveData(selectDateEvent);
    }

    /**
     * 刷新数据
     */
    public SingleLiveEvent<List<TopicBookPrintRecord>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    /**
     * 刷新数据失败
     */
    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    /**
     * 更新科目列表
     */
    public SingleLiveEvent<List<SubjectStat>> getUpdateSubjectDataEvent() {
        return updateSubjectDataEvent = createLiveData(updateSubjectDataEvent);
    }

    /**
     * 打印错题本
     */
    public SingleLiveEvent<Void> getAddPrintEvent() {
        return addPrintEvent = createLiveData(addPrintEvent);
    }

    /**
     * 获取科目列表数据
     */
    public void getSubjectData(long studentId) {
        // The initial loading view is hidden in both onNext and onError; an error also shows the
        // network error view.
        postShowInitLoadViewEvent(true);
        model.getStudentHomePageInfo(studentId)
                .compose(RxUtil.applySchedulers())
                .map(response -> response.getData().getWrongTopicInfo())
                .subscribe(new BaseObserver<List<SubjectStat>>(this, false) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStatList) {
                        super.onNext(subjectStatList);
                        postShowInitLoadViewEvent(false);
                        // postValue delivers the list to the activity's initSubjectListData, which
                        // adds the "all" entry and loads the first page.
                        getUpdateSubjectDataEvent().postValue(subjectStatList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * 获取数据
     *
     * @param pageQuery   分页请求参数
     * @param studentId   学生id
     * @param subjectId   科目id
     * @param startDate   开始时间
     * @param endDate     结束时间
     * @param showLoading 显示等待框
     */
    public void getData(PageQuery pageQuery, long studentId, long subjectId, Date startDate, Date endDate, boolean showLoading) {
        // Paging fields come from the caller's PageQuery, so the caller decides which page is
        // requested.
        TopicPrintPageRequest request = new TopicPrintPageRequest(pageQuery);
        request.setStudentId(studentId);
        // A subject id of 0, the "all" entry, sends no subject filter.
        if (subjectId > 0) {
            request.setSubjectId(subjectId);
        }
        // A date filter is sent only when both ends are set; a single date is ignored.
        if (startDate != null && endDate != null) {
            request.setStartDate(DateTimeUtil.getDateString(startDate.getTime()));
            request.setEndDate(DateTimeUtil.getDateString(endDate.getTime()));
        }
        model.getTopicBookPrintRecords(RequestUtils.createRequestBody(request))
                .map(BaseResponse::getData)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<List<TopicBookPrintRecord>>(this, showLoading) {
                    @Override
                    public void onNext(List<TopicBookPrintRecord> topicBookPrintRecords) {
                        super.onNext(topicBookPrintRecords);
                        getRefreshDataEvent().postValue(topicBookPrintRecords);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lets the activity close its refresh or load-more indicator as failed
                        // without advancing the page.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }
}
