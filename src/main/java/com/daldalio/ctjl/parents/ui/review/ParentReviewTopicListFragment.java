/*
 * Shows one day's review topics in a WebView page with pull-to-refresh, in either parent mode or
 * for a given student. `initData` reads the arguments set by `newInstance` and hands them to the
 * view model, which starts the first load. From then on the view model's events drive the screen:
 * loaded data is rendered by a JavaScript call, a failed load ends the refresh, one-key completion
 * results are pushed into the page, and the confirm and completed screens are opened. Clicks
 * coming from the web page reach `onWrongTopicItemClicked` and `onCompleteReview`, which forward
 * them to the view model. The EventBus subscription opened in `initView` reloads the list on event
 * code 30, but only once `setWebData` has marked the shown date as today.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewTopicListBinding;
import com.daldalio.ctjl.teacher.entity.ReviewStatusResult;
import com.daldalio.ctjl.teacher.entity.javascript.request.ReviewControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopicWithSubject;
import com.daldalio.ctjl.teacher.ui.base.BaseWebListFragment;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentReviewTopicListFragment
        extends BaseWebListFragment<FragmentParentReviewTopicListBinding, ParentReviewTopicListViewModel, ReviewPlanTopicWithSubject>
        implements OnRefreshListener {

    /**
     * Date of the task list taken from the arguments. `setWebData` compares it with today's date
     * string and also passes it into the JavaScript call.
     */
    private String taskDate;
    /**
     * Set only when `setWebData` renders a non-empty list, so it stays false until then. While it
     * is false, the EventBus handler ignores reload events.
     */
    private boolean isToday;


    /**
     * The bundle keys here must match the ones `initData` reads. The date is stored with
     * `putSerializable` and read back with `getString`, which works because the stored value is a
     * `String`.
     */
    public static ParentReviewTopicListFragment newInstance(String taskDate, long studentId, long subjectId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_REVIEW_TASK_DATE", taskDate);
        bundle.putLong("EXTRA_KEY_STUDENT_ID", studentId);
        bundle.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);

        ParentReviewTopicListFragment fragment = new ParentReviewTopicListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 61;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_review_topic_list;
    }

    @Override
    public ParentReviewTopicListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentReviewTopicListViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The view model fetches the whole day's list in one request and has no paging, so only
        // pull-to-refresh is enabled.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);

        // Must stay paired with the unregister in `onDestroyView`, because EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // With no arguments the date is empty and both ids are 0. A student id of 0 makes the view
        // model load through the default child user.
        taskDate = bundle == null ? "" : bundle.getString("EXTRA_KEY_REVIEW_TASK_DATE");
        long studentId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_STUDENT_ID");
        long subjectId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_SUBJECT_ID");

        // `init` stores these values and immediately starts the first load.
        mViewModel.init(taskDate, studentId, subjectId);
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
    protected int getEmptyStringResId() {
        return R.string.review_topic_list_empty;
    }

    @Override
    protected int getEmptyViewHeight() {
        return 800;
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/render/stem_list.html";
    }

    @Override
    protected String getTopicListType() {
        return "p4";
    }

    @Override
    protected String getSetDataJsMethod() {
        return "setStemGroupList";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A successful load, whether from `init` or from pull-to-refresh, arrives here. An error
        // goes to `onLoadDataError` instead, so every refresh is ended one way or the other.
        mViewModel.getShowRefreshDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, v -> onLoadDataError());
        mViewModel.getUpdateOneKeyFinishResultEvent().observe(this, this::updateListFinishStatus);
        mViewModel.getShowCompleteAllConfirmDialogEvent().observe(this, v -> showCompleteAllConfirmDialog());
        mViewModel.getShowAllCompletedDialogEvent().observe(this, v -> showReviewCompletedDialog());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Override
    protected void showFirstPageData(List<ReviewPlanTopicWithSubject> topics) {
        super.showFirstPageData(topics);

        // Runs after the base class has rendered the list, so the refresh spinner stops only once
        // the data has been handed over.
        mViewDataBinding.smartRefreshLayout.finishRefresh(true);
    }

    @Override
    protected void setWebData(List<ReviewPlanTopicWithSubject> reviewPlanTopics) {
        // A null or empty list sends nothing to the page and leaves both `isToday` and
        // `dataLoaded` unchanged.
        if (webView != null && reviewPlanTopics != null && !reviewPlanTopics.isEmpty()) {
            String listJson = JsonParser.toJson(reviewPlanTopics);

            //当天的日期
            isToday = DateTimeUtil.getDateString(System.currentTimeMillis()).equalsIgnoreCase(taskDate);

            //列表类型：今天为2，之前的日期为1，之后的日期为3
            boolean addWrong = DateTimeUtil.getLongDateFromFormatString(taskDate) < System.currentTimeMillis() && !isToday;
            // Traced examples: if the date is tomorrow, its parsed time is later than now, so the
            // type is 3. If it is yesterday, its time is earlier and it is not today, so the type
            // is 1. Today's own date also parses to a time earlier than now, which is why
            // `!isToday` is needed to keep it at 2.
            int type = isToday ? 2 : (addWrong ? 1 : 3);

            // The list JSON is passed as a literal argument, followed by the numeric type and the
            // date wrapped in single quotes.
            String jsMethod = "javascript:" + getSetDataJsMethod() + "(" + listJson + "," + type + ",'" + taskDate + "')";

            webView.evaluateJavascript(jsMethod, null);

            Log.d("devtag", "setWebData = " + listJson);

            dataLoaded = true;
        }
    }

    /**
     * Hides the initial loading view and ends the pull-to-refresh as failed.
     */
    private void onLoadDataError() {
        showInitLoadView(false);
        mViewDataBinding.smartRefreshLayout.finishRefresh(false);
    }

    /**
     * Pushes the server's completion statuses into the page's `batchCompleteReview` function. A
     * null or empty result list sends nothing.
     */
    private void updateListFinishStatus(List<ReviewStatusResult> results) {
        if (webView != null && results != null && !results.isEmpty()) {
            String listJson = JsonParser.toJson(results);

            String jsMethod = "javascript:batchCompleteReview(" + listJson + ")";

            webView.loadUrl(jsMethod);
        }
    }

    /**
     * Confirming calls `completeReview(null, false)`, which submits every still-uncompleted task
     * id. Cancelling does nothing.
     */
    private void showCompleteAllConfirmDialog() {
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_complete_review_all)
                        , getString(R.string.cancel), getString(R.string.sure)
                        , () -> {
                            if (mViewModel != null) {
                                mViewModel.completeReview(null, false);
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Opened only after a one-key completion request has succeeded.
     */
    private void showReviewCompletedDialog() {
        ParentTopicReviewCompletedActivity.start(mActivity);
    }

    /**
     * Public entry point so the host screen can start PDF generation and sharing.
     */
    public void shareReviewTopics() {
        if (mViewModel != null) {
            mViewModel.shareReviewTopics();
        }
    }

    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest request) {
        // Ignores requests whose task id is 0 or negative. Otherwise it opens the review screen
        // and logs the analytics event.
        if (request.getTaskId() > 0 && mViewModel != null) {
            mViewModel.startReview(request.getTaskId());
            EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_jinruxiangqing);
        }
    }

    @Override
    protected void onCompleteReview(ReviewControlRequest request) {
        // Completes a single task. The outcome goes back to the page through the view model's
        // JS-response event.
        if (mViewModel != null && request != null && request.getTaskId() > 0) {
            mViewModel.completeReview(request, true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> eventMsg) {
        // Reacts only to event code 30. The reload happens only when the last rendered list was
        // for today.
        if (eventMsg != null && eventMsg.getCode() == 30) {
            if (isToday && mViewModel != null) {
                mViewModel.getData();
            }
        }
    }

}
