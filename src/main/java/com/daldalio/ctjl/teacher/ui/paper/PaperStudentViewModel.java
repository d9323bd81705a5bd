/*
 * Holds the state for the screen that lists the students a paper has been sent to. getData loads
 * that list and publishes it, or an error signal, through two single-shot events the view
 * observes. onSendClicked opens student selection for a result, and sendPaper submits the chosen
 * ids and then reloads the list so the screen reflects the new assignment.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Application;
import android.os.Bundle;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.PaperRelateRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;

import java.util.List;

//派发试卷的学生列表
public class PaperStudentViewModel extends BaseViewModel<AppRepository> {
    //额外
    private SingleLiveEvent<List<PaperRelateStudent>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshErrorEvent;

    /**
     * Both getters pass the current field through createLiveData and store the result, so
     * observers and network callbacks should reach the events through these getters, not the
     * fields.
     */
    public SingleLiveEvent<List<PaperRelateStudent>> getRefreshDataEvent() {
        refreshDataEvent = createLiveData(refreshDataEvent);
        return refreshDataEvent;
    }

    public SingleLiveEvent<Void> getRefreshErrorEvent() {
        refreshErrorEvent = createLiveData(refreshErrorEvent);
        return refreshErrorEvent;
    }

    public PaperStudentViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Opens student selection for a result under the paper-selection request code, with the
     * simple-title flag set to true.
     */
    public BindingCommand onSendClicked = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_KEY_STUDENT_SELECT_SIMPLE_TITLE", true);
        postStartActivityForResultEvent(StudentSelectActivity.class, bundle, RequestCode.REQUEST_CODE_PAPER_SELECT_STUDENTS);
    });

    /**
     * showLoading is handed to BaseObserver; on success the list, possibly empty, is posted to the
     * refresh event, and on failure the error event fires after BaseObserver's own error handling.
     */
    public void getData(long topicPaperId, boolean showLoading) {
        model.getPaperRelateStudents(topicPaperId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<PaperRelateStudent>>(this, showLoading) {
                    @Override
                    public void onNext(List<PaperRelateStudent> result) {
                        super.onNext(result);
                        getRefreshDataEvent().postValue(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getRefreshErrorEvent().call();
                    }
                });
    }

    /**
     * Sends the paper id and student ids as one request body; on success it reloads the list with
     * loading shown, then shows a toast. Failures get only BaseObserver's default handling,
     * because onError is not overridden here.
     */
    public void sendPaper(long topicPaperId, List<Long> studentIds) {
        PaperRelateRequest request = new PaperRelateRequest();
        request.setPaperId(topicPaperId);
        request.setStudentIds(studentIds);

        model.updatePaperRelateStudent(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        getData(topicPaperId, true);
                        postShowToastEvent("发送成功");
                    }
                });
    }
}
