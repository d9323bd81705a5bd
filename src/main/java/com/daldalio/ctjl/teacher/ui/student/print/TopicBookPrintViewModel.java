/*
 * View model for a print-generation screen, working with TopicPrintRequest and
 * TopicBookPrintRecord. Its three click commands only fire payload-free single-shot events, and
 * the observing view reacts to those. getPrintTopicCount turns a server count into the submit flag
 * and the button label. generatePrintFile shows a loading overlay and turns submit off while the
 * request runs. It then posts the returned record through printGenerateSuccessEvent, or toasts the
 * error, and turns submit back on in both cases.
 */
package com.daldalio.ctjl.teacher.ui.student.print;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicBookPrintRecord;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.TopicPrintRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class TopicBookPrintViewModel extends BaseViewModel<AppRepository> {

  /**
   * These events carry no data; each one only tells the observing view that a click happened.
   */
  private SingleLiveEvent<Void> selectSubjectEvent;
  private SingleLiveEvent<Void> selectDateEvent;
  private SingleLiveEvent<Void> submitEvent;

  private SingleLiveEvent<TopicBookPrintRecord> printGenerateSuccessEvent;

  public ObservableField<String> subjectText = new ObservableField<>();
  public ObservableField<String> dateRangeText = new ObservableField<>();
  public ObservableField<String> submitText = new ObservableField<>("确定生成");
  /**
   * Starts false, so submit stays off until getPrintTopicCount reports a positive count.
   */
  public ObservableBoolean submitEnable = new ObservableBoolean(false);
  /**
   * Holds a View visibility constant and starts as GONE; nothing in this class changes it.
   */
  public ObservableInt dateRangeVisible = new ObservableInt(View.GONE);

  /**
   * Each command goes through the getter, so the event field is filled in before call() is made on
   * it.
   */
  public BindingCommand onSubjectClicked = new BindingCommand<>(()->getSelectSubjectEvent().call());
  public BindingCommand onDateRangeClicked = new BindingCommand<>(()->getSelectDateEvent().call());
  public BindingCommand onSureClicked = new BindingCommand<>(()->getSubmitEvent().call());


  public TopicBookPrintViewModel(Application application,
      AppRepository dataRepository) {
    super(application, dataRepository);
  }

  public SingleLiveEvent<Void> getSelectSubjectEvent() {
    // The result is stored back into the field, so every later call passes the same instance into
    // createLiveData.
    return selectSubjectEvent = createLiveData(selectSubjectEvent);
  }

  public SingleLiveEvent<Void> getSelectDateEvent() {
    return selectDateEvent = createLiveData(selectDateEvent);
  }

  public SingleLiveEvent<Void> getSubmitEvent() {
    return submitEvent = createLiveData(submitEvent);
  }

  public SingleLiveEvent<TopicBookPrintRecord> getPrintGenerateSuccessEvent() {
    return printGenerateSuccessEvent = createLiveData(printGenerateSuccessEvent);
  }

  /**
   * A null request is ignored before any loading overlay appears, so nothing needs hiding
   * afterwards.
   */
  public void generatePrintFile(TopicPrintRequest request) {
    if (request == null) {
      return;
    }
    postShowTransMessageLoadingViewEvent(true, "正在生成文件");
    // Turning submit off before the request blocks a second submit while this one is in flight;
    // onNext and onError both turn it back on.
    submitEnable.set(false);
    model
        .generateTopicBookPrint(RequestUtils.createRequestBody(request))
        .map(BaseResponse::getData)
        .compose(RxUtil.applySchedulers())
        .subscribe(new BaseObserver<TopicBookPrintRecord>(this, false) {
          @Override
          public void onNext(TopicBookPrintRecord topicBookPrintRecord) {
            super.onNext(topicBookPrintRecord);
            postShowTransLoadingViewEvent(false);
            getPrintGenerateSuccessEvent().postValue(topicBookPrintRecord);
            submitEnable.set(true);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            postShowTransLoadingViewEvent(false);
            // The toast is skipped when StringUtil.isTrimEmpty reports the error message empty, so
            // only the overlay is hidden.
            if (!StringUtil.isTrimEmpty(e.getMessage())) {
              postShowToastEvent(e.getMessage());
            }
            submitEnable.set(true);
          }
        });

  }


  /**
   * Shows no loading overlay and adds no onError, so a failed count leaves the submit flag and
   * label as they were.
   */
  public void getPrintTopicCount(TopicPrintRequest request) {
    if (request == null) {
      return;
    }
    model.getTopicBookPrintTopicCount(RequestUtils.createRequestBody(request))
        .map(BaseResponse::getData)
        .compose(RxUtil.applySchedulers())
        .subscribe(new BaseObserver<Integer>(this, false){
          @Override
          public void onNext(Integer integer) {
            super.onNext(integer);
            // A count of 0 keeps submit off, while the label below still shows the zero.
            submitEnable.set(integer > 0);
            // The label is rebuilt from the literal base text each time, so repeated counts never
            // stack; a count of 12 gives 确定生成(12道题).
            submitText.set("确定生成" + "(" + integer + "道题)");
          }
        });

  }

}
