/*
 * Shows a paged list of recent topics for one subject, or for all subjects when the id is 0, with
 * pull-to-refresh and load-more. The fragment owns a PageQuery and passes the same object to every
 * view model request. The view model uses its first-page state to post either a first-page or an
 * append event. After each page is shown, the fragment advances the query; refreshes and matching
 * EventBus events reset it and request the first page again.
 */
package com.daldalio.ctjl.teacher.ui.topic.recent;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRecentInputSubjectBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 根据科目查询的最近录题fragment（用于全科目条件下）
 */
public class TopicInputRecentSubjectFragment extends BaseTopicListFragment<FragmentTopicRecentInputSubjectBinding, TopicInputRecentSubjectViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Read from the arguments in initData; 0 stands for all subjects.
     */
    private long subjectId;
    /**
     * Created in initData and shared by reference with the view model, which reads its first-page
     * state when a response arrives.
     */
    private PageQuery pageQuery;

    public static TopicInputRecentSubjectFragment newInstance(long subjectId) {

        TopicInputRecentSubjectFragment fragment = new TopicInputRecentSubjectFragment();
        Bundle bundle = new Bundle();
        // newInstance is the only place that sets the subject id argument, and initData reads it
        // back under this key.
        bundle.putLong("EXTRA_KEY_TOPIC_SUBJECT_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TopicInputRecentSubjectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicInputRecentSubjectViewModel.class);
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
    public void initView(View view) {
        // super.initView runs first, so the base class sets up its views before the listener and
        // subscription are added.
        super.initView(view);
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments the fragment falls back to 0, the all-subjects list.
        subjectId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_TOPIC_SUBJECT_ID");
        Log.d("dev_log", "subject id = " + subjectId);

        // Pages hold 10 topics; the same size is used for the end-of-list check below.
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, subjectId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, aVoid -> onLoadDataError());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void showFirstPageData(List<WrongTopic> topics) {
        super.showFirstPageData(topics);
        // A short page means the end of the list: e.g. 7 topics against a page size of 10 stops
        // further load-more, while exactly 10 leaves load-more enabled.
        if (topics.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }
        // The page is advanced only after a successful result, so a failed request retries the
        // same page on the next load-more.
        pageQuery.nextPage();
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> topics) {
        super.showAppendPageData(topics);
        if (topics.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }
        pageQuery.nextPage();
    }

    private void onLoadDataError() {
        if (pageQuery != null) {
            // The query's position tells whether the failed request came from refresh or
            // load-more, so the matching indicator is stopped with a failure state.
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 135;
    }

    @Override
    protected int getEmptyViewHeight() {
        // Passed to the base list, which uses it to size its empty view.
        return 400;
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/topic_list.html";
    }

    private void resetPageRequest() {
        // Rewinding the query makes the view model treat the next response as a first page, and
        // clearing the no-more flag re-enables load-more after the list had ended.
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Uses the query as advanced by the last shown page, so this requests the next page.
            mViewModel.getData(pageQuery, subjectId);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, subjectId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> msg) {

        if (msg != null) {

            // Codes 9, 14, 3 and 15 reload the list; the event data carries the affected subject
            // id.
            if (msg.getCode() == 9 || msg.getCode() == 14 || msg.getCode() == 3 || msg.getCode() == 15) {

                long subjectId = msg.getData();
                // 全部 或者是相同科目
                if (this.subjectId == 0 || subjectId == this.subjectId) {
                    resetPageRequest();
                    // The request uses this fragment's own subject id, not the id from the event.
                    mViewModel.getData(pageQuery, this.subjectId);
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_recent_input_subject;
    }


}
