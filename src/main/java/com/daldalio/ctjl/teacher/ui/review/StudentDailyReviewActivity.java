/*
 * Shows one student's daily review plans as a list that pages both up and down by date. initData
 * reads the student id, name and parent-authorization flag from the intent, builds the query and
 * asks the view model for data. Results come back through refreshDataEvent: queryType 1 is handled
 * as a downward page that replaces the list on the first page and appends otherwise, while other
 * types prepend rows and shift todayPosition. After each result a 200 ms timer recomputes the
 * largest review count that scales the row bars. Pull-down asks for dates before the first loaded
 * row and pull-up for dates after the last one. Row taps open the day's topics only when the
 * parent has authorized access.
 */
package com.daldalio.ctjl.teacher.ui.review;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListActivity;
import com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentDailyReviewBinding;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.DailyReviewPlanRefreshData;
import com.daldalio.ctjl.teacher.entity.api.request.QueryReviewPlanRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.guide.AuthorizationGuideActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 某个孩子的每日复习
 */
public class StudentDailyReviewActivity extends BaseMVVMActivity<ActivityStudentDailyReviewBinding, StudentDailyReviewViewModel>
        implements OnRefreshLoadMoreListener {

    /**
     * Adapter taken from the parents package and switched to teacher mode in initList.
     */
    private ChildDailyReviewPlanAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Holds the pending max-count timer so that a newer result can cancel it.
     */
    private Disposable refreshDisposable;
    /**
     * Adapter index used by the scroll listener and the scroll-to-today event. It is reset to 0 on
     * a first page and moved down by the number of rows prepended above it.
     */
    private int todayPosition = 0;
    /**
     * Set when a downward page returns fewer rows than its limit, and reused to end pull-down
     * refreshes in the no-more-data state.
     */
    private boolean noMoreData;

    private QueryReviewPlanRequest pageQuery;
    private long studentId;
    private boolean parentAuthorization; // 家长是否授权查看

    /**
     * The extra keys must match the ones read in initData.
     */
    public static void start(Context context, long studentId, String studentName, boolean parentAuthorization) {
        Intent intent = new Intent(context, StudentDailyReviewActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_STUDENT_NAME", studentName);
        intent.putExtra("EXTRA_KEY_STUDENT_PARENT_AUTHORIZATION", parentAuthorization);
        context.startActivity(intent);
    }

    @Override
    public StudentDailyReviewViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentDailyReviewViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 93;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_daily_review;
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        // A missing id reads as 0 and closes the screen before any request is made.
        this.studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
        if(studentId <= 0) {
            this.finish();
            return;
        }

        this.parentAuthorization = getIntent().getBooleanExtra("EXTRA_KEY_STUDENT_PARENT_AUTHORIZATION", false);

        String studentName = getIntent().getStringExtra("EXTRA_KEY_STUDENT_NAME");
        // The toolbar is built with an empty title in setToolbar, so the student name is applied
        // here.
        this.setTitle(studentName);

        this.pageQuery = new QueryReviewPlanRequest();
        this.pageQuery.setStudentId(studentId);
        this.request();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 刷新复习计划列表
        this.mViewModel.getRefreshDataEvent().observe(this, this::refreshData);
        // 刷新复习计划列表失败
        this.mViewModel.getLoadDataErrorEvent().observe(this, this::refreshDataError);
        // The position is read when the event fires, so it reflects any rows prepended since.
        this.mViewModel.getScrollToTodayEvent().observe(this, v -> this.smoothScrollToPosition(todayPosition));
    }

    private void setToolbar() {
        // 自定义标题栏
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.empty))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();

        this.setToolbarState(state);
    }

    private void initList() {
        this.mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        this.linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);

        this.adapter = new ChildDailyReviewPlanAdapter();
        this.adapter.setTeacher(true);
        this.mViewDataBinding.recyclerView.setAdapter(this.adapter);
        this.mViewDataBinding.recyclerView.setHasFixedSize(true);

        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Without parent authorization a tap only shows the tip dialog and opens nothing.
                if(!parentAuthorization) {
                    showAuthTipDialog();
                    return;
                }

                final ChildDailyReviewPlan plan = StudentDailyReviewActivity.this.adapter.getItem(position);
                if(plan != null) {
                    ParentReviewTopicListActivity.start(StudentDailyReviewActivity.this, plan.getTaskDate(), studentId, 0);
                }
            }
        });

        this.mViewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When no row is fully visible, LinearLayoutManager returns -1 (NO_POSITION).
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                if(mViewModel != null) {
                    // The today button is hidden while lastPosition lies between todayPosition - 1
                    // and todayPosition + 8. With todayPosition 5 it hides for 4 to 13 and shows
                    // otherwise.
                    boolean visible = !(lastPosition < todayPosition + 9 && lastPosition > todayPosition - 2);
                    mViewModel.todayButtonVisible.set(visible ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void request() {
        if (this.mViewModel != null) {
            this.mViewModel.getData(pageQuery);
        }
    }

    private void refreshData(DailyReviewPlanRefreshData refreshData) {
        final QueryReviewPlanRequest pageQuery = refreshData.getPageQuery();
        List<ChildDailyReviewPlan> data = refreshData.getPlans();
        // A null list returns early, leaving the adapter and the refresh layout untouched.
        if (data == null) {
            return;
        }

        if (pageQuery.queryType == 1) {
            // A first page replaces everything, so the today index starts again at 0.
            if (pageQuery.isFirstPage()) {
                todayPosition = 0;
                // An empty first page shows the empty view, taller when studentId > 0, which
                // initData already ensures. It then fetches the page before today's date at once.
                if (data.size() == 0) {
                    this.adapter.setList(null);
                    if (studentId > 0) {
                        this.adapter.setEmptyView(new CustomEmptyView(this, R.string.student_review_list_empty).setViewHeight(400));
                    } else {
                        this.adapter.setEmptyView(new CustomEmptyView(this, R.string.review_list_empty));
                    }
                    this.onUpFetchData(DateTimeUtil.getDateString(System.currentTimeMillis()));

                } else {
                    this.adapter.removeEmptyView();
                    this.adapter.setList(data);
                }
            } else {
                this.adapter.addData(data);
            }

            // A short page ends downward paging: with limitCount 10, a page of 7 rows sets
            // noMoreData.
            this.noMoreData = data.size() < pageQuery.limitCount;
            if (this.noMoreData) {
                this.mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.mViewDataBinding.smartRefreshLayout.finishLoadMore(true);
            }
        } else {
            // Upward branch: the empty view is removed only when rows arrived.
            if (!data.isEmpty()) {
                this.adapter.removeEmptyView();
            }

            if (noMoreData) {
                this.mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                this.mViewDataBinding.smartRefreshLayout.finishRefresh(true);
            }

            // Prepending shifts every row down, so todayPosition moves by the same count: today at
            // 0 plus 7 prepended rows gives 7.
            this.adapter.addData(0, data);
            this.todayPosition += data.size();
        }

        // Cancels a timer still pending from an earlier result, so only the latest result
        // recomputes the maximum.
        if(this.refreshDisposable != null && !this.refreshDisposable.isDisposed()) {
            this.refreshDisposable.dispose();
        }

        // 延迟后重新计算复习总数最大值
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Long>(this.mViewModel, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription so the next result can dispose it.
                        refreshDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);

                        checkMaxCount();
                    }
                });
    }

    // 计算列表中复习总数的最大值
    private void checkMaxCount() {
        // An empty adapter returns early, leaving the previous maximum in place.
        if(this.adapter == null || this.adapter.getItemCount() <= 0) {
            return;
        }

        int maxCount = 0;
        for (ChildDailyReviewPlan plan : this.adapter.getData()) {
            if(plan != null) {
                // Null plans are skipped: counts 3, 8 and 5 give 8, which setMaxCount then applies
                // to every row.
                maxCount = Math.max(maxCount, plan.getReviewCount());
            }
        }

        this.adapter.setMaxCount(maxCount);
    }

    /**
     * Ends whichever gesture matches the failed query as failed: queryType 1 ends load-more and
     * any other type ends the refresh. A null query is ignored.
     */
    private void refreshDataError(QueryReviewPlanRequest pageQuery) {
        if (pageQuery == null) {
            return;
        }

        if (pageQuery.queryType == 1) {
            this.mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        } else {
            this.mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Clears the list and paging state, hides the today button, resets the query and requests
     * again from the start.
     */
    private void resetData() {
        this.adapter.setNewInstance(null);
        this.todayPosition = 0;
        this.noMoreData = false;

        this.mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
        if(this.mViewModel != null) {
            this.mViewModel.todayButtonVisible.set(View.GONE);
        }

        this.pageQuery.reset();
        this.request();
    }

    /**
     * Returns the task date of the first or last loaded plan, or an empty string when the list is
     * empty or that item is null.
     */
    private String getFilterDate(boolean isFirstDate) {
        if(this.adapter == null || this.adapter.getItemCount() <= 0) {
            return "";
        }

        final ChildDailyReviewPlan plan = this.adapter.getItemOrNull(isFirstDate ? 0 : this.adapter.getItemCount() - 1);
        return plan != null ? plan.getTaskDate() : "";
    }

    // 家长未授权提示框
    private void showAuthTipDialog() {
        // The popup is destroyed on dismiss; its confirm button opens the authorization guide and
        // the other button has no action.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm(this.getString(R.string.empty), getString(R.string.student_auth_for_topics_tip), getString(R.string.i_known), getString(R.string.how_to_authorization_for_teacher), this::showAuthorizationGuide, null, false, R.layout.layout_dialog_review_with_authorization_tip)
                .show();
    }

    // 查看授权指南
    private void showAuthorizationGuide() {
        AuthorizationGuideActivity.start(this);
    }

    // 滑动到指定item
    private void smoothScrollToPosition(final int position) {
        // Nothing is scrolled when the list is empty; otherwise the scroll starts after a 300 ms
        // delay.
        if(this.adapter == null || this.adapter.getData().isEmpty()) {
            return;
        }

        this.mViewDataBinding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.recyclerView.smoothScrollToPosition(position);
            }
        }, 300);
    }

    // 刷新数据, 向上分页获取(上一页)
    private void onUpFetchData(String currentDate) {
        // A blank date falls back to the first loaded plan's date.
        if(StringUtil.isTrimEmpty(currentDate)) {
            currentDate = this.getFilterDate(true);
        }

        // With no date to page from, the refresh ends without a request, keeping the no-more-data
        // state if it is set.
        if (StringUtil.isTrimEmpty(currentDate)) {
            if (this.noMoreData) {
                this.mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                this.mViewDataBinding.smartRefreshLayout.finishRefresh(true);
            }
            return;
        }

        // The query is moved to the page before the given date before the request is sent.
        this.pageQuery.previousPage(currentDate);
        this.request();

        EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_xiangshangfanye);
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passes an empty date so that paging starts from the first loaded row.
        this.onUpFetchData("");
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The last loaded plan's date is the anchor for the next page; with no rows, load-more
        // ends as having no more data and nothing is requested.
        String nextDate = this.getFilterDate(false);
        if (StringUtil.isTrimEmpty(nextDate)) {
            this.mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        this.pageQuery.nextPage(nextDate);
        this.request();

        EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_xiangxiafanye);
    }
}
