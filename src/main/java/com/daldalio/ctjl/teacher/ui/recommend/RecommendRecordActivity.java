/*
 * Lists the user's recommend reward records page by page inside a SmartRefreshLayout. One
 * PageQuery held here tracks the current page. initData creates it and requests the first page,
 * pull-to-refresh clears the list and resets the query, and load-more requests the next page. The
 * view model answers through a data event or an error event. onRefreshData fills or extends the
 * adapter, ends the refresh or load-more animation, marks loading complete when a page is short,
 * and advances the query.
 */
package com.daldalio.ctjl.teacher.ui.recommend;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityRecommendRecordBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.RecommendRewardRecord;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

public class RecommendRecordActivity extends BaseMVVMActivity<ActivityRecommendRecordBinding, RecommendRecordViewModel>
        implements OnRefreshLoadMoreListener {

    private RecommendRecordAdapter adapter;
    /**
     * Passed to the view model by reference on every request; it moves forward only after a
     * successful page.
     */
    private PageQuery pageQuery;

    @Override
    public int getBindingVariable() {
        return 86;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_record;
    }

    @Override
    public RecommendRecordViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), RecommendRecordViewModel.class);

    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        // 获取推荐列表
        pageQuery = new PageQuery();
        mViewModel.getData(pageQuery, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, unused -> onRefreshError());
    }

    /**
     * 设置Toolbar
     */
    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.recommend_detail))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    /**
     * 初始化列表
     */
    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new RecommendRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 数据刷新后
     */
    private void onRefreshData(List<RecommendRewardRecord> list) {
        // Events that arrive before the list and query exist are ignored.
        if (adapter != null && pageQuery != null) {
            // 第一页
            if (pageQuery.isFirstPage()) {
                // 小于每页显示数量代表已经全部加载完成
                if (list.size() < pageQuery.pageSize) {
                    // Example: with a page size of 10, a first page of 4 records ends the refresh
                    // and turns off further loading, while a full page of 10 keeps load-more
                    // available.
                    mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishRefresh();
                }

                // An empty first page clears the rows and shows an empty view 360 high in place of
                // the list.
                if (list.size() == 0) {
                    adapter.setList(null);
                    adapter.setEmptyView(new CustomEmptyView(this, R.string.list_empty).setViewHeight(360));
                } else {
                    adapter.removeEmptyView();
                    adapter.setList(list);
                }
            }
            // 后面的分页
            else {
                // 小于每页显示数量代表已经全部加载完成
                if (list.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishLoadMore();
                }
                // Later pages are appended after the rows already loaded.
                adapter.addData(list);
            }
            // Advanced after every successful page, including a short last one, so later responses
            // are treated as follow-on pages until the next reset.
            pageQuery.nextPage();
        }
    }

    /**
     * 数据刷新错误
     */
    private void onRefreshError() {
        if (adapter != null && pageQuery != null) {
            // The page is not advanced on error, so the next refresh or load-more asks for the
            // same page; passing false ends the animation as failed.
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * 重置分页请求
     */
    private void resetPageRequest() {
        // The rows and empty view are cleared and the query reset; setNoMoreData(false) turns
        // load-more back on after an earlier last page.
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Uses the query as already advanced, so it asks for the page after the last one
            // loaded.
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            // The reset comes first so that the response is handled as a first page.
            resetPageRequest();
            mViewModel.getData(pageQuery, false);
        }
    }
}
