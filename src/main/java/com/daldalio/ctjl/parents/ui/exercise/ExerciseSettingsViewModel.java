/*
 * Holds the random-exercise settings form: period subject and term, textbook, selected chapters
 * and topic count, mirrored into observable text fields for the layout. Choices cascade downward.
 * A new subject and term load that pair's stored default textbook, a new textbook restores its
 * cached chapters and count, and a null at any level clears everything below it. On construction
 * it reloads the last saved subject and term and replays the cached config for their default
 * textbook. Submitting validates the form, saves the choices as new defaults and as per-textbook
 * config, asks the server for generated topics and opens the exercise screen with them.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.common.base.Joiner;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.chapter.ChapterTreeActivity;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.PeriodSubject;
import com.daldalio.ctjl.teacher.entity.PeriodTerm;
import com.daldalio.ctjl.teacher.entity.RandomExerciseConfig;
import com.daldalio.ctjl.teacher.entity.Textbook;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.RandomExerciseRequest;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExerciseSettingsViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> showGradeSubjectDialogEvent;
    private SingleLiveEvent<List<Textbook>> showTextbookDialogEvent;
    public ObservableField<String> gradeSubjectText = new ObservableField<>();
    public ObservableField<String> textbookVersionText = new ObservableField<>();
    /**
     * Starts at 10 to match topicCount below; afterTextChanged keeps the text and the int in step
     * and caps both at 20.
     */
    public ObservableField<String> topicCountText = new ObservableField<>("10");
    public ObservableField<String> chapterText = new ObservableField<>();
    public ObservableBoolean submitEnable = new ObservableBoolean(false);

    public PeriodSubject periodSubject;
    public PeriodTerm periodTerm;
    public Textbook textbook;
    /**
     * Null or empty means no chapter range, which keeps submit disabled.
     */
    private List<ChapterNode> selectedChapters;

    private int topicCount = 10;

    public SingleLiveEvent<Void> getShowGradeSubjectDialogEvent() {
        return showGradeSubjectDialogEvent = createLiveData(showGradeSubjectDialogEvent);
    }

    public SingleLiveEvent<List<Textbook>> getShowTextbookDialogEvent() {
        return showTextbookDialogEvent = createLiveData(showTextbookDialogEvent);
    }

    public ExerciseSettingsViewModel(Application application, AppRepository model) {
        super(application, model);
        // Field initializers, including the observable fields and commands, run before this body,
        // so init can write to them safely.
        init();
    }

    public BindingCommand onGradeSubjectSelectClicked = new BindingCommand(() -> getShowGradeSubjectDialogEvent().call());

    public BindingCommand onTextbookVersionSelectClicked = new BindingCommand(() -> getTextbooks());

    public BindingCommand onChapterRangeSelectClicked = new BindingCommand(() -> selectChapters());

    public BindingCommand onSaveClicked = new BindingCommand(() -> submit());

    /**
     * Both stored ids must be positive, or nothing is restored. The pair's default textbook then
     * drives checkLocalCache with init set to true, which reapplies subject, term and textbook
     * from the cached config before its chapters and count.
     */
    private void init() {
        long subjectId = model.getDefaultRandomExerciseSubjectId();
        long termId = model.getDefaultRandomExerciseTermId();
        if (subjectId > 0 && termId > 0) {
            Textbook textbook = model.getDefaultTextbook(subjectId, termId);
            if (textbook != null) {
                checkLocalCache(textbook, true);
            }
        }
    }

    /**
     * Blank input sets the count to 0 and disables submit. A digit string too large for int, such
     * as 99999999999, fails to parse but matches the digit pattern, so it becomes 20. Other
     * unparsable text keeps the previous count. Any result of 20 or more is clamped and written
     * back, so typing 35 shows 20.
     */
    public void afterTextChanged(Editable s) {
        if (StringUtil.isTrimEmpty(s.toString())) {
            this.topicCount = 0;
            checkInputStatus();
            return;
        }
        try {
            this.topicCount = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            if (s.toString().matches("\\d+")) {
                this.topicCount = 20;
            } else {
                e.printStackTrace();
            }
        }
        if (topicCount >= 20) {
            topicCount = 20;
            topicCountText.set(String.valueOf(20));
        }
        checkInputStatus();
    }

    private void checkInputStatus() {
        submitEnable.set(isGenerateEnable(false));
    }

    /**
     * Needs both subject and term. The list is requested with the term id first, then the subject
     * id. An empty result only shows a toast and opens no dialog.
     */
    private void getTextbooks() {
        if (periodSubject == null || periodTerm == null) {
            postShowToastEvent("请先选择年级科目");
            return;
        }
        model.getTextBookList(periodTerm.getId(), periodSubject.getId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<Textbook>>(this, true) {
                    @Override
                    public void onNext(List<Textbook> textbooks) {
                        super.onNext(textbooks);
                        if (textbooks.isEmpty()) {
                            postShowToastEvent("未找到教材版本信息");
                        } else {
                            getShowTextbookDialogEvent().postValue(textbooks);
                        }
                    }
                });
    }

    /**
     * Sends the current textbook and the previous selection, which may be null, to the chapter
     * tree. The result comes back through the activity's onActivityResult into onChapterSelected.
     */
    private void selectChapters() {
        if (textbook == null) {
            postShowToastEvent("请先选择教材版本");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_TEXTBOOK", textbook);
        bundle.putSerializable("EXTRA_KEY_SELECTED_CHAPTERS", (Serializable) selectedChapters);
        postStartActivityForResultEvent(ChapterTreeActivity.class, bundle, RequestCode.REQUEST_CODE_EXERCISE_SELECT_CHAPTERS);
    }

    /**
     * Returns early only when both the subject id and the term id match the current ones. Any
     * change, or a null on either side, falls through and replaces the textbook with the pair's
     * stored default.
     */
    public void onSubjectTermSelected(PeriodSubject periodSubject, PeriodTerm periodTerm) {
        if (this.periodSubject != null && periodSubject != null && this.periodSubject.getId() == periodSubject.getId()) {
            if (this.periodTerm != null && periodTerm != null && this.periodTerm.getId() == periodTerm.getId()) {
                //相同的数据不更新
                return;
            }
        }
        this.periodSubject = periodSubject;
        this.periodTerm = periodTerm;

        if (periodSubject != null && periodTerm != null) {
            gradeSubjectText.set(periodSubject.getPeriodName() + periodSubject.getName() + periodTerm.getName());
            //更新教材版本
            Textbook defaultTextbook = model.getDefaultTextbook(periodSubject.getId(), periodTerm.getId());
            onTextbookSelected(defaultTextbook);
        } else {
            gradeSubjectText.set("");
            onTextbookSelected(null);
        }
    }

    public void onTextbookSelected(Textbook textbook) {
        // Two textbooks count as the same when both bookId and gradeId match; in that case the
        // current chapters and count are kept.
        if (this.textbook != null && textbook != null && this.textbook.getBookId() == textbook.getBookId() && this.textbook.getGradeId() == textbook.getGradeId()) {
            //相同的数据不更新
            return;
        }

        this.textbook = textbook;
        if (textbook != null) {
            textbookVersionText.set(textbook.getBookName() + textbook.getGradeName());
        } else {
            textbookVersionText.set("");
        }
        //更新选中的章节树，尝试使用上次选中的数据。
        if (textbook != null) {
            // Called with init false: cached chapters and count are restored if a config exists,
            // otherwise the chapters are cleared. Subject and term are not touched.
            checkLocalCache(textbook, false);
        } else {
            onChapterSelected(null);
        }
    }

    /**
     * Chapters with null or blank names are left out of the label, so names A, blank and B give
     * "A、B". The stored list is kept whole and still decides whether submit is enabled.
     */
    public void onChapterSelected(List<ChapterNode> selectedChapters) {
        this.selectedChapters = selectedChapters;
        if (selectedChapters == null || selectedChapters.isEmpty()) {
            chapterText.set("");
        } else {
            List<String> list = new ArrayList<>();
            for (ChapterNode chapter : selectedChapters) {
                if (chapter != null && !StringUtil.isTrimEmpty(chapter.getChapterName())) {
                    list.add(chapter.getChapterName());
                }
            }
            chapterText.set(Joiner.on("、").join(list));
        }
        checkInputStatus();
    }

    /**
     * Config is keyed by the textbook's book code and grade code. With init true and a config, its
     * subject, term and textbook are applied first. Those calls can re-enter here with init false
     * and apply chapters and count, but this frame's values are applied last and win. With init
     * true and no config, nothing changes.
     */
    private void checkLocalCache(Textbook textbook, boolean init) {
        if (textbook != null) {
            RandomExerciseConfig config = model.getRandomExerciseConfig(textbook.getBookCode(), textbook.getGradeCode());
            if (config != null) {
                if (init && config.getPeriodSubject() != null && config.getPeriodTerm() != null) {
                    onSubjectTermSelected(config.getPeriodSubject(), config.getPeriodTerm());
                }
                if (init && config.getTextbook() != null) {
                    onTextbookSelected(config.getTextbook());
                }
                onChapterSelected(config.getSelectedChapters());
                // Set directly rather than through afterTextChanged, with the text field updated
                // to match.
                topicCount = config.getTopicCount();
                topicCountText.set(String.valueOf(topicCount));
            } else if (!init) {
                onChapterSelected(null);
            }
        }
    }

    /**
     * Checks the subject, then a count above 0, then a non-empty chapter list, and the first
     * failure picks the toast. showToast is false for live button state and true on submit.
     */
    private boolean isGenerateEnable(boolean showToast) {
        if (periodSubject == null) {
            if (showToast) {
                postShowToastEvent("请先选择年级科目");
            }
            return false;
        }
        if (topicCount <= 0) {
            if (showToast) {
                postShowToastEvent("请输入题目数量");
            }
            return false;
        }
        if (selectedChapters == null || selectedChapters.isEmpty()) {
            if (showToast) {
                postShowToastEvent("请先章节范围");
            }
            return false;
        }
        return true;
    }

    private void submit() {
        if (!isGenerateEnable(true)) {
            return;
        }
        List<String> chapterCodes = new ArrayList<>();
        // Only non-blank long codes are sent, so the code list can be shorter than the chapter
        // selection.
        for (ChapterNode chapter : selectedChapters) {
            if (chapter != null && !StringUtil.isTrimEmpty(chapter.getChapterLongCode())) {
                chapterCodes.add(chapter.getChapterLongCode());
            }
        }
        RandomExerciseRequest request = new RandomExerciseRequest();
        request.setPeriodId(periodSubject.getPeriodId());
        request.setSubjectId(periodSubject.getId());
        request.setStemTotal(topicCount);
        request.setChapterCodes(chapterCodes);

        //保存配置
        saveConfig();

        // saveConfig has already run, so the choices stay saved even when generation fails or
        // returns nothing.
        model.generateRandomExerciseTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ExerciseTopic>>(this, true) {
                    @Override
                    public void onNext(List<ExerciseTopic> topics) {
                        super.onNext(topics);
                        // An empty result only shows a toast. A non-empty list is passed as a
                        // Serializable extra to TopicExerciseActivity.
                        if (topics.isEmpty()) {
                            postShowToastEvent("出题失败");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("EXTRA_KEY_EXERCISE_TOPICS", (Serializable) topics);
                            postStartActivityEvent(TopicExerciseActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * Writes three stores: the subject and term ids that init reads back, the default textbook for
     * that pair, and the full config keyed by textbook codes that checkLocalCache reads.
     */
    private void saveConfig() {
        RandomExerciseConfig config = new RandomExerciseConfig();
        config.setPeriodSubject(periodSubject);
        config.setPeriodTerm(periodTerm);
        config.setTextbook(textbook);
        config.setTopicCount(topicCount);
        config.setSelectedChapters(selectedChapters);

        model.saveDefaultRandomExerciseSubjectId(periodSubject.getId());
        model.saveDefaultRandomExerciseTermId(periodTerm.getId());
        model.saveDefaultTextbook(periodSubject.getId(), periodTerm.getId(), textbook);
        model.saveRandomExerciseConfig(textbook.getBookCode(), textbook.getGradeCode(), config);
    }
}
