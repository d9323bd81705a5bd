/*
 * Shows a paged, pull-to-refresh list of papers for one subject, using a subject id read from the
 * fragment arguments. The fragment owns one PageQuery and hands it to the view model on every
 * fetch. Results come back through the view model's events: onRefreshData handles either the first
 * page or an appended page, then advances the query. Pull-to-refresh resets the query before
 * fetching, while load-more reuses the advanced one.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentParentChildPaperListBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

public class ParentChildPaperListFragment extends BaseMVVMFragment<FragmentParentChildPaperListBinding, ParentChildPaperListFragmentViewModel>
                                          implements OnRefreshLoadMoreListener {

    private ParentChildPaperAdapter adapter;
    private PageQuery pageQuery;

    private long subjectId;

    public static ParentChildPaperListFragment newInstance(long subjectId) {
        ParentChildPaperListFragment fragment = new ParentChildPaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_child_paper_list;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 48;
    }

    @Override
    public ParentChildPaperListFragmentViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentChildPaperListFragmentViewModel.class);
    }

    @Override
    public void initView(View view) {
        initList();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments the subject id falls back to 0, and that value is still sent with
        // every request.
        subjectId = bundle != null ? bundle.getLong("EXTRA_KEY_SUBJECT_ID") : 0;
        Log.d("debug", "subject id = " + subjectId);
        // Only this first load passes true for showLoading; onRefresh and onLoadMore pass false.
        pageQuery = new PageQuery();
        mViewModel.getData(pageQuery, subjectId, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, aVoid -> onRefreshError());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new ParentChildPaperAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so the field is reached through
        // this.adapter. getItemOrNull turns a position with no item into null, which is skipped.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicPaper paper = this.adapter.getItemOrNull(position);
            if (paper != null) {
                previewPaper(paper);
            }
        });
    }

    /**
     * The first-page check must run before pageQuery.nextPage() at the end, or a first page would
     * be handled as appended data. A page shorter than pageSize marks the end: with pageSize 10
     * and 7 results, the layout finishes with no more data and load-more stops.
     */
    private void onRefreshData(List<TopicPaper> paperList) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        if (pageQuery.isFirstPage()) {
            if (paperList.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            // An empty first page clears the list and installs the empty view. A non-empty one
            // first removes any earlier empty view and then replaces the data.
            if (paperList.size() == 0) {
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(mActivity, R.string.paper_list_empty).setViewHeight(360));
            } else {
                adapter.removeEmptyView();
                adapter.setList(paperList);
            }
        } else {
            if (paperList.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            adapter.addData(paperList);
        }
        // Advances only on success, so the next onLoadMore asks for the following page.
        pageQuery.nextPage();
    }

    /**
     * The page is not advanced on failure. Finishing with false ends the indicator as failed, and
     * the next pull or load-more requests the same page again.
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

    /**
     * All four steps must happen before the refresh fetch so that onRefreshData sees a first page
     * again. setNoMoreData(false) re-enables load-more after an earlier short page disabled it.
     */
    private void resetPageRequest() {
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * A paper without a Word URL is not opened, even if it has a PDF URL.
     */
    private void previewPaper(TopicPaper paper) {
        if (paper != null && !TextUtils.isEmpty(paper.getWordUrl())) {
            long studentId = AppRepository.getInstance(mActivity).getDefaultChildUser().getStudentId();
            TbsFilePreviewActivity.start(mActivity, paper.getPaperName(), paper.getPdfUrl(), paper.getWordUrl(),
                                         paper.getPaperId(), studentId, true, true, subjectId);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Relies on pageQuery already pointing at the next page after the last successful
        // onRefreshData.
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, subjectId, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, subjectId, false);
        }
    }
}
