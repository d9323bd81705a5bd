/*
 * Backs one subject tab. It fetches pages of a student's topics, filtered by subject when one is
 * given, and sends the chosen topic ids back to the server. Results reach the fragment through
 * single-shot live events from BaseTopicListViewModel, which separate a first page, an appended
 * page and an error. The confirm button's state is held in submitText and submitEnable, which the
 * fragment updates as the selection changes. After a successful submit, it posts an EventBus
 * message carrying the subject id and asks the screen to finish.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicRelateRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TopicRelateSubjectViewModel extends BaseTopicListViewModel {

    /**
     * Starts as the plain confirm text; the fragment replaces it with string resources once the
     * selection count changes.
     */
    public ObservableField<String> submitText = new ObservableField<>("确定");

    /**
     * Stays false until at least one topic is selected.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);

    /**
     * The click itself only fires an event, because the selection lives in the web page and must
     * be read by the fragment.
     */
    public BindingCommand onSubmitClicked = new BindingCommand<>(
            () -> getChooseTopicEvent().call());

    private SingleLiveEvent<Void> chooseTopicEvent;

    public SingleLiveEvent<Void> getChooseTopicEvent() {
        // The result is stored back into the field, so later calls pass the same event to
        // createLiveData().
        return chooseTopicEvent = createLiveData(chooseTopicEvent);
    }

    public TopicRelateSubjectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(PageQuery pageQuery, long studentId, long subjectId) {
        // A null query means the fragment's initData() has not run, so no request is made.
        if (pageQuery == null) {
            return;
        }
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        request.setStudentId(studentId);
        // A subject id of 0 or below sends no subject filter, which gives the list across all
        // subjects.
        if (subjectId > 0) {
            request.setSubjectId(subjectId);
        }
        RequestBody requestBody = RequestUtils.createRequestBody(request);
        model.queryStudentRelationWrongTopicList(requestBody)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, false) {

                    @Override
                    public void onNext(List<WrongTopic> wrongTopicList) {
                        super.onNext(wrongTopicList);
                        // isFirstPage() is read when the response arrives. This is still correct
                        // because the fragment advances the page only after handling the delivery.
                        if (pageQuery.isFirstPage()) {
                            getShowFirstPageDataEvent().postValue(wrongTopicList);
                        } else {
                            getShowAppendPageDataEvent().postValue(wrongTopicList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error event lets the fragment stop whichever spinner is running
                        // without advancing the page.
                        getLoadDataErrorEvent().call();
                    }
                });
    }

    public void submit(long studentId, List<Long> wrongTopicIdList, long subjectId) {
        // The subject id is not part of the request body; it is used only in the event posted on
        // success.
        TopicRelateRequest request = new TopicRelateRequest();
        request.setStudentId(studentId);
        request.setWrongTopicIds(wrongTopicIdList);
        RequestBody requestBody = RequestUtils.createRequestBody(request);
        model.relationWrongTopics(requestBody)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        //发送关联的科目id
                        EventBus.getDefault().post(new EventMsg<>(3, subjectId));
                        // The event is posted before finishing, so subscribers still registered
                        // receive it.
                        postFinishActivityEvent();
                    }
                });
    }
}
