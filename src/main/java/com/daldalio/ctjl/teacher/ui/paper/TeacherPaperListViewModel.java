/*
 * Feeds the paper-list home page with per-subject statistics and offers two ways to assign a
 * paper. getData shows the initial loading view and asks the repository for the current teacher's
 * statistics. On success it hides that view and posts the list; on failure it hides it and shows
 * the network-error view. The PC-print action fires a payload-less event that the page handles
 * itself, while the student-notify action opens the single-student selection screen with no
 * extras.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectActivity;

import java.util.List;

/**
 * @description 老师端卷子列表ViewModel
 */
public class TeacherPaperListViewModel extends BaseViewModel<AppRepository> {

    /**
     * 展示数据事件
     */
    private SingleLiveEvent<List<SubjectStat>> showDataEvent;
    /**
     * 布置试卷，电脑印刷事件
     */
    private SingleLiveEvent<Void> groupPaperOnPCEvent;


    public TeacherPaperListViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }


    /**
     * 获取展示数据观察者
     *
     * @return 展示数据观察者
     */
    public SingleLiveEvent<List<SubjectStat>> getShowDataEvent() {
        return showDataEvent = createLiveData(showDataEvent);
    }

    /**
     * 获取布置试卷，电脑印刷事件
     *
     * @return 布置试卷，电脑印刷事件
     */
    public SingleLiveEvent<Void> getGroupPaperOnPCEvent() {
        return groupPaperOnPCEvent = createLiveData(groupPaperOnPCEvent);
    }


    /**
     * 布置试卷，电脑印刷命令
     */
    public BindingCommand onGroupPaperPCClicked = new BindingCommand(() -> getGroupPaperOnPCEvent().call());

    /**
     * 布置试卷，通知学生印刷命令
     */
    public BindingCommand onGroupPaperStudentClicked = new BindingCommand(() -> postStartActivityEvent(StudentSingleSelectActivity.class, null));

    /**
     * 获取数据
     */
    public void getData(boolean showLoading) {
        // The initial load view is shown whatever showLoading is; showLoading only goes to
        // BaseObserver.
        postShowInitLoadViewEvent(true);
        model.getTeacherPaperStatistics(model.getTeacherUser().getId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        super.onNext(subjectStats);

                        // The load view is hidden before the data is posted, so the page renders
                        // its statistics with the placeholder already gone.
                        postShowInitLoadViewEvent(false);
                        getShowDataEvent().postValue(subjectStats);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both the success and error paths hide the load view, so it never stays
                        // up under the network-error view.
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

}
