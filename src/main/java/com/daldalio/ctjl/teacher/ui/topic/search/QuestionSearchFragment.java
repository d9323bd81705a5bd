/*
 * Shows a paged list of searched questions in a WebView that loads a local asset page. The WebView
 * sits inside a refresh layout that is used only for load-more. initData passes the filter type
 * from the arguments to the view model. This must happen before any request, because the view
 * model builds its paging state there. Four view-model events drive the UI: first page, appended
 * page, load error, and the reset after each text change. Load-more and EventBus reloads go back
 * through the view model, and item taps open the detail screen.
 */
package com.daldalio.ctjl.teacher.ui.topic.search;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentQuestionSearchBinding;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索题目列表Fragment
 */
public class QuestionSearchFragment extends BaseTopicListFragment<FragmentQuestionSearchBinding, QuestionSearchViewModel> implements OnLoadMoreListener {

    /**
     * The filter type is kept in the fragment arguments, which survive recreation, under the same
     * key the hosting activity uses.
     */
    public static QuestionSearchFragment newInstance(TopicFilterTypeEnum filterType) {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE", filterType);
        QuestionSearchFragment fragment = new QuestionSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the binding, so it only works after the view has been created; the activity waits
     * before calling it.
     */
    public EditText getSearchText() {
        return mViewDataBinding.searchEdit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_search;
    }

    @Override
    public int getBindingVariable() {
        return 84;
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
        return R.string.search_list_empty;
    }

    @Override
    protected int getEmptyViewHeight() {
        return 400;
    }

    @Override
    public QuestionSearchViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), QuestionSearchViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Pull-to-refresh is turned off, so a first page only comes from typing or from an
        // EventBus reload. The footer's load-more still calls onLoadMore.
        mViewDataBinding.smartRefreshLayout.setEnableRefresh(false);
        mViewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        TopicFilterTypeEnum tfte;
        // Without arguments the list defaults to MINE_INPUT. Arguments that lack the key give
        // null, which the view model sends as others 0.
        if (getArguments() == null) {
            tfte = TopicFilterTypeEnum.MINE_INPUT;
        } else {
            tfte = (TopicFilterTypeEnum) getArguments().getSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE");
        }
        mViewModel.init(tfte);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, aVoid -> onLoadDataError());
        // The reset event carries true when the search text is empty.
        mViewModel.getResetStatusEvent().observe(this, this::resetPageRequest);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void showFirstPageData(List<WrongTopic> wrongTopics) {
        super.showFirstPageData(wrongTopics);
        // pageSize is 10 from init. A first page of 7 hits is shorter, so the footer shows that
        // nothing more follows. A full page of 10 keeps load-more enabled; if nothing follows, the
        // next request returns fewer results and ends the list then.
        if (wrongTopics.size() < mViewModel.pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> wrongTopics) {
        super.showAppendPageData(wrongTopics);
        // Appended pages follow the same rule: fewer than pageSize results ends load-more for this
        // query.
        if (wrongTopics.size() < mViewModel.pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * pageQuery is null until init runs. A running load-more is ended whatever page it asked for,
     * also when its request was cancelled or skipped; otherwise the refresh indicator is closed.
     */
    private void onLoadDataError() {
        if (mViewModel.pageQuery != null) {
            if (mViewDataBinding.smartRefreshLayout.getState() != RefreshState.Loading) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    private void resetPageRequest(boolean hideContent) {
        // Clearing the no-more-data flag lets load-more work again for a new query after an
        // earlier short page disabled it.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
        // On an empty query, both the empty view and the web view are hidden, so neither old
        // results nor the empty message remain.
        if (hideContent) {
            emptyView.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // false keeps the page that the last successful response advanced to, so this asks for
            // the next page. With empty text, the view model answers with an error event that
            // closes the footer.
            mViewModel.getData(false);
        }
    }

    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest request) {
        // Opens the detail screen with the question id and teacher id carried by the web page's
        // request.
        WrongTopicDetailActivity.startQuestion(mActivity, request.getQuestionId(), request.getX3TeacherId(), false, true);
    }

    @Override
    protected void onWebViewReady() {
        super.onWebViewReady();
        // Once the web page is ready, showInitLoadView is called with false.
        showInitLoadView(false);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> eventMsg) {
        if (mViewModel != null && eventMsg != null) {
            // reload the list for these event codes
            if (eventMsg.getCode() == 9
                    || eventMsg.getCode() == 14
                    || eventMsg.getCode() == 3
                    || eventMsg.getCode() == 15) {
                // true restarts from the first page of the current query; an empty query sends
                // nothing.
                mViewModel.getData(true);
            }
        }
    }

    @Override
    protected String getWebUrl() {
        // Each search screen loads its own asset page, and this one differs from the wrong-topic
        // search page.
        return "file:///android_asset/www/topic_list_190.html";
    }
}
