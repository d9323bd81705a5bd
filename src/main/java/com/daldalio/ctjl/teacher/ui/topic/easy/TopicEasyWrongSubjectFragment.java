/*
 * Shows one subject's easy-wrong topics in a WebView list with pull-to-refresh and load-more
 * paging. initData reads the subject id and asks the ViewModel for the first page. The ViewModel
 * answers through three observed events, which route to showFirstPageData, showAppendPageData or
 * onLoadDataError. One PageQuery is shared with the ViewModel: it is advanced after each delivered
 * page and reset on refresh or on a matching EventBus message.
 */
package com.daldalio.ctjl.teacher.ui.topic.easy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicEasyWrongSubjectBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：易错重做 相对应 学科Fragment
 */
public class TopicEasyWrongSubjectFragment
            extends BaseTopicListFragment<FragmentTopicEasyWrongSubjectBinding, TopicEasyWrongSubjectViewModel>
            implements OnRefreshLoadMoreListener {

    /**
     * Argument key written by newInstance and read back in initData; both must use this same
     * constant.
     */
    private static final String EXTRA_KEY_SUBJECT_ID = "EXTRA_KEY_TOPIC_SUBJECT_ID";
    /**
     * Paging state owned by this fragment and passed by reference into every getData call, so the
     * ViewModel sees the same page position; null until initData runs.
     */
    private PageQuery pageQuery;
    private long subjectId;


    public static TopicEasyWrongSubjectFragment newInstance(long subjectId) {
        TopicEasyWrongSubjectFragment fragment = new TopicEasyWrongSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_KEY_SUBJECT_ID, subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 128;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_easy_wrong_subject;
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/topic_list.html";
    }

    @Override
    public TopicEasyWrongSubjectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicEasyWrongSubjectViewModel.class);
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
    protected int getEmptyViewHeight() {
        return 400;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments the id falls back to 0, the case where no subject is set on the
        // request.
        subjectId = arguments == null ? 0 : arguments.getLong(EXTRA_KEY_SUBJECT_ID);

        Log.d("zhou", "subject id = " + subjectId);
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, subjectId);
    }

    /**
     * 覆写父类方法, 调用 ViewModel 类对应的事件监听
     */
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
    protected void showFirstPageData(List<WrongTopic> wrongTopics) {
        super.showFirstPageData(wrongTopics);
        // A short page means the list is exhausted. For example, 7 results against a page size of
        // 10 ends the refresh and disables load-more, while exactly 10 leaves load-more enabled.
        if (wrongTopics.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }
        // Advanced only after a successful page, so the next load-more request asks for the
        // following page.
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

    private void onLoadDataError() {
        if (pageQuery != null) {
            // No page is advanced on failure, so isFirstPage still tells whether the failed call
            // was a refresh or a load-more, and the matching indicator is finished as failed.
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    private void resetPageRequest() {
        pageQuery.reset();
        // Clears the no-more-data flag left by an earlier short page, so load-more works again
        // after a reload.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    /* Implements OnRefreshLoadMoreListener */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, subjectId);
        }
    }

    /* Implements OnRefreshLoadMoreListener */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, subjectId);
        }
    }

    /**
     * Reloads from the first page when one of four message codes arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> eventMsg) {
        if (eventMsg == null) {
            return;
        }
        if (9 == eventMsg.getCode()
                    || 14 == eventMsg.getCode()
                    || 3 == eventMsg.getCode()
                    || 15 == eventMsg.getCode()) {
            // subjectId 用于判断是否进行刷新, 请求时默认为所有学科 id = 0
            long subId = eventMsg.getData();
            // A fragment with a subject ignores messages for other subjects: with subjectId 5,
            // data 7 is skipped and data 5 reloads. A fragment with subjectId 0 reloads for any
            // subject.
            if (subjectId != 0 && subId != subjectId) {
                return;
            }
            resetPageRequest();
            mViewModel.getData(pageQuery, subjectId);
        }
    }

}
