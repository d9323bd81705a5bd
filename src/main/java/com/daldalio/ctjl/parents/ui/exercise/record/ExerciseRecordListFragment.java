/*
 * Shows one paged list of exercise records, filtered by the subject id in its arguments, where 0
 * means every subject. initData builds a PageQuery and requests the first page; the view model
 * answers through a data event or an error event. onRefreshData replaces or appends rows depending
 * on whether the query is on its first page, then advances the query. Pull-to-refresh rewinds the
 * query before fetching again while load-more reuses it, so pageQuery is the cursor shared by
 * requests and responses. Tapping a row opens that record's report.
 */
package com.daldalio.ctjl.parents.ui.exercise.record;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.ctjl.parents.ui.exercise.report.ExerciseReportActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentExerciseRecordListBinding;
import com.daldalio.ctjl.teacher.entity.ExerciseRecord;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

public class ExerciseRecordListFragment extends BaseMVVMFragment<FragmentExerciseRecordListBinding, ExerciseRecordListFragmentViewModel> implements OnRefreshLoadMoreListener {
    /**
     * The subject id travels in the arguments bundle so it is still there when the system
     * recreates the fragment.
     */
    public static ExerciseRecordListFragment newInstance(long subjectId) {
        ExerciseRecordListFragment fragment = new ExerciseRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ExerciseRecordAdapter adapter;
    private PageQuery pageQuery;

    private long subjectId;


    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_record_list;
    }

    @Override
    public ExerciseRecordListFragmentViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExerciseRecordListFragmentViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        initList();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Missing arguments fall back to 0, the unfiltered list.
        subjectId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_SUBJECT_ID");
        Log.d("devtag","subject id = "+subjectId);

        pageQuery = new PageQuery();
        // Only this first load passes true for the loading indicator; refresh and load-more pass
        // false and rely on the refresh layout's own header and footer.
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
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new ExerciseRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from this.adapter because the lambda's adapter parameter shadows the field;
            // getItemOrNull guards against a position that is no longer in the list.
            ExerciseRecord report = this.adapter.getItemOrNull(position);
            if (report != null) {
                showReport(report);
            }
        });
    }

    private void onRefreshData(List<ExerciseRecord> list) {
        // A response arriving before initView or initData has set these up is dropped.
        if (adapter == null || pageQuery == null) {
            return;
        }

        if (pageQuery.isFirstPage()) {
            // A page shorter than pageSize means nothing more is available; for example with
            // pageSize 10, 7 rows end the refresh with load-more switched off, while exactly 10
            // rows keep it on.
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }

            // An empty first page clears the rows and shows the empty view, 360 high, in place of
            // a blank list.
            if (list.size() == 0) {
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(mActivity, R.string.exercise_record_list_empty).setViewHeight(360));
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
            // Later pages are appended after the rows already shown.
            adapter.addData(list);
        }
        // Advanced after each successful response, so the next load-more asks for the following
        // page; the error path does not advance it, so a retry repeats the same page.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // Stops whichever indicator is running and marks it as failed.
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }


    private void resetPageRequest() {
        // Clears the rows, re-enables load-more that an earlier short page switched off, and
        // rewinds the query so the next response is handled as a first page.
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void showReport(ExerciseRecord exerciseRecord) {
        ExerciseReportActivity.start(mActivity, exerciseRecord.getId());
    }

    /* Smart RefreshLayout Listener*/


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page pageQuery currently points to; onRefreshData appends the result.
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, subjectId, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, subjectId,false);
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }


}
