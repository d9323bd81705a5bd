/*
 * Holds the home screen's state as observable fields for data binding and turns clicks into either
 * navigation requests or single live events that HomeFragment handles, such as capture and scan.
 * The constructor reads the stored badge count and printer-banner choice from the repository.
 * getData fetches statistics over Rx, writes the three counters as text and posts the top-ten list
 * through a single live event; on failure it fires the data error event instead. Event objects are
 * created lazily by their getters, so code must reach them through the getters and not the fields.
 */
package com.daldalio.ctjl.teacher.ui.home;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicInputStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.HomeTopicStatResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListActivity;
import com.daldalio.ctjl.teacher.ui.guide.BeginnersGuidebookWebActivity;
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterActivity;
import com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListActivity;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivity;
import com.daldalio.ctjl.teacher.ui.review.StudentsReviewPlanActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.util.List;

/**
 * 首页 ViewModel
 */
public class HomeViewModel extends BaseViewModel<AppRepository> {

  /*************************************************************
   * 变量列表
   *************************************************************/

  private SingleLiveEvent<List<TopicInputStat>> showTopicInputTopTenEvent;

  /**
   * Counters start at "0" so the tiles show zero before the first response arrives.
   */
  public ObservableField<String> questionInputCountText = new ObservableField<>("0");
  public ObservableField<String> explainRecordCountText = new ObservableField<>("0");
  public ObservableField<String> paperGroupCountText = new ObservableField<>("0");
  /**
   * Has no initial value; the constructor fills it through checkMessageCount.
   */
  public ObservableField<String> messageCountText = new ObservableField<>();

  // 题目排行榜可见性
  public ObservableInt topTenVisible = new ObservableInt(View.GONE);
  // 拍题识别按钮可见性
  public ObservableInt captureMenuVisible = new ObservableInt(View.GONE);
  // 消息圆点可见性
  public ObservableInt messageCountVisible = new ObservableInt(View.GONE);
  // 无线打印推荐卡片可见性
  public ObservableInt printerBannerVisible = new ObservableInt(View.GONE);

  /********************************
   * 点击处理
   ********************************/

  // 拍题识别
  private SingleLiveEvent<Void> captureTopicRecognitionEvent;
  // 拍搜按钮点击
  public BindingCommand onCaptureTopicRecognitionClicked = new BindingCommand(() -> {
    // Goes through the getter because the event field stays null until first requested; it also
    // logs an analytics event.
    getCaptureTopicRecognitionEvent().call();
    // log
    EventLogUtil.logEvent(LogEventEnum.luti_lu_cuoti);
  });
  // 题目详解按钮点击
  public BindingCommand onTopicExplainClicked = new BindingCommand(
      () -> postStartActivityEvent(ExplainListActivity.class, null));
  // 组卷按钮点击
  public BindingCommand onGroupPaperClicked = new BindingCommand(() -> {
    postStartActivityEvent(TeacherPaperListActivity.class, null);
    // log
    EventLogUtil.logEvent(LogEventEnum.zujuan_cuoti_zujuan);
  });
  // 扫码按钮
  private SingleLiveEvent<Void> startQrCodeScanEvent;
  /**
   * Same lazy-getter pattern as capture; HomeFragment forwards the event to MainActivity.
   */
  public BindingCommand onQrCodeScanClicked = new BindingCommand(
      () -> getStartQrCodeScanEvent().call()
  );
  // 教学指南按钮点击
  public BindingCommand onGuideClicked = new BindingCommand(
      () -> postStartActivityEvent(BeginnersGuidebookWebActivity.class, null));
  // 复习计划按钮
  public BindingCommand onReviewPlanClicked = new BindingCommand(
      () -> postStartActivityEvent(StudentsReviewPlanActivity.class, null));
  // 消息中心按钮点击
  public BindingCommand onMessageCenterClicked = new BindingCommand(
      () -> postStartActivityEvent(NotificationCenterActivity.class, null));
  // 无线打印介绍资料点击
  public BindingCommand onPurchasePrinterClicked = new BindingCommand(
      () -> postStartActivityEvent(PrinterDetailActivity.class, null));
  // 无线打印关闭按钮点击
  public BindingCommand onPrinterBannerCloseClicked = new BindingCommand(() -> {
    // Hides the banner now and stores the choice in the repository, so setView keeps it hidden
    // whenever this view model is built again.
    printerBannerVisible.set(View.GONE);
    model.setShowPrinterPurchaseBannerNever(true);
  });

  /*************************************************************
   * 事件函数
   *************************************************************/

  /********************************
   * 视图事件
   ********************************/

  public SingleLiveEvent<Void> getCaptureTopicRecognitionEvent() {
    // The field is passed to createLiveData and reassigned with the result; observers and senders
    // both use this getter, and they must get the same instance for the event to arrive.
    captureTopicRecognitionEvent = createLiveData(captureTopicRecognitionEvent);
    return captureTopicRecognitionEvent;
  }

  public SingleLiveEvent<Void> getStartQrCodeScanEvent() {
    startQrCodeScanEvent = createLiveData(startQrCodeScanEvent);
    return startQrCodeScanEvent;
  }

  /********************************
   * 数据事件
   ********************************/

  public SingleLiveEvent<List<TopicInputStat>> getShowTopicInputTopTenEvent() {
    showTopicInputTopTenEvent = createLiveData(showTopicInputTopTenEvent);
    return showTopicInputTopTenEvent;
  }

  /**
   * Fired when the statistics request fails; the fragment uses it only to end the refresh as
   * failed.
   */
  private SingleLiveEvent<Void> dataErrorEvent;

  public SingleLiveEvent<Void> getDataErrorEvent() {
    dataErrorEvent = createLiveData(dataErrorEvent);
    return dataErrorEvent;
  }

  /*************************************************************
   * 构造函数
   *************************************************************/

  public HomeViewModel(@NonNull Application application, AppRepository repository) {
    super(application, repository);
    // setView runs in the constructor, so the badge and banner already reflect the stored state
    // before any view observes them.
    setView();
  }

  private void setView(){

    // Initial badge from the repository; later counts arrive when HomeFragment forwards code 31
    // broadcasts to checkMessageCount.
    checkMessageCount(model.getAppBadgeCount());
    printerBannerVisible.set(model.isShowPrinterPurchaseBannerNever() ? View.GONE : View.VISIBLE);
  }

  /*************************************************************
   * 公有函数
   *************************************************************/

  /********************************
   * 重要函数
   ********************************/

  /**
   * 取得首页数据
   */
  public void getData(boolean showLoading) {
    // Only the monthly statistics are fetched; showLoading is passed through to BaseObserver
    // unchanged.
    getLatelyMonthStatistics(showLoading);
  }

  /**
   * 请求数据
   */
  private void getLatelyMonthStatistics(boolean showLoading) {
    // map unwraps BaseResponse so that onNext receives the HomeTopicStatResponse itself; under
    // RxJava a null data value makes map fail, and that failure arrives in onError.
    model.getLatelyMonthStatistics()
        .compose(RxUtil.applySchedulers())
        .map(BaseResponse::getData)
        .subscribe(new BaseObserver<HomeTopicStatResponse>(this, showLoading) {
          @Override
          public void onNext(HomeTopicStatResponse data) {
            super.onNext(data);
            // 顶部统计
            questionInputCountText.set(String.valueOf(data.getInputQuestionNum()));
            explainRecordCountText.set(String.valueOf(data.getInputExplainNum()));
            paperGroupCountText.set(String.valueOf(data.getPaperGenerateNum()));
            // 录入排行榜
            getShowTopicInputTopTenEvent().postValue(data.getTopicInputTopTenList());
          }

          @Override
          public void onError(Throwable th) {
            super.onError(th);
            // Signals the fragment to stop its refresh; the counters keep their previous values.
            getDataErrorEvent().call();
          }
        });
  }

  /**
   * 检查当前消息数目
   */
  public void checkMessageCount(int messageCount) {
    // Example: 3 gives text "3" and a visible dot, while 0 gives "0" with the dot hidden, as does
    // any negative count.
    messageCountText.set(String.valueOf(messageCount));
    messageCountVisible.set(messageCount > 0 ? View.VISIBLE : View.GONE);
  }

}
