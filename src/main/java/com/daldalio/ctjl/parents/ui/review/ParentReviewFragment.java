/*
 * Shows a scrollable list of daily review plans that pages in both directions from an anchor point
 * and keeps a "today" index in step with it. initData creates the shared pageQuery and asks the
 * view model for the first page. The view model then posts each result to refreshData, or each
 * failure to refreshDataError. The query carried with the result decides whether the rows replace
 * the list, are appended, or are prepended. After the first page, an upward fetch of earlier dates
 * starts on its own. Pulling the inner list fetches earlier dates, loading more fetches later
 * ones, and the outer pull or certain EventBus codes rebuild everything through resetData. The
 * host must forward touches to dispatchTouchEvent so the two refresh layouts do not compete for
 * one gesture.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewBinding;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.DailyReviewPlanRefreshData;
import com.daldalio.ctjl.teacher.entity.api.request.QueryReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentReviewFragment extends BaseMVVMFragment<FragmentParentReviewBinding, ParentReviewViewModel> implements OnRefreshLoadMoreListener {
    private ChildDailyReviewPlanAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private QueryReviewPlanRequest pageQuery;
    /**
     * Index of the first row of the first downward page. It is reset to 0 on a first page or
     * reset, and grows by the size of each prepended batch so it keeps pointing at the same row;
     * after 12 earlier rows are prepended it becomes 12.
     */
    private int todayPosition = 0;
    /**
     * Set when the last downward page came back shorter than limitCount. Upward refreshes reuse
     * it, so finishing them keeps the footer's no-more state.
     */
    private boolean noMoreData;
    /**
     * Holds the pending max-count timer so a newer batch can cancel an older one.
     */
    private Disposable refreshDisposable;

    @Override
    public int getBindingVariable() {
        return 62;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_review;
    }

    @Override
    public ParentReviewViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentReviewViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        dealToolbarWithStatusBar();
        initList();
        // Registration here is paired with the unregister in onDestroyView, so events only reach a
        // fragment that has a view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // This one request object is mutated by resetData, onUpFetchData and onLoadMore, so those
        // paths depend on initData having run first.
        pageQuery = new QueryReviewPlanRequest();
        request();
        mViewModel.checkQuestionAndTaskContains();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::refreshData);
        mViewModel.getLoadDataErrorEvent().observe(this, this::refreshDataError);
        // Scrolls to todayPosition itself, whereas the automatic upward fetch scrolls to the row
        // just before it.
        mViewModel.getScrollToTodayEvent().observe(this, aVoid -> {
            smoothScrollToPosition(todayPosition);
        });
    }

    /**
     * 处理Toolbar和状态栏边距.
     */
    private void dealToolbarWithStatusBar() {
        // The toolbar grows by the status bar height and is padded by the same amount, so its
        // background extends under the status bar while its content stays below it.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mActivity);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void initList() {
        // The outer layout only does pull-to-refresh, which rebuilds the whole list. When the host
        // is ParentMainActivity, it also asks the activity to reload today's plan.
        mViewDataBinding.topRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.topRefreshLayout.setOnRefreshListener(refreshLayout -> {
            resetData();
            mViewModel.checkQuestionAndTaskContains();
            if (mActivity != null && mActivity instanceof ParentMainActivity) {
                ((ParentMainActivity) mActivity).getTodayReviewPlan();
            }
        });
        // On the inner layout, refresh loads earlier dates and load-more loads later dates, both
        // through this fragment's callbacks.
        mViewDataBinding.listRefreshLayout.setOnRefreshLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChildDailyReviewPlanAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        mViewDataBinding.recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the fragment's adapter field rather than the callback parameter,
                // which has the same name. It opens the topic list for the tapped row's task date.
                ChildDailyReviewPlan item = ParentReviewFragment.this.adapter.getItem(position);
                if (item != null) {
                    ParentReviewTopicListActivity.start(mActivity, item.getTaskDate(), 0L, 0L);
                }
            }
        });
        mViewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The today button is hidden while the last fully visible row is within six
                // positions of todayPosition. With todayPosition 10 it is hidden for rows 4 to 16
                // and shown at 3 or 17.
                int lastVisiblePos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (mViewModel != null) {
                    if (lastVisiblePos < (todayPosition + 7) && lastVisiblePos > (todayPosition - 7)) {
                        mViewModel.todayButtonVisible.set(View.GONE);
                    }
                    else {
                        mViewModel.todayButtonVisible.set(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void request() {
        if (mViewModel != null) {
            mViewModel.getData(pageQuery);
        }
    }

    private void refreshData(DailyReviewPlanRefreshData dateData) {
        // This local copy shadows the field, so each response is handled by the query that
        // produced it rather than by the current paging state.
        final QueryReviewPlanRequest pageQuery = dateData.getPageQuery();
        final List<ChildDailyReviewPlan> plans = dateData.getPlans();
        // A null list returns early without finishing any refresh indicator.
        if (plans == null) {
            return;
        }
        // queryType 1: paging downwards; otherwise: fetching earlier dates upwards
        if (pageQuery.queryType == 1) {
            // On a first page the anchor resets to 0 and an upward fetch always follows. An empty
            // page shows the empty view and anchors the fetch at the current date string. A
            // non-empty page passes an empty string, so onUpFetchData falls back to the first
            // row's date.
            if (pageQuery.isFirstPage()) {
                todayPosition = 0;
                if (plans.size() == 0) {
                    adapter.setList(null);
                    adapter.setEmptyView(new CustomEmptyView(mActivity, R.string.review_list_empty));
                    String curTime = DateTimeUtil.getDateString(System.currentTimeMillis());
                    onUpFetchData(curTime);
                }
                else {
                    adapter.removeEmptyView();
                    adapter.setList(plans);
                    onUpFetchData("");
                }
                mViewDataBinding.topRefreshLayout.finishRefresh(true);
            }
            else {
                adapter.addData(plans);
            }

            // A short page means the end has been reached: with limitCount 20 and 15 rows
            // returned, the footer switches to no more data.
            noMoreData = plans.size() < pageQuery.limitCount;
            if (noMoreData) {
                mViewDataBinding.listRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            else {
                mViewDataBinding.listRefreshLayout.finishLoadMore(true);
            }
        }
        else {
            // Upward results are prepended. When the user pulled the list, the rows are inserted
            // at once and the refresh is closed. Otherwise, as with the fetch started after a
            // first page, the rows are inserted after 100 ms and the list scrolls to todayPosition
            // - 1. For example, 5 earlier rows move the anchor to 5 and the list scrolls to row 4.
            if (!plans.isEmpty()) {
                adapter.removeEmptyView();
            }
            if (mViewDataBinding.listRefreshLayout.isRefreshing()) {
                if (noMoreData) {
                    mViewDataBinding.listRefreshLayout.finishRefreshWithNoMoreData();
                }
                else {
                    mViewDataBinding.listRefreshLayout.finishRefresh(true);
                }
                adapter.addData(0, plans);
                todayPosition += plans.size();
            }
            else {
                mViewDataBinding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addData(0, plans);
                        todayPosition += plans.size();
                        // When an empty batch leaves the anchor at 0, no scroll is made.
                        if (todayPosition > 0) {
                            smoothScrollToPosition(todayPosition - 1);
                        }
                    }
                }, 100);
            }
        }

        // Every handled batch schedules checkMaxCount 200 ms later. Disposing the previous timer
        // means a quick run of batches recomputes only once. The delay is also longer than the 100
        // ms delayed prepend.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        Observable.timer(200, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<Long>(mViewModel, false) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                refreshDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                checkMaxCount();
            }
        });
    }

    private void checkMaxCount() {
        // Finds the largest reviewCount among all rows, skipping null entries, and passes it to
        // the adapter. An empty adapter keeps whatever maximum it had before.
        if (adapter != null && adapter.getItemCount() > 0) {
            int maxCount = 0;
            for (ChildDailyReviewPlan plan : adapter.getData()) {
                if (plan != null) {
                    maxCount = Math.max(maxCount, plan.getReviewCount());
                }
            }
            adapter.setMaxCount(maxCount);
        }
    }

    /**
     * Closes the indicators that the failed request was driving, marked as failed. A first
     * downward page closes both layouts, a later downward page closes only the load-more footer,
     * and an upward fetch closes the inner refresh.
     */
    private void refreshDataError(QueryReviewPlanRequest pageQuery) {
        if (pageQuery == null) {
            return;
        }
        if (pageQuery.queryType == 1) {
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.topRefreshLayout.finishRefresh(false);
            }
            mViewDataBinding.listRefreshLayout.finishLoadMore(false);
        }
        else {
            mViewDataBinding.listRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Clears the rows, the anchor and both no-more flags, hides the today button, rewinds the
     * query and at once requests the first page again.
     */
    private void resetData() {
        adapter.setNewInstance(null);
        todayPosition = 0;
        noMoreData = false;
        mViewDataBinding.listRefreshLayout.setNoMoreData(false);
        if (mViewModel != null) {
            mViewModel.todayButtonVisible.set(View.GONE);
        }
        pageQuery.reset();
        request();
    }

    public void updateTodayReviewPlan(TodayReviewPlanResponse plan) {
        // The call is dropped if the view model does not exist yet.
        if (mViewModel != null) {
            mViewModel.updateTodayReviewPlan(plan);
        }
    }

    /**
     * 获取列表最前或最后的日期
     *
     * @param isFirst 是否取第一条数据
     */
    private String getFilterDate(boolean isFirst) {
        // Returns the first or last row's task date. It returns an empty string for an empty list
        // or a null row, which callers treat as having no anchor.
        if (adapter != null && adapter.getItemCount() > 0) {
            ChildDailyReviewPlan filterInfo = adapter.getItemOrNull(isFirst ? 0 : adapter.getItemCount() - 1);
            if (filterInfo != null) {
                return filterInfo.getTaskDate();
            }
        }
        return "";
    }

    private void smoothScrollToPosition(int position) {
        // Nothing is scrolled on an empty list, and the scroll runs 300 ms later on the
        // RecyclerView's message queue.
        if (adapter != null && !adapter.getData().isEmpty()) {
            mViewDataBinding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewDataBinding.recyclerView.smoothScrollToPosition(position);
                }
            }, 300);
        }
    }

    private void scrollBy(final int position) {
        if (adapter != null && !adapter.getData().isEmpty()) {
            mViewDataBinding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mViewDataBinding.recyclerView.scrollBy(0, ScreenUtil.dip2px(80) * position);
                }
            });
        }
    }

    private void onUpFetchData(String date) {
        // The date falls back from the given value to the first row's date. If neither exists, the
        // inner refresh is closed without sending a request.
        if (StringUtil.isTrimEmpty(date)) {
            date = getFilterDate(true);
        }
        if (StringUtil.isTrimEmpty(date)) {
            if (noMoreData) {
                mViewDataBinding.listRefreshLayout.finishRefreshWithNoMoreData();
            }
            else {
                mViewDataBinding.listRefreshLayout.finishRefresh(true);
            }
            return;
        }
        // Moves the shared query to the page before the given date and sends it. The result comes
        // back through refreshData.
        pageQuery.previousPage(date);
        request();
        EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_xiangshangfanye);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onUpFetchData("");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Later dates are anchored at the last row's date. With an empty list, the footer is set
        // to no more data and no request is sent.
        String date = getFilterDate(false);
        if (StringUtil.isTrimEmpty(date)) {
            mViewDataBinding.listRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        pageQuery.nextPage(date);
        request();
        EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_xiangxiafanye);
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        // A press inside the list's bounds disables the outer refresh, so the inner list's own
        // pull gets the gesture. Lifting the finger turns the outer refresh back on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mViewDataBinding.topRefreshLayout.setEnableRefresh(!isRecyclerViewArea(ev));
        }
        else if (ev.getAction() == MotionEvent.ACTION_UP) {
            mViewDataBinding.topRefreshLayout.setEnableRefresh(true);
        }
    }

    public boolean isRecyclerViewArea(MotionEvent event) {
        View view = mViewDataBinding.recyclerView;
        int[] location = new int[]{0, 0};
        view.getLocationInWindow(location);
        int left = location[0], top = location[1], right = left + view.getWidth(), bottom = top + view.getHeight();
        // The strict comparisons treat a touch exactly on an edge as outside the list.
        return event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg != null) {
            // Any of these codes rebuilds the list. Code 22 also re-runs the view model check, and
            // codes 23 and 24 make the settings icon visible.
            if (eventMsg.getCode() == 23 ||
                    eventMsg.getCode() == 24 ||
                    eventMsg.getCode() == 30 ||
                    eventMsg.getCode() == 29 ||
                    eventMsg.getCode() == 25 ||
                    eventMsg.getCode() == 27 ||
                    eventMsg.getCode() == 22
            ) {
                resetData();
            }
            if (mViewModel != null) {
                if (eventMsg.getCode() == 22) {
                    mViewModel.checkQuestionAndTaskContains();
                }
                if (eventMsg.getCode() == 23 ||
                        eventMsg.getCode() == 24) {
                    mViewModel.settingsIconVisible.set(View.VISIBLE);
                }
            }
        }
    }
}
