/*
 * Shows searched wrong topics in a WebView that loads a local asset page, inside a refresh layout
 * used only for load-more. It works like the question search list but has no filter type. The view
 * model owns its paging state from construction, and its getData takes no refresh flag, so callers
 * reset the page themselves when they want the first page. View-model events for first page,
 * appended page, error and reset drive the refresh layout and content visibility.
 */
package com.daldalio.ctjl.teacher.ui.topic.search;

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
import com.daldalio.ctjl.teacher.databinding.FragmentWrongTopicSearchBinding;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索列表Fragment
 */
public class WrongTopicSearchFragment extends BaseTopicListFragment<FragmentWrongTopicSearchBinding, WrongTopicSearchViewModel> implements OnLoadMoreListener {

    /**
     * Valid only after the view binding exists; the activity waits before calling it.
     */
    public EditText getSearchText() {
        return mViewDataBinding.searchEdit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wrong_topic_search;
    }

    @Override
    public int getBindingVariable() {
        return 161;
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
    public WrongTopicSearchViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), WrongTopicSearchViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Pull-to-refresh is off, so first pages come only from typing or from EventBus reloads.
        mViewDataBinding.smartRefreshLayout.setEnableRefresh(false);
        mViewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    /**
     * Nothing to pass here, because the view model builds its PageQuery in its constructor.
     */
    @Override
    public void initData() {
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
        // pageSize is 10. A page of 4 hits marks the end of the list, while 10 keeps load-more
        // open until a shorter page arrives.
        if (wrongTopics.size() < mViewModel.pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> wrongTopics) {
        super.showAppendPageData(wrongTopics);
        // Appended pages follow the same rule.
        if (wrongTopics.size() < mViewModel.pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A running load-more is ended whatever page it asked for, also when its request was cancelled
     * or skipped; otherwise the refresh indicator is closed.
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
        // Lets load-more work again for a new query after a short page had disabled it.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
        // True on an empty query, so old results and the empty message are both hidden.
        if (hideContent) {
            emptyView.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Requests whatever page the last successful response advanced to, which is the next
            // one.
            mViewModel.getData();
        }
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
                // The reset must come before getData so the list reloads from the first page.
                // Nothing is requested while the search text is empty.
                mViewModel.pageQuery.reset();
                mViewModel.getData();
            }
        }
    }

    @Override
    protected String getWebUrl() {
        // A different asset page from the one the question search list loads.
        return "file:///android_asset/www/topic_list.html";
    }
}
