/*
 * Loads one paper relation's grading result and exposes it to the result page. The counts go into
 * observable string fields for data binding, and the per-question list goes out through a
 * single-shot live event. getData sets the title, requests the result from the repository, unwraps
 * the response data and passes it to dealResultView. Until a response arrives, the four counts
 * show "-" and the total is empty.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.CorrectResult;
import com.daldalio.ctjl.teacher.entity.PaperCorrectResult;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

/**
 * <p>
 * 试卷批改结果ViewModel
 * </p>
 */
public class PaperCorrectResultViewModel extends BaseViewModel<AppRepository> {

    public PaperCorrectResultViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Default title. getData appends the subject name in parentheses when one is given, giving for
     * example "批改统计(数学)".
     */
    public ObservableField<String> titleText = new ObservableField<>("批改统计");
    public ObservableField<String> rightCountText = new ObservableField<>("-");
    public ObservableField<String> errorCountText = new ObservableField<>("-");
    public ObservableField<String> inputCountText = new ObservableField<>("-");
    public ObservableField<String> outputCountText = new ObservableField<>("-");
    public ObservableField<String> totalCountText = new ObservableField<>();

    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);

    private SingleLiveEvent<List<CorrectResult>> showResultListEvent;

    /**
     * Passes the current field to createLiveData and keeps what it returns; both the activity and
     * dealResultView reach the event through this getter.
     */
    public SingleLiveEvent<List<CorrectResult>> getShowResultListEvent() {
        return showResultListEvent = createLiveData(showResultListEvent);
    }

    public void getData(long paperRelationId, String subjectName) {
        // A name that StringUtil.isTrimEmpty treats as blank keeps the default title.
        // PaperStudentActivity passes an empty string here.
        if (!StringUtil.isTrimEmpty(subjectName)) {
            titleText.set("批改统计(" + subjectName + ")");
        }
        model.getPaperCorrectResult(paperRelationId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<PaperCorrectResult>(this, true) {
                    @Override
                    public void onNext(PaperCorrectResult paperCorrectResult) {
                        super.onNext(paperCorrectResult);
                        dealResultView(paperCorrectResult);
                    }
                });
    }

    private void dealResultView(PaperCorrectResult paperCorrectResult) {
        rightCountText.set(String.valueOf(paperCorrectResult.getRightNumber()));
        errorCountText.set(String.valueOf(paperCorrectResult.getWrongNumber()));
        inputCountText.set(String.valueOf(paperCorrectResult.getInputNumber()));
        outputCountText.set(String.valueOf(paperCorrectResult.getOutputNumber()));
        // The total is wrapped as "共N題" style text, so 12 questions gives "共12题".
        totalCountText.set("共" + paperCorrectResult.getTotalNumber() + "题");

        List<CorrectResult> correctResultList = paperCorrectResult.getResultList();
        // postValue hands the list to the activity's observer, which numbers the items before
        // display.
        getShowResultListEvent().postValue(correctResultList);
    }

}
