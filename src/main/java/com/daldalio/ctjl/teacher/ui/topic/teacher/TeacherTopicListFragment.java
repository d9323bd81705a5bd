/*
 * Shows a paged list of wrong topics in a WebView page managed by the base class, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. The filter type and labels come
 * from the arguments in initData or from updateFilter, and every request goes through the view
 * model's getData with one shared PageQuery that is reset on refresh and advanced after each page
 * is shown. Results come back through the view model's observed live events. EventBus messages
 * trigger reloads and multi-select actions, which read the selected items from the page through
 * JavaScript and hand them to the view model.
 */
package com.daldalio.ctjl.teacher.ui.topic.teacher;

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
import com.daldalio.ctjl.teacher.constant.enumeration.MultiOperationTypeEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicListBinding;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicCountRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师错题本的题目列表页面
 */
public class TeacherTopicListFragment extends BaseTopicListFragment<FragmentTeacherTopicListBinding, TeacherTopicListViewModel>
        implements OnRefreshLoadMoreListener {
    /**
     * Defaults to MINE_INPUT when there are no arguments. It picks the list type passed to the
     * page, the others flag sent by the view model, and whether delete is allowed.
     */
    private TopicFilterTypeEnum topicFilterType;
    private List<FilterLabel> filterLabels;

    /**
     * Paging cursor shared with the view model. It is created in initData with a page size of 10,
     * advanced after each page is shown, and reset before every reload from the first page.
     */
    private PageQuery pageQuery;

    /**
     * The filter goes into the arguments bundle rather than into fields. The list is cast to
     * Serializable, so a list type that does not implement it fails here with ClassCastException.
     */
    public static TeacherTopicListFragment newInstance(TopicFilterTypeEnum topicFilterType, List<FilterLabel> filterLabels) {
        TeacherTopicListFragment teacherTopicListFragment = new TeacherTopicListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE", topicFilterType);
        arguments.putSerializable("EXTRA_KEY_FILTER_LABELS", (Serializable) filterLabels);
        teacherTopicListFragment.setArguments(arguments);
        return teacherTopicListFragment;
    }

    @Override
    public int getBindingVariable() {
        return 118;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_topic_list;
    }

    @Override
    public TeacherTopicListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherTopicListViewModel.class);
    }

    /**
     * 页面容器
     *
     * @return 根布局
     */
    @Override
    protected FrameLayout getContainer() {
        return mViewDataBinding.container;
    }

    /**
     * WebView 容器
     *
     * @return WebView 容器
     */
    @Override
    protected WebView getWebView() {
        return mViewDataBinding.webView;
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/render/stem_list.html";
    }

    @Override
    protected String getTopicListType() {
        // WORKMATE_INPUT yields "t2"; any other value, including null, yields "t1".
        return topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT ? "t2" : "t1";
    }

    @Override
    protected int getEmptyViewHeight() {
        return 400;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Routes the layout's pull gestures to onRefresh and onLoadMore below.
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments the list falls back to MINE_INPUT with no labels.
        topicFilterType = arguments == null ? TopicFilterTypeEnum.MINE_INPUT : (TopicFilterTypeEnum) arguments.getSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE");
        filterLabels = arguments == null ? null : (List<FilterLabel>) arguments.getSerializable("EXTRA_KEY_FILTER_LABELS");

        // The first load passes true to show a loading indicator. Pull gestures and filter changes
        // pass false.
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, topicFilterType, filterLabels, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, v -> onLoadDataError());
        mViewModel.getFilterCountChangedEvent().observe(this, this::onFilterCountChanged);
        mViewModel.getRemoveTopicsViewEvent().observe(this, v -> removeChooseStems());
        mViewModel.getUpdateEliteTopicsViewEvent().observe(this, v -> updateEliteTopicsView());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void showFirstPageData(List<WrongTopic> wrongTopics) {
        super.showFirstPageData(wrongTopics);
        //不足一页时标记没有更多数据
        if (wrongTopics.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }

        // Advanced even after a short page, so the next load-more asks for the following page.
        // After an error it is not advanced, so the same page is requested again.
        pageQuery.nextPage();
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> wrongTopics) {
        super.showAppendPageData(wrongTopics);
        //不足一页时标记没有更多数据
        if (wrongTopics.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }

        pageQuery.nextPage();
    }

    /**
     * Stops whichever indicator is running, marked as failed: the refresh one while on the first
     * page, otherwise the load-more one. It does nothing before initData has created the cursor.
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
        //重置分页，从第一页重新请求数据
        pageQuery.reset();

        // Clears the no-more-data state left by an earlier short page; without this, load-more
        // would stay disabled after a refresh.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);

        clearTopicCount();
    }

    /**
     * Stores the new filter and reloads from the first page without a loading indicator, but only
     * once the view model exists.
     */
    public void updateFilter(TopicFilterTypeEnum topicFilterType, List<FilterLabel> filterLabels) {
        this.topicFilterType = topicFilterType;
        this.filterLabels = filterLabels;

        if (mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, topicFilterType, filterLabels, false);
        }

    }

    public void changeMultiEditMode(boolean isEditMode) {
        if (!isEditMode) {
            clearTopicCount();
        }

        // Tells the page to show (1) or hide (0) its checkboxes. Leaving edit mode also clears the
        // selected count first.
        webView.loadUrl("javascript:changeCbState(" + (isEditMode ? 1 : 0) + ")");
    }

    private void onFilterCountChanged(Integer dataCount) {
        // A null total is reported as 0, and it is forwarded only when the parent is a
        // TeacherTopicFragment.
        int data = dataCount == null ? 0 : dataCount;
        if (getParentFragment() instanceof TeacherTopicFragment) {
            ((TeacherTopicFragment) getParentFragment()).onFilterCountChanged(data);
        }
    }

    /**
     * Asks the page for its selection asynchronously. The callback parses the returned JSON into
     * WrongTopic items and shows a toast when the result is empty. Otherwise it dispatches on the
     * operation: allocate needs student ids, join-elite goes straight to the view model, and
     * delete asks for confirmation first.
     */
    private void getChooseStems(MultiOperationTypeEnum operationType, List<Long> studentIds) {
        if (webView == null || operationType == null) {
            return;
        }

        webView.evaluateJavascript("javascript:getChooseStems()", value -> {
            Log.d("devlog", "getChooseStems() = " + value);
            if (TextUtils.isEmpty(value)) {
                showToast("请先选择题目");
                return;
            }

            List<WrongTopic> chooseWrongTopics = JsonParser.fromJson(value, new TypeToken<List<WrongTopic>>() {
            }.getType());

            if (chooseWrongTopics == null || chooseWrongTopics.isEmpty()) {
                showToast("请先选择题目");
                return;
            }

            switch (operationType) {
                case ALLOCATE:
                    // Allocation is skipped when there are no student ids.
                    if (studentIds != null && mViewModel != null) {
                        mViewModel.allocateTopics(studentIds, chooseWrongTopics);
                    }
                    break;
                case JOIN_ELITE:
                    if (mViewModel != null) {
                        mViewModel.joinEliteTopics(chooseWrongTopics);
                    }
                    break;
                case DELETE:
                    showDeleteConfirmDialog(chooseWrongTopics);
                    break;
            }
        });
    }

    /**
     * Runs after the view model reports a successful delete, so the page drops the rows it still
     * has checked.
     */
    private void removeChooseStems() {
        if (webView == null) {
            return;
        }

        //移除删除成功的题目
        webView.loadUrl("javascript:removeChooseStems()");
    }

    /**
     * Runs after a successful join-elite call, so the page marks the checked rows.
     */
    private void updateEliteTopicsView() {
        if (webView == null) {
            return;
        }

        //更新成功加入精品的题目
        webView.loadUrl("javascript:addBoutique()");
    }

    public void selectAll(boolean isSelectAll) {
        if (webView == null) {
            return;
        }

        // Passes 1 to select and 0 to clear every row on the page.
        webView.loadUrl("javascript:selectAll(" + (isSelectAll ? 1 : 0) + ")");
    }

    private void showDeleteConfirmDialog(List<WrongTopic> chooseWrongTopics) {
        if (chooseWrongTopics.isEmpty()) {
            return;
        }

        // The dialog is destroyed when dismissed, so each delete builds a new one.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(
                        mActivity,
                        getString(R.string.sure_to_delete),
                        getString(R.string.sure_to_delete_selected_wrong_topics),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        isConfirm -> {
                            if (mViewModel != null) {
                                // For example, with 10 items loaded and 10 selected, allPage is
                                // true. deleteTopics then posts code 9 with false, and the
                                // subscriber below reloads from the first page. A partial
                                // selection posts true, and only the page rows are removed.
                                boolean allPage = listData != null && listData.size() == chooseWrongTopics.size();
                                mViewModel.deleteTopics(chooseWrongTopics, allPage);
                            }
                        },
                        null,
                        false,
                        ""
                )).show();
    }

    /**
     * 上拉加载的监听
     *
     * @param refreshLayout {@link RefreshLayout} 启用上拉加载的布局
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from the current cursor without resetting it.
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, topicFilterType, filterLabels, false);
        }
    }

    /**
     * 下拉刷新监听
     *
     * @param refreshLayout {@link RefreshLayout} 启用下拉刷新的布局
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the cursor and no-more-data state, then reloads from the first page without the
        // loading indicator.
        if (mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, topicFilterType, filterLabels, false);
        }
    }

    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest topicControlRequest) {
        //进入错题详情
        WrongTopicDetailActivity.startQuestion(mActivity, topicControlRequest.getQuestionId(), topicControlRequest.getX3TeacherId(), false, true);
    }

    @Override
    protected void onTopicCountChanged(int selectedCount, int allCount) {
        super.onTopicCountChanged(selectedCount, allCount);

        // Rebroadcasts the selected and total counts under code 33 for other subscribers.
        EventBus.getDefault().post(new EventMsg<>(33,
                new TopicCountRequest(selectedCount, allCount)));
    }

    /**
     * Each code is checked in its own block. The first group reloads from the first page without a
     * loading indicator, while 35 reloads with one; allocateTopics posts 35.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg event) {
        // 题目数据变化后重新加载页面数据
        if (event != null && (event.getCode() == 3
                || event.getCode() == 14
                || event.getCode() == 4
                || event.getCode() == 13
                || event.getCode() == 12
                || event.getCode() == 15
                || event.getCode() == 40
                || event.getCode() == 42)) {
            resetPageRequest();
            mViewModel.getData(pageQuery, topicFilterType, filterLabels, false);
        }

        if (event != null && event.getCode() == 35) {
            resetPageRequest();
            mViewModel.getData(pageQuery, topicFilterType, filterLabels, true);
        }

        // Code 9 with Boolean false reloads. Boolean true skips the reload. Data that is not a
        // Boolean, including null, also reloads.
        if (event != null && event.getCode() == 9) {
            if (event.getData() instanceof Boolean) {
                boolean isEditTopicData = (boolean) event.getData();
                if (!isEditTopicData) {
                    resetPageRequest();
                    mViewModel.getData(pageQuery, topicFilterType, filterLabels, true);
                }
            } else {
                resetPageRequest();
                mViewModel.getData(pageQuery, topicFilterType, filterLabels, true);
            }
        }

        if (event != null && event.getCode() == 34) {
            // 多选编辑下，点击分配学生，获取选中的所有题目以及选择的所有学生，并将选中的题目分配给这些学生
            try {
                // Data that is not a List throws here and is caught below, so a bad message is
                // only logged.
                List<Long> studentIds = (List<Long>) event.getData();
                if (studentIds != null && !studentIds.isEmpty()) {
                    Log.d("devlog", "EVENT_CODE_TOPIC_MULTI_EDIT_MODE_ALLOCATE_STUDENTS");
                    Log.d("devlog", "topicFilterType = " + topicFilterType.getMessage() + "; student size = " + studentIds.size());
                    getChooseStems(MultiOperationTypeEnum.ALLOCATE, studentIds);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Sends the page's selection to join-elite.
        if (event != null && event.getCode() == 39) {
            // 多选编辑下，点击加入精选，获取选中的所有题目并加入精选
            getChooseStems(MultiOperationTypeEnum.JOIN_ELITE, null);
        }

        // Asks for delete confirmation on the page's selection, except in the workmate-input list.
        if (event != null && event.getCode() == 36) {
            // 同事录入的题目不做删除处理
            if (topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT) {
                return;
            }

            // 多选编辑下，点击删除，获取所有选中的题目，询问是否删除
            getChooseStems(MultiOperationTypeEnum.DELETE, null);
        }
    }
}
