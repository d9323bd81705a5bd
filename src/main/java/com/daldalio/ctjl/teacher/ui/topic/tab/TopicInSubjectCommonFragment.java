/*
 * Shows one subject's wrong-topic list in a WebView, paging it with a pull-to-refresh layout and a
 * PageQuery of 10 items, while the view model loads the data and answers through first-page,
 * append and error events. Multi-edit mode is read from the grandparent TopicFragment. In that
 * mode, checkboxes are switched through page JavaScript, and selection counts are broadcast under
 * event code 33. EventBus messages trigger reloads, checkbox re-syncs, and the allocation or
 * deletion of the stems chosen on the page. Allocation and deletion act only while this tab and
 * its parent tab are both visible to the user.
 */
package com.daldalio.ctjl.teacher.ui.topic.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicInSubjectCommonBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicCountRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学科内的错题列表
 */
public class TopicInSubjectCommonFragment extends
    BaseTopicListFragment<FragmentTopicInSubjectCommonBinding, TopicInSubjectCommonViewModel>
    implements OnRefreshLoadMoreListener {

  /**
   * Read from the arguments in initData, defaulting to MINE_INPUT when there is no bundle; the
   * view model sends others=1 only for WORKMATE_INPUT.
   */
  private TopicFilterTypeEnum topicFilterType;
  /**
   * A value of 0 means no subject filter, because the view model sets the subject only when it is
   * positive. For codes 14 and 15, a fragment with 0 reloads for any subject id.
   */
  private long subjectId;
  /**
   * initData overwrites this from the parent tab fragment when the parent is a
   * TopicSubjectTabCommonFragment; setUnallocatedChecked changes it later and reloads.
   */
  private boolean unallocatedChecked;

  /**
   * Stays null until initData creates it. It is advanced after each page that is shown, and reset
   * on refresh and on reload events; onLoadDataError checks it for null.
   */
  private PageQuery pageQuery;
  /**
   * The last value passed to setUserVisibleHint. It gates event codes 34 and 36, so only the tab
   * on screen allocates or deletes.
   */
  private boolean visibleToUser;

  /**
   * Packs the filter, subject and unallocated flag into arguments that survive fragment
   * re-creation; initData reads the filter and subject back by the same keys.
   */
  public static TopicInSubjectCommonFragment newInstance(
      TopicFilterTypeEnum topicFilterType, long subjectId,
      boolean unallocatedChecked) {

    TopicInSubjectCommonFragment fragment = new TopicInSubjectCommonFragment();
    Bundle args = new Bundle();
    args.putSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE", topicFilterType);
    args.putLong("EXTRA_KEY_TOPIC_SUBJECT_ID", subjectId);
    args.putBoolean("EXTRA_KEY_TOPIC_UNALLOCATED_CHECKED", unallocatedChecked);
    fragment.setArguments(args);

    Log.d("dev", "newInstance subject id = " + subjectId + "; unallocatedChecked = "
        + unallocatedChecked);
    return fragment;
  }

  @Override
  public TopicInSubjectCommonViewModel getViewModel() {
    return createViewModel(AppViewModelFactory.getInstance(),
        TopicInSubjectCommonViewModel.class);
  }

  @Override
  public int getBindingVariable() {
    return 133;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_topic_in_subject_common;
  }

  @Override
  protected FrameLayout getContainer() {
    return mViewDataBinding.container;
  }

  @Override
  protected int getEmptyViewHeight() {
    return 400;
  }

  @Override
  protected String getTopicListType() {
    return "t1";
  }

  @Override
  protected String getWebUrl() {
    return "file:///android_asset/www/render/stem_list.html";
  }

  @Override
  protected WebView getWebView() {
    return mViewDataBinding.webView;
  }

  @Override
  public void initView(View rootView) {
    super.initView(rootView);

    // One listener handles both pull-to-refresh and load-more, so both paths share the same
    // pageQuery.
    mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

    // Registered once the view exists and unregistered in onDestroyView, so events arrive only
    // while the view bindings are usable.
    EventBus.getDefault().register(this);
  }

  @Override
  public void initData() {
    Bundle bundle = getArguments();
    topicFilterType = bundle == null ? TopicFilterTypeEnum.MINE_INPUT
        : (TopicFilterTypeEnum) bundle.getSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE");
    subjectId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_TOPIC_SUBJECT_ID");
    // The unallocated flag comes from the parent tab rather than the arguments, so all subject
    // tabs follow the parent's current checkbox.
    if (getParentFragment() instanceof TopicSubjectTabCommonFragment) {
      unallocatedChecked = ((TopicSubjectTabCommonFragment) getParentFragment())
          .isUnallocatedChecked();
    }

    Log.d("dev",
        "subject id = " + subjectId + "; unallocatedChecked = " + unallocatedChecked);

    // Page size 10: a first page with fewer than 10 items marks the list as having no more data.
    pageQuery = new PageQuery(10);

    // 初始化页面加载以菊花的形式存在
    mViewModel.getData(pageQuery, subjectId, topicFilterType, unallocatedChecked, true);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();

    // The view model picks the first-page or append event by checking pageQuery.isFirstPage when
    // the response arrives.
    mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);

    mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);

    mViewModel.getLoadDataErrorEvent().observe(this, aVoid -> onLoadDataError());

    mViewModel.getRemoveTopicsViewEvent().observe(this, aVoid -> removeChooseStems());
  }

  /**
   * Re-syncs the page checkboxes on each visibility change. In multi-edit mode with a visible
   * parent, it also clears the page counter and posts a zero count, so the shared count restarts
   * at 0 for the tab involved.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.visibleToUser = isVisibleToUser;

    checkMultiEditMode();
    if (isMultiEditMode() && getParentFragment() instanceof TopicSubjectTabCommonFragment &&
        ((TopicSubjectTabCommonFragment) getParentFragment()).isVisibleToUser() && null != webView) {
      webView.loadUrl("javascript:clearCountStem()");
      EventBus.getDefault().post(new EventMsg<>(33, new TopicCountRequest(0, 0)));
    }
  }

  @Override
  public void onDestroyView() {
    // Unregisters before the view is torn down, so no handler touches mViewDataBinding or webView
    // afterwards.
    EventBus.getDefault().unregister(this);

    super.onDestroyView();
  }

  @Override
  protected void showFirstPageData(List<WrongTopic> wrongTopics) {
    super.showFirstPageData(wrongTopics);

    // Example with page size 10: 7 items ends the refresh with no more data, which disables
    // load-more. 10 items ends it normally; if nothing follows, the next load returns 0 items and
    // then stops load-more.
    if (wrongTopics.size() < pageQuery.pageSize) {
      mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
    }
    else {
      mViewDataBinding.smartRefreshLayout.finishRefresh();
    }

    // Advancing only after a successful page means the next load-more asks for the following page,
    // and a failed request leaves the page unchanged.
    pageQuery.nextPage();
  }

  @Override
  protected void showAppendPageData(List<WrongTopic> wrongTopics) {
    super.showAppendPageData(wrongTopics);

    if (wrongTopics.size() < pageQuery.pageSize) {
      mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
    else {
      mViewDataBinding.smartRefreshLayout.finishLoadMore();
    }

    pageQuery.nextPage();
  }

  @Override
  protected void setWebData(List<WrongTopic> data) {
    // Sends the current checkbox state before the list renders, so newly drawn items match the
    // multi-edit mode.
    checkMultiEditMode();
    super.setWebData(data);
  }

  /**
   * The page advances only on success, so isFirstPage still describes the failed request and picks
   * which indicator to stop as failed.
   */
  private void onLoadDataError() {
    if (pageQuery != null) {
      if (pageQuery.isFirstPage()) {
        mViewDataBinding.smartRefreshLayout.finishRefresh(false);
      }
      else {
        mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
      }
    }
  }

  /**
   * 还原页面查询参数
   */
  private void resetPageRequest() {
    pageQuery.reset();
    // Clears a previous no-more-data state; without this, load-more would stay disabled after
    // refreshing a list that had ended.
    mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
  }

  /**
   * Before the view model exists, it only stores the flag. Afterwards, it restarts from the first
   * page and shows the loading indicator.
   */
  public void setUnallocatedChecked(boolean unallocatedChecked) {
    this.unallocatedChecked = unallocatedChecked;

    if (mViewModel != null) {
      resetPageRequest();
      mViewModel.getData(pageQuery, subjectId, topicFilterType, this.unallocatedChecked, true);
    }

    Log.d("dev", (topicFilterType == null ? null : topicFilterType.getMessage()) + ": subjectId = " + subjectId + " item is unallocatedChecked ? " + unallocatedChecked);
  }

  /**
   * Does nothing until the base class reports the WebView ready. It passes 1 or 0 to
   * changeCbState; leaving multi-edit mode also clears the counts and posts a zero count under
   * code 33.
   */
  private void checkMultiEditMode() {
    if (!webViewReady) {
      return;
    }
    boolean multiEditMode = isMultiEditMode();
    int isDispaly = multiEditMode ? 1 : 0;
    if (isDispaly == 0) {
      clearTopicCount();
      EventBus.getDefault().post(new EventMsg<>(33, new TopicCountRequest(0, 0)));
    }
    webView.loadUrl("javascript:changeCbState(" + isDispaly + ")");
  }

  /**
   * Asks the page for the selected stems as JSON through an asynchronous callback. An empty reply
   * or an empty list shows a toast. A non-null studentIds allocates the stems to those students,
   * and null opens the delete confirmation.
   */
  private void getChooseStems(List<Long> studentIds) {
    if (null == webView) {
      return;
    }
    webView.evaluateJavascript("javascript:getChooseStems()", value -> {
      Log.d("dev", "getChooseStems() = " + value);

      if (TextUtils.isEmpty(value)) {
        showToast("请先选择题目");
        return;
      }

      List<WrongTopic> wrongTopics = JsonParser.fromJson(value,
          new TypeToken<List<WrongTopic>>() {
          }.getType());
      if (wrongTopics == null || wrongTopics.isEmpty()) {
        showToast("请先选择题目");
        return;
      }

      if (studentIds != null) {
        if (mViewModel != null) {
          mViewModel.allocateTopics(studentIds, wrongTopics, subjectId);
        }
      }
      else {
        showDeleteConfirmDialog(wrongTopics);
      }
    });
  }

  private void removeChooseStems() {
    if (null == webView) {
      return;
    }
    webView.loadUrl("javascript:removeChooseStems()");
  }

  private void showDeleteConfirmDialog(List<WrongTopic> wrongTopics) {
    // The dialog is destroyed on dismiss, and deleteTopics runs only from the confirm button.
    new XPopup.Builder(mActivity)
        .isDestroyOnDismiss(true)
        .asCustom(
            DialogUtil.asConfirm(
                mActivity,
                getString(R.string.sure_to_delete),
                getString(R.string.sure_to_delete_selected_wrong_topics),
                getString(R.string.cancel),
                getString(R.string.sure),
                confirm -> {
                  if (mViewModel != null) {
                    mViewModel.deleteTopics(wrongTopics);
                  }
                }, null,
                false, ""))
        .show();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Uses the already-advanced pageQuery and passes isLoading false, because the refresh layout
    // shows its own indicator.
    if (mViewModel != null) {
      mViewModel
          .getData(pageQuery, subjectId, topicFilterType, unallocatedChecked, false);
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    if (mViewModel != null) {
      // Resets to the first page before requesting it, so the response arrives as first-page data
      // and replaces the list.
      resetPageRequest();
      mViewModel
          .getData(pageQuery, subjectId, topicFilterType, unallocatedChecked, false);
    }
  }

  @Override
  protected void onWrongTopicItemClicked(TopicControlRequest data) {
    WrongTopicDetailActivity.startQuestion(mActivity, data.getQuestionId(),
        data.getX3TeacherId(), false, true);
  }

  @Override
  protected void onTopicCountChanged(int selected, int total) {
    super.onTopicCountChanged(selected, total);
    // Forwards the page's selection counts to other screens under event code 33.
    EventBus.getDefault()
        .post(new EventMsg<>(33, new TopicCountRequest(selected, total)));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventMsg eventMsg) {
    // Codes 14 and 15 carry a Long subject id; other data types are ignored. A match, or a
    // subjectId of 0, resets the page and reloads without the loading indicator.
    if (eventMsg != null
        && (eventMsg.getCode() == 14
        || eventMsg.getCode() == 15)) {
      if (eventMsg.getData() instanceof Long) {
        long currentSubjectId = (Long) eventMsg.getData();
        if (subjectId == 0 || currentSubjectId == subjectId) {
          resetPageRequest();
          mViewModel.getData(pageQuery, subjectId, topicFilterType, unallocatedChecked, false);
        }
      }
    }

    // Code 35, which allocateTopics posts on success, reloads every registered list with the
    // loading indicator, whatever subject it carries.
    if (eventMsg != null && eventMsg.getCode() == 35) {
      resetPageRequest();
      mViewModel.getData(pageQuery, subjectId, topicFilterType, unallocatedChecked, true);
    }

    // 学科内多选分配给学生
    if (eventMsg != null && eventMsg.getCode() == 34 && visibleToUser && isMultiEditMode() &&
        getParentFragment() instanceof TopicSubjectTabCommonFragment &&
        ((TopicSubjectTabCommonFragment) getParentFragment()).isVisibleToUser()) {
      // The data is cast unchecked to a list of student ids; any exception is caught and printed,
      // and an empty or null list does nothing.
      try {
        List<Long> studentIds = (List<Long>) eventMsg.getData();
        if (studentIds != null && !studentIds.isEmpty()) {
          Log.d("dev", "EVENT_CODE_TOPIC_MULTI_EDIT_MODE_ALLOCATE_STUDENTS");
          Log.d("dev",
              "subject id = " + subjectId + "; topicFilterType = "
                  + topicFilterType.getMessage() + "; student size = " + studentIds.size());
          getChooseStems(studentIds);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // 多选操作，各学科的隐藏和显示
    if (eventMsg != null && eventMsg.getCode() == 32) {
        // Code 32 re-syncs checkbox visibility for every subject tab, visible or not.
        checkMultiEditMode();
    }

    // 多选删除
    if (eventMsg != null && eventMsg.getCode() == 36 && visibleToUser && isMultiEditMode() &&
        getParentFragment() instanceof TopicSubjectTabCommonFragment &&
        ((TopicSubjectTabCommonFragment) getParentFragment()).isVisibleToUser()) {
      // Passing null routes the selected stems to delete confirmation instead of allocation.
      getChooseStems(null);
    }
  }

  public long getSubjectId() {
    return subjectId;
  }

  /**
   * 是否多选状态，显示选择框
   */
  private boolean isMultiEditMode() {
    // Multi-edit mode lives on the grandparent TopicFragment; any other hierarchy counts as not in
    // multi-edit mode.
    if (getParentFragment() != null && getParentFragment().getParentFragment() instanceof TopicFragment) {
      TopicFragment fragment = (TopicFragment)getParentFragment().getParentFragment();
      return fragment.isMultiEditMode();
    }
    return false;
  }
}
