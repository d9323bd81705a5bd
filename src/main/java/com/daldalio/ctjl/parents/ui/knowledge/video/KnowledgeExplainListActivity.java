/*
 * Shows a two-column, paged grid of knowledge explains with pull to refresh and load more. One
 * PageQuery of size 10 is shared by the first load, refreshes and load-more calls. Each successful
 * result either replaces the list (first page) or appends to it, then advances the page. Like
 * toggles from rows go to the view model and mark the data as changed, so going back returns
 * RESULT_OK. An event bus subscription replaces a row in place when a matching updated entry is
 * posted elsewhere.
 */
package com.daldalio.ctjl.parents.ui.knowledge.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityKnowledgeExplainListBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.PageQuery;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeExplainListActivity extends BaseMVVMActivity<ActivityKnowledgeExplainListBinding, KnowledgeExplainListViewModel>
        implements OnRefreshLoadMoreListener, KnowledgeExplainAdapter.ThumbsUpResultListener {

    private KnowledgeExplainAdapter adapter;
    private PageQuery pageQuery;
    /**
     * 记录返回页面是否需要刷新数据。
     */
    private boolean dataChanged;


    /**
     * The context is cast to Activity so the result can be delivered; any other context type
     * throws ClassCastException.
     */
    public static void start(Context context, int reqCode) {
        Intent intent = new Intent(context, KnowledgeExplainListActivity.class);
        ((Activity) context).startActivityForResult(intent, reqCode);
    }

    @Override
    public KnowledgeExplainListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), KnowledgeExplainListViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
        // Registered here and unregistered in onDestroy, so the subscriber lives exactly as long
        // as the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Ten items per page; the first request shows the loading indicator, unlike later
        // refreshes and load-more calls.
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, aVoid -> onRefreshError());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        setToolbarState(
                new ToolbarState.Builder()
                        .setStatusBarColor(R.color.backgroundColorStandard)
                        .setToolbarColor(R.color.backgroundColorStandard)
                        .setTitle(getString(R.string.knowledge_explain))
                        .setBackImg(R.drawable.ic_back_black)
                        .setShowDivider(false)
                        .build()
        );
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new KnowledgeExplainAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so this.adapter is used to read the
        // item and find its thumbnail view for the shared transition.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            KnowledgeExplain item = this.adapter.getItemOrNull(position);
            if (item != null) {
                KnowledgeExplainVideoPlayActivity.startTransition(this, item, this.adapter.getViewByPosition(position, R.id.thumbImageView));
            }
        });
        // The adapter passes each row's like toggle to result below.
        adapter.setThumbsUpResultListener(this);
    }

    private void onRefreshData(List<KnowledgeExplain> data) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // The page number is read before nextPage runs, so it still tells whether this result
        // answers a first-page request.
        if (pageQuery.isFirstPage()) {
            // A short page ends paging: with pageSize 10, receiving 7 items closes the refresh
            // with no more data, while 10 leaves load-more open.
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            adapter.setList(data);
        } else {
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        }
        // The page advances only after a successful result, so the next load-more asks for the
        // following page.
        pageQuery.nextPage();
    }

    /**
     * The page is not advanced on failure, so the next load-more retries the same page.
     */
    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void refreshData() {
        if (adapter == null || mViewModel == null) {
            return;
        }
        // Resetting first makes the request ask for the first page, so onRefreshData replaces the
        // list instead of appending.
        resetPageRequest();
        mViewModel.getData(pageQuery, false);
    }

    private void resetPageRequest() {
        adapter.removeEmptyView();
        pageQuery.reset();
        // Clears any earlier no-more-data state so load-more works again after a refresh.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public int getBindingVariable() {
        return 33;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_explain_list;
    }

    @Override
    public void onBackPressed() {
        // Only a like toggle sets this flag, so the caller gets RESULT_OK only when likes may have
        // changed.
        if (dataChanged) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Reuses the shared query, whose page was already advanced by the last successful
            // result.
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void result(KnowledgeExplain item, boolean isThumbsUp) {
        if (mViewModel != null && item != null) {
            mViewModel.operateThumbsUp(item, isThumbsUp);
            // The flag is set when the request is sent, not when it succeeds.
            dataChanged = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg != null && adapter != null) {
            if (eventMsg.getCode() == 31) {
                if (eventMsg.getData() instanceof KnowledgeExplain) {
                    KnowledgeExplain explain = (KnowledgeExplain) eventMsg.getData();
                    // Scans rows in order and replaces only the first one whose id matches;
                    // entries not in the list are ignored.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        KnowledgeExplain item = adapter.getItemOrNull(i);
                        if (item != null && item.getId() == explain.getId()) {
                            adapter.setData(i, explain);
                            break;
                        }
                    }
                }

            }
        }
    }

}
