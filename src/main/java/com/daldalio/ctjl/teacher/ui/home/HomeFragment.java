/*
 * Drives the teacher home screen. On view creation it fits the toolbar under the status bar, ties
 * the capture menu's visibility to the scroll position, sets up a pull-to-refresh top-ten list and
 * registers with EventBus, and onDestroyView undoes that registration. Data flows one way: the
 * fragment asks HomeViewModel.getData, and the view model answers through single live events. The
 * fragment observes those events to fill the list, stop the refresh spinner, start capture or
 * start a scan. EventMsg broadcasts with certain codes trigger a quiet reload or update the
 * message badge.
 */
package com.daldalio.ctjl.teacher.ui.home;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentHomeBinding;
import com.daldalio.ctjl.teacher.entity.TopicInputStat;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageActivity;
import com.daldalio.ctjl.teacher.ui.topic.statistics.TopicInputTopTenAdapter;
import com.daldalio.ctjl.teacher.util.AnimUtil;
import com.daldalio.ctjl.teacher.util.VipRenewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 Fragment
 */
public class HomeFragment extends BaseMVVMFragment<FragmentHomeBinding, HomeViewModel> implements
    OnRefreshListener {

  /**
   * Created once in initList and kept for the view's lifetime; each new result replaces its items
   * through setNewInstance instead of creating a new adapter.
   */
  private TopicInputTopTenAdapter adapter;

  @Override
  public boolean enableToolbar() {
    return false;
  }

  @Override
  public HomeViewModel getViewModel() {
    return createViewModel(AppViewModelFactory.getInstance(), HomeViewModel.class);
  }

  @Override
  public int getBindingVariable() {
    // Binding variable id under which the view model is attached to fragment_home; if the
    // generated id for that variable changes, this number has to change with it.
    return 29;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  public void initView(View contentView) {
    // Order matters: registering with EventBus comes last, after initList has created the adapter,
    // so a broadcast that triggers a reload can never reach showTopicInputTopTen while adapter is
    // still null.
    dealToolbarWithStatusBar();
    listenScroll();
    initList();
    setAnim();

    // Paired with the unregister in onDestroyView, so the subscription lasts exactly as long as
    // the view; EventBus rejects a second register of the same subscriber without an unregister in
    // between.
    EventBus.getDefault().register(this);
  }

  /**
   * Scroll offset in pixels past which the floating capture menu appears; set once in
   * listenScroll.
   */
  private int topY;

  private void listenScroll() {
    // One third of the screen width less 32dp, plus 24dp. Example: a 1080 px wide screen at
    // density 3 gives (1080 − 96) × 0.33 + 72 = 396.72, truncated to 396.
    topY = (int) ((ScreenUtil.screenWidth - ScreenUtil.dip2px(32)) * 0.33
        + ScreenUtil.dip2px(24));
    mViewDataBinding.nestedScrollView.setOnScrollChangeListener(
        new NestedScrollView.OnScrollChangeListener() {
          @Override
          public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
              int oldScrollY) {
            // The menu shows only once scrollY is strictly greater than topY; at exactly topY, or
            // anywhere above it, the menu is gone.
            if (mViewModel != null) {
              mViewModel.captureMenuVisible.set(scrollY > topY ? View.VISIBLE : View.GONE);
            }
          }
        });
  }

  @Override
  public void initData() {
    // The first load shows the loading indicator; reloads from pull-to-refresh or broadcasts go
    // through refreshData, which passes false.
    mViewModel.getData(true);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();

    // 拍题识别
    mViewModel.getCaptureTopicRecognitionEvent().observe(this, v -> {
      captureTopicRecognition();
    });
    // 题目录入排行榜
    mViewModel.getShowTopicInputTopTenEvent().observe(this, this::showTopicInputTopTen);
    // 请求出错
    mViewModel.getDataErrorEvent().observe(this, v -> {
      // Ends the refresh as failed so the spinner stops; on success the spinner is stopped in
      // showTopicInputTopTen instead.
      mViewDataBinding.smartRefreshLayout.finishRefresh(false);
    });
    // 扫码
    mViewModel.getStartQrCodeScanEvent().observe(this, v -> {
      // Scanning and its permission check are delegated to MainActivity; under any other host
      // activity the request is ignored.
      if (mActivity != null && mActivity instanceof MainActivity) {
        ((MainActivity) mActivity).scanWithPermissionCheck(false, null);
      }
    });
  }

  @Override
  public void onDestroyView() {
    // Unregistered before the base teardown, so no broadcast reaches this fragment while its
    // binding is being released.
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  /*************************************************************
   * 内部处理方法
   *************************************************************/

  /********************************
   * 顶部标题栏和状态栏
   ********************************/

  private void dealToolbarWithStatusBar() {
    // Grows the toolbar by the status bar height and pads its top by the same amount, so the
    // toolbar background reaches behind the status bar while its content stays below it. Each call
    // adds the height again, which is why it runs only once per view creation.
    int statusBarHeight = ScreenUtil.getStatusBarHeight(mActivity);
    ViewGroup.LayoutParams layoutParams = mViewDataBinding
        .toolbar
        .getLayoutParams();
    layoutParams.height += statusBarHeight;
    mViewDataBinding.toolbar.setLayoutParams(layoutParams);
    mViewDataBinding.toolbar
        .setPaddingRelative(
            0,
            statusBarHeight,
            0,
            0
        );
  }

  /********************************
   * 题目排行榜
   ********************************/

  private void initList() {
    // Load-more is off, so the list changes only when a refresh or broadcast reloads the whole
    // result.
    mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
    mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
    mViewDataBinding.recyclerView
        .setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    adapter = new TopicInputTopTenAdapter();
    mViewDataBinding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> mAdapter, @NonNull View view,
          int position) {
        // getItemOrNull returns null for a position that no longer maps to an item, for example
        // after a reload replaced the list; such taps are dropped.
        TopicInputStat data = adapter.getItemOrNull(position);
        if (data != null) {
          StudentHomePageActivity.start(mActivity, data.getStudentId());
        }
      }
    });
  }

  private void setAnim() {
    // All three total tiles share one listener that plays AnimUtil's click animation with argument
    // 0.
    mViewDataBinding.topicTotalLayout.setOnClickListener(onClickSaleListener);
    mViewDataBinding.explainTotalLayout.setOnClickListener(onClickSaleListener);
    mViewDataBinding.paperTotalLayout.setOnClickListener(onClickSaleListener);
  }

  private View.OnClickListener onClickSaleListener = new View.OnClickListener() {
    @Override
    public void onClick(@NonNull View v) {
      if (v != null) {
        AnimUtil.saleAnimForClick(v, 0);
      }
    }
  };

  /********************************
   * 拍题识别题目
   ********************************/

  private void captureTopicRecognition() {
    // Fast path when camera and write-storage are already granted. Otherwise it requests camera
    // and both storage permissions at once; RxPermissions emits a single true only if every
    // requested permission is granted. The cast assumes the host is a BaseActivity that carries
    // rxPermissions.
    if (mActivity != null) {
      BaseActivity baseActivity = (BaseActivity) mActivity;
      if ((baseActivity.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          && baseActivity.rxPermissions.isGranted(Manifest.permission.CAMERA))) {
        startTopicSearch(baseActivity);
      } else {
        baseActivity.rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe(
                granted -> {
                  if (granted) {
                    startTopicSearch(baseActivity);
                  } else {
                    // On denial only a tip dialog appears; nothing asks again until the user taps
                    // capture once more.
                    showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                  }
                },
                Throwable::printStackTrace
            );
      }
    }
  }

  /**
   * 打开相机，启动拍照搜题页面
   */
  private void startTopicSearch(Activity activity) {
    // Even with all permissions granted, an out-of-date VIP gets the renew dialog and the camera
    // screen is not opened.
    if (VipRenewUtil.isVipOutOfDate()) {
      VipRenewUtil.showRenewTipDialog();
    } else {
      TopicCameraActivity.start(activity);
    }
  }

  /********************************
   * 取得数据
   ********************************/

  private void refreshData() {
    // Quiet reload without the loading indicator; it does nothing if the view model is not
    // available.
    if (mViewModel != null) {
      mViewModel.getData(false);
    }
  }

  /********************************
   * 处理各种数据
   ********************************/

  private void showTopicInputTopTen(List<TopicInputStat> topTenList) {
    // The refresh is finished before any early return, so the spinner stops even when the activity
    // is gone or the list is empty. A null or empty list only hides the section and leaves the
    // adapter's old items, which show again with the next non-empty result.
    mViewDataBinding.smartRefreshLayout.finishRefresh();
    if (mActivity == null) {
      return;
    }
    if (topTenList == null || topTenList.isEmpty()) {
      mViewModel.topTenVisible.set(View.GONE);
    } else {
      mViewModel.topTenVisible.set(View.VISIBLE);
      adapter.setNewInstance(topTenList);
    }
  }

  /********************************
   * 权限相关
   ********************************/

  private void showPermissionTip(String alertContent) {
    // Empty text shows nothing. The dialog is destroyed on dismiss, has no listeners, and the
    // final true hides the cancel button, so it acts as a single-button notice.
    if (TextUtils.isEmpty(alertContent)) {
      return;
    }
    XPopup.Builder builder = new XPopup.Builder(mActivity)
        .isDestroyOnDismiss(true);
    builder.asConfirm("提示",
        alertContent,
        "", "我知道了", null, null, true)
        .show();
  }

  /*************************************************************
   * 监听器
   *************************************************************/

  /********************************
   * 页面刷新监听器
   ********************************/

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Pull-to-refresh leads to a quiet reload; the spinner is stopped either by the top-ten event
    // on success or by the data error event on failure.
    refreshData();
  }

  /*************************************************************
   * 公有方法、通知处理
   *************************************************************/

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventMsg msg) {
    // 判断是否需要重新请求数据
    if (msg != null && (msg.getCode() == 3
            || msg.getCode() == 9
            || msg.getCode() == 13
            || msg.getCode() == 4
            || msg.getCode() == 8
            || msg.getCode() == 12
            || msg.getCode() == 15
            || msg.getCode() == 35
            || msg.getCode() == 40
            || msg.getCode() == 42)) {
      // Delivered on the main thread because of ThreadMode.MAIN. Any listed code starts a reload,
      // and any other code is ignored by this check.
      refreshData();
    }

    // 判断是否修改消息数目
    if (mViewModel != null && msg != null && msg.getCode() == 31
        && msg.getData() instanceof Integer) {
      // Code 31 with an Integer payload updates the badge; any other payload type is ignored.
      // Example: data 5 sets the text to "5" and shows the dot, and data 0 hides it.
      int count = (Integer) msg.getData();
      mViewModel.checkMessageCount(count);
    }
  }

}
