/*
 * Drives a pager of multiple-choice topics, either for answering a new exercise or for read-only
 * review of a submitted one. The view reports the visible page through updateViewStatus and each
 * chosen answer through onAnswerChosen; these update the shared topics list and currentPosition,
 * which the button commands then read. init must run before updateViewStatus, since that method
 * reads topics.size() without a null check. getData loads a finished exercise and calls init in
 * read-only mode, while submit sends the answered list with the saved exercise config and opens
 * the report page with the returned id.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.exercise.report.ExerciseReportActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.RandomExerciseConfig;
import com.daldalio.ctjl.teacher.entity.Textbook;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ExerciseInputBookRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ExerciseOutputBookRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ExerciseSubmitRequest;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p style="color: red;">
 * 独立做题 ViewModel
 * </p>
 */
public class TopicExerciseViewModel extends BaseViewModel<AppRepository> {

    /* android 数据绑定变量 */
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> nextButtonText = new ObservableField<>();
    public ObservableBoolean topicBookChecked = new ObservableBoolean(false);
    public ObservableBoolean previousButtonEnable = new ObservableBoolean(false);
    public ObservableBoolean nextButtonEnable = new ObservableBoolean(false);

    /* SingleLiveEvent */
    private SingleLiveEvent<Boolean> changePageEvent;
    /**
     * Carries the count of unanswered topics so the view can ask the user before anything is sent.
     */
    private SingleLiveEvent<Integer> showSubmitConfirmDialogEvent;
    private SingleLiveEvent<List<ExerciseTopic>> showViewPagerEvent;

    /**
     * Stays null when no default textbook is found, and submit then returns without sending
     * anything.
     */
    private RandomExerciseConfig config;
    private List<ExerciseTopic> topics;
    /**
     * Written only by updateViewStatus; the button commands rely on these two values to know which
     * topic is on screen.
     */
    private boolean isLastPosition;
    private int currentPosition;
    /**
     * True when reviewing a submitted exercise; it blocks answer changes and submission, and
     * changes which fields the book requests carry.
     */
    private boolean readOnly;

    /* 按钮点击事件回调 */
    public BindingCommand onBackClicked = new BindingCommand<>(this::postFinishActivityEvent);
    public BindingCommand onAnalysisButtonClicked = new BindingCommand<>(this::showAnalysisDialog);
    /**
     * Adds the current topic to the wrong-topic book or removes it, depending on the checkbox; the
     * checkbox itself changes only after the server call succeeds.
     */
    public BindingCommand onTopicBookButtonClicked = new BindingCommand<>(() -> {
        if (topicBookChecked.get()) {
            exerciseOutputBook();
        } else {
            exerciseInputBook();
        }
    });
    /**
     * True on this event means go to the previous page.
     */
    public BindingCommand onPreviousButtonClicked = new BindingCommand<>(() -> getChangePageEvent().postValue(true));
    /**
     * On the last page this submits, with the unanswered check, but does nothing in read-only
     * mode; on any other page it moves forward.
     */
    public BindingCommand onNextButtonClicked = new BindingCommand<>(() -> {
        if (isLastPosition) {
            if (!readOnly) {
                submit(true);
            }
        } else {
            getChangePageEvent().postValue(false);
        }
    });

    public TopicExerciseViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 切换页面
     * 参数: true  : 切换到上一页
     * false : 切换到下一页
     */
    public SingleLiveEvent<Boolean> getChangePageEvent() {
        // The returned event is stored back into the field, so later calls pass that stored
        // instance to createLiveData.
        return changePageEvent = createLiveData(changePageEvent);
    }

    /**
     * 提示用户完成做题
     */
    public SingleLiveEvent<Integer> getShowSubmitConfirmDialogEvent() {
        return showSubmitConfirmDialogEvent = createLiveData(showSubmitConfirmDialogEvent);
    }

    /**
     * 展示做题 ViewPager
     */
    public SingleLiveEvent<List<ExerciseTopic>> getShowViewPagerEvent() {
        return showViewPagerEvent = createLiveData(showViewPagerEvent);
    }

    /**
     * @param topics   题目列表
     * @param readOnly 是否只读
     */
    public void init(List<ExerciseTopic> topics, boolean readOnly) {
        this.readOnly = readOnly;
        // A null list becomes empty so that topics.size() in updateViewStatus and the loop in
        // submit do not throw.
        this.topics = topics == null ? new ArrayList<>() : topics;

        // The default subject and term pick the default textbook, whose book and grade codes then
        // select the exercise config.
        Textbook textbook = model.getDefaultTextbook(model.getDefaultRandomExerciseSubjectId(), model.getDefaultRandomExerciseTermId());
        if (textbook != null) {
            config = model.getRandomExerciseConfig(textbook.getBookCode(), textbook.getGradeCode());
        }
    }

    public void getData(long exerciseId) {
        postShowInitLoadViewEvent(true);
        model.getExerciseResultTopics(exerciseId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ExerciseTopic>>(this, false) {
                    @Override
                    public void onNext(List<ExerciseTopic> topics) {
                        super.onNext(topics);
                        // The list goes to the pager as received, and init then switches this
                        // model to read-only so answers and submission are blocked.
                        getShowViewPagerEvent().postValue(topics);
                        init(topics, true);
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        // The loading view is hidden before the network-error view is shown.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * 根据页码刷新UI
     *
     * @param position 页码
     */
    public void updateViewStatus(int position) {
        currentPosition = position;
        // With 5 topics, position 4 is the last one.
        isLastPosition = position == topics.size() - 1;

        previousButtonEnable.set(position > 0);
        // Next stays enabled on every page while answering; in read-only mode it is disabled only
        // on the last page. With 5 topics in review, position 3 gives !(3 >= 4) = true, and
        // position 4 gives false.
        nextButtonEnable.set(!(position >= topics.size() - 1) || !readOnly);
        // The label reads finish only on the last page while answering; otherwise it reads next
        // topic.
        nextButtonText.set(getApplication().getString(!readOnly && isLastPosition ? R.string.finish : R.string.next_topic));

        /* 判断按钮状态 */
        ExerciseTopic exerciseTopic = getExerciseTopicByPos(position);
        if (exerciseTopic != null) {
            // An input of 1 means the topic is already in the wrong-topic book; exerciseInputBook
            // and exerciseOutputBook keep this flag in step.
            topicBookChecked.set(exerciseTopic.getInput() == 1);
        }
    }

    private void showAnalysisDialog() {
        final ExerciseTopic exerciseTopic = getExerciseTopicByPos(currentPosition);
        if (exerciseTopic == null) {
            return;
        }
        String analysisContent = "";
        // Answer and analysis are each skipped when blank or the literal text "null" in any letter
        // case. When both are present they are joined with an HTML line break, so "A" and
        // "because" give "A<br>because".
        if (!StringUtil.isTrimEmpty(exerciseTopic.getAnswerContent()) && !"null".equalsIgnoreCase(exerciseTopic.getAnswerContent())) {
            analysisContent = exerciseTopic.getAnswerContent();
        }
        if (!StringUtil.isTrimEmpty(exerciseTopic.getAnalysisContent()) && !"null".equalsIgnoreCase(exerciseTopic.getAnalysisContent())) {
            if (StringUtil.isTrimEmpty(analysisContent)) {
                analysisContent = exerciseTopic.getAnalysisContent();
            } else {
                analysisContent = analysisContent + "<br>" + exerciseTopic.getAnalysisContent();
            }
        }
        Bundle data = new Bundle();
        data.putString("EXTRA_KEY_EXERCISE_TOPIC_ANALYSIS_CONTENT", analysisContent);
        postStartActivityEvent(ExerciseTopicAnalysisDialogActivity.class, data);
    }

    public ExerciseTopic getExerciseTopicByPos(int pos) {
        // Returns null when the position is out of range or topics is not set yet, and every
        // caller here checks for that.
        if (topics != null && pos >= 0 && pos < topics.size()) {
            return topics.get(pos);
        }
        return null;
    }

    /**
     * 当题目选择了答案
     */
    public void onAnswerChosen(int pos, int chosenSeq, int chooseState) {
        if (readOnly) {
            return;
        }
        final ExerciseTopic exerciseTopic = getExerciseTopicByPos(pos);
        if (exerciseTopic != null) {
            // Any earlier answer is replaced by a one-element list holding only the latest choice.
            // chooseState becomes the result, and submit counts results of zero or below as
            // unanswered.
            List<Integer> userAnswerList = new ArrayList<>();
            userAnswerList.add(chosenSeq);
            exerciseTopic.setUserAnswerList(userAnswerList);
            exerciseTopic.setResult(chooseState);
        }
    }

    private void exerciseInputBook() {
        final ExerciseTopic item = getExerciseTopicByPos(currentPosition);

        if (item == null) {
            return;
        }

        ExerciseInputBookRequest request = new ExerciseInputBookRequest();
        // Period and subject come from the config only while answering; in read-only mode the
        // practice question id is sent instead, when present.
        if (!readOnly && config != null && config.getPeriodSubject() != null) {
            request.setPeriodId(config.getPeriodSubject().getPeriodId());
            request.setPeriodName(config.getPeriodSubject().getPeriodName());
            request.setSubjectId(config.getPeriodSubject().getId());
        }
        request.setKnowledgeList(item.getKnowledgeList());
        request.setQuestionStemId(item.getStemId());
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        if (readOnly && item.getPracticeQuestionId() != null) {
            request.setPracticeQuestionId(item.getPracticeQuestionId());
        }

        model.exerciseInputTopicBook(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        postShowToastEvent(getApplication().getString(R.string.wong_topic_book_inputed));
                        // Setting input to 1 on the item makes updateViewStatus show the box
                        // checked again when the user returns to this page.
                        topicBookChecked.set(true);
                        item.setInput(1);
                        // Listeners on the default EventBus are notified with message code 21.
                        EventBus.getDefault().post(new EventMsg<>(21));
                    }
                });

    }

    private void exerciseOutputBook() {
        final ExerciseTopic item = getExerciseTopicByPos(currentPosition);

        if (item == null) {
            return;
        }
        // Removal sends only the stem, the student and, in read-only mode, the practice question
        // id.
        ExerciseOutputBookRequest request = new ExerciseOutputBookRequest();
        request.setQuestionStemId(item.getStemId());
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        if (readOnly && item.getPracticeQuestionId() != null) {
            request.setPracticeQuestionId(item.getPracticeQuestionId());
        }
        model.exerciseOutputTopicBook(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        postShowToastEvent(getApplication().getString(R.string.wong_topic_book_outputed));
                        topicBookChecked.set(false);
                        item.setInput(0);
                        // Listeners on the default EventBus are notified with message code 25.
                        EventBus.getDefault().post(new EventMsg<>(25));
                    }
                });
    }

    /**
     * 做完题目 提交
     */
    public void submit(boolean isShowUnDoneDialog) {
        // An empty list sends nothing, and a missing config returns silently.
        if (topics != null && !topics.isEmpty()) {
            if (config == null) {
                return;
            }
            // Topics with a result of zero or below are counted, and null entries are skipped.
            // With 10 topics and 3 unanswered, 3 is posted and the method returns without sending;
            // calling submit(false) skips this check.
            if (isShowUnDoneDialog) {
                int unDoneNumber = 0;
                /* 查看是否有未完成的题号 */
                for (ExerciseTopic t : topics) {
                    if (t == null) {
                        continue;
                    }
                    if (t.getResult() <= 0) {
                        unDoneNumber++;
                    }
                }
                if (unDoneNumber > 0) {
                    getShowSubmitConfirmDialogEvent().postValue(unDoneNumber);
                    return;
                }
            }

            ExerciseSubmitRequest request = new ExerciseSubmitRequest();
            // The config supplies chapters, period, subject and term, while the full topics list
            // carries each user answer and result.
            request.setChapterList(config.getSelectedChapters());
            request.setQuestionList(topics);
            request.setQuestionTotal(topics.size());
            if (config.getPeriodSubject() != null) {
                request.setPeriodId(config.getPeriodSubject().getPeriodId());
                request.setPeriodName(config.getPeriodSubject().getPeriodName());
                request.setSubjectId(config.getPeriodSubject().getId());
            }
            if (config.getPeriodTerm() != null) {
                request.setTermId(config.getPeriodTerm().getId());
                request.setTermName(config.getPeriodTerm().getName());
            }
            request.setStudentId(model.getDefaultChildUser().getStudentId());

            model.exerciseSubmit(RequestUtils.createRequestBody(request))
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<Long>(this, true) {
                        @Override
                        public void onNext(Long exerciseId) {
                            super.onNext(exerciseId);
                            Bundle data = new Bundle();
                            data.putLong("EXTRA_KEY_EXERCISE_ID", exerciseId);
                            // The report page is opened with the id the server returns, and then
                            // this page is finished.
                            postStartActivityEvent(ExerciseReportActivity.class, data);

                            /* 结束当前页面 */
                            postFinishActivityEvent();
                        }
                    });
        }
    }
}
