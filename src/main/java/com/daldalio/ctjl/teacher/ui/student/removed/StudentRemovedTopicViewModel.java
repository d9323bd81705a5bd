/*
 * A view model for a student's removed wrong topics, summarised per subject. getData fetches the
 * per-subject statistics and posts them to the view, or shows the network error view on failure.
 * clearRemovedTopics clears either one subject or everything for the student. On success it asks
 * the view to refresh the statistics and broadcasts the subject id with code 13 on the default
 * EventBus.
 */
package com.daldalio.ctjl.teacher.ui.student.removed;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ClearRemovedTopicRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：查看学生移出错题本错题统计数据和错题列表数据
 */
public class StudentRemovedTopicViewModel extends BaseViewModel<AppRepository> {

    /**
     * 显示学科错题统计数据事件
     */
    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;
    /**
     * 刷新统计数据列表
     */
    private SingleLiveEvent<Void> refreshStatDataEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public SingleLiveEvent<Void> getRefreshStatDataEvent() {
        return refreshStatDataEvent = createLiveData(refreshStatDataEvent);
    }

    public StudentRemovedTopicViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取错题统计数据
     */
    public void getData(long studentId, boolean showLoading) {
        //获取学生移出错题本错题统计中学科错题统计数据
        model.getRemovedTopicSubjectStatistics(studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> list) {
                        super.onNext(list);
                        // The server's list is posted as received, with no filtering or sorting
                        // here.
                        getShowTopicSubjectStatEvent().postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure this posts the network error view rather than a load error
                        // event, unlike the subject-level list.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }


    /**
     * 重置学生移出的错题本，其中 subjectId 大于 0 时为删除某一学科的错题
     */
    public void clearRemovedTopics(long studentId, long subjectId) {
        // No topic ids are set, so this always clears by scope, never by selected topic.
        ClearRemovedTopicRequest request = new ClearRemovedTopicRequest();
        request.setTeacherId(model.getTeacherUser().getId());
        request.setStudentId(studentId);
        // For a subjectId above 0, both the subject and the subject-wide flag are set; for
        // example, 0 takes the else branch and clears every subject for the student.
        if (subjectId > 0) {
            request.setSubjectId(subjectId);
            request.setClearSubjectAll(1);
        } else {
            request.setClearAll(1);
        }
        model.clearRemovedWrongTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        //刷新學科统计数据列表数据
                        getRefreshStatDataEvent().call();
                        // subjectId is broadcast exactly as passed, so a full clear sends 0 or a
                        // negative value.
                        EventBus.getDefault().post(new EventMsg<>(13, subjectId));
                    }
                });
    }
}
