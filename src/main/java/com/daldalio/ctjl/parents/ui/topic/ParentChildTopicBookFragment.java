/*
 * Shows a child's wrong topics as a paged list rendered by a local HTML page in a WebView, with
 * pull-to-refresh, load-more, filter labels and an edit mode for deleting topics or grouping them
 * into a paper. initData builds a PageQuery and asks the view model for data. The view model
 * answers through observed events that render pages, report errors, or drive edit-mode actions.
 * The PageQuery is shared by refresh, load-more, filter updates and EventBus reloads: it is reset
 * before a reload and advanced after each successful page. Selected topics are read back from page
 * script as JSON, then either confirmed for deletion or passed to the group-paper screen.
 */
package com.daldalio.ctjl.parents.ui.topic;

import android.os.Bundle;
import android.text.Html;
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
import com.daldalio.ctjl.parents.ui.paper.ParentGroupPaperActivity;
import com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentParentChildBookBinding;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.javascript.request.AddToReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own refresh and load-more listener, so both gestures share the pageQuery and
 * filterLabels fields below.
 */
public class ParentChildTopicBookFragment extends BaseTopicListFragment<FragmentParentChildBookBinding, ParentChildTopicBookFragmentViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Null until initData runs, which is why onLoadDataError checks it; its page number moves
     * forward only after a page is shown successfully.
     */
    private PageQuery pageQuery;

    /**
     * Sent with every data request; the first SUBJECT entry also supplies the subject for group
     * paper.
     */
    private List<FilterLabel> filterLabels;

    public static ParentChildTopicBookFragment newInstance(List<FilterLabel> filterLabels) {
        ParentChildTopicBookFragment fragment = new ParentChildTopicBookFragment();
        Bundle args = new Bundle();
        // The cast needs a List implementation that is Serializable at runtime, otherwise it
        // throws ClassCastException.
        args.putSerializable("EXTRA_KEY_FILTER_LABELS", (Serializable) filterLabels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 50;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_child_book;
    }

    @Override
    public ParentChildTopicBookFragmentViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentChildTopicBookFragmentViewModel.class);
    }

    @Override
    protected FrameLayout getContainer() {
        return mViewDataBinding.container;
    }

    @Override
    protected WebView getWebView() {
        return mViewDataBinding.webView;
    }

    @Override
    protected String getTopicListType() {
        return "p1";
    }

    /**
     * Keeps both action buttons and the select-all flag in step with the page's selection count,
     * clamping negatives to zero. For example, 3 of 3 selected enables both buttons and sets
     * selectedAll; 0 of 0 leaves selectedAll false because at least one must be selected.
     */
    @Override
    protected void onTopicCountChanged(int selectedCount, int totalCount) {
        super.onTopicCountChanged(selectedCount, totalCount);
        if (mViewModel == null) {
            return;
        }
        if (selectedCount < 0) {
            selectedCount = 0;
        }

        mViewModel.groupPaperButtonEnable.set(selectedCount > 0);
        mViewModel.groupPaperButtonText.set(getString(R.string.topic_selected_, selectedCount));

        mViewModel.deleteButtonEnable.set(selectedCount > 0);
        mViewModel.deleteButtonText.set(getString(R.string.delete_selected_, selectedCount));
        mViewModel.selectedAll.set(selectedCount > 0 && selectedCount == totalCount);
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/render/stem_list.html";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two must stay balanced across view recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Arguments are read only when updateFilter has not already set labels, so a filter
        // applied before initData wins over the initial one.
        if (filterLabels == null) {
            filterLabels = arguments == null ? null : (List<FilterLabel>) arguments.getSerializable("EXTRA_KEY_FILTER_LABELS");
        }
        // A page size of 10 is also the threshold that showFirstPageData and showAppendPageData
        // use to detect the last page.
        pageQuery = new PageQuery(10);

        // The first load passes true; refresh, load-more, filter and event reloads all pass false.
        mViewModel.getData(pageQuery, filterLabels, true);
    }

    @Override
    protected int getEmptyViewHeight() {
        return 400;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, unused -> onLoadDataError());
        mViewModel.getDeleteOrGroupPaperEvent().observe(this, this::deleteOrGroupPaper);
        mViewModel.getFilterCountChangedEvent().observe(this, this::onFilterCountChanged);
        mViewModel.getRemoveTopicsViewEvent().observe(this, unused -> removeChooseStems());
        // The cancel event always leaves edit mode and passes its flag through to
        // changeDeleteOrGroupPaperMode.
        mViewModel.getCancelDeleteOrGroupPaperEvent().observe(this, aBoolean -> changeDeleteOrGroupPaperMode(false, aBoolean));
        mViewModel.getSelectAllEvent().observe(this, this::selectAllTopics);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void showFirstPageData(List<WrongTopic> wrongTopics) {
        super.showFirstPageData(wrongTopics);
        // A short page means the end of the list; for example, 7 results against a page size of 10
        // disables load-more, while exactly 10 leaves it enabled. nextPage runs afterwards so the
        // next load-more asks for the following page.
        if (wrongTopics.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }
        pageQuery.nextPage();
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> wrongTopics) {
        super.showAppendPageData(wrongTopics);
        if (wrongTopics.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }
        pageQuery.nextPage();
    }

    /**
     * Because nextPage runs only on success, a page query still on its first page means the failed
     * request came from refresh, and any other state means it came from load-more.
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

    /**
     * The event carries the current state, so it is inverted: true deselects everything, while
     * false or null selects all. The view model flag is then set to match the new state.
     */
    private void selectAllTopics(Boolean selectAll) {
        boolean realSelectAll = selectAll != null && selectAll;
        selectAll(!realSelectAll);
        if (mViewModel != null) {
            mViewModel.selectedAll.set(!realSelectAll);
        }
    }

    private void deleteOrGroupPaper(Boolean delete) {
        getChooseStems(delete != null && delete);
    }

    /**
     * evaluateJavascript delivers the script's return value asynchronously as a JSON-encoded
     * string. The chosen action is captured in the callback and applied only when the value
     * arrives.
     */
    private void getChooseStems(final boolean deleteOrGroup) {
        if (webView == null) {
            return;
        }
        webView.evaluateJavascript("javascript:getChooseStems()", value -> {
            Log.d("zhou", "getChooseStems() = " + value);
            deleteOrGroupTopics(value, deleteOrGroup);
        });
    }

    private void removeChooseStems() {
        if (webView == null) {
            return;
        }
        // A javascript: URL runs the script without returning a value, unlike evaluateJavascript.
        webView.loadUrl("javascript:removeChooseStems()");
    }

    public void selectAll(boolean selectAll) {
        if (webView == null) {
            return;
        }
        // The script receives the flag as 1 or 0.
        webView.loadUrl("javascript:selectAll(" + (selectAll ? 1 : 0) + ")");
    }

    /**
     * An empty string, a null parse result or an empty list all produce the same prompt, and
     * nothing else happens.
     */
    private void deleteOrGroupTopics(String json, boolean deleteOrGroup) {
        if (TextUtils.isEmpty(json)) {
            showToast("请先选择题目");
        } else {
            List<WrongTopic> wrongTopics = JsonParser.fromJson(json, new TypeToken<List<WrongTopic>>() {
            }.getType());
            if (wrongTopics == null || wrongTopics.isEmpty()) {
                showToast("请先选择题目");
                return;
            }
            // true leads to the delete confirmation; false opens group paper with the same
            // selection.
            if (deleteOrGroup) {
                showDeleteConfirmDialog(wrongTopics);
            } else {
                goGroupPaper(wrongTopics);
            }
        }
    }

    private void goGroupPaper(List<WrongTopic> wrongTopics) {
        // With no SUBJECT label, or one whose id is not positive, nothing opens and no message is
        // shown.
        FilterLabel subjectFilterLabel = getCurrentSubject();
        if (subjectFilterLabel != null && subjectFilterLabel.getId() > 0) {
            ParentGroupPaperActivity.start(mActivity, subjectFilterLabel.getId(), subjectFilterLabel.getLabelName(), wrongTopics);
        }
    }

    /**
     * Returns the first label whose type matches SUBJECT ignoring case, skipping null entries.
     */
    private FilterLabel getCurrentSubject() {
        if (filterLabels == null || filterLabels.isEmpty()) {
            return null;
        }
        for (FilterLabel filterLabel : filterLabels) {
            if (filterLabel != null && "SUBJECT".equalsIgnoreCase(filterLabel.getLabelType())) {
                return filterLabel;
            }
        }
        return null;
    }

    private void resetPageRequest() {
        pageQuery.reset();
        // Clears a no-more-data state left by an earlier short page, so load-more works again
        // after the reload.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
        clearTopicCount();
    }

    public void updateFilter(List<FilterLabel> filterLabels) {
        this.filterLabels = filterLabels;
        // Before the view model exists, only the labels are stored; initData later loads with
        // them.
        if (mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, filterLabels, false);
        }
    }

    private void onFilterCountChanged(Integer count) {
        int filterCount = count == null ? 0 : count;
        // Forwarded only when the host is ParentChildTopicBookActivity; any other host ignores the
        // count.
        if (mActivity instanceof ParentChildTopicBookActivity) {
            ((ParentChildTopicBookActivity) mActivity).onFilterCountChanged(filterCount);
        }
    }

    /**
     * The page checkboxes change, and the count is cleared, only once the WebView reports ready.
     * The view model and host activity are updated either way, so their states can differ from the
     * page before it loads.
     */
    public void changeDeleteOrGroupPaperMode(final boolean editMode, boolean deleteOrGroupPaper) {
        if (webView != null && webViewReady) {
            webView.loadUrl("javascript:changeCbState(" + (editMode ? 1 : 0) + ")");
            Log.d("zhou", "changeCbState() = " + editMode);
            if (!editMode) {
                clearTopicCount();
            }
        }
        if (mViewModel != null) {
            mViewModel.changeEditMode(editMode, deleteOrGroupPaper);
        }
        if (mActivity instanceof ParentChildTopicBookActivity) {
            ((ParentChildTopicBookActivity) mActivity).changeParentEditMode(editMode);
        }
    }

    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest request) {
        // Only a positive id opens the detail screen and logs the event.
        if (request.getQuestionStudentId() > 0) {
            StudentWrongTopicDetailTabActivity.startQuestion(mActivity, request.getQuestionStudentId(),true);
            EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_fuxi_xiangqing);
        }
    }

    @Override
    protected void onAddToReviewPlan(AddToReviewPlanRequest request) {
        if (mViewModel != null) {
            mViewModel.addTopicToReview(request);
        }
        EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_fuxi_liebiaojiaru);

        // The tip appears after every add until the user ticks the option in the dialog that stops
        // it.
        if (!AppRepository.getInstance(mActivity).isShowReviewAddTipNever()) {
            showTipDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> event) {
        // Reload the list when one of these topic change events arrives
        if (event != null && (event.getCode() == 26 ||
                event.getCode() == 25 ||
                event.getCode() == 27 ||
                event.getCode() == 23)) {
            if (mViewModel != null) {
                resetPageRequest();
                mViewModel.getData(pageQuery, filterLabels, false);
            }
        }
    }

    private void showTipDialog() {
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(
                DialogUtil.asConfirm(mActivity, getString(R.string.warm_prompt), getString(R.string.add_review_plan_tip), getString(R.string.empty), getString(R.string.known), never -> {
                    // The callback flag reflects that checkbox; when it is ticked, the choice is
                    // saved so the tip is not shown again.
                    if (never) {
                        AppRepository.getInstance(mActivity).setShowReviewAddTipNever(true);
                    }
                }, null, true, getString(R.string.do_not_note_next_time))).show();
    }

    private void showDeleteConfirmDialog(List<WrongTopic> wrongTopics) {
        // If any selected topic fails the creator check, the whole deletion is refused, not just
        // that topic.
        if (checkTeacherBelong(wrongTopics)) {
            showToast(getString(R.string.can_not_delete_topic_belongs_to_teacher));
            return;
        }
        // The title shows the number of selected topics, highlighted in color.
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(DialogUtil.asConfirm(mActivity,
                Html.fromHtml("共删除 <font color='#FF3B30'>" + wrongTopics.size() + "</font> 道题"),
                getString(R.string.sure_to_delete_selected_wrong_topics),
                getString(R.string.cancel),
                getString(R.string.sure),
                confirm -> {
                    if (mViewModel != null) {
                        mViewModel.deleteTopics(wrongTopics);
                    }
                }, null, false, "")).show();
    }

    /**
     * Stops at the first topic whose creator type is 0; null entries are skipped, and a null or
     * empty list gives false.
     */
    private boolean checkTeacherBelong(List<WrongTopic> wrongTopics) {
        if (wrongTopics != null && !wrongTopics.isEmpty()) {
            for (WrongTopic wrongTopic : wrongTopics) {
                if (wrongTopic != null) {
                    if (wrongTopic.getCreatorType() == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isEditMode() {
        return mViewModel != null && mViewModel.editMode;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the page number already advanced by the last successful load, so it is not reset
        // here.
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, filterLabels, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // The reset happens before the request, so refresh always asks for the first page with
            // load-more re-enabled.
            resetPageRequest();
            mViewModel.getData(pageQuery, filterLabels, false);
        }
    }
}
