/*
 * Lists existing explanation videos ten per page, with pull-to-refresh and load-more, and returns
 * the one the user taps. When opened with a question, a tap instead asks the view model to link
 * the explanation to that question, and the screen closes when the view model posts its finish
 * event. pageQuery is the shared cursor: each successful load advances it, errors leave it where
 * it is, and refresh resets it before reloading.
 */
package com.daldalio.ctjl.teacher.ui.explain.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainVideoSelectBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

public class ExplainVideoSelectActivity extends BaseMVVMActivity<ActivityExplainVideoSelectBinding, ExplainVideoSelectViewModel>
                                        implements OnRefreshLoadMoreListener {
    private ExplainVideoSelectAdapter adapter;
    private PageQuery pageQuery;
    /**
     * Null when started without a question. It switches the tap behaviour and sets the second
     * argument of every getData call.
     */
    private WrongTopic defaultUnionTopic;

    public static void start(Context context, WrongTopic wrongTopic, int requestCode) {
        final Intent intent = new Intent(context, ExplainVideoSelectActivity.class);
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", wrongTopic);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getBindingVariable() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_video_select;
    }

    @Override
    public ExplainVideoSelectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExplainVideoSelectViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        defaultUnionTopic = (WrongTopic) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
        pageQuery = new PageQuery(10);
        // Only this first load passes true as the last argument; refresh and load-more pass false.
        mViewModel.getData(pageQuery, defaultUnionTopic != null, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, view -> onRefreshError());
        mViewModel.getFinishWithResult().observe(this, this::finishWithResult);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.wrong_topic_explain))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ExplainVideoSelectAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Marks the tapped row as checked, then handles the selection.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicExplain topicExplain = this.adapter.getItemOrNull(position);
            if (topicExplain != null) {
                this.adapter.setSelectedId(topicExplain.getId());
                onSelectClicked(topicExplain);
            }
        });
    }

    private void finishWithResult(TopicExplain topicExplain) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_TOPIC_EXPLAIN", topicExplain);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Picks refresh or load-more finishing by whether the cursor is still on the first page, and a
     * page shorter than pageSize ends paging. With pageSize 10, a first page of 7 finishes the
     * refresh with no more data and shows 7 rows, and a first page of 0 shows the empty view. A
     * later page of 10 keeps load-more enabled.
     */
    private void onRefreshData(List<TopicExplain> list) {
        if (adapter == null || pageQuery == null) return;
        if (pageQuery.isFirstPage()) {
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            if (list.size() == 0) {
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(this, R.string.explain_list_select_empty));
            } else {
                adapter.removeEmptyView();
                adapter.setList(list);
            }
        } else {
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        }
        // Advances after every successful page, even an empty one, so the next load-more asks for
        // the following page.
        pageQuery.nextPage();
    }

    /**
     * The failed page is not advanced past, so the next attempt requests it again.
     */
    private void onRefreshError() {
        if (adapter == null || pageQuery == null) return;
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Clears the no-more-data flag so load-more works again after a short page had ended it.
     */
    private void resetPageRequest() {
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void onSelectClicked(TopicExplain topicExplain) {
        // Without a question, the tapped explanation is returned directly.
        if (defaultUnionTopic == null) {
            finishWithResult(topicExplain);
            return;
        }
        mViewModel.addOrUpdateTopic(defaultUnionTopic, topicExplain);
    }

    private void refreshData() {
        if (adapter != null && mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, defaultUnionTopic != null, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Uses the cursor as the last successful page left it, with no reset.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, defaultUnionTopic != null, false);
        }
    }
}
