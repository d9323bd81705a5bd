/*
 * Loads one separate explanation by id and turns it into data-binding state: visibility flags,
 * title, analysis text and a video thumbnail URL, plus a one-shot event that carries the picture
 * list. The flag hasLastValid separates the first load, which shows the loading overlay and closes
 * the screen on failure, from a refresh, which uses BaseObserver's dialog and keeps the current
 * content when it fails. The click commands post the currently held explanation or video object
 * for the activity to act on. The title and the edit button depend on whether a parent is logged
 * in and on the editable flag.
 */
package com.daldalio.ctjl.teacher.ui.explain.separate;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.topic.SeparateExplain;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

import java.util.List;

public class TopicSeparateExplainDetailViewModel extends BaseViewModel<AppRepository> {

    /**
     * Every section starts hidden until setToolbar or setData sets it.
     */
    public ObservableInt editVisible = new ObservableInt(View.GONE);
    public ObservableInt initLoadingVisible = new ObservableInt(View.GONE);
    public ObservableInt explainContentVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeContentVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeTitleVisible = new ObservableInt(View.GONE);
    public ObservableInt supplementImageVisible = new ObservableInt(View.GONE);
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> analyzeContentText = new ObservableField<>();
    public ObservableField<String> explainVideoThumbUrl = new ObservableField<>();
    public BindingCommand onCloseClicked = new BindingCommand<>(this::postFinishActivityEvent);
    /**
     * Posts the explanation loaded last, or null before the first success; the activity ignores
     * null.
     */
    public BindingCommand onEditClicked = new BindingCommand(() -> getEditSeparateExplainEvent().postValue(this.separateExplain));
    /**
     * Posts null when no video object was built, which the activity ignores.
     */
    public BindingCommand onExplainVideoClicked = new BindingCommand(() -> getExplainVideoClickEvent().postValue(this.topicExplain));


    private boolean editable;
    private SeparateExplain separateExplain;
    /**
     * Built in setData only when the explanation has a positive explain id and a non-blank URL.
     */
    private TopicExplain topicExplain;
    private SingleLiveEvent<TopicExplain> explainVideoClickEvent;
    private SingleLiveEvent<List<SupplementImage>> updatePicturesViewEvent;
    private SingleLiveEvent<SeparateExplain> editSeparateExplainEvent;

    public SingleLiveEvent<TopicExplain> getExplainVideoClickEvent() {
        return explainVideoClickEvent = createLiveData(explainVideoClickEvent);
    }

    public SingleLiveEvent<List<SupplementImage>> getUpdatePicturesViewEvent() {
        return updatePicturesViewEvent = createLiveData(updatePicturesViewEvent);
    }

    public SingleLiveEvent<SeparateExplain> getEditSeparateExplainEvent() {
        return editSeparateExplainEvent = createLiveData(editSeparateExplainEvent);
    }

    public TopicSeparateExplainDetailViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void setToolbar(String studentName, boolean editable) {
        this.editable = editable;
        // A parent gets a fixed title; otherwise the student name is formatted into the string
        // resource.
        String title = model.isParentLogin() ? getApplication().getString(R.string.teacher_separate_explain_for_you) :
                getApplication().getString(R.string.separate_explain_for_, studentName);

        titleText.set(title);
        // Visible only for a non-parent login with editable true. For example, a teacher with
        // editable true gets VISIBLE, while a parent with editable true gets GONE.
        editVisible.set(model.isParentLogin() || !editable ? View.GONE : View.VISIBLE);

    }

    public void getData(long studentSeparateExplainId, boolean hasLastValid) {
        // Only the first load shows the overlay. A refresh relies on BaseObserver, which receives
        // hasLastValid as its dialog flag.
        if(!hasLastValid) {
            showInitLoading(true);
        }
        model.getStudentSeparateExplain(studentSeparateExplainId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<SeparateExplain>(TopicSeparateExplainDetailViewModel.this, hasLastValid) {
                    @Override
                    public void onNext(SeparateExplain separateExplain) {
                        super.onNext(separateExplain);
                        if(separateExplain != null) {
                            if(!hasLastValid) {
                                // The overlay is hidden only on success, because a first-load
                                // failure closes the screen anyway.
                                showInitLoading(false);
                            }
                            setData(separateExplain);
                        } else {
                            // Null data on a refresh is ignored, so the previous content stays on
                            // screen.
                            if(!hasLastValid) {
                                finishWithError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // An error on a refresh is left to BaseObserver, and the screen stays
                        // open.
                        if(!hasLastValid) {
                            finishWithError();
                        }
                    }
                });
    }


    private void setData(SeparateExplain separateExplain) {
        this.separateExplain = separateExplain;

        // Both conditions are required. For example, explain id 5 with a blank URL builds no video
        // object, so the video section stays hidden.
        if(separateExplain.getExplainId() > 0 &&!StringUtil.isTrimEmpty(separateExplain.getExplainUrl())) {
            this.topicExplain = new TopicExplain();
            // The built object holds only an id and the URL, and the thumbnail URL below is
            // derived from it.
            topicExplain.setId(separateExplain.getId());
            topicExplain.setExplainUrl(separateExplain.getExplainUrl());
        }

        boolean showExplainContent = topicExplain != null;
        boolean showImageContent = separateExplain.getPictureList() != null && !separateExplain.getPictureList().isEmpty();
        boolean showAnalyzeContent = !StringUtil.isTrimEmpty(separateExplain.getExplainContent());
        // The analysis title shows if there is text or images. For example, with no text and two
        // pictures, the title and grid are visible and the text view is GONE.
        boolean showAnalyzeTitle = showAnalyzeContent || showImageContent;

        explainContentVisible.set(showExplainContent ? View.VISIBLE : View.GONE);
        supplementImageVisible.set(showImageContent ? View.VISIBLE : View.GONE);
        analyzeContentVisible.set(showAnalyzeContent ? View.VISIBLE : View.GONE);
        analyzeTitleVisible.set(showAnalyzeTitle ? View.VISIBLE : View.GONE);

        // Hidden sections get empty strings, so values from an earlier load do not remain bound.
        explainVideoThumbUrl.set(showExplainContent ? TopicUtil.getVideoThumbUrl(topicExplain) : "");
        analyzeContentText.set(showAnalyzeContent ? separateExplain.getExplainContent() : "");

        // The list is posted even when it is null or empty, and the activity passes it straight to
        // the adapter.
        getUpdatePicturesViewEvent().postValue(separateExplain.getPictureList());
    }

    private void finishWithError() {
        // Shows the not-found toast, then asks the activity to finish.
        postShowToastEvent(getApplication().getString(R.string.can_not_find_content));
        postFinishActivityEvent();
    }

    private void showInitLoading(boolean show) {
        initLoadingVisible.set(show ? View.VISIBLE : View.GONE);
    }
}
