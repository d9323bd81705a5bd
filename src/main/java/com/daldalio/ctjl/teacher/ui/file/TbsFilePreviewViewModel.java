/*
 * View model for a file preview screen. It exposes observable download status, progress and button
 * visibility values for data binding, and turns button clicks into one-shot events that the view
 * observes. Its network actions go through the repository: pushing a paper to one student's
 * parent, fetching a version of the paper with its handwriting erased, and saving new PDF and Word
 * URLs. Results come back as toast events or through the erased-result event.
 */
package com.daldalio.ctjl.teacher.ui.file;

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
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.UpdatePaperRequest;
import com.daldalio.ctjl.teacher.entity.api.request.WeChatPushRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class TbsFilePreviewViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> downloadStatusText = new ObservableField<>();

    public ObservableInt downloadProgress = new ObservableInt();

    /**
     * Holds View visibility constants for binding. This flag and the ones below all start as GONE,
     * so a button stays hidden until something sets its flag to VISIBLE.
     */
    public ObservableInt downloadVisible = new ObservableInt(View.GONE);

    public ObservableInt shareVisible = new ObservableInt(View.GONE);

    public ObservableInt pushParentVisible = new ObservableInt(View.GONE);

    public ObservableInt otherOpenVisible = new ObservableInt(View.GONE);

    public ObservableInt eraseHandwritingVisible = new ObservableInt(View.GONE);

    /**
     * These event fields start null. Each getter stores the result of createLiveData back into its
     * field, so the click commands and the view should always reach events through the getters.
     */
    private SingleLiveEvent<Void> shareWeChatEvent;

    private SingleLiveEvent<Void> pushToParentEvent;

    private SingleLiveEvent<Void> openWithOtherAppEvent;

    /**
     * Carries the erased paper on success and null on failure, so its observer must treat null as
     * a failed request.
     */
    private SingleLiveEvent<TopicPaper> showErasedResultEvent;

    /**
     * 微信分享按钮点击
     */
    public BindingCommand onShareWeChatClicked = new BindingCommand<>(() -> getShareWeChatEvent().call());

    /**
     * 推送家长按钮点击
     */
    public BindingCommand onPushToParentClicked = new BindingCommand<>(() -> getPushToParentEvent().call());

    /**
     * 用其他应用打开按钮点击
     */
    public BindingCommand onOtherOpenClicked = new BindingCommand<>(() -> getOpenWithOtherAppEvent().call());

    public TbsFilePreviewViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getShareWeChatEvent() {
        return shareWeChatEvent = createLiveData(shareWeChatEvent);
    }

    public SingleLiveEvent<Void> getPushToParentEvent() {
        return pushToParentEvent = createLiveData(pushToParentEvent);
    }

    public SingleLiveEvent<Void> getOpenWithOtherAppEvent() {
        return openWithOtherAppEvent = createLiveData(openWithOtherAppEvent);
    }

    public SingleLiveEvent<TopicPaper> getShowErasedResultEvent() {
        return showErasedResultEvent = createLiveData(showErasedResultEvent);
    }

    /**
     * 推送家长微信
     *
     * @param paperId   paperId
     * @param studentId studentId
     */
    public void pushToParent(long paperId, long studentId) {
        // Only one student is pushed to, but the request takes a list of IDs, so the single ID is
        // wrapped in a one-element list.
        List<Long> studentIds = new ArrayList<>();
        studentIds.add(studentId);

        WeChatPushRequest request = new WeChatPushRequest();
        request.setPushId(paperId);
        request.setPushType("paper_detail");
        request.setStudentIds(studentIds);

        model.pushWeChatMessage(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        postShowToastEvent("消息已推送");
                    }
                });
    }

    /**
     * 获取擦除原手写痕迹后的试卷
     *
     * @param paperId paperId
     */
    public void getEraseHandwritingPaper(long paperId) {
        // The response is unwrapped to its TopicPaper before it reaches the observer. If getData
        // yields null, RxJava's map fails, so the error branch runs and posts null.
        model.getErasedHandwritingPaper(paperId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TopicPaper>(this, true) {
                    @Override
                    public void onNext(TopicPaper paper) {
                        super.onNext(paper);
                        getShowErasedResultEvent().postValue(paper);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Posting null on error means the view hears back on both success and
                        // failure.
                        getShowErasedResultEvent().postValue(null);
                    }
                });
    }

    /**
     * 保存试卷到云端或擦除手写信息后的试卷
     *
     * @param paperId paperId
     * @param pdfUrl  pdfUrl
     * @param wordUrl wordUrl
     */
    public void savePaperOriginOrEraseResult(long paperId, String pdfUrl, String wordUrl) {

        // The caller decides whether these URLs belong to the original paper or to the erased
        // result, because the same request saves either one.
        UpdatePaperRequest updatePaperRequest = new UpdatePaperRequest();
        updatePaperRequest.setPaperId(paperId);
        updatePaperRequest.setPdfUrl(pdfUrl);
        updatePaperRequest.setWordUrl(wordUrl);

        model.updatePaper(RequestUtils.createRequestBody(updatePaperRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, false) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                    }
                });
    }
}
