/*
 * Loads one student paper, keeps its TopicPaper and submits the teacher's grading. getData()
 * fetches the paper detail, then posts its question list and a title built from the paper and
 * student names. The submit command fires an event, and the fragment answers it by calling
 * correctPaper() with the grading read from the page. correctPaper() parses that JSON and sends it
 * with the student, paper and teacher ids. On success it posts the stored TopicPaper for the
 * result screen, then asks the activity to finish.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.CorrectResult;
import com.daldalio.ctjl.teacher.entity.PaperStudent;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.CorrectPaperRequest;
import com.daldalio.ctjl.teacher.entity.api.response.PaperDetailResponse;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

public class CorrectPaperViewModel extends BaseTopicListViewModel {

    private TopicPaper topicPaper;

    /**
     * A BindingCommand exposed for data binding; calling it only raises submitEvent, because the
     * grading is held by the web page and the fragment must read it first.
     */
    public BindingCommand onSubmitClicked = new BindingCommand<>(() -> getSubmitEvent().call());
    private SingleLiveEvent<Void> submitEvent;
    public SingleLiveEvent<Void> getSubmitEvent() {
        // Each getter stores whatever createLiveData returns for the current field, so the event
        // objects are reached only through these getters.
        submitEvent = createLiveData(submitEvent);
        return submitEvent;
    }
    private SingleLiveEvent<TopicPaper> showResultEvent;
    public SingleLiveEvent<TopicPaper> getShowResultEvent() {
        showResultEvent = createLiveData(showResultEvent);
        return showResultEvent;
    }
    /** 标题更新 */
    private SingleLiveEvent<String> updateTitleEvent;
    public SingleLiveEvent<String> getUpdateTitleEvent() {
        updateTitleEvent = createLiveData(updateTitleEvent);
        return updateTitleEvent;
    }

    public CorrectPaperViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(long studentPaperId) {
        ((AppRepository) model).queryPaperById(studentPaperId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<PaperDetailResponse>(this, false) {
                    @Override
                    public void onNext(PaperDetailResponse response) {
                        super.onNext(response);
                        dealPaperDetail(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the initial loading view is hidden and the network error view
                        // is shown in its place.
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void dealPaperDetail(PaperDetailResponse detailResponse) {
        List<WrongTopic> pageDataList = detailResponse.getPaperStemList();
        // topicPaper is kept for correctPaper(), whose success handler sends it to the result
        // screen.
        topicPaper = detailResponse.getTopicPaper();
        // The question list is posted even when the response has no TopicPaper; only the title
        // depends on it.
        getShowFirstPageDataEvent().postValue(pageDataList);
        if (topicPaper != null) {
            String title = topicPaper.getPaperName();
            PaperStudent studentInfo = detailResponse.getStudentInfo();
            if (studentInfo != null && !StringUtil.isTrimEmpty(studentInfo.getName())) {
                String studentName = studentInfo.getName();
                // The student's name is put in front with no separator unless the paper name
                // already contains it, e.g. student Ann with paper Quiz 2 gives AnnQuiz 2, while a
                // paper named Ann Quiz 2 stays as it is.
                if (!title.contains(studentName)) {
                    title = studentName + title;
                }
            }
            getUpdateTitleEvent().postValue(title);
        }
    }

    public void correctPaper(long studentPaperId, long studentId, String resultJson) {
        // An empty script result returns silently, while a parse that yields no entries shows a
        // toast instead.
        if (TextUtils.isEmpty(resultJson)) {
            return;
        }
        List<CorrectResult> correctResults = JsonParser.fromJson(resultJson, new TypeToken<List<CorrectResult>>(){}.getType());
        if (correctResults == null || correctResults.isEmpty()) {
            postShowToastEvent("您还未完成批改");
            return;
        }
        CorrectPaperRequest correctPaperRequest = new CorrectPaperRequest();
        correctPaperRequest.setCorrectList(correctResults);
        correctPaperRequest.setId(studentPaperId);
        correctPaperRequest.setStudentId(studentId);
        // The request carries the grading list, the student paper id, the student id and the
        // logged-in teacher's id from the repository.
        correctPaperRequest.setTeacherId(model.getTeacherUser().getId());
        ((AppRepository) model).correctPaper(RequestUtils.createRequestBody(correctPaperRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // When getData() has set topicPaper, its id is overwritten with the
                        // student paper id, so the result screen opens by that id.
                        if (topicPaper != null) {
                            topicPaper.setId(studentPaperId);
                            getShowResultEvent().postValue(topicPaper);
                        }
                        // The finish event is posted whether or not a result screen was requested,
                        // so the correcting screen closes after any successful submission.
                        postFinishActivityEvent();
                    }
                });
    }
}
