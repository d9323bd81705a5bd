/*
 * Loads the teacher analysis detail for one student question and prepares the state the fragment
 * binds to. getTeacherTopicAnalysisData shows the loading view and requests the detail with the
 * company values. On success dealDetail sets the separate-explain and explain-video state, then
 * posts the detail to the fragment through a single live event. The fragment's loading view is
 * hidden later by the fragment once its WebViews finish loading; on error it is hidden here and
 * the network error view is shown. All visibility flags start as GONE, and the fragment sets the
 * answer, analysis and knowledge-point flags itself.
 */
package com.daldalio.ctjl.parents.ui.topic.tab;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.topic.CompanyAnalysis;
import com.daldalio.ctjl.teacher.entity.topic.TeacherTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

/**
 * 功能描述: 学生题目页面的老师解析界面
 */
public class StudentTopicTeacherAnalysisViewModel extends BaseViewModel<AppRepository> {
    public ObservableInt separateExplainVisible = new ObservableInt(View.GONE); // 分离讲解的按钮是否展示
    public ObservableInt answerWebViewVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeWebViewVisible = new ObservableInt(View.GONE);
    public ObservableInt answerSupplementImageVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeSupplementImageVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointTagVisible = new ObservableInt(View.GONE);
    public ObservableInt explainContentVisible = new ObservableInt(View.GONE);
    public ObservableInt answerEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt explainEmptyVisible = new ObservableInt(View.GONE);

    public ObservableField<String> explainVideoThumbUrl = new ObservableField<>();

    /**
     * Set by dealDetail; the separate-explain button opens its detail only while this is positive.
     */
    private long studentSeparateExplainId; // 独立讲解ID
    /**
     * Set by dealDetail only when the detail has an explain; playExplainVideo does nothing while
     * it is null.
     */
    private TopicExplain topicExplain; // 有的题有视频微课

    public BindingCommand onExplainVideoClicked = new BindingCommand<>(this::playExplainVideo);
    /**
     * Clicks are ignored while the id is 0 or negative, which also matches the button being
     * hidden.
     */
    public BindingCommand onSeparateExplainClicked = new BindingCommand<>(() -> {
        if (studentSeparateExplainId > 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("EXTRA_KEY_SEPARATE_EXPLAIN_ID", studentSeparateExplainId);
            postStartActivityEvent(TopicSeparateExplainDetailActivity.class, bundle);
        }
    });


    /*************************************************** 题目详情 start ******************************************************/
    private SingleLiveEvent<TeacherTopicAnalysisDetail> showTopicContent; // 渲染数据

    public SingleLiveEvent<TeacherTopicAnalysisDetail> getShowTopicContent () {
        // Stores the result of createLiveData back in the field, so the fragment's observer and
        // dealDetail's postValue both reach the event through this getter.
        return showTopicContent = createLiveData(showTopicContent);
    }
    /*************************************************** 题目详情 end ******************************************************/

    public StudentTopicTeacherAnalysisViewModel (Application application, AppRepository model) {
        super(application, model);
    }

    public void getTeacherTopicAnalysisData (long questionStudentId, CompanyAnalysis companyAnalysis) {
        postShowInitLoadViewEvent(true);

        // A null company analysis gives 0 for both the company id and the creator id.
        long companyId = companyAnalysis == null ? 0 : companyAnalysis.getCompanyId();
        long companyCreatorId = companyAnalysis == null ? 0 : companyAnalysis.getCreatorId();
        model.getTeacherTopicAnalysisDetail(questionStudentId, companyId, companyCreatorId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherTopicAnalysisDetail>(this, false) {
                    @Override
                    public void onNext (TeacherTopicAnalysisDetail value) {
                        super.onNext(value);
                        // Copies the requested id onto the detail before it is handled.
                        value.setQuestionStudentId(questionStudentId);
                        dealDetail(value);
                    }

                    @Override
                    public void onError (Throwable t) {
                        super.onError(t);
                        // On failure the loading view is hidden here and the network error view is
                        // shown. On success the loading view stays until the fragment hides it.
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    public void dealDetail (TeacherTopicAnalysisDetail detail) {
        studentSeparateExplainId = detail.getStudentSeparateExplainId();
        // The separate-explain button is shown only for a positive id.
        separateExplainVisible.set(studentSeparateExplainId > 0 ? View.VISIBLE : View.GONE);
        if (detail.getTopicExplain() != null) {
            topicExplain = detail.getTopicExplain();
            explainContentVisible.set(View.VISIBLE);
            explainVideoThumbUrl.set(TopicUtil.getVideoThumbUrl(topicExplain));
        } else {
            // With no explain the placeholder is shown; the explain content flag is not changed in
            // this branch.
            explainEmptyVisible.set(View.VISIBLE);
        }

        // postValue delivers the detail to the fragment's observer on the main thread, wherever
        // this method is called from.
        getShowTopicContent().postValue(detail);
    }

    /**
     * 播放讲解视频
     */
    private void playExplainVideo () {
        // Nothing starts when there is no explain or its URL is blank or only whitespace.
        if (topicExplain == null || StringUtil.isTrimEmpty(topicExplain.getExplainUrl()))
            return;

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_VIDEO_SOURCE", topicExplain.getExplainUrl());
        bundle.putString("EXTRA_KEY_VIDEO_TITLE", topicExplain.getExplainName());
        // The video screen gets the explain URL and name under its extra keys.
        postStartActivityEvent(BaseVideoActivity.class, bundle);
    }
}
