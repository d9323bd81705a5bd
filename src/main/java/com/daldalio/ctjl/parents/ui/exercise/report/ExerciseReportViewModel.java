/*
 * Loads one exercise report from the repository and turns it into observable text and numbers for
 * data binding, plus a one-shot event carrying the per-question result list. getData must run
 * first: it records the exercise id that the show-exercise command later forwards and shows the
 * loading view during the request. On success it hides the loader and hands the response to
 * setData; on failure it hides the loader and shows the network error view. The back command only
 * posts a finish event.
 */
package com.daldalio.ctjl.parents.ui.exercise.report;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.common.base.Joiner;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.exercise.TopicExerciseActivity;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.ExerciseResultSimple;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ExerciseReportResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ExerciseReportViewModel extends BaseViewModel<AppRepository> {
    private long exerciseId;
    /**
     * Delivered through getShowResultListEvent, which the activity observes to fill its grid.
     */
    private SingleLiveEvent<List<ExerciseResultSimple>> showResultListEvent;
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> topicCountText = new ObservableField<>();
    public ObservableField<String> correctCountText = new ObservableField<>();
    public ObservableField<String> chapterText = new ObservableField<>();
    public ObservableField<String> accuracyPercentText = new ObservableField<>();
    public ObservableInt accuracyPercent = new ObservableInt(0);
    public BindingCommand onBackClicked = new BindingCommand<>(this::postFinishActivityEvent);
    /**
     * Reuses the id stored by getData, so if the command fires before getData has run, it forwards
     * 0.
     */
    public BindingCommand onShowExerciseClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_EXERCISE_ID", exerciseId);
        postStartActivityEvent(TopicExerciseActivity.class, bundle);
    });


    public ExerciseReportViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<ExerciseResultSimple>> getShowResultListEvent() {
        // Reassigns the field with whatever createLiveData returns for it on each call, which is
        // why setData posts through this getter rather than reading the field directly.
        return showResultListEvent = createLiveData(showResultListEvent);
    }

    public void getData(long exerciseId) {
        this.exerciseId = exerciseId;
        postShowInitLoadViewEvent(true);
        // The request runs through RxUtil's schedulers, and the response is unwrapped to its data
        // before it reaches the observer.
        model.getExerciseReport(exerciseId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ExerciseReportResponse>(this, false) {
                    @Override
                    public void onNext(ExerciseReportResponse exerciseReport) {
                        super.onNext(exerciseReport);
                        postShowInitLoadViewEvent(false);
                        setData(exerciseReport);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void setData(ExerciseReportResponse exerciseReport) {
        // postValue can be called from any thread and delivers the list to observers on the main
        // thread.
        getShowResultListEvent().postValue(exerciseReport.getAnswerResultList());
        titleText.set(exerciseReport.getPracticeName());
        topicCountText.set(String.valueOf(exerciseReport.getQuestionTotal()));
        correctCountText.set(String.valueOf(exerciseReport.getCorrectCount()));
        accuracyPercent.set(exerciseReport.getAccuracyRate());
        // The same accuracy rate drives both the numeric field and its plain text form, with no
        // conversion between them.
        accuracyPercentText.set(String.valueOf(exerciseReport.getAccuracyRate()));
        List<ChapterNode> chapterList = exerciseReport.getChapterList();
        // Joins the names of non-null chapters whose names StringUtil.isTrimEmpty does not flag,
        // separated by 、. For example, [Fractions, null, blank name, Decimals] gives
        // Fractions、Decimals. A null or empty list sets the text to empty.
        if (chapterList != null && !chapterList.isEmpty()) {
            List<String> chapterNameList = new ArrayList<>();
            for (ChapterNode chapter : chapterList) {
                if (chapter != null) {
                    if (!StringUtil.isTrimEmpty(chapter.getChapterName())) {
                        chapterNameList.add(chapter.getChapterName());
                    }
                }
            }
            chapterText.set(Joiner.on("、").join(chapterNameList));
        } else {
            chapterText.set("");
        }
    }
}
