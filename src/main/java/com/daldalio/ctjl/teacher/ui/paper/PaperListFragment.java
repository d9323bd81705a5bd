/*
 * Pages through one student's papers in a pull-to-refresh list, optionally narrowed to one
 * subject. Student and subject ids come from the arguments built by newInstance. Each load goes
 * through PaperListViewModel.getData with the shared pageQuery, whether it is the first load, a
 * pull-down, a load-more or an event-driven reload, and the answer comes back through
 * refreshDataEvent or refreshDataErrorEvent. onRefreshData uses pageQuery to decide whether to
 * replace or append the list, then advances the page, so pageQuery ties requests to their replies.
 * EventBus registration spans initView to onDestroyView.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentPaperListBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 试卷列表页面
 * </p>
 */
public class PaperListFragment extends BaseMVVMFragment<FragmentPaperListBinding, PaperListViewModel> implements OnRefreshLoadMoreListener {


    public static PaperListFragment newInstance(long studentId, long subjectId){
        PaperListFragment fragment = new PaperListFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_KEY_STUDENT_ID", studentId);
        args.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
        fragment.setArguments(args);
        return fragment;
    }


    private long studentId;
    private long subjectId;

    private StudentPaperAdapter adapter;
    private PageQuery pageQuery;

    /**
     * Set after the first request so that later initData calls on this instance do not reload.
     * pageQuery is still rebuilt each time initData runs.
     */
    private boolean dataInit;

    @Override
    public PaperListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PaperListViewModel.class);
    }

    @Override
    public void initView(View view) {
        initList();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // Without arguments, both ids fall back to 0.
        studentId = args == null ? 0 : args.getLong("EXTRA_KEY_STUDENT_ID");
        subjectId = args == null ? 0 : args.getLong("EXTRA_KEY_SUBJECT_ID");
        Log.d("PaperList", "subject id = " + subjectId);
        pageQuery = new PageQuery();
        if (!dataInit) {
            // showLoading is true only for this first load; refreshes, load-more and event reloads
            // pass false.
            mViewModel.getData(pageQuery, studentId, subjectId, true);
            dataInit = true;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new StudentPaperAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Status 0 opens the grading screen for this student. Any other status opens the result
        // page, titled with the paper's subject name.
        adapter.setOnItemClickListener((a, v, i) -> {
            TopicPaper paper = adapter.getItemOrNull(i);
            if (paper != null) {
                if (paper.getStatus() == 0) {
                    CorrectPaperActivity.start(mActivity, paper.getId(), studentId);
                } else {
                    PaperCorrectResultActivity.start(mActivity, paper.getId(), paper.getSubjectName());
                }
            }
        });
        adapter.addChildClickViewIds(R.id.previewText);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View v, int i) {
                // The parameter named adapter shadows the field, so the field is reached through
                // PaperListFragment.this.
                TopicPaper paper = PaperListFragment.this.adapter.getItemOrNull(i);
                if (paper != null && v.getId() == R.id.previewText) {
                    previewPaper(paper);
                }
            }
        });
    }

    /**
     * A reply shorter than pageSize marks the end. With pageSize 10, a first page of 10 finishes
     * refreshing normally, while a following page of 4 is appended and closes with no more data. A
     * first page replaces the list, or shows the empty view when it has no items; later pages are
     * appended. The page advances on every successful reply, so the next load-more asks for the
     * following page.
     */
    private void onRefreshData(List<TopicPaper> response) {
        // Drops replies that arrive before initList and initData have set these up.
        if (adapter == null || pageQuery == null) {
            return;
        }
        if (pageQuery.isFirstPage()) {
            if (response.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            if (response.size() == 0) {
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(mActivity, R.string.paper_list_empty).setViewHeight(360));
            } else {
                adapter.removeEmptyView();
                adapter.setList(response);
            }
        } else {
            if (response.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            adapter.addData(response);
        }
        pageQuery.nextPage();
    }

    /**
     * The page is not advanced, so a retry asks for the same page again.
     */
    private void onRefreshError() {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Clears the list, the empty view and the query before a reload. setNoMoreData(false) lets
     * load-more work again after an earlier short page switched it off.
     */
    private void resetPageRequest() {
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void previewPaper(TopicPaper paper) {
        // Without a Word URL nothing opens, even when a PDF URL exists.
        if (paper == null || TextUtils.isEmpty(paper.getWordUrl())) {
            return;
        }
        // Passes the paper's paperId here, while item clicks pass getId.
        TbsFilePreviewActivity.start(mActivity, paper.getPaperName(), paper.getPdfUrl(),
                paper.getWordUrl(), paper.getPaperId(), studentId, true, true, subjectId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page pageQuery points to after the last successful reply.
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, studentId, subjectId, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Skipped until initList has created the adapter, because resetPageRequest uses it.
        if (adapter != null && mViewModel != null) {
            resetPageRequest();
            mViewModel.getData(pageQuery, studentId, subjectId, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> msg) {
        // Only code 4 messages go on to the reload, and their data is read as the switched subject
        // id.
        if (msg == null || msg.getCode() != 4) {
            return;
        }
        long switchedSubjectId = msg.getData();
        // subject id 0 lists papers of all subjects
        boolean isActive = subjectId == 0L || switchedSubjectId == subjectId;
        if (isActive) {
            resetPageRequest();
            mViewModel.getData(pageQuery, studentId, subjectId, false);
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper_list;
    }

    @Override
    public int getBindingVariable() {
        return 45;
    }
}
