/*
 * Fragment for one subject tab (subject id 0 means all subjects) that lists a student's removed
 * topics in the base class's WebView page. Pull-to-refresh and load-more page through a PageQuery
 * of 10. The view model's events deliver either a first page or an appended page, and the page
 * counter advances after each page is shown. For a bottom-bar action, the view model signals
 * first; the fragment then reads the selected items out of the page with JavaScript. It either
 * moves them into the book or, after a confirm dialog, removes them. After a removal it drops the
 * selection from the page and asks the parent activity to refresh the tab counts. EventBus
 * messages with code 13 can empty this list.
 */
package com.daldalio.ctjl.teacher.ui.student.removed;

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
import com.daldalio.ctjl.teacher.databinding.FragmentStudentRemovedTopicSubjectBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentRemovedTopicSubjectFragment extends
    BaseTopicListFragment<FragmentStudentRemovedTopicSubjectBinding, StudentRemovedTopicSubjectViewModel>
    implements OnRefreshLoadMoreListener {

  private long studentId;
  private long subjectId;
  private String studentName;

  /**
   * Created in initData before the first load; the paging methods below use it without a null
   * check.
   */
  private PageQuery pageQuery;

  @Override
  public int getBindingVariable() {
    return 103;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_student_removed_topic_subject;
  }


  @Override
  protected FrameLayout getContainer() {
    return mViewDataBinding.container;
  }

  @Override
  protected WebView getWebView() {
    return mViewDataBinding.webView;
  }

  public static StudentRemovedTopicSubjectFragment newInstance(long studentId, long subjectId, String studentName) {
    StudentRemovedTopicSubjectFragment fragment = new StudentRemovedTopicSubjectFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("EXTRA_KEY_STUDENT_ID", studentId);
    bundle.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
    bundle.putString("EXTRA_KEY_STUDENT_NAME", studentName);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public StudentRemovedTopicSubjectViewModel getViewModel() {
    return createViewModel(AppViewModelFactory.getInstance(), StudentRemovedTopicSubjectViewModel.class);
  }


  @Override
  public void initView(View view) {
    super.initView(view);
    mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    // Registered once per view and unregistered in onDestroyView, so each view is listed on the
    // bus only while it exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public void initData() {
    // 初始化数据
    Bundle bundle = getArguments();
    // Without arguments, the ids fall back to 0, the same subject id that the all-subjects tab
    // uses.
    this.studentId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_STUDENT_ID");
    this.subjectId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_SUBJECT_ID");
    this.studentName = bundle == null ? "" : bundle.getString("EXTRA_KEY_STUDENT_NAME");
    Log.d("devlog", "subject id = " + this.subjectId);
    // Page size 10; any page shorter than this marks the end of the list.
    this.pageQuery = new PageQuery(10);
    refreshData(true);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
    mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
    mViewModel.getLoadDataErrorEvent().observe(this, e-> onLoadDataError());
    mViewModel.getMoveInOrDeleteTopicsEvent().observe(this, this::getChooseStems);
    mViewModel.getRemoveTopicsViewEvent().observe(this, e-> removeChooseStems());
  }

  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  private void refreshData(boolean isRefresh){
    if (mViewModel != null) {
      if (isRefresh) {
        // Resetting starts again from the first page and lets load-more run again after an earlier
        // no-more-data state.
        resetPageRequest();
      }
      mViewModel.getData(pageQuery, studentId, subjectId);
    }

  }

  @Override
  protected void showFirstPageData(List<WrongTopic> wrongTopics) {
    super.showFirstPageData(wrongTopics);
    // 是否显示底部操作栏
    mViewDataBinding.bottomControlLayout.setVisibility(wrongTopics == null || wrongTopics.isEmpty() ? View.GONE : View.VISIBLE);
    // 更新加载状态
    if (wrongTopics == null || wrongTopics.size() < pageQuery.pageSize) {
      mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
    } else {
      mViewDataBinding.smartRefreshLayout.finishRefresh();
    }
    // The page advances after every first page shown, so the next load-more asks for the page
    // after it.
    pageQuery.nextPage();
  }

  @Override
  protected void showAppendPageData(List<WrongTopic> wrongTopics) {
    super.showAppendPageData(wrongTopics);
    // 更新加载状态
    if (wrongTopics.size() < pageQuery.pageSize) {
      mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      mViewDataBinding.smartRefreshLayout.finishLoadMore();
    }
    pageQuery.nextPage();
  }


  /**
   * Because nextPage runs only after a page is shown, a first-page query here means the refresh
   * failed; any later page means a load-more failed.
   */
  private void onLoadDataError() {
    if (pageQuery != null) {
      if (pageQuery.isFirstPage()) {
        mViewDataBinding.smartRefreshLayout.finishRefresh(false);
      } else {
        mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
      }
    }
  }

  private void resetPageRequest() {
    pageQuery.reset();
    mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
  }

  /**
   * 移入错题本或移除题目
   * @param delete true:表示移入错题本
   * */
  private void moveInOrDeleteTopics(boolean delete, String chooseStemsJson) {
    // The page result is checked twice: here for an empty string, then below for JSON that parses
    // to null or to no items.
    if (TextUtils.isEmpty(chooseStemsJson)) {
      showToast("请先选择题目");
      return;
    }

    List<WrongTopic> chooseStems = JsonParser.fromJson(chooseStemsJson,
        new TypeToken<List<WrongTopic>>(){}.getType());

    if (chooseStems == null || chooseStems.isEmpty()) {
      showToast("请先选择题目");
      return;
    }
    if (delete) {
      // 移入错题本
      moveIntoBook(chooseStems);
    } else {
      // 显示提醒式对话框
      showRemoveTipDialog(chooseStems);
    }

  }

  private void moveIntoBook(List<WrongTopic> chooseStems) {
    if (mViewModel != null) {
      mViewModel.moveInTopicBook(subjectId, chooseStems);
    }
  }

  /**
   * The Boolean comes from the view model's event; a null value is ignored.
   */
  private void getChooseStems(Boolean delete) {
    if (webView == null) {
      return;
    }
    if (delete == null) {
      return;
    }
    // evaluateJavascript hands the function's return value to the callback as a JSON-encoded
    // string.
    webView.evaluateJavascript("javascript:getChooseStems()", s -> {
      Log.d("devlog", "getChooseStems() = " + s);
      moveInOrDeleteTopics(delete, s);
    });
  }

  private void removeChooseStems() {
    if (webView == null) {
      return;
    }
    // 调用网页移除已选的题目
    webView.loadUrl("javascript:removeChooseStems()");
    // 刷新本地的数据
    if (mActivity != null && mActivity instanceof StudentRemovedTopicActivity) {
      ((StudentRemovedTopicActivity) mActivity).refreshStatData();
    }

  }

  /**
   * Only the confirm button sends the removal; cancel has no action.
   */
  private void showRemoveTipDialog(List<WrongTopic> chooseStems){
    new XPopup.Builder(mActivity)
        .isDestroyOnDismiss(true)// 对于只使用一次的弹窗，建议设置这个
        .asConfirm("",
            getString(R.string.sure_to_delete_selected_topics),
            getString(R.string.cancel), getString(R.string.remove_out),
            () -> {
              if (mViewModel != null) {
                mViewModel.clearRemovedTopics(studentId, subjectId, chooseStems);
              }
            }, null, false,
            R.layout.layout_dialog_confirm)
        .show();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    if (mViewModel != null) {
      refreshData(false);
    }
  }

  @Override
  protected String getWebUrl() {
    return "file:///android_asset/www/topic_overcomed.html";
  }

  @Override
  protected int getEmptyStringResId() {
    return R.string.removed_list_empty;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A full refresh resets paging to the first page.
    if (mViewModel != null) {
      refreshData(true);
    }
  }

  @Override
  protected void onWrongTopicItemClicked(TopicControlRequest topicInfo) {
    TeacherWrongTopicDetailTabActivity.startQuestion(mActivity, topicInfo.getQuestionStudentId(),
        studentId, studentName, false);
  }

  @Override
  protected int getEmptyViewHeight() {
    return 400;
  }

  /**
   * ThreadMode.MAIN delivers on the main thread, so the views below can be updated directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventMsg<Long> eventMsg) {
    if (eventMsg == null){
      return;
    }
    // Messages with any other code are ignored.
    if (eventMsg.getCode() != 13) {
      return;
    }
    long subjectId = eventMsg.getData();
    // A subject id of 0 in the message empties every tab, while a matching id empties only this
    // one; showFirstPageData(null) hides the bottom bar and ends the refresh with no more data.
    if (subjectId == 0 || subjectId == this.subjectId) {
      showFirstPageData(null);
    }
  }
}
